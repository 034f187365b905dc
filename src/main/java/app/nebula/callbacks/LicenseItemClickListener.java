/*
 * A click listener tied to one row of the licenses page. On click it looks up the catalog at
 * index, takes its licence type, and opens the device list filtered by the stored light colour.
 */
package app.nebula.callbacks;

import android.view.View;

import com.telvetor.nebula.LicensesFrag;
import com.telvetor.nebula.model.LicenseLight;

/**
 * Click on one license row of the licenses page: opens the device list for the row's license type
 * (the catalog at index), filtered by the row's light colour.
 */
public final class LicenseItemClickListener implements View.OnClickListener {
    public final LicensesFrag frag;
    public final int index;
    public final LicenseLight.LightColor color;

    public LicenseItemClickListener(LicensesFrag frag, int index, LicenseLight.LightColor color) {
        this.frag = frag;
        this.index = index;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        // The list is read at click time, not when the listener is built, so index must still be
        // in range for licenseCatalogs when the user taps.
        frag.openDeviceList(frag.licenseCatalogs.get(index).getLicenseType(), color);
    }
}
