// Stand-in for the Play in-app update library's component: holds the client provider.
package launch;

import contexts.AppContextHolder;
import providers.ClientProvider;

public final class UpdateComponent {
    public final ClientProvider clientProvider;

    public UpdateComponent(AppContextHolder holder) {
        this.clientProvider = new ClientProvider(holder);
    }
}
