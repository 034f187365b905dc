/*
 * Binds a threat category row's icon, name, event text, enter icon and the threatDisableMsg
 * LinearLayout into ThreatCategoryAdapter.ViewHolder, and nulls them in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of ThreatCategoryAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class ThreatCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null after unbind.
     */
    private ThreatCategoryAdapter.ViewHolder target;

    /**
     * All five lookups are required, so the row layout must hold each id with the matching view
     * class or construction throws.
     */
    public ThreatCategoryAdapter$ViewHolder_ViewBinding(ThreatCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.eventIcon = Utils.findRequiredViewAsType(source, R.id.eventIcon, "field 'eventIcon'", ImageView.class);
        target.eventNameText = Utils.findRequiredViewAsType(source, R.id.eventNameText, "field 'eventNameText'", TextView.class);
        target.eventText = Utils.findRequiredViewAsType(source, R.id.eventText, "field 'eventText'", TextView.class);
        target.enterIcon = Utils.findRequiredViewAsType(source, R.id.enterIcon, "field 'enterIcon'", ImageView.class);
        // threatDisableMsg is bound as a LinearLayout, not a TextView, so the id must name a
        // LinearLayout or a subclass.
        target.threatDisableMsg = Utils.findRequiredViewAsType(source, R.id.threatDisableMsg, "field 'threatDisableMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ThreatCategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this any further unbind throws before touching the holder.
        this.target = null;

        target.eventIcon = null;
        target.eventNameText = null;
        target.eventText = null;
        target.enterIcon = null;
        target.threatDisableMsg = null;
    }
}
