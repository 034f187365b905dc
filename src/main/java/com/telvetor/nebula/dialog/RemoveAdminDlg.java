/*
 * Shows a non-cancelable confirmation for removing one administrator, summarising their name,
 * email, status icon and main access, plus a count of their other accesses. The constructor stores
 * the context and administrator. show() binds the views, registers on the event bus and fills
 * every field from the administrator. The cancel and done buttons route to onClickBtn, and only
 * done posts the user id. dismiss() unbinds and unregisters, so it must follow a show(); otherwise
 * unBinder is still null and it throws.
 */
package com.telvetor.nebula.dialog;

import text.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.SitePrivilege;

import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.UserIdHolder;

import kotlin.jvm.internal.Intrinsics;
/**
 * Confirmation dialog for removing one administrator; on confirm it posts a UserIdHolder with
 * that administrator's user id. Views are bound in show() and released in dismiss().
 */
public final class RemoveAdminDlg extends Dialog {
    /**
     * Context used for every string, color and drawable lookup in show(), kept exactly as passed
     * to the constructor.
     */
    public final Context context;
    /**
     * Source of all displayed data and of the user id posted on confirm; the constructor
     * guarantees it is non-null.
     */
    public final Administrator administrator;
    /**
     * Null from construction until show() assigns it; dismiss() depends on it being set.
     */
    public Unbinder unBinder;

