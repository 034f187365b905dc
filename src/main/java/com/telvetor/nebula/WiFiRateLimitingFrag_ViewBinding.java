/*
 * Binds a WiFiRateLimitingFrag's rate-limit views from an inflated layout and releases them again.
 * The constructor looks up each required view, casts it to the fragment's field type and assigns
 * it. It wires both rate texts to onChangeDownUp and the switch to onSwitchCompat. The three views
 * with listeners are also kept here so unbind can detach them. Unbind throws on a second call.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WiFiRateLimitingFrag_ViewBinding implements Unbinder {
    public WiFiRateLimitingFrag target;
    /**
     * Views with listeners are held as plain View references so unbind can still reach them after
     * the fragment's fields are nulled.
     */
    public View downloadTextView;
    public View uploadTextView;
    public View sameSwitchView;

    public WiFiRateLimitingFrag_ViewBinding(WiFiRateLimitingFrag wiFiRateLimitingFrag, View view) {
        this.target = wiFiRateLimitingFrag;
        wiFiRateLimitingFrag.downloadLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.downloadLabel, "field 'downloadLabel'"), R.id.downloadLabel, "field 'downloadLabel'", TextView.class);
        // A missing id or a view of the wrong class fails here, and the message names both the
        // field and the handler that depend on it.
        View downloadText = Utils.findRequiredView(view, R.id.downloadText, "field 'downloadText' and method 'onChangeDownUp'");
        wiFiRateLimitingFrag.downloadText = (TextView) Utils.castView(downloadText, R.id.downloadText, "field 'downloadText'", TextView.class);
        this.downloadTextView = downloadText;
        // Both rate texts share onChangeDownUp, which tells them apart by the clicked view's id.
        downloadText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                wiFiRateLimitingFrag.onChangeDownUp(v);
            }
        });
        wiFiRateLimitingFrag.uploadLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.uploadLabel, "field 'uploadLabel'"), R.id.uploadLabel, "field 'uploadLabel'", TextView.class);
        View uploadText = Utils.findRequiredView(view, R.id.uploadText, "field 'uploadText' and method 'onChangeDownUp'");
        wiFiRateLimitingFrag.uploadText = (TextView) Utils.castView(uploadText, R.id.uploadText, "field 'uploadText'", TextView.class);
        this.uploadTextView = uploadText;
        uploadText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                wiFiRateLimitingFrag.onChangeDownUp(v);
            }
        });
        View sameSwitch = Utils.findRequiredView(view, R.id.sameSwitchCompat, "field 'sameSwitchCompat' and method 'onSwitchCompat'");
        wiFiRateLimitingFrag.sameSwitchCompat = (SwitchCompat) Utils.castView(sameSwitch, R.id.sameSwitchCompat, "field 'sameSwitchCompat'", SwitchCompat.class);
        this.sameSwitchView = sameSwitch;
        ((CompoundButton) sameSwitch).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                wiFiRateLimitingFrag.onSwitchCompat(compoundButton, z);
            }
        });
    }

    @Override
    public void unbind() {
        WiFiRateLimitingFrag wiFiRateLimitingFrag = this.target;
        // target doubles as the bound flag, so an unbind after the bindings have been cleared
        // throws.
        if (wiFiRateLimitingFrag == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        wiFiRateLimitingFrag.downloadLabel = null;
        wiFiRateLimitingFrag.downloadText = null;
        wiFiRateLimitingFrag.uploadLabel = null;
        wiFiRateLimitingFrag.uploadText = null;
        wiFiRateLimitingFrag.sameSwitchCompat = null;
        // Listeners are removed so the released views no longer call into the fragment after its
        // fields are nulled.
        this.downloadTextView.setOnClickListener(null);
        this.downloadTextView = null;
        this.uploadTextView.setOnClickListener(null);
        this.uploadTextView = null;
        ((CompoundButton) this.sameSwitchView).setOnCheckedChangeListener(null);
        this.sameSwitchView = null;
    }
}
