/*
 * Attaches a LicensesFrag layout to the fragment: organisation labels, license status texts,
 * device counts and four clickable views. Plain fields are assigned in the constructor by lookup
 * and cast. The clickable views get debounced listeners that call actionBtn → onClickBtn(view),
 * obdeNiaBtn → obdeNia, nccOverViewLayout → onClickNcc and inventoryBtn → goToInventoryPage. Those
 * four views are also kept in view fields so unbind can detach them after nulling the fragment's
 * fields. A second unbind throws IllegalStateException.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicensesFrag_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings were already cleared.
     */
    public LicensesFrag target;
    public View viewActionBtn;
    public View viewInventoryBtn;
    public View viewObdeNiaBtn;
    /**
     * nccOverViewLayout and inventoryBtn have no field on target, so these two view fields are the
     * only references kept to them.
     */
    public View viewNccOverViewLayout;

    public LicensesFrag_ViewBinding(final LicensesFrag target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // type. Binding stops at the first mismatch, and the fields after it stay unset.
        target.orgTypeText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.orgTypeText, "field 'orgTypeText'"), R.id.orgTypeText, "field 'orgTypeText'", TextView.class);
        target.orgName = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.orgName, "field 'orgName'"), R.id.orgName, "field 'orgName'", TextView.class);
        target.licenseActionLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.licenseActionLayout, "field 'licenseActionLayout'"), R.id.licenseActionLayout, "field 'licenseActionLayout'", LinearLayout.class);
        target.licenseStatusMsg = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.licenseStatusMsg, "field 'licenseStatusMsg'"), R.id.licenseStatusMsg, "field 'licenseStatusMsg'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.actionBtn, "field 'actionBtn' and method 'onClickBtn'");
        target.actionBtn = (Button) Utils.castView(view, R.id.actionBtn, "field 'actionBtn'", Button.class);
        this.viewActionBtn = view;
        // The clicked View is passed through, so onClickBtn receives actionBtn itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.nccOverViewText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.nccOverViewText, "field 'nccOverViewText'"), R.id.nccOverViewText, "field 'nccOverViewText'", TextView.class);
        target.nccStatus = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.nccStatus, "field 'nccStatus'"), R.id.nccStatus, "field 'nccStatus'", TextView.class);
        target.deviceCount = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.deviceCount, "field 'deviceCount'"), R.id.deviceCount, "field 'deviceCount'", TextView.class);
        target.validDeviceText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.validDeviceText, "field 'validDeviceText'"), R.id.validDeviceText, "field 'validDeviceText'", TextView.class);
        target.expiringDeviceText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.expiringDeviceText, "field 'expiringDeviceText'"), R.id.expiringDeviceText, "field 'expiringDeviceText'", TextView.class);
        target.expiredDeviceText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.expiredDeviceText, "field 'expiredDeviceText'"), R.id.expiredDeviceText, "field 'expiredDeviceText'", TextView.class);
        target.otherLicenseLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.otherLicenseLayout, "field 'otherLicenseLayout'"), R.id.otherLicenseLayout, "field 'otherLicenseLayout'", LinearLayout.class);
        target.otherLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.otherLabel, "field 'otherLabel'"), R.id.otherLabel, "field 'otherLabel'", TextView.class);
        target.trialOrgDescription = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.trialOrgDescription, "field 'trialOrgDescription'"), R.id.trialOrgDescription, "field 'trialOrgDescription'", TextView.class);
        // Here obdeNiaBtn is cast to ImageView, while LicenseRenewSelectFrag_ViewBinding casts the
        // same id to Button. Each binding casts to its own fragment's field type.
        View view2 = Utils.findRequiredView(source, R.id.obdeNiaBtn, "field 'obdeNiaBtn' and method 'obdeNia'");
        target.obdeNiaBtn = (ImageView) Utils.castView(view2, R.id.obdeNiaBtn, "field 'obdeNiaBtn'", ImageView.class);
        this.viewObdeNiaBtn = view2;
        // Unlike actionBtn, this listener calls obdeNia with no arguments, so the handler does not
        // receive the view.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.obdeNia();
            }
        });
        // The whole nccOverViewLayout is the click target. It is found only for its listener, so
        // any View type is accepted.
        View view3 = Utils.findRequiredView(source, R.id.nccOverViewLayout, "method 'onClickNcc'");
        this.viewNccOverViewLayout = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickNcc();
            }
        });
        // inventoryBtn is likewise bound only for its click, with no field or cast on the
        // fragment.
        View view4 = Utils.findRequiredView(source, R.id.inventoryBtn, "method 'goToInventoryPage'");
        this.viewInventoryBtn = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.goToInventoryPage();
            }
        });
    }

    @Override
    public final void unbind() {
        LicensesFrag target = this.target;
        // Fragment fields are cleared before listeners are removed. The target is nulled first, so
        // the binding counts as cleared even if a later step fails.
        if (target != null) {
            this.target = null;
            target.orgTypeText = null;
            target.orgName = null;
            target.licenseActionLayout = null;
            target.licenseStatusMsg = null;
            target.actionBtn = null;
            target.nccOverViewText = null;
            target.nccStatus = null;
            target.deviceCount = null;
            target.validDeviceText = null;
            target.expiringDeviceText = null;
            target.expiredDeviceText = null;
            target.otherLicenseLayout = null;
            target.otherLabel = null;
            target.trialOrgDescription = null;
            target.obdeNiaBtn = null;
            // Removing the listeners drops their captured reference to target, so the views no
            // longer keep the fragment reachable.
            this.viewActionBtn.setOnClickListener(null);
            this.viewActionBtn = null;
            this.viewObdeNiaBtn.setOnClickListener(null);
            this.viewObdeNiaBtn = null;
            this.viewNccOverViewLayout.setOnClickListener(null);
            this.viewNccOverViewLayout = null;
            this.viewInventoryBtn.setOnClickListener(null);
            this.viewInventoryBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
