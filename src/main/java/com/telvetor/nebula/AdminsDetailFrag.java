/*
 * Shows one administrator's details and access rights, and lets the user edit or delete that
 * administrator. onCreateView inflates and binds the layout, stores the context, builds a request
 * header, and reads the administrator and a limit flag from the fragment arguments. refreshData
 * fills the name, status, email, description and expiry fields. It then rebuilds the access list
 * from four sources in order: organization privileges, per-privilege site entries, direct site
 * privileges and site-tag privileges. Bus subscribers replace the administrator and redraw, store
 * the site list used to name sites, toggle edit and delete by the caller's privileges, and send
 * the delete request when a UserIdHolder event arrives.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.dialog.RemoveAdminDlg;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.Privileges;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.SiteInPrivileges;
import com.telvetor.nebula.model.SitePrivilege;

import app.api.BaseRequest;
import app.api.OrganizationApi;
import app.nebula.callbacks.AdminUpdateEvent;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.UserIdHolder;
import app.portmap.view.AdminLabelView;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;
import app.util.PrivilegeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import text.StringUtils;
import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdminsDetailFrag extends BaseEventFragment {

    public static final Companion companion = new Companion(null);
    /**
     * The bound views below are null until ButterKnife.bind runs in onCreateView. Every read of
     * one goes through a check that throws an uninitialized-property exception instead of
     * returning null, so no view may be touched before the layout is bound.
     */
    @BindView(R.id.delAdminTextView) public TextView delAdminTextView;
    @BindView(R.id.editBtn) public TextView editBtn;
    @BindView(R.id.orgAccessText) public TextView orgAccessText;
    @BindView(R.id.orgByGroupAccessText) public TextView orgByGroupAccessText;
    @BindView(R.id.orgByMspAccessText) public TextView orgByMspAccessText;
    @BindView(R.id.expirationDateText) public TextView expirationDateText;
    @BindView(R.id.statusText) public TextView statusText;
    @BindView(R.id.emailText) public TextView emailText;
    @BindView(R.id.descriptionText) public TextView descriptionText;
    @BindView(R.id.accessPermissionLayout) public LinearLayout accessPermissionLayout;
    @BindView(R.id.userNameText) public TextView userNameText;
    /**
     * Taken from the container in onCreateView. Every label builder and every row construction
     * throws if it is still null.
     */
    public Context context;
    /**
     * Filled only by getSiteList. While it is null, site privilege rows show the raw site id
     * instead of a site name.
     */
    public List<Site> siteList;
    /**
     * Starts as a placeholder administrator so the field has a value before the arguments are
     * read. It is replaced in onCreateView and by UpdateAdminInfo.
     */
    public Administrator admin = new Administrator(null, null, null, 0L, null, 0L, 0L, false, false, false, false, null, null, null, 0L, null, null, null, null, false, false, false, 4194303, null);
    /**
     * Holds one "x-refer-page" entry, built in onCreateView and attached to the delete request.
     * removeAdmin throws if it is still unset.
     */
    public LinkedHashMap header;
    public Unbinder unbinder;
    /**
     * Read from the "isShowMaxLimitMsg" argument and forwarded to the edit page under the key
     * "isShowMaxLimit".
     */
    public boolean showMaxLimitMsg;

    public AdminsDetailFrag() {
    }

    @Override
    public final void refreshData() {
        Bus eventbus = EventBusHolder.bus;
        // Two events are posted before any view is touched, so they go out even if a later
        // null-view check throws.
        eventbus.post(new HideLedStatusEvent());
        eventbus.post(new ReservedSlotTwo());
        TextView txt = userNameText;

        if (txt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userNameText");
            throw null;
        }

        txt.setText(admin.getName());
        Long l = admin.getExpiredTime();
        // Expired and activated keep this default color; only the deactivated case switches to the
        // second color.
        int colorRes = R.color.color1a;
        TextView txt1 = statusText;

        if (txt1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusText");
            throw null;
        }

        // Expiry takes priority over activation. An expiredTime already in the past shows
        // "expired" even when isActivated is true. A null expiredTime with isActivated false shows
        // "deactivated".
        if (l != null && admin.getExpiredTime() <= new Date().getTime()) {
            txt1.setText(R.string.expired);
        } else if (admin.isActivated()) {
            txt1.setText(R.string.activated);
        } else {
            txt1.setText(R.string.deactivated);
            colorRes = R.color.colorBb2700;
        }

        Context ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }

        int color = androidx.core.content.ContextCompat.getColor(ctx, colorRes);
        txt1.setTextColor(color);

        TextView txt3 = emailText;
        if (txt3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailText");
            throw null;
        }
        txt3.setText(admin.getEmail());

        txt3 = descriptionText;
        if (txt3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionText");
            throw null;
        }
        String s = admin.getDescription();

        if (s == null) {
            s = "";
        }

        txt3.setText(s);

        txt3 = expirationDateText;
        if (txt3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expirationDateText");
            throw null;
        }
        String s1;
        Long l1 = admin.getExpiredTime();
        long t;
        // A null expiry is treated as 0, which selects the never-expire text below.
        if (l1 != null) {
            t = l1;
        } else {
            t = 0L;
        }

        if (t == 0L) {
            s1 = getString(R.string.neverExpire);
            Intrinsics.checkNotNullExpressionValue(s1, "getString(R.string.neverExpire)");
        } else {
            // The date is formatted in UTC whatever the device zone is. For example, t = 86400000
            // gives "1970/01/02 (UTC +0)".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            s1 = sdf.format(Long.valueOf(t)) + " (UTC +0)";
        }

        txt3.setText(s1);
        // Clears the previous rows and hides all four access views first (8 is View.GONE). Each
        // refresh therefore starts blank, and only the branches below make views visible again (0
        // is View.VISIBLE).
        getAccessPermissionLayout().removeAllViews();
        getOrgAccessText().setVisibility(8);
        View view = orgByGroupAccessText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgByGroupAccessText");
            throw null;
        }
        view.setVisibility(8);
        view = orgByMspAccessText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgByMspAccessText");
            throw null;
        }
        view.setVisibility(8);
        getAccessPermissionLayout().setVisibility(8);

        // true when any organization-level privilege grants full (read/write) access
        boolean isAllRW = false;
        // These three sources are exclusive: the owner flag wins, then a non-empty privileges
        // list, and only then the single organization privilege.
        if (admin.isOwner()) {
            getOrgAccessText().setVisibility(0);
            getOrgAccessText().setText(R.string.owner);
        } else if (!admin.getPrivileges().isEmpty()) {
            int length = admin.getPrivileges().size();

            // Entries with null or NONE access are skipped. Each remaining entry writes into the
            // label for its tier, so a later entry with the same tier overwrites an earlier one.
            // Tiers other than ORGANIZATION, GROUP, MSP_ADMIN and MSP_TEAM fall to the default
            // branch and write nothing.
            for (int i = 0; i < length; i++) {
                if (((Privileges) admin.getPrivileges().get(i)).getAccess() == null || ((Privileges) admin.getPrivileges().get(i)).getAccess() == Organization.Privileges.NONE) {
                    continue;
                }

                Organization.Privileges orgPri = ((Privileges) admin.getPrivileges().get(i)).getAccess();

                Intrinsics.checkNotNull(orgPri);
                String desc = describePrivileges(orgPri, ((Privileges) admin.getPrivileges().get(i)).getTier());

                // One RW entry at any tier is enough to set isAllRW, which later hides the whole
                // site permission section.
                if (((Privileges) admin.getPrivileges().get(i)).getAccess() == Organization.Privileges.RW)
                    isAllRW = true;

                TextView label;
                switch (((Privileges) admin.getPrivileges().get(i)).getTier()) {
                    case ORGANIZATION:
                        getOrgAccessText().setVisibility(0);
                        label = getOrgAccessText();
                        break;

                    case GROUP:
                        view = orgByGroupAccessText;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orgByGroupAccessText");
                            throw null;
                        }
                        view.setVisibility(0);
                        label = orgByGroupAccessText;
                        if (label == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orgByGroupAccessText");
                            throw null;
                        }
                        break;

                    case MSP_ADMIN:
                    case MSP_TEAM:
                        view = orgByMspAccessText;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orgByMspAccessText");
                            throw null;
                        }
                        view.setVisibility(0);
                        label = orgByMspAccessText;
                        if (label == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orgByMspAccessText");
                            throw null;
                        }
                        break;

                    default:
                        continue;
                }

                // The text is the org string, a space, then the privilege text. For example, RO at
                // ORGANIZATION tier gives the org string followed by "(" plus the read string plus
                // ")", with no tier suffix.
                label.setText(new StringBuilder()
                        .append(getString(R.string.org))
                        .append(' ')
                        .append(desc)
                        .toString()
                );
            }
        } else if (admin.getOrgPrivilege().getAccess() != Organization.Privileges.NONE) {
            // The fallback uses the administrator's own tier, not a per-entry tier.
            String desc = describePrivileges(admin.getOrgPrivilege().getAccess(), admin.getTier());
            getOrgAccessText().setText(getString(R.string.org) + " " + desc);
            getOrgAccessText().setVisibility(0);
            isAllRW = admin.getOrgPrivilege().getAccess() == Organization.Privileges.RW;
        }

        // Flattens the site entries of every privilege into one list, tagging each with a display
        // name and its parent privilege's tier.
        List list = new ArrayList();

        for (Object object : admin.getPrivileges()) {
            Privileges privileges = (Privileges) object;

            for (Object object1 : privileges.getSitePrivileges()) {
                SiteInPrivileges sip = (SiteInPrivileges) object1;
                List sites = siteList;
                // The name defaults to the site id. It is replaced only when siteList holds a site
                // with an equal id and a non-null name; the first match wins.
                String siteName = sip.getSiteId();

                if (sites != null) {
                    Iterator iterator = sites.iterator();
                    Object found;

                    while (true) {
                        if (iterator.hasNext()) {
                            Object object2 = iterator.next();

                            if (Intrinsics.areEqual(((Site) object2).getSiteId(), sip.getSiteId())) {
                                found = object2;
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }

                    Site site = (Site) found;

                    if (site != null) {
                        String name = site.getSiteName();
                        if (name == null) {
                            name = sip.getSiteId();
                        }
                        siteName = name;
                    }
                }

                // These setters change the SiteInPrivileges objects held by admin itself, so the
                // resolved name and tier stay on the administrator after this call.
                sip.setSiteName(siteName);
                sip.setTier(privileges.getTier());
                list.add(sip);
            }
        }

        // Rows are added in the order given by PrivilegeUtils' comparator, not in the order the
        // privileges arrived.
        Collections.sort(list, new PrivilegeUtils.SiteInPrivilegesComparator());
        int size = list.size();

        for (int j = 0; j < size; j++) {
            Site.Privileges sitePrivileges = ((SiteInPrivileges) list.get(j)).getAccess();
            String siteName = ((SiteInPrivileges) list.get(j)).getSiteName();
            boolean isLastChild = false;

            // Only the final entry can be the last child, and only when no direct site or tag
            // privileges exist, because those sections append rows after this one.
            if (j == list.size() - 1) {
                Map<String, SitePrivilege> sitePrivilegeMap = admin.getSitePrivileges();
                if (sitePrivilegeMap == null || sitePrivilegeMap.isEmpty()) {
                    Map<String, SitePrivilege> siteTagPrivileges = admin.getSiteTagPrivileges();
                    isLastChild = siteTagPrivileges == null || siteTagPrivileges.isEmpty();
                }
            }

            Context context1 = context;
            if (context1 != null) {
                String privilegesDesc = describeSitePrivilege(sitePrivileges, ((SiteInPrivileges) list.get(j)).getTier());
                boolean hasAccess;
                // hasAccess is the same for every row: true whenever the organization privilege is
                // anything but NONE.
                if (admin.getOrgPrivilege().getAccess() != Organization.Privileges.NONE) {
                    hasAccess = true;
                } else {
                    hasAccess = false;
                }

                AdminLabelView labelView = new AdminLabelView(context1, null, siteName, privilegesDesc, hasAccess, isLastChild);
                getAccessPermissionLayout().addView(labelView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
        }

        // Rows were already added above, so this step only decides visibility. The section is
        // hidden when any organization privilege is RW. Otherwise it is shown if direct site
        // privileges, tag privileges or the flattened list has at least one entry.
        if (isAllRW) {
            getAccessPermissionLayout().setVisibility(8);
        } else {
            Map<String, SitePrivilege> sitePrivilegeMap = admin.getSitePrivileges();
            if (sitePrivilegeMap != null && !sitePrivilegeMap.isEmpty()) {
                getAccessPermissionLayout().setVisibility(0);
            } else {
                Map<String, SitePrivilege> siteTagPrivileges = admin.getSiteTagPrivileges();
                if ((siteTagPrivileges == null || siteTagPrivileges.isEmpty()) && list.size() <= 0) {
                    getAccessPermissionLayout().setVisibility(8);
                } else {
                    getAccessPermissionLayout().setVisibility(0);
                }
            }
        }

        // Second section: direct site privileges, sorted with PrivilegeUtils' site privilege
        // comparator.
        list = new ArrayList();

        for (Object object1 : admin.getSitePrivileges().keySet()) {
            String key = (String) object1;
            Object object = admin.getSitePrivileges().get(key);

            // A null map value is replaced by a default SitePrivilege, so the row is still drawn.
            if (object == null) {
                object = new SitePrivilege(null, 0L, null, 7, null);
            }

            list.add(object);
        }

        Collections.sort(list, new PrivilegeUtils.SitePrivilegeComparator());
        size = list.size();

        for (int k = 0; k < size; k++) {
            Site.Privileges sitePrivileges = ((SitePrivilege) list.get(k)).getAccess();
            String siteName = ((SitePrivilege) list.get(k)).getSiteName();
            boolean isLastChild;

            // The last direct-site row closes the list only when no tag rows follow it.
            if (k == list.size() - 1) {
                Map<String, SitePrivilege> siteTagPrivileges = admin.getSiteTagPrivileges();

                if (siteTagPrivileges != null && !siteTagPrivileges.isEmpty()) {
                    isLastChild = false;
                } else {
                    isLastChild = true;
                }
            } else {
                isLastChild = false;
            }

            ctx = context;

            if (ctx != null) {
                AdminLabelView labelView = new AdminLabelView(
                        ctx,
                        null,
                        siteName,
                        describeSitePrivilege(sitePrivileges, null),
                        admin.getOrgPrivilege().getAccess() != Organization.Privileges.NONE,
                        isLastChild
                );
                getAccessPermissionLayout().addView(labelView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
        }

        // Third section: site-tag privileges, where the map key serves as the display name.
        list = new ArrayList();

        for (Object object2 : admin.getSiteTagPrivileges().keySet()) {
            String key = (String) object2;

            Object object = admin.getSiteTagPrivileges().get(key);
            // Only non-null values receive the key as their name. The re-read below then turns a
            // null value into a default SitePrivilege that has no name set.
            if (object != null) {
                ((SitePrivilege) object).setSiteName(key);
            }

            object = admin.getSiteTagPrivileges().get(key);
            if (object == null) {
                object = new SitePrivilege(null, 0L, null, 7, null);
            }

            list.add(object);
        }

        Collections.sort(list, new PrivilegeUtils.SitePrivilegeComparator());
        size = list.size();

        for (int m = 0; m < size; m++) {
            Site.Privileges sitePrivileges = ((SitePrivilege) list.get(m)).getAccess();
            // For example, a key "lobby" produces the row title "Tag:lobby".
            String siteName = new StringBuilder()
                    .append("Tag:")
                    .append(((SitePrivilege) list.get(m)).getSiteName())
                    .toString();

            Context context1 = context;

            if (context1 != null) {
                String privilegesDesc = describeSitePrivilege(sitePrivileges, null);
                boolean hasAccess;
                if (admin.getOrgPrivilege().getAccess() != Organization.Privileges.NONE) {
                    hasAccess = true;
                } else {
                    hasAccess = false;
                }

                boolean isLastChild;
                // Nothing is appended after the tag section, so its final row is always the last
                // child.
                if (m == list.size() - 1) {
                    isLastChild = true;
                } else {
                    isLastChild = false;
                }

                AdminLabelView labelView = new AdminLabelView(context1, null, siteName, privilegesDesc, hasAccess, isLastChild);
                getAccessPermissionLayout().addView(labelView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
        }

        StringUtils.postToBus(EventBusHolder.bus);
    }

    /**
     * These accessors return the bound view or throw when the layout is not bound, which is after
     * onDestroyView or before onCreateView.
     */
    public final LinearLayout getAccessPermissionLayout() {
        LinearLayout layout = accessPermissionLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accessPermissionLayout");
            throw null;
        }
        return layout;
    }

    public final TextView getDelAdminTextView() {
        TextView txt = delAdminTextView;
        if (txt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delAdminTextView");
            throw null;
        }
        return txt;
    }

    public final TextView getEditBtn() {
        TextView txt = editBtn;
        if (txt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editBtn");
            throw null;
        }
        return txt;
    }

    public final TextView getOrgAccessText() {
        TextView txt = orgAccessText;
        if (txt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgAccessText");
            throw null;
        }
        return txt;
    }

    @Subscribe
    public final void removeAdmin(UserIdHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventBusHolder.bus.post(new DialogShownEvent());
        Context ctx = context;

        if (ctx != null) {
            String userId = event.userId;
            BaseRequest request = new OrganizationApi.DeleteAdministrator(ctx, userId);
            LinkedHashMap headers = header;
            if (headers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("header");
                throw null;
            }
            request.addHeaders(headers);
            // pageName is set to the TAG inherited from the base fragment.
            request.pageName = TAG;
            // Once the admin is removed the screen pops back, but only while the fragment is not
            // paused and still attached. Navigation is posted to the UI thread, and the activity is
            // fetched again there because the fragment may have detached by then.
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public final void onSuccess(String message) {
                    AdminsDetailFrag frag = AdminsDetailFrag.this;
                    if (!frag.paused) {
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            AdminsDetailFrag frag1 = AdminsDetailFrag.this;
                            activity.runOnUiThread(() -> {
                                Activity current = frag1.getActivity();
                                if (current != null) {
                                    current.onBackPressed();
                                }
                            });
                        }
                    }
                }
            };
            request.execute();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }
    }

    @Subscribe
    public final void UpdateAdminInfo(AdminUpdateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        admin = event.admin;
        refreshData();
    }

    @Subscribe
    public final void getSiteList(SiteListHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        siteList = event.sites;
    }

    /**
     * RO gives "(" plus the read string plus ")", and RW gives "(" plus the full string plus ")".
     * Both get a tier label appended unless the tier is ORGANIZATION. Any other value gives "("
     * plus the none string plus ")" with no tier label.
     */
    public final String describePrivileges(Organization.Privileges priv, Administrator.Tier tier) {
        StringBuilder stringbuilder;
        Context ctx;
        switch (priv) {
            case RO:
                stringbuilder = StringUtils.newBuilderWith('(');
                ctx = context;

                if (ctx != null) {
                    stringbuilder.append(ctx.getString(R.string.read));
                    stringbuilder.append(')');

                    if (tier == Administrator.Tier.ORGANIZATION) {
                        return stringbuilder.toString();
                    }

                    stringbuilder.append(getString(PrivilegeUtils.getTierLabel(tier)));

                    return stringbuilder.toString();
                }

                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;

            case RW:
                stringbuilder = StringUtils.newBuilderWith('(');
                ctx = context;

                if (ctx != null) {
                    stringbuilder.append(ctx.getString(R.string.full));
                    stringbuilder.append(')');

                    if (tier == Administrator.Tier.ORGANIZATION) {
                        return stringbuilder.toString();
                    }

                    stringbuilder.append(getString(PrivilegeUtils.getTierLabel(tier)));

                    return stringbuilder.toString();
                }

                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;

            default:
                stringbuilder = StringUtils.newBuilderWith('(');
                ctx = context;

                if (ctx != null) {
                    stringbuilder.append(ctx.getString(R.string.none));
                    stringbuilder.append(')');
                    return stringbuilder.toString();
                }

                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
        }
    }

    /**
     * Builds "(" plus the access label plus ")" plus the tier label, where a null tier adds
     * nothing. For example, MONITOR with a null tier gives "(" plus the monitor string plus ")". p
     * must be non-null, since a switch on a null enum throws NullPointerException.
     */
    public final String describeSitePrivilege(Site.Privileges p, Administrator.Tier tier) {
        String label;

        if (tier != null) {
            label = getString(PrivilegeUtils.getTierLabel(tier));
            if (label == null) {
                label = "";
            }
        } else {
            label = "";
        }

        StringBuilder stringbuilder = StringUtils.newBuilderWith('(');
        Context ctx;
        int labelRes;
        switch (p) {
            case RO:
                ctx = context;
                if (ctx != null) {
                    labelRes = R.string.readOnly;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;

            case MONITOR:
                ctx = context;
                if (ctx != null) {
                    labelRes = R.string.monitor;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;

            case RW:
                ctx = context;
                if (ctx != null) {
                    labelRes = R.string.full;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;
            case GUEST:
                ctx = context;
                if (ctx != null) {
                    labelRes = R.string.ambassador;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;
            case INSTALLER:
                ctx = context;
                if (ctx != null) {
                    labelRes = R.string.installer;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;

            // Any access value not listed above falls back to this label.
            default:
                ctx = context;
                if (ctx != null) {
                    labelRes = R.string.followNCC;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;
        }
        stringbuilder.append(ctx.getString(labelRes))
                .append(')')
                .append(label);
        return stringbuilder.toString();
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
        boolean z;
        Map privileges;
        Intrinsics.checkNotNullParameter(event, "event");
        privileges = event.privileges;
        z = true;
        if (privileges != null && !privileges.isEmpty()) {
            z = false;
        }
        if (!z) {
            StringBuilder stringBuilder = StringUtils.newBuilder("/mobile-app/");
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            // Requires WRITE privilege on the admins page path built from the preference store,
            // and the shown administrator must be at ORGANIZATION tier. If either check fails,
            // edit is hidden here and delete is hidden below.
            if (PrivilegeUtils.hasPrivilege(
                    privileges,
                    BusRegistrar.appendPath(preferenceStore, stringBuilder, "/admins"),
                    PrivilegeUtils.PrivilegeType.WRITE
            ) && admin.getTier() == Administrator.Tier.ORGANIZATION) {
                View view = getEditBtn();
                int visibility;

                // When this condition is true, visibility is 0 and edit is hidden. That happens
                // when the caller is neither owner nor delegated and the target is delegated, or
                // when the target is an owner other than the caller. In every other case edit is
                // shown.
                if (!admin.isCurrentUserOwner() && !admin.isCurrentUserDelegated() && admin.isDelegated() || admin.isOwner() && !admin.isCurrentUser()) {
                    visibility = 0;
                } else {
                    visibility = 1;
                }

                if (visibility != 0) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(8);
                }

                // Delete is shown only when the target is neither an owner nor the current user,
                // and the caller is owner or delegated or the target is not delegated. The return
                // skips the hide below.
                if (!admin.isOwner() && !admin.isCurrentUser() && (admin.isCurrentUserOwner() || admin.isCurrentUserDelegated() || !admin.isDelegated())) {
                    getDelAdminTextView().setVisibility(0);
                    return;
                }
            } else {
                getEditBtn().setVisibility(8);
            }
            // Reached when the privilege check fails or the delete condition does not hold.
            getDelAdminTextView().setVisibility(8);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_admins_detail, container, false);
        Unbinder unbinder = ButterKnife.bind(this, view);

        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this, view)");
        this.unbinder = unbinder;

        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container!!.context");
        this.context = context;

        LinkedHashMap header = new LinkedHashMap();
        StringBuilder stringBuilder = StringUtils.newBuilder("/mobile-app/");
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // The header value is built with BusRegistrar.appendPath from the preference store, using
        // the same path as the WRITE check in getPrivileges.
        header.put("x-refer-page", BusRegistrar.appendPath(preferenceStore, stringBuilder, "/admins"));
        this.header = header;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing parcel falls back to a placeholder administrator. With no arguments at
            // all, admin keeps its field default and showMaxLimitMsg stays false.
            Administrator administrator = (Administrator) bundle.getParcelable("adminsInfo");
            if (administrator == null) {
                administrator = new Administrator(null, null, null, 0L, null, 0L, 0L, false, false, false, false, null, null, null, 0L, null, null, null, null, false, false, false, 4194303, null);
            }

            admin = administrator;
            showMaxLimitMsg = bundle.getBoolean("isShowMaxLimitMsg");
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!paused) {
            ComponentActivity componentActivity = getActivity();
            if (componentActivity != null) {
                componentActivity.onBackPressed();
            }
        }
    }

    @OnClick
    public final void onDelete() {
        Context context = this.context;
        if (context != null) {
            new RemoveAdminDlg(context, admin).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }
    }

    @OnClick
    public final void showEditPage() {
        Administrator administrator = admin;
        boolean z = showMaxLimitMsg;
        AdminsAddFrag adminsAddFrag = new AdminsAddFrag();

        Bundle bundle = new Bundle();
        // The null check matters because admin can be replaced by whatever an AdminUpdateEvent
        // carries.
        if (administrator != null) {
            bundle.putParcelable("adminsInfo", administrator);
        }

        bundle.putBoolean("isShowMaxLimit", z);
        adminsAddFrag.setArguments(bundle);

        // Navigation is requested through the bus with the prepared AdminsAddFrag, not through a
        // fragment transaction made here.
        EventBusHolder.bus.post(new FragmentEvent(adminsAddFrag, true));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
