/*
 * Sets ALPN protocols and, where possible, session tickets through Android's public SSLSockets and
 * SSLParameters APIs. It then reads the negotiated protocol back from the socket. A platform
 * IllegalArgumentException is turned into IOException.
 */
package platform;

import android.net.ssl.SSLSockets;

import compat.SslSocketCompat;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

public final class NativeAlpnSocketAdapter extends AlpnSocketAdapter {
    public NativeAlpnSocketAdapter() {
        super(null, null, null, null, null);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException {
        try {
            // Session tickets are enabled only on sockets the platform accepts; other sockets
            // still get ALPN configured.
            if (SSLSockets.isSupportedSocket(socket)) {
                SslSocketCompat.enableSessionTickets(socket);
            }
            SSLParameters sslParameters = socket.getSSLParameters();
            // getSSLParameters returns a copy, so the edited parameters take effect only once
            // written back by setSSLParameters.
            sslParameters.setApplicationProtocols((String[]) Platform.alpnProtocolNames(protocols).toArray(new String[0]));
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = socket.getApplicationProtocol();
        // Both null and "" mean no protocol was negotiated, and callers see either as null.
        if (applicationProtocol == null || applicationProtocol.isEmpty()) {
            return null;
        }
        return applicationProtocol;
    }
}
