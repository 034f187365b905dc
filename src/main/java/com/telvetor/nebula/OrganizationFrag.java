/*
 * Shows the name and license type of the organization whose id matches the stored org id, and
 * shows or hides an edit button according to privileges. Data comes in over the event bus:
 * getOrgList stores the organization list, and when the event has selectAll set, updateOrgInfo
 * fills the two text views. getPrivileges shows the edit button only when write privilege holds
 * for the settings path. onCreateView has to run first, because it binds the views and sets the
 * context and headers that updateOrgInfo and onClickEdit use. onDestroyView releases the bindings.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import text.StringUtils;
import app.api.BaseRequest;
import app.api.OrganizationApi;

import com.telvetor.nebula.model.Organization;

import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagHolder3;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.StringIds;
import app.nebula.callbacks.UiTaskRunnable;

import paths.PathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationFrag extends BaseEventFragment {
    @BindView(R.id.orgNameText)
    public TextView orgNameText;
    @BindView(R.id.orgTypeText)
    public TextView orgTypeText;
    @BindView(R.id.editBtn)
    public TextView editBtn;

    public final TextView getEditBtn() {
        return editBtn;
    }

    @Override
    public final void refreshData() {
        // Posts three events, then redraws from whatever organization list is already stored,
        // without asking for a new one.
        EventBusHolder.bus.post(new ReservedSlotTwo());
        EventBusHolder.bus.post(new HideLedStatusEvent());
        EventBusHolder.bus.post(new FlagHolder3(true));
        updateOrgInfo();
    }

    public Unbinder unbinder;
    public Context context;

    /**
     * This stays null until the first OrganizationGroup event arrives, and updateOrgInfo does
     * nothing while it is null.
     */
    public List<Organization> organizations;
    /**
     * onCreateView builds this with a single x-refer-page entry naming the settings path, and
     * every organization request sends it.
     */
    public LinkedHashMap headers;

    public OrganizationFrag() {
    }

    public final void updateOrgInfo() {
        if (organizations != null) {
            int length = organizations.size();

            // Stops at the first organization whose id equals the stored org id. If none matches,
            // or the fragment is paused, both text views keep their previous text.
            for (int i = 0; i < length; ++i)
                if (Intrinsics.areEqual(organizations.get(i).getOrganizationId(), PreferenceStore.INSTANCE.getOrgId()) && !paused) {
                    orgNameText.setText(organizations.get(i).getOrgName());
                    String desc;
                    try {
                        // The license name is the name of a string resource id field
                        desc = context.getString(StringIds.class.getField(organizations.get(i).getLicenseDisplayName()).getInt(null));
                    } catch (Exception e) {
                        // If StringIds has no field with that name, or reading it fails, the raw
                        // license name is shown instead.
                        e.printStackTrace();
                        desc = organizations.get(i).getLicenseDisplayName();
                    }

                    orgTypeText.setText((CharSequence) desc);
                    return;
                }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_organization, container, false);
        Unbinder unbinder = ButterKnife.bind(this, rootView);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this, view)");
        this.unbinder = unbinder;
        // Taken from the container view. updateOrgInfo and onClickEdit both read it, so neither
        // should run before onCreateView.
        context = StringUtils.contextOf(container, "container!!.context");
        headers = MapsKt.linkedMapOf(new Pair<>("x-refer-page", PathUtils.appendPrivPath(PreferenceStore.INSTANCE, StringUtils.newStringBuilder("/mobile-app/"), "/settings")));
        return rootView;
    }

    @OnClick
    public final void onClickEdit() {
        // onSuccess calls hideLoading on the same bus once the response arrives.
        EventBusHolder.bus.post(new DialogShownEvent());
        BaseRequest request = new OrganizationApi.GetOrganization(context);
        request.addHeaders(headers);
        request.pageName = TAG;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String response) {
                StringUtils.hideLoading(EventBusHolder.bus);
                try {
                    // Only the body object is passed on. A response that is not JSON, or that has
                    // no body, ends in the catch, and nothing runs on the UI thread.
                    JSONObject body = (new JSONObject(response)).getJSONObject("body");
                    Activity activity = getActivity();
                    // getActivity returns null after the fragment is detached, so a late response
                    // is dropped.
                    if (activity != null) {
                        // Hands the body back to this fragment on the UI thread, where its views
                        // may be changed.
                        activity.runOnUiThread(new UiTaskRunnable(15, OrganizationFrag.this, body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        request.execute();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        if (unbinder == null) {
            // This call throws, so unbind is never reached with a null binder.
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
        }

        unbinder.unbind();
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Map<String, Long> privileges = event.privileges;
        boolean empty;
        // A null or empty map leaves the edit button's visibility as it was.
        if (privileges != null && !privileges.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        if (!empty) {
            PrivilegeUtils privilegeUtils = PrivilegeUtils.INSTANCE;
            // This is the same settings path that onCreateView puts in the request headers.
            String path = PathUtils.appendPrivPath(PreferenceStore.INSTANCE, StringUtils.newStringBuilder("/mobile-app/"), "/settings");
            PrivilegeUtils.PrivilegeType writeType = PrivilegeUtils.PrivilegeType.WRITE;
            boolean canWrite = privilegeUtils.hasPrivilege(privileges, path, writeType);
            TextView editButton = this.getEditBtn();
            if (canWrite) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
        }

    }

    @Subscribe
    public final void getOrgList(OrganizationGroup event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.organizations = event.organizations;
        // Without selectAll, the list is stored but the text views and the loading state stay as
        // they are until the next refresh.
        if (event.selectAll) {
            this.updateOrgInfo();
            StringUtils.hideLoading(EventBusHolder.bus);
        }

    }

    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A paused fragment ignores the event, so only an active one passes the back press to its
        // activity.
        if (!paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

    }
}
