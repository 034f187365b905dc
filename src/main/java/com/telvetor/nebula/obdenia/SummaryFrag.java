/*
 * The final step of a license purchase. A QuotationRequest event supplies the quotations and
 * calculator id. refreshData turns them into a JSON body and sends a create-license-order request;
 * the response is parsed into orderInfo, with descriptions restored by part number, and an action
 * task then runs on the UI thread. onCreateView builds the referer header and the policy text with
 * its two link spans. A save request posts the order only when the policy switch is on, and
 * toggling the switch posts its state as a Flag.
 */
package com.telvetor.nebula.obdenia;

import app.api.BaseRequest;
import app.api.OrganizationApi;
import urls.UrlBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.SummaryAdapter;
import com.telvetor.nebula.model.LicenseOrderInfo;
import com.telvetor.nebula.model.Quotations;
import com.telvetor.nebula.view.AutoHeightListView;

import app.obdenia.OrderInfoHolder;
import app.obdenia.PrivacyPolicySpan;
import app.obdenia.TermsOfServiceSpan;
import app.obdenia.QuotationRequest;
import app.obdenia.Flag;
import app.obdenia.ObdeNiaBaseFragment;
import app.nebula.callbacks.SaveRequestEvent;

import app.util.DebugLog;
import app.util.PreferenceStore;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentActionTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import kotlin.Pair;

import kotlin.text.StringsKt;

public final class SummaryFrag extends ObdeNiaBaseFragment {

