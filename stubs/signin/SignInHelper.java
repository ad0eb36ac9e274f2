// Stand-in for Google sign-in (play-services-auth): the sign-in helper's logger.
package signin;

import logging.SignInLogger;

public final class SignInHelper {
    public static final SignInLogger logger = new SignInLogger("GoogleSignInCommon");
}
