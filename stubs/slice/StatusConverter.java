// Stand-in for Google sign-in (play-services-auth): turns a failed status into its exception.
package slice;

import com.google.android.gms.common.api.Status;

import errors.RemoteApiException;

public final class StatusConverter {
    public static Exception toException(Status status) {
        return new RemoteApiException(status);
    }
}
