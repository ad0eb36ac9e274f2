/*
 * Lets a chain-cleaning method found by reflection serve as OkHttp's CertificateChainCleaner. A
 * failure thrown inside the target surfaces as SSLPeerUnverifiedException, and an access failure
 * as AssertionError. Every instance compares equal to every other and hashes to 0, whatever its
 * target or method.
 */
package platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Cleans a certificate chain by reflectively calling method on target with the chain as an array,
 * the auth type "RSA" and hostname.
 */
public final class ChainCleanerAdapter extends CertificateChainCleaner {
    public final Object target;
    public final Method method;

    public ChainCleanerAdapter(Object target, Method method) {
        this.target = target;
        this.method = method;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores target and method, so any two ChainCleanerAdapter instances are equal.
        if (obj instanceof ChainCleanerAdapter) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps hashCode consistent with the instance-blind equals above.
        return 0;
    }

    @Override
    public final List clean(List chain, String hostname) {
        try {
            Method cleanMethod = this.method;
            Object receiver = this.target;
            return (List) cleanMethod.invoke(receiver,
                    (X509Certificate[]) chain.toArray(new X509Certificate[chain.size()]), "RSA", hostname);
        } catch (InvocationTargetException e) {
            // initCause keeps the original InvocationTargetException, so the target's real failure
            // stays in the stack trace.
            SSLPeerUnverifiedException peerException = new SSLPeerUnverifiedException(e.getMessage());
            peerException.initCause(e);
            // sneakyThrow throws and never returns. The outer throw only lets clean end without a
            // return value.
            throw sneakyThrow(peerException);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    // Rethrows a checked exception that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception propagates unchanged.
        throw (T) thrown;
    }
}
