/*
 * Drives the account screen: it shows the stored user name and email, refreshes account data on a
 * timer and on pull to refresh, and enables or dims the admin, site, organization and license
 * entries from a privilege map. Work goes out and comes back as events on the shared bus:
 * refreshAccount posts a FlagPair, getPrivileges reacts to a PrivilegesEvent, and onClick posts a
 * FragmentEvent or shows a dialog. onCreateView must run first, since the handlers and clicks
 * throw on unbound views or a missing context.
 */
package com.telvetor.nebula;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.nebula.callbacks.AccountRefreshTask;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.BooleanValueHolder;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagHolder4;
import app.nebula.callbacks.FlagPair;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.PrivilegesEvent;

import app.util.PreferenceStore;
import app.util.PrivilegeUtils;
import app.util.TextUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.dialog.LanguageSelectDlg;
import com.telvetor.nebula.dialog.SignOutDlg;

import java.util.Map;
import java.util.Timer;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import kotlin.jvm.internal.Intrinsics;
public final class AccountFrag extends BaseEventFragment {
    public static final int INITIAL_STATE;
    @BindView(R.id.adminLayout)
    public LinearLayout adminLayout;
    @BindView(R.id.licenseLayout)
    public LinearLayout licenseLayout;
    public Unbinder unbinder;
    public Context context;
    /**
     * These privilege flags are set by getPrivileges and all start false, so every gated entry
     * starts dimmed and ignores clicks until a non-empty privilege map arrives.
     */
    public boolean isAdmin;
    @BindView(R.id.organizationLayout)
    public LinearLayout organizationLayout;
    public boolean hasOrganization;
    public boolean hasSite;
    public boolean hasLicense;
    /**
     * Non-null only while a schedule is running. refreshData creates it, and onPause cancels it
     * and sets it back to null because a cancelled Timer cannot take new tasks.
     */
    public Timer refreshTimer;
    @BindView(R.id.siteLayout)
    public LinearLayout siteLayout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.userEmailText)
    public TextView userEmailText;
    @BindView(R.id.userNameText)
    public TextView userNameText;
    // Refresh period of the timer in milliseconds (5 minutes).
    public final int refreshInterval;
    /**
     * Set from FlagHolder4 events and starts true. While it is false, refreshData calls
     * notifyLoadFinished on the bus itself.
     */
    public boolean accountPageVisible;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * 1000 * 60 * 5 gives 300000 ms.
     */
    public AccountFrag() {
        this.refreshInterval = 1000 * 60 * 5;
        accountPageVisible = true;
    }

    /**
     * Posts a FlagPair on the shared bus and touches no fragment state, so the refresh listener
     * and getEnterAccoutPage can call it without an instance.
     */
    public static void refreshAccount() {
        EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
        eventBusHolder.getClass();
        EventBusHolder.bus.post(new FlagPair(true, false, 2, null));
    }

    @Override
    public final void refreshData() {
        // The null check keeps repeated calls from starting a second timer. After onPause clears
        // the field, the next call schedules a fresh one.
        if (this.refreshTimer == null) {
            // A daemon timer thread does not keep the process alive, and AccountRefreshTask runs
            // on that thread, not on the UI thread.
            this.refreshTimer = new Timer(true);
            AccountRefreshTask task = new AccountRefreshTask(this);
            Timer accountTimer = this.refreshTimer;
            if (accountTimer != null) {
                // Delay and period are both refreshInterval, so the first run comes five minutes
                // after scheduling, not at once, and then every five minutes.
                accountTimer.schedule(task, this.refreshInterval, this.refreshInterval);
            }
        }
        EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
        eventBusHolder.getClass();
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.getClass();
        // An empty stored value leaves whatever text the layout already holds. A non-empty name or
        // email is passed through TextUtil.encrypt with false before display.
        if (PreferenceStore.getUserName().length() != 0) {
            TextView textView = this.userNameText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameText");
                throw null;
            }
            textView.setText(TextUtil.encrypt(PreferenceStore.getUserName(), false));
        }
        if (PreferenceStore.getUserEmail().length() != 0) {
            TextView textView2 = this.userEmailText;
            if (textView2 != null) {
                textView2.setText(TextUtil.encrypt(PreferenceStore.getUserEmail(), false));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userEmailText");
                throw null;
            }
        }
        // Because the flag starts true, the first refreshData skips this call unless a FlagHolder4
        // event has set it false.
        if (!this.accountPageVisible) {
            text.StringUtils.notifyLoadFinished(bus);
        }
        bus.post(new BooleanValueHolder(false));
    }

    /**
     * On true it also requests fresh account data, so entering the page refreshes it. On false it
     * only stores the flag.
     */
    @Subscribe
    public final void getEnterAccoutPage(FlagHolder4 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean z = event.value;
        this.accountPageVisible = z;
        if (z) {
            refreshAccount();
        }
    }

    /**
     * Turns the privilege map into four flags, then sets the opacity of each entry. Every check
     * asks for READ on a path under /mobile-app/ built from the stored org id and, for the site
     * entry, also the site id. For org id 42 and site id 7 the admin path is /mobile-app/42/admins
     * and the site path is /mobile-app/42/7/settings.
     */
    @Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Map<String, Long> map = event.privileges;
        // A null or empty map skips all four checks, so the flags keep their previous values and
        // the layouts below are redrawn from them.
        if (map != null && !map.isEmpty()) {
            PrivilegeUtils privilegeUtils = PrivilegeUtils.INSTANCE;
            // The license path is built by BusRegistrar.appendPath from the same /mobile-app/
            // prefix plus /licenses-and-inventory.
            StringBuilder builder = text.StringUtils.newBuilder("/mobile-app/");
            String licensePath = bus.BusRegistrar.appendPath(PreferenceStore.INSTANCE, builder, "/licenses-and-inventory");
            PrivilegeUtils.PrivilegeType privilegeType = PrivilegeUtils.PrivilegeType.READ;
            privilegeUtils.getClass();
            this.hasLicense = PrivilegeUtils.hasPrivilege(map, licensePath, privilegeType);
            this.isAdmin = PrivilegeUtils.hasPrivilege(map,
                    text.StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append("/admins").toString(),
                    privilegeType);
            this.hasOrganization = PrivilegeUtils.hasPrivilege(map,
                    text.StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append("/settings").toString(),
                    privilegeType);
            this.hasSite = PrivilegeUtils.hasPrivilege(map,
                    text.StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append('/')
                            .append(PreferenceStore.getSiteId()).append("/settings").toString(),
                    privilegeType);
        }
        // Allowed entries get full opacity and denied ones 0.3. The alpha only signals the state;
        // onClick checks the same flags to ignore taps on denied entries.
        if (this.isAdmin) {
            LinearLayout linearLayout = this.adminLayout;
            if (linearLayout != null) {
                linearLayout.setAlpha(1.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adminLayout");
                throw null;
            }
        } else {
            LinearLayout linearLayout2 = this.adminLayout;
            if (linearLayout2 != null) {
                linearLayout2.setAlpha(0.3f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adminLayout");
                throw null;
            }
        }
        if (this.hasSite) {
            LinearLayout linearLayout3 = this.siteLayout;
            if (linearLayout3 != null) {
                linearLayout3.setAlpha(1.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("siteLayout");
                throw null;
            }
        } else {
            LinearLayout linearLayout4 = this.siteLayout;
            if (linearLayout4 != null) {
                linearLayout4.setAlpha(0.3f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("siteLayout");
                throw null;
            }
        }
        if (this.hasOrganization) {
            LinearLayout linearLayout5 = this.organizationLayout;
            if (linearLayout5 != null) {
                linearLayout5.setAlpha(1.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("organizationLayout");
                throw null;
            }
        } else {
            LinearLayout linearLayout6 = this.organizationLayout;
            if (linearLayout6 != null) {
                linearLayout6.setAlpha(0.3f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("organizationLayout");
                throw null;
            }
        }
        if (this.hasLicense) {
            LinearLayout linearLayout7 = this.licenseLayout;
            if (linearLayout7 != null) {
                linearLayout7.setAlpha(1.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("licenseLayout");
                throw null;
            }
        } else {
            LinearLayout linearLayout8 = this.licenseLayout;
            if (linearLayout8 != null) {
                linearLayout8.setAlpha(0.3f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("licenseLayout");
                throw null;
            }
        }
        // setRefreshing(false) runs only while a spinner is showing, so a privileges event that
        // arrives without a pull to refresh leaves this view untouched.
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
        if (swipeRefreshLayout.isRefreshing()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
        }
        // Only events with enabled set report the load as finished on the bus.
        if (event.enabled) {
            EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
            eventBusHolder.getClass();
            text.StringUtils.notifyLoadFinished(EventBusHolder.bus);
        }
    }

    /**
     * About, contact support and push notification settings always open by posting a FragmentEvent
     * with a new fragment. Admin, license, organization and site open only when their flag is
     * true. Language and sign-out show dialogs built on the stored context, and unlisted ids do
     * nothing.
     */
    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.aboutLayout: {
                EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                eventBusHolder.getClass();
                Bus bus2 = EventBusHolder.bus;
                bus2.post(new FragmentEvent(new AboutFrag(), true));
                return;
            }
            case R.id.adminLayout: {
                if (this.isAdmin) {
                    EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                    eventBusHolder.getClass();
                    Bus bus3 = EventBusHolder.bus;
                    bus3.post(new FragmentEvent(new AdminsFrag(), true));
                    return;
                }
                return;
            }
            case R.id.contactSupportLayout: {
                EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                eventBusHolder.getClass();
                Bus bus4 = EventBusHolder.bus;
                bus4.post(new FragmentEvent(new ContactSupportFrag(), true));
                return;
            }
            // Throws if onCreateView has not stored a context yet.
            case R.id.languageLayout: {
                Context context = this.context;
                if (context != null) {
                    new LanguageSelectDlg(context).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
            case R.id.licenseLayout:
                if (this.hasLicense) {
                    EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                    eventBusHolder.getClass();
                    Bus bus5 = EventBusHolder.bus;
                    bus5.post(new FragmentEvent(new LicensesFrag(), true));
                    return;
                }
                return;
            case R.id.organizationLayout:
                if (this.hasOrganization) {
                    EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                    eventBusHolder.getClass();
                    Bus bus6 = EventBusHolder.bus;
                    bus6.post(new FragmentEvent(new OrganizationFrag(), true));
                    return;
                }
                return;
            case R.id.pushNotificationLayout: {
                EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                eventBusHolder.getClass();
                Bus bus7 = EventBusHolder.bus;
                bus7.post(new FragmentEvent(new PushNotificationSettingFrag(), true));
                return;
            }
            // Tries the store app through its market URI first. If no activity handles that, the
            // ActivityNotFoundException is caught and the same listing opens as a web page
            // instead.
            case R.id.rateAppLayout: {
                try {
                    Uri uriParse = Uri.parse("market://details?id=com.example.cloudapp");
                    startActivity(new Intent("android.intent.action.VIEW", uriParse));
                    return;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.cloudapp")));
                    break;
                }
            }
            case R.id.signOutLayout:
                Context context2 = this.context;
                if (context2 != null) {
                    new SignOutDlg(context2).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            case R.id.siteLayout:
                if (this.hasSite) {
                    EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                    eventBusHolder.getClass();
                    Bus bus8 = EventBusHolder.bus;
                    bus8.post(new FragmentEvent(new SiteFrag(), true));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflates the layout, binds the annotated views and keeps the unbinder for onDestroyView. The
     * context stored here is the one the dialogs use.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        Unbinder unbinderB = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(unbinderB, "bind(this, view)");
        this.unbinder = unbinderB;
        this.context = text.StringUtils.contextOf(container, "container!!.context");
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            // A pull to refresh asks for the account data again; getPrivileges stops the spinner.
            swipeRefreshLayout.setOnRefreshListener(() -> refreshAccount());
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    /**
     * Releases the bindings from onCreateView, and throws if onCreateView never ran.
     */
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

    /**
     * cancel ends the timer and drops its scheduled task, and purge clears the cancelled entries.
     * Setting the field to null lets the next refreshData schedule a new timer.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            this.refreshTimer = null;
        }
    }
}
