/*
 * Scroll listener for a DeviceDetailFrag. It shows the LED drawable beside the device name once
 * the page has scrolled past the status text, and clears the drawable otherwise.
 */
package app.nebula.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.R;

public final class ScrollPadListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DeviceDetailFrag frag;

    public ScrollPadListener(DeviceDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onScrollChanged() {
        DeviceDetailFrag detailFrag = this.frag;

        try {
            int[] location = new int[2];
            // Fills location with the status text's on-screen x and y; only y is used.
            detailFrag.getDeviceStatusText().getLocationOnScreen(location);
            // The test compares the scroll offset with the status text's screen y plus 200; for
            // example, with y at 300, any scrollY above 500 shows the drawable.
            View scrollView = detailFrag.scrollView;

            // Show the drawable beside the device name once scrolled past the status text
            if (scrollView.getScrollY() > location[1] + 200) {
                TextView nameText = detailFrag.deviceNameText;
                nameText.setCompoundDrawablePadding((int) detailFrag.getResources().getDimension(R.dimen.layout_size_8dp_in_1080));
                nameText = detailFrag.deviceNameText;
                nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(detailFrag.ledDrawableRes, 0, 0, 0);
            } else {
                TextView nameText = detailFrag.deviceNameText;
                // Passing 0 for every side removes any drawable set earlier.
                nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (Exception e) {
        }

    }
}
