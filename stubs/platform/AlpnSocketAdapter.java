// Stand-in for OkHttp's AndroidPlatform: the reflective socket methods it was built with (none on Android 10+).
package platform;

import java.lang.reflect.Method;

public class AlpnSocketAdapter extends BaseSocketAdapter {
    public final Class sslParametersClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    public AlpnSocketAdapter(Class sslParametersClass, Method setUseSessionTickets, Method setHostname,
            Method getAlpnSelectedProtocol, Method setAlpnProtocols) {
        this.sslParametersClass = sslParametersClass;
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
    }
}
