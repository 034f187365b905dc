/*
 * Runs one of two actions on the map change-location fragment, chosen by mode. Mode 0 shows the
 * search field and fills it from the saved device settings. If the location was set manually or
 * from an address, the device's address goes in the field; otherwise the field is cleared. Every
 * branch of mode 0 ends by clearing initialSearch. Any other mode presses back on the host
 * activity, if there is one.
 */
package app.nebula.callbacks;

import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.telvetor.nebula.MapChangeLocationFrag;
import com.telvetor.nebula.model.Device;
import kotlin.jvm.internal.Intrinsics;
final public class MapLocationTask implements Runnable {
    public final int mode;
    public final MapChangeLocationFrag frag;

    public MapLocationTask(MapChangeLocationFrag frag, int mode) {
        this.mode = mode;
        this.frag = frag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                MapChangeLocationFrag frag = this.frag;
                MapChangeLocationFrag.Companion companion = MapChangeLocationFrag.Companion;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                frag.setSearchVisible(true);
                if (frag.deviceSettings != null) {
                    Gson gson = new Gson();
                    // deviceSettings is turned into a string and parsed as a Device; a null result
                    // takes the clearing branch below.
                    frag.device = (Device) gson.fromJson(String.valueOf(frag.deviceSettings), Device.class);
                    // The two checks together let only LOCATED_MANUALLY and LOCATED_ADDRESS fall
                    // through to the address branch; any other location type clears the field.
                    if (frag.device == null || frag.device.getLocationType() != Device.LocationType.LOCATED_MANUALLY) {
                        if ((frag.device == null) || frag.device.getLocationType() != Device.LocationType.LOCATED_ADDRESS) {
                            TextView searchEditText2 = frag.getSearchEditText();
                            searchEditText2.setText("");
                            frag.initialSearch = false;
                            break;
                        }
                    }
                    TextView searchEditText3 = frag.getSearchEditText();
                    String address = null;
                    Device device = frag.device;
                    if (device != null) {
                        address = device.getAddress();
                    }
                    // A device with one of those location types but no address still gets an empty
                    // field rather than null text.
                    if (address == null) {
                        address = "";
                    }
                    searchEditText3.setText(address);
                    frag.initialSearch = false;
                    break;
                } else {
                    TextView searchEditText4 = frag.getSearchEditText();
                    searchEditText4.setText("");
                    frag.initialSearch = false;
                    break;
                }
            default:
                Fragment frag2 = this.frag;
                Intrinsics.checkNotNullParameter(frag2, "this$0");
                ComponentActivity activity = frag2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
        }
    }
}
