/*
 * Group-click listener that returns true, which tells ExpandableListView the click is handled, so
 * tapping does not expand or collapse groups.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.ExpandableListView;

import com.telvetor.nebula.WizardAddDeviceFrag;

public final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        WizardAddDeviceFrag.Companion companion = WizardAddDeviceFrag.Companion;
        return true;
    }
}