    @BindView(R.id.priceTotalText)
    public TextView priceTotalText;
    @BindView(R.id.listView)
    public AutoHeightListView listView;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.policyText)
    public TextView policyText;
    @BindView(R.id.policyCompat)
    public SwitchCompat policyCompat;
    public Unbinder unbinder;
    public Context mCtx;
    public SummaryAdapter adapter;
    public LicenseOrderInfo orderInfo;
    /**
     * This is set in onCreateView and read by refreshData, so refreshData must run after the view
     * is created.
     */
    public LinkedHashMap<String, String> header;
    public final ArrayList<Quotations> quotations = new ArrayList<Quotations>();
    /**
     * This stays empty until a QuotationRequest arrives.
     */
    public String calculatorId = "";

    /**
     * Despite its name, this maps part number to description. It is filled while the request is
     * built, read when the response arrives, and never cleared, so a repeated part number keeps
     * the latest description.
     */
    public final LinkedHashMap<String, String> priceByPartNumber = new LinkedHashMap<>();

    @Override
    public void refreshData() {
        try {
            JSONObject body = new JSONObject();
            JSONArray quotationArray = new JSONArray();
            // Each quotation becomes one JSON object holding its device fields plus a
            // quotation_details object.
            for (int i = 0, size = quotations.size(); i < size; i++) {
                JSONObject quotation = new JSONObject();
                quotation.put("mac_address", quotations.get(i).getMacAddress());
                quotation.put("model_name", quotations.get(i).getModelName());
                quotation.put("serial_number", quotations.get(i).getSerialNumber());
                // Despite the name, this is a JSON object keyed by each license's key; a duplicate
                // key replaces the earlier entry.
                JSONObject quotationDetailsArray = new JSONObject();
                for (int j = 0, size2 = quotations.get(i).getLicenseList().size(); j < size2; j++) {
                    JSONObject quotationDetailsObject = new JSONObject();
                    quotationDetailsObject.put("actual_expired_at", quotations.get(i).getLicenseList().get(j).getActualExpiredAt());
                    quotationDetailsObject.put("predicted_expired_at", quotations.get(i).getLicenseList().get(j).getPredictedExpiredAt());
                    JSONArray purchasedItemArray = new JSONArray();
                    // Only the first purchased item of each license is sent. An empty item list
                    // throws, the outer catch handles it, and no request is made.
                    JSONObject purchasedItem = new JSONObject();
                    purchasedItem.put("currency", quotations.get(i).getLicenseList().get(j).getPurchasedItems().get(0).getCurrency());
                    purchasedItem.put("part_number", quotations.get(i).getLicenseList().get(j).getPurchasedItems().get(0).getPartNumber());
                    purchasedItem.put("price", quotations.get(i).getLicenseList().get(j).getPurchasedItems().get(0).getPrice());
                    purchasedItem.put("price_total", quotations.get(i).getLicenseList().get(j).getPurchasedItems().get(0).getPriceTotal());
                    purchasedItem.put("quantity", quotations.get(i).getLicenseList().get(j).getPurchasedItems().get(0).getQuantity());
                    purchasedItemArray.put(purchasedItem);
                    quotationDetailsObject.put("purchased_items", purchasedItemArray);

                    quotationDetailsArray.put(quotations.get(i).getLicenseList().get(j).getKey(), quotationDetailsObject);
                    priceByPartNumber.put(quotations.get(i).getLicenseList().get(j).getPurchasedItems().get(0).getPartNumber(),
                            quotations.get(i).getLicenseList().get(j).getPurchasedItems().get(0).getDescription());
                }

                quotation.put("quotation_details", quotationDetailsArray);
                quotationArray.put(quotation);
            }
            body.put("calculator_id", calculatorId);
            body.put("quotations", quotationArray);

            // The request is only built after the whole body succeeds; any exception above skips
            // it.
            BaseRequest request = new OrganizationApi.CreateLicenseOrder(mCtx);
            request.addHeaders(header);
            request.setPageName(logTag);
            request.jsonBody = body;
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public void onSuccess(String body) {
                    DebugLog.info(logTag, "GetObdeNiaOrder = " + body);
                    try {
                        JSONObject orderObject = new JSONObject(body);
                        // The order itself sits under the response's "body" key.
                        JSONObject order = orderObject.getJSONObject("body");
                        orderInfo = (LicenseOrderInfo) new Gson().fromJson(order.toString(), LicenseOrderInfo.class);
                        // This restores the descriptions sent in the request. For example, if the
                        // request carried part "A" with description "1 year", any returned product
                        // with part "A" gets "1 year".
                        for (int i = 0, size = orderInfo.getProducts().size(); i < size; i++) {
                            if (priceByPartNumber.containsKey(orderInfo.getProducts().get(i).getPartNumber())) {
                                orderInfo.getProducts().get(i).setDescription(priceByPartNumber.get(orderInfo.getProducts().get(i).getPartNumber()));
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged; the UI task below still runs with
                        // whatever orderInfo held before the failure.
                        e.printStackTrace();
                    }
                    // The UI task is skipped while the fragment is paused, or when it is no longer
                    // attached to an activity.
                    if (!paused) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            // runOnUiThread posts the task to the main thread, or runs it at once
                            // if the callback is already on that thread.
                            activity.runOnUiThread(new FragmentActionTask(9, SummaryFrag.this));
                        }
                    }
                }
            };
            request.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void getStep3Info(QuotationRequest request) {
        // The list is replaced in place because it is final and is read later by refreshData.
        quotations.clear();
        quotations.addAll(request.quotations);
        calculatorId = request.calculatorId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_license_step4, container, false);
        unbinder = ButterKnife.bind(this, view);
        mCtx = container.getContext();
        // The header map has a single x-refer-page entry, whose URL is built from the stored
        // preferences.
        header = MapsKt.linkedMapOf(new Pair[] {new Pair<String, String>
                ("x-refer-page", UrlBuilder.buildUrl(PreferenceStore.INSTANCE, new StringBuilder("/mobile-app/"),
                        "/licenses-and-inventory"))});
        TermsOfServiceSpan termsOfServiceSpan = new TermsOfServiceSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        try {
            String purchasePolicyMsg = mCtx.getString(R.string.purchasePolicyMsg,
                    mCtx.getString(R.string.telvetorOnlineLicense), mCtx.getString(R.string.privacyPolicy));
            SpannableString spannableText = new SpannableString(purchasePolicyMsg);
            String purchasePolicyFormat = mCtx.getString(R.string.purchasePolicyMsg);
            // Nothing comes before the first placeholder, so its index in the raw format is also
            // where the first link text starts. For example, "Agree to %s and %s" gives 9.
            int tosStart = StringsKt.indexOf(purchasePolicyFormat, "%s", 0, false);
            // Only the first argument is filled in and a literal "%s" is kept for the second, so
            // the last "%s" marks where the privacy text starts. For example, "Agree to Terms and
            // %s" gives 19, which matches "Agree to Terms and Privacy".
            purchasePolicyFormat = mCtx.getString(R.string.purchasePolicyMsg, mCtx.getString(R.string.telvetorOnlineLicense),"%s");
            int privacyStart = StringsKt.lastIndexOf(purchasePolicyFormat, "%s", StringsKt.getLastIndex(purchasePolicyFormat), false);

            spannableText.setSpan(termsOfServiceSpan, tosStart, tosStart + mCtx.getString(R.string.telvetorOnlineLicense).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(privacyPolicySpan, privacyStart, privacyStart + mCtx.getString(R.string.privacyPolicy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            policyText.setText(spannableText);
            // Without LinkMovementMethod, the clickable spans would not receive taps.
            policyText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // If anything fails, the policy text is left without its links, and view creation
            // continues.
            e.printStackTrace();
        }

        // At creation a false Flag is posted; later changes come through clickCheck.
        EventBusHolder.bus.post(new Flag(false));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void saveInfoInMainPage(SaveRequestEvent saveRequestEvent) {
        if (policyCompat.isChecked()) {
            EventBusHolder.bus.post(new OrderInfoHolder(orderInfo));
        } else {
            // With the switch off, nothing is posted and the view scrolls to its bottom instead.
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }


    @OnCheckedChanged
    public void clickCheck(CompoundButton switchCompat, boolean checked) {
        // The switch's new state is posted as is, on every change.
        EventBusHolder.bus.post(new Flag(checked));
    }
}
