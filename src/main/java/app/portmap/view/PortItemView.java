/*
 * Builds one column of a switch port map. The column holds a port button and its number label,
 * stacked in an order that depends on whether the slot position is even or odd, or a blank spacer
 * for gap and missing-port entries. createPortButton turns port info, live status, spanning-tree
 * state and settings into a background drawable, an overlay icon, a status string id
 * (disconnected, connected or blocked) and a PoE flag. It then gives the last two, with the
 * button, to a click listener. When isDetail is set, it also posts the button on the shared event
 * bus. createPortLabel supplies the plain number text.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.PortInfo;
import com.telvetor.nebula.model.SWPortSetting;
import com.telvetor.nebula.model.SwitchPortStatus;
import com.telvetor.nebula.model.SwitchPortStp;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ImageButtonHolder2;
import app.util.PortSpeedLegends;
import app.util.PortSpeedLegends.PortPosition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PortItemView extends LinearLayout {

    public PortItemView(Context context, AttributeSet attrs, PortInfo switchPortInfo, SwitchPortStatus switchPortStatus, SwitchPortStp switchPortStp, SWPortSetting swPortSetting, boolean isSupportPoE, int position, boolean isDetail, boolean isClickable) {
        super(context, attrs);
        // The 20 px right margin spaces this column from the next one in the parent row.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((LayoutParams) getLayoutParams()).setMargins(0, 0, 20, 0);
        ((LayoutParams) getLayoutParams()).gravity = Gravity.CENTER;
        setOrientation(VERTICAL);

        View portItemView;
        // A gap entry becomes a 10dp-wide empty view, which is added by the addView call at the
        // end. For example, (int)(10 * 2.75 + 0.5) = 28 pixels at density 2.75.
        if (switchPortInfo.isSpace()) {
            TextView placeholder = new TextView(getContext());

            float density = getContext().getResources().getDisplayMetrics().density;
            int width = (int) (10 * density + 0.5f);

            placeholder.setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));

            portItemView = placeholder;
        } else if (switchPortInfo.isNoPort()) {
            TextView placeholder = new TextView(getContext());
            int width = (int) getResources().getDimension(R.dimen.layout_size_40dp_in_1080);
            int height = (int) getResources().getDimension(R.dimen.layout_size_38dp_in_1080);
            placeholder.setLayoutParams(new LayoutParams(width, height));

            addView(placeholder);
            return;
        } else if (position % 2 == 0) {
            addView(createPortLabel(switchPortInfo.getPortNum()));

            portItemView = createPortButton(switchPortInfo, switchPortStatus, switchPortStp, swPortSetting, isSupportPoE, isDetail,
                    PortPosition.TOP, isClickable);
        } else {
            addView(createPortButton(switchPortInfo, switchPortStatus, switchPortStp, swPortSetting, isSupportPoE, isDetail,
                    PortPosition.Bottom, isClickable));

            portItemView = createPortLabel(switchPortInfo.getPortNum());
        }
        addView(portItemView);
    }

    /**
     * Decides the button's look in three tiers. A disabled port gets a disabled background. An
     * enabled port with an Ethernet icon and a reported type other than "Copper", or an SFP port
     * with no recognised module type, gets a gray background. Any other enabled port gets a
     * speed-based background from PortSpeedLegends and an overlay for uplink, blocking, stacking
     * or PoE. status starts as disconnected, and only the speed branch changes it to connected or
     * blocked.
     */
    public final ImageButton createPortButton(PortInfo switchPortInfo, SwitchPortStatus switchPortStatus, SwitchPortStp switchPortStp, SWPortSetting swPortSetting, boolean isSupportPoE, boolean isDetail, PortPosition portPosition, boolean isClickable) {
        LayoutParams portItemParams;
        ImageButton portButton;

        // The Ref wrappers let the listener receive the PoE flag and the status string id as
        // values set by the branches below. They start as false and, after the next line,
        // disconnected.
        Ref.BooleanRef isClickPoE = new Ref.BooleanRef();
        Ref.IntRef status = new Ref.IntRef();
        status.element = R.string.disconnected;

        String sfpPlus = switchPortInfo.getPortIcon();
        // contains is called with ignoreCase false, so only a lower-case "qsfp" in the icon name
        // selects the 120-wide size. A null icon falls through to the regular 40-wide size.
        if (sfpPlus != null && StringsKt.contains(sfpPlus, "qsfp", false)) {
            portItemParams = new LayoutParams(
                    (int) getResources().getDimension(R.dimen.layout_size_120dp_in_1080),
                    (int) getResources().getDimension(R.dimen.layout_size_38dp_in_1080));
        } else {
            portItemParams = new LayoutParams(
                    (int) getResources().getDimension(R.dimen.layout_size_40dp_in_1080),
                    (int) getResources().getDimension(R.dimen.layout_size_38dp_in_1080));
        }

        // The 10 px margin sits on the side that faces the label: above a TOP button, whose label
        // is above it, and below a Bottom button, whose label is below it.
        if (portPosition == PortSpeedLegends.PortPosition.TOP) {
            portItemParams.setMargins(0, 10, 0, 0);
        } else {
            portItemParams.setMargins(0, 0, 0, 10);
        }
        portItemParams.gravity = Gravity.CENTER;
        portButton = new ImageButton(getContext());
        portButton.setLayoutParams(portItemParams);
        portButton.setId(switchPortInfo.getPortNum());

        if (swPortSetting.isEnabled()) {
            String switchPortIcon = switchPortInfo.getPortIcon();
            // An enabled Ethernet icon whose port type is not "Copper", including a null type,
            // gets the plain gray image with no speed color. Only a stack port gets an overlay
            // here.
            if (switchPortIcon != null && StringsKt.contains(switchPortIcon, "eth", false)
                    && !Intrinsics.areEqual(switchPortStatus.getPortType(), "Copper")) {
                portButton.setBackground(getContext().getDrawable(R.drawable.port_img_gray_selector));
                if (Intrinsics.areEqual(swPortSetting.getStackPort(), Boolean.TRUE)) {
                    portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_stacking));
                }
            } else {
                // SFP port whose reported type is none of the SFP variants
                boolean sfpWithoutModule = false;
                String nonQsfpIcon = switchPortInfo.getPortIcon();
                // Icons containing "qsfp" also contain "sfp", so they are excluded first. QSFP
                // ports therefore never count as module-less and always reach the speed branch.
                if (nonQsfpIcon != null && !StringsKt.contains(nonQsfpIcon, "qsfp", false)) {
                    String portIcon = switchPortInfo.getPortIcon();
                    sfpWithoutModule = portIcon != null && StringsKt.contains(portIcon, "sfp", false)
                            && !Intrinsics.areEqual(switchPortStatus.getPortType(), "SFP")
                            && !Intrinsics.areEqual(switchPortStatus.getPortType(), "SFP+")
                            && !Intrinsics.areEqual(switchPortStatus.getPortType(), "SFP28");
                }

                if (sfpWithoutModule) {
                    // The gray SFP background uses its top variant for TOP buttons or when
                    // isClickable is set, and the bottom variant otherwise.
                    portButton.setBackground(portPosition == PortPosition.TOP || isClickable ? getContext().getDrawable(R.drawable.port_img_sfp_gray_selector) : getContext().getDrawable(R.drawable.port_img_sfp_gray_bottom_selector));
                    if (Intrinsics.areEqual(swPortSetting.getStackPort(), Boolean.TRUE)) {
                        portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_stacking));
                    }
                } else {
                    String linkSpeed = switchPortStatus.getLinkSpeed();
                    // A null link speed is passed on as an empty string.
                    if (linkSpeed == null) {
                        linkSpeed = "";
                    }
                    int portDrawableID = PortSpeedLegends.INSTANCE.getPortDrawable(linkSpeed, switchPortInfo.getPortIcon(), portPosition, isClickable);
                    portButton.setBackground(getContext().getDrawable(portDrawableID));
                    int portDrawable = R.drawable.port_img_gray_selector;
                    // Any speed drawable other than these five gray ones means the link is up, so
                    // the status becomes connected. A gray result leaves it disconnected.
                    if (portDrawableID != portDrawable &&
                            portDrawableID != R.drawable.port_img_sfp_gray_selector &&
                            portDrawableID != R.drawable.port_img_sfp_gray_bottom_selector &&
                            portDrawableID != R.drawable.port_img_qsfp_gray_selector &&
                            portDrawableID != R.drawable.port_img_qsfp_gray_bottom_selector) {
                        status.element = R.string.connected;
                    }
                    // Without PoE support, or when the port is not providing power, the overlay is
                    // the first of uplink, STP blocking or stack port that applies. A blocked port
                    // changes the status to blocked even if it was connected.
                    if (!isSupportPoE || !switchPortStatus.isProvidingPower()) {
                        if (switchPortStatus.isUplink()) {
                            portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_uplink));
                        } else {
                            String portStatus = switchPortStp.getStatus();
                            // Only an exact, case-sensitive "BLOCKING" marks the port as blocked;
                            // null and empty statuses never do.
                            if (!(portStatus != null ? portStatus.isEmpty() : true) && Intrinsics.areEqual(switchPortStp.getStatus(), "BLOCKING")) {
                                portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_block));
                                status.element = R.string.blocked;
                            } else if (Intrinsics.areEqual(swPortSetting.getStackPort(), Boolean.TRUE)) {
                                portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_stacking));
                            }
                        }
                    } else {
                        // A PoE-capable port that is providing power shows the PoE variant of the
                        // uplink or blocked icon, or the plain PoE icon otherwise, and is flagged
                        // for the listener. Stack state is not shown in this branch.
                        if (switchPortStatus.isUplink()) {
                            portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_uplink_poe));
                        } else {
                            String status2 = switchPortStp.getStatus();
                            if (!(status2 != null ? status2.isEmpty() : true) && Intrinsics.areEqual(switchPortStp.getStatus(), "BLOCKING")) {
                                portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_block_poe));
                                status.element = R.string.blocked;
                            } else {
                                portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_poe));
                            }
                        }
                        isClickPoE.element = true;
                    }
                }
            }
        } else {
            // For a disabled port, Ethernet icons take the single disabled image. Other icons
            // choose a QSFP or SFP image, then a top or bottom variant in the same way as above.
            String portIcon = switchPortInfo.getPortIcon();
            int portDrawableID = portIcon != null && StringsKt.contains(portIcon, "eth", false)
                    ? R.drawable.port_img_disabled_selector :
                    portPosition == PortPosition.TOP || isClickable ? portIcon != null && StringsKt.contains(portIcon, "qsfp", false)
                            ? R.drawable.port_img_qsfp_disabled_selector
                            : R.drawable.port_img_sfp_disabled_selector : portIcon != null && StringsKt.contains(portIcon, "qsfp", false)
                            ? R.drawable.port_img_qsfp_disabled_bottom_selector
                            : R.drawable.port_img_sfp_disabled_bottom_selector;

            portButton.setBackground(getContext().getDrawable(portDrawableID));
            // A disabled port keeps the disconnected status, but if it is still providing power on
            // a PoE switch it gets the disabled-PoE overlay and the PoE flag.
            if (isSupportPoE && switchPortStatus.isProvidingPower()) {
                portButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_poe_disabled));
                isClickPoE.element = true;
            }
        }
        // The listener is built after every branch has run, so the refs already hold their final
        // values.
        portButton.setOnClickListener(new PortClickListener(portButton, switchPortInfo, isClickPoE, status));
        if (isDetail) {
            // The button is posted before it is returned and attached to this layout.
            EventBusHolder.bus.post(new ImageButtonHolder2(portButton));
        }

        return portButton;
    }

    /**
     * Produces the centered, single-line port number in 15sp text, for example "12" for port 12.
     */
    public final TextView createPortLabel(int portNum) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        TextView portLabel = new TextView(getContext());
        portLabel.setText(String.valueOf(portNum));

        portLabel.setLayoutParams(params);
        portLabel.setTextColor(getContext().getColor(R.color.color60));
        portLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        portLabel.setSingleLine(true);
        return portLabel;
    }
}
