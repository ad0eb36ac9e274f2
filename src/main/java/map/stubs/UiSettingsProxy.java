/*
 * Binder proxy tagged with the IUiSettingsDelegate descriptor; the map-ready callback wraps the
 * uiSettings binder in it.
 */
package map.stubs;

import android.os.IBinder;

import binderbase.BaseProxy;

public final class UiSettingsProxy extends BaseProxy {

    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
    }
}
