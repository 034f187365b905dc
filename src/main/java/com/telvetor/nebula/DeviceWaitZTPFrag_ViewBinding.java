/*
 * Connects a DeviceWaitZTPFrag's layout to that fragment. Four text views are assigned to fragment
 * fields. The ztpWarning button, the move and remove buttons and offlineMsgText2 get debounced
 * click listeners that call fragment handlers. Each view with a listener is kept here so unbind
 * can detach it after clearing the fragment fields. Unbind works once; a second call throws
 * because target is already null.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DeviceWaitZTPFrag_ViewBinding implements Unbinder {
    public DeviceWaitZTPFrag target;

    public View ztpWarningView;
    public View moveToSiteView;
    public View removeFromSiteView;
    public View offlineMsgView;

    public DeviceWaitZTPFrag_ViewBinding(final DeviceWaitZTPFrag target, View source) {
        this.target = target;

        View view;
        // The device name, model, serial and MAC texts have no listener. They are only assigned to
        // fragment fields, and their views are not kept here.
        view = Utils.findRequiredView(source, R.id.deviceNameText, "field 'deviceNameText'");
        target.deviceNameText = Utils.castView(view, R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.modelNameText, "field 'modelNameText'");
        target.modelNameText = Utils.castView(view, R.id.modelNameText, "field 'modelNameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.serialNumText, "field 'serialNumText'");
        target.serialNumText = Utils.castView(view, R.id.serialNumText, "field 'serialNumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.macAddressText, "field 'macAddressText'");
        target.macAddressText = Utils.castView(view, R.id.macAddressText, "field 'macAddressText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ztpWarning, "field 'ztpWarning' and method 'showInitialSetup'");
        target.ztpWarning = Utils.castView(view, R.id.ztpWarning, "field 'ztpWarning'", Button.class);
        ztpWarningView = view;
        // Rapid repeated taps on the warning give one showInitialSetup call. The handler receives
        // no view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showInitialSetup();
            }
        });
        view = Utils.findRequiredView(source, R.id.moveToSiteBtn, "field 'moveToSiteBtn' and method 'moveOrRemoveDevice'");
        target.moveToSiteBtn = Utils.castView(view, R.id.moveToSiteBtn, "field 'moveToSiteBtn'", TextView.class);
        moveToSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The move and remove buttons share moveOrRemoveDevice and pass the clicked view.
                // The handler must decide whether to move or remove by which view arrives.
                target.moveOrRemoveDevice(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.removeFromSiteBtn, "field 'removeFromSiteBtn' and method 'moveOrRemoveDevice'");
        target.removeFromSiteBtn = Utils.castView(view, R.id.removeFromSiteBtn, "field 'removeFromSiteBtn'", TextView.class);
        removeFromSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.moveOrRemoveDevice(view);
            }
        });
        // offlineMsgText2 is bound only for its click. The fragment gets no field for it, but the
        // view is kept here so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.offlineMsgText2, "method 'showOfflineInfo'");
        offlineMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showOfflineInfo();
            }
        });
    }

    @Override
    public final void unbind() {
        DeviceWaitZTPFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target marks this binding as spent, so the check above rejects any later call.
        this.target = null;

        // After this the fragment's view fields are null, so its code must not use them once
        // unbind has run.
        target.deviceNameText = null;
        target.modelNameText = null;
        target.serialNumText = null;
        target.macAddressText = null;
        target.ztpWarning = null;
        target.moveToSiteBtn = null;
        target.removeFromSiteBtn = null;

        // The listeners capture target. Detaching them keeps the views from holding the unbound
        // fragment.
        ztpWarningView.setOnClickListener(null);
        ztpWarningView = null;
        moveToSiteView.setOnClickListener(null);
        moveToSiteView = null;
        removeFromSiteView.setOnClickListener(null);
        removeFromSiteView = null;
        offlineMsgView.setOnClickListener(null);
        offlineMsgView = null;
    }
}
