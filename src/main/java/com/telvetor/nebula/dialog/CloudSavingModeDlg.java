/*
 * Offers Disable or Skip for the organization's cloud saving mode. Skip closes at once; Disable
 * sets the flag in orgInfoJson and sends the whole object through
 * OrganizationApi.UpdateOrganization with an x-refer-page header, and closes only from that
 * request's onSuccess. Views are bound in show after the base show inflates dialog_common and are
 * released in dismiss, where the Unbinder is nulled so a repeat dismiss does not throw.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.api.OrganizationApi;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagHolder;
import app.util.DebugLog;
import app.util.PreferenceStore;
import bus.BusRegistrar;

/**
 * Shown by HomeFrag.checkCloudSaving while the organization's cloud saving mode is on. Disable
 * sends the organization (its JSON as loaded) back with cloud_saving_mode false; once saved,
 * FlagHolder(true) makes HomeFrag reload the organization. Skip closes it with FlagHolder(false).
 */
public final class CloudSavingModeDlg extends Dialog {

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

    /**
     * Non-null only between show and dismiss.
     */
    public Unbinder unBinder;
    /**
     * The caller's own object: the put in onClickBtn changes it for anyone else holding it,
     * whether or not the update request succeeds.
     */
    public final JSONObject orgInfoJson;
    public final Context context;
    /**
     * Passed to the request as its page name and used as the log tag for the response.
     */
    public final String pageName;

    public CloudSavingModeDlg(JSONObject orgInfoJson, Context mCtx, String pageName) {
        super(mCtx, R.style.loadingStyle);
        this.orgInfoJson = orgInfoJson;
        this.context = mCtx;
        this.pageName = pageName;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The null check and reset let dismiss run more than once, or before show, without unbind
        // throwing.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public final void onClickBtn(View view) {
        // Any id other than skipBtn is handled as Disable.
        if (view.getId() == R.id.skipBtn) {
            dismiss();
            // The dialog is dismissed before the false flag is posted.
            EventBusHolder.bus.post(new FlagHolder(false));
            return;
        }
        // The referring path is built by BusRegistrar.buildPath from PreferenceStore.INSTANCE, the
        // /mobile-app/ prefix and the /settings suffix, then sent as the x-refer-page header.
        String referPage = BusRegistrar.buildPath(PreferenceStore.INSTANCE, new StringBuilder().append("/mobile-app/"), "/settings");
        Map<String, String> headers = MapsKt.mapOf(new Pair<>("x-refer-page", referPage));
        // With a literal key this put is not expected to throw; if it did, the catch only prints a
        // trace and the request would still go out with the JSON unchanged.
        try {
            orgInfoJson.put("cloud_saving_mode", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest request = new OrganizationApi.UpdateOrganization(context);
        request.addHeaders(headers);
        // The whole organization object goes out as the body, not just the changed flag.
        request.jsonBody = orgInfoJson;
        request.setPageName(pageName);
        // Only onSuccess is overridden, so dismissing and posting FlagHolder(true) happen only
        // after the update succeeds; until then the dialog stays open.
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String response) {
                DebugLog.debug(pageName, "disableCloudSaving = " + response);
                dismiss();
                EventBusHolder.bus.post(new FlagHolder(true));
            }
        };
        request.execute();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);
        // With cancelling off, neither the back key nor an outside touch closes the dialog, so the
        // user can leave it only through one of its two buttons.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // Bound after super.show because Dialog.show runs onCreate on first use, and onCreate sets
        // dialog_common; the views do not exist before that.
        unBinder = ButterKnife.bind(this);
        titleText.setText(R.string.cloudSaving);
        image.setVisibility(View.GONE);
        contentText.setText(R.string.cloudSavingMsg);
        disableBtn.setText(R.string.disable);
        // Unlike CirclePartnerDlg, both buttons stay visible and both are labelled here.
        skipBtn.setText(R.string.skip);
    }
}
