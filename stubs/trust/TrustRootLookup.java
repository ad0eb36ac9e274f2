// Stand-in for OkHttp's TrustRootIndex: finds the trusted CA that signed a certificate.
package trust;

import java.security.cert.X509Certificate;

public interface TrustRootLookup {
    X509Certificate findTrustedCert(X509Certificate certificate);
}
