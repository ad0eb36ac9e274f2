package platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * ALPN adapter that uses reflected methods: a setter on SSLParameters and a getter on the socket.
 */
public final class ReflectiveSocketAdapter extends BaseSocketAdapter {
    public final Method setAlpnProtocols;
    public final Method getAlpnSelectedProtocol;

    public ReflectiveSocketAdapter(Method setAlpnProtocols, Method getAlpnSelectedProtocol) {
        this.setAlpnProtocols = setAlpnProtocols;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String str, List list) {
        try {
            SSLParameters sslParameters = socket.getSSLParameters();
            ArrayList protocols = BaseSocketAdapter.protocolNames(list);
            // The String array is wrapped in Object[] so invoke passes it as one argument instead
            // of spreading it as varargs.
            this.setAlpnProtocols.invoke(sslParameters,
                    new Object[]{(String[]) protocols.toArray(new String[protocols.size()])});
            // getSSLParameters returns a copy, so changes apply only once it is set back on the
            // socket.
            socket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("failed to set SSL parameters", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocol = (String) this.getAlpnSelectedProtocol.invoke(socket);
            // Both null and empty mean no protocol was negotiated.
            if (protocol == null || protocol.equals("")) {
                return null;
            }
            return protocol;
        } catch (InvocationTargetException e) {
            // UnsupportedOperationException from the getter means the socket cannot report ALPN,
            // so it is treated as none.
            if (e.getCause() instanceof UnsupportedOperationException) {
                return null;
            }
            throw new AssertionError("failed to get ALPN selected protocol", e);
        } catch (IllegalAccessException e) {
            throw new AssertionError("failed to get ALPN selected protocol", e);
        }
    }
}
