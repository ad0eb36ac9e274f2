package adapters;

import android.content.DialogInterface;

import com.jalvavel.cheapfueluk.MapViewActivity;

import common.DialogHost;

/**
 * The navigation dialog's single-choice list: the chosen option becomes the map screen's mapTitle,
 * which the Yes button reads.
 */
public final class NavigationOptionsAdapter implements DialogInterface.OnClickListener {
    public final DialogHost host;
    public final String[] options;

    public NavigationOptionsAdapter(final DialogHost host, final String[] options) {
        this.host = host;
        this.options = options;
    }

    /**
     * which indexes options, so the array must match the list shown. host.target must be a
     * MapViewActivity or the cast throws.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        ((MapViewActivity) host.target).mapTitle = options[which];
    }
}
