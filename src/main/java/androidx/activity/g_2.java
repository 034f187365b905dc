/*
 * Bundles many small UI and lifecycle actions behind one Runnable: the constructor stores an
 * integer kind and a target object, and run switches on the kind, casts the target to the type
 * that branch expects and does that branch's work. Most branches refresh, show or hide views on a
 * fragment or activity, post messages to the shared Otto bus held by EventBusHolder, or forward to
 * an OnBackPressedDispatcher or a Future. A group of kinds only throw
 * UnsupportedOperationException. The two final fields are the only state; any other effect lands
 * in the target's own fields and views, so branches that touch views must run on the main thread,
 * as Android requires.
 */
package androidx.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.squareup.otto.Bus;

import app.nebula.callbacks.ActivityFinishListener;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.DevicesUiTask;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.RequestMessage;

import com.telvetor.nebula.AdminsDetailFrag;
import com.telvetor.nebula.ClientsFrag;
import com.telvetor.nebula.ContentFilterClientsFrag;
import com.telvetor.nebula.DevicesFrag;
import com.telvetor.nebula.FwUpgradeNowFrag;
import com.telvetor.nebula.LaunchActivity;
import com.telvetor.nebula.LedStatusRouterFrag;
import com.telvetor.nebula.LicenseAddFrag;
import com.telvetor.nebula.LicenseDeviceListFrag;
import com.telvetor.nebula.LicenseInventoryFrag;
import com.telvetor.nebula.MapChangeLocationFrag;
import com.telvetor.nebula.PoeScheduleFrag;
import com.telvetor.nebula.PushNotificationSettingFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.PoeScheduleAdapter;
import com.telvetor.nebula.model.LicensesDetail;
import com.telvetor.nebula.model.OrgNotiInfo;
import com.telvetor.nebula.model.PoeScheduleInfo;
import com.telvetor.nebula.model.PowerOnEthernetBean;
import com.telvetor.nebula.model.PushNotificationSettings;
import com.telvetor.nebula.model.SWPortProfile;
import com.telvetor.nebula.model.SiteNotiInfo;
import com.telvetor.nebula.model.SlotPortInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import text.StringUtils;
/**
 * Runnable that performs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class g_2 implements Runnable {
    /**
     * Chooses the branch in run. Labels cover 0 to 28 except 12, so 12, any negative value and any
     * value above 28 fall to the default branch, which treats the target as a
     * PushNotificationSettingFrag.
     */
    public final int kind;
    /**
     * The receiver of the chosen action, stored untyped and cast inside each branch. A target of
     * the wrong type fails with ClassCastException at the cast. A null target fails with
     * NullPointerException, either at the first call on it or at the Kotlin checkNotNullParameter
     * check that the fragment and activity branches run first.
     */
    public final Object target;

    /**
     * Only stores the pair. No check ties kind to the target's type, so a mismatch surfaces only
     * when run is called.
     */
    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call runs the chosen branch once and holds nothing between calls. A branch that fails
     * its lateinit or null checks throws out of run.
     */
    @Override
    public final void run() {
        // Each branch returns or throws on its own, so there is no fall-through between cases.
        switch (this.kind) {
            case 0:
                // Kinds 0, 3-7, 9-11 and 13-16 were library lambdas (activity 1.6, CameraX,
                // emoji2, Lottie) whose owners the served versions lack or keep non-public; those
                // libraries run their own copies, and nothing here builds these kinds.
                throw new UnsupportedOperationException("activity 1.6 fully-drawn reporter (not in activity 1.2.4)");
            // Hands the back press to the dispatcher, which runs its callbacks or the fallback
            // that was set up when it was built.
            case 1:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            // Target is a Context. The PackageManager calls below reach the component through that
            // context's package.
            case 2: {
                Context context = (Context) this.target;
                // App locale sync applies only on API 33 and above. appcompat 1.3.1 keeps no app
                // locales of its own (no delegate list, cache or stored record), so there is
                // nothing stored to push to the platform LocaleManager; what is left is switching
                // on, once, the metadata service that appcompat 1.6's manifest declares.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Any state other than 1 (COMPONENT_ENABLED_STATE_ENABLED), including the
                    // default state 0, leads to the write. Once the component is enabled, later
                    // runs read 1 and skip the write.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Sets state 1 (enabled) with flag 1 (DONT_KILL_APP), so changing the
                        // component's state does not stop the running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                return;
            }
            case 3:
                throw new UnsupportedOperationException("library internal u.l_2 (not public)");
            case 4:
                throw new UnsupportedOperationException("CameraX internal (not public in 1.5.3)");
            case 5:
                throw new UnsupportedOperationException("CameraX internal (not public in 1.5.3)");
            case 6:
                throw new UnsupportedOperationException("CameraX capture session surfaces (not public in 1.5.3)");
            case 7:
                throw new UnsupportedOperationException("CameraX internal (not public in 1.5.3)");
            // Target is a Future, and this kind's only action is to cancel it.
            case 8: {
                Future future = (Future) this.target;
                // Passing true lets a task that is already running be interrupted. A task that has
                // already finished or been cancelled is left as it is, because cancel then returns
                // false.
                future.cancel(true);
                return;
            }
            case 9:
                throw new UnsupportedOperationException("CameraX internal (not public in 1.5.3)");
            case 10:
                throw new UnsupportedOperationException("CameraX 1.1 ProcessingSurface (gone from 1.5.3)");
            case 11:
                throw new UnsupportedOperationException("library internal k0.d_2 (not public)");
            case 13:
                throw new UnsupportedOperationException("emoji2 font loader (not public, emoji2 not in the build)");
            case 14:
                throw new UnsupportedOperationException("Lottie drawable layer update (not public in Lottie 5.2.0)");
            case 15:
                throw new UnsupportedOperationException("Lottie task listeners (not public in Lottie 5.2.0)");
            case 16:
                throw new UnsupportedOperationException("library internal i5.j_2 (not public)");
            // Closes the admin detail screen, then announces the removal on the shared bus.
            case 17: {
                AdminsDetailFrag adminsDetailFrag = (AdminsDetailFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adminsDetailFrag, "this$0");
                // A fragment that is detached has no activity, so the back press is skipped, but
                // the message below is still posted.
                ComponentActivity activity = adminsDetailFrag.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                // The bus is a static field, so the holder instance is only touched here and its
                // value is not used.
                EventBusHolder.INSTANCE.getClass();
                Bus bus = EventBusHolder.bus;
                // Builds the message from the removed-admin string resource, with the admin's name
                // filled in as its format argument.
                String string8 = adminsDetailFrag.getString(R.string.removed, adminsDetailFrag.admin.getName());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.removed,adminsInfo.name)");
                // The second argument, "AdminsFrag", is the tag that the message carries to its
                // subscribers on the bus.
                bus.post(new RequestMessage(string8, "AdminsFrag"));
                return;
            }
            // Scrolls the top tab strip so that the button for the current client view is brought
            // into sight.
            case 18: {
                ClientsFrag clientsFrag = (ClientsFrag) this.target;
                ClientsFrag.Companion companion = ClientsFrag.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientsFrag, "this$0");
                HorizontalScrollView topBtnLayout;
                View tabBtn;
                // Only three views have a tab button to scroll to. Any other value of clientView
                // returns without scrolling.
                switch (clientsFrag.clientView) {
                    case APPLICATION_USAGE:
                        topBtnLayout = clientsFrag.getTopBtnLayout();
                        tabBtn = clientsFrag.getUsageBtn();
                        break;
                    case THREAT_REPORT:
                        topBtnLayout = clientsFrag.getTopBtnLayout();
                        tabBtn = clientsFrag.getThreatReportBtn();
                        break;
                    case CONTENT_FILTER_REPORT:
                        topBtnLayout = clientsFrag.getTopBtnLayout();
                        tabBtn = clientsFrag.getContentFilterReportBtn();
                        break;
                    // Leaving here means topBtnLayout and tabBtn are never read unassigned by the
                    // scroll below.
                    default:
                        return;
                }
                // getX is the button's left edge relative to its parent, truncated to int. For
                // example, an x of 312.7 scrolls the strip to 312, which puts that edge at the
                // left side of the strip.
                topBtnLayout.scrollTo((int) tabBtn.getX(), 0);
                return;
            }
            // Target is a ContentFilterClientsFrag. updateViews is called through the class with
            // the fragment as its argument.
            case 19: {
                ContentFilterClientsFrag contentFilterClientsFrag = (ContentFilterClientsFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentFilterClientsFrag, "this$0");
                try {
                    // Refreshes only when not paused and no request is pending, so a partial
                    // result set is never shown. Errors are printed and swallowed.
                    if (!contentFilterClientsFrag.paused && contentFilterClientsFrag.pendingRequests == 0) {
                        ContentFilterClientsFrag.updateViews(contentFilterClientsFrag);
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
            // Target is a DevicesFrag, and its whole action is to reload the device list through
            // loadData.
            case 20: {
                DevicesFrag devicesFrag = (DevicesFrag) this.target;
                int initialDelay = DevicesUiTask.INITIAL_DELAY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devicesFrag, "this$0");
                DevicesFrag.Companion companion = DevicesFrag.Companion;
                // All of the reload logic lives in the fragment. The two locals taken above are
                // read only to initialise them.
                devicesFrag.loadData();
                return;
            }
            // Sends a freshly made BackPressEvent straight to the fragment's back handler, the
            // same handler a real back event would reach.
            case 21: {
                FwUpgradeNowFrag fwUpgradeNowFrag = (FwUpgradeNowFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fwUpgradeNowFrag, "this$0");
                // The event is created here instead of being taken from the bus, so this path
                // works even when nothing else posts one.
                fwUpgradeNowFrag.onClickBack(new BackPressEvent());
                return;
            }
            // Target is the LaunchActivity, which is both the dialog's context and the owner of
            // the OK button's listener.
            case 22: {
                LaunchActivity launchActivity = (LaunchActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchActivity, "this$0");
                // setCancelable(false) means neither the back key nor a touch outside closes the
                // dialog, so the OK button and its listener are the only way out.
                new AlertDialog.Builder(launchActivity)
                .setCancelable(false)
                .setMessage(R.string.noInternetMsg)
                .setPositiveButton(R.string.ok, new ActivityFinishListener(launchActivity, 0))
                .show();
                return;
            }
            // Target is a LedStatusRouterFrag. The tab strip is a lateinit view that must be bound
            // before this runs.
            case 23: {
                LedStatusRouterFrag ledStatusRouterFrag = (LedStatusRouterFrag) this.target;
                int defaultValue = LedStatusRouterFrag.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ledStatusRouterFrag, "this$0");
                HorizontalScrollView modelTabLayout = ledStatusRouterFrag.modelTabLayout;
                if (modelTabLayout != null) {
                    // Scrolls to half the strip's own width minus 50 pixels. For example, a width
                    // of 600 scrolls to x 250. A width of 0, before layout, gives -50, which
                    // HorizontalScrollView clamps to 0.
                    modelTabLayout.scrollTo(modelTabLayout.getWidth() / 2 - 50, 0);
                }
                else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelTabLayout");
                    throw null;
                }
                return;
            }
            // Announces the license that was just added, if it appears among the scanned licenses,
            // then resets the key input.
            case 24: {
                LicenseAddFrag licenseAddFrag = (LicenseAddFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(licenseAddFrag, "this$0");
                // Walks the whole scanned list by index. When the list is empty, nothing is posted
                // and only the input is reset.
                for (int i = 0; i < licenseAddFrag.scannedLicenses.size(); i++) {
                    // Matching needs a non-null lastLicenseKey and an exact key match. Equality
                    // goes through Intrinsics.areEqual, so a license whose key is null never
                    // matches a non-null lastLicenseKey.
                    if (licenseAddFrag.lastLicenseKey != null && kotlin.jvm.internal.Intrinsics.areEqual(((LicensesDetail) licenseAddFrag.scannedLicenses.get(i)).getLicenseKey(), licenseAddFrag.lastLicenseKey)) {
                        EventBusHolder.INSTANCE.getClass();
                        Bus bus2 = EventBusHolder.bus;
                        String string9 = licenseAddFrag.getString(R.string.added, ((LicensesDetail) licenseAddFrag.scannedLicenses.get(i)).getDescription());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.added\u2026censeList[i].description)");
                        String tag = licenseAddFrag.TAG;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                        bus2.post(new RequestMessage(string9, tag));
                        // Clearing the key means a later run posts nothing for the same license
                        // until a new key is set.
                        licenseAddFrag.lastLicenseKey = null;
                        // Stops at the first match, so at most one "added" message goes out even
                        // when duplicates share the key.
                        break;
                    }
                }
                // The field reset and the button refresh run whether or not a match was found.
                EditText licenseKeyEditText = licenseAddFrag.licenseKeyEditText;
                if (licenseKeyEditText != null) {
                    licenseKeyEditText.getText().clear();
                    licenseAddFrag.updateButtons();
                    return;
                }
                // An unbound edit text is treated as a lateinit error. The throw null after it is
                // never reached, because the call above always throws.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("licenseKeyEditText");
                throw null;
            }
            // Target is a LicenseDeviceListFrag, and the refresh is done by a static-style helper
            // on its companion.
            case 25: {
                LicenseDeviceListFrag licenseDeviceListFrag = (LicenseDeviceListFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(licenseDeviceListFrag, "this$0");
                // The fragment is passed in as an argument, so all of the refresh logic sits on
                // the companion and none of it here.
                LicenseDeviceListFrag.Companion.refreshDeviceList(licenseDeviceListFrag);
                return;
            }
            // Target is a LicenseInventoryFrag, whose UI is rebuilt inside a try block.
            case 26: {
                LicenseInventoryFrag licenseInventoryFrag = (LicenseInventoryFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(licenseInventoryFrag, "this$0");
                // Any exception from the rebuild is printed and then dropped, so it never leaves
                // run and never reaches the handler or executor running this task.
                try {
                    licenseInventoryFrag.refreshUi();
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                return;
            }
            // Shows either the search results or the no-match layout, depending on whether
            // placeList has entries, then refreshes the list.
            case 27: {
                MapChangeLocationFrag mapChangeLocationFrag = (MapChangeLocationFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapChangeLocationFrag, "this$0");
                View hiddenView;
                // An empty list shows noMathLayout and hides the results. A non-empty list does
                // the reverse. Each view is checked for binding before it is used.
                if (mapChangeLocationFrag.placeList.isEmpty()) {
                    View noMathLayout = mapChangeLocationFrag.noMathLayout;
                    if (noMathLayout != null) {
                        noMathLayout.setVisibility(0);
                        hiddenView = mapChangeLocationFrag.searchResultScrollView;
                        if (hiddenView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchResultScrollView");
                            throw null;
                        }
                    }
                    else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noMathLayout");
                        throw null;
                    }
                }
                else {
                    // A bound result view is needed before it can be made visible. Otherwise a
                    // lateinit error is thrown and neither view changes.
                    View searchResultScrollView = mapChangeLocationFrag.searchResultScrollView;
                    if (searchResultScrollView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchResultScrollView");
                        throw null;
                    }
                    searchResultScrollView.setVisibility(0);
                    hiddenView = mapChangeLocationFrag.noMathLayout;
                    if (hiddenView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noMathLayout");
                        throw null;
                    }
                }
                // hiddenView is whichever view the branch above chose to hide, and it becomes GONE
                // (8).
                hiddenView.setVisibility(8);
                BaseAdapter adapter = mapChangeLocationFrag.adapter;
                // The adapter may still be unset, in which case only the visibility changes take
                // effect and no list refresh happens.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // Links each PoE schedule to the switch ports that use it, sets which views are
            // visible from the write privilege and the schedule count, and then installs a fresh
            // list adapter.
            case 28: {
                PoeScheduleFrag poeScheduleFrag = (PoeScheduleFrag) this.target;
                PoeScheduleFrag.Companion companion3 = PoeScheduleFrag.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poeScheduleFrag, "this$0");
                // Every schedule is checked against every port setting. For example, 2 schedules
                // and 3 ports make 6 checks, and each check may search the whole profile list.
                for (int i = 0; i < poeScheduleFrag.poeScheduleList.size(); ++i) {
                        for (int j = 0; j < poeScheduleFrag.portSettingList.size(); ++j) {
                            PowerOnEthernetBean powerOnEthernetBean;
                            // A port that has a profile id takes its PoE settings from that
                            // profile. A port with no profile id uses the PoE settings stored on
                            // the port itself.
                            if (poeScheduleFrag.portSettingList.get(j).getPortProfileId() != null) {
                                Iterator<SWPortProfile> iterator = poeScheduleFrag.portProfileList.iterator();
                                SWPortProfile matchedProfile;
                                // Linear search for the first profile whose id equals the port's
                                // profile id. The hasNext check at the top sets matchedProfile to
                                // null when the list is empty or runs out with no match.
                                do {
                                    if (!iterator.hasNext()) {
                                        matchedProfile = null;
                                        break;
                                    }
                                    matchedProfile = iterator.next();
                                } while (!kotlin.jvm.internal.Intrinsics.areEqual(matchedProfile.getPortProfileId(), poeScheduleFrag.portSettingList.get(j).getPortProfileId()));
                                // When no profile matches, the port gets no PoE bean and is not
                                // counted toward any schedule.
                                if (matchedProfile != null) {
                                    powerOnEthernetBean = matchedProfile.getPowerOnEthernet();
                                }
                                else {
                                    powerOnEthernetBean = null;
                                }
                            }
                            else {
                                // This port's own powerOnEthernet value is used as is, and a null
                                // value also leaves the port uncounted.
                                powerOnEthernetBean = poeScheduleFrag.portSettingList.get(j).getPowerOnEthernet();
                            }
                            // Only a bean whose schedule id equals the id of schedule i links the
                            // port to that schedule.
                            if (powerOnEthernetBean != null && kotlin.jvm.internal.Intrinsics.areEqual(powerOnEthernetBean.getScheduleId(), poeScheduleFrag.poeScheduleList.get(i).getScheduleId())) {
                                List<SlotPortInfo> slotPorts = poeScheduleFrag.poeScheduleList.get(i).getUsedPortList();
                                Integer slot = poeScheduleFrag.portSettingList.get(j).getSlotNum();
                                int port = poeScheduleFrag.portSettingList.get(j).getPortNum();
                                // Appends to the schedule's existing used-port list. For example,
                                // port 5 on slot 1 becomes SlotPortInfo(1, 5) on the matching
                                // schedule.
                                slotPorts.add(new SlotPortInfo(slot, port));
                            }
                        }
                }
                // Users with write privilege see the add controls. Without it, both add buttons
                // are always hidden.
                if (poeScheduleFrag.hasWritePrivilege) {
                    // With schedules present, the list and the add icon are shown and the
                    // empty-state layout is hidden.
                    if (poeScheduleFrag.poeScheduleList.size() != 0) {
                        View noScheduleLayout = poeScheduleFrag.noScheduleLayout;
                        if (noScheduleLayout == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noScheduleLayout");
                            throw null;
                        }
                        noScheduleLayout.setVisibility(8);
                        poeScheduleFrag.getListView().setVisibility(0);
                        ImageView addBtn = poeScheduleFrag.addBtn;
                        if (addBtn == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                            throw null;
                        }
                        addBtn.setVisibility(0);
                    }
                    else {
                        // With no schedules, the empty-state layout and its add-schedule button
                        // are shown, while the list and the add icon are hidden.
                        View noScheduleLayout2 = poeScheduleFrag.noScheduleLayout;
                        if (noScheduleLayout2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noScheduleLayout");
                            throw null;
                        }
                        noScheduleLayout2.setVisibility(0);
                        View addScheduleBtn = poeScheduleFrag.addScheduleBtn;
                        if (addScheduleBtn == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addScheduleBtn");
                            throw null;
                        }
                        addScheduleBtn.setVisibility(0);
                        poeScheduleFrag.getListView().setVisibility(8);
                        ImageView addBtn2 = poeScheduleFrag.addBtn;
                        if (addBtn2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                            throw null;
                        }
                        addBtn2.setVisibility(8);
                    }
                }
                else {
                    // The read-only path still switches between the empty-state layout and the
                    // list, based on how many schedules there are.
                    if (poeScheduleFrag.poeScheduleList.size() == 0) {
                        final View noScheduleLayout7 = poeScheduleFrag.noScheduleLayout;
                        if (noScheduleLayout7 != null) {
                            noScheduleLayout7.setVisibility(0);
                            poeScheduleFrag.getListView().setVisibility(8);
                        }
                        else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noScheduleLayout");
                            throw null;
                        }
                    }
                    else {
                        final View noScheduleLayout8 = poeScheduleFrag.noScheduleLayout;
                        if (noScheduleLayout8 != null) {
                            noScheduleLayout8.setVisibility(8);
                            poeScheduleFrag.getListView().setVisibility(0);
                        }
                        else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noScheduleLayout");
                            throw null;
                        }
                    }
                    // Both add controls become GONE for users without write privilege.
                    // addScheduleBtn is checked for binding before addBtn is.
                    final View addScheduleBtn6 = poeScheduleFrag.addScheduleBtn;
                    if (addScheduleBtn6 != null) {
                        addScheduleBtn6.setVisibility(8);
                        final ImageView addBtn5 = poeScheduleFrag.addBtn;
                        if (addBtn5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                            throw null;
                        }
                        addBtn5.setVisibility(8);
                    }
                    else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addScheduleBtn");
                        throw null;
                    }
                }
                // The adapter is rebuilt on every run from the same schedule list, which now
                // carries the port links made above.
                List<PoeScheduleInfo> poeScheduleList = poeScheduleFrag.poeScheduleList;
                Context mCtx = poeScheduleFrag.mCtx;
                if (mCtx == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                // A new adapter is made each time instead of the old one being notified. mCtx must
                // be bound before this point, or a lateinit error is thrown first.
                poeScheduleFrag.adapter = new PoeScheduleAdapter(poeScheduleList, mCtx);
                // The adapter is stored on the fragment first and then attached to the list view,
                // so the field and the view always point to the same adapter.
                poeScheduleFrag.getListView().setAdapter(poeScheduleFrag.adapter);
                EventBusHolder.INSTANCE.getClass();
                // Posting to the bus comes last, after the views and the adapter are in place.
                StringUtils.postToBus(EventBusHolder.bus);
                return;
            }
            // Reached for kind 12, for any kind above 28 and for any negative kind. It sets each
            // notification switch from the loaded settings.
            default: {
                PushNotificationSettingFrag pushNotificationSettingFrag = (PushNotificationSettingFrag) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushNotificationSettingFrag, "this$0");
                // Switches are handled in a fixed order: gateway, switch, stacking, AP, router,
                // accessory, security report, license, Wi-Fi aid, VPN. The first unbound one
                // throws, and by then every earlier switch has already been set.
                SwitchCompat gwSwitchCompat = pushNotificationSettingFrag.gwSwitchCompat;
                if (gwSwitchCompat != null) {
                    PushNotificationSettings notificationSettings2 = pushNotificationSettingFrag.notificationSettings;
                    String gwValue = null;
                    if (notificationSettings2 != null) {
                        SiteNotiInfo siteNotiInfo = notificationSettings2.getSiteNotiSetting();
                        if (siteNotiInfo != null) {
                            gwValue = siteNotiInfo.getOfflineGW();
                        }
                    }
                    // A switch is checked only when its value equals the empty-string literal
                    // exactly. Null settings, null site info or a null value all leave it
                    // unchecked.
                    gwSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(gwValue, ""));
                    SwitchCompat swSwitchCompat = pushNotificationSettingFrag.swSwitchCompat;
                    if (swSwitchCompat != null) {
                        PushNotificationSettings notificationSettings3 = pushNotificationSettingFrag.notificationSettings;
                        String swValue = null;
                        if (notificationSettings3 != null) {
                            SiteNotiInfo siteNotiInfo = notificationSettings3.getSiteNotiSetting();
                            if (siteNotiInfo != null) {
                                swValue = siteNotiInfo.getOfflineSW();
                            }
                        }
                        swSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(swValue, ""));
                        // Same pattern as above, using the site's offline-switch-slot value to set
                        // the stacking switch.
                        SwitchCompat stackingSwitchCompat = pushNotificationSettingFrag.stackingSwitchCompat;
                        if (stackingSwitchCompat != null) {
                            PushNotificationSettings notificationSettings4 = pushNotificationSettingFrag.notificationSettings;
                            String stackingValue = null;
                            if (notificationSettings4 != null) {
                                SiteNotiInfo siteNotiInfo = notificationSettings4.getSiteNotiSetting();
                                if (siteNotiInfo != null) {
                                    stackingValue = siteNotiInfo.getOfflineSWSlot();
                                }
                            }
                            stackingSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(stackingValue, ""));
                            SwitchCompat apSwitchCompat = pushNotificationSettingFrag.apSwitchCompat;
                            if (apSwitchCompat != null) {
                                PushNotificationSettings notificationSettings5 = pushNotificationSettingFrag.notificationSettings;
                                String apValue = null;
                                if (notificationSettings5 != null) {
                                    SiteNotiInfo siteNotiInfo = notificationSettings5.getSiteNotiSetting();
                                    if (siteNotiInfo != null) {
                                        apValue = siteNotiInfo.getOfflineAP();
                                    }
                                }
                                apSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(apValue, ""));
                                SwitchCompat routerSwitchCompat = pushNotificationSettingFrag.routerSwitchCompat;
                                if (routerSwitchCompat != null) {
                                    PushNotificationSettings notificationSettings6 = pushNotificationSettingFrag.notificationSettings;
                                    String routerValue = null;
                                    if (notificationSettings6 != null) {
                                        SiteNotiInfo siteNotiInfo = notificationSettings6.getSiteNotiSetting();
                                        if (siteNotiInfo != null) {
                                            routerValue = siteNotiInfo.getOfflineRouter();
                                        }
                                    }
                                    routerSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(routerValue, ""));
                                    SwitchCompat accsSwitchCompat = pushNotificationSettingFrag.accsSwitchCompat;
                                    if (accsSwitchCompat != null) {
                                        PushNotificationSettings notificationSettings7 = pushNotificationSettingFrag.notificationSettings;
                                        String accsValue = null;
                                        if (notificationSettings7 != null) {
                                            SiteNotiInfo siteNotiInfo = notificationSettings7.getSiteNotiSetting();
                                            if (siteNotiInfo != null) {
                                                accsValue = siteNotiInfo.getOfflineAccs();
                                            }
                                        }
                                        accsSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(accsValue, ""));
                                        SwitchCompat srSwitchCompat = pushNotificationSettingFrag.srSwitchCompat;
                                        if (srSwitchCompat != null) {
                                            PushNotificationSettings notificationSettings8 = pushNotificationSettingFrag.notificationSettings;
                                            String srValue = null;
                                            if (notificationSettings8 != null) {
                                                SiteNotiInfo siteNotiInfo = notificationSettings8.getSiteNotiSetting();
                                                if (siteNotiInfo != null) {
                                                    srValue = siteNotiInfo.getSecuReportAlert();
                                                }
                                            }
                                            srSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(srValue, ""));
                                            // The license switch reads from the organisation
                                            // settings instead of the site settings, so it depends
                                            // on getOrgNotiSetting and not on getSiteNotiSetting.
                                            SwitchCompat licenseSwitchCompat = pushNotificationSettingFrag.licenseSwitchCompat;
                                            if (licenseSwitchCompat != null) {
                                                PushNotificationSettings notificationSettings9 = pushNotificationSettingFrag.notificationSettings;
                                                String licenseValue = null;
                                                if (notificationSettings9 != null) {
                                                    OrgNotiInfo orgNotiInfo = notificationSettings9.getOrgNotiSetting();
                                                    if (orgNotiInfo != null) {
                                                        licenseValue = orgNotiInfo.getLicense();
                                                    }
                                                }
                                                licenseSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(licenseValue, ""));
                                                SwitchCompat wifiAidSwitchCompat = pushNotificationSettingFrag.wifiAidSwitchCompat;
                                                if (wifiAidSwitchCompat != null) {
                                                    PushNotificationSettings notificationSettings10 = pushNotificationSettingFrag.notificationSettings;
                                                    String wifiAidValue = null;
                                                    if (notificationSettings10 != null) {
                                                        SiteNotiInfo siteNotiInfo = notificationSettings10.getSiteNotiSetting();
                                                        if (siteNotiInfo != null) {
                                                            wifiAidValue = siteNotiInfo.getWifiAidAlert();
                                                        }
                                                    }
                                                    wifiAidSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(wifiAidValue, ""));
                                                    SwitchCompat vpnSwitchCompat = pushNotificationSettingFrag.vpnSwitchCompat;
                                                    if (vpnSwitchCompat != null) {
                                                        PushNotificationSettings notificationSettings11 = pushNotificationSettingFrag.notificationSettings;
                                                        // vpnValue is declared as Object, but the comparison
                                                        // works the same way as the String values above,
                                                        // because areEqual takes any two objects.
                                                        Object vpnValue = null;
                                                        if (notificationSettings11 != null) {
                                                            SiteNotiInfo siteNotiInfo = notificationSettings11.getSiteNotiSetting();
                                                            if (siteNotiInfo != null) {
                                                                vpnValue = siteNotiInfo.getVpnAlert();
                                                            }
                                                        }
                                                        // This is the only normal return in this branch, and
                                                        // it is reached only after all ten switches are
                                                        // bound and set.
                                                        vpnSwitchCompat.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(vpnValue, ""));
                                                        return;
                                                    }
                                                    // Each else below reports the switch whose binding
                                                    // failed. The throw null that follows each call is
                                                    // never reached, because that call always throws.
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vpnSwitchCompat");
                                                    throw null;
                                                }
                                                else {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("wifiAidSwitchCompat");
                                                    throw null;
                                                }
                                            }
                                            else {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("licenseSwitchCompat");
                                                throw null;
                                            }
                                        }
                                        else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("srSwitchCompat");
                                            throw null;
                                        }
                                    }
                                    else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accsSwitchCompat");
                                        throw null;
                                    }

                                }
                                else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("routerSwitchCompat");
                                    throw null;
                                }
                            }
                            else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("apSwitchCompat");
                                throw null;
                            }
                        }
                        else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stackingSwitchCompat");
                            throw null;
                        }
                    }
                    else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("swSwitchCompat");
                        throw null;
                    }
                }
                else {
                    // An unbound gateway switch fails straight away, before any switch has been
                    // changed.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gwSwitchCompat");
                    throw null;
                }
            }
        }
    }
}
