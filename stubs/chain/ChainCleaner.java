// Stand-in for OkHttp's CertificateChainCleaner: turns a peer's chain into a trusted chain.
package chain;

import java.util.List;

public abstract class ChainCleaner {
    public abstract List clean(String hostname, List chain);
}
