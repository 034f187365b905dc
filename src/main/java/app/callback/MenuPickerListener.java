package app.callback;

import com.contrarywind.listener.OnItemSelectedListener;
import com.telvetor.nebula.dialog.RateLimitMenuDlg;

/**
 * Listener handed to several owners; what it does depends on the owner it was built with.
 * RateLimitMenuDlg: the wheel's stop position picks the dialog's selected value.
 */
public final class MenuPickerListener implements OnItemSelectedListener {
    public final Object owner;

    public MenuPickerListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index) {
        RateLimitMenuDlg dlg = (RateLimitMenuDlg) this.owner;
        dlg.selectedValue = dlg.menuItems.get(index);
    }
}
