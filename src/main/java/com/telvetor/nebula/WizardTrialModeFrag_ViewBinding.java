/*
 * Binds a WizardTrialModeFrag to its layout. The list view reports item taps to onClickListItem by
 * position, the bundle-license layout calls onClickBundleLicenseLayout, and the next button calls
 * sendTrialApi. Several step and title views are only checked for presence and type, while the
 * rest are stored in fragment fields. unbind clears those fields, detaches the item listener and
 * both click listeners, and throws if it is called twice.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardTrialModeFrag_ViewBinding implements Unbinder {
    public WizardTrialModeFrag target;

    /**
     * The three saved views let unbind detach listeners even after the fragment fields are null.
     * Two of them, the list and the next button, are needed because unbind uses them after the
     * fragment field is nulled or because no fragment field exists.
     */
    public View viewBundleLicenseLayout;

    public View viewListView;

    public View viewNextBtn;

    public WizardTrialModeFrag_ViewBinding(final WizardTrialModeFrag target, View source) {
        this.target = target;

        View view;
        // The list takes an item listener rather than a click listener. That is why it needs the
        // AdapterView cast here and again in unbind.
        view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onClickListItem'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
        viewListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; parent, row view and id are dropped. For
                // example, tapping the third row calls onClickListItem(2).
                target.onClickListItem(position);
            }
        });
        // The following step and title views are type-checked only; the fragment keeps no fields for them
        view = Utils.findRequiredView(source, R.id.firmwareStep, "field 'firmwareStep'");
        Utils.castView(view, R.id.firmwareStep, "field 'firmwareStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hardwareStep, "field 'hardwareStep'");
        Utils.castView(view, R.id.hardwareStep, "field 'hardwareStep'", TextView.class);
        // createWifiStep is the one view in this run that the fragment does keep in a field.
        view = Utils.findRequiredView(source, R.id.createWifiStep, "field 'createWifiStep'");
        target.createWifiStep = Utils.castView(view, R.id.createWifiStep, "field 'createWifiStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scrStep, "field 'scrStep'");
        Utils.castView(view, R.id.scrStep, "field 'scrStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
        Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
        // bundleLicenseLayout is both a stored field and a click source, so it is also saved in
        // viewBundleLicenseLayout for unbind.
        view = Utils.findRequiredView(source, R.id.bundleLicenseLayout, "field 'bundleLicenseLayout' and method 'onClickBundleLicenseLayout'");
        target.bundleLicenseLayout = Utils.castView(view, R.id.bundleLicenseLayout, "field 'bundleLicenseLayout'", ConstraintLayout.class);
        viewBundleLicenseLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onClickBundleLicenseLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.bundleLicenseLabel, "field 'bundleLicenseLabel'");
        target.bundleLicenseLabel = Utils.castView(view, R.id.bundleLicenseLabel, "field 'bundleLicenseLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.trialLicenseLabel, "field 'trialLicenseLabel'");
        target.trialLicenseLabel = Utils.castView(view, R.id.trialLicenseLabel, "field 'trialLicenseLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.expendImg, "field 'expendImg'");
        target.expendImg = Utils.castView(view, R.id.expendImg, "field 'expendImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.line = Utils.castView(view, R.id.line, "field 'line'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bundleDescription, "field 'bundleDescription'");
        target.bundleDescription = Utils.castView(view, R.id.bundleDescription, "field 'bundleDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bundleLicenseName, "field 'bundleLicenseName'");
        target.bundleLicenseName = Utils.castView(view, R.id.bundleLicenseName, "field 'bundleLicenseName'", TextView.class);
        // The next button has no fragment field. Its lookup exists only to attach the sendTrialApi
        // listener, and viewNextBtn is its only handle.
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'sendTrialApi'");
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.sendTrialApi();
            }
        });
    }

    @Override
    public final void unbind() {
        WizardTrialModeFrag target = this.target;
        // Clearing this.target right after the null check makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first. The listener views used below come from this class's own
        // fields, which this step does not touch.
        target.listView = null;
        target.createWifiStep = null;
        target.bundleLicenseLayout = null;
        target.bundleLicenseLabel = null;
        target.trialLicenseLabel = null;
        target.expendImg = null;
        target.line = null;
        target.bundleDescription = null;
        target.bundleLicenseName = null;

        ((AdapterView) viewListView).setOnItemClickListener(null);
        viewListView = null;
        // The two click listeners are removed after the item listener. Each saved view is dropped
        // straight after its listener is cleared.
        viewBundleLicenseLayout.setOnClickListener(null);
        viewBundleLicenseLayout = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
