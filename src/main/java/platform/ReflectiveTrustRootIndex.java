/*
 * Finds the trusted root certificate that issued and signed a given certificate. It calls a
 * reflectively found lookup on the trust manager and unwraps the TrustAnchor it returns. Two
 * indexes are equal when both the trust manager and the lookup method match, and hashCode combines
 * the same two values.
 */
package platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.TrustRootIndex;

public final class ReflectiveTrustRootIndex implements TrustRootIndex {
    public final Method findByIssuerAndSignatureMethod;
    public final X509TrustManager trustManager;

    public ReflectiveTrustRootIndex(X509TrustManager trustManager, Method method) {
        this.findByIssuerAndSignatureMethod = method;
        this.trustManager = trustManager;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        try {
            // The certificate is wrapped in an Object[] so it reaches the lookup as its single
            // argument.
            TrustAnchor trustAnchor = (TrustAnchor) this.findByIssuerAndSignatureMethod.invoke(this.trustManager,
                    new Object[]{certificate});
            X509Certificate trustedCert = null;
            // A null anchor means no trusted issuer was found, so null is returned.
            if (trustAnchor != null) {
                trustedCert = trustAnchor.getTrustedCert();
            }
            return trustedCert;
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReflectiveTrustRootIndex)) {
            return false;
        }
        ReflectiveTrustRootIndex other = (ReflectiveTrustRootIndex) obj;
        // Both the trust manager and the lookup method must be equal for the indexes to be equal.
        if (!this.trustManager.equals(other.trustManager) || !this.findByIssuerAndSignatureMethod.equals(
                other.findByIssuerAndSignatureMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the trust manager's hash plus 31 times the method's hash, built from the
        // same two fields equals compares.
        return this.trustManager.hashCode() + (this.findByIssuerAndSignatureMethod.hashCode() * 31);
    }
}
