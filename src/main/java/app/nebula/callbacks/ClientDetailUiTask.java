/*
 * Runs one of several view updates on a client detail fragment, chosen by the id given at
 * construction. Ids 1, 2 and 4 each replace a section's loading indicator with a no-data image and
 * text. Id 0 fills in the last-seen time and id 3 refreshes two pie charts. Any other id sets the
 * client name and ends loading.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import text.StringUtils;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.model.ClientStaticData;
import com.telvetor.nebula.model.ClientsForType;

import java.util.List;

public final class ClientDetailUiTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 4 falls to the default branch.
     */
    public final int id;
    public final ClientDetailFrag clientDetailFrag;

    public ClientDetailUiTask(ClientDetailFrag frag, int id) {
        this.id = id;
        this.clientDetailFrag = frag;
    }

    @Override
    public final void run() {
        switch (this.id) {
            // Only the first entry of the client list is used, and a null last-seen value is
            // formatted as 0. A null or empty list leaves the text as it was.
            case 0: {
                ClientDetailFrag csr = this.clientDetailFrag;
                List<ClientsForType> clients = csr.getClientsForType();
                if (clients != null && !clients.isEmpty()) {
                    TextView lastSeenText = csr.lastSeenText;
                    Long lastSeen = clients.get(0).getLastSeen();
                    lastSeenText.setText(csr.formatTime(lastSeen != null ? lastSeen : 0L));
                }
                return;
            }
            case 1: {
                ClientDetailFrag csr = this.clientDetailFrag;
                View gwAppLoading = csr.gwAppLoading;
                gwAppLoading.setVisibility(View.GONE);
                ImageView gwAppNoDataImg = csr.gwAppNoDataImg;
                gwAppNoDataImg.setVisibility(View.VISIBLE);
                View gwAppNoDataText = csr.gwAppNoDataText;
                gwAppNoDataText.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                ClientDetailFrag csr = this.clientDetailFrag;
                csr.getEventLoading().setVisibility(View.GONE);
                csr.getEventNoDataImg().setVisibility(View.VISIBLE);
                csr.getEventNoDataText().setVisibility(View.VISIBLE);
                // Besides showing the no-data state, this hides the chart layout, which case 1
                // does not do for its section.
                csr.getEventLineChartLayout().setVisibility(View.GONE);
                return;
            }
            case 3: {
                ClientDetailFrag csr = this.clientDetailFrag;
                try {
                    // The charts are redrawn only while the fragment is not paused and no requests
                    // are outstanding. Any exception from the redraw is printed and dropped.
                    if (!csr.paused && csr.pendingRequests == 0) {
                        ClientDetailFrag.updateThreatPieChart(csr);
                        ClientDetailFrag.updateCfPieChart(csr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            case 4: {
                ClientDetailFrag csr = this.clientDetailFrag;
                csr.getUsageLoading().setVisibility(View.GONE);
                csr.getUsageNoDataImg().setVisibility(View.VISIBLE);
                csr.getUsageNoDataText().setVisibility(View.VISIBLE);
                csr.getLineChartLayout().setVisibility(View.GONE);
                return;
            }
            default: {
                ClientDetailFrag csr = this.clientDetailFrag;
                TextView clientNameText = csr.getClientNameText();
                // The name text is set to null when the client has no settings object.
                ClientStaticData staticData = csr.clientData.getSettings();
                clientNameText.setText(staticData != null ? staticData.getClientName() : null);
                StringUtils.postLoadingDone(EventBusHolder.bus);
                return;
            }
        }
    }
}