    @BindView(R.id.userNameText)
    public TextView userNameText;
    @BindView(R.id.emailText)
    public TextView emailText;
    @BindView(R.id.adminsIcon)
    public ImageView adminsIcon;
    @BindView(R.id.orgAccessText)
    public TextView orgAccessText;
    @BindView(R.id.accessOtherText)
    public TextView accessOtherText;
    @BindView(R.id.cancelBtn)
    public TextView cancelBtn;
    @BindView(R.id.divider)
    public TextView divider;
    @BindView(R.id.doneBtn)
    public TextView doneBtn;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.content)
    public TextView content;

    /**
     * Java requires the super call first, so the Kotlin-style null checks come after it and throw
     * NullPointerException for a null argument.
     */
    public RemoveAdminDlg(Context mCtx, Administrator adminInfo) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(adminInfo, "adminInfo");
        this.context = mCtx;
        this.administrator = adminInfo;
    }

    /**
     * Both buttons share this handler; the view id decides the action.
     */
    @OnClick({R.id.cancelBtn, R.id.doneBtn})
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.cancelBtn:
                break;
            case R.id.doneBtn:
                // Posted before dismiss(), so the dialog is still registered on the bus when the
                // event goes out.
                EventBusHolder.bus.post(new UserIdHolder(administrator.getUserId()));
                break;
            default:
                // Unknown ids return here without dismissing the dialog.
                return;
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_admin_finish);
        // With cancelable off, back presses and outside touches don't close the dialog; within
        // this class only the two buttons call dismiss().
        setCancelable(false);
    }

    @Override
    public final void show() {
        // super.show() runs onCreate on first show, so the content view exists before
        // ButterKnife.bind looks the views up.
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unBinder = unbinder;
        // Paired with the unregister in dismiss().
        EventBusHolder.bus.register(this);

        // The layout's divider and cancel button are made visible, and the done button is
        // relabelled and recoloured as the remove action.
        divider.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.VISIBLE);
        doneBtn.setText(R.string.remove);
        doneBtn.setTextColor(context.getColor(R.color.colorBb2700));

        titleText.setText(context.getString(R.string.removeAdminTitle, administrator.getName()));
        content.setText(R.string.removeAdminContent);

        userNameText.setText(administrator.getName());
        emailText.setText(administrator.getEmail());
        // Owner status takes precedence over the activated flag when choosing the icon.
        if (administrator.isOwner()) {
            adminsIcon.setImageResource(R.drawable.ower_profile_activated);
        } else if (administrator.isActivated()) {
            adminsIcon.setImageResource(R.drawable.admin_profile_icon_activated);
        } else {
            adminsIcon.setImageResource(R.drawable.admin_profile_icon_deactivated);
        }

        // Defaults that remain when neither the site map nor the tag map supplies an entry.
        Site.Privileges sitePrivilege = Site.Privileges.GUEST;
        String siteTitle = "";
        // Starts as the org-level access and is replaced when the privileges list is non-empty.
        Organization.Privileges orgPrivilege = administrator.getOrgPrivilege().getAccess();
        if (!administrator.getPrivileges().isEmpty()) {
            // Take the first privilege level, in enum order, that the administrator holds
            getOrgPrivilege:
            for (Organization.Privileges temp : Organization.Privileges.values()) {
                // List order doesn't matter: for accesses with ordinals 1 then 0, the outer loop
                // reaches ordinal 0 first and picks it.
                int length = administrator.getPrivileges().size();
                for (int index = 0; index < length; ++index) {
                    if (administrator.getPrivileges().get(index).getAccess() == temp) {
                        orgPrivilege = temp;
                        break getOrgPrivilege;
                    }
                }
            }
        }
        // Owners get the owner label whatever their privileges are.
        if (administrator.isOwner()) {
            orgAccessText.setText(R.string.owner);
        } else if (orgPrivilege != Organization.Privileges.NONE) {
            String orgAccess;
            // Ordinal 0 maps to the full label, ordinal 1 to read, and any other non-NONE constant
            // to the none label.
            switch (orgPrivilege.ordinal()) {
                case 1:
                    orgAccess = context.getString(R.string.read);
                    break;
                case 0:
                    orgAccess = context.getString(R.string.full);
                    break;
                default:
                    orgAccess = context.getString(R.string.none);
                    break;
            }
            orgAccessText.setText(context.getString(R.string.org) + " (" + orgAccess + ")");
        } else {
            // Reached only for non-owners whose chosen org privilege is NONE; the site map is used
            // first, and the tag map only when the site map is empty.
            if (!administrator.getSitePrivileges().isEmpty()) {
                ArrayList<SitePrivilege> sitePrivileges = new ArrayList<>();
                Iterator<String> siteKeys = administrator.getSitePrivileges().keySet().iterator();
                boolean hasSite = false;
                while (siteKeys.hasNext()) {
                    String key = siteKeys.next();
                    SitePrivilege sitePri = administrator.getSitePrivileges().get(key);
                    if (sitePri == null) {
                        // A null map value is replaced with a placeholder, so the list holds one
                        // entry per key and get(0) never returns null.
                        sitePri = new SitePrivilege(null, 0L, null, 7, null);
                    }
                    sitePrivileges.add(sitePri);
                    // Prefer the privilege of the currently selected site
                    if (Intrinsics.areEqual(key, PreferenceStore.INSTANCE.getSiteId())) {
                        hasSite = true;
                        // A null entry for the selected site falls back to GUEST access, and a
                        // missing site name falls back to "".
                        sitePrivilege = (administrator.getSitePrivileges().get(key) == null ? null : administrator.getSitePrivileges().get(key).getAccess()) instanceof Site.Privileges ? administrator.getSitePrivileges().get(key).getAccess() : Site.Privileges.GUEST;
                        siteTitle = administrator.getSitePrivileges().get(key) == null || administrator.getSitePrivileges().get(key).getSiteName() == null ? "" : administrator.getSitePrivileges().get(key).getSiteName();
                    }
                }
                // Sorted in both cases, but the order is only used when the selected site was not
                // found; SitePrivilegeComparator defines which entry comes first.
                Collections.sort(sitePrivileges, new PrivilegeUtils.SitePrivilegeComparator());
                if (!hasSite) {
                    // The site map is non-empty here, so the list has at least one entry and index
                    // 0 is in range.
                    sitePrivilege = sitePrivileges.get(0).getAccess();
                    siteTitle = sitePrivileges.get(0).getSiteName();
                }
            } else {
                ArrayList<SitePrivilege> sitePrivileges2 = new ArrayList<>();
                Iterator<String> tagKeys = administrator.getSiteTagPrivileges().keySet().iterator();
                while (tagKeys.hasNext()) {
                    String key2 = tagKeys.next();
                    if (administrator.getSiteTagPrivileges().get(key2) != null) {
                        // Writes the tag key into the stored tag privilege's siteName, which
                        // changes the administrator's own data, so the label shows the tag key as
                        // its title.
                        administrator.getSiteTagPrivileges().get(key2).setSiteName(key2);
                    }
                    SitePrivilege sitePri2 = administrator.getSiteTagPrivileges().get(key2);
                    if (sitePri2 == null) {
                        sitePri2 = new SitePrivilege(null, 0L, null, 7, null);
                    }
                    sitePrivileges2.add(sitePri2);
                }
                Collections.sort(sitePrivileges2, new PrivilegeUtils.SitePrivilegeComparator());
                // If the tag map is also empty, the defaults set above are kept.
                if (!sitePrivileges2.isEmpty()) {
                    sitePrivilege = sitePrivileges2.get(0).getAccess();
                    siteTitle = sitePrivileges2.get(0).getSiteName();
                }
            }
            String siteAccess;
            // Ordinals 0, 3, 4, 5 and 6 each have their own label; any other ordinal uses the
            // followNCC string.
            switch (sitePrivilege.ordinal()) {
                case 3:
                    siteAccess = context.getString(R.string.readOnly);
                    break;
                case 0:
                    siteAccess = context.getString(R.string.full);
                    break;
                case 6:
                    siteAccess = context.getString(R.string.ambassador);
                    break;
                case 4:
                    siteAccess = context.getString(R.string.monitor);
                    break;
                case 5:
                    siteAccess = context.getString(R.string.installer);
                    break;
                default:
                    siteAccess = context.getString(R.string.followNCC);
                    break;
            }
            // For a title of "Lab", the label is "Lab (" followed by the access word and ")".
            orgAccessText.setText(StringUtils.newBuilder(siteTitle, " (").append(siteAccess).append(')').toString());
        }

        // True for owners, or when the site, tag and privilege collections are all empty.
        boolean noOtherAccess = administrator.isOwner() || (administrator.getSitePrivileges().isEmpty() && administrator.getSiteTagPrivileges().isEmpty() && (administrator.getPrivileges() == null || administrator.getPrivileges().isEmpty()));
        // Number of further accesses beyond the one already shown
        int otherAccess = 0;
        if (!noOtherAccess) {
            // One privilege is already represented on the main line, so only the rest count.
            if (administrator.getPrivileges().size() > 0) {
                otherAccess = administrator.getPrivileges().size() - 1;
            }
            // Site and tag entries count unless the chosen org privilege is RW; one is subtracted
            // when org-level access is NONE because a site or tag entry was then shown. With no
            // privileges, org access NONE, three sites and no tags: 0 + 3 + 0 - 1 = 2.
            if (orgPrivilege != Organization.Privileges.RW) {
                if (administrator.getOrgPrivilege().getAccess() == Organization.Privileges.NONE) {
                    otherAccess += administrator.getSitePrivileges().size() + administrator.getSiteTagPrivileges().size() - 1;
                } else {
                    otherAccess += administrator.getSitePrivileges().size() + administrator.getSiteTagPrivileges().size();
                }
            }
        }
        // A count of zero hides the line; otherwise the andOther text is formatted with the count.
        if (noOtherAccess || otherAccess == 0) {
            accessOtherText.setVisibility(View.GONE);
        } else {
            accessOtherText.setVisibility(View.VISIBLE);
            accessOtherText.setText(context.getString(R.string.andOther, otherAccess));
        }
    }

    @Override
    public final void dismiss() {
        // unbind() clears the views and click listeners; a second dismiss() reaches unbind()
        // again, which throws "Bindings already cleared."
        super.dismiss();
        Unbinder unbinder = this.unBinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }
}
