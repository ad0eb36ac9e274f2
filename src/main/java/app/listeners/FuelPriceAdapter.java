/*
 * Feeds a RecyclerView from a list of RowModel rows. onCreateViewHolder inflates the row_design
 * layout into a FuelPriceViewHolder. onBindViewHolder copies one row's logo, name, address, fuel
 * type, price and distance into that holder's views. The list is read directly at bind time, so
 * changes to it appear only after the adapter is notified.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvavel.cheapfueluk.R;
import com.jalvavel.cheapfueluk.model.RowModel;

import java.util.List;

public final class FuelPriceAdapter extends RecyclerView.Adapter {
    public final List<RowModel> rows;
    public final RowClickListener listener;

    public FuelPriceAdapter(final List<RowModel> rows, final RowClickListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates FuelPriceViewHolder instances.
        FuelPriceViewHolder viewHolder = (FuelPriceViewHolder) holder;
        int logo = rows.get(position).getLogoImage();
        String brandName = rows.get(position).getBrandName();
        String brandAddress = rows.get(position).getBrandAddress();
        String fuelType = rows.get(position).getFuelType();
        String fuelPrice = rows.get(position).getFuelPrice();
        String distance = rows.get(position).getDistance();
        viewHolder.logoImageView.setImageResource(logo);
        viewHolder.brandNameView.setText(brandName);
        viewHolder.brandAddressView.setText(brandAddress);
        viewHolder.fuelTypeView.setText(fuelType);
        viewHolder.fuelPriceView.setText(fuelPrice);
        viewHolder.distanceView.setText(distance);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.row_design, parent, false);
        return new FuelPriceViewHolder(this, view);
    }

    @Override
    public final int getItemCount() {
        // The count follows the list size at call time, so an empty list shows no rows.
        return rows.size();
    }

}
