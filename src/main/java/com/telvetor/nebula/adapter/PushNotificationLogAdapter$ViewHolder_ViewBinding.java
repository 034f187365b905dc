/*
 * Binds six views of a push notification log row into PushNotificationLogAdapter.ViewHolder: the
 * pushLogItem ConstraintLayout, the device and enter icons, and the name, message and time texts.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of PushNotificationLogAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class PushNotificationLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; nothing else writes it.
     */
    private PushNotificationLogAdapter.ViewHolder target;

    /**
     * All six lookups are required and run in order; the first missing or mistyped view throws and
     * leaves later fields unset.
     */
    public PushNotificationLogAdapter$ViewHolder_ViewBinding(PushNotificationLogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Bound as a ConstraintLayout, so the view with id pushLogItem must be one.
        target.pushLogItem = Utils.findRequiredViewAsType(source, R.id.pushLogItem, "field 'pushLogItem'", ConstraintLayout.class);
        target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", ImageView.class);
        target.pushLogName = Utils.findRequiredViewAsType(source, R.id.pushLogName, "field 'pushLogName'", TextView.class);
        target.pushLogMsg = Utils.findRequiredViewAsType(source, R.id.pushLogMsg, "field 'pushLogMsg'", TextView.class);
        target.pushLogTime = Utils.findRequiredViewAsType(source, R.id.pushLogTime, "field 'pushLogTime'", TextView.class);
        target.enterIcon = Utils.findRequiredViewAsType(source, R.id.enterIcon, "field 'enterIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PushNotificationLogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling here before the fields means a second unbind fails at the guard instead of
        // repeating the work.
        this.target = null;

        target.pushLogItem = null;
        target.deviceIcon = null;
        target.pushLogName = null;
        target.pushLogMsg = null;
        target.pushLogTime = null;
        target.enterIcon = null;
    }
}
