package map.stubs;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ca;

/**
 * Client proxy for the UI settings delegate of a map.
 */
public final class UiSettingsProxy extends ca {

    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
    }
}
