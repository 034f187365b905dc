/*
 * Runs one task chosen by the integer kind given at construction, applied to the single target
 * object. It is a Runnable, so it can be handed to an executor, a handler or the UI thread. The
 * tasks release resources (executors, handler threads, surfaces, futures, streams), complete a
 * future, report capture sessions closed, or refresh several fragments' screens, and a block of
 * kinds throws UnsupportedOperationException. Kind 28 rebuilds a grouped device list, switches
 * between a filled view and an empty view, and may show offline warnings driven by stored
 * preferences. The default case posts further work to a fragment's activity UI thread.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.DeviceListAdapter;
import com.google.android.gms.common.util.IOUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.PreferenceStore;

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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, on the object held in {@link #target}.
 */
public final class b_2 implements Runnable {

    /**
     * Selects the task run performs. Values 0 to 28 each have their own case, and any other value
     * runs the default case. The object in target must have the type that case casts to, or run throws
     * ClassCastException.
     */
    public final int kind;

    /**
     * Holds the object that the chosen case casts and acts on; it is fixed at construction and
     * never reassigned.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a kind paired with a target of the wrong type
     * fails only when run is called.
     */
    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs exactly one case per call; each case ends in a return or a throw, so none falls through
     * into the next.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Used only by kind 27, where it turns true when the support message is neither null nor
        // empty.
        boolean hasMspText = false;
        switch (kind) {
            // Marks the activity's options menu as changed, so the menu-creation callbacks run
            // again before the menu is next shown.
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // Kinds 1, 2, 4, 5, 7, 8, 11, 13, 15-18 and 20-22 were library lambdas (CameraX,
                // emoji2, Firebase Messaging) whose owners the served versions keep non-public;
                // those libraries run their own copies, and nothing here builds these kinds.
                throw new UnsupportedOperationException("CameraX camera2 state relay (not public in 1.5.3)");
            case 2:
                throw new UnsupportedOperationException("CameraX Camera2CameraImpl reopen (not public in 1.5.3)");
            // Calls onClosed on each session's state callback. The target must be a LinkedHashSet,
            // so sessions are visited in insertion order, and an empty set does nothing.
            case 3:
                Set sessions = (LinkedHashSet) this.target;
                Iterator sessionIterator = sessions.iterator();
                while (sessionIterator.hasNext()) {
                    SynchronizedCaptureSession captureSession = (SynchronizedCaptureSession) sessionIterator.next();
                    captureSession.getStateCallback().onClosed(captureSession);
                }
                return;
            case 4:
                throw new UnsupportedOperationException("CameraX capture session opener (not public in 1.5.3)");
            case 5:
                throw new UnsupportedOperationException("CameraX task monitor (not public in 1.5.3)");
            // Completes the adapter's future with a null value; set returns false and changes
            // nothing if the future was already completed.
            case 6:
                ((CallbackToFutureAdapter.Completer) this.target).set(null);
                return;
            case 7:
                throw new UnsupportedOperationException("CameraX image analysis analyzer (not public in 1.5.3)");
            case 8:
                throw new UnsupportedOperationException("CameraX 1.1 internal (gone from 1.5.3)");
            // Stops the executor from accepting new tasks; tasks already submitted still run, and
            // this call does not wait for them.
            case 9:
                ((ExecutorService) this.target).shutdown();
                return;
            // Ends the thread's looper once the messages already due are handled; messages
            // scheduled for a later time are dropped.
            case 10:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 11:
                throw new UnsupportedOperationException("CameraX 1.1 capture request (gone from 1.5.3)");
            // Releases the surface, so it must not be drawn to afterwards.
            case 12:
                ((Surface) this.target).release();
                return;
            case 13:
                throw new UnsupportedOperationException("CameraX camera availability callback (not public in 1.5.3)");
            // Cancels the future and interrupts its thread if the task is running; a future that
            // is already done is left unchanged.
            case 14:
                ((Future) this.target).cancel(true);
                return;
            case 15:
                throw new UnsupportedOperationException("CameraX preview listener (not public in 1.5.3)");
            case 16:
                throw new UnsupportedOperationException("CameraX preview listeners (not public in 1.5.3)");
            case 17:
                throw new UnsupportedOperationException("CameraX PreviewView surface release (not public in 1.5.3)");
            case 18:
                throw new UnsupportedOperationException("emoji2 font loader (not public, emoji2 not in the build)");
            case 19:
                // Closes the stream and swallows any IOException that the close throws.
                InputStream stream = (InputStream) this.target;
                IOUtils.closeQuietly(stream);
                return;
            case 20:
                throw new UnsupportedOperationException("Firebase Messaging sync task (not public in 24.0.1)");
            case 21:
                throw new UnsupportedOperationException("Firebase Messaging shared-preferences queue (not public in 24.0.1)");
            case 22:
                throw new UnsupportedOperationException("Firebase Messaging service connection (not public in 24.0.1)");
            // The instance is used only for the non-null check, which throws on a null target; the
            // refresh itself is a static call.
            case 23:
                AccountFrag accountFrag = (AccountFrag) this.target;
                Intrinsics.checkNotNullParameter(accountFrag, "this$0");
                AccountFrag.refreshAccount();
                return;
            // Counts down outstanding requests and refreshes only when the count reaches exactly
            // zero. Starting at 2, the first run leaves 1 and does nothing, and the second leaves
            // 0 and refreshes. Starting at 0 leaves -1, and no refresh follows.
            case 24:
                AdminsFrag adminsFrag = (AdminsFrag) this.target;
                Intrinsics.checkNotNullParameter(adminsFrag, "this$0");
                int remaining = adminsFrag.pendingRequests - 1;
                adminsFrag.pendingRequests = remaining;
                if (remaining == 0) {
                    adminsFrag.refreshList();
                    return;
                }
                return;
            // Passes the fragment to a companion method that does all of the work for this kind.
            case 25:
                ClientBlockedFrag clientBlockedFrag = (ClientBlockedFrag) this.target;
                Intrinsics.checkNotNullParameter(clientBlockedFrag, "this$0");
                ClientBlockedFrag.Companion.showUnblockedAndRefresh(clientBlockedFrag);
                return;
            // Re-runs the fragment's menu data update on the target instance.
            case 26:
                ConnectionTestFrag connectionTestFrag = (ConnectionTestFrag) this.target;
                Intrinsics.checkNotNullParameter(connectionTestFrag, "this$0");
                ConnectionTestFrag.Companion companion = ConnectionTestFrag.Companion;
                connectionTestFrag.updateMenuData();
                return;
            // Shows the support block only when the message is non-empty. A null or empty message
            // hides the layout with visibility 8 (View.GONE); otherwise the layout gets 0
            // (View.VISIBLE) and the text view shows the message, which is read a second time for
            // that.
            case 27:
                ContactSupportFrag contactSupportFrag = (ContactSupportFrag) this.target;
                Intrinsics.checkNotNullParameter(contactSupportFrag, "this$0");
                String mspText = contactSupportFrag.mspInfo.getMessage();
                if (!(mspText == null || mspText.length() == 0)) {
                    hasMspText = true;
                }
                if (!hasMspText) {
                    View hiddenLayout = contactSupportFrag.mspLayout;
                    if (hiddenLayout != null) {
                        hiddenLayout.setVisibility(8);
                        return;
                    } else {
                        // These views are Kotlin lateinit properties. Reaching this branch means
                        // the view was never assigned, and the Intrinsics call throws, so the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mspLayout");
                        throw null;
                    }
                }
                View shownLayout = contactSupportFrag.mspLayout;
                if (shownLayout != null) {
                    shownLayout.setVisibility(0);
                    TextView textView = contactSupportFrag.mspContent;
                    if (textView != null) {
                        textView.setText(contactSupportFrag.mspInfo.getMessage());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mspContent");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mspLayout");
                throw null;
            // Rebuilds the device list from five lists. Each list is appended to deviceGroups and
            // its title to allDevices in the same step, so the two stay index-aligned: router 0,
            // unknown devices 1 under the gateway title, switch 2, AP 3, accessory 4. Those
            // indexes hold only if both lists were empty on entry, because this code only appends.
            case 28:
                DevicesFrag devicesFrag = (DevicesFrag) this.target;
                DevicesFrag.Companion devicesCompanion = DevicesFrag.Companion;
                Intrinsics.checkNotNullParameter(devicesFrag, "this$0");
                devicesFrag.deviceGroups.add(devicesFrag.routerDevices);
                devicesFrag.sortDevices(devicesFrag.routerDevices);
                // Each of these locals refers to the same allDevices list, so every add grows one
                // shared title list.
                ArrayList<String> routerNames = devicesFrag.allDevices;
                String routerTitle = devicesFrag.getString(R.string.router);
                Intrinsics.checkNotNullExpressionValue(routerTitle, "getString(R.string.router)");
                routerNames.add(routerTitle);
                devicesFrag.deviceGroups.add(devicesFrag.unknownDevices);
                devicesFrag.sortDevices(devicesFrag.unknownDevices);
                ArrayList<String> gatewayNames = devicesFrag.allDevices;
                String gatewayTitle = devicesFrag.getString(R.string.gw);
                Intrinsics.checkNotNullExpressionValue(gatewayTitle, "getString(R.string.gw)");
                gatewayNames.add(gatewayTitle);
                // Records which group to open later: a GATEWAY request selects index 1, the
                // unknown-devices group shown under the gateway title.
                if (devicesFrag.openDeviceType == DeviceCommonInfo.DeviceType.GATEWAY) {
                    devicesFrag.expandedGroup = 1;
                }
                devicesFrag.deviceGroups.add(devicesFrag.switchDevices);
                devicesFrag.sortDevices(devicesFrag.switchDevices);
                ArrayList<String> switchNames = devicesFrag.allDevices;
                String switchTitle = devicesFrag.getString(R.string.sw);
                Intrinsics.checkNotNullExpressionValue(switchTitle, "getString(R.string.sw)");
                switchNames.add(switchTitle);
                // SWITCH selects index 2; any other device type leaves expandedGroup with whatever
                // value it had before.
                if (devicesFrag.openDeviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                    devicesFrag.expandedGroup = 2;
                }
                devicesFrag.deviceGroups.add(devicesFrag.apDevices);
                devicesFrag.sortDevices(devicesFrag.apDevices);
                ArrayList<String> apNames = devicesFrag.allDevices;
                String apTitle = devicesFrag.getString(R.string.ap);
                Intrinsics.checkNotNullExpressionValue(apTitle, "getString(R.string.ap)");
                apNames.add(apTitle);
                devicesFrag.deviceGroups.add(devicesFrag.accsDevices);
                devicesFrag.sortDevices(devicesFrag.accsDevices);
                ArrayList<String> accessoryNames = devicesFrag.allDevices;
                String accessoryTitle = devicesFrag.getString(R.string.accessory);
                Intrinsics.checkNotNullExpressionValue(accessoryTitle, "getString(R.string.accessory)");
                accessoryNames.add(accessoryTitle);
                ArrayList<String> groupTitles = devicesFrag.allDevices;
                ArrayList groups = devicesFrag.deviceGroups;
                String ztpMethod = devicesFrag.ztpMethod;
                // Default model name for the SCR dialog title below, used when the device has no
                // common info or no model name.
                String modelName = "";
                // A null ztpMethod is passed to the adapter as an empty string.
                String adapterMethod = ztpMethod == null ? "" : ztpMethod;
                (devicesFrag.adapter = new DeviceListAdapter(groupTitles, groups, adapterMethod)).notifyDataSetChanged();
                devicesFrag.getListView().setAdapter(devicesFrag.adapter);
                // The empty state applies only when all five lists are empty. The add icon, top
                // buttons, sort, search and the list are hidden (8) and the no-device layout is
                // shown (0); the add-device button and its message are shown only when canWrite is
                // true.
                if (devicesFrag.unknownDevices.size() <= 0 && devicesFrag.switchDevices.size() <= 0 && devicesFrag.apDevices.size() <= 0 && devicesFrag.routerDevices.size() <= 0 && devicesFrag.accsDevices.size() <= 0) {
                    ImageView emptyAddBtn = devicesFrag.addBtn;
                    if (emptyAddBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                        throw null;
                    }
                    emptyAddBtn.setVisibility(8);
                    View emptyNoDeviceLayout = devicesFrag.noDeviceLayout;
                    if (emptyNoDeviceLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noDeviceLayout");
                        throw null;
                    }
                    emptyNoDeviceLayout.setVisibility(0);
                    if (devicesFrag.canWrite) {
                        View addDeviceBtn = devicesFrag.addDeviceBtn;
                        if (addDeviceBtn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addDeviceBtn");
                            throw null;
                        }
                        addDeviceBtn.setVisibility(0);
                        View noDeviceMsg = devicesFrag.noDeviceMsg;
                        if (noDeviceMsg == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noDeviceMsg");
                            throw null;
                        }
                        noDeviceMsg.setVisibility(0);
                    } else {
                        View addDeviceBtn = devicesFrag.addDeviceBtn;
                        if (addDeviceBtn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addDeviceBtn");
                            throw null;
                        }
                        addDeviceBtn.setVisibility(8);
                        View noDeviceMsg = devicesFrag.noDeviceMsg;
                        if (noDeviceMsg == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noDeviceMsg");
                            throw null;
                        }
                        noDeviceMsg.setVisibility(8);
                    }
                    View emptyTopBtnLayout = devicesFrag.topBtnLayout;
                    if (emptyTopBtnLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topBtnLayout");
                        throw null;
                    }
                    emptyTopBtnLayout.setVisibility(8);
                    ImageView emptySortImg = devicesFrag.sortImg;
                    if (emptySortImg == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sortImg");
                        throw null;
                    }
                    emptySortImg.setVisibility(8);
                    ImageView emptySearchBtn = devicesFrag.searchBtn;
                    if (emptySearchBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBtn");
                        throw null;
                    }
                    emptySearchBtn.setVisibility(8);
                    devicesFrag.getListView().setVisibility(8);
                } else {
                    // Non-empty state: the add icon follows canWrite, the no-device layout is
                    // hidden, and the top buttons, sort, search and list are shown.
                    if (devicesFrag.canWrite) {
                        ImageView addBtn = devicesFrag.addBtn;
                        if (addBtn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                            throw null;
                        }
                        addBtn.setVisibility(0);
                    } else {
                        ImageView addBtn = devicesFrag.addBtn;
                        if (addBtn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                            throw null;
                        }
                        addBtn.setVisibility(8);
                    }
                    View noDeviceLayout = devicesFrag.noDeviceLayout;
                    if (noDeviceLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noDeviceLayout");
                        throw null;
                    }
                    noDeviceLayout.setVisibility(8);
                    View topBtnLayout = devicesFrag.topBtnLayout;
                    if (topBtnLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topBtnLayout");
                        throw null;
                    }
                    topBtnLayout.setVisibility(0);
                    ImageView sortImg = devicesFrag.sortImg;
                    if (sortImg == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sortImg");
                        throw null;
                    }
                    sortImg.setVisibility(0);
                    ImageView searchBtn = devicesFrag.searchBtn;
                    if (searchBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBtn");
                        throw null;
                    }
                    searchBtn.setVisibility(0);
                    devicesFrag.getListView().setVisibility(0);
                    // Expands only the recorded group when a device type was requested and
                    // expandedGroup is not -1; for example, GATEWAY expands group 1. Otherwise
                    // every group from 0 to deviceGroups.size() - 1 is expanded, which is five
                    // after a fresh build.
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
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                // The refresh indicator is stopped only while it is refreshing.
                if (swipeRefreshLayout.isRefreshing()) {
                    if (swipeRefreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Finds the first unknown device whose common info reports type GWH, skipping
                // entries with null common info. Every element must be a DeviceDetailInfo or the
                // cast throws, and gwhMatch ends as null when nothing matches.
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
                // The offline dialog appears only for a gray light with the addGWH preference
                // true, and a null connection counts as not gray. The preference is not cleared
                // here, so later runs can show the dialog again.
                if (gwhDevice != null) {
                    ConnectionInfo gwhConnection = gwhDevice.getConnection();
                    if ((gwhConnection != null ? gwhConnection.getLightColor() : null) == ConnectionInfo.LightColor.GRAY) {
                        PreferenceStore.INSTANCE.getClass();
                        if (PreferenceStore.getPreferences().getBoolean("addGWH", false)) {
                            Context gwhContext = devicesFrag.mCtx;
                            if (gwhContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                                throw null;
                            }
                            DeviceCommonInfo commonInfo = gwhDevice.getCommonInfo();
                            String gwhModel;
                            // The model name falls back to an empty string when the common info or
                            // its model name is null.
                            if (commonInfo == null || (gwhModel = commonInfo.getModelName()) == null) {
                                gwhModel = "";
                            }
                            new FlexHOfflineDlg(gwhContext, gwhModel).show();
                        }
                    }
                }
                // Repeats the first-match search above, this time for type SCR.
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
                // For a gray SCR with isSkipWanConfig true, shows a warning that has one got-it
                // button and then removes the key. The next run reads the false default and skips
                // the dialog until the key is stored again.
                if (scrDevice != null) {
                    ConnectionInfo scrConnection = scrDevice.getConnection();
                    if ((scrConnection != null ? scrConnection.getLightColor() : null) == ConnectionInfo.LightColor.GRAY) {
                        PreferenceStore.INSTANCE.getClass();
                        if (PreferenceStore.getPreferences().getBoolean("isSkipWanConfig", false)) {
                            Context scrContext = devicesFrag.mCtx;
                            if (scrContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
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
                            titleArgs[0] = modelName;
                            // The title is a format string filled with the SCR model name, or with
                            // the empty-string default when none is known.
                            String offlineTitle = devicesFrag.getString(R.string.flexHOfflineDlgTitle, titleArgs);
                            Intrinsics.checkNotNullExpressionValue(offlineTitle, "getString(R.string.flexH…monInfo?.modelName ?: \"\")");
                            String offlineMessage = devicesFrag.getString(R.string.scr60OfflineMsg);
                            Intrinsics.checkNotNullExpressionValue(offlineMessage, "getString(R.string.scr60OfflineMsg)");
                            new WarningDlg(scrContext, offlineTitle, offlineMessage, new Integer[]{Integer.valueOf(R.string.gotIt)}).show();
                            // apply updates the in-memory preferences at once and writes them to
                            // disk in the background.
                            PreferenceStore.getPreferences().edit().remove("isSkipWanConfig").apply();
                        }
                    }
                }
                return;
            // Any kind not listed above, including negative values, lands here and needs a
            // LedStatusRouterFrag target.
            default:
                Fragment ledStatusRouterFrag = (LedStatusRouterFrag) this.target;
                int ledFlags = LedStatusRouterFrag.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ledStatusRouterFrag, "this$0");
                // A fragment with no attached activity gets null here, and nothing happens.
                // Otherwise a new g_2 of kind 23 is posted to the UI thread, and it runs at once
                // if the caller is already on that thread.
                Activity activity = ledStatusRouterFrag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new g_2(23, ledStatusRouterFrag));
                }
                return;
        }
    }
}
