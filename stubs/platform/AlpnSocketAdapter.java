// Stand-in for OkHttp's AndroidPlatform: the reflective socket methods it was built with (none on Android 10+).
package platform;

import java.lang.reflect.Method;

import okhttp3.internal.platform.Platform;

public class AlpnSocketAdapter extends Platform {
    /**
     * Every argument is ignored; OkHttp's AndroidPlatform keeps them for its TLS setup.
     */
    public AlpnSocketAdapter(Class sslParametersClass, Method setUseSessionTickets, Method setHostname,
            Method getAlpnSelectedProtocol, Method setAlpnProtocols) {
    }
}
