/*
 * Shows a bottom sheet list from which the user picks an organization (display "org") or a site
 * (any other display; the site list is filled only for "site"). show binds the views, registers on
 * the event bus and, for orgs, fills the list from orgList. The bus handlers store the user info
 * and organization list, and build the site adapter when sites arrive. A tap posts a DisplayPair
 * with the position and display type and closes the sheet. An organization that fails the access
 * or MFA check opens an OrgBlockedWarningDlg instead and leaves the sheet open. dismiss undoes
 * show's binding and registration, so it must follow a show.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.OrgAdapter;
import com.telvetor.nebula.adapter.SiteAdapter;
import com.telvetor.nebula.model.CurrentUserInfo;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.UserProfile;

import app.util.DebugLog;
import app.util.PrivilegeUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.CurrentUserHolder;
import app.nebula.callbacks.DisplayPair;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.SiteListHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class OrgListBottomSheetDlg extends BottomSheetDialog {

    public final String logTag;
    
    @BindView(R.id.orgListView)
    public ListView listView;
    
    @BindView(R.id.titleName)
    public TextView titleNameText;
    /**
     * Sheet peek height in pixels. onCreate applies it only when it is above zero; otherwise the
     * behavior keeps its own default.
     */
    public final int peekHeight;
    public Unbinder unBinder;
    /**
     * Compared against "org" and "site". Any other value gets the site title, and its taps are
     * posted without the organization checks.
     */
    public final String displayType;
    /**
     * Set by getCurrentUserInfo. onItem requires it for org taps, and checkNotNull throws if no
     * user info has arrived yet.
     */
    public CurrentUserInfo currentUserInfo;
    public final UserProfile profile;
    /**
     * Filled by getOrgList. show reads it to build the org adapter, and onItem reads it to resolve
     * the tapped position.
     */
    public List<Organization> orgList;
    /**
     * Starts at -1 and is handed unchanged to each adapter's setSelectedPosition.
     */
    public int selectedPosition;

    public OrgListBottomSheetDlg(Context context, String display, int peekHeight, UserProfile userProfile) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.displayType = display;
        this.peekHeight = peekHeight;
        this.profile = userProfile;
        this.logTag = "OrgListBottomSheetDlg";
        this.selectedPosition = -1;
        // allocated but never kept
        new LinkedHashMap<>();
    }

    // Default-argument constructor: bit 2 defaults display to "org", bit 8 defaults the profile to null
    public OrgListBottomSheetDlg(Context context, String display, int peekHeight, UserProfile userProfile,
            int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? "org" : display, peekHeight,
                (defaultsMask & 8) != 0 ? null : userProfile);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // unBinder is only assigned in show, so dismissing a sheet that was never shown throws
        // here. Bindings are released before the bus registration is dropped.
        Unbinder unbinder = this.unBinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @Subscribe
    public final void getCurrentUserInfo(CurrentUserHolder data) {
        this.currentUserInfo = data.userInfo;
        if (this.currentUserInfo == null) {
            // With no user info on the event, a fresh object is built with its country taken from
            // the device locale and its timezone reset. This keeps the later privilege check in
            // onItem working with a non-null user.
            this.currentUserInfo = new CurrentUserInfo(null, null, null, null, null, null, null, null, null, 511, null);
            Locale locale = getContext().getResources().getConfiguration().locale;
            CurrentUserInfo infoForCountry = this.currentUserInfo;
            if (infoForCountry != null) {
                infoForCountry.setCountryCode(locale.getCountry());
            }
            CurrentUserInfo infoForTimezone = this.currentUserInfo;
            if (infoForTimezone != null) {
                infoForTimezone.resetTimezone();
            }
        }
    }

    @Subscribe
    public final void getOrgList(OrganizationGroup event) {
        // Only stored here; the adapter is built in show, so a list arriving after show does not
        // refill the view.
        this.orgList = event.organizations;
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
    }

    @Subscribe
    public final void getSiteList(SiteListHolder event) {
        List<Site> sites = event.sites;
        // Only the site variant uses this event. show never sets a site adapter itself, so sites
        // appear only when this event is delivered while the sheet is registered.
        if (Intrinsics.areEqual(this.displayType, "site") && sites != null) {
            SiteAdapter siteAdapter = new SiteAdapter(sites);
            siteAdapter.setSelectedPosition(this.selectedPosition);
            ListView sitesView = this.listView;
            if (sitesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            } else {
                sitesView.setAdapter(siteAdapter);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_org_list);
        int i = this.peekHeight;
        if (i > 0) {
            getBehavior().setPeekHeight(i);
        }
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek height.
        // The window is then stretched to match its parent in both directions.
        getBehavior().setState(4);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    @OnItemClick(R.id.orgListView)
    public final void onItem(int n) {
        DebugLog.debug(this.logTag, "click = " + n);
        if (Intrinsics.areEqual(this.displayType, "org")) {
            Organization orgData;
            List<Organization> orgs = this.orgList;
            // A missing list or a null entry is replaced by an empty Organization so the access
            // check still runs. An index past the end of the list throws instead.
            if (orgs == null || (orgData = orgs.get(n)) == null) {
                orgData = new Organization(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
            }
            CurrentUserInfo userInfo = this.currentUserInfo;
            Intrinsics.checkNotNull(userInfo);
            boolean canAccess = PrivilegeUtils.canAccessOrganization(orgData, userInfo);

            // MFA passes when the organization does not require it, or when it does and the user has it enabled
            boolean mfaPassed = false;
            List<Organization> mfaOrgs = this.orgList;
            Organization localOrg = mfaOrgs != null ? mfaOrgs.get(n) : null;
            // A null list or a null requireMfa fails both branches and leaves mfaPassed false. For
            // example, requireMfa TRUE with a profile whose mfaEnabled is null also fails.
            if (localOrg != null && Intrinsics.areEqual(localOrg.getRequireMfa(), Boolean.FALSE)) {
                mfaPassed = true;
            } else {
                List<Organization> requiredMfaOrgs = this.orgList;
                Organization requiredOrg = requiredMfaOrgs != null ? requiredMfaOrgs.get(n) : null;
                if (requiredOrg != null && Intrinsics.areEqual(requiredOrg.getRequireMfa(), Boolean.TRUE)) {
                    UserProfile userProfile = this.profile;
                    if (userProfile != null && Intrinsics.areEqual(userProfile.getMfaEnabled(), Boolean.TRUE)) {
                        mfaPassed = true;
                    }
                }
            }

            if (!canAccess || !mfaPassed) {
                // Traced: canAccess false with mfaPassed true gives IP_BLOCK; canAccess true with
                // mfaPassed false gives TW0_FA_BLOCK; both false gives ALL.
                OrgBlockedWarningDlg.BlockStatus blockType = !canAccess && mfaPassed
                        ? OrgBlockedWarningDlg.BlockStatus.IP_BLOCK
                        : canAccess ? OrgBlockedWarningDlg.BlockStatus.TW0_FA_BLOCK : OrgBlockedWarningDlg.BlockStatus.ALL;
                Context context = getContext();
                new OrgBlockedWarningDlg(context, blockType).show();
                // Returning here skips dismiss, so the list stays open behind the warning and no
                // DisplayPair is posted.
                return;
            } else {
                // Receivers get the tapped position together with the display type, which tells
                // org picks from site picks.
                EventBusHolder.bus.post(new DisplayPair(n, this.displayType));
            }
        } else {
            EventBusHolder.bus.post(new DisplayPair(n, this.displayType));
        }
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
        // Binding must wait for super.show, which runs onCreate and sets the content view. It also
        // comes before register, so handlers that touch listView find it set.
        Unbinder bind = ButterKnife.bind(this);
        this.unBinder = bind;
        EventBusHolder.bus.register(this);
        DebugLog.debug(this.logTag, "show show");
        TextView localTextView; 
        int n;
        if (Intrinsics.areEqual(this.displayType, "org")) {
            localTextView = this.titleNameText;
            if (localTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleNameText");
                throw null;
            }
            n = R.string.chooseOrg;
        } else {
            localTextView = this.titleNameText;
            if (localTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleNameText");
                throw null;
            }
            n = R.string.chooseSite;
        }
        localTextView.setText(n);

        ListView localLv;

        if (Intrinsics.areEqual(this.displayType, "org")) {
            List<Organization> orgs = this.orgList;

            // A null orgList leaves the list without an adapter. Only orgs already stored by
            // getOrgList, including any delivered during the register call above, are shown.
            if (orgs != null) {
                UserProfile userProfile = this.profile;

                OrgAdapter orgAdapter = new OrgAdapter(orgs, this.currentUserInfo, userProfile);
                orgAdapter.setSelectedPosition(selectedPosition);

                localLv = this.listView;
                if (localLv != null) {
                    localLv.setAdapter(orgAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listView");
                    throw null;
                }

            }
        }
    }
}
