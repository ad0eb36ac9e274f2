// Stand-in for Google sign-in (play-services-auth): the sign-in logger.
package com.google.android.gms.common.logging;

public final class SignInLogger {
    public SignInLogger(String tag) {
    }
}
