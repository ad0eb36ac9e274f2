// Stand-in for the Play in-app update library's factory: the shared component, made once.
package launch;

import androidx.appcompat.widget.n4_2;

public final class LaunchClientFactory {
    public static n4_2 instance;
}
