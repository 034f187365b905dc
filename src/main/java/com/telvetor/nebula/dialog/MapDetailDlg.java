/*
 * Shows a bottom sheet that summarises one map device and turns the user's choice into event-bus
 * posts. The constructor only stores the device, its address text and whether relocation is
 * allowed. show binds the views through ButterKnife, registers on EventBusHolder.bus, then fills
 * the icon, name, model, client count, tag, detail link and location from those fields. A tap on
 * the detail or change-location text sets actionTaken and dismisses before posting a
 * MapDeviceHolder or MapDeviceChecker. dismiss posts a SingleFlag carrying actionTaken and undoes
 * the binding and registration, so each show must be paired with a dismiss.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.MapDeviceInfo;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.MapDeviceChecker;
import app.nebula.callbacks.MapDeviceHolder;
import app.nebula.callbacks.SingleFlag;

import kotlin.jvm.internal.Intrinsics;
/**
 * The bound view fields are only set between the bind in show and the unbind in dismiss. Reading
 * one outside that window through the null checks below throws
 * UninitializedPropertyAccessException.
 */
public final class MapDetailDlg
extends BottomSheetDialog {
    @BindView(R.id.changeLocation)
    public TextView changeLocation;
    @BindView(R.id.clientCountText)
    public TextView clientCountText;
    @BindView(R.id.deviceTypeIcon)
    public ImageView deviceIcon;
    @BindView(R.id.deviceNameText)
    public TextView deviceNameText;
    @BindView(R.id.locationText)
    public TextView locationText;
    @BindView(R.id.modelNameText)
    public TextView modelNameText;
    @BindView(R.id.showDetailText)
    public TextView showDetailText;
    @BindView(R.id.tagText)
    public TextView tagText;
    /**
     * Null until show binds the views, and set back to null once dismiss releases them. dismiss
     * treats a non-null value as the sign that binding and bus registration are still live, so a
     * repeated dismiss skips both steps.
     */
    public Unbinder unbinder;
    // Set when the dialog is closed through one of its actions rather than cancelled.
    public boolean actionTaken;
    /**
     * Free-form location text shown in locationText. The constructor rejects null, so the only way
     * to hide the row is an empty string.
     */
    public final String deviceAddress;
    public final MapDeviceInfo deviceInfo;
    /**
     * When true, show dims the change-location text to 30% opacity and makes it unclickable, so
     * its tap never reaches onClick.
     */
    public final boolean changeLocationDisabled;

    /**
     * Stores the arguments only. The views do not exist yet because they appear only after
     * onCreate sets the layout. context, deviceInfo and deviceAddress must be non-null or the
     * checks throw.
     */
    public MapDetailDlg(Context context, MapDeviceInfo deviceInfo, String deviceAddress, boolean changeLocationDisabled) {
        super(context, R.style.AppBottomSheetDialogNoDimTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        this.deviceInfo = deviceInfo;
        this.deviceAddress = deviceAddress;
        this.changeLocationDisabled = changeLocationDisabled;
    }

    /**
     * Posts the SingleFlag before unbinding, so listeners learn whether an action closed the sheet
     * or it was just cancelled.
     */
    @Override
    public final void dismiss() {
        // The SingleFlag below is posted on every call, even a repeated one, while the unbind
        // block runs only once per show.
        super.dismiss();
        EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
        eventBusHolder.getClass();
        // onClick sets actionTaken before calling dismiss, so a tap yields SingleFlag(true) ahead
        // of the MapDeviceHolder or MapDeviceChecker event. Back or a swipe (the sheet is
        // cancelable) yields SingleFlag(false).
        EventBusHolder.bus.post(new SingleFlag(this.actionTaken));
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the field makes a second dismiss skip unbind, which the binding would
            // reject with IllegalStateException because its bindings are already cleared.
            this.unbinder = null;
            eventBusHolder.getClass();
            EventBusHolder.bus.unregister(this);
        }
    }

    /**
     * Returns the bound icon view. It is valid only between the bind in show and the unbind in
     * dismiss; otherwise it throws UninitializedPropertyAccessException.
     */
    public final ImageView getDeviceIcon() {
        ImageView imageView = this.deviceIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceIcon");
        throw null;
    }

    /**
     * Receives taps from both bound texts through the binding's debounced listeners. Any other id
     * is ignored and leaves the sheet open.
     */
    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id != R.id.changeLocation) {
            if (id == R.id.showDetailText) {
                // Show detail: the sheet dismisses first so SingleFlag(true) goes out, then
                // listeners are asked to open this device through MapDeviceHolder.
                this.actionTaken = true;
                this.dismiss();
                EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                eventBusHolder.getClass();
                EventBusHolder.bus.post(new MapDeviceHolder(this.deviceInfo));
            }
        } else {
            MapDeviceInfo mapDeviceInfo = this.deviceInfo;
            // Change location follows the same order as the detail path and ends with a
            // MapDeviceChecker carrying this device.
            this.actionTaken = true;
            this.dismiss();
            EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
            eventBusHolder.getClass();
            EventBusHolder.bus.post(new MapDeviceChecker(mapDeviceInfo));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout must be set here, before show binds the views against the window's decor
        // view.
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_map_detail);
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek height rather
        // than fully expanded.
        this.getBehavior().setState(4);
        this.setCancelable(true);
        Window window = this.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        // super.show comes first because it triggers onCreate, and the setContentView there puts
        // the views in place for ButterKnife.bind to find.
        super.show();
        // Reset on every showing, so a reused dialog counts as cancelled until a tap says
        // otherwise.
        this.actionTaken = false;
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
        eventBusHolder.getClass();
        // This registration is undone in dismiss, and only while unbinder is still set.
        EventBusHolder.bus.register(this);
        // Icon depends on the connection state and the device type; unknown types hide it.
        ConnectionInfo.LightColor status = this.deviceInfo.getStatus();
        // Each status picks a drawable family: GREEN gives online, ORANGE gives alert and GRAY
        // gives offline. Any other status leaves the icon as the layout defines it. For example,
        // GRAY with a SWITCH in stack mode gives device_sw_stack_icon_offline.
        if (status == ConnectionInfo.LightColor.GREEN) {
            DeviceCommonInfo.DeviceType deviceType = this.deviceInfo.getDeviceType();
            // GATEWAY, GW_FLX, SCR and GWH all share the gateway drawable.
            if (deviceType == DeviceCommonInfo.DeviceType.GATEWAY || deviceType == DeviceCommonInfo.DeviceType.GW_FLX
                    || deviceType == DeviceCommonInfo.DeviceType.SCR || deviceType == DeviceCommonInfo.DeviceType.GWH) {
                this.getDeviceIcon().setImageResource(R.drawable.device_gateway_icon_online);
            } else if (deviceType == DeviceCommonInfo.DeviceType.AP) {
                this.getDeviceIcon().setImageResource(R.drawable.device_ap_icon_online);
            } else if (deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                if (this.deviceInfo.isStackMode()) {
                    this.getDeviceIcon().setImageResource(R.drawable.device_sw_stack_icon_online);
                } else {
                    this.getDeviceIcon().setImageResource(R.drawable.device_switch_icon_online);
                }
            } else if (deviceType == DeviceCommonInfo.DeviceType.ROUTER) {
                this.getDeviceIcon().setImageResource(R.drawable.device_mobile_router_icon_online);
            } else {
                // 4 is INVISIBLE, so the icon keeps its space in the row while showing nothing.
                this.getDeviceIcon().setVisibility(4);
            }
        } else if (status == ConnectionInfo.LightColor.ORANGE) {
            DeviceCommonInfo.DeviceType deviceType = this.deviceInfo.getDeviceType();
            if (deviceType == DeviceCommonInfo.DeviceType.GATEWAY || deviceType == DeviceCommonInfo.DeviceType.GW_FLX
                    || deviceType == DeviceCommonInfo.DeviceType.SCR || deviceType == DeviceCommonInfo.DeviceType.GWH) {
                this.getDeviceIcon().setImageResource(R.drawable.device_gateway_icon_alert);
            } else if (deviceType == DeviceCommonInfo.DeviceType.AP) {
                this.getDeviceIcon().setImageResource(R.drawable.device_ap_icon_alert);
            } else if (deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                if (this.deviceInfo.isStackMode()) {
                    this.getDeviceIcon().setImageResource(R.drawable.device_sw_stack_icon_alert);
                } else {
                    this.getDeviceIcon().setImageResource(R.drawable.device_switch_icon_alert);
                }
            } else if (deviceType == DeviceCommonInfo.DeviceType.ROUTER) {
                this.getDeviceIcon().setImageResource(R.drawable.device_mobile_router_icon_alert);
            } else {
                this.getDeviceIcon().setVisibility(4);
            }
        } else if (status == ConnectionInfo.LightColor.GRAY) {
            DeviceCommonInfo.DeviceType deviceType = this.deviceInfo.getDeviceType();
            if (deviceType == DeviceCommonInfo.DeviceType.GATEWAY || deviceType == DeviceCommonInfo.DeviceType.GW_FLX
                    || deviceType == DeviceCommonInfo.DeviceType.SCR || deviceType == DeviceCommonInfo.DeviceType.GWH) {
                this.getDeviceIcon().setImageResource(R.drawable.device_gateway_icon_offline);
            } else if (deviceType == DeviceCommonInfo.DeviceType.AP) {
                this.getDeviceIcon().setImageResource(R.drawable.device_ap_icon_offline);
            } else if (deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                if (this.deviceInfo.isStackMode()) {
                    this.getDeviceIcon().setImageResource(R.drawable.device_sw_stack_icon_offline);
                } else {
                    this.getDeviceIcon().setImageResource(R.drawable.device_switch_icon_offline);
                }
            } else if (deviceType == DeviceCommonInfo.DeviceType.ROUTER) {
                this.getDeviceIcon().setImageResource(R.drawable.device_mobile_router_icon_offline);
            } else {
                this.getDeviceIcon().setVisibility(4);
            }
        }
        TextView deviceNameText = this.deviceNameText;
        if (deviceNameText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceNameText");
            throw null;
        }
        // Fall back to the MAC address when the device has no name.
        deviceNameText.setText(TextUtils.isEmpty(this.deviceInfo.getDeviceName()) ? this.deviceInfo.getMacAddress() : this.deviceInfo.getDeviceName());
        TextView modelNameText = this.modelNameText;
        if (modelNameText != null) {
            modelNameText.setText(this.deviceInfo.getModelName());
            // The rows below depend on device type and monitor mode. For example, a non-monitor AP
            // shows its client count and the detail link and hides the tag. A non-monitor GWH
            // hides the count but keeps the detail link.
            if (this.deviceInfo.getDeviceType() != DeviceCommonInfo.DeviceType.ROUTER && !this.deviceInfo.isMonitorMode()) {
                if (this.deviceInfo.getDeviceType() == DeviceCommonInfo.DeviceType.GWH) {
                    TextView clientCountText = this.clientCountText;
                    if (clientCountText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clientCountText");
                        throw null;
                    }
                    clientCountText.setVisibility(8);
                } else {
                    TextView clientCountText = this.clientCountText;
                    if (clientCountText != null) {
                        clientCountText.setVisibility(0);
                        clientCountText = this.clientCountText;
                        if (clientCountText != null) {
                            // clientCount is a format resource whose single argument is the
                            // device's client count.
                            clientCountText.setText(this.getContext().getString(R.string.clientCount, this.deviceInfo.getClientCount()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clientCountText");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clientCountText");
                        throw null;
                    }
                }
                TextView showDetailText = this.showDetailText;
                if (showDetailText != null) {
                    showDetailText.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("showDetailText");
                    throw null;
                }
                TextView tagText = this.tagText;
                if (tagText != null) {
                    tagText.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tagText");
                    throw null;
                }
            } else {
                // Routers and any device in monitor mode never show a client count.
                TextView clientCountText = this.clientCountText;
                if (clientCountText != null) {
                    clientCountText.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clientCountText");
                    throw null;
                }
                // A device that is not in monitor mode can only be a ROUTER here, so it gets the
                // detail link and no tag.
                if (!this.deviceInfo.isMonitorMode()) {
                    TextView tagText = this.tagText;
                    if (tagText != null) {
                        tagText.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tagText");
                        throw null;
                    }
                    TextView showDetailText = this.showDetailText;
                    if (showDetailText != null) {
                        showDetailText.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("showDetailText");
                        throw null;
                    }
                } else {
                    // In monitor mode the tag replaces the detail link, so the showDetailText
                    // branch of onClick cannot be reached from this sheet.
                    TextView tagText = this.tagText;
                    if (tagText != null) {
                        tagText.setVisibility(0);
                        TextView showDetailText = this.showDetailText;
                        if (showDetailText != null) {
                            showDetailText.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("showDetailText");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tagText");
                        throw null;
                    }
                }
            }
            // TextUtils.isEmpty treats the empty string as no address. Visibility 8 (GONE) removes
            // the row entirely instead of leaving a gap.
            if (TextUtils.isEmpty(this.deviceAddress)) {
                TextView locationText = this.locationText;
                if (locationText != null) {
                    locationText.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationText");
                    throw null;
                }
            } else {
                TextView locationText = this.locationText;
                if (locationText != null) {
                    locationText.setVisibility(0);
                    locationText = this.locationText;
                    if (locationText != null) {
                        locationText.setText(this.deviceAddress);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("locationText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationText");
                    throw null;
                }
            }
            // This runs after bind attached the click listener. setOnClickListener marks a view
            // clickable, so setClickable(false) must come after it to take effect.
            if (this.changeLocationDisabled) {
                TextView changeLocation = this.changeLocation;
                if (changeLocation != null) {
                    changeLocation.setAlpha(0.3f);
                    changeLocation = this.changeLocation;
                    if (changeLocation != null) {
                        changeLocation.setClickable(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("changeLocation");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("changeLocation");
                    throw null;
                }
            } else {
                TextView changeLocation = this.changeLocation;
                if (changeLocation != null) {
                    // Opacity and clickability are set explicitly in both branches rather than
                    // left to the layout defaults.
                    changeLocation.setAlpha(1.0f);
                    changeLocation = this.changeLocation;
                    if (changeLocation != null) {
                        changeLocation.setClickable(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("changeLocation");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("changeLocation");
                    throw null;
                }
            }
            return;
        }
        // Reached only when modelNameText is unbound; in that case none of the rows after the
        // device name have been filled.
        Intrinsics.throwUninitializedPropertyAccessException("modelNameText");
        throw null;
    }
}
