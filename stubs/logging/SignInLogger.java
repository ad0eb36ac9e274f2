// Stand-in for Google sign-in (play-services-auth): the sign-in logger.
package logging;

public final class SignInLogger {
    public final String tag;

    public SignInLogger(String tag) {
        this.tag = tag;
    }
}
