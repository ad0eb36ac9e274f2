// Stand-in for Google sign-in (play-services-auth): the API exception of a failed status.
package com.google.android.gms.common.api;

public final class RemoteApiException extends Exception {
    public RemoteApiException(Status status) {
        super(status.statusCode + ": ");
    }
}
