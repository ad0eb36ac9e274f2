/*
 * Tests the helpers in the platform package that plug TLS behaviour into OkHttp: an ALPN proxy
 * handler, two socket adapters that set application protocols, a chain cleaner calling
 * checkServerTrusted through a Method, and a trust root index calling a private lookup method. The
 * trust tests build a manager that trusts exactly one system root, and use a second root as an
 * untrusted chain.
 */
package platform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.http.X509TrustManagerExtensions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    /**
     * Local interface with the method shapes of an ALPN provider, used only as the proxy type
     * backed by AlpnProxyHandler.
     */
    interface AlpnProvider {
        boolean supports();
        void unsupported();
        List<String> protocols();
        String select(List<String> peer);
        void protocolSelected(String protocol);
    }

    @Test
    public void alpnProxyPrefersThePeerOrderAndFallsBackToOurFirst() {
        AlpnProxyHandler handler = new AlpnProxyHandler(new ArrayList(asList("h2", "http/1.1")));
        AlpnProvider provider = (AlpnProvider) Proxy.newProxyInstance(AlpnProvider.class.getClassLoader(),
                new Class[]{AlpnProvider.class}, handler);
        assertTrue(provider.supports());
        assertSame(handler.protocols, provider.protocols());
        // For the peer list spdy/3, http/1.1, h2, the first peer entry we also support wins, so
        // the result is http/1.1 even though ours lists h2 first. With only spdy/3 nothing
        // matches, so our first entry h2 is returned and recorded.
        assertEquals("http/1.1", provider.select(asList("spdy/3", "http/1.1", "h2")));
        assertEquals("h2", provider.select(asList("spdy/3")));
        assertEquals("h2", handler.selectedProtocol);
        // protocolSelected overwrites the recorded choice, and unsupported sets a flag.
        provider.protocolSelected("http/1.1");
        provider.unsupported();
        assertTrue("http/1.1".equals(handler.selectedProtocol) && handler.unsupported);
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void socketAdaptersOfferAlpnNamesWithoutHttp10() throws Exception {
        // HTTP/1.0 sits in the middle to show that it is dropped from the ALPN list while the
        // order of the rest is kept.
        List protocols = asList(Protocol.HTTP_2, Protocol.HTTP_1_0, Protocol.HTTP_1_1);
        Platform[] adapters = {new NativeAlpnSocketAdapter(), new ReflectiveSocketAdapter(
                SSLParameters.class.getMethod("setApplicationProtocols", String[].class),
                SSLSocket.class.getMethod("getApplicationProtocol"))};
        for (Platform adapter : adapters) {
            SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
            adapter.configureTlsExtensions(socket, "example.com", protocols);
            assertEquals(asList("h2", "http/1.1"), asList(socket.getSSLParameters().getApplicationProtocols()));
            // Before any handshake both adapters report no selected protocol.
            assertNull(adapter.getSelectedProtocol(socket));
        }
    }

    private static X509TrustManager trustManager(KeyStore store) throws Exception {
        // A null KeyStore given to init loads the system roots; the first manager is taken as
        // X509.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    /** {manager trusting one root, that root, another root} */
    private static Object[] oneRoot() throws Exception {
        List<X509Certificate> roots = new ArrayList<>();
        for (X509Certificate root : trustManager(null).getAcceptedIssuers()) {
            // Roots that expire within a day are skipped, and at least two must remain for the
            // indexes 0 and 1 below.
            if (root.getNotAfter().getTime() > System.currentTimeMillis() + 86_400_000L) {
                roots.add(root);
            }
        }
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store, so the manager built from it trusts only the
        // one root added.
        store.load(null, null);
        store.setCertificateEntry("root", roots.get(0));
        return new Object[]{trustManager(store), roots.get(0), roots.get(1)};
    }

    @Test
    public void chainCleanerReturnsTheTrustedChainAndWrapsRejection() throws Exception {
        Object[] trust = oneRoot();
        Method check = X509TrustManagerExtensions.class.getMethod("checkServerTrusted", X509Certificate[].class, String.class, String.class);
        ChainCleanerAdapter cleaner = new ChainCleanerAdapter(new X509TrustManagerExtensions((X509TrustManager) trust[0]), check);
        assertEquals(asList(trust[1]), cleaner.clean(asList(trust[1]), "example.com"));
        try {
            cleaner.clean(asList(trust[2]), "example.com");
            fail();
        } catch (Exception e) {
            // A rejected chain surfaces as SSLPeerUnverifiedException, with the
            // CertificateException two causes deep because the check runs through reflection.
            assertTrue(e instanceof SSLPeerUnverifiedException && e.getCause().getCause() instanceof CertificateException);
        }
        // Equality ignores the fields: cleaners with any arguments are equal and hash to 0.
        assertTrue(cleaner.equals(new ChainCleanerAdapter(null, null)) && cleaner.hashCode() == 0);
    }

    @Test
    public void trustRootIndexFindsTheAnchorOrNothing() throws Exception {
        Object[] trust = oneRoot();
        X509TrustManager manager = (X509TrustManager) trust[0];
        // The lookup method is private to the manager's class, so it is found reflectively and
        // made accessible.
        Method find = manager.getClass().getDeclaredMethod("findTrustAnchorBySubjectAndPublicKey", X509Certificate.class);
        find.setAccessible(true);
        ReflectiveTrustRootIndex index = new ReflectiveTrustRootIndex(manager, find);
        assertSame(trust[1], index.findByIssuerAndSignature((X509Certificate) trust[1]));
        // An untrusted root and null both give null instead of throwing.
        assertNull(index.findByIssuerAndSignature((X509Certificate) trust[2]));
        assertNull(index.findByIssuerAndSignature(null));
        ReflectiveTrustRootIndex same = new ReflectiveTrustRootIndex(manager, find);
        assertTrue(index.equals(same) && index.hashCode() == same.hashCode());
        assertFalse(index.equals(new ReflectiveTrustRootIndex(trustManager(null), find)));
    }
}
