/*
 * Shows a prompt to turn on threat protection. Its confirm button sends a threat-management update
 * request built from fixed flags plus two current settings, and its cancel button only closes the
 * dialog. show() binds the views, registers on the event bus and fills the shared common layout
 * with this dialog's title, image, text and button labels. The request's result goes to a
 * ThreatUpdateCallback, which is given this dialog.
 */
package com.telvetor.nebula.dialog;

import app.api.NebulaRequests2.ThreatManagementUpdateRequest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ThreatUpdateCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Category;
import com.telvetor.nebula.model.HomeThreatManageInfo;
import com.telvetor.nebula.model.ThreatManageBean;

import app.util.PreferenceStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import app.nebula.callbacks.EventBusHolder;

import bus.BusRegistrar;
import text.StringUtils;
public final class ThreatCategoryTurnOnDlg extends Dialog {

    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;


    public final Context context;
    public final String requestTag = "ThreatCategoryTurnOnDlg";
    public Unbinder unbinder;

    public final HomeThreatManageInfo threatInfo;

    public ThreatCategoryTurnOnDlg(Context mCtx, HomeThreatManageInfo threatInfo) {
        super(mCtx, R.style.loadingStyle);

        context = mCtx;
        this.threatInfo = threatInfo;
    }

    /**
     * 資源釋放
     */
    @Override
    public final void dismiss() {
        // Requires show() to have run first, since unbinder is set there.
        super.dismiss();
        unbinder.unbind();

        EventBusHolder.bus.unregister(this);
    }

    @OnClick
    public final void onClickBtn(View view) {
        // Both buttons share this handler and are told apart by view id. The confirm path does not
        // close the dialog here.
        switch (view.getId()) {
            case R.id.disableBtn:
                postUpdate();
                break;
            case R.id.skipBtn:
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common);

        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();

        unbinder = ButterKnife.bind(this);

        EventBusHolder.bus.register(this);

        titleText.setText(R.string.turnOnThreatTitle);
        image.setImageResource(R.drawable.at_risk_popup_img);
        contentText.setText(R.string.turnOnThreatContent);
        // The layout's disableBtn is used here as the confirming "turn on" button, and skipBtn as
        // cancel.
        disableBtn.setText(R.string.turnOn);
        skipBtn.setText(R.string.cancel);
    }

    private void postUpdate() {
        BusRegistrar.dispatch(EventBusHolder.bus);

        // request headers
        LinkedHashMap<String, String> headers = MapsKt.linkedMapOf(
                new Pair<>("x-refer-page",
                        BusRegistrar.buildPath(PreferenceStore.INSTANCE,
                                StringUtils.newBuilder("/mobile-app/"), '/', "/home"))
        );

        // update threat restriction
        JSONObject body = new JSONObject();
        try {
            JSONObject threatJson = new JSONObject();
            // These four categories are switched on in every request.
            threatJson.put("malware_protection", true);
            threatJson.put("intrusion_blocker", true);
            threatJson.put("dark_web_blocker", true);
            threatJson.put("stop_mail_phishing", true);
            // A missing info object, config or entry each counts as disabled.
            Map<Category.ThreatCategory, ThreatManageBean> config = threatInfo != null ? threatInfo.getThreatManageConfig() : null;
            ThreatManageBean ads = config != null ? config.get(Category.ThreatCategory.ADS) : null;
            // Ads and VPN/proxy blocking keep their current state. For example, with ADS enabled
            // and no VPN_PROXY entry, block_ads is true and block_vpn_proxy is false.
            threatJson.put("block_ads", ads != null && ads.isEnable());
            ThreatManageBean vpnProxy = config != null ? config.get(Category.ThreatCategory.VPN_PROXY) : null;
            threatJson.put("block_vpn_proxy", vpnProxy != null && vpnProxy.isEnable());
            body.put("threat_management", threatJson);
        } catch (Exception e){
            e.printStackTrace();
        }

        ThreatManagementUpdateRequest update = new ThreatManagementUpdateRequest(context);

        update.addHeaders(headers);

        update.setPageName(requestTag);
        update.jsonBody = body;
        // The callback receives this dialog instance.
        update.listener = new ThreatUpdateCallback(this);
        update.execute();
    }
}
