// Stand-in for Google sign-in (play-services-auth): the status of a sign-in result.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    // success (0) and internal error (8)
    public static final Status RESULT_SUCCESS = new Status(0), RESULT_INTERNAL_ERROR = new Status(8);
    // status code; 0 or less is success
    public final int statusCode;

    public Status(int code) {
        this.statusCode = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
    }
}
