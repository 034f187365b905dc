/*
 * Draws a single device marker for a location map: an icon bitmap chosen from the device's status,
 * type, stack mode and the active flag, with the client count written over it. getIconId makes the
 * choice, and onDraw decodes, paints and frees the bitmap on every draw. Both read the two final
 * fields set in the constructor, so the active flag stays fixed for the life of the view.
 */
package app.portmap.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.MapDeviceInfo;

public final class MapDeviceView extends View {

    /**
     * Supplies status, type, stack mode, monitor mode and client count, all read again on every
     * call to getIconId and onDraw.
     */
    public final MapDeviceInfo deviceInfo;
    /**
     * Selects the active variant of every icon and the text color.
     */
    public final boolean active;


    public MapDeviceView(Context context, MapDeviceInfo deviceInfo, boolean active) {
        super(context);
        this.deviceInfo = deviceInfo;
        this.active = active;
    }

    public final MapDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Maps status and type to a drawable id through nested branches. GREEN, ORANGE and GRAY select
     * the online, alert and offline families. Within each family AP, SWITCH and ROUTER get their
     * own icons and any other type gets the gateway icon, while switches split further on stack
     * mode. Any other status, including null, falls back to the gateway offline icon. For example,
     * an ORANGE switch in stack mode that is not active returns
     * location_map_sw_stack_alert_icon_inactive.
     */
    public final int getIconId() {
        ConnectionInfo.LightColor status = deviceInfo.getStatus();
        DeviceCommonInfo.DeviceType deviceType = deviceInfo.getDeviceType();
        if (status == ConnectionInfo.LightColor.GREEN) {
            if (deviceType == DeviceCommonInfo.DeviceType.AP) {
                return active ? R.drawable.location_map_ap_online_icon_active : R.drawable.location_map_ap_online_icon_default;
            } else if (deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                // Stack mode is read only for switches; other types ignore it.
                boolean isStack = deviceInfo.isStackMode();
                if (active) {
                    if (isStack) {
                        return R.drawable.location_map_sw_stack_online_icon_active;
                    } else {
                        return R.drawable.location_map_switch_online_icon_active;
                    }
                } else {
                    if (isStack) {
                        return R.drawable.location_map_sw_stack_online_icon_inactive;

                    } else {
                        return R.drawable.location_map_switch_online_icon_default;
                    }
                }
            } else if (deviceType == DeviceCommonInfo.DeviceType.ROUTER) {
                return active ? R.drawable.location_map_mobile_router_online_icon_active : R.drawable.location_map_mobile_router_online_icon_default;
            } else {
                return active ? R.drawable.location_map_gateway_online_icon_active : R.drawable.location_map_gateway_online_icon_default;
            }
        } else if (status == ConnectionInfo.LightColor.ORANGE) {
            if (deviceType == DeviceCommonInfo.DeviceType.AP) {
                return active ? R.drawable.location_map_ap_alert_icon_active : R.drawable.location_map_ap_alert_icon_default;
            } else if (deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                boolean isStack = deviceInfo.isStackMode();
                if (active) {
                    if (isStack) {
                        return R.drawable.location_map_sw_stack_alert_icon_active;
                    } else {
                        return R.drawable.location_map_switch_alert_icon_active;
                    }
                } else {
                    if (isStack) {
                        return R.drawable.location_map_sw_stack_alert_icon_inactive;
                    } else {
                        return R.drawable.location_map_switch_alert_icon_default;
                    }
                }
            } else if (deviceType == DeviceCommonInfo.DeviceType.ROUTER) {
                return active ? R.drawable.location_map_mobile_router_alert_icon_active : R.drawable.location_map_mobile_router_alert_icon_default;
            } else {
                return active ? R.drawable.location_map_gateway_alert_icon_active : R.drawable.location_map_gateway_alert_icon_default;
            }
        } else if (status == ConnectionInfo.LightColor.GRAY) {
            if (deviceType == DeviceCommonInfo.DeviceType.AP) {
                return active ? R.drawable.location_map_ap_offline_icon_active : R.drawable.location_map_ap_offline_icon_default;
            } else if (deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                boolean isStack = deviceInfo.isStackMode();
                if (active) {
                    if (isStack) {
                        return R.drawable.location_map_sw_stack_offline_icon_active;
                    } else {
                        return R.drawable.location_map_switch_offline_icon_active;
                    }
                } else {
                    if (isStack) {
                        return R.drawable.location_map_sw_stack_offline_icon_inactive;
                    } else {
                        return R.drawable.location_map_switch_offline_icon_default;
                    }
                }
            } else if (deviceType == DeviceCommonInfo.DeviceType.ROUTER) {
                return active ? R.drawable.location_map_mobile_router_offline_icon_active : R.drawable.location_map_mobile_router_offline_icon_default;
            } else {
                return active ? R.drawable.location_map_gateway_offline_icon_active : R.drawable.location_map_gateway_offline_icon_default;
            }
        } else {
            return active ? R.drawable.location_map_gateway_offline_icon_active : R.drawable.location_map_gateway_offline_icon_default;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        int iconId = getIconId();
        // The bitmap is decoded afresh on each draw and recycled at the end, so nothing is kept
        // between frames. It is drawn at its natural pixel size in the top-left corner.
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), iconId);
        canvas.drawBitmap(iconBitmap, 0, 0, paint);
        paint.setColor(active ? getContext().getColor(R.color.colorE0f2cc) : getContext().getColor(R.color.color60));
        paint.setTextSize(50f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Both divisions are integer divisions done before the float conversion. A 90 by 100 pixel
        // icon gives textX 45 and textY 100/3 + 10 = 43. The text is centered on textX because of
        // Paint.Align.CENTER, and textY is its baseline.
        float textX = iconBitmap.getWidth() / 2;
        float textY = iconBitmap.getHeight() / 3 + 10;
        // Routers and devices in monitor mode show only the icon; every other device shows the
        // number returned by getClientCount.
        if (deviceInfo.getDeviceType() != DeviceCommonInfo.DeviceType.ROUTER && !deviceInfo.isMonitorMode()) {
            canvas.drawText(String.valueOf(deviceInfo.getClientCount()), textX, textY, paint);
        }
        // Recycling frees the pixel memory at once, so the bitmap must not be touched after this
        // line.
        iconBitmap.recycle();
    }
}
