// Stand-in for the Play in-app update library's client provider: one client per component.
package providers;

import contexts.AppContextHolder;
import launch.LaunchClient;

public final class ClientProvider {
    private final AppContextHolder holder;
    private LaunchClient client;

    public ClientProvider(AppContextHolder holder) {
        this.holder = holder;
    }

    public synchronized LaunchClient get() {
        if (client == null) {
            client = new LaunchClient(holder.context);
        }
        return client;
    }
}
