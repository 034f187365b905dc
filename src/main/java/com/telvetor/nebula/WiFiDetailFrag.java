/*
 * Shows the details of one Wi-Fi network in one of two modes, chosen by the isSelectedAp argument:
 * an SSID slot taken from a settings JSON map (allConfig), or an entry from a gateway's SSID list
 * (gwWifiConfig). Event-bus subscribers fill the state. getWifiSetting parses the settings JSON
 * and keeps the raw map for deletion, getGwWifiSetting picks the gateway entry at selectedIndex,
 * and getPrivileges sets whether edit and delete are visible. refreshData then renders the name,
 * security and password from whichever model is active, and onClick routes taps to edit, advanced
 * settings, delete, QR code or share. onCreateView must run before the other methods, because it
 * sets the context, headers and selectedIndex they all read.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.dialog.WiFiDeleteDlg;
import com.telvetor.nebula.dialog.WiFiQRCodeDlg;
import com.telvetor.nebula.dialog.WifiScrLimitDlg;
import com.telvetor.nebula.model.GwWiFiConfig;
import com.telvetor.nebula.model.WiFiAllConfig;
import com.telvetor.nebula.model.WiFiSetting;
import com.telvetor.nebula.model.WiFiSettingSecurity;

import text.StringUtils;
import app.api.WirelessRequests;
import app.api.BaseRequest;

import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.ConstantsStub;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentActionTask;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.ShowLoadingEvent;
import app.nebula.callbacks.SsidGroupingParams;
import app.nebula.callbacks.ApiResponse;

import bus.BusRegistrar;
import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class WiFiDetailFrag extends BaseEventFragment {
    public static final Companion Companion = new Companion(null);
    @BindView(R.id.advancedSettingText)
    public TextView advancedSettingText;
    @BindView(R.id.delWifiTextView)
    public TextView delWifiTextView;
    @BindView(R.id.editBtn)
    public TextView editBtn;
    /**
     * Holds the single x-refer-page header. It is sent with the delete request, and its value is
     * also the page key for both privilege checks.
     */
    public LinkedHashMap headers;
    /**
     * Set by getPrivileges and read only by refreshData, where it gates the programmable-PSK
     * security label.
     */
    public boolean hasNccPro;
    /**
     * In AP mode, when true, edit and delete open a limit dialog instead of acting.
     */
    public boolean isScr50Limit;
    /**
     * Chooses the data model for every handler: true reads allConfig, false reads gwWifiConfig.
     */
    public boolean isSelectedAp;
    /**
     * The whole settings map from the last SsidGroupingParams event, keyed by slot index as a
     * string. deleteWifi edits one entry of it in place.
     */
    public JSONObject settingsJson;
    @BindView(R.id.wifiNameText)
    public TextView wifiNameText;
    public Unbinder unbinder;
    /**
     * Stays -1 until the arguments are read. In AP mode it is matched against the JSON keys, and
     * in gateway mode it indexes the ssids array. A value of -1 matches no key and fails the list
     * lookup.
     */
    public int selectedIndex = -1;
    /**
     * Placeholder until getGwWifiSetting replaces it, so refreshData in gateway mode can run
     * before any response arrives.
     */
    public GwWiFiConfig gwWifiConfig = new GwWiFiConfig(null, null, null, null, null, null, null, 127, null);
    /**
     * Placeholder until getWifiSetting finds the entry whose key equals selectedIndex.
     */
    public WiFiAllConfig allConfig = new WiFiAllConfig(0, null, null, null, null, 31, null);
    public Context context;

    @BindView(R.id.securityText)
    public TextView securityText;
    @BindView(R.id.wifiPwdText)
    public TextView wifiPwdText;
    @BindView(R.id.wifiPwdLabel)
    public TextView wifiPwdLabel;
    @BindView(R.id.sharePwdLayout)
    public LinearLayout sharePwdLayout;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_wifi_detail, viewGroup, false);
        Unbinder bind = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this, view)");
        this.unbinder = bind;
        this.context = StringUtils.contextOf(viewGroup, "container!!.context");
        Pair[] pairArr2 = new Pair[1];
        // The page path is composed by BusRegistrar.buildPath from a "/mobile-app/" prefix and a
        // "/wifi" suffix. The same value later serves as the privilege lookup key.
        pairArr2[0] = new Pair<>("x-refer-page", BusRegistrar.buildPath(PreferenceStore.INSTANCE, StringUtils.builderOf("/mobile-app/"), '/', "/wifi"));
        this.headers = MapsKt.linkedMapOf(pairArr2);
        Bundle arguments = getArguments();
        // With no arguments, selectedIndex stays -1 and both flags stay false, so the fragment
        // behaves in gateway mode.
        if (arguments != null) {
            this.selectedIndex = arguments.getInt("selectedIndx");
            this.isSelectedAp = arguments.getBoolean("isSelectedAp");
            this.isScr50Limit = arguments.getBoolean("isSCR50Limit");
        }
        return view;
    }

    @OnClick
    public final void onClick(View view) {
        Context context;
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.advancedSettingText) {
            // Advanced settings open only in AP mode. The index passed on is allConfig's idx,
            // which getWifiSetting set from the matched JSON key.
            if (this.isSelectedAp) {
                int idx = this.allConfig.getIdx();
                boolean z = this.isScr50Limit;
                WiFiAdvancedSettingsFrag wiFiAdvancedSettingsFrag = new WiFiAdvancedSettingsFrag();
                Bundle bundle = new Bundle();
                bundle.putInt("selectedIndx", idx);
                bundle.putBoolean("isSCR50Limit", z);
                wiFiAdvancedSettingsFrag.setArguments(bundle);
                // Navigation is requested by posting a FragmentEvent on the shared bus, not
                // through a direct fragment transaction.
                EventBusHolder.bus.post(new FragmentEvent(wiFiAdvancedSettingsFrag, true));
            }
        } else if (id == R.id.delWifiTextView) {
            // In AP mode with the limit flag set, a limit dialog replaces deletion. Otherwise a
            // confirmation dialog opens with the SSID name, or "" when it is missing. The deletion
            // request itself is sent in deleteWifi, on the ConstantsStub event.
            if (this.isSelectedAp && this.isScr50Limit) {
                Context context2 = this.context;
                if (context2 != null) {
                    new WifiScrLimitDlg(context2).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
            } else {
                Context context3 = this.context;
                if (context3 != null) {
                    WiFiSetting ssid = this.allConfig.getSsid();
                    String ssidName = ssid != null ? ssid.getName() : null;
                    WiFiDeleteDlg wiFiDeleteDlg = new WiFiDeleteDlg(context3, ssidName != null ? ssidName : "");
                    wiFiDeleteDlg.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
            }
        } else if (id == R.id.editBtn) {
            int index;
            // The edit screen gets allConfig's idx in AP mode and the raw selectedIndex in gateway
            // mode.
            if (this.isSelectedAp) {
                index = this.allConfig.getIdx();
            } else {
                index = this.selectedIndex;
            }
            boolean z2 = this.isSelectedAp;
            // Editing is blocked only when both flags are true. For example, isSelectedAp=true
            // with isScr50Limit=true shows the limit dialog, while isSelectedAp=false always opens
            // the edit page.
            if (!z2 || !this.isScr50Limit) {
                WiFiAddFrag.PageStatus pageStatus = WiFiAddFrag.PageStatus.EDIT;
                WiFiAddFrag newInstance = WiFiAddFrag.Companion.newInstance(pageStatus, index, z2);
                EventBusHolder.bus.post(new FragmentEvent(newInstance, true));
                return;
            }
            Context context4 = this.context;
            if (context4 != null) {
                new WifiScrLimitDlg(context4).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
        } else if (id == R.id.qrCodeImg) {
            WiFiQRCodeDlg qrCodeDlg;
            // The QR payload is the SSID name plus the preshared key from allConfig in AP mode, or
            // the name plus the associate key from gwWifiConfig in gateway mode. A null in either
            // value becomes "".
            if (this.isSelectedAp) {
                context = this.context;
                if (context != null) {
                    WiFiSetting ssid = this.allConfig.getSsid();
                    String name;
                    if (ssid == null || (name = ssid.getName()) == null) {
                        name = "";
                    }
                    String key = "";
                    WiFiSettingSecurity security = this.allConfig.getSecurity();
                    if (security != null) {
                        String presharedKey = security.getWifiPresharedKey();
                        if (presharedKey != null) {
                            key = presharedKey;
                        }
                    }
                    qrCodeDlg = new WiFiQRCodeDlg(context, name, key);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
            } else {
                context = this.context;
                if (context != null) {
                    String gwName = this.gwWifiConfig.getName();
                    String gwKey = this.gwWifiConfig.getAssociateKey();
                    qrCodeDlg = new WiFiQRCodeDlg(context, gwName == null ? "" : gwName, gwKey != null ? gwKey : "");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
            }
            qrCodeDlg.show();
        } else if (id == R.id.shareImg) {
            // The share text is built from three string resources with the name and key between
            // them. For example, name "Office" and key "abc123" give
            // des1+"Office\n\n"+des2+"abc123\n\n"+des3. Here nulls are not replaced, so they
            // appear as the text null.
            WiFiSetting ssid2 = this.allConfig.getSsid();
            String l2 = ssid2 != null ? ssid2.getName() : null;
            WiFiSettingSecurity security2 = this.allConfig.getSecurity();
            String str = security2 != null ? security2.getWifiPresharedKey() : null;
            if (!this.isSelectedAp) {
                l2 = this.gwWifiConfig.getName();
                str = this.gwWifiConfig.getAssociateKey();
            }
            String str2 = getString(R.string.sharePwdDes1) + l2 + "\n\n" + getString(R.string.sharePwdDes2) + str + "\n\n" + getString(R.string.sharePwdDes3);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", str2);
            intent.setType("text/plain");
            // A chooser with no title lets the user pick the target app for the plain-text
            // message.
            startActivity(Intent.createChooser(intent, null));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder2 = this.unbinder;
        if (unbinder2 != null) {
            unbinder2.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    /**
     * Each of these getters throws instead of returning null when the view is not bound, such as
     * after onDestroyView.
     */
    public final TextView getDelWifiTextView() {
        TextView textView = this.delWifiTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delWifiTextView");
            throw null;
        }
        return textView;
    }

    public final TextView getWifiPwdLabel() {
        TextView textView = this.wifiPwdLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wifiPwdLabel");
            throw null;
        }
        return textView;
    }

    public final TextView getWifiPwdText() {
        TextView textView = this.wifiPwdText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wifiPwdText");
            throw null;
        }
        return textView;
    }

    @Override
    public final void refreshData() {
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        bus.post(new ReservedSlotTwo());
        if (this.isSelectedAp) {
            TextView textView = this.wifiNameText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiNameText");
                throw null;
            }
            WiFiSetting ssid = this.allConfig.getSsid();
            textView.setText(ssid != null ? ssid.getName() : null);
            // Programmable PSK label only applies with the NCC Pro privilege and a non-empty key
            boolean programmablePsk = false;
            if (this.hasNccPro) {
                WiFiSetting ssid2 = this.allConfig.getSsid();
                // Comparing with Boolean.TRUE lets a null programmable flag count as false.
                if (ssid2 != null && Intrinsics.areEqual(ssid2.getProgrammable(), Boolean.TRUE)) {
                    WiFiSettingSecurity security = this.allConfig.getSecurity();
                    String str = security != null ? security.getProgrammablePskKey() : null;
                    programmablePsk = str != null && str.length() != 0;
                }
            }
            TextView textView2 = this.securityText;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("securityText");
                throw null;
            }
            if (programmablePsk) {
                textView2.setText(R.string.wifiSecurityProgrammablePSK);
            } else {
                WiFiSettingSecurity security1 = this.allConfig.getSecurity();
                // When the entry has no security object, the text falls back to R.string.checkCC.
                textView2.setText(security1 != null ? security1.getSecurityLabelRes() : R.string.checkCC);
            }
            boolean showPwd;
            WiFiSettingSecurity security3 = this.allConfig.getSecurity();
            // The password row is shown only for WPA2_PSK or WPA3_PSK. Any other type, or a null
            // security, hides the label, the text and the share layout together.
            if ((security3 != null ? security3.getSecurity() : null) == WiFiSettingSecurity.Security.WPA2_PSK) {
                showPwd = true;
            } else {
                WiFiSettingSecurity security4 = this.allConfig.getSecurity();
                showPwd = (security4 != null ? security4.getSecurity() : null) == WiFiSettingSecurity.Security.WPA3_PSK;
            }
            if (showPwd) {
                // 0 is View.VISIBLE and 8 is View.GONE, so hidden rows take no space.
                getWifiPwdLabel().setVisibility(0);
                getWifiPwdText().setVisibility(0);
                TextView wifiPwdText2 = getWifiPwdText();
                WiFiSettingSecurity security6 = this.allConfig.getSecurity();
                wifiPwdText2.setText(security6 != null ? security6.getWifiPresharedKey() : null);
            } else {
                getWifiPwdLabel().setVisibility(8);
                getWifiPwdText().setVisibility(8);
            }
            LinearLayout linearLayout = this.sharePwdLayout;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharePwdLayout");
                throw null;
            }
            linearLayout.setVisibility(showPwd ? 0 : 8);
        } else {
            // Gateway mode logs the current config, then shows its name and security string
            // resource.
            String tag = this.TAG;
            String message = StringUtils.checkedBuilderOf(tag, "TAG", "gwWifiInfo = ").append(this.gwWifiConfig).toString();
            DebugLog.info(tag, message);
            TextView textView3 = this.wifiNameText;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiNameText");
                throw null;
            }
            textView3.setText(this.gwWifiConfig.getName());
            TextView textView4 = this.securityText;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("securityText");
                throw null;
            }
            textView4.setText(this.gwWifiConfig.getSecurityStringRes());
            String b = this.gwWifiConfig.getAssociateKey();
            // The password and share row are shown exactly when the associate key is non-empty.
            // Both null and "" hide them.
            boolean z2 = b == null || b.length() == 0;
            if (z2) {
                getWifiPwdLabel().setVisibility(8);
                getWifiPwdText().setVisibility(8);
                LinearLayout linearLayout3 = this.sharePwdLayout;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePwdLayout");
                    throw null;
                }
            } else {
                getWifiPwdLabel().setVisibility(0);
                getWifiPwdText().setVisibility(0);
                getWifiPwdText().setText(this.gwWifiConfig.getAssociateKey());
                LinearLayout linearLayout4 = this.sharePwdLayout;
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePwdLayout");
                    throw null;
                }
            }
            // Delete and advanced settings are always hidden in gateway mode, whatever the
            // privileges.
            getDelWifiTextView().setVisibility(8);
            TextView textView5 = this.advancedSettingText;
            if (textView5 != null) {
                textView5.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("advancedSettingText");
                throw null;
            }
        }
        StringUtils.finishRefresh(bus);
    }

    @Subscribe
    public final void deleteWifi(ConstantsStub constantsStub) {
        Intrinsics.checkNotNullParameter(constantsStub, "event");
        DebugLog debugLog = DebugLog.instance;
        String str = this.TAG;
        StringUtils.logChecked(str, "TAG", debugLog, str, "delete wifi");
        try {
            JSONObject jSONObject = this.settingsJson;
            if (jSONObject != null) {
                EventBusHolder.bus.post(new ShowLoadingEvent());
                JSONObject jSONObject2 = jSONObject.getJSONObject(String.valueOf(this.allConfig.getIdx()));
                jSONObject2.getJSONObject("ssid").put("created_by", JSONObject.NULL);
                jSONObject2.getJSONObject("ssid").put("order", 0);
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put(String.valueOf(this.allConfig.getIdx()), jSONObject2);
                Context context = this.context;
                if (context != null) {
                    BaseRequest wlanSettingsPutRequest = new WirelessRequests.WlanSettingsPutRequest(context);
                    LinkedHashMap linkedHashMap = this.headers;
                    if (linkedHashMap != null) {
                        wlanSettingsPutRequest.addHeaders(linkedHashMap);
                        wlanSettingsPutRequest.jsonBody = jSONObject3;
                        String str2 = this.TAG;
                        Intrinsics.checkNotNullExpressionValue(str2, "TAG");
                        wlanSettingsPutRequest.pageName = str2;
                        wlanSettingsPutRequest.listener = new BaseRequest.ErrorListener() {
                            @Override
                            public final void onSuccess(String str3) {
                                Activity activity = WiFiDetailFrag.this.getActivity();
                                if (activity != null) {
                                    activity.runOnUiThread(new FragmentActionTask(3, WiFiDetailFrag.this));
                                }
                            }
                        };
                        wlanSettingsPutRequest.execute();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("header");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public final void getGwWifiSetting(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "event");
        JSONObject body = apiResponse.body;
        if (body != null) {
            try {
                JSONArray jSONArray = body.getJSONArray("ssids");
                this.gwWifiConfig = (GwWiFiConfig) ((List) new Gson().fromJson(String.valueOf(jSONArray), new GwWiFiConfigListType().getType())).get(this.selectedIndex);
                String tag = this.TAG;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                DebugLog.info(tag, "getWifiSetting gwWifiInfo = " + this.gwWifiConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent privilegesEvent) {
        TextView textView;
        int i;
        Intrinsics.checkNotNullParameter(privilegesEvent, "event");
        Map<String, Long> a = privilegesEvent.privileges;
        LinkedHashMap linkedHashMap = this.headers;
        if (linkedHashMap != null) {
            this.hasNccPro = PrivilegeUtils.hasPrivilege(a, (String) linkedHashMap.get("x-refer-page"), PrivilegeUtils.PrivilegeType.NCCPRO);
            Map<String, Long> a2 = privilegesEvent.privileges;
            LinkedHashMap linkedHashMap2 = this.headers;
            if (linkedHashMap2 != null) {
                if (PrivilegeUtils.hasPrivilege(a2, (String) linkedHashMap2.get("x-refer-page"), PrivilegeUtils.PrivilegeType.CONFIG)) {
                    textView = this.editBtn;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editBtn");
                        throw null;
                    }
                    i = 0;
                } else {
                    textView = this.editBtn;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editBtn");
                        throw null;
                    }
                    i = 8;
                }
                textView.setVisibility(i);
                // Delete visibility reuses i, so in AP mode it matches the edit button exactly.
                getDelWifiTextView().setVisibility(this.isSelectedAp ? i : 8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("header");
        throw null;
    }

    @Subscribe
    public final void getWifiSetting(SsidGroupingParams ssidGroupingParams) {
        Intrinsics.checkNotNullParameter(ssidGroupingParams, "event");
        try {
            JSONObject json = ssidGroupingParams.json;
            this.settingsJson = json;
            if (json != null) {
                Iterator<String> keys = json.keys();
                while (keys != null && keys.hasNext()) {
                    String next = keys.next();
                    if (this.selectedIndex == Integer.parseInt(next)) {
                        Object b = new Gson().fromJson(json.get(next).toString(), WiFiAllConfig.class);
                        Intrinsics.checkNotNullExpressionValue(b, "gson.fromJson<WiFiAllCon\u2026ava\n                    )");
                        WiFiAllConfig wiFiAllConfig = (WiFiAllConfig) b;
                        this.allConfig = wiFiAllConfig;
                        wiFiAllConfig.setIdx(Integer.parseInt(next));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent backPressEvent) {
        Intrinsics.checkNotNullParameter(backPressEvent, "event");
        if (!this.paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
