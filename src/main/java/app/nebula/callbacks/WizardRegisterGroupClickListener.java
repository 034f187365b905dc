/*
 * Returns true for every group click without reading its arguments. This reports the click as
 * handled, so ExpandableListView skips its default expand and collapse toggle.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.ExpandableListView;

import com.telvetor.nebula.WizardRegisterDeviceFrag;

// Consumes group clicks so the groups never collapse.
public final class WizardRegisterGroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        WizardRegisterDeviceFrag.Companion companion = WizardRegisterDeviceFrag.Companion;
        return true;
    }
}
