/*
 * Pairs a selected item string with a text view; only the view field can be reassigned.
 */
package app.nebula.callbacks;

import android.widget.TextView;

public final class SelectedItemHolder {
    public final String selectedItem;
    public TextView itemView;

    public SelectedItemHolder(String selectedItem, TextView item) {
        this.selectedItem = selectedItem;
        this.itemView = item;
    }
}
