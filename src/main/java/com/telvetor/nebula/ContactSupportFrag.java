/*
 * Runs the contact-support screen. It picks up the current organization and the user's privileges
 * from bus events, decides whether the support-request and support-access entries can be used, and
 * handles taps by posting FragmentEvents or starting other screens. onCreateView must run first,
 * because it binds the views and builds the header map that getPrivileges passes to PrivilegeUtils
 * and to the OrganizationApi requests. getPrivileges counts the requests it starts in accessState,
 * and refreshData reads that counter along with the organization chosen by getOrgList.
 * updateSupportNoteView is static and takes the fragment; it works out the support-request state
 * again from devicesDetail, mspInfo and organization.
 */
package com.telvetor.nebula;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.dialog.DelAccountDlg;
import com.telvetor.nebula.model.DevicesDetail;
import com.telvetor.nebula.model.LicensesInfo;
import com.telvetor.nebula.model.MSPCustomizedInfo;
import com.telvetor.nebula.model.Organization;

import app.api.OrganizationApi;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.ContactSupportCallback;
import app.nebula.callbacks.DelAccountEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.LicenseInfoCallback;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ContactSupportFrag extends BaseEventFragment {
    /**
     * Taken from the container in onCreateView and later passed to the API requests and the delete
     * dialog.
     */
    public Context context;

    /**
     * Set by getPrivileges from the NCCPRO privilege and handed to ContactSupportAddFrag when the
     * request form opens.
     */
    public boolean proEnabled;
    /**
     * Starts true and is recomputed by refreshData from the organization's access; onClick opens
     * the support-access screen only while it is true.
     */
    public boolean supportAccessEnabled = true;
    /**
     * Both getPrivileges and updateSupportNoteView set this, and onClick checks it before opening
     * the request form.
     */
    public boolean supportRequestEnabled;

    /**
     * Chosen by getOrgList and null until a matching organization arrives; refreshData treats null
     * as having no access.
     */
    public Organization organization;
    public DevicesDetail devicesDetail;
    /**
     * Created here so that updateSupportNoteView can read getEits without a null check.
     */
    public MSPCustomizedInfo mspInfo;

    /**
     * Null until onCreateView builds it with one x-refer-page entry, so getPrivileges depends on
     * the view already existing.
     */
    public LinkedHashMap header;
    /**
     * refreshData posts LedStatusReadyEvent only when this is 0.
     */
    public int accessState;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    public Unbinder unbinder;
    @BindView(R.id.supportNote)
    public TextView supportNote;
    @BindView(R.id.mspLayout)
    public LinearLayout mspLayout;
    @BindView(R.id.mspContent)
    public TextView mspContent;
    @BindView(R.id.supportRequestLayout)
    public ConstraintLayout supportRequestLayout;
    @BindView(R.id.supportAccessBtn)
    public TextView supportAccessBtn;

    public ContactSupportFrag() {
        mspInfo = new MSPCustomizedInfo();
    }

    @Override
    public final void refreshData() {
        EventBusHolder.bus.post(new HideLedStatusEvent());
        EventBusHolder.bus.post(new ReservedSlotTwo());

        // Support access needs read-write access or ownership, and a null getOwner counts as not
        // owner. Example: RW access with a null owner enables it; non-RW access with owner false
        // disables it.
        if (organization != null && (organization.getAccess() == Organization.Privileges.RW
                || (organization.getOwner() != null && organization.getOwner()))) {
            supportAccessEnabled = true;
        } else {
            supportAccessEnabled = false;
            // Dims the button, and onClick ignores taps on it while supportAccessEnabled is false.
            supportAccessBtn.setAlpha(0.3f);
        }

        // Example: with read access and no pro privilege, getPrivileges leaves accessState at 2,
        // so nothing is posted here; when it started no request, accessState is 0 and the event
        // goes out.
        if (accessState == 0) {
            EventBusHolder.bus.post(new LedStatusReadyEvent());
        }
    }

    @Subscribe
    public final void getOrgList(OrganizationGroup message) {
        // Ignored while paused, so organization keeps its last value.
        if (paused) {
            return;
        }
        List<Organization> orgList = message.organizations;
        // A null list, or a list without the stored org id, leaves organization unchanged; the
        // first match wins.
        if (orgList != null) {
            for (int i = 0; i < orgList.size(); i++) {
                boolean isTheOne = Objects.equals(orgList.get(i).getOrganizationId(),
                        PreferenceStore.INSTANCE.getOrgId());
                if (isTheOne) {
                    organization = orgList.get(i);
                    break;
                }
            }
        }
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent message) {
        // Null or empty privileges post ReservedSlotTwo and return early, leaving the flags and
        // accessState from the previous run.
        if (message.privileges == null || message.privileges.isEmpty()) {
            EventBusHolder.bus.post(new ReservedSlotTwo());
            return;
        }

        PrivilegeUtils privilegeUtils = PrivilegeUtils.INSTANCE;
        // Every check uses the x-refer-page value from header as its page, so header must already
        // be built.
        proEnabled = privilegeUtils.hasPrivilege(message.privileges, (String) header.get(
                "x-refer-page"), PrivilegeUtils.PrivilegeType.NCCPRO);

        privilegeUtils.hasPrivilege(message.privileges, (String) header.get(
                "x-refer-page"), PrivilegeUtils.PrivilegeType.MSP);

        boolean mspReadAccess = privilegeUtils.hasPrivilege(message.privileges, (String) header.get(
                "x-refer-page"), PrivilegeUtils.PrivilegeType.READ);
        boolean mspWriteAccess = privilegeUtils.hasPrivilege(message.privileges, (String) header.get(
                "x-refer-page"), PrivilegeUtils.PrivilegeType.WRITE);

        accessState = 0;  // Number of requests started below
        // Read access fetches MSP user info through GetUserInterface; without it the MSP section
        // is hidden.
        if (mspReadAccess) {
            accessState++;
            OrganizationApi.GetUserInterface getUserInterface =
                    new OrganizationApi.GetUserInterface(context);
            getUserInterface.addHeaders(header);
            getUserInterface.pageName = TAG;
            getUserInterface.listener = new ContactSupportCallback(this);
            getUserInterface.execute();
        } else {
            mspLayout.setVisibility(View.GONE);
        }


        // Support requests need both pro and write access. Example: pro true with write false dims
        // the layout but keeps the note and starts no inventory fetch; pro false also switches the
        // note to the pro text and fetches inventory devices.
        if (!proEnabled || !mspWriteAccess) {
            supportRequestEnabled = false;
            supportRequestLayout.setAlpha(0.3f);
            if (!proEnabled) {
                supportNote.setText(R.string.forPro);
                accessState++;
                OrganizationApi.GetInventoryDevices getInventoryDevices = new
                        OrganizationApi.GetInventoryDevices(context);
                getInventoryDevices.addHeaders(header);
                getInventoryDevices.pageName = TAG;
                getInventoryDevices.listener = new LicenseInfoCallback(this);
                getInventoryDevices.execute();
            }
        } else {
            supportRequestEnabled = true;
        }
    }

    @Subscribe
    public final void goToForm(DelAccountEvent message) {
        EventBusHolder.bus.post(new FragmentEvent(new
                DelAccountFormFrag(), true));
    }

    @OnClick({R.id.supportRequestLayout, R.id.supportAccessBtn, R.id.forumLayout,
            R.id.gwLedLayout, R.id.swLedLayout, R.id.apLedLayout, R.id.routerLedLayout, R.id.accsLedLayout, R.id
            .delAccountLayout})
    public final void onClick(View view) {
        Intent tab;
        // Each bound row maps to one action, and most actions open another screen by posting a
        // FragmentEvent on the bus.
        switch (view.getId()) {
            case R.id.supportRequestLayout:
                if (supportRequestEnabled) {
                    EventBusHolder.bus.post(new FragmentEvent(new
                            ContactSupportAddFrag(proEnabled), true));
                }
                break;
            case R.id.supportAccessBtn:
                if (supportAccessEnabled) {
                    EventBusHolder.bus.post(new FragmentEvent(new
                            TelvetorSupportAccessFrag(), true));
                }
                break;
            case R.id.forumLayout:
                Uri uri;
                uri = Uri.parse("https://community.example/en/categories/cloud");
                // Opens the community forum in whichever app handles ACTION_VIEW for this URI.
                tab = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(tab);
                break;

            case R.id.accsLedLayout:
                EventBusHolder.bus.post(new FragmentEvent(new
                        LedStatusAccsFrag(), true));
                break;
            case R.id.apLedLayout:
                EventBusHolder.bus.post(new FragmentEvent(new
                        LedStatusAPFrag(), true));
                break;
            case R.id.gwLedLayout:
                EventBusHolder.bus.post(new FragmentEvent(new
                        LedStatusFrag(), true));
                break;
            case R.id.routerLedLayout:
                EventBusHolder.bus.post(new FragmentEvent(new
                        LedStatusRouterFrag(), true));
                break;
            case R.id.delAccountLayout:
                new DelAccountDlg(context).show();
                break;


            case R.id.swLedLayout:
                EventBusHolder.bus.post(new FragmentEvent(new
                        LedStatusSwFrag(), true));
                break;
            default:
                break;
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent message) {
        // Skipped while paused, so a paused instance does not trigger the activity's back
        // handling.
        if (paused) {
            return;
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_support, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Keeps the container's context for requests and dialogs made after the view is created.
        context = container.getContext();

        // An insertion-ordered map with a single x-refer-page entry, which is added to request
        // headers and used as the page key for privilege checks.
        header = MapsKt.linkedMapOf(
                new Pair("x-refer-page", "/mobile-app/contact-support/support-request")
        );
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so code that touches views must not run after this.
        unbinder.unbind();
    }


    /**
     * First it may enable support requests based on licenses; then it may turn them off again
     * based on mspInfo and organization access.
     */
    public static final void updateSupportNoteView(ContactSupportFrag frag) {
        DevicesDetail devicesDetail = frag.devicesDetail;
        if (devicesDetail != null) {
            // The first EDP or GSP license whose status is none of activation window, grace period
            // or expired enables requests and ends the loop. Example: GSP/EXPIRED followed by EDP
            // with any other status: the first is skipped and the second enables. No licenses
            // leaves the state as it was.
            if (devicesDetail.getLicenses() != null && !devicesDetail.getLicenses().isEmpty()) {
                for (int i = 0; i < devicesDetail.getLicenses().size(); i++) {
                    if (Objects.equals(devicesDetail.getLicenses().get(i).getLicenseType(),
                            "EDP") || Objects.equals(devicesDetail.getLicenses().get(i).getLicenseType(), "GSP")) {
                        if (!(devicesDetail.getLicenses().get(i).getStatus() == LicensesInfo.LicenseStatus.ACTIVATION_WINDOW)
                                && !(devicesDetail.getLicenses().get(i).getStatus() == LicensesInfo.LicenseStatus.GRACE_PERIOD)
                                && !(devicesDetail.getLicenses().get(i).getStatus() == LicensesInfo.LicenseStatus.EXPIRED)) {
                            frag.supportRequestEnabled = true;
                            frag.supportRequestLayout.setAlpha(1f);
                            frag.supportNote.setText(R.string.supportContent);

                            break;
                        }
                    }
                }
            }
        }
        // Runs only when getEits equals false; a null or true result skips it. Example: eits
        // false, access not RW and requests enabled ends with requests disabled and dimmed.
        if (Objects.equals(frag.mspInfo.getEits(), false)) {
            Organization organization = frag.organization;
            if ((organization == null || organization.getAccess() != Organization.Privileges.RW)
                    && frag.supportRequestEnabled) {
                frag.supportRequestEnabled = false;
                frag.supportRequestLayout.setAlpha(0.3f);
                frag.supportNote.setText(R.string.supportContent);
            }
        }

        DebugLog.debug(frag.TAG, "updateSupportNoteView");
        Bus b = EventBusHolder.bus;
        // Posted whether or not anything changed above.
        b.post(new ReservedSlotTwo());
    }
}
