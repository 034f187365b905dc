/*
 * Binds the org and site picker screen: it assigns nine views to the fragment's fields and
 * installs debouncing click listeners that call the fragment's showList, createOrgSite,
 * goToHomePage and onShowHelp methods. Six clickable views are also kept here, so unbind can clear
 * the fragment's fields first and then detach each listener. The help image has a listener but no
 * field in the fragment.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectOrgSiteFrag_ViewBinding implements Unbinder {
    public SelectOrgSiteFrag target;
    /**
     * These six views are kept only so unbind can remove their click listeners.
     */
    public View orgNameView;
    public View siteNameView;
    public View createOrgBtnView;
    public View createSiteBtnView;
    public View goHomeBtnView;
    public View helpImgView;

    public SelectOrgSiteFrag_ViewBinding(final SelectOrgSiteFrag target, View source) {
        this.target = target;

        View view;
        // The org and site name labels share showList, which receives the clicked view so it can
        // tell which one was tapped.
        view = Utils.findRequiredView(source, R.id.orgName, "field 'orgName' and method 'showList'");
        target.orgName = Utils.castView(view, R.id.orgName, "field 'orgName'", TextView.class);
        orgNameView = view;
        // The debouncing base class suppresses repeated clicks arriving in quick succession, so a
        // double tap does not open the list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.showList(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siteName, "field 'siteName' and method 'showList'");
        target.siteName = Utils.castView(view, R.id.siteName, "field 'siteName'", TextView.class);
        siteNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.showList(v);
            }
        });
        // Both create buttons call createOrgSite with the clicked view, so that method separates
        // org creation from site creation.
        view = Utils.findRequiredView(source, R.id.createOrgBtn, "field 'createOrgBtn' and method 'createOrgSite'");
        target.createOrgBtn = Utils.castView(view, R.id.createOrgBtn, "field 'createOrgBtn'", TextView.class);
        createOrgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.createOrgSite(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.createSiteBtn, "field 'createSiteBtn' and method 'createOrgSite'");
        target.createSiteBtn = Utils.castView(view, R.id.createSiteBtn, "field 'createSiteBtn'", TextView.class);
        createSiteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.createOrgSite(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goHomeBtn, "field 'goHomeBtn' and method 'goToHomePage'");
        target.goHomeBtn = Utils.castView(view, R.id.goHomeBtn, "field 'goHomeBtn'", Button.class);
        goHomeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                // The home button's handler takes no view, unlike the list and create handlers.
                target.goToHomePage();
            }
        });
        // These four views are assigned without listeners, so they are not kept in fields here.
        target.userNameText = Utils.castView(Utils.findRequiredView(source, R.id.userNameText, "field 'userNameText'"), R.id.userNameText, "field 'userNameText'", TextView.class);
        target.userEmailText = Utils.castView(Utils.findRequiredView(source, R.id.userEmailText, "field 'userEmailText'"), R.id.userEmailText, "field 'userEmailText'", TextView.class);
        target.orgTypeText = Utils.castView(Utils.findRequiredView(source, R.id.orgTypeText, "field 'orgTypeText'"), R.id.orgTypeText, "field 'orgTypeText'", TextView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Looked up only for its listener; nothing in the fragment refers to this view.
        view = Utils.findRequiredView(source, R.id.helpImg, "method 'onShowHelp'");
        helpImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onShowHelp();
            }
        });
    }

    @Override
    public final void unbind() {
        SelectOrgSiteFrag target = this.target;
        // Calling unbind a second time throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orgName = null;
        target.siteName = null;
        target.createOrgBtn = null;
        target.createSiteBtn = null;
        target.goHomeBtn = null;
        target.userNameText = null;
        target.userEmailText = null;
        target.orgTypeText = null;
        target.swipeRefreshLayout = null;

        // Detaching each listener stops clicks on a view that outlives the binding from reaching
        // the fragment.
        orgNameView.setOnClickListener(null);
        orgNameView = null;
        siteNameView.setOnClickListener(null);
        siteNameView = null;
        createOrgBtnView.setOnClickListener(null);
        createOrgBtnView = null;
        createSiteBtnView.setOnClickListener(null);
        createSiteBtnView = null;
        goHomeBtnView.setOnClickListener(null);
        goHomeBtnView = null;
        helpImgView.setOnClickListener(null);
        helpImgView = null;
    }
}
