/*
 * Runnable that defers one of two fragment UI updates, picked by the constructor that built it:
 * the HomeFrag constructor sets kind 1, the DeviceDetailFrag constructor sets kind 0, and run()
 * casts target and payload back to the types that constructor stored. Kind 0 either refreshes
 * details after a successful call, or settles the progress bar and light color once an upgrade is
 * not running or has failed. Kind 1 applies the monitoring flag to the home gateway info,
 * broadcasts it on the shared event bus, and refreshes throughput outside monitoring mode.
 */
package app.nebula.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.portmap.view.WidthAnimator;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.GwInfoInHome;

import java.io.Serializable;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DelayedUiTask implements Runnable {
    /**
     * Either a HomeFrag or a DeviceDetailFrag; run() relies on kind to pick the matching cast.
     */
    public final BaseEventFragment target;
    public final int kind;
    /**
     * Holds a Kotlin BooleanRef for kind 1 or an ObjectRef of a light color for kind 0; both ref
     * types are Serializable, which lets one field carry either.
     */
    public final Serializable payload;
    public final boolean flag;

    public DelayedUiTask(HomeFrag frag, BooleanRef monitoring, boolean apiSuccess) {
        this.kind = 1;
        this.target = frag;
        this.payload = monitoring;
        this.flag = apiSuccess;
    }

    public DelayedUiTask(boolean apiSuccess, DeviceDetailFrag frag, ObjectRef lightColor) {
        this.kind = 0;
        this.flag = apiSuccess;
        this.target = frag;
        this.payload = lightColor;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Handles kind 0 and any value other than 1.
            default:
                DeviceDetailFrag frag1;
                ObjectRef lightColor;
                boolean apiSuccess;
                apiSuccess = this.flag;
                frag1 = (DeviceDetailFrag) this.target;
                lightColor = (ObjectRef) this.payload;
                Intrinsics.checkNotNullParameter(frag1, "this$0");
                Intrinsics.checkNotNullParameter(lightColor, "$lightColor");
                // A successful call counts one pending API call as done and refreshes the details;
                // when the call failed, nothing happens while an upgrade is still running and has
                // not failed.
                if (apiSuccess) {
                    frag1.pendingApiCount -= 1;
                    frag1.refreshDetails();
                } else if (!frag1.isUpgrading || frag1.isFwUpgradeFailed) {
                    frag1.cancelTimers();
                    if (frag1.isFwUpgradeFailed) {
                        frag1.isUpgrading = false;
                    }

                    // When the bar has not yet reached the background's width it is widened first,
                    // and the follow-up task runs 1500 ms later on the main looper; otherwise the
                    // status is applied at once and the background hidden.
                    if (!frag1.isUpgrading && frag1.getProgressBarBg().getWidth() != frag1.getProgressBar().getWidth()) {
                        new WidthAnimator(frag1.getProgressBar(), frag1.getProgressBar().getWidth(), frag1.getProgressBarBg().getWidth());
                        new Handler(Looper.getMainLooper()).postDelayed(new NeighborsUpdateTask(frag1, lightColor, 1), 1500L);
                    } else {
                        frag1.updateDeviceStatus((ConnectionInfo.LightColor) lightColor.element);
                        frag1.getProgressBarBg().setVisibility(View.GONE);
                    }
                }
                return;
            case 1:
                HomeFrag frag = (HomeFrag) this.target;
                BooleanRef isMonitoringMode = (BooleanRef) this.payload;
                boolean apiSuccess1 = this.flag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(isMonitoringMode, "$isMonitoringMode");
                GwInfoInHome gwInfo = frag.gwInfo;
                if (gwInfo != null) {
                    gwInfo.setMonitorMode(isMonitoringMode.element);
                }
                // Posted even when gwInfo is null, so listeners may receive a null info.
                EventBusHolder.bus.post(new HomeFlagPair(frag.gwInfo, true));
                if (!isMonitoringMode.element) {
                    frag.updateThroughput(apiSuccess1);
                }

        }
    }
}
