// Stand-in for Google sign-in (play-services-auth): a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable account that writes its email, then its display name.
 */
public final class GoogleSignInAccount implements Parcelable {
    public final String email, displayName;

    public GoogleSignInAccount(String email, String name) {
        this.email = email;
        this.displayName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(displayName);
    }
}
