// Stand-in for the Play in-app update library's component: holds the client provider.
package androidx.appcompat.widget;

import contexts.AppContextHolder;
import providers.ClientProvider;

public final class n4_2 {
    public final ClientProvider r;

    public n4_2(AppContextHolder holder) {
        this.r = new ClientProvider(holder);
    }
}
