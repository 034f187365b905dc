/*
 * One click listener class serves three views. The int type chosen at construction decides how the
 * untyped target is cast and what the click does. Types 0 and the default switch the LED status
 * view to its Flex tab. Type 1 posts a renewal holder on the shared bus.
 */
package app.nebula.callbacks;

import android.view.View;

import com.telvetor.nebula.LedStatusSwFrag;
import com.telvetor.nebula.dialog.LedStatusSwDlg;
import com.telvetor.nebula.model.LicenseRenewListData;

/**
 * Click handler shared by three places; type picks the target: 0 is LedStatusSwFrag and any
 * value other than 0 and 1 is LedStatusSwDlg, where the Flex tab is selected and its panel shown
 * (the mirror of LedStatusClickListener's NSW cases); 1 is a renew button, which posts the row's
 * LicenseRenewListData as a LicenseRenewHolder.
 */
public final class RenewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RenewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // For type 0 the target must be a LedStatusSwFrag; any other object makes the cast
                // throw ClassCastException.
                LedStatusSwFrag frag = (LedStatusSwFrag) this.target;
                // The four view changes keep exactly one tab selected and one panel visible.
                frag.flexText.setSelected(true);
                frag.nebulaFlexLayout.setVisibility(View.VISIBLE);
                frag.nswText.setSelected(false);
                frag.nswSeriesLayout.setVisibility(View.GONE);
                return;
            }
            case 1:
                // For type 1 the target must be a LicenseRenewListData, which is wrapped before it
                // is posted.
                EventBusHolder.bus.post(new LicenseRenewHolder((LicenseRenewListData) this.target));
                return;
            // Every other type, for example 2, casts the target to LedStatusSwDlg and switches
            // tabs the same way as case 0.
            default: {
                LedStatusSwDlg dlg = (LedStatusSwDlg) this.target;
                dlg.flexText.setSelected(true);
                dlg.nebulaFlexLayout.setVisibility(View.VISIBLE);
                dlg.nswText.setSelected(false);
                dlg.nswSeriesLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
