package app.nebula.callbacks;

import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.ClientAppUsageInfo;
import com.telvetor.nebula.model.TopClientsInfo;

import java.util.ArrayList;
import java.util.List;

import yb.g_2;

/**
 * Dispatches home-screen UI updates by type; 0, 2, 3, 6, 8 and 9 all run updateThreatManagement.
 */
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
    List items;
    switch (this.type) {
      case 0: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 1: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        EventBusHolder.INSTANCE.getClass();
        // Publishes the current pending-update flag on the shared bus.
        EventBusHolder.BUS.c(new PendingUpdateEvent(homeFrag.hasPendingUpdate));
        break;
      }
      case 2: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 3: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 4: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        try {
          items = homeFrag.topClients;
          if (items == null) {
            // A null topClients is drawn as an empty list, so the section is cleared rather than
            // skipped.
            items = (List) (new ArrayList());
          }

          homeFrag.showTopClients(items);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 5: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        try {
          items = homeFrag.gwAppUsageList;
          // App usage is drawn only when data exists and retryCount is 0.
          if (items != null && homeFrag.retryCount == 0) {
            List list = items;
            homeFrag.updateAppUsage(list, homeFrag.applicationTotal);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 6: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 7: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");

        try {
          if (homeFrag.retryCount == 0) {
            List usageList = homeFrag.gwAppUsageList;
            // Unlike case 5, a null list is not skipped; g_2.c fails on it and the catch only
            // prints the error.
            g_2.c(usageList);
            homeFrag.updateAppUsage(usageList, homeFrag.applicationTotal);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 8: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 9: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateThreatManagement();
        break;
      }
      case 10: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updatePoeConsumption();
        break;
      }
      case 11: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateSecurityAlerts();
        break;
      }
      case 12: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");

        try {
          // Skips the chart redraw once the fragment is destroyed.
          if (!homeFrag.destroyed) {
            homeFrag.updateEventChart();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 13: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");

        try {
          homeFrag.updateUsageChart();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 14: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");
        homeFrag.updateClientCounts();
        break;
      }
      // Any type above 14 triggers a full reload with true.
      default: {
        HomeFrag homeFrag = (HomeFrag) this.frag;
        g_2.f(homeFrag, "this$0");

        homeFrag.loadData(true);
      }
    }
  }
}
