/*
 * Sets and reads ALPN through two methods found by reflection. setAlpnProtocols is applied to the
 * socket's SSLParameters, and getAlpnSelectedProtocol is called on the socket itself. Reflection
 * failures become AssertionError, except an UnsupportedOperationException from the target, which
 * means no protocol.
 */
package platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

public final class ReflectiveSocketAdapter extends Platform {
    /**
     * Invoked on an SSLParameters object with a single String[] argument.
     */
    public final Method setAlpnProtocols;
    /**
     * Invoked on the SSLSocket with no arguments and expected to return a String.
     */
    public final Method getAlpnSelectedProtocol;

    public ReflectiveSocketAdapter(Method setAlpnProtocols, Method getAlpnSelectedProtocol) {
        this.setAlpnProtocols = setAlpnProtocols;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        try {
            SSLParameters sslParameters = socket.getSSLParameters();
            List protocolNames = Platform.alpnProtocolNames(protocols);
            // The String[] is wrapped in an Object[] so invoke passes it as one argument instead
            // of spreading it as varargs.
            this.setAlpnProtocols.invoke(sslParameters,
                    new Object[]{(String[]) protocolNames.toArray(new String[protocolNames.size()])});
            // The parameters object is a copy, so it must be set back on the socket for the
            // protocols to apply.
            socket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("failed to set SSL parameters", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocol = (String) this.getAlpnSelectedProtocol.invoke(socket);
            if (protocol == null || protocol.equals("")) {
                return null;
            }
            return protocol;
        } catch (InvocationTargetException e) {
            // A target that throws UnsupportedOperationException cannot report ALPN. That case
            // yields null, like no negotiated protocol.
            if (e.getCause() instanceof UnsupportedOperationException) {
                return null;
            }
            throw new AssertionError("failed to get ALPN selected protocol", e);
        } catch (IllegalAccessException e) {
            throw new AssertionError("failed to get ALPN selected protocol", e);
        }
    }
}
