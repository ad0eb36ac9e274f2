package app.listeners;

/**
 * Told which list row was tapped, by its adapter position.
 */
public interface RowClickListener {
    /**
     * position may be RecyclerView.NO_POSITION (-1) if the row was changing.
     */
    void onRowClick(int position);
}
