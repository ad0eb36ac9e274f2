// Stand-in for Google sign-in (play-services-auth): the sign-in logger.
package logging;

public final class SignInLogger {
    public SignInLogger(String tag) {
    }
}
