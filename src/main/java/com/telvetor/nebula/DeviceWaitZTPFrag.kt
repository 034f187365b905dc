/*
 * Shows a device that is waiting for zero-touch provisioning (name, model, MAC, serial) and lets
 * the user open firewall setup, move the device to another site or remove it. Nearly all
 * coordination runs through the event bus: the fragment posts request events and reacts to
 * privilege, site-list, site-choice and device-list events. Two pending flags tie a button press
 * or request to the later event that completes it. The device record is read from the arguments in
 * onCreateView and is used by every later step.
 */
package com.telvetor.nebula

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.telvetor.nebula.dialog.RemoveFromSiteDlg
import com.telvetor.nebula.dialog.SiteListDlg
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.Site

import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.squareup.otto.Subscribe
import app.api.BaseRequest
import app.api.NebulaRequests

import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.DeviceDetailListState
import app.nebula.callbacks.DeviceHeaderRequest
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlagOptions
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.LoadingEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.RequestTag
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.StringPair

class DeviceWaitZTPFrag : BaseEventFragment() {
    companion object {
        @JvmStatic
        fun newInstance(d: DeviceDetailInfo): DeviceWaitZTPFrag {
            return DeviceWaitZTPFrag().apply {
                arguments = Bundle().apply { putSerializable("data", d) }
            }
        }
    }

    @BindView(R.id.ztpWarning) lateinit var ztpWarning: Button
    @BindView(R.id.deviceNameText) lateinit var deviceNameText: TextView
    @BindView(R.id.modelNameText) lateinit var modelNameText: TextView
    @BindView(R.id.macAddressText) lateinit var macAddressText: TextView
    @BindView(R.id.serialNumText) lateinit var serialNumText: TextView
    @BindView(R.id.moveToSiteBtn) lateinit var moveToSiteBtn: TextView
    @BindView(R.id.removeFromSiteBtn) lateinit var removeFromSiteBtn: TextView
    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context

    /**
     * Stays null until a SiteListHolder event arrives. While it is null, or holds only one site,
     * the move button is hidden.
     */
    private var sites: List<Site>? = null
    private var hasWritePermission = false
    private var canAddDevices = false
    private var deviceInfo = DeviceDetailInfo()
    /**
     * Set by the move button and cleared by the next SiteListHolder event. Site lists that arrive
     * without a click therefore only update the cache and never open the dialog.
     */
    private var pendingSiteSelect = false
    /**
     * Set when a move request is sent and cleared on request error. Otherwise the next
     * DeviceDetailListState event clears it, navigates back and posts the result message.
     */
    private var pendingRemoveOrMove = false
    /**
     * A null value selects the "removed" message, while any other value, including this initial
     * empty string, selects the move message.
     */
    private var changeSiteName: String? = ""

    override fun refreshData() {
        EventBusHolder.bus.run {
            post(HideLedStatusEvent())
            post(ReservedSlotTwo())
            // Falls back to the MAC address when the name is null or empty, and to an empty string
            // when commonInfo itself is null.
            deviceNameText.text = if (deviceInfo.commonInfo?.deviceName.isNullOrEmpty())
                deviceInfo.commonInfo?.macAddress ?: "" else deviceInfo.commonInfo?.deviceName
            modelNameText.text = deviceInfo.commonInfo?.modelName ?: ""
            macAddressText.text = deviceInfo.commonInfo?.macAddress ?: ""
            serialNumText.text = deviceInfo.commonInfo?.serialNumber ?: ""
            val refPage = linkedMapOf("x-refer-page" to
                    "/mobile-app/" + PreferenceStore.getOrgId() +
                            "/" + PreferenceStore.getSiteId() + "/firewall-setup")
            // The !! throws if the device has no id.
            post(DeviceHeaderRequest(deviceInfo.id!!, refPage, TAG))

            // Elvis binds tighter than ">", so this reads as (size ?: 0) > 1. A null list gives 0
            // and hides the button, while two sites with add permission show it.
            moveToSiteBtn.visibility = if (sites?.size ?: 0 > 1 && canAddDevices)
                View.VISIBLE else View.GONE

            removeFromSiteBtn.visibility = if (canAddDevices)
                View.VISIBLE else View.GONE
        }
    }

