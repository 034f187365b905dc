/*
 * Shows the organization's administrator list and opens add or detail screens, passing along
 * whether another administrator would exceed the plan's limit. onCreateView binds the views and
 * builds the x-refer-page header, which is used by both the administrators request and the
 * privilege check. refreshData sends the administrators request and sets a pending counter. Bus
 * events then fill in sites, organization type and write privilege, and refreshList builds the
 * adapter once the counter drops to zero. Each click passes its limit result to the next fragment
 * through an arguments bundle.
 */
package com.telvetor.nebula;

import app.api.BaseRequest;
import app.api.OrganizationApi;

import text.StringUtils;
import helpers.PagePaths;
import kotlin.Pair;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.telvetor.nebula.adapter.AdminsAdapter;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.Site;

import app.nebula.callbacks.AdminsListCallback;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagOptions;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.SiteListHolder;

import app.util.PreferenceStore;
import app.util.PrivilegeUtils;
import app.util.MapUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AdminsFrag extends BaseEventFragment {
    /**
     * Raw list that is cast to Administrator on every read; the adapter is built over this same
     * list object.
     */
    public ArrayList admins = new ArrayList<>();
    @BindView(R.id.addBtn)
    public ImageView addBtn;
    public AdminsAdapter adapter;
    public Context context;
    /**
     * Holds a single x-refer-page entry built in onCreateView, and getPrivileges reads it back, so
     * that event must come after view creation.
     */
    public LinkedHashMap headers;
    public boolean hasWritePrivilege;
    @BindView(R.id.listView)
    public ListView listView;
    /**
     * Stays NONE until an OrganizationGroup event matches the stored organization, and with NONE
     * isAdminLimitReached never reports a limit.
     */
    public Organization.OrgType orgType = Organization.OrgType.NONE;
    public int pendingRequests;
    public List<Site> sites;
    public Unbinder unbinder;

    @Override
    public final void refreshData() {
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        bus.post(new ReservedSlotTwo());
        // The counter is 1 before the request and 2 after it is sent. getSiteList lowers it by one
        // per event and rebuilds the list only at zero, so a single SiteListHolder event brings it
        // to 1 and leaves the list unchanged.
        this.pendingRequests = 1;
        BaseRequest request = new OrganizationApi.GetAdministrators(this.context);
        request.addHeaders(this.headers);
        String tag = this.tag;
        request.pageName = tag;
        request.listener = new AdminsListCallback(this);
        request.execute();
        this.pendingRequests++;
        bus.post(new FlagOptions(false, 1, null));
    }

    @OnClick
    public final void onClickAdd(View view) {
        boolean showMaxLimit = isAdminLimitReached(null);
        Fragment fragment = new AdminsAddFrag();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowMaxLimit", showMaxLimit);
        fragment.setArguments(bundle);
        EventBusHolder.bus.post(new FragmentEvent(fragment, true));
    }

    // Counts activated administrators other than the service account and the given one.
    public final boolean isAdminLimitReached(Administrator currentAdmin) {
        int count = 0;
        int size = this.admins.size();
        for (int i = 0; i < size; i++) {
            if (((Administrator) this.admins.get(i)).isActivated() && !Objects.equals(((Administrator) this.admins.get(i)).getEmail(), "service.admin@vendor.example") && (currentAdmin == null || !Objects.equals(((Administrator) this.admins.get(i)).getEmail(), currentAdmin.getEmail()))) {
                count++;
            }
        }
        // Only FREE and PLUS plans have a cap: a FREE organization with five counted
        // administrators returns true, while any other type returns false whatever the count.
        if ((this.orgType == Organization.OrgType.FREE && count >= 5) || (this.orgType == Organization.OrgType.PLUS && count >= 8)) {
            return true;
        }
        return false;
    }

    @OnItemClick
    public final void onItemClick(int position) {
        Administrator administrator = (Administrator) this.admins.get(position);
        // Passing the tapped administrator leaves it out of the count: in a FREE organization with
        // five active administrators including this one, the count is 4 and the result is false.
        boolean showMaxLimitMsg = isAdminLimitReached((Administrator) this.admins.get(position));
        Fragment fragment = new AdminsDetailFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("adminsInfo", administrator);
        bundle.putBoolean("isShowMaxLimitMsg", showMaxLimitMsg);
        fragment.setArguments(bundle);
        EventBusHolder.bus.post(new FragmentEvent(fragment, true));
    }

    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        // Events arrive on a shared bus, so a paused fragment ignores back presses.
        if (this.paused) {
            return;
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Subscribe
    public final void getOrgList(OrganizationGroup orgGroupEvent) {
        List<Organization> orgList = orgGroupEvent.organizations;
        if (this.paused || orgList == null) {
            return;
        }
        int size = orgList.size();
        // Stops at the first organization whose id matches the stored one. A missing mode becomes
        // NONE, and if no organization matches, orgType keeps its previous value.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(orgList.get(i).getOrganizationId(), PreferenceStore.getOrgId())) {
                Organization.OrgType orgMode = orgList.get(i).getOrgMode();
                if (orgMode == null) {
                    orgMode = Organization.OrgType.NONE;
                }
                this.orgType = orgMode;
                return;
            }
        }
    }

    @Subscribe
    public final void getSiteList(SiteListHolder event) {
        this.sites = event.sites;
        int i = this.pendingRequests - 1;
        this.pendingRequests = i;
        if (i == 0) {
            refreshList();
        }
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
        boolean isEmpty = false;
        Map<String, Long> privileges = event.privileges;
        // A null or empty privilege map leaves hasWritePrivilege as it was instead of turning it
        // off.
        if (privileges == null || privileges.isEmpty()) {
            isEmpty = true;
        }
        if (!isEmpty) {
            String referPage = (String) this.headers.get("x-refer-page");
            this.hasWritePrivilege = PrivilegeUtils.hasPrivilege(privileges, referPage, PrivilegeUtils.PrivilegeType.WRITE);
        }
    }

    public final void refreshList() {
        // The adapter is created only on the first refresh and receives the sites list held at
        // that moment; later calls set the same adapter on the list view again.
        if (this.adapter == null) {
            this.adapter = new AdminsAdapter(this.admins, this.context, this.sites);
        }
        ListView listView = this.listView;
        listView.setAdapter(this.adapter);
        // 0 and 8 are View.VISIBLE and View.GONE, so the add button shows only with write
        // privilege.
        getAddBtn().setVisibility(this.hasWritePrivilege ? 0 : 8);
        StringUtils.register(EventBusHolder.bus);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_admins, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        this.context = StringUtils.contextOf(container, "container!!.context");
        Pair[] pairs = new Pair[1];
        // The header value starts from /mobile-app/, takes the stored organization's path from
        // PagePaths, and ends with /admins.
        StringBuilder builder = StringUtils.builderOf("/mobile-app/");
        String referPage = PagePaths.appendOrgPath(PreferenceStore.INSTANCE, builder, "/admins");
        pairs[0] = new Pair<>("x-refer-page", referPage);
        this.headers = MapUtils.linkedMapOf(pairs);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        // The binding nulls listView and addBtn; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    public final ImageView getAddBtn() {
        return this.addBtn;
    }
}
