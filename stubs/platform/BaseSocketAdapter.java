// Stand-in for OkHttp's Platform: default TLS hooks (none) and the ALPN names of OkHttp protocols.
package platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public class BaseSocketAdapter {
    public void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    // ALPN has no http/1.0, so it is left out.
    public static ArrayList protocolNames(List protocols) {
        ArrayList names = new ArrayList();
        for (Object protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }
}
