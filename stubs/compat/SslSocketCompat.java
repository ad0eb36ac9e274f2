// Stand-in for OkHttp's Android 10 session-ticket setup, over the platform's SSLSockets.
package compat;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SslSocketCompat {
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
