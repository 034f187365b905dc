/*
 * A dialog for renaming the current organization. show() binds the views through ButterKnife and
 * registers the dialog on the Otto bus, and dismiss() undoes both, so show must run before
 * dismiss. An OrganizationGroup event stores the list and pre-fills the name of the organization
 * whose id matches PreferenceStore.getOrgId(). Each text change checks the trimmed name, and the
 * error label's visibility alone decides whether save is enabled. Save writes the name into the
 * caller's JSON and sends an update request; a later group flagged selectAll closes the dialog.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.BaseRequest;
import app.api.OrganizationApi;
import bus.BusRegistrar;
import helpers.BusHelper;
import callback.ResponseCallback;
import kotlin.collections.MapsKt;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.OrganizationGroup;
import com.squareup.otto.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import kotlin.Pair;
import app.util.DebugLog;
import app.util.PreferenceStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Organization;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class EditOrgNameDlg extends Dialog {

    /**
     * Used both as the debug log tag and as the page name set on the update request.
     */
    public final String TAG = "EditOrgNameDlg";
    public final Context context;
    /**
     * Held by reference, so saving writes organization_name into the caller's own JSONObject
     * before sending it as the request body.
     */
    public final JSONObject orgInfoJson;
    /**
     * Stays null until getOrgList finds the organization matching the stored id; onEditOrgName
     * treats its name as the unchanged value that never shows an error.
     */
    public Organization selectedOrganization;
    /**
     * The latest list from the bus, used for the duplicate-name scan; null before the first event.
     */
    public List<Organization> organizationList;

    /**
     * Set in show() and used by dismiss(); null before the first show.
     */
    public Unbinder unbinder;
    @BindView(R.id.orgNameEditText)
    public EditText orgNameEditText;
    @BindView(R.id.orgNameEditTextDel)
    public ImageView orgNameEditTextDel;
    @BindView(R.id.orgNameError)
    public TextView orgNameError;
    @BindView(R.id.saveBtn)
    public TextView saveBtn;

    /**
     * Both arguments are checked with Kotlin's Intrinsics, which throws on null; the dialog uses
     * the loadingStyle theme.
     */
    public EditOrgNameDlg(Context context, JSONObject jsonObject) {
        super(context, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(context, "mCtx");
        Intrinsics.checkNotNullParameter(jsonObject, "orgInfoJSONObject");
        this.context = context;
        orgInfoJson = jsonObject;
    }

    /**
     * Throws once the view is unbound, that is before show() binds it or after dismiss() clears
     * it; the trailing throw is never reached because the helper always throws.
     */
    public final EditText getOrgNameEditText() {
        EditText editText = orgNameEditText;
        if (editText != null) return editText;
        Intrinsics.throwUninitializedPropertyAccessException("orgNameEditText");
        throw null;
    }

    public final TextView getOrgNameErrorText() {
        TextView textView = orgNameError;
        if (textView != null) return textView;
        Intrinsics.throwUninitializedPropertyAccessException("orgNameError");
        throw null;
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @Subscribe
    public final void getOrgList(OrganizationGroup organizationGroup) {
        Intrinsics.checkNotNullParameter(organizationGroup, "event");
        List<Organization> list = organizationGroup.organizations;
        // Assigned even when null, so an event without organizations clears the earlier list.
        organizationList = list;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(PreferenceStore.getOrgId(), list.get(i).getOrganizationId())) {
                    getOrgNameEditText().setText(list.get(i).getOrgName());
                    selectedOrganization = list.get(i);
                    break;
                }
            }
        }
        // A group flagged selectAll (the list fetched again after a save) closes the dialog and then
        // hides the loading dialog, after this instance has already unregistered.
        if (organizationGroup.selectAll) {
            dismiss();
            BusHelper.hideLoading(EventBusHolder.bus);
        }
    }

    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.orgNameEditTextDel:
                // Clearing fires onEditOrgName with an empty name, which hides the icon, shows the
                // 1 to 64 length error and disables save.
                getOrgNameEditText().getText().clear();
                break;
            case R.id.saveBtn:
                // Posted on the bus before the request starts; the loading dialog is hidden in
                // getOrgList when the selectAll group arrives.
                EventBusHolder.bus.post(new DialogShownEvent());
                // BusRegistrar.buildPath assembles the x-refer-page value from PreferenceStore
                // around the /mobile-app/ prefix and the /settings suffix.
                String string = BusRegistrar.buildPath(PreferenceStore.INSTANCE, new StringBuilder().append("/mobile-app/"), "/settings");
                Map<String, String> headers = MapsKt.mapOf(new Pair<>("x-refer-page", string));
                try {
                    // The trimmed text is sent. An exception here is only printed, and the request
                    // below still goes out with whatever the JSON holds.
                    orgInfoJson.put("organization_name", StringUtils.trim(getOrgNameEditText().getText().toString()).toString());
                    DebugLog.debug(TAG, "EditOrgInfo = " + orgInfoJson);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                BaseRequest newRequest = new OrganizationApi.UpdateOrganization(context);
                newRequest.addHeaders(headers);
                newRequest.jsonBody = orgInfoJson;
                newRequest.setPageName(TAG);
                newRequest.listener = new ResponseCallback();
                newRequest.execute();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_edit_org_name);
        setCancelable(false);
    }

    @OnTextChanged
    public final void onEditOrgName(CharSequence chars) {
        Intrinsics.checkNotNullParameter(chars, "orgName");
        // The delete icon follows the untrimmed text, so input of only spaces shows the icon even
        // though the trimmed name is empty.
        if (getOrgNameEditText().getText().toString().length() > 0) {
            orgNameEditTextDel.setVisibility(View.VISIBLE);
        } else {
            orgNameEditTextDel.setVisibility(View.GONE);
        }
        String name = StringUtils.trim(getOrgNameEditText().getText().toString()).toString();
        Organization organization = selectedOrganization;
        // areEqual is null-safe; with no selected organization the name never counts as unchanged
        // and always gets validated.
        if (!Intrinsics.areEqual(organization != null ? organization.getOrgName() : null, name)) {
            if (name.length() > 64 || name.length() == 0) {
                getOrgNameEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                getOrgNameErrorText().setText(context.getString(R.string.orgNameLimitLength, Integer.valueOf(1), Integer.valueOf(64)));
                getOrgNameErrorText().setVisibility(View.VISIBLE);
            } else {
                // The name is taken when another organization already uses it
                List<Organization> list = organizationList;
                boolean duplicate = false;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Entries with the current org id are skipped, so keeping this
                        // organization's own name never counts as a duplicate.
                        if (Intrinsics.areEqual(name, list.get(i).getOrgName()) && !Intrinsics.areEqual(PreferenceStore.getOrgId(), list.get(i).getOrganizationId())) {
                            duplicate = true;
                            break;
                        }
                    }
                }
                if (!duplicate) {
                    getOrgNameEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
                    getOrgNameErrorText().setVisibility(View.GONE);
                } else {
                    getOrgNameEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                    getOrgNameErrorText().setText(context.getString(R.string.ERR_DUPLICATE_ORGANIZATION_NAME));
                    getOrgNameErrorText().setVisibility(View.VISIBLE);
                }
            }
        } else {
            getOrgNameEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
            getOrgNameErrorText().setVisibility(View.GONE);
        }
        // Save enablement depends only on the error label: hidden enables it at full opacity, and
        // visible disables it and dims it to 0.3.
        if (getOrgNameErrorText().getVisibility() == View.GONE) {
            TextView saveButton = saveBtn;
            if (saveButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                throw null;
            }
            saveButton.setEnabled(true);
            saveButton.setAlpha(1.0f);
        } else {
            TextView saveButton2 = saveBtn;
            if (saveButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                throw null;
            }
            saveButton2.setEnabled(false);
            saveButton2.setAlpha(0.3f);
        }
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void show() {
        super.show();
        Unbinder unbind = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbind, "bind(this)");
        unbinder = unbind;
        EventBusHolder.bus.register(this);
    }
}
