// Stand-in for Google sign-in (play-services-auth): a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    // email, display name
    public final String o, p;

    public GoogleSignInAccount(String email, String name) {
        this.o = email;
        this.p = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(o);
        out.writeString(p);
    }
}
