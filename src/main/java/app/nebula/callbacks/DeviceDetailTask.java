/*
 * Runnable that applies data held in a Kotlin ObjectRef to a DeviceDetailFrag. Kind 0 reads the
 * element as a light color, updates the device status and hides the progress bar background; any
 * other kind reads the element as usage chart data and redraws the chart.
 */
package app.nebula.callbacks;

import android.view.View;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.UsageChartInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeviceDetailTask implements Runnable {
    public final int kind;
    public final DeviceDetailFrag frag;
    /**
     * Element type depends on kind: a light color for 0, usage chart info otherwise; a mismatch
     * fails the cast.
     */
    public final ObjectRef colorData;

    public DeviceDetailTask(DeviceDetailFrag frag, ObjectRef lightColor, int kind) {
        this.kind = kind;
        this.frag = frag;
        this.colorData = lightColor;
    }

    @Override
    public void run() {
        DeviceDetailFrag frag;
        ObjectRef colorData;
        switch (this.kind) {
            default:
                frag = this.frag;
                colorData = this.colorData;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(colorData, "$gwData");

                // A wrong element type or a failure inside the chart update is printed and
                // swallowed rather than thrown out of run().
                try {
                    UsageChartInfo usageInfo = (UsageChartInfo) colorData.element;
                    DeviceDetailFrag.Companion companion = DeviceDetailFrag.Companion;

                    frag.updateUsageChart(usageInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 0:
                frag = this.frag;
                colorData = this.colorData;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(colorData, "$lightColor");
                ConnectionInfo.LightColor status = (ConnectionInfo.LightColor) colorData.element;
                DeviceDetailFrag.Companion companion = DeviceDetailFrag.Companion;

                frag.updateDeviceStatus(status);
                frag.getProgressBarBg().setVisibility(View.GONE);
        }
    }
}
