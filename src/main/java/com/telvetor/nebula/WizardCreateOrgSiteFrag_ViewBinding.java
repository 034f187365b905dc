/*
 * Binds the create-organization-and-site wizard screen's views onto a WizardCreateOrgSiteFrag and
 * forwards their events to it. The constructor resolves each required view from the root,
 * type-checks it and stores it in the fragment. It then attaches text watchers to the two name
 * fields, a single shared onClick handler to eight clickable views, and a checked-change listener
 * to the switch. The listener-bearing views and watcher objects are kept here so unbind can remove
 * them; unbind is one-shot and throws if run again.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardCreateOrgSiteFrag_ViewBinding implements Unbinder {
    public WizardCreateOrgSiteFrag target;
    /**
     * The watcher objects are stored next to their views because removing a text watcher requires
     * the same instance that was added.
     */
    public View orgNameEditTextView;
    public TextWatcher orgNameEditTextWatcher;
    public View siteNameEditTextView;
    public TextWatcher siteNameEditTextWatcher;
    public View countryTextViewView;
    public View timezoneTextViewView;
    public View orgSiteHelpTitleView;
    public View cancelBtnView;
    public View saveBtnView;
    public View orgNameEditTextDelView;
    public View siteNameEditTextDelView;
    public View createBtnView;
    public View smartMeshCompatView;

    /**
     * Any missing id or wrong view class makes the lookup throw, naming the field and method from
     * the description string, so layout changes surface as a bind-time error.
     */
    public WizardCreateOrgSiteFrag_ViewBinding(WizardCreateOrgSiteFrag target, View source) {
        this.target = target;

        target.orgNameTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.orgNameTextTitle, "field 'orgNameTextTitle'"), R.id.orgNameTextTitle, "field 'orgNameTextTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.orgNameEditText, "field 'orgNameEditText' and method 'onEditOrgName'");
        target.orgNameEditText = Utils.castView(view, R.id.orgNameEditText, "field 'orgNameEditText'", EditText.class);
        orgNameEditTextView = view;
        // Forwards on every change to onEditOrgName with the full post-edit text; before- and
        // afterTextChanged do nothing. It also fires when code calls setText on the field.
        orgNameEditTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEditOrgName(s);
            }
        };
        ((TextView) view).addTextChangedListener(orgNameEditTextWatcher);
        // Same watcher pattern for the site name, with its own stored instance.
        view = Utils.findRequiredView(source, R.id.siteNameEditText, "field 'siteNameEditText' and method 'onEditSiteName'");
        target.siteNameEditText = Utils.castView(view, R.id.siteNameEditText, "field 'siteNameEditText'", EditText.class);
        siteNameEditTextView = view;
        siteNameEditTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEditSiteName(s);
            }
        };
        ((TextView) view).addTextChangedListener(siteNameEditTextWatcher);
        // Eight views, from here through createBtn, call the same target.onClick(v); the handler
        // can only tell them apart through the view passed in.
        view = Utils.findRequiredView(source, R.id.countryTextView, "field 'countryTextView' and method 'onClick'");
        target.countryTextView = Utils.castView(view, R.id.countryTextView, "field 'countryTextView'", TextView.class);
        countryTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timezoneTextView, "field 'timezoneTextView' and method 'onClick'");
        target.timezoneTextView = Utils.castView(view, R.id.timezoneTextView, "field 'timezoneTextView'", TextView.class);
        timezoneTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orgSiteHelpTitle, "field 'orgSiteHelpTitle' and method 'onClick'");
        target.orgSiteHelpTitle = Utils.castView(view, R.id.orgSiteHelpTitle, "field 'orgSiteHelpTitle'", TextView.class);
        orgSiteHelpTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orgSiteHelpMsg = Utils.castView(Utils.findRequiredView(source, R.id.orgSiteHelpMsg, "field 'orgSiteHelpMsg'"), R.id.orgSiteHelpMsg, "field 'orgSiteHelpMsg'", TextView.class);
        // Declared as TextView despite the name, so the layout may use any TextView subclass here.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", TextView.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel' and method 'onClick'");
        target.orgNameEditTextDel = Utils.castView(view, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel'", ImageView.class);
        orgNameEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siteNameEditTextDel, "field 'siteNameEditTextDel' and method 'onClick'");
        target.siteNameEditTextDel = Utils.castView(view, R.id.siteNameEditTextDel, "field 'siteNameEditTextDel'", ImageView.class);
        siteNameEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Error labels are bound without listeners, so unbind only nulls their fragment fields.
        target.orgNameError = Utils.castView(Utils.findRequiredView(source, R.id.orgNameError, "field 'orgNameError'"), R.id.orgNameError, "field 'orgNameError'", TextView.class);
        target.siteNameError = Utils.castView(Utils.findRequiredView(source, R.id.siteNameError, "field 'siteNameError'"), R.id.siteNameError, "field 'siteNameError'", TextView.class);
        // The fragment field titleText is bound from R.id.title; the description string uses the
        // field name, so an error for this line names titleText while the missing id is title.
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'titleText'"), R.id.title, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.createBtn, "field 'createBtn' and method 'onClick'");
        target.createBtn = Utils.castView(view, R.id.createBtn, "field 'createBtn'", Button.class);
        createBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Layout holding the switch, bound without a listener.
        target.smartMeshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartMeshLayout, "field 'smartMeshLayout'"), R.id.smartMeshLayout, "field 'smartMeshLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.smartMeshCompat, "field 'smartMeshCompat' and method 'onSwitchCompat'");
        target.smartMeshCompat = Utils.castView(view, R.id.smartMeshCompat, "field 'smartMeshCompat'", SwitchCompat.class);
        smartMeshCompatView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onSwitchCompat(buttonView, isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target before any clearing makes a second unbind throw instead of running
        // on a released fragment.
        WizardCreateOrgSiteFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears each fragment view field assigned in the constructor so the fragment no longer
        // holds the view hierarchy.
        target.orgNameTextTitle = null;
        target.orgNameEditText = null;
        target.siteNameEditText = null;
        target.countryTextView = null;
        target.timezoneTextView = null;
        target.orgSiteHelpTitle = null;
        target.orgSiteHelpMsg = null;
        target.cancelBtn = null;
        target.saveBtn = null;
        target.orgNameEditTextDel = null;
        target.siteNameEditTextDel = null;
        target.orgNameError = null;
        target.siteNameError = null;
        target.titleText = null;
        target.createBtn = null;
        target.smartMeshLayout = null;
        target.smartMeshCompat = null;

        ((TextView)orgNameEditTextView).removeTextChangedListener(orgNameEditTextWatcher);
        orgNameEditTextWatcher = null;
        orgNameEditTextView = null;
        ((TextView)siteNameEditTextView).removeTextChangedListener(siteNameEditTextWatcher);
        siteNameEditTextWatcher = null;
        siteNameEditTextView = null;
        // Click listeners are detached before the view references are dropped, so the views no
        // longer keep the fragment reachable through their listeners.
        countryTextViewView.setOnClickListener(null);
        countryTextViewView = null;
        timezoneTextViewView.setOnClickListener(null);
        timezoneTextViewView = null;
        orgSiteHelpTitleView.setOnClickListener(null);
        orgSiteHelpTitleView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        orgNameEditTextDelView.setOnClickListener(null);
        orgNameEditTextDelView = null;
        siteNameEditTextDelView.setOnClickListener(null);
        siteNameEditTextDelView = null;
        createBtnView.setOnClickListener(null);
        createBtnView = null;
        ((CompoundButton)smartMeshCompatView).setOnCheckedChangeListener(null);
        smartMeshCompatView = null;
    }
}
