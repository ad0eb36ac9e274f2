// Stand-in for Google sign-in (play-services-auth): the API exception of a failed status.
package errors;

import com.google.android.gms.common.api.Status;

public final class RemoteApiException extends Exception {
    public RemoteApiException(Status status) {
        super(status.statusCode + ": ");
    }
}
