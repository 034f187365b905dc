/*
 * Connects ten switch widgets in the push notification settings layout to their fragment and later
 * disconnects them. The constructor looks up each switch by id, stores it in the fragment's
 * matching field, keeps the raw view here, and installs a checked-change listener that forwards
 * every toggle to the fragment's single onSwitchCompat handler. unbind reverses this: it clears
 * the fragment's fields, then detaches each listener through the kept views. The constructor must
 * run before unbind, and unbind may run only once per instance.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class PushNotificationSettingFrag_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bound switches; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    public PushNotificationSettingFrag target;
    /**
     * Each of these ten view fields keeps the same object written into the fragment, so unbind can
     * remove its listener even after the fragment's field has been cleared.
     */
    public View routerSwitchView;
    public View gwSwitchView;
    public View swSwitchView;
    public View apSwitchView;
    public View licenseSwitchView;
    public View accsSwitchView;
    public View srSwitchView;
    public View stackingSwitchView;
    public View wifiAidSwitchView;
    public View vpnSwitchView;

    /**
     * Every id must exist in source and be a SwitchCompat; otherwise ButterKnife throws, using the
     * quoted description to name the field and method in the message.
     */
    public PushNotificationSettingFrag_ViewBinding(final PushNotificationSettingFrag target, View source) {
        this.target = target;

        // Reused for each lookup; its value is copied into the matching view field before the next
        // lookup overwrites it.
        View view;
        // Finds the router switch, failing immediately when the layout lacks it rather than
        // leaving a null field in the fragment.
        view = Utils.findRequiredView(source, R.id.routerSwitchCompat, "field 'routerSwitchCompat' and method 'onSwitchCompat'");
        // Checks the type so a wrongly typed widget fails here instead of at a later use.
        target.routerSwitchCompat = Utils.castView(view, R.id.routerSwitchCompat, "field 'routerSwitchCompat'", SwitchCompat.class);
        // Saved separately because unbind nulls target.routerSwitchCompat before it detaches the
        // listener.
        routerSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // All ten switches call the same handler, so onSwitchCompat has to tell them apart
                // by the button it receives.
                target.onSwitchCompat(button, isChecked);
            }
        });
        // The remaining blocks repeat the router pattern, one per switch: look up, cast, remember
        // and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.gwSwitchCompat, "field 'gwSwitchCompat' and method 'onSwitchCompat'");
        target.gwSwitchCompat = Utils.castView(view, R.id.gwSwitchCompat, "field 'gwSwitchCompat'", SwitchCompat.class);
        gwSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.swSwitchCompat, "field 'swSwitchCompat' and method 'onSwitchCompat'");
        target.swSwitchCompat = Utils.castView(view, R.id.swSwitchCompat, "field 'swSwitchCompat'", SwitchCompat.class);
        swSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.apSwitchCompat, "field 'apSwitchCompat' and method 'onSwitchCompat'");
        target.apSwitchCompat = Utils.castView(view, R.id.apSwitchCompat, "field 'apSwitchCompat'", SwitchCompat.class);
        apSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.licenseSwitchCompat, "field 'licenseSwitchCompat' and method 'onSwitchCompat'");
        target.licenseSwitchCompat = Utils.castView(view, R.id.licenseSwitchCompat, "field 'licenseSwitchCompat'", SwitchCompat.class);
        licenseSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.accsSwitchCompat, "field 'accsSwitchCompat' and method 'onSwitchCompat'");
        target.accsSwitchCompat = Utils.castView(view, R.id.accsSwitchCompat, "field 'accsSwitchCompat'", SwitchCompat.class);
        accsSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.srSwitchCompat, "field 'srSwitchCompat' and method 'onSwitchCompat'");
        target.srSwitchCompat = Utils.castView(view, R.id.srSwitchCompat, "field 'srSwitchCompat'", SwitchCompat.class);
        srSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stackingSwitchCompat, "field 'stackingSwitchCompat' and method 'onSwitchCompat'");
        target.stackingSwitchCompat = Utils.castView(view, R.id.stackingSwitchCompat, "field 'stackingSwitchCompat'", SwitchCompat.class);
        stackingSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wifiAidSwitchCompat, "field 'wifiAidSwitchCompat' and method 'onSwitchCompat'");
        target.wifiAidSwitchCompat = Utils.castView(view, R.id.wifiAidSwitchCompat, "field 'wifiAidSwitchCompat'", SwitchCompat.class);
        wifiAidSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
        // The VPN switch is the last one bound; its listener is installed before the constructor
        // returns, so every switch can report toggles from then on.
        view = Utils.findRequiredView(source, R.id.vpnSwitchCompat, "field 'vpnSwitchCompat' and method 'onSwitchCompat'");
        target.vpnSwitchCompat = Utils.castView(view, R.id.vpnSwitchCompat, "field 'vpnSwitchCompat'", SwitchCompat.class);
        vpnSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onSwitchCompat(button, isChecked);
            }
        });
    }

    /**
     * Must be called once, after the constructor; clears fields first and then listeners.
     */
    @Override
    public final void unbind() {
        PushNotificationSettingFrag target = this.target;
        // A second call finds target already null and throws rather than detaching listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so a call that fails partway still counts as unbound.
        this.target = null;

        // Dropping these references leaves the fragment holding no switch from a destroyed view.
        target.routerSwitchCompat = null;
        target.gwSwitchCompat = null;
        target.swSwitchCompat = null;
        target.apSwitchCompat = null;
        target.licenseSwitchCompat = null;
        target.accsSwitchCompat = null;
        target.srSwitchCompat = null;
        target.stackingSwitchCompat = null;
        target.wifiAidSwitchCompat = null;
        target.vpnSwitchCompat = null;

        ((CompoundButton) routerSwitchView).setOnCheckedChangeListener(null);
        // Listener removal comes first, so a later toggle on this switch no longer reaches the
        // fragment; the field is then nulled to release the view.
        routerSwitchView = null;
        ((CompoundButton) gwSwitchView).setOnCheckedChangeListener(null);
        gwSwitchView = null;
        ((CompoundButton) swSwitchView).setOnCheckedChangeListener(null);
        swSwitchView = null;
        ((CompoundButton) apSwitchView).setOnCheckedChangeListener(null);
        apSwitchView = null;
        ((CompoundButton) licenseSwitchView).setOnCheckedChangeListener(null);
        licenseSwitchView = null;
        ((CompoundButton) accsSwitchView).setOnCheckedChangeListener(null);
        accsSwitchView = null;
        ((CompoundButton) srSwitchView).setOnCheckedChangeListener(null);
        srSwitchView = null;
        ((CompoundButton) stackingSwitchView).setOnCheckedChangeListener(null);
        stackingSwitchView = null;
        ((CompoundButton) wifiAidSwitchView).setOnCheckedChangeListener(null);
        wifiAidSwitchView = null;
        ((CompoundButton) vpnSwitchView).setOnCheckedChangeListener(null);
        vpnSwitchView = null;
    }
}
