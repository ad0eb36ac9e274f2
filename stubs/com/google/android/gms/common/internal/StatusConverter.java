// Stand-in for Google sign-in (play-services-auth): turns a failed status into its exception.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.RemoteApiException;
import com.google.android.gms.common.api.Status;

public final class StatusConverter {
    public static Exception toException(Status status) {
        return new RemoteApiException(status);
    }
}
