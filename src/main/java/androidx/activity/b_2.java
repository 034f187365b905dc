package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.n_2;
import androidx.camera.core.q_2;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.DeviceListAdapter;
import base.BaseFrag;
import checks.Conditions;
import futures.FutureBuilder;
import lang.NullChecks;
import preview.ListenerGroup;
import preview.PreviewHost;
import preview.PreviewListener;
import preview.PreviewReleaser;
import resources.ResourceCache;
import session.CaptureSession;
import session.SessionController;
import session.SessionOpener;
import session.SessionRegistry;
import session.StateRelay;
import store.SharedPrefsQueue;
import streams.StreamUtils;
import sync.SyncTask;
import tasks.TaskMonitor;
import tasks.TaskResults;
import app.util.PreferenceStore;
import work.CancellableWork;

import com.telvetor.nebula.AccountFrag;
import com.telvetor.nebula.AdminsFrag;
import com.telvetor.nebula.ClientBlockedFrag;
import com.telvetor.nebula.ConnectionTestFrag;
import com.telvetor.nebula.ContactSupportFrag;
import com.telvetor.nebula.DevicesFrag;
import com.telvetor.nebula.LedStatusRouterFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.dialog.FlexHOfflineDlg;
import com.telvetor.nebula.dialog.WarningDlg;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Runs one of several small tasks, chosen by {@link #k}, on the object held in {@link #l}.
 */
public final class b_2 implements Runnable {

    /**
     * Selects the task run performs. Values 0 to 28 each have their own case, and any other value
     * runs the default case. The object in l must have the type that case casts to, or run throws
     * ClassCastException.
     */
    public final int k;

    public final Object l;

    /**
     * Kind and target are stored exactly as given, and nothing here checks that they fit together.
     */
    public b_2(int kind, Object target) {
        this.k = kind;
        this.l = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.k;
        boolean hasMspText = false;
        switch (kind) {
            case 0:
                ((ComponentActivity) this.l).invalidateMenu();
                return;
            case 1:
                StateRelay relay = (StateRelay) this.l;
                relay.forward(relay.source.state);
                return;
            case 2:
                SessionController.StateCallback.ReopenTask reopenTask = (SessionController.StateCallback.ReopenTask) this.l;
                // A cancelled reopen task does nothing. Otherwise the controller must be in state
                // 6 before it is reopened.
                if (!reopenTask.cancelled) {
                    Conditions.checkState(null, reopenTask.callback.controller.state == 6);
                    // shouldForceOpen chooses between forceOpen and open, and both are called with
                    // true.
                    if (reopenTask.callback.shouldForceOpen()) {
                        reopenTask.callback.controller.forceOpen(true);
                        return;
                    } else {
                        reopenTask.callback.controller.open(true);
                        return;
                    }
                }
                return;
            case 3:
                Set sessions = (LinkedHashSet) this.l;
                int registryValue = SessionRegistry.Holder.value;
                // Each session is told it closed, in the set's iteration order, which is insertion
                // order for a LinkedHashSet. An empty set does nothing.
                Iterator sessionIterator = sessions.iterator();
                while (sessionIterator.hasNext()) {
                    CaptureSession captureSession = (CaptureSession) sessionIterator.next();
                    captureSession.getListener().onSessionClosed(captureSession);
                }
                return;
            case 4:
                ((SessionOpener) this.l).notifyConfigured((SessionOpener) this.l);
                return;
            case 5:
                ((TaskMonitor.Entry) this.l).getClass();
                TaskResults.deliver(null);
                return;
            case 6:
                ((FutureBuilder.Completer) this.l).set(null);
                return;
            case 7:
                androidx.camera.core.g_2 owner = (androidx.camera.core.g_2) this.l;
                // Under lock E, G is cleared first. A pending F is then taken and cleared before f
                // is called, so one pending value is passed on at most once, even if this runs
                // again.
                synchronized (owner.E) {
                    owner.G = null;
                    androidx.camera.core.j_2 pending = owner.F;
                    if (pending != null) {
                        owner.F = null;
                        owner.f(pending);
                    }
                }
                return;
            case 8:
                ((n_2) this.l).a();
                return;
            case 9:
                ((ExecutorService) this.l).shutdown();
                return;
            case 10:
                ((HandlerThread) this.l).quitSafely();
                return;
            case 11:
                ((q_2) this.l).e.cancel(true);
                return;
            case 12:
                ((Surface) this.l).release();
                return;
            case 13:
                SessionController.AvailabilityCallback availabilityCallback = (SessionController.AvailabilityCallback) this.l;
                // The controller is opened only from state 2. In any other state this case does
                // nothing.
                if (availabilityCallback.controller.state == 2) {
                    availabilityCallback.controller.open(false);
                    return;
                }
                return;
            case 14:
                ((CancellableWork) this.l).cancel(true);
                return;
            case 15:
                ((PreviewListener) this.l).notifyStopped();
                return;
            case 16:
                ListenerGroup listenerGroup = ((PreviewHost) this.l).listenerGroup;
                // With no listener group, no listener is told that the preview started.
                if (listenerGroup != null) {
                    Iterator listenerIterator = listenerGroup.listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        ((PreviewListener) listenerIterator.next()).notifyStarted();
                    }
                    return;
                }
                return;
            case 17:
                androidx.camera.view.d_2 viewHolder = (androidx.camera.view.d_2) this.l;
                androidx.camera.view.c_2.a_2 pendingRelease = viewHolder.g;
                // The release runs once, and g is then cleared so that a later run does not
                // release it again.
                if (pendingRelease != null) {
                    ((PreviewReleaser) pendingRelease).release();
                    viewHolder.g = null;
                    return;
                }
                return;
            case 18:
                ((androidx.emoji2.text.k_2.b_2) this.l).c();
                return;
            case 19:
                InputStream stream = (InputStream) this.l;
                HashMap cacheEntries = ResourceCache.entries;
                StreamUtils.closeQuietly(stream);
                return;
            case 20:
                SyncTask syncTask = (SyncTask) this.l;
                Object syncLock = SyncTask.LOCK;
                syncTask.finish(false);
                return;
            case 21:
                SharedPrefsQueue prefsQueue = (SharedPrefsQueue) this.l;
                // The queue lock is held while the string is built, so items cannot be added
                // partway through a write. Every item is followed by the separator: items "a" and
                // "b" with "," store "a,b,", and an empty queue stores "". commit writes
                // synchronously.
                synchronized (prefsQueue.queue) {
                    SharedPreferences.Editor edit = prefsQueue.preferences.edit();
                    String key = prefsQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : prefsQueue.queue) {
                        builder.append(item);
                        builder.append(prefsQueue.separator);
                    }
                    edit.putString(key, builder.toString()).commit();
                }
                return;
            case 22:
                com.google.firebase.messaging.c_2.a_2 intentTask = (com.google.firebase.messaging.c_2.a_2) this.l;
                intentTask.getClass();
                StringBuilder message = new StringBuilder();
                message.append("Service took too long to process intent: ");
                // The warning log names the intent action, and d(null) is then called on b.
                message.append(intentTask.a.getAction());
                message.append(" App may get closed.");
                Log.w("FirebaseMessaging", message.toString());
                intentTask.b.d(null);
                return;
            case 23:
                AccountFrag accountFrag = (AccountFrag) this.l;
                int baseStability = BaseFrag.stability;
                NullChecks.checkParameter(accountFrag, "this$0");
                AccountFrag.refreshAccount();
                return;
            case 24:
                AdminsFrag adminsFrag = (AdminsFrag) this.l;
                NullChecks.checkParameter(adminsFrag, "this$0");
                // Each run lowers the pending count by one. The list refreshes only when the count
                // reaches exactly 0, that is, on the last outstanding run.
                int remaining = adminsFrag.pendingCount - 1;
                adminsFrag.pendingCount = remaining;
                if (remaining == 0) {
                    adminsFrag.refreshList();
                    return;
                }
                return;
            case 25:
                ClientBlockedFrag clientBlockedFrag = (ClientBlockedFrag) this.l;
                NullChecks.checkParameter(clientBlockedFrag, "this$0");
                ClientBlockedFrag.showUnblockedAndRefresh(clientBlockedFrag);
                return;
            case 26:
                ConnectionTestFrag connectionTestFrag = (ConnectionTestFrag) this.l;
                NullChecks.checkParameter(connectionTestFrag, "this$0");
                ConnectionTestFrag.Companion companion = ConnectionTestFrag.Companion;
                connectionTestFrag.updateMenuData();
                return;
            case 27:
                ContactSupportFrag contactSupportFrag = (ContactSupportFrag) this.l;
                NullChecks.checkParameter(contactSupportFrag, "this$0");
                String mspText = contactSupportFrag.mspInfo.getContent();
                // Null or empty MSP content hides the layout. Otherwise the layout is shown and
                // its text is set from the same content.
                if (!(mspText == null || mspText.length() == 0)) {
                    hasMspText = true;
                }
                if (!hasMspText) {
                    View hiddenLayout = contactSupportFrag.mspLayout;
                    if (hiddenLayout != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE, here and in the cases below.
                        hiddenLayout.setVisibility(8);
                        return;
                    } else {
                        NullChecks.throwUninitialized("mspLayout");
                        throw null;
                    }
                }
                View shownLayout = contactSupportFrag.mspLayout;
                if (shownLayout != null) {
                    shownLayout.setVisibility(0);
                    TextView textView = contactSupportFrag.mspContent;
                    if (textView != null) {
                        textView.setText(contactSupportFrag.mspInfo.getContent());
                        return;
                    } else {
                        NullChecks.throwUninitialized("mspContent");
                        throw null;
                    }
                }
                NullChecks.throwUninitialized("mspLayout");
                throw null;
            case 28:
                DevicesFrag devicesFrag = (DevicesFrag) this.l;
                DevicesFrag.Companion devicesCompanion = DevicesFrag.Companion;
                NullChecks.checkParameter(devicesFrag, "this$0");
                // Groups are added in a fixed order: router, unknown, switch, AP, accessory. A
                // title is appended after each group in the same order, so title i in allDevices
                // labels group i. The unknown group is labelled with the gateway string.
                devicesFrag.deviceGroups.add(devicesFrag.routerDevices);
                devicesFrag.sortDevices(devicesFrag.routerDevices);
                ArrayList<String> routerNames = devicesFrag.allDevices;
                String routerTitle = devicesFrag.getString(R.string.router);
                NullChecks.checkExpression(routerTitle, "getString(R.string.router)");
                routerNames.add(routerTitle);
                devicesFrag.deviceGroups.add(devicesFrag.unknownDevices);
                devicesFrag.sortDevices(devicesFrag.unknownDevices);
                ArrayList<String> gatewayNames = devicesFrag.allDevices;
                String gatewayTitle = devicesFrag.getString(R.string.gw);
                NullChecks.checkExpression(gatewayTitle, "getString(R.string.gw)");
                gatewayNames.add(gatewayTitle);
                if (devicesFrag.openDeviceType == DeviceCommonInfo.DeviceType.GATEWAY) {
                    // 1 and 2 are the positions that the unknown and switch groups take in the
                    // order above. They are counted from 0, so they hold only when both lists
                    // start empty.
                    devicesFrag.expandedGroup = 1;
                }
                devicesFrag.deviceGroups.add(devicesFrag.switchDevices);
                devicesFrag.sortDevices(devicesFrag.switchDevices);
                ArrayList<String> switchNames = devicesFrag.allDevices;
                String switchTitle = devicesFrag.getString(R.string.sw);
                NullChecks.checkExpression(switchTitle, "getString(R.string.sw)");
                switchNames.add(switchTitle);
                if (devicesFrag.openDeviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                    devicesFrag.expandedGroup = 2;
                }
                devicesFrag.deviceGroups.add(devicesFrag.apDevices);
                devicesFrag.sortDevices(devicesFrag.apDevices);
                ArrayList<String> apNames = devicesFrag.allDevices;
                String apTitle = devicesFrag.getString(R.string.ap);
                NullChecks.checkExpression(apTitle, "getString(R.string.ap)");
                apNames.add(apTitle);
                devicesFrag.deviceGroups.add(devicesFrag.accsDevices);
                devicesFrag.sortDevices(devicesFrag.accsDevices);
                ArrayList<String> accessoryNames = devicesFrag.allDevices;
                String accessoryTitle = devicesFrag.getString(R.string.accessory);
                NullChecks.checkExpression(accessoryTitle, "getString(R.string.accessory)");
                accessoryNames.add(accessoryTitle);
                ArrayList<String> groupTitles = devicesFrag.allDevices;
                ArrayList groups = devicesFrag.deviceGroups;
                String ztpMethod = devicesFrag.ztpMethod;
                String modelName = "";
                // A null ztpMethod reaches the adapter as "".
                String adapterMethod = ztpMethod == null ? "" : ztpMethod;
                (devicesFrag.adapter = new DeviceListAdapter(groupTitles, groups, adapterMethod)).notifyDataSetChanged();
                devicesFrag.getListView().setAdapter(devicesFrag.adapter);
                // The empty-state layout is shown only when all five device lists are empty. Add,
                // sort, search, the top buttons and the list itself are then hidden.
                if (devicesFrag.unknownDevices.size() <= 0 && devicesFrag.switchDevices.size() <= 0 && devicesFrag.apDevices.size() <= 0 && devicesFrag.routerDevices.size() <= 0 && devicesFrag.accsDevices.size() <= 0) {
                    ImageView emptyAddBtn = devicesFrag.addBtn;
                    if (emptyAddBtn == null) {
                        NullChecks.throwUninitialized("addBtn");
                        throw null;
                    }
                    emptyAddBtn.setVisibility(8);
                    View emptyNoDeviceLayout = devicesFrag.noDeviceLayout;
                    if (emptyNoDeviceLayout == null) {
                        NullChecks.throwUninitialized("noDeviceLayout");
                        throw null;
                    }
                    emptyNoDeviceLayout.setVisibility(0);
                    // In the empty state, write permission decides whether the add-device button
                    // and its message are shown.
                    if (devicesFrag.canWrite) {
                        View addDeviceBtn = devicesFrag.addDeviceBtn;
                        if (addDeviceBtn == null) {
                            NullChecks.throwUninitialized("addDeviceBtn");
                            throw null;
                        }
                        addDeviceBtn.setVisibility(0);
                        View noDeviceMsg = devicesFrag.noDeviceMsg;
                        if (noDeviceMsg == null) {
                            NullChecks.throwUninitialized("noDeviceMsg");
                            throw null;
                        }
                        noDeviceMsg.setVisibility(0);
                    } else {
                        View addDeviceBtn = devicesFrag.addDeviceBtn;
                        if (addDeviceBtn == null) {
                            NullChecks.throwUninitialized("addDeviceBtn");
                            throw null;
                        }
                        addDeviceBtn.setVisibility(8);
                        View noDeviceMsg = devicesFrag.noDeviceMsg;
                        if (noDeviceMsg == null) {
                            NullChecks.throwUninitialized("noDeviceMsg");
                            throw null;
                        }
                        noDeviceMsg.setVisibility(8);
                    }
                    View emptyTopBtnLayout = devicesFrag.topBtnLayout;
                    if (emptyTopBtnLayout == null) {
                        NullChecks.throwUninitialized("topBtnLayout");
                        throw null;
                    }
                    emptyTopBtnLayout.setVisibility(8);
                    ImageView emptySortImg = devicesFrag.sortImg;
                    if (emptySortImg == null) {
                        NullChecks.throwUninitialized("sortImg");
                        throw null;
                    }
                    emptySortImg.setVisibility(8);
                    ImageView emptySearchBtn = devicesFrag.searchBtn;
                    if (emptySearchBtn == null) {
                        NullChecks.throwUninitialized("searchBtn");
                        throw null;
                    }
                    emptySearchBtn.setVisibility(8);
                    devicesFrag.getListView().setVisibility(8);
                } else {
                    // With devices present, the add button is shown only when canWrite is set.
                    if (devicesFrag.canWrite) {
                        ImageView addBtn = devicesFrag.addBtn;
                        if (addBtn == null) {
                            NullChecks.throwUninitialized("addBtn");
                            throw null;
                        }
                        addBtn.setVisibility(0);
                    } else {
                        ImageView addBtn = devicesFrag.addBtn;
                        if (addBtn == null) {
                            NullChecks.throwUninitialized("addBtn");
                            throw null;
                        }
                        addBtn.setVisibility(8);
                    }
                    View noDeviceLayout = devicesFrag.noDeviceLayout;
                    if (noDeviceLayout == null) {
                        NullChecks.throwUninitialized("noDeviceLayout");
                        throw null;
                    }
                    noDeviceLayout.setVisibility(8);
                    View topBtnLayout = devicesFrag.topBtnLayout;
                    if (topBtnLayout == null) {
                        NullChecks.throwUninitialized("topBtnLayout");
                        throw null;
                    }
                    topBtnLayout.setVisibility(0);
                    ImageView sortImg = devicesFrag.sortImg;
                    if (sortImg == null) {
                        NullChecks.throwUninitialized("sortImg");
                        throw null;
                    }
                    sortImg.setVisibility(0);
                    ImageView searchBtn = devicesFrag.searchBtn;
                    if (searchBtn == null) {
                        NullChecks.throwUninitialized("searchBtn");
                        throw null;
                    }
                    searchBtn.setVisibility(0);
                    devicesFrag.getListView().setVisibility(0);
                    // When an open device type was given and a group index was set, only that
                    // group is expanded. Otherwise every group is expanded.
                    if (devicesFrag.openDeviceType != null && devicesFrag.expandedGroup != -1) {
                        devicesFrag.getListView().expandGroup(devicesFrag.expandedGroup);
                    } else {
                        int size = devicesFrag.deviceGroups.size();
                        for (int group = 0; group < size; group++) {
                            devicesFrag.getListView().expandGroup(group);
                        }
                    }
                }
                SwipeRefreshLayout swipeRefreshLayout = devicesFrag.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    NullChecks.throwUninitialized("swipeRefreshLayout");
                    throw null;
                }
                // The refresh indicator is stopped only while m is set.
                if (swipeRefreshLayout.m) {
                    if (swipeRefreshLayout == null) {
                        NullChecks.throwUninitialized("swipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
                // This finds the first unknown device whose type is GWH. Devices without common
                // info never match.
                Iterator gwhIterator = devicesFrag.unknownDevices.iterator();
                Object gwhMatch;
                while (true) {
                    if (!gwhIterator.hasNext()) {
                        gwhMatch = null;
                        break;
                    } else {
                        gwhMatch = gwhIterator.next();
                        DeviceCommonInfo gwhInfo = ((DeviceDetailInfo) gwhMatch).getCommonInfo();
                        if ((gwhInfo != null ? gwhInfo.getDeviceType() : null) == DeviceCommonInfo.DeviceType.GWH) {
                            break;
                        }
                    }
                }
                DeviceDetailInfo gwhDevice = (DeviceDetailInfo) gwhMatch;
                if (gwhDevice != null) {
                    ConnectionInfo gwhConnection = gwhDevice.getConnection();
                    // The offline dialog appears only when the device light is GRAY and the
                    // "addGWH" preference is true.
                    if ((gwhConnection != null ? gwhConnection.getLightColor() : null) == ConnectionInfo.LightColor.GRAY) {
                        PreferenceStore.INSTANCE.getClass();
                        if (PreferenceStore.getPreferences().getBoolean("addGWH", false)) {
                            Context gwhContext = devicesFrag.context;
                            if (gwhContext == null) {
                                NullChecks.throwUninitialized("mCtx");
                                throw null;
                            }
                            DeviceCommonInfo commonInfo = gwhDevice.getCommonInfo();
                            String gwhModel;
                            // If the common info or the model name is missing, the dialog gets "".
                            if (commonInfo == null || (gwhModel = commonInfo.getModelName()) == null) {
                                gwhModel = "";
                            }
                            new FlexHOfflineDlg(gwhContext, gwhModel).show();
                        }
                    }
                }
                Iterator scrIterator = devicesFrag.unknownDevices.iterator();
                Object scrMatch;
                while (true) {
                    if (!scrIterator.hasNext()) {
                        scrMatch = null;
                        break;
                    } else {
                        scrMatch = scrIterator.next();
                        DeviceCommonInfo scrInfo = ((DeviceDetailInfo) scrMatch).getCommonInfo();
                        if ((scrInfo != null ? scrInfo.getDeviceType() : null) == DeviceCommonInfo.DeviceType.SCR) {
                            break;
                        }
                    }
                }
                DeviceDetailInfo scrDevice = (DeviceDetailInfo) scrMatch;
                if (scrDevice != null) {
                    ConnectionInfo scrConnection = scrDevice.getConnection();
                    // The SCR warning needs a GRAY light and the "isSkipWanConfig" preference to
                    // be set.
                    if ((scrConnection != null ? scrConnection.getLightColor() : null) == ConnectionInfo.LightColor.GRAY) {
                        PreferenceStore.INSTANCE.getClass();
                        if (PreferenceStore.getPreferences().getBoolean("isSkipWanConfig", false)) {
                            Context scrContext = devicesFrag.context;
                            if (scrContext == null) {
                                NullChecks.throwUninitialized("mCtx");
                                throw null;
                            }
                            Object[] titleArgs = new Object[1];
                            DeviceCommonInfo commonInfo2 = scrDevice.getCommonInfo();
                            if (commonInfo2 != null) {
                                String scrModel = commonInfo2.getModelName();
                                if (scrModel != null) {
                                    modelName = scrModel;
                                }
                            }
                            // A missing model name leaves modelName as "", so the title is
                            // formatted with an empty name.
                            titleArgs[0] = modelName;
                            String offlineTitle = devicesFrag.getString(R.string.flexHOfflineDlgTitle, titleArgs);
                            NullChecks.checkExpression(offlineTitle, "getString(R.string.flexH…monInfo?.modelName ?: \"\")");
                            String offlineMessage = devicesFrag.getString(R.string.scr60OfflineMsg);
                            NullChecks.checkExpression(offlineMessage, "getString(R.string.scr60OfflineMsg)");
                            new WarningDlg(scrContext, offlineTitle, offlineMessage, new Integer[]{Integer.valueOf(R.string.gotIt)}).show();
                            // The preference is removed after the warning is shown, so the warning
                            // appears once for each time the preference is set.
                            PreferenceStore.getPreferences().edit().remove("isSkipWanConfig").apply();
                        }
                    }
                }
                return;
            default:
                Fragment ledStatusRouterFrag = (LedStatusRouterFrag) this.l;
                int ledFlags = LedStatusRouterFrag.stableFlags;
                NullChecks.checkParameter(ledStatusRouterFrag, "this$0");
                // Work is posted to the UI thread as g_2 kind 23. If the fragment has no activity,
                // nothing is posted.
                Activity activity = ledStatusRouterFrag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new g_2(23, ledStatusRouterFrag));
                }
                return;
        }
    }
}