    @Subscribe
    fun getDeviceInfo(event: DeviceDetailListState) {
        if (pendingRemoveOrMove) {
            pendingRemoveOrMove = false
            // The display name is captured before navigating back, so the message still has it.
            val deviceName = deviceInfo.displayName
            activity?.onBackPressed()
            EventBusHolder.bus.run {
                // The message is addressed to "DevicesFrag", the screen expected after the back
                // navigation.
                val m = RequestMessage(
                        if (changeSiteName == null)
                            getString(R.string.removed, deviceName)
                        else getString(R.string.moveSiteToastMsg, deviceName, changeSiteName), "DevicesFrag")
                post(m)
            }
        }
    }

    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        // A null or empty list leaves both permission flags at their previous values, which start
        // as false.
        if (event.privileges.isNullOrEmpty()) return
        val ps = event.privileges
        run {
            // Write permission is checked on this org/site's firewall-setup path, built from the
            // stored org and site ids.
            hasWritePermission = PrivilegeUtils.hasPrivilege(ps,
                    "/mobile-app/" + PreferenceStore.getOrgId() +
                            "/" + PreferenceStore.getSiteId() + "/firewall-setup",
                    PrivilegeUtils.PrivilegeType.WRITE)
            ztpWarning.run {
                isEnabled = hasWritePermission
                if (!hasWritePermission)
                    // Removing the state-list animator drops the pressed-state animation, so the
                    // disabled button shows no touch feedback.
                    stateListAnimator = null
            }
            // This flag only affects the move and remove buttons when refreshData runs next,
            // because their visibility is set there.
            canAddDevices = PrivilegeUtils.hasPrivilege(event.privileges,
                    "/mobile-app/" + PreferenceStore.getOrgId() +
                            "/" + PreferenceStore.getSiteId() + "/add-devices",
                    PrivilegeUtils.PrivilegeType.WRITE)
        }
    }

    @Subscribe
    fun getSiteList(event: SiteListHolder) {
        sites = event.sites
        // The list is cached before this check, so it is kept even when no dialog is pending.
        if (sites == null || !pendingSiteSelect) return
        // Ends at the index of the last site whose id matches the stored site id, or stays -1 when
        // none matches.
        var selectedIdx = -1
        for (i in 0 until sites!!.size) {
            val site = sites!![i]
            if (site.siteId == PreferenceStore.getSiteId())
                selectedIdx = i
        }
        EventBusHolder.bus.run {
            post(LedStatusReadyEvent())
        }
        SiteListDlg(mCtx, selectedIdx, deviceInfo.commonInfo?.deviceType).show()
        pendingSiteSelect = false
    }

    @OnClick fun moveOrRemoveDevice(view: View) {
        when (view.id) {
            R.id.moveToSiteBtn -> {
                // No dialog is opened here. It opens once the site list arrives in getSiteList.
                pendingSiteSelect = true
                EventBusHolder.bus.run {
                    post(DialogShownEvent())
                    post(FlagOptions())
                }
            }

            R.id.removeFromSiteBtn -> {
                val deviceName = deviceInfo.displayName
                val removeFromSiteDlg = RemoveFromSiteDlg(mCtx, deviceName)
                removeFromSiteDlg.show()
            }
        }
    }

    /**
     * Handles the site chosen in the dialog: the key is the target site id and the value its name.
     */
    @Subscribe
    fun moveToSite(event: StringPair) {
        DebugLog.debug(TAG, "move to site")
        EventBusHolder.bus.run {
            post(LoadingEvent())
            // The flag is set before the request is sent and is reset only in onError. Success
            // waits for a DeviceDetailListState event to finish.
            pendingRemoveOrMove = true
            changeSiteName = event.value
            // The body has the form {"devices":[{mac, serial, name,
            // site_id}],"licenses":[],"dryrun":false}. An empty name or null key is sent as JSON
            // null.
            val j = JSONObject()
            try {
                val jArray = JSONArray()
                val jDevice = JSONObject().apply {
                    put("mac_address", deviceInfo.commonInfo?.macAddress)
                    put("serial_number", deviceInfo.commonInfo?.serialNumber)
                    put("device_name", if (deviceInfo.commonInfo?.deviceName.isNullOrEmpty())
                        JSONObject.NULL else deviceInfo.commonInfo?.deviceName)
                    put("site_id", event.key ?: JSONObject.NULL)
                }
                jArray.put(jDevice)
                j.put("devices", jArray)
                j.put("licenses", JSONArray())
                j.put("dryrun", false)
            }
            catch (e: JSONException) {
                // The request is still sent with whatever fields were added before the exception.
                e.printStackTrace()
            }
            val refPage = linkedMapOf("x-refer-page" to
                    "/mobile-app/" + PreferenceStore.getOrgId() +
                            "/" + PreferenceStore.getSiteId() + "/device/" + deviceInfo.id)
            val moveRequest = NebulaRequests.AddDevicesRequest(mCtx).apply {
                addHeaders(refPage)
                jsonBody = j
                pageName = this@DeviceWaitZTPFrag.TAG
                listener = object : BaseRequest.ErrorListener() {
                    override fun onError(msg: String, ctxName: String, errorBody: String?) {
                        DebugLog.debug("move to site error ", msg)
                        pendingRemoveOrMove = false
                        // RequestTag is posted on both error and success, carrying this fragment's
                        // tag.
                        EventBusHolder.bus.post(RequestTag(this@DeviceWaitZTPFrag.TAG))
                    }

                    override fun onSuccess(json: String?) {
                        DebugLog.debug("move to site ", json)
                        EventBusHolder.bus.post(RequestTag(this@DeviceWaitZTPFrag.TAG))
                    }
                }
            }
            moveRequest.execute()
        }
    }

    @OnClick
    fun showInitialSetup() {
        // Matches ztpWarning being disabled: without firewall-setup write permission the tap does
        // nothing.
        if (!hasWritePermission)
            return
        // A missing device id is passed as an empty string.
        EventBusHolder.bus.post(FragmentEvent(DeviceFirewallSetupFrag.newInstance(
                deviceInfo.id ?: "", WizardCreateOrgSiteFrag.PageStatus.NONE, linkedMapOf<Any, Any>()), true))
    }

    @OnClick
    fun showOfflineInfo() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://forum.example/en/discussion/13685"))
        startActivity(intent)
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        // Back events that arrive while this fragment is paused are ignored.
        if (paused)
            return
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val myView = inflater.inflate(R.layout.fragment_wait_ztp, container, false).apply {
            unBinder = ButterKnife.bind(this@DeviceWaitZTPFrag, this)
        }

        // The container's context is kept for the dialogs and the network request. The !! throws
        // if the fragment is inflated without a container.
        mCtx = container!!.context
        arguments?.run {
            // When "data" is absent, deviceInfo keeps its default empty DeviceDetailInfo.
            if (getSerializable("data") == null) return myView
            deviceInfo = this.getSerializable("data") as DeviceDetailInfo
        }
        return myView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view bindings made in onCreateView, so the bound views must not be used
        // after this point.
        unBinder.unbind()
    }
}
