package platform;

import chain.ChainCleaner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Cleans a certificate chain by reflectively calling method on target with the chain as an array,
 * the auth type "RSA" and str.
 */
public final class ChainCleanerAdapter extends ChainCleaner {
    public final Object target;
    public final Method method;

    public ChainCleanerAdapter(Object target, Method method) {
        this.target = target;
        this.method = method;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainCleanerAdapter) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final List clean(String str, List list) {
        try {
            Method cleanMethod = this.method;
            Object receiver = this.target;
            // A failure inside the target becomes SSLPeerUnverifiedException with its cause kept.
            // It is thrown unchecked because clean declares no checked exceptions.
            return (List) cleanMethod.invoke(receiver,
                    (X509Certificate[]) list.toArray(new X509Certificate[list.size()]), "RSA", str);
        } catch (InvocationTargetException e) {
            SSLPeerUnverifiedException peerException = new SSLPeerUnverifiedException(e.getMessage());
            peerException.initCause(e);
            throw sneakyThrow(peerException);
        } catch (IllegalAccessException e) {
            // An access failure after the method was obtained is treated as a programming error.
            throw new AssertionError(e);
        }
    }

    // Rethrows a checked exception that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
