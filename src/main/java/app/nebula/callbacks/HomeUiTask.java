/*
 * Runnable that performs one HomeFrag refresh chosen by an action code, so one class can be posted
 * for several UI updates. Code 0 puts the usage card into its loading look, 4 redraws app usage, 8
 * refreshes the SCR device card, and 9 refreshes threat management only when the fragment is idle.
 * Codes 1 to 3, 5 to 7 and 10 refresh threat management without conditions, and every other code
 * refreshes the Wi-Fi aid card. Each branch first checks the fragment reference for null.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.ClientAppUsageInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class HomeUiTask implements Runnable {
    public final int action;
    public final HomeFrag frag;

    public HomeUiTask(HomeFrag frag, int action) {
        this.action = action;
        this.frag = frag;
    }

    @Override
    public void run() {
        HomeFrag frag;
        switch (this.action) {
            // Shows only the loading indicator; the chart, total text and both no-data views are
            // hidden so no stale content shows beside it.
            case 0: {
                frag = this.frag;
                int i = HomeFrag.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                View usageLoading = frag.usageLoading;
                // Each view is a late-initialized property; reading it before the fragment's views
                // are bound throws Kotlin's uninitialized-property exception, and the throw null
                // after it is never reached.
                if (usageLoading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usageLoading");
                    throw null;
                }
                usageLoading.setVisibility(View.VISIBLE);
                View lineChartLayout = frag.lineChartLayout;
                if (lineChartLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lineChartLayout");
                    throw null;
                }
                lineChartLayout.setVisibility(View.GONE);
                View totalUsageText = frag.totalUsageText;
                if (totalUsageText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalUsageText");
                    throw null;
                }
                totalUsageText.setVisibility(View.GONE);
                ImageView usageNoDataImg = frag.usageNoDataImg;
                if (usageNoDataImg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usageNoDataImg");
                    throw null;
                }
                usageNoDataImg.setVisibility(View.GONE);
                View usageNoDataText = frag.usageNoDataText;
                if (usageNoDataText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usageNoDataText");
                    throw null;
                }
                usageNoDataText.setVisibility(View.GONE);
                return;
            }
            // Codes 1, 2, 3, 5, 6, 7 and 10 behave identically, each calling
            // updateThreatManagement directly.
            case 1: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateThreatManagement();
                return;
            }
            case 2: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateThreatManagement();
                return;
            }
            case 3: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateThreatManagement();
                return;
            }
            case 4: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                try {
                    List<ClientAppUsageInfo> gwAppUsageList = frag.gwAppUsageList;
                    // Draws app usage only when a list is present and retryCount is 0; otherwise
                    // the call is skipped, and any exception from drawing is printed rather than
                    // thrown.
                    if (gwAppUsageList != null && frag.retryCount == 0) {
                        frag.updateApplications(gwAppUsageList, frag.gwAppTotalUsage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateThreatManagement();
                return;
            }
            case 6: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateThreatManagement();
                return;
            }
            case 7: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateThreatManagement();
                return;
            }
            case 8: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // areEqual against Boolean.TRUE treats a missing card entry and a FALSE value
                // alike; the SCR device card updates when either the SCR card or the
                // threat-management card is enabled.
                Object scrState = frag.cardStates.get(HomeFrag.HomeCard.DEVICE_SCR);
                Boolean enabled = Boolean.TRUE;
                if (Intrinsics.areEqual(scrState, enabled)
                        || Intrinsics.areEqual(frag.cardStates.get(HomeFrag.HomeCard.THREAT_MANAGEMENT), enabled)) {
                    frag.updateScrDevice();
                }
                return;
            }
            case 9: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                try {
                    // Skips the refresh while paused or while config requests are still pending;
                    // example: a pendingConfigRequests of 1 leaves the card as it is.
                    if (!frag.paused && frag.pendingConfigRequests == 0) {
                        frag.updateThreatManagement();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateThreatManagement();
                return;
            }
            // Reached by any code not listed above, including negative ones.
            default: {
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                int i = HomeFrag.ZERO_INDEX;
                frag.updateWifiAid();
                return;
            }
        }
    }
}
