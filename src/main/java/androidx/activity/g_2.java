package androidx.activity;

import a0.u0_2;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import c0.f0_2;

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

import f.d_2;
import f.n_2;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.animation.b0_2;
import app.animation.e0_2;

import app.task2.o1_2;
import app.task2.x1_2;
import app.task2.z_2;

import util.RefreshCallback;
import util.StringUtils;

/**
 * Runnable that performs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class g_2 implements Runnable {
    /**
     * Selects the branch in run(); the value also fixes the type that target must have. Kind 12
     * and any value above 28 fall through to the default branch.
     */
    public final int kind;
    /**
     * Cast in run() to the type its kind expects. A mismatched pair fails with ClassCastException
     * only when the task runs, not when it is built.
     */
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13. Fetches the emoji font, builds the metadata repo and reports either the repo or the
     * failure to the callback held in loader.h. Returns early with no callback if loader.h is
     * already null.
     */
    private final void loadEmojiTypeface() {

        androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.target;

        // Checks loader.h under loader.d, the same lock that guards it when the result is
        // delivered, so no font is fetched once the callback has been cleared.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }

        try {
            j1.m_2 fontInfo = loader.d();
            int result = fontInfo.e;
            if (result == 2) {
                synchronized (loader.d) {
                }
            }
            // Only result 0 builds a typeface. Any other result is thrown and handled by the catch
            // below, so the callback is told of the failure.
            if (result == 0) {
                androidx.emoji2.text.m_2 metadataRepo;
                try {
                    // Each trace section opened here is closed in its matching finally, so the
                    // sections stay nested even when creation throws.
                    i1.j_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    androidx.emoji2.text.k_2.a_2 fontHelper = loader.c;
                    Context context = loader.a;
                    fontHelper.getClass();
                    Typeface typeface = f1.e_2.a(context, new j1.m_2[]{fontInfo}, 0);
                    MappedByteBuffer buffer = f1.h_2.a(loader.a, fontInfo.a);
                    // A missing buffer or typeface is raised as an exception so it reaches the
                    // same failure path as a bad fetch result.
                    if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    try {
                        i1.j_2.a("EmojiCompat.MetadataRepo.create");
                        metadataRepo = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                    } finally {
                        i1.j_2.b();
                    }
                } finally {
                    i1.j_2.b();
                }
                // Reads loader.h again under the lock because it may have been cleared while the
                // font was loading. A cleared callback drops the result.
                synchronized (loader.d) {
                    androidx.emoji2.text.f_2.h_2 callback = loader.h;
                    if (callback != null) {
                        callback.b(metadataRepo);
                    }
                }
                // Runs after success and after failure alike, once the callback has been told.
                loader.b();
            } else {
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
            }
        } catch (Throwable th) {
            // Every Throwable, including the "Unable to open file" and bad-result exceptions
            // above, is passed to the callback when one is still set.
            synchronized (loader.d) {
                androidx.emoji2.text.f_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.a(th);
                }
            }
            loader.b();
        }
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a kind must only be paired with a target of
        // that type.
        switch (this.kind) {
            case 0:
                h_2.a((h_2) this.target);
                return;
            case 1:
                ((OnBackPressedDispatcher) this.target).b();
                return;
            case 2: {
                Context context = (Context) this.target;
                // App locale sync applies only on API 33 and above. On older versions the flag
                // below is still set.
                if (Build.VERSION.SDK_INT >= 33) {
                    n_2.a_2 executor = d_2.k;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Apply the stored app locales once if none are set, then enable the metadata service.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        Object localeManager = null;
                        i1.f_2 appLocales;
                        findLocales:
                        {
                            // When the check is true, the locales are read from the locale service
                            // of the first live delegate context. Cleared references and delegates
                            // without a context are skipped. If no such service is found, the
                            // empty default is used.
                            if (i1.a_2.a()) {
                                Iterator<WeakReference<d_2>> it = d_2.q.iterator();
                                while (true) {
                                    q0.g_2.a_2 delegateIterator = (q0.g_2.a_2) it;
                                    if (delegateIterator.hasNext()) {
                                        d_2 delegate = (d_2) ((WeakReference) delegateIterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.d();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    }
                                    if (localeManager != null) {
                                        LocaleList localeList = d_2.b_2.a(localeManager);
                                        appLocales = new i1.f_2(new i1.h_2(localeList));
                                        break findLocales;
                                    }
                                    break;
                                }
                                appLocales = i1.f_2.b;
                            } else {
                                // Otherwise the locales cached in d_2.m are used, with the empty
                                // default when nothing is cached.
                                appLocales = d_2.m;
                                if (appLocales == null) {
                                    appLocales = i1.f_2.b;
                                }
                            }
                        }
                        // Stored locales are pushed to the system only when the app has none set,
                        // so locales already chosen at system level are not overwritten.
                        if (appLocales.a.isEmpty()) {
                            String storedLocales = n_2.b(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                d_2.b_2.b(systemService, d_2.a_2.a(storedLocales));
                            }
                        }
                        // Enabled state 1 with flag 1 (do not kill the app) keeps the process
                        // alive while the component is switched on.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path, including API levels below 33 and when the component was
                // already enabled.
                d_2.p = true;
                return;
            }
            case 3:
                ((u.l_2) this.target).u();
                return;
            case 4:
                ((c0.j_2) this.target).a();
                return;
            case 5:
                ((z_2.d_2) this.target).c();
                return;
            case 6: {
                o1_2 session = (o1_2) this.target;
                for (f0_2 surface : session.e) {
                    surface.b();
                }
                return;
            }
            case 7:
                x1_2.u((x1_2) this.target);
                return;
            case 8: {
                j8.a_2 future = (j8.a_2) this.target;
                androidx.camera.core.h_2.f_2 defaults = androidx.camera.core.h_2.D;
                future.cancel(true);
                return;
            }
            case 9:
                ((androidx.camera.core.h_2.h_3) this.target).c();
                return;
            case 10: {
                u0_2 reader = (u0_2) this.target;
                // Release happens under lock m, and flag n makes it run at most once even if this
                // task is posted more than once.
                synchronized (reader.m) {
                    if (!reader.n) {
                        reader.o.d();
                        reader.o.close();
                        reader.p.release();
                        reader.t.a();
                        reader.n = true;
                    }
                }
                return;
            }
            case 11: {
                k0.d_2 owner = (k0.d_2) this.target;
                k0.f_2 pending = owner.t;
                if (pending != null) {
                    new AtomicReference<>();
                    synchronized (pending.a) {
                    }
                    owner.t = null;
                }
                return;
            }
            case 13:
                loadEmojiTypeface();
                return;
            case 14: {
                p2.z_2 drawable = (p2.z_2) this.target;
                x2.c_2 layer = drawable.z;
                if (layer != null) {
                    try {
                        // Holds the semaphore while the layer is updated, so the update does not
                        // overlap other holders. An interrupt while waiting skips the update.
                        drawable.T.acquire();
                        layer.s(drawable.l.c());
                    }
                    catch (InterruptedException ex) {
                        return;
                    }
                    finally {
                        drawable.T.release();
                    }
                }
                return;
            }
            case 15: {
                p2.f0_2 task = (p2.f0_2) this.target;
                e0_2 result = task.d;
                // With no result yet, nothing is delivered. A non-null value goes to the success
                // listeners; otherwise the error goes to the failure listeners.
                if (result != null) {
                    Object value = result.a;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are copied before the loop, so a listener that adds or
                            // removes listeners while being called does not disturb the iteration.
                            final ArrayList list = new ArrayList<Object>(task.a);
                            for (Object listener : list) {
                                ((b0_2) listener).onResult(value);
                            }
                        }
                    }
                    else {
                        Throwable error = result.b;
                        synchronized (task) {
                            final ArrayList list2 = new ArrayList<Object>(task.b);
                            // With no failure listener, the error is only logged and nothing is
                            // thrown.
                            if (list2.isEmpty()) {
                                b3.c_2.c("Lottie encountered an error but no failure listener was added:", error);
                            }
                            else {
                                for (Object listener : list2) {
                                    ((b0_2) listener).onResult(error);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                i5.j_2 owner = (i5.j_2) this.target;
                owner.d.o(new RefreshCallback(17, owner));
                return;
            }
            case 17: {
                AdminsDetailFrag adminsDetailFrag = (AdminsDetailFrag) this.target;
                yb.g_2.f(adminsDetailFrag, "this$0");
                ComponentActivity activity = adminsDetailFrag.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                EventBusHolder.INSTANCE.getClass();
                ta.b_2 bus = EventBusHolder.BUS;
                String string8 = adminsDetailFrag.getString(R.string.removed, adminsDetailFrag.adminsInfo.getName());
                yb.g_2.e(string8, "getString(R.string.removed,adminsInfo.name)");
                bus.c(new RequestMessage(string8, "AdminsFrag"));
                return;
            }
            case 18: {
                ClientsFrag clientsFrag = (ClientsFrag) this.target;
                ClientsFrag.Companion companion = ClientsFrag.Companion;
                yb.g_2.f(clientsFrag, "this$0");
                HorizontalScrollView topBtnLayout;
                View tabBtn;
                // Only these three views have a tab to scroll to. Any other view returns without
                // scrolling.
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
                    default:
                        return;
                }
                // Scrolls so the selected tab's left edge sits at the start of the strip.
                topBtnLayout.scrollTo((int) tabBtn.getX(), 0);
                return;
            }
            case 19: {
                ContentFilterClientsFrag contentFilterClientsFrag = (ContentFilterClientsFrag) this.target;
                yb.g_2.f(contentFilterClientsFrag, "this$0");
                try {
                    // Refreshes only when nothing is loading and no request is pending, so a
                    // partial result set is never shown. Errors are printed and swallowed.
                    if (!contentFilterClientsFrag.isLoading && contentFilterClientsFrag.pendingRequests == 0) {
                        ContentFilterClientsFrag.updateViews(contentFilterClientsFrag);
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
            case 20: {
                DevicesFrag devicesFrag = (DevicesFrag) this.target;
                int initialDelay = DevicesUiTask.INITIAL_DELAY;
                yb.g_2.f(devicesFrag, "this$0");
                DevicesFrag.Companion companion = DevicesFrag.Companion;
                devicesFrag.loadData();
                return;
            }
            case 21: {
                FwUpgradeNowFrag fwUpgradeNowFrag = (FwUpgradeNowFrag) this.target;
                yb.g_2.f(fwUpgradeNowFrag, "this$0");
                fwUpgradeNowFrag.onClickBack(new BackPressEvent());
                return;
            }
            case 22: {
                LaunchActivity launchActivity = (LaunchActivity) this.target;
                yb.g_2.f(launchActivity, "this$0");
                new AlertDialog.Builder(launchActivity)
                .setCancelable(false)
                .setMessage(R.string.noInternetMsg)
                .setPositiveButton(R.string.ok, new ActivityFinishListener(launchActivity, 0))
                .show();
                return;
            }
            case 23: {
                LedStatusRouterFrag ledStatusRouterFrag = (LedStatusRouterFrag) this.target;
                int defaultValue = LedStatusRouterFrag.DEFAULT_VALUE;
                yb.g_2.f(ledStatusRouterFrag, "this$0");
                HorizontalScrollView modelTabLayout = ledStatusRouterFrag.modelTabLayout;
                if (modelTabLayout != null) {
                    // Scrolls to half the strip width less 50 px. For example, width 400 gives x =
                    // 150.
                    modelTabLayout.scrollTo(modelTabLayout.getWidth() / 2 - 50, 0);
                }
                else {
                    // Reached only when the view was never set; the call here is expected to
                    // throw, and "throw null" is never reached.
                    yb.g_2.k("modelTabLayout");
                    throw null;
                }
                return;
            }
            case 24: {
                LicenseAddFrag licenseAddFrag = (LicenseAddFrag) this.target;
                int defaultValue = LicenseAddFrag.DEFAULT_VALUE;
                yb.g_2.f(licenseAddFrag, "this$0");
                // Announces the first license whose key equals lastLicenseKey, then clears the
                // key. This posts at most one message per added key, and none if the key is null
                // or not listed.
                for (int i = 0; i < licenseAddFrag.licenseList.size(); i++) {
                    if (licenseAddFrag.lastLicenseKey != null && yb.g_2.a(((LicensesDetail) licenseAddFrag.licenseList.get(i)).getLicenseKey(), licenseAddFrag.lastLicenseKey)) {
                        EventBusHolder.INSTANCE.getClass();
                        ta.b_2 bus2 = EventBusHolder.BUS;
                        String string9 = licenseAddFrag.getString(R.string.added, ((LicensesDetail) licenseAddFrag.licenseList.get(i)).getDescription());
                        yb.g_2.e(string9, "getString(R.string.added\u2026censeList[i].description)");
                        String tag = licenseAddFrag.TAG;
                        yb.g_2.e(tag, "TAG");
                        bus2.c(new RequestMessage(string9, tag));
                        licenseAddFrag.lastLicenseKey = null;
                        break;
                    }
                }
                EditText licenseKeyEditText = licenseAddFrag.licenseKeyEditText;
                if (licenseKeyEditText != null) {
                    // The key field is cleared even when no license matched.
                    licenseKeyEditText.getText().clear();
                    licenseAddFrag.updateViews();
                    return;
                }
                yb.g_2.k("licenseKeyEditText");
                throw null;
            }
            case 25: {
                LicenseDeviceListFrag licenseDeviceListFrag = (LicenseDeviceListFrag) this.target;
                yb.g_2.f(licenseDeviceListFrag, "this$0");
                LicenseDeviceListFrag.refreshDeviceList(licenseDeviceListFrag);
                return;
            }
            case 26: {
                LicenseInventoryFrag licenseInventoryFrag = (LicenseInventoryFrag) this.target;
                yb.g_2.f(licenseInventoryFrag, "this$0");
                try {
                    LicenseInventoryFrag.refreshUi(licenseInventoryFrag);
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                return;
            }
            case 27: {
                MapChangeLocationFrag mapChangeLocationFrag = (MapChangeLocationFrag) this.target;
                int initial = MapChangeLocationFrag.LocationFilter.INITIAL;
                yb.g_2.f(mapChangeLocationFrag, "this$0");
                View hiddenView;
                // Exactly one of the two views is shown. With no places, the no-match layout is
                // shown and the result list is hidden, and the reverse otherwise. The selected
                // other view is hidden below.
                if (mapChangeLocationFrag.placeList.isEmpty()) {
                    View noMathLayout = mapChangeLocationFrag.noMathLayout;
                    if (noMathLayout != null) {
                        noMathLayout.setVisibility(0);
                        hiddenView = mapChangeLocationFrag.searchResultScrollView;
                        if (hiddenView == null) {
                            yb.g_2.k("searchResultScrollView");
                            throw null;
                        }
                    }
                    else {
                        yb.g_2.k("noMathLayout");
                        throw null;
                    }
                }
                else {
                    View searchResultScrollView = mapChangeLocationFrag.searchResultScrollView;
                    if (searchResultScrollView == null) {
                        yb.g_2.k("searchResultScrollView");
                        throw null;
                    }
                    searchResultScrollView.setVisibility(0);
                    hiddenView = mapChangeLocationFrag.noMathLayout;
                    if (hiddenView == null) {
                        yb.g_2.k("noMathLayout");
                        throw null;
                    }
                }
                hiddenView.setVisibility(8);
                BaseAdapter adapter = mapChangeLocationFrag.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 28: {
                PoeScheduleFrag poeScheduleFrag = (PoeScheduleFrag) this.target;
                PoeScheduleFrag.Companion companion3 = PoeScheduleFrag.Companion;
                yb.g_2.f(poeScheduleFrag, "this$0");
                // Each schedule gets the slot and port of every port whose PoE setting names that
                // schedule. The cost grows as schedules × ports × profiles.
                for (int i = 0; i < poeScheduleFrag.poeScheduleList.size(); ++i) {
                        for (int j = 0; j < poeScheduleFrag.portSettingList.size(); ++j) {
                            PowerOnEthernetBean powerOnEthernetBean;
                            // A port with a profile id takes its PoE setting from the profile with
                            // that id, not from the port itself. An id with no matching profile
                            // gives no setting, and that port is left out.
                            if (poeScheduleFrag.portSettingList.get(j).getProfileId() != null) {
                                Iterator<SWPortProfile> iterator = poeScheduleFrag.portProfileList.iterator();
                                SWPortProfile matchedProfile;
                                do {
                                    if (!iterator.hasNext()) {
                                        matchedProfile = null;
                                        break;
                                    }
                                    matchedProfile = iterator.next();
                                } while (!yb.g_2.a(matchedProfile.getId(), poeScheduleFrag.portSettingList.get(j).getProfileId()));
                                if (matchedProfile != null) {
                                    powerOnEthernetBean = matchedProfile.getPoe();
                                }
                                else {
                                    powerOnEthernetBean = null;
                                }
                            }
                            else {
                                powerOnEthernetBean = poeScheduleFrag.portSettingList.get(j).getPoe();
                            }
                            if (powerOnEthernetBean != null && yb.g_2.a(powerOnEthernetBean.getScheduleId(), poeScheduleFrag.poeScheduleList.get(i).getId())) {
                                List<SlotPortInfo> slotPorts = poeScheduleFrag.poeScheduleList.get(i).getSlotPorts();
                                Integer slot = poeScheduleFrag.portSettingList.get(j).getSlot();
                                int port = poeScheduleFrag.portSettingList.get(j).getPort();
                                // Entries are appended to the schedule's existing list; nothing
                                // here clears that list first.
                                slotPorts.add(new SlotPortInfo(slot, port));
                            }
                        }
                }
                // Without write privilege, both add buttons are always hidden. With it, the empty
                // state shows the add-schedule button and a non-empty list shows the add button.
                if (poeScheduleFrag.hasWritePrivilege) {
                    if (poeScheduleFrag.poeScheduleList.size() != 0) {
                        View noScheduleLayout = poeScheduleFrag.noScheduleLayout;
                        if (noScheduleLayout == null) {
                            yb.g_2.k("noScheduleLayout");
                            throw null;
                        }
                        noScheduleLayout.setVisibility(8);
                        poeScheduleFrag.getListView().setVisibility(0);
                        ImageView addBtn = poeScheduleFrag.addBtn;
                        if (addBtn == null) {
                            yb.g_2.k("addBtn");
                            throw null;
                        }
                        addBtn.setVisibility(0);
                    }
                    else {
                        View noScheduleLayout2 = poeScheduleFrag.noScheduleLayout;
                        if (noScheduleLayout2 == null) {
                            yb.g_2.k("noScheduleLayout");
                            throw null;
                        }
                        noScheduleLayout2.setVisibility(0);
                        View addScheduleBtn = poeScheduleFrag.addScheduleBtn;
                        if (addScheduleBtn == null) {
                            yb.g_2.k("addScheduleBtn");
                            throw null;
                        }
                        addScheduleBtn.setVisibility(0);
                        poeScheduleFrag.getListView().setVisibility(8);
                        ImageView addBtn2 = poeScheduleFrag.addBtn;
                        if (addBtn2 == null) {
                            yb.g_2.k("addBtn");
                            throw null;
                        }
                        addBtn2.setVisibility(8);
                    }
                }
                else {
                    if (poeScheduleFrag.poeScheduleList.size() == 0) {
                        final View noScheduleLayout7 = poeScheduleFrag.noScheduleLayout;
                        if (noScheduleLayout7 != null) {
                            noScheduleLayout7.setVisibility(0);
                            poeScheduleFrag.getListView().setVisibility(8);
                        }
                        else {
                            yb.g_2.k("noScheduleLayout");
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
                            yb.g_2.k("noScheduleLayout");
                            throw null;
                        }
                    }
                    final View addScheduleBtn6 = poeScheduleFrag.addScheduleBtn;
                    if (addScheduleBtn6 != null) {
                        addScheduleBtn6.setVisibility(8);
                        final ImageView addBtn5 = poeScheduleFrag.addBtn;
                        if (addBtn5 == null) {
                            yb.g_2.k("addBtn");
                            throw null;
                        }
                        addBtn5.setVisibility(8);
                    }
                    else {
                        yb.g_2.k("addScheduleBtn");
                        throw null;
                    }
                }
                List<PoeScheduleInfo> poeScheduleList = poeScheduleFrag.poeScheduleList;
                Context mCtx = poeScheduleFrag.mCtx;
                if (mCtx == null) {
                    yb.g_2.k("mCtx");
                    throw null;
                }
                // A new adapter is built on every run, so the list shows the slot and port entries
                // gathered above.
                poeScheduleFrag.adapter = new PoeScheduleAdapter(poeScheduleList, mCtx);
                poeScheduleFrag.getListView().setAdapter(poeScheduleFrag.adapter);
                EventBusHolder.INSTANCE.getClass();
                StringUtils.postToBus(EventBusHolder.BUS);
                return;
            }
            default: {
                PushNotificationSettingFrag pushNotificationSettingFrag = (PushNotificationSettingFrag) this.target;
                yb.g_2.f(pushNotificationSettingFrag, "this$0");
                // Each switch is set from the site notification settings, and the license switch
                // from the organisation settings. A missing settings object leaves the compared
                // value null. A switch that was never set throws before any later switch is
                // updated.
                SwitchCompat gwSwitchCompat = pushNotificationSettingFrag.gwSwitchCompat;
                if (gwSwitchCompat != null) {
                    PushNotificationSettings notificationSettings2 = pushNotificationSettingFrag.notificationSettings;
                    String gwValue = null;
                    if (notificationSettings2 != null) {
                        SiteNotiInfo siteNotiInfo = notificationSettings2.getSiteNotiInfo();
                        if (siteNotiInfo != null) {
                            gwValue = siteNotiInfo.getGw();
                        }
                    }
                    gwSwitchCompat.setChecked(yb.g_2.a(gwValue, ""));
                    SwitchCompat swSwitchCompat = pushNotificationSettingFrag.swSwitchCompat;
                    if (swSwitchCompat != null) {
                        PushNotificationSettings notificationSettings3 = pushNotificationSettingFrag.notificationSettings;
                        String swValue = null;
                        if (notificationSettings3 != null) {
                            SiteNotiInfo siteNotiInfo = notificationSettings3.getSiteNotiInfo();
                            if (siteNotiInfo != null) {
                                swValue = siteNotiInfo.getSw();
                            }
                        }
                        swSwitchCompat.setChecked(yb.g_2.a(swValue, ""));
                        SwitchCompat stackingSwitchCompat = pushNotificationSettingFrag.stackingSwitchCompat;
                        if (stackingSwitchCompat != null) {
                            PushNotificationSettings notificationSettings4 = pushNotificationSettingFrag.notificationSettings;
                            String stackingValue = null;
                            if (notificationSettings4 != null) {
                                SiteNotiInfo siteNotiInfo = notificationSettings4.getSiteNotiInfo();
                                if (siteNotiInfo != null) {
                                    stackingValue = siteNotiInfo.getStacking();
                                }
                            }
                            stackingSwitchCompat.setChecked(yb.g_2.a(stackingValue, ""));
                            SwitchCompat apSwitchCompat = pushNotificationSettingFrag.apSwitchCompat;
                            if (apSwitchCompat != null) {
                                PushNotificationSettings notificationSettings5 = pushNotificationSettingFrag.notificationSettings;
                                String apValue = null;
                                if (notificationSettings5 != null) {
                                    SiteNotiInfo siteNotiInfo = notificationSettings5.getSiteNotiInfo();
                                    if (siteNotiInfo != null) {
                                        apValue = siteNotiInfo.getAp();
                                    }
                                }
                                apSwitchCompat.setChecked(yb.g_2.a(apValue, ""));
                                SwitchCompat routerSwitchCompat = pushNotificationSettingFrag.routerSwitchCompat;
                                if (routerSwitchCompat != null) {
                                    PushNotificationSettings notificationSettings6 = pushNotificationSettingFrag.notificationSettings;
                                    String routerValue = null;
                                    if (notificationSettings6 != null) {
                                        SiteNotiInfo siteNotiInfo = notificationSettings6.getSiteNotiInfo();
                                        if (siteNotiInfo != null) {
                                            routerValue = siteNotiInfo.getRouter();
                                        }
                                    }
                                    routerSwitchCompat.setChecked(yb.g_2.a(routerValue, ""));
                                    SwitchCompat accsSwitchCompat = pushNotificationSettingFrag.accsSwitchCompat;
                                    if (accsSwitchCompat != null) {
                                        PushNotificationSettings notificationSettings7 = pushNotificationSettingFrag.notificationSettings;
                                        String accsValue = null;
                                        if (notificationSettings7 != null) {
                                            SiteNotiInfo siteNotiInfo = notificationSettings7.getSiteNotiInfo();
                                            if (siteNotiInfo != null) {
                                                accsValue = siteNotiInfo.getAccs();
                                            }
                                        }
                                        accsSwitchCompat.setChecked(yb.g_2.a(accsValue, ""));
                                        SwitchCompat srSwitchCompat = pushNotificationSettingFrag.srSwitchCompat;
                                        if (srSwitchCompat != null) {
                                            PushNotificationSettings notificationSettings8 = pushNotificationSettingFrag.notificationSettings;
                                            String srValue = null;
                                            if (notificationSettings8 != null) {
                                                SiteNotiInfo siteNotiInfo = notificationSettings8.getSiteNotiInfo();
                                                if (siteNotiInfo != null) {
                                                    srValue = siteNotiInfo.getSr();
                                                }
                                            }
                                            srSwitchCompat.setChecked(yb.g_2.a(srValue, ""));
                                            SwitchCompat licenseSwitchCompat = pushNotificationSettingFrag.licenseSwitchCompat;
                                            if (licenseSwitchCompat != null) {
                                                PushNotificationSettings notificationSettings9 = pushNotificationSettingFrag.notificationSettings;
                                                String licenseValue = null;
                                                if (notificationSettings9 != null) {
                                                    OrgNotiInfo orgNotiInfo = notificationSettings9.getOrgNotiInfo();
                                                    if (orgNotiInfo != null) {
                                                        licenseValue = orgNotiInfo.getLicense();
                                                    }
                                                }
                                                licenseSwitchCompat.setChecked(yb.g_2.a(licenseValue, ""));
                                                SwitchCompat wifiAidSwitchCompat = pushNotificationSettingFrag.wifiAidSwitchCompat;
                                                if (wifiAidSwitchCompat != null) {
                                                    PushNotificationSettings notificationSettings10 = pushNotificationSettingFrag.notificationSettings;
                                                    String wifiAidValue = null;
                                                    if (notificationSettings10 != null) {
                                                        SiteNotiInfo siteNotiInfo = notificationSettings10.getSiteNotiInfo();
                                                        if (siteNotiInfo != null) {
                                                            wifiAidValue = siteNotiInfo.getWifiAid();
                                                        }
                                                    }
                                                    wifiAidSwitchCompat.setChecked(yb.g_2.a(wifiAidValue, ""));
                                                    SwitchCompat vpnSwitchCompat = pushNotificationSettingFrag.vpnSwitchCompat;
                                                    if (vpnSwitchCompat != null) {
                                                        PushNotificationSettings notificationSettings11 = pushNotificationSettingFrag.notificationSettings;
                                                        Object vpnValue = null;
                                                        if (notificationSettings11 != null) {
                                                            SiteNotiInfo siteNotiInfo = notificationSettings11.getSiteNotiInfo();
                                                            if (siteNotiInfo != null) {
                                                                vpnValue = siteNotiInfo.getVpn();
                                                            }
                                                        }
                                                        vpnSwitchCompat.setChecked(yb.g_2.a(vpnValue, ""));
                                                        return;
                                                    }
                                                    yb.g_2.k("vpnSwitchCompat");
                                                    throw null;
                                                }
                                                else {
                                                    yb.g_2.k("wifiAidSwitchCompat");
                                                    throw null;
                                                }
                                            }
                                            else {
                                                yb.g_2.k("licenseSwitchCompat");
                                                throw null;
                                            }
                                        }
                                        else {
                                            yb.g_2.k("srSwitchCompat");
                                            throw null;
                                        }
                                    }
                                    else {
                                        yb.g_2.k("accsSwitchCompat");
                                        throw null;
                                    }

                                }
                                else {
                                    yb.g_2.k("routerSwitchCompat");
                                    throw null;
                                }
                            }
                            else {
                                yb.g_2.k("apSwitchCompat");
                                throw null;
                            }
                        }
                        else {
                            yb.g_2.k("stackingSwitchCompat");
                            throw null;
                        }
                    }
                    else {
                        yb.g_2.k("swSwitchCompat");
                        throw null;
                    }
                }
                else {
                    yb.g_2.k("gwSwitchCompat");
                    throw null;
                }
            }
        }
    }
}
