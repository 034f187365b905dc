/*
 * Runnable that performs one HomeFrag update chosen by its type code. Types 0, 2, 3, 6, 8 and 9
 * all refresh threat management; the others refresh the purchase button state, top clients,
 * application usage, PoE power, security alerts, the threat event chart, the usage chart or the
 * client count, and any code outside 0 to 14 reloads the data. Only cases 4, 5, 7, 12 and 13 catch
 * and print exceptions; the rest let them propagate to whoever runs this.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.ClientAppUsageInfo;
import com.telvetor.nebula.model.TopClientsInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class HomeFrameRunnable implements Runnable {
  public final int type;
  public final HomeFrag frag;

  public HomeFrameRunnable(HomeFrag frag, int type) {
    super();
    this.type = type;
    this.frag = frag;
  }

  @Override
  public final void run() {
    // Shared scratch variable for the list-based cases 4 and 5.
    List items;
    // Each case first checks frag with the Kotlin intrinsic, which throws before any update if it
    // is null.
    switch (this.type) {
      case 0: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 1: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        EventBusHolder.INSTANCE.getClass();
        // Publishes whether the purchase button is enabled (owner or delegated admin).
        EventBusHolder.bus.post(new PurchaseBtnStatus(homeFrag.stateFlag));
        break;
      }
      case 2: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 3: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 4: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        try {
          // A null topClients list is replaced by an empty one, so updateTopClients always
          // receives a list.
          items = homeFrag.topClients;
          if (items == null) {
            items = (List) (new ArrayList());
          }

          homeFrag.updateTopClients(items);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 5: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        try {
          items = homeFrag.gwAppUsageList;
          // Draws applications only when a usage list exists and retryCount is zero; otherwise
          // this run does nothing.
          if (items != null && homeFrag.retryCount == 0) {
            List list = items;
            homeFrag.updateApplications(list, homeFrag.gwAppTotalUsage);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 6: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 7: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");

        try {
          if (homeFrag.retryCount == 0) {
            List usageList = homeFrag.gwAppUsageList;
            // Unlike case 5, a null list throws here; the catch below prints it and nothing is
            // drawn.
            Intrinsics.checkNotNull(usageList);
            homeFrag.updateApplications(usageList, homeFrag.gwAppTotalUsage);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 8: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 9: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 10: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updatePoePower();
        break;
      }
      case 11: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateSecurityAlerts();
        break;
      }
      case 12: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");

        try {
          // Skips the chart redraw while the fragment is paused.
          if (!homeFrag.paused) {
            homeFrag.updateThreatEventChart();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 13: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");

        try {
          // Exceptions from the usage chart redraw are printed and swallowed, so this case never
          // throws.
          homeFrag.updateUsageChart();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 14: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        homeFrag.updateClientCount();
        break;
      }
      // Every type code not matched above, including negative values, lands here and triggers a
      // full reload with loadData(true).
      default: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");

        homeFrag.loadData(true);
      }
    }
  }
}
