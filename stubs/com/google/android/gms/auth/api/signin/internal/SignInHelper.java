// Stand-in for Google sign-in (play-services-auth): the sign-in helper's logger.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.logging.SignInLogger;

public final class SignInHelper {
    public static final SignInLogger logger = new SignInLogger("GoogleSignInCommon");
}
