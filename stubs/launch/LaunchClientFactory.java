// Stand-in for the Play in-app update library's factory: the shared component, made once.
package launch;

public final class LaunchClientFactory {
    public static UpdateComponent instance;
}
