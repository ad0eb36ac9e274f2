// Stand-in for the Play in-app update library's install-state listener.
package launch;

public interface LaunchCallback {
}
