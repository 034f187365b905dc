/*
 * Builds one vertical column of a port map: a spacer, an empty placeholder, or a port button
 * paired with a label. An even column number puts the label above the button and an odd one puts
 * it below, so alternating columns form a top row and a bottom row. createPortButton picks the
 * button background from link state, device type, port icon name and position. It stores a
 * connected or disconnected string id in a Ref that the PortClickListener reads on click, and it
 * may announce the button on the event bus.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType;
import com.telvetor.nebula.model.GwPortStatus;
import com.telvetor.nebula.model.PortInfo;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ImageButtonHolder2;
import app.util.PortSpeedLegends;
import app.util.PortSpeedLegends.PortPosition;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PortStripView extends LinearLayout {
    public PortStripView(Context context, AttributeSet attrs, PortInfo portInfo, GwPortStatus portStatus, int num, boolean offline, boolean isSfp, DeviceType deviceType) {
        super(context, attrs);
        // Wrap-content size, a 20 px right margin between columns, and centering (17) in the
        // parent.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, 20, 0);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        // 1 is vertical, so children stack from top to bottom.
        setOrientation(1);
        if (portInfo.isSpace()) {
            float f = getContext().getResources().getDisplayMetrics().density;
            // Converts 10 dp to pixels and rounds: at density 2.625 the width is (int)(26.25 +
            // 0.5) = 26 px.
            LayoutParams spaceParams = new LayoutParams((int) ((10 * f) + 0.5f), -2);
            TextView space = new TextView(getContext());
            space.setLayoutParams(spaceParams);
            addView(space);
        } else if (portInfo.isNoPort()) {
            // Same size as a port button, so a missing port keeps the columns aligned.
            LayoutParams noPortParams = new LayoutParams(
                    (int) getResources().getDimension(R.dimen.layout_size_40dp_in_1080),
                    (int) getResources().getDimension(R.dimen.layout_size_38dp_in_1080));
            TextView noPort = new TextView(getContext());
            noPort.setLayoutParams(noPortParams);
            addView(noPort);
        } else if (num % 2 == 0) {
            // WAN ports show an earth icon in place of the port number.
            addView(portInfo.isWanPort() ? createEarthIcon() : createPortLabel(portInfo.getPortNum()));
            addView(createPortButton(portInfo, portStatus, offline, PortPosition.TOP, isSfp, deviceType));
        } else {
            addView(createPortButton(portInfo, portStatus, offline, PortPosition.Bottom, isSfp, deviceType));
            addView(portInfo.isWanPort() ? createEarthIcon() : createPortLabel(portInfo.getPortNum()));
        }
    }

    /**
     * needUiInfo receives the constructor's offline flag; when it is true, the new button is
     * posted on the event bus.
     */
    public final ImageButton createPortButton(PortInfo portInfo, GwPortStatus portStatus, boolean needUiInfo, PortPosition portPosition, boolean isSfp, DeviceType deviceType) {
        LayoutParams buttonParams = new LayoutParams(
                (int) getResources().getDimension(R.dimen.layout_size_40dp_in_1080),
                (int) getResources().getDimension(R.dimen.layout_size_38dp_in_1080));
        // A Ref is used so the click listener reads whatever status is stored when the click
        // happens.
        Ref.IntRef status = new Ref.IntRef();
        status.element = R.string.disconnected;
        buttonParams.gravity = 17;
        ImageButton button = new ImageButton(getContext());
        // Either way, the 10 px margin lies between the button and its label, which is above a TOP
        // button and below any other.
        if (portPosition == PortPosition.TOP) {
            buttonParams.setMargins(0, 10, 0, 0);
        } else {
            buttonParams.setMargins(0, 0, 0, 10);
        }
        button.setLayoutParams(buttonParams);
        if (portStatus.isActive()) {
            // For this device type the drawable depends on link speed; a null speed is passed as
            // an empty string.
            if (deviceType == DeviceType.GWH) {
                String linkSpeed = portStatus.getLinkSpeed();
                button.setBackground(getContext().getDrawable(PortSpeedLegends.INSTANCE.getPortDrawable(
                        linkSpeed == null ? "" : linkSpeed, portInfo.getPortIcon(), portPosition, isSfp)));
            } else {
                String portIcon = portInfo.getPortIcon();
                // Icons starting with "eth" (case-sensitive) get the plain green selector. Other
                // icons use the SFP variant, and the bottom-facing one is used only for buttons
                // that are neither TOP nor SFP.
                button.setBackground(getContext().getDrawable(portIcon != null && StringsKt.startsWith(portIcon, "eth", false) ? R.drawable.port_img_green_selector : (portPosition == PortPosition.TOP || isSfp) ? R.drawable.port_img_sfp_green_selector : R.drawable.port_img_sfp_green_bottom_selector));
            }
            status.element = R.string.connected;
        } else {
            String portIcon = portInfo.getPortIcon();
            // Same icon and position rules as the active case, using the gray selectors.
            button.setBackground(getContext().getDrawable(
                    portIcon != null && StringsKt.startsWith(portIcon, "eth", false) ? R.drawable.port_img_gray_selector : (portPosition == PortPosition.TOP || isSfp) ? R.drawable.port_img_sfp_gray_selector : R.drawable.port_img_sfp_gray_bottom_selector));
            status.element = R.string.disconnected;
        }
        // Boolean.TRUE.equals treats a null PoE status as false.
        if (Boolean.TRUE.equals(portStatus.getPoeStatus())) {
            button.setImageDrawable(getContext().getDrawable(R.drawable.ic_poe));
        }
        // Uses the three-argument constructor, which leaves the posted PoE flag false.
        button.setOnClickListener(new PortClickListener(button, portInfo, status));
        if (needUiInfo) {
            EventBusHolder.bus.post(new ImageButtonHolder2(button));
        }
        return button;
    }

    /**
     * Port-number label in 15 sp gray text, kept on a single line.
     */
    public final TextView createPortLabel(int portNum) {
        LayoutParams labelParams = new LayoutParams(-2, -2);
        labelParams.gravity = 17;
        TextView label = new TextView(getContext());
        label.setText(String.valueOf(portNum));
        label.setLayoutParams(labelParams);
        label.setTextColor(getContext().getColor(R.color.color60));
        label.setTextSize(2, 15.0f);
        label.setSingleLine(true);
        return label;
    }

    public final ImageView createEarthIcon() {
        LayoutParams iconParams = new LayoutParams(-2, -2);
        float f = getContext().getResources().getDisplayMetrics().density;
        iconParams.gravity = 17;
        // A 3 dp bottom margin, rounded to pixels the same way as the spacer width.
        iconParams.bottomMargin = (int) ((3 * f) + 0.5f);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(R.drawable.ic_earth);
        icon.setLayoutParams(iconParams);
        return icon;
    }
}
