/*
 * Caches the six views of one fuel price row, looked up once by id when the holder is created, so
 * binding needs no further lookups. Clicks on the whole row go to a SharedClickListener built with
 * this holder, the value 5 and the owning adapter.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SharedClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavel.cheapfueluk.R;

public final class FuelPriceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Handed to the row's click listener together with this holder.
     */
    public final FuelPriceAdapter adapter;
    public final ImageView logoImageView;
    public final TextView brandNameView;
    public final TextView brandAddressView;
    public final TextView fuelTypeView;
    public final TextView fuelPriceView;
    public final TextView distanceView;

    public FuelPriceViewHolder(final FuelPriceAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        logoImageView = itemView.findViewById(R.id.logoImageView);
        brandNameView = itemView.findViewById(R.id.brandName);
        brandAddressView = itemView.findViewById(R.id.brandAddress);
        fuelTypeView = itemView.findViewById(R.id.fuelType);
        fuelPriceView = itemView.findViewById(R.id.fuelPrice);
        distanceView = itemView.findViewById(R.id.distance);
        itemView.setOnClickListener(new SharedClickListener(this, 5, adapter));
    }

}
