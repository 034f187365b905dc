/*
 * Shows and edits the download and upload rate limit of one selected Wi-Fi SSID, then writes
 * changes back through a WLAN settings PUT request. onCreateView reads the selected index and
 * builds the request headers. A SsidGroupingParams bus event then supplies the JSON of all SSID
 * configs. getWifiSetting picks the entry whose key equals the selected index, and refreshData
 * renders its limits as text. Edits arrive as RateLimitChange events from the menu dialog opened
 * in onChangeDownUp, or as changes to the "same" switch. Both paths call saveRateLimit. That
 * method reads the numbers back from the text views, patches the stored JSON entry in place and
 * sends only that entry.
 */
package com.telvetor.nebula;

import text.StringUtils;
import app.api.WirelessRequests;
import app.api.BaseRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.dialog.RateLimitMenuDlg;
import com.telvetor.nebula.model.RateLimitBean;
import com.telvetor.nebula.model.WiFiAllConfig;
import com.telvetor.nebula.model.WiFiSetting;

import kotlin.text.Regex;

import app.util.DataSizeFormatter;
import app.util.PreferenceStore;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import bus.BusRegistrar;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.RateLimitChange;
import app.nebula.callbacks.RequestHeaders;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.SsidGroupingParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class WiFiRateLimitingFrag extends BaseEventFragment {
    public static final Companion Companion = new Companion(null);
    @BindView(R.id.downloadLabel)
    public TextView downloadLabel;
    @BindView(R.id.downloadText)
    public TextView downloadText;
    /**
     * Request headers holding only x-refer-page; built in onCreateView and reused by the PUT
     * request and by its success event.
     */
    public LinkedHashMap header;
    @BindView(R.id.sameSwitchCompat)
    public SwitchCompat sameSwitchCompat;
    @BindView(R.id.uploadLabel)
    public TextView uploadLabel;
    @BindView(R.id.uploadText)
    public TextView uploadText;
    public Context mCtx;
    public Unbinder unbinder;
    /**
     * Last JSON map of all SSID configs keyed by index string; saveRateLimit edits its nested
     * objects directly, so later saves start from the values already patched here.
     */
    public JSONObject wifiJson;
    /**
     * Placeholder config until getWifiSetting finds a matching entry; until then refreshData
     * renders it and saveRateLimit looks up its idx.
     */
    public WiFiAllConfig wifiAllConfig = new WiFiAllConfig(0, null, null, null, null, 31, null);
    /**
     * Upper bound for the numeric part of a formatted rate; values above it are replaced by the
     * followNCC text instead of being shown.
     */
    public final float threshold = 156.2f;
    /**
     * Index of the SSID being edited; stays -1 when the fragment has no arguments, and getInt
     * yields 0 when the arguments lack the key.
     */
    public int selectedIndx = -1;

    /**
     * SAME is requested when the switch ties upload to download, so one chosen value is applied to
     * both directions.
     */
    public enum RateLimitType {
        DOWNLOAD,
        UPLOAD,
        SAME
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Subscribe
    public final void changeRateLimit(RateLimitChange rateLimitChange) {
        Intrinsics.checkNotNullParameter(rateLimitChange, "event");
        if (rateLimitChange.changeType != RateLimitType.UPLOAD) {
            getDownloadText().setText(rateLimitChange.value);
        } else {
            getUploadText().setText(rateLimitChange.value);
        }
        // Saving happens on every change, so each dialog choice sends a request right away.
        saveRateLimit();
    }

    @Override
    public void refreshData() {
        long upLinkKbps = 0;
        EventBusHolder.bus.post(new ReservedSlotTwo());
        try {
            WiFiSetting ssid = this.wifiAllConfig.getSsid();
            RateLimitBean rateLimit;
            // A missing ssid or rate limit is formatted as 0 kbps.
            String downloadSize = DataSizeFormatter.formatMegabits(ssid != null && (rateLimit = ssid.getRateLimit()) != null ? rateLimit.getDownLinkKbps() : 0L);
            if (Intrinsics.areEqual(downloadSize, "")) {
                getDownloadText().setText(getString(R.string.unlimited));
            } else if (Float.parseFloat((String) new Regex(" ").split(downloadSize, 0).get(0)) <= this.threshold) {
                getDownloadText().setText((String) new Regex(" ").split(downloadSize, 0).get(0));
            } else {
                getDownloadText().setText(getString(R.string.followNCC));
            }
        } catch (Exception e) {
            e.printStackTrace();
            getDownloadText().setText(getString(R.string.followNCC));
        }
        // The upload block is in its own try, so a failure in the download block does not stop
        // upload from being rendered.
        try {
            WiFiSetting ssid = this.wifiAllConfig.getSsid();
            if (ssid != null) {
                RateLimitBean rateLimit = ssid.getRateLimit();
                if (rateLimit != null) {
                    upLinkKbps = rateLimit.getUpLinkKbps();
                }
            }
            String uploadSize = DataSizeFormatter.formatMegabits(upLinkKbps);
            if (Intrinsics.areEqual(uploadSize, "")) {
                getUploadText().setText(getString(R.string.unlimited));
            } else if (Float.parseFloat((String) new Regex(" ").split(uploadSize, 0).get(0)) <= this.threshold) {
                getUploadText().setText((String) new Regex(" ").split(uploadSize, 0).get(0));
            } else {
                getUploadText().setText(getString(R.string.followNCC));
            }
        } catch (Exception e) {
            e.printStackTrace();
            getUploadText().setText(getString(R.string.followNCC));
        }
        // Both texts are rendered before the bus is handed to postDone.
        StringUtils.postDone(EventBusHolder.bus);
    }

    public final TextView getDownloadLabel() {
        TextView textView = this.downloadLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadLabel");
        throw null;
    }

    public final TextView getDownloadText() {
        TextView textView = this.downloadText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadText");
        throw null;
    }

    @Subscribe
    public final void getWifiSetting(SsidGroupingParams ssidGroupingParams) {
        Iterator<String> it;
        Intrinsics.checkNotNullParameter(ssidGroupingParams, "event");
        try {
            this.wifiJson = ssidGroupingParams.json;
            if (this.wifiJson != null) {
                it = this.wifiJson.keys();
            } else {
                it = null;
            }
            while (it != null) {
                if (!(it.hasNext())) {
                    break;
                }
                String next = it.next();
                // Keys are parsed as integers; a non-numeric key throws, which the catch below
                // absorbs, ending the scan but keeping any match found earlier.
                if (this.selectedIndx == Integer.parseInt(next)) {
                    JSONObject json = this.wifiJson;
                    // The matched entry is deserialized with Gson, and idx is set from its key
                    // because the index lives in the map key rather than in the entry body.
                    Object fromJson = new Gson().fromJson(json.get(next).toString(), WiFiAllConfig.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<WiFiAllCon\u2026ava\n                    )");
                    WiFiAllConfig wiFiAllConfig = (WiFiAllConfig) fromJson;
                    this.wifiAllConfig = wiFiAllConfig;
                    wiFiAllConfig.setIdx(Integer.parseInt(next));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The enabled flag decides whether the view is redrawn; a disabled event only updates the
        // stored data.
        if (ssidGroupingParams.enabled) {
            refreshData();
        }
    }

    public final TextView getUploadText() {
        TextView textView = this.uploadText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uploadText");
        throw null;
    }

    /**
     * Does nothing until getWifiSetting has stored JSON. Any exception, including from parsing
     * non-numeric text, is printed and the request is skipped.
     */
    public final void saveRateLimit() {
        try {
            if (this.wifiJson != null) {
                EventBusHolder.bus.post(new DialogShownEvent());
                JSONObject json = this.wifiJson;
                // Looks up the entry for the current config's idx, so the selected index must
                // already have been matched, or this lookup throws.
                JSONObject wifiConfig = json.getJSONObject(String.valueOf(this.wifiAllConfig.getIdx()));
                JSONObject ssid = wifiConfig.getJSONObject("ssid");
                ssid.put("created_by", "MOBILE");
                JSONObject rateLimit = ssid.getJSONObject("rate_limit");
                // Text equal to unlimited becomes 0. Otherwise the shown value in megabits is
                // multiplied by 1000 and rounded to kbps, for example "12.5" becomes 12500.
                int round = Intrinsics.areEqual(getDownloadText().getText().toString(), getString(R.string.unlimited)) ? 0 : StrictMath.round(Float.parseFloat(getDownloadText().getText().toString()) * 1000);
                int i = Intrinsics.areEqual(getUploadText().getText().toString(), getString(R.string.unlimited)) ? 0 : StrictMath.round(Float.parseFloat(getUploadText().getText().toString()) * 1000);
                SwitchCompat switchCompat = this.sameSwitchCompat;
                if (switchCompat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sameSwitchCompat");
                    throw null;
                }
                // With the switch on, upload is set to the download value, matching the hidden
                // upload row.
                if (switchCompat.isChecked()) {
                    rateLimit.put("downlink_kbps", round);
                    rateLimit.put("uplink_kbps", round);
                } else {
                    rateLimit.put("downlink_kbps", round);
                    rateLimit.put("uplink_kbps", i);
                }
                JSONObject body = new JSONObject();
                // The body carries only the edited entry, keyed by its index, not the full map.
                body.put(String.valueOf(this.wifiAllConfig.getIdx()), wifiConfig);
                Context context = this.mCtx;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                WirelessRequests.WlanSettingsPutRequest wlanSettingsPutRequest = new WirelessRequests.WlanSettingsPutRequest(context);
                LinkedHashMap headers = this.header;
                if (headers == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("header");
                    throw null;
                }
                wlanSettingsPutRequest.addHeaders(headers);
                wlanSettingsPutRequest.jsonBody = body;
                String str = this.TAG;
                Intrinsics.checkNotNullExpressionValue(str, "TAG");
                wlanSettingsPutRequest.pageName = str;
                // On success, the same headers are posted with this page's TAG so listeners can
                // act on the completed update.
                wlanSettingsPutRequest.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String response) {
                        Bus bus = EventBusHolder.bus;
                        LinkedHashMap requestHeaders = WiFiRateLimitingFrag.this.header;
                        if (requestHeaders != null) {
                            bus.post(new RequestHeaders(requestHeaders, WiFiRateLimitingFrag.this.TAG));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("header");
                            throw null;
                        }
                    }
                };
                wlanSettingsPutRequest.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public final void onChangeDownUp(View view) {
        RateLimitMenuDlg rateLimitMenuDlg;
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.downloadText) {
            SwitchCompat switchCompat = this.sameSwitchCompat;
            if (switchCompat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sameSwitchCompat");
                throw null;
            }
            // When the switch is on, the download row stands for both directions, so the dialog is
            // opened in SAME mode.
            if (switchCompat.isChecked()) {
                Context context = this.mCtx;
                if (context != null) {
                    rateLimitMenuDlg = new RateLimitMenuDlg(context, RateLimitType.SAME);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
            } else {
                Context context = this.mCtx;
                if (context != null) {
                    rateLimitMenuDlg = new RateLimitMenuDlg(context, RateLimitType.DOWNLOAD);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
            }
            rateLimitMenuDlg.show();
            return;
        } else if (id != R.id.uploadText) {
            return;
        } else {
            Context context = this.mCtx;
            if (context != null) {
                rateLimitMenuDlg = new RateLimitMenuDlg(context, RateLimitType.UPLOAD);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
            rateLimitMenuDlg.show();
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent backPressEvent) {
        Intrinsics.checkNotNullParameter(backPressEvent, "event");
        // While the fragment is paused, back events are ignored, so a paused instance that is
        // still registered does not close the activity.
        if (this.paused) {
            return;
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_rate_limiting, viewGroup, false);
        Unbinder binder = ButterKnife.bind(this, inflate);
        Intrinsics.checkNotNullExpressionValue(binder, "bind(this, view)");
        this.unbinder = binder;
        // The context comes from the container; it is used later for dialogs and requests.
        this.mCtx = StringUtils.contextOf(viewGroup, "container!!.context");
        // x-refer-page is built from the stored preferences around the "/mobile-app/" prefix and
        // the "/wifi" suffix.
        String refer = BusRegistrar.buildPath(PreferenceStore.INSTANCE, StringUtils.newBuilder("/mobile-app/"), '/', "/wifi");
        this.header = MapsKt.linkedMapOf(new Pair[]{new Pair<>("x-refer-page", refer)});
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.selectedIndx = arguments.getInt("selectedIndx");
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        } else {
            // Reached only if onCreateView never ran for this fragment.
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @OnCheckedChanged
    public final void onSwitchCompat(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "switchCompat");
        if (z) {
            getDownloadLabel().setText(R.string.downUpLimit);
            TextView textView = this.uploadLabel;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadLabel");
                throw null;
            }
            // 8 is View.GONE: with one shared limit the upload row is removed from the layout.
            textView.setVisibility(8);
            getUploadText().setVisibility(8);
        } else {
            getDownloadLabel().setText(R.string.downloadLimit);
            TextView textView = this.uploadLabel;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadLabel");
                throw null;
            }
            textView.setVisibility(0);
            getUploadText().setVisibility(0);
            // When the directions are split again, upload starts equal to download, which matches
            // what was last saved for both.
            getUploadText().setText(getDownloadText().getText().toString());
        }
        saveRateLimit();
    }
}
