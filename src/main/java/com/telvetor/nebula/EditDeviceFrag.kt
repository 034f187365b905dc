/*
 * Runs the screen that edits one device's name, map location, photos, radio band for one slot and,
 * on SCR-type devices, its WAN port settings. The first refreshData call sends several requests
 * and counts them in pendingTasks; onTaskDone lowers the count, and when it reaches zero
 * refreshData runs again and fills the views from editedDevice, photos and wanConfig. Each edit
 * changes editedDevice, photos, deletedPhotoIds or wanConfigChanged and then calls
 * updateSaveButton, which compares the views with originalDevice through hasUnsavedChanges. Saving
 * sends one counted request for each changed area, and finishIfIdle closes the screen once none is
 * pending. WAN changes go through the cloud interfaces request when isConnectCC is set; otherwise
 * they go straight to the device, whose API URL is found by a UDP handshake and whose session key
 * comes from a password login.
 */
package com.telvetor.nebula

import app.api.ApiRequests
import app.api.BaseRequest
import app.api.ScrBaseRequest
import app.api.NebulaRequests
import app.net.ResponseListener
import app.net.UdpClient
import util.CommonUtils
import app.util.DebugLog
import app.util.DeviceTypes
import app.util.PhotoPathResolver
import app.util.PreferenceStore
import com.squareup.otto.Subscribe
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.EditDeviceCallback3
import app.nebula.callbacks.ApRadioSettingCallback
import app.nebula.callbacks.EditDeviceCallback2
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.BooleanEvent
import app.nebula.callbacks.ChooseAlbumPhotoEvent
import app.nebula.callbacks.CloseWanTypeDlgEvent
import app.nebula.callbacks.DeletePhotoCallback
import app.nebula.callbacks.DeletePhotoEvent
import app.nebula.callbacks.DestroyViewEvent
import app.nebula.callbacks.DeviceInfoEvent
import app.nebula.callbacks.DiscardChangeEvent
import app.nebula.callbacks.EditDeviceCallback
import app.nebula.callbacks.EditDeviceScrCallback
import app.nebula.callbacks.EditPhotoEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.DismissLoadingEvent as HideLoadingEvent
import app.nebula.callbacks.PlaceResponse
import app.nebula.callbacks.LoginDeviceApiEvent
import app.nebula.callbacks.OneDeviceInfoCallback
import app.nebula.callbacks.OrganizationGroup as OrgListEvent
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.ScrInterfaceCallback2 as ScrInterfaceCallback
import app.nebula.callbacks.ScrInterfaceCallback as ScrInterfaceUpdateCallback
import app.nebula.callbacks.SelectedBandEvent
import app.nebula.callbacks.ShowBandFlexDlgEvent
import app.nebula.callbacks.ShowDelPhotoDlgEvent
import app.nebula.callbacks.ShowLoadingEvent
import app.nebula.callbacks.TakePhotoEvent
import app.nebula.callbacks.WanPortCheckCallback
import com.telvetor.nebula.adapter.EditPhotoAdapter
import com.telvetor.nebula.dialog.BandFlexDlg
import com.telvetor.nebula.dialog.BandFlexHelpDlg
import com.telvetor.nebula.dialog.DiscardChangeDlg
import com.telvetor.nebula.dialog.EditWanConfigDlg
import com.telvetor.nebula.dialog.PhotoDeleteDlg
import com.telvetor.nebula.dialog.PhotoLimitDlg
import com.telvetor.nebula.dialog.PhotoMenuDlg
import com.telvetor.nebula.dialog.SCRDevicePwdDlg
import com.telvetor.nebula.dialog.SCROfflineDlg
import com.telvetor.nebula.model.ConnectionInfo
import com.telvetor.nebula.model.Device
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.DevicePhotoInfo
import com.telvetor.nebula.model.MapDeviceInfo
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.Photo
import com.telvetor.nebula.model.PlaceData
import com.telvetor.nebula.model.SCRL3Conf
import com.telvetor.nebula.model.SCRWanPort
import com.telvetor.nebula.model.ScrBrocastDeviceInfo
import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

class EditDeviceFrag : BaseEventFragment(), ResponseListener {
    /**
     * Built in onCreateView with an x-refer-page entry for this org, site and device; every
     * NebulaRequests call on this screen adds it, while the ApiRequests calls to the device do
     * not.
     */
    lateinit var header: LinkedHashMap<String, String>
    /**
     * Radio settings JSON whose override_ap entry for this device saveChanges edits in place and
     * sends back whole; if it is null while a slot is selected, no radio update is sent and
     * finishIfIdle may close the screen.
     */
    var overrideApConfig: JSONObject? = null
    /**
     * The place chosen on the map, taken from PlaceResponse; when it is non-null, saveChanges
     * moves it to the head of the recent-places list kept in preferences.
     */
    var location: PlaceData? = null
    /**
     * WAN port array for the cloud path; on save its first element is patched in place from
     * wanConfig and the whole array, including any other ports left as they were, is sent.
     */
    var wanPorts: JSONArray? = null
    /**
     * Set when the WAN dialog closes with a positive BooleanEvent; hasUnsavedChanges counts it
     * only while the WAN row is visible.
     */
    var wanConfigChanged = false
    /**
     * True while EditWanConfigDlg is showing, so discardChange ignores DiscardChangeEvent until
     * closeWanTypeDlg clears it.
     */
    var wanTypeDlgOpen = false
    /**
     * Both launchers are registered in onCreateView; on a grant they continue straight into the
     * camera or gallery flow, and a denial does nothing.
     */
    lateinit var cameraPermissions: ActivityResultLauncher<String>
    lateinit var photoPermissions: ActivityResultLauncher<String>
    /**
     * Kept only when a UDP reply's MAC matches this device; onReply builds the stored device API
     * URLs from its first supported API version.
     */
    var scrBroadcastInfo: ScrBrocastDeviceInfo? = null
    /**
     * Base object for the direct-device WAN update; when it is non-null, its own fields are
     * overwritten by the save path instead of a fresh object being used.
     */
    var ethWanObj: JSONObject? = null
    var loginPending = false
    // WAN-port check retries so far (the Java callbacks count and reset it) and their limit.
    @JvmField
    var slotLimit = 0
    var isShowBandFlexDlg = false
    /**
     * Read from arguments; when true, WAN edits go through the cloud interfaces request and the
     * offline, discovery and password checks on the WAN row are skipped.
     */
    var isConnectCC = false
    lateinit var unBinder: Unbinder
    lateinit var mCtx: Context
    /**
     * Count of requests still unanswered; countPending changes it under a lock, but onClick sets
     * it to 0 before a save and refreshData sets it to 1 on the first load.
     */
    var pendingTasks: Int = 0

    /** Counts a request in (1) or its answer out (-1) under the fragment's lock, as answers arrive on several threads; returns what remains. */
    @Synchronized
    fun countPending(change: Int): Int {
        pendingTasks += change
        return pendingTasks
    }
    /**
     * Location JSON from the map screen; saveChanges reads labels, located_type, address,
     * geolocation and description from it, and while it is null no device-settings request is
     * sent.
     */
    var locationObj: JSONObject? = null
    var photoAdapter: EditPhotoAdapter? = null
    /**
     * photoFile is the camera's output file, photoUri the image moving from capture or gallery
     * through cropping, and photoGeoLocation the latitude and longitude read from its EXIF data.
     */
    var photoFile: File? = null
    var photoUri: Uri? = null
    var photoGeoLocation: ArrayList<Double>? = null
    /**
     * Photos as they are shown; those whose isChange is true are uploaded on save, and server
     * photos loaded by requestPhotos start unchanged.
     */
    var photos = ArrayList<Photo>()
    /**
     * originalDevice is the baseline for hasUnsavedChanges, while editedDevice takes the name
     * typed and the location picked.
     */
    var originalDevice = Device()
    var editedDevice = Device()
    /**
     * -1 means the next cropped image is added as a new photo; any other value is the index that
     * the crop replaces or that deletePhoto removes.
     */
    var editPhotoIndex: Int = -1
    var firstLoad = true
    /**
     * Server ids sent for deletion on save; a photo replaced by a new crop also has its old id
     * added here.
     */
    var deletedPhotoIds = ArrayList<String>()
    /**
     * Starts at 5 and drops to 1 when getOrgList finds the current org on the FREE or PLUS plan;
     * nothing shown raises it again.
     */
    var maxPhotos = 5
    /**
     * originalBandText is compared only when it is not empty; selectedBandText is what refreshData
     * writes back into the band view.
     */
    var originalBandText = ""
    var selectedBandText = ""
    var originalWanPorts: List<SCRWanPort> = ArrayList()
    /**
     * The same object is handed to EditWanConfigDlg, and the save paths read wanConfig after the
     * dialog closes, so the dialog's edits reach the save through this shared instance.
     */
    var wanConfig = SCRWanPort()
    @JvmField
    var unusedLimit = 10
    var deviceDetailInfo = DeviceDetailInfo()
    /**
     * A value of -1 hides the band row and skips the radio update; otherwise it is the slot idx
     * matched in override_ap.
     */
    var selectSlotIdx = -1

    companion object

    /**
     * ButterKnife binds these views in onCreateView and releases them in onDestroyView, so they
     * can only be used between those two calls.
     */
    @BindView(R.id.addPhotoBtn)
    lateinit var addPhotoBtn: TextView

    @BindView(R.id.bandFlexHelpIcon)
    lateinit var bandFlexHelpIcon: ImageView

    @BindView(R.id.bandFlexLabel)
    lateinit var bandFlexLabel: TextView

    @BindView(R.id.bandFlexText)
    lateinit var bandFlexText: TextView

    @BindView(R.id.deviceNameEditText)
    lateinit var deviceNameEditText: EditText

    @BindView(R.id.deviceNameEditTextDel)
    lateinit var deviceNameEditTextDel: ImageView

    @BindView(R.id.deviceNameError)
    lateinit var deviceNameError: TextView

    @BindView(R.id.devicePhotoLabel)
    lateinit var devicePhotoLabel: TextView

    @BindView(R.id.locationLabel)
    lateinit var locationLabel: TextView

    @BindView(R.id.locationText)
    lateinit var locationText: TextView

    @BindView(R.id.photoListView)
    lateinit var photoListView: ListView

    @BindView(R.id.saveBtn)
    lateinit var saveBtn: Button

    @BindView(R.id.title)
    lateinit var title: TextView

    @BindView(R.id.wanTypeLabel)
    lateinit var wanTypeLabel: TextView

    @BindView(R.id.wanTypeText)
    lateinit var wanTypeText: TextView

    /**
     * Runs on every change to the name field, including the setText calls in showDeviceInfo, so
     * filling the field in code also revalidates it and refreshes the save button.
     */
    @OnTextChanged(R.id.deviceNameEditText)
    fun onEditDeviceName(name: CharSequence) {
        if (name.toString().length > 0) {
            deviceNameEditTextDel.visibility = View.VISIBLE
        } else {
            deviceNameEditTextDel.visibility = View.GONE
        }

        // A name is only checked when it differs from the original or is empty. For example, with
        // an original "AP-1", clearing the field gives length 0, which is outside 1..64, so the
        // error shows and updateSaveButton keeps Save disabled; typing "AP-1" again hides the
        // error whatever its length.
        if (originalDevice.getDeviceName() != name.toString() || name.toString().isEmpty()) {
            if (name.length in 1..64) {
                deviceNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
                deviceNameError.visibility = View.GONE
            } else {
                deviceNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
                deviceNameError.visibility = View.VISIBLE
            }
        } else {
            deviceNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            deviceNameError.visibility = View.GONE
        }
        editedDevice.setDeviceName(name.toString())
        updateSaveButton()
    }

    @OnClick(
        R.id.addPhotoBtn,
        R.id.bandFlexHelpIcon,
        R.id.bandFlexText,
        R.id.cancelBtn,
        R.id.deviceNameEditTextDel,
        R.id.locationText,
        R.id.saveBtn,
        R.id.wanTypeText
    )
    /**
     * One handler for all bound buttons, chosen by view id.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.addPhotoBtn -> {
                // Resetting the index makes the next crop result append a photo instead of
                // replacing one.
                editPhotoIndex = -1
                // With maxPhotos at 1 and one photo already listed, the limit dialog opens instead
                // of the photo menu.
                if (photos.size < maxPhotos) {
                    PhotoMenuDlg(mCtx, true, 0, maxPhotos).show()
                } else {
                    PhotoLimitDlg(mCtx, maxPhotos).show()
                }
            }
            R.id.bandFlexHelpIcon -> {
                val selectedItem = bandFlexText.text.toString()
                // The help dialog's mode depends on the visible band text matching the localized 5
                // GHz label exactly.
                val is5G = selectedItem == mCtx.getString(R.string.bandFlex5)
                BandFlexHelpDlg(mCtx, is5G).show()
            }
            R.id.bandFlexText -> {
                val selectedItem = bandFlexText.text.toString()
                BandFlexDlg(mCtx, selectedItem).show()
            }
            R.id.cancelBtn -> {
                // With unsaved edits the user must confirm in DiscardChangeDlg, whose
                // DiscardChangeEvent is handled by discardChange; the paused guard keeps a back
                // press from firing while the fragment is paused.
                if (hasUnsavedChanges()) {
                    DiscardChangeDlg(mCtx).show()
                } else {
                    if (!paused) activity?.onBackPressed()
                }
            }
            R.id.deviceNameEditTextDel -> deviceNameEditText.text.clear()

            R.id.locationText -> {
                // The device id falls back to an empty string, and the remaining fields come from
                // deviceDetailInfo's nullable common and connection info.
                val mapDeviceInfo = MapDeviceInfo(
                    deviceDetailInfo.getId() ?: "",
                    deviceDetailInfo.getCommonInfo()?.getDeviceName(),
                    deviceDetailInfo.getCommonInfo()?.getDeviceType(),
                    deviceDetailInfo.getConnection()?.getLightColor(),
                    deviceDetailInfo.getCommonInfo()?.getMacAddress(),
                    deviceDetailInfo.getCommonInfo()?.getModelName(),
                    0, false, false, emptyList()
                )

                val mapChangeLocationFrag =
                    MapChangeLocationFrag.newInstance(mapDeviceInfo, locationObj, false)
                // The map fragment is pushed through the event bus; getLocation handles the
                // PlaceResponse events that carry the location JSON saveChanges later needs.
                EventBusHolder.bus.post(FragmentEvent(mapChangeLocationFrag, true))
            }
            R.id.saveBtn -> {
                // The counter restarts for this save, and the loading overlay stays up until the
                // requests counted below are answered.
                pendingTasks = 0
                EventBusHolder.bus.post(ShowLoadingEvent())
                // The WAN row is visible only after showWanType, which refreshData calls for SCR
                // devices; every other device goes straight to saveChanges below.
                if (wanTypeText.visibility == View.VISIBLE) {
                    if (isConnectCC) {
                        // The WAN update is counted before saveChanges runs, so the finishIfIdle
                        // calls inside saveChanges see a non-zero count and do not close the
                        // screen before the interfaces update is sent.
                        if (wanPorts != null) countPending(1)
                        saveChanges()
                        if (wanPorts != null) {
                            try {
                                DebugLog.debug(TAG, "wanPortConfigObj = $wanPorts")
                                val param = JSONObject()
                                // Only the first port is edited; a missing l2_conf or l3_conf key
                                // makes getJSONObject throw, the catch below logs it, and no
                                // interfaces request is sent.
                                val wanPortObj = wanPorts?.getJSONObject(0)
                                // vlan_id is written only when VLAN is on; turning it off sets
                                // vlan_enabled false and leaves any earlier vlan_id in the object.
                                if (wanConfig.getL2Conf().getVlanEnabled()) {
                                    wanPortObj?.getJSONObject("l2_conf")?.put("vlan_enabled", true)
                                    wanPortObj?.getJSONObject("l2_conf")?.put("vlan_id", wanConfig.getL2Conf().getVlanId())
                                } else {
                                    wanPortObj?.getJSONObject("l2_conf")?.put("vlan_enabled", false)
                                }
                                when (wanConfig.getL3Conf().getWanType()) {
                                    SCRL3Conf.WANType.DHCP -> {
                                        wanPortObj?.getJSONObject("l3_conf")?.put("wan_type", "DHCP")
                                    }
                                    SCRL3Conf.WANType.STATIC_IP -> {
                                        wanPortObj?.getJSONObject("l3_conf")?.put("wan_type", "STATIC_IP")
                                        // An existing static_ip object is updated in place, so
                                        // keys not written here are kept; a new object is attached
                                        // only when none was there.
                                        val staticIpObj =
                                            wanPortObj?.getJSONObject("l3_conf")?.optJSONObject("static_ip") ?: JSONObject()
                                        staticIpObj.put("ipv4_address", wanConfig.getL3Conf().getStaticIp()?.getIpv4Address() ?: "")
                                        staticIpObj.put("ipv4_subnet_mask", wanConfig.getL3Conf().getStaticIp()?.getIpv4SubnetMask() ?: "")
                                        staticIpObj.put("gateway", wanConfig.getL3Conf().getStaticIp()?.getGateway() ?: "")
                                        // DNS servers are copied in order; with none configured an
                                        // empty array is sent.
                                        val dnsArray = JSONArray()
                                        if (!wanConfig.getL3Conf().getStaticIp()?.getDnsServers().isNullOrEmpty()) {
                                            for (i in wanConfig.getL3Conf().getStaticIp()!!.getDnsServers().indices) {
                                                dnsArray.put(wanConfig.getL3Conf().getStaticIp()!!.getDnsServers()[i])
                                            }
                                        }
                                        staticIpObj.put("dns_servers", dnsArray)
                                        if (wanPortObj?.getJSONObject("l3_conf")?.optJSONObject("static_ip") == null) {
                                            wanPortObj?.getJSONObject("l3_conf")?.put("static_ip", staticIpObj)
                                        }
                                    }
                                    // Both PPPoE types write username and password; only PPPOE_IP
                                    // also writes ipv4_address and dns_servers, and the pppoe
                                    // object is attached only if it was missing.
                                    SCRL3Conf.WANType.PPPOE, SCRL3Conf.WANType.PPPOE_IP -> {
                                        val pppoeObj =
                                            wanPortObj?.getJSONObject("l3_conf")?.optJSONObject("pppoe") ?: JSONObject()
                                        if (wanConfig.getL3Conf().getWanType() == SCRL3Conf.WANType.PPPOE) {
                                            wanPortObj?.getJSONObject("l3_conf")?.put("wan_type", "PPPOE")
                                        } else {
                                            wanPortObj?.getJSONObject("l3_conf")?.put("wan_type", "PPPOE_IP")
                                            pppoeObj.put("ipv4_address", wanConfig.getL3Conf().getPppoe()?.getIpv4Address() ?: "")
                                            val dnsArray = JSONArray()
                                            if (!wanConfig.getL3Conf().getPppoe()?.getDnsServers().isNullOrEmpty()) {
                                                for (i in wanConfig.getL3Conf().getPppoe()!!.getDnsServers().indices) {
                                                    dnsArray.put(wanConfig.getL3Conf().getPppoe()!!.getDnsServers()[i])
                                                }
                                            }
                                            pppoeObj.put("dns_servers", dnsArray)
                                        }
                                        pppoeObj.put("username", wanConfig.getL3Conf().getPppoe()?.getUsername() ?: "")
                                        pppoeObj.put("password", wanConfig.getL3Conf().getPppoe()?.getPassword() ?: "")
                                        if (wanPortObj?.getJSONObject("l3_conf")?.optJSONObject("pppoe") == null) {
                                            wanPortObj?.getJSONObject("l3_conf")?.put("pppoe", pppoeObj)
                                        }
                                    }
                                    else -> {
                                    }
                                }
                                // mtu is removed from the port before sending, so it is never part
                                // of this update.
                                if (wanPortObj != null && wanPortObj.has("mtu")) {
                                    wanPortObj.remove("mtu")
                                }
                                param.put("wan_ports", wanPorts)
                                DebugLog.debug(TAG, "param = $param")
                                NebulaRequests.ScrInterfacesUpdateRequest(mCtx).let {
                                    it.addHeaders(header)
                                    it.pageName = TAG
                                    it.jsonBody = param
                                    // ScrInterfaceUpdateCallback is the import alias of
                                    // ScrInterfaceCallback, which is a different class from the
                                    // ScrInterfaceCallback alias (ScrInterfaceCallback2) used by
                                    // the read request in refreshData.
                                    it.listener = ScrInterfaceUpdateCallback(this)
                                    it.execute()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The cloud path ends here; saveChanges has already been called above.
                        return
                    }
                    // The direct path needs both the stored device API URL and a session key;
                    // without either, control falls through to a plain saveChanges and no WAN
                    // settings are sent.
                    if (PreferenceStore.getScrApiUrl().isNotEmpty() && PreferenceStore.getScrSessionKey().isNotEmpty()) {
                        // When ethWanObj exists, it is filled in and sent itself rather than a
                        // copy.
                        val param = ethWanObj ?: JSONObject()
                        try {
                            param.put("Name", "ETHWAN")
                            param.put("Status", "Down")
                            param.put("ConnectionTrigger", "AlwaysOn")
                            // DHCP sends IPoE with both static flags false; STATIC_IP sends IPoE
                            // with static address, mask, gateway and DNS; PPPOE sends PPPoE
                            // credentials only; PPPOE_IP sends PPPoE credentials plus a fixed
                            // address and DNS.
                            when (wanConfig.getL3Conf().getWanType()) {
                                SCRL3Conf.WANType.DHCP -> {
                                    param.put("Encapsulation", "IPoE")
                                    param.put("ipStatic", false)
                                    param.put("ipDnsStatic", false)
                                }
                                SCRL3Conf.WANType.STATIC_IP -> {
                                    param.put("Encapsulation", "IPoE")
                                    param.put("ipStatic", true)
                                    param.put("ipDnsStatic", true)
                                    param.put("IPAddress", wanConfig.getL3Conf().getStaticIp()?.getIpv4Address())
                                    param.put("SubnetMask", wanConfig.getL3Conf().getStaticIp()?.getIpv4SubnetMask())
                                    // Only the first DNS server is sent, or an empty string when
                                    // there is none.
                                    param.put("DNSServer", wanConfig.getL3Conf().getStaticIp()?.getDnsServers()?.firstOrNull() ?: "")
                                    param.put("GatewayIPAddress", wanConfig.getL3Conf().getStaticIp()?.getGateway())
                                }
                                SCRL3Conf.WANType.PPPOE -> {
                                    param.put("Encapsulation", "PPPoE")
                                    param.put("ipStatic", false)
                                    param.put("ipDnsStatic", false)
                                    param.put("pppUsername", wanConfig.getL3Conf().getPppoe()?.getUsername())
                                    param.put("pppPassword", wanConfig.getL3Conf().getPppoe()?.getPassword())
                                }
                                SCRL3Conf.WANType.PPPOE_IP -> {
                                    param.put("Encapsulation", "PPPoE")
                                    param.put("ipStatic", true)
                                    param.put("ipDnsStatic", true)
                                    param.put("pppUsername", wanConfig.getL3Conf().getPppoe()?.getUsername())
                                    param.put("pppPassword", wanConfig.getL3Conf().getPppoe()?.getPassword())
                                    param.put("IPAddress", wanConfig.getL3Conf().getPppoe()?.getIpv4Address())
                                    param.put("DNSServer", wanConfig.getL3Conf().getPppoe()?.getDnsServers()?.firstOrNull() ?: "")
                                }
                                else -> {
                                }
                            }
                            // VLANID is -1 whenever VLAN is off, and VLANEnable mirrors the same
                            // choice.
                            val vlanEnable: Boolean
                            if (wanConfig.getL2Conf().getVlanEnabled()) {
                                param.put("VLANID", wanConfig.getL2Conf().getVlanId())
                                vlanEnable = true
                            } else {
                                param.put("VLANID", -1)
                                vlanEnable = false
                            }
                            param.put("VLANEnable", vlanEnable)
                            // the logged copy leaves out the PPPoE password
                            val logParam = JSONObject(param.toString())
                            logParam.remove("pppPassword")
                            DebugLog.info(TAG, "param = $logParam")
                            // This request is not counted in pendingTasks, and this path returns
                            // without calling saveChanges, so only the WAN change is sent from
                            // here.
                            ApiRequests.QuickStartUpdateRequest(mCtx).let {
                                it.params = param
                                it.contextName = TAG
                                it.callback = EditDeviceScrCallback(this)
                                it.execute()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A failure while building the body hides the loading overlay, because
                            // no request will be answered.
                            EventBusHolder.bus.post(HideLoadingEvent())
                        }
                        return
                    }
                }
                saveChanges()
            }
            // On the direct path the checks run in order: the device must be online, then its API
            // URL must be known (otherwise a UDP handshake starts and onReply or onTimeout handles
            // the answer), then a session key must exist (otherwise the password dialog opens);
            // only then does the WAN dialog open.
            R.id.wanTypeText -> {
                if (!isConnectCC) {
                    if (deviceDetailInfo.getConnection()?.getStatus() != ConnectionInfo.Status.ONLINE) {
                        SCROfflineDlg(
                            mCtx,
                            deviceDetailInfo.getCommonInfo()?.getModelName() ?: ""
                        ).show()
                        return
                    }
                    if (PreferenceStore.getScrApiUrl().isEmpty()) {
                        EventBusHolder.bus.post(ShowLoadingEvent())
                        UdpClient(this).sendHandshake()
                        return
                    }
                    if (PreferenceStore.getScrSessionKey().isEmpty()) {
                        SCRDevicePwdDlg(mCtx).show()
                        return
                    }
                }
                showWanConfigDlg()
            }
        }
    }

    /**
     * Camera results come back as 1234 from takePhotoIntent and gallery results as 12345 from the
     * chooser; both lead to the crop activity started below with 203, whose result adds or
     * replaces a photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // On success photoUri is replaced by the cropped image; a crop error message is
                // posted to the bus for display.
                photoUri = result.uri
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                if (error != null) {
                    val errMsg = error.message
                    if (!errMsg.isNullOrEmpty()) {
                        EventBusHolder.bus.post(RequestMessage(errMsg, TAG))
                    }
                }
            }
            // For a new photo, a Photo is built with the camera file if there was one; a replaced
            // photo takes the new URI, location and file, is marked changed, and has its old
            // server id queued for deletion.
            photoUri?.let {
                if (editPhotoIndex == -1) {
                    val photo = Photo(null, null, it, null, photoGeoLocation, true)
                    photoFile?.let { file -> photo.setCameraFile(file) }
                    photos.add(photo)
                } else {
                    photos[editPhotoIndex].apply {
                        setGeoLocation(photoGeoLocation)
                        setUri(photoUri)
                        photoFile?.let { file -> setCameraFile(file) }
                        markChanged()
                        getId()?.let { id -> deletedPhotoIds.add(id) }
                    }
                }
                refreshPhotoList()
                editPhotoIndex = -1
                photoUri = null
                photoFile = null
                updateSaveButton()
            }
            // These are cleared on every crop result so no URI or location carries over into the
            // next pick.
            photoUri = null
            photoGeoLocation = null
        } else if (requestCode == 1234 || requestCode == 12345) {
            if (resultCode == Activity.RESULT_OK) {
                // Gallery picks carry their URI in the result data; camera results carry none, so
                // photoUri keeps the FileProvider URI set in takePhotoIntent.
                if (requestCode == 12345 && data != null && data.data != null) {
                    photoUri = data.data
                }
                DebugLog.debug(TAG, "photoUri = $photoUri")
                val uri = photoUri
                if (uri != null) {
                    var geoLocation: ArrayList<Double>? = null
                    var input: InputStream? = null
                    try {
                        input = mCtx.contentResolver.openInputStream(uri)
                        if (input != null) {
                            // Location is read from the image's EXIF data; when it is missing or
                            // reading fails, geoLocation stays null and the photo is still
                            // cropped, just without a location.
                            val exif = ExifInterface(input)
                            DebugLog.info(TAG, "exifInterface = $exif")
                            val latLong = exif.latLong
                            if (latLong != null) {
                                geoLocation = ArrayList()
                                geoLocation.add(latLong[0])
                                geoLocation.add(latLong[1])
                                DebugLog.info(
                                    TAG,
                                    "geoLocation = ${geoLocation[0]} ${geoLocation[1]}"
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            input?.close()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    photoGeoLocation = geoLocation
                    DebugLog.debug(TAG, "photoUri geoLocation = $photoGeoLocation")
                    val imageSourceUri = photoUri
                    // Default crop options are validated before they go into the bundle the crop
                    // activity reads.
                    val cropImageOptions = CropImageOptions()
                    cropImageOptions.validate()

                    val intent = Intent()
                    intent.setClass(mCtx, CropImageActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable(
                        CropImage.CROP_IMAGE_EXTRA_SOURCE,
                        imageSourceUri
                    )
                    bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropImageOptions)
                    intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
                    startActivityForResult(intent, 203)
                }
            }
        }
    }

    /**
     * The container must be non-null, because mCtx is taken from it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_device, container, false)
        unBinder = ButterKnife.bind(this, view)
        mCtx = container!!.context
        arguments?.let {
            if (it.getSerializable("deviceInfo") != null) {
                deviceDetailInfo = it.getSerializable("deviceInfo") as DeviceDetailInfo
            }
            // Bundle.getInt returns 0 when the key is absent, so a missing selectSlotIdx selects
            // slot 0 and shows the band row instead of hiding it.
            selectSlotIdx = it.getInt("selectSlotIdx")
            isShowBandFlexDlg = it.getBoolean("isShowBandFlexDlg")
            isConnectCC = it.getBoolean("isConnectCC")
        }

        // The path combines the stored org and site ids with this device's id, which can read
        // "null" when it has no id.
        val customPage = "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/device/${deviceDetailInfo.getId()}"
        header = linkedMapOf("x-refer-page" to customPage)
        // The camera grant goes straight to takePhotoIntent; the storage grant opens the same
        // image chooser as chooseAlbumPhoto, using request code 12345.
        cameraPermissions = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                takePhotoIntent()
            }
        }
        photoPermissions = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    12345
                )
            }
        }
        return view
    }

    /**
     * Also hides the keyboard if a view still has focus, then empties the nebulaPhoto folder under
     * the app's pictures directory; only the files directly inside it are deleted, and any error
     * is logged and ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHolder.bus.post(DestroyViewEvent())
        unBinder.unbind()
        val activity = activity
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0
                )
            }
        }
        try {
            val storageDir = mCtx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val imageDir = File(storageDir!!.absolutePath + "/nebulaPhoto/")
            if (imageDir.isDirectory) {
                val children: Array<String> = imageDir.list()!!
                for (s in children) {
                    val deleted: Boolean = File(imageDir, s).delete()
                    DebugLog.debug(TAG, "deleted = $deleted")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the screen once no counted request is pending; the back press runs on the UI thread
     * and is skipped while paused.
     */
    fun finishIfIdle() {
        if (pendingTasks == 0) {
            activity?.runOnUiThread {
                if (!paused) activity?.onBackPressed()
            }
        }
    }

    /**
     * Lowers the count under the lock; the call that brings it to zero hides loading and reruns
     * refreshData on the UI thread. For example, a first load of an SCR device counts 1 for the
     * device plus photos, radio settings and interfaces (4 in all), so the fourth answer triggers
     * the repaint.
     */
    fun onTaskDone() {
        if (countPending(-1) == 0) {
            EventBusHolder.bus.post(HideLoadingEvent())
            activity?.runOnUiThread {
                refreshData()
            }
        }
    }

    /**
     * Compares what the views show, not only the model, against originalDevice; any single
     * difference is enough to return true.
     */
    fun hasUnsavedChanges(): Boolean {
        // With no original name the field shows the MAC address, so the MAC is the baseline here.
        if (originalDevice.getDeviceName().isNullOrEmpty()) {
            if (originalDevice.getMacAddress() != deviceNameEditText.text.toString()) {
                return true
            }
        } else {
            if (originalDevice.getDeviceName() != deviceNameEditText.text.toString()) {
                return true
            }
        }
        // An empty address, or the literal text "null", means unset, and the baseline is then the
        // location hint string that setLocationText shows.
        if (originalDevice.getAddress().isNullOrEmpty() || originalDevice.getAddress() == "null") {
            if (locationText.text.toString() != getString(R.string.editDeviceLocationHit)) {
                return true
            }
        } else {
            if (originalDevice.getAddress() != locationText.text.toString()) {
                return true
            }
        }
        val originalGeo = originalDevice.getGeolocation()
        if (originalGeo != null && originalGeo.isNotEmpty()) {
            // Assumes editedDevice has a geolocation with at least two values whenever the
            // original has any.
            val editedGeo = editedDevice.getGeolocation()!!
            if (!(originalGeo[0] == editedGeo[0] && originalGeo[1] == editedGeo[1])) {
                return true
            }
        } else if (!editedDevice.getGeolocation().isNullOrEmpty()) {
            return true
        }
        photos.forEach {
            if (it.isChange()) {
                return true
            }
        }
        if (deletedPhotoIds.size > 0) {
            return true
        }
        // The band only counts when an original band text is known.
        if (originalBandText.isNotEmpty() && originalBandText != bandFlexText.text.toString()) {
            return true
        }
        return wanTypeText.visibility == View.VISIBLE && wanConfigChanged
    }

    /**
     * Save is enabled only when the name error is hidden and something has changed; otherwise it
     * is disabled and drawn at 30% opacity.
     */
    fun updateSaveButton() {
        if (deviceNameError.visibility == View.GONE && hasUnsavedChanges()) {
            saveBtn.isEnabled = true
            saveBtn.alpha = 1f
        } else {
            saveBtn.isEnabled = false
            saveBtn.alpha = 0.3f
        }
    }

    /**
     * The first call sends the loading requests; every later call, such as the one from
     * onTaskDone, only paints the views from the loaded state.
     */
    override fun refreshData() {
        when (deviceDetailInfo.getCommonInfo()?.getDeviceType()) {
            DeviceCommonInfo.DeviceType.AP -> title.setText(R.string.editAp)
            DeviceCommonInfo.DeviceType.SWITCH -> title.setText(R.string.editSw)
            DeviceCommonInfo.DeviceType.ROUTER -> title.setText(R.string.editRouter)
            // ACCS devices have no location or photos, so those views are hidden here, and
            // saveChanges sends only their name.
            DeviceCommonInfo.DeviceType.ACCS -> {
                title.setText(R.string.editAccs)
                locationLabel.visibility = View.GONE
                locationText.visibility = View.GONE
                devicePhotoLabel.visibility = View.GONE
                addPhotoBtn.visibility = View.GONE
                photoListView.visibility = View.GONE
            }
            else -> title.setText(R.string.editGw)
        }
        if (selectSlotIdx != -1) {
            bandFlexLabel.visibility = View.VISIBLE
            bandFlexText.visibility = View.VISIBLE
            bandFlexHelpIcon.visibility = View.VISIBLE
        } else {
            bandFlexLabel.visibility = View.GONE
            bandFlexText.visibility = View.GONE
            bandFlexHelpIcon.visibility = View.GONE
        }

        if (firstLoad) {
            // Counts the device request sent just below; requestPhotos and the other reads add
            // their own counts to it.
            pendingTasks = 1

            val deviceId = deviceDetailInfo.getId() ?: ""
            val deviceType = deviceDetailInfo.getCommonInfo()?.getDeviceType()?.getValue()?.lowercase(Locale.getDefault()) ?: ""
            NebulaRequests.DeviceByTypeRequest(mCtx, deviceId, deviceType).let {
                it.addHeaders(header)
                it.pageName = TAG
                it.listener = OneDeviceInfoCallback(this)
                it.execute()
            }

            // ACCS devices skip photos and radio settings; SCR devices also fetch their
            // interfaces, which adds one more count.
            if (deviceDetailInfo.getCommonInfo()?.getDeviceType() != DeviceCommonInfo.DeviceType.ACCS) {
                requestPhotos()
                countPending(1)
                NebulaRequests.RadioSettingsRequest(mCtx).let {
                    it.addHeaders(header)
                    it.pageName = TAG
                    it.listener = ApRadioSettingCallback(this)
                    it.execute()
                }
                if (deviceDetailInfo.getCommonInfo()?.getDeviceType() == DeviceCommonInfo.DeviceType.SCR) {
                    countPending(1)
                    NebulaRequests.ScrInterfacesRequest(mCtx).let {
                        it.addHeaders(header)
                        it.pageName = TAG
                        it.listener = ScrInterfaceCallback(this)
                        it.execute()
                    }
                }
            }
            firstLoad = false
        } else {
            // The WAN row appears only for SCR devices, and the band view is reset to
            // selectedBandText on every repaint.
            showDeviceInfo()
            if (deviceDetailInfo.getCommonInfo()?.getDeviceType() == DeviceCommonInfo.DeviceType.SCR) {
                showWanType()
            }
            refreshPhotoList()
            bandFlexText.text = selectedBandText
            EventBusHolder.bus.post(HideLoadingEvent())
        }
    }

    fun showDeviceInfo() {
        val address = editedDevice.getAddress()
        // && binds tighter than ||, so the hint is shown when the location type is neither manual
        // nor address, or when the address is empty.
        if (editedDevice.getLocationType() != Device.LocationType.LOCATED_MANUALLY &&
            editedDevice.getLocationType() != Device.LocationType.LOCATED_ADDRESS ||
            address.isNullOrEmpty()
        ) {
            setLocationText("")
        } else {
            setLocationText(address)
        }
        // Without a saved name the field shows the MAC address, which is why hasUnsavedChanges
        // compares the field with the MAC in that case.
        if (editedDevice.getDeviceName().isNullOrEmpty()) {
            deviceNameEditText.setText(editedDevice.getMacAddress() ?: "")
        } else {
            deviceNameEditText.setText(editedDevice.getDeviceName())
        }
    }

    /**
     * An empty list hides the view and resets editPhotoIndex; otherwise the adapter is created
     * once and then only notified of changes.
     */
    fun refreshPhotoList() {
        if (photos.isEmpty()) {
            photoListView.visibility = View.GONE
            editPhotoIndex = -1
        } else {
            photoListView.visibility = View.VISIBLE
            if (photoAdapter == null) {
                photoAdapter = EditPhotoAdapter(mCtx, photos)
            } else {
                photoAdapter!!.notifyDataSetChanged()
            }
            photoListView.adapter = photoAdapter
            val scale: Float = mCtx.resources.displayMetrics.density
            val params = photoListView.layoutParams
            // The list is sized to show every row: count × 154 × density, plus dividers between
            // rows. For example, 3 photos at density 2.0 with 2 px dividers give (int)(924.5) +
            // 2×2 = 928 px.
            params.height = (photoAdapter!!.count * 154 * scale + 0.5f).toInt() + (photoListView.dividerHeight * (photoAdapter!!.count - 1))

            photoListView.layoutParams = params
            photoListView.requestLayout()
        }
    }

    /**
     * Sets the open flag before showing, so a DiscardChangeEvent that arrives while the dialog is
     * up does not close the screen.
     */
    fun showWanConfigDlg() {
        wanTypeDlgOpen = true
        EditWanConfigDlg(mCtx, wanConfig).show()
    }

    /**
     * Maps the enum to its label, and null to an empty string.
     */
    fun wanTypeToString(type: SCRL3Conf.WANType?): String {
        return when (type) {
            null -> ""
            SCRL3Conf.WANType.DHCP -> getString(R.string.dhcp)
            SCRL3Conf.WANType.STATIC_IP -> getString(R.string.staticIp)
            SCRL3Conf.WANType.PPPOE -> getString(R.string.pppoe)
            SCRL3Conf.WANType.PPPOE_IP -> getString(R.string.pppoeWithIp)
        }
    }

    @Subscribe
    fun closeWanTypeDlg(event: BooleanEvent) {
        // A true flag means the dialog's changes were accepted, so the row text is refreshed from
        // the shared wanConfig; the open flag is cleared either way.
        if (event.statePushNotification) {
            wanConfigChanged = true
            wanTypeText.text = wanTypeToString(wanConfig.getL3Conf().getWanType())
            updateSaveButton()
            DebugLog.debug(TAG, "userChangeWanConfig = $wanConfig")
            DebugLog.debug(TAG, "original wan info = $originalWanPorts")
        }
        wanTypeDlgOpen = false
    }

    @Subscribe
    fun clickEditPhoto(event: EditPhotoEvent) {
        // The menu gets the tapped index, which is kept so the next crop result replaces that
        // photo.
        PhotoMenuDlg(mCtx, false, event.index, maxPhotos).show()
        editPhotoIndex = event.index
    }

    @Subscribe
    fun takePhoto(event: TakePhotoEvent) {
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            mCtx, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        DebugLog.info(TAG, "hasCameraPermission = $hasCameraPermission")
        // Without camera permission the launcher asks for it, and its callback runs
        // takePhotoIntent on a grant.
        if (ContextCompat.checkSelfPermission(
                mCtx, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissions.launch(Manifest.permission.CAMERA)
        } else {
            takePhotoIntent()
        }
    }

    /**
     * Creates the output file in the app's pictures directory and passes a FileProvider URI to the
     * camera; covertToBase64Str checks for the same authority string to find this file again. If
     * the file cannot be created, the camera still starts, just without an output URI.
     */
    fun takePhotoIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val storageDir = mCtx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            photoFile = DeviceTypes.createImageFile(storageDir!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Continue only if the File was successfully created
        val file = photoFile
        if (file != null) {
            photoUri = FileProvider.getUriForFile(
                mCtx, "com.telvetor.nebula.fileprovider", file
            )
            DebugLog.info(TAG, "photoUri = $photoUri")
            DebugLog.info(TAG, "photoUri = ${photoUri?.path}")
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            takePictureIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        startActivityForResult(takePictureIntent, 1234)
    }

    @Subscribe
    fun chooseAlbumPhoto(event: ChooseAlbumPhotoEvent) {
        var permissionGranted = false
        // API 32 and below need READ_EXTERNAL_STORAGE; newer versions need READ_MEDIA_IMAGES, and
        // the launcher's callback opens the chooser once access is granted.
        if (Build.VERSION.SDK_INT <= 32) {
            permissionGranted = ContextCompat.checkSelfPermission(mCtx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else {
            permissionGranted = ContextCompat.checkSelfPermission(mCtx, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        }
        if (permissionGranted) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                12345
            )
        } else {
            if (Build.VERSION.SDK_INT <= 32) {
                photoPermissions.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                photoPermissions.launch(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }
    }

    @Subscribe
    fun selectedBand(event: SelectedBandEvent) {
        // selectedBandText keeps the choice so the repaint in refreshData shows it again.
        bandFlexText.text = event.band
        selectedBandText = event.band
        updateSaveButton()
    }

    /**
     * Sends, in order: device settings, the recent-place update (stored locally), photo deletions,
     * one upload of all changed photos, and the band change. Each request is counted before it is
     * sent, and finishIfIdle closes the screen when nothing was queued.
     */
    fun saveChanges() {
        val settingObj = locationObj
        if (settingObj != null) {
            try {
                DebugLog.debug(TAG, "deviceSettingObj = $settingObj")
                val deviceSettingObj = JSONObject()
                deviceSettingObj.put("device_name", deviceNameEditText.text.toString())
                if (deviceDetailInfo.getCommonInfo()?.getDeviceType() != DeviceCommonInfo.DeviceType.ACCS) {
                    // Any of these keys missing from the location JSON throws; the catch skips the
                    // request, and since countPending comes after the body is built, no count is
                    // left unanswered.
                    deviceSettingObj.put("labels", settingObj.getJSONArray("labels"))
                    deviceSettingObj.put("located_type", settingObj.getString("located_type"))
                    deviceSettingObj.put("address", settingObj.getString("address"))
                    deviceSettingObj.put("geolocation", settingObj.getJSONArray("geolocation"))
                    // A description holding the literal text "null" is sent as a JSON null.
                    deviceSettingObj.put(
                        "description",
                        if (settingObj.getString("description") == "null") JSONObject.NULL else settingObj.getString(
                            "description"
                        )
                    )
                }
                countPending(1)
                NebulaRequests.DeviceByTypeUpdateRequest(
                    mCtx,
                    deviceDetailInfo.getId() ?: "",
                    deviceDetailInfo.getCommonInfo()?.getDeviceType()?.getValue()?.lowercase(
                        Locale.ENGLISH
                    ) ?: ""
                ).let {
                    it.addHeaders(header)
                    it.pageName = TAG
                    it.jsonBody = deviceSettingObj
                    it.listener = EditDeviceCallback(this)
                    it.execute()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Recent places are a JSON list in preferences under "place". A place with the same id is
        // removed first, the new entry goes to the front, and the list is capped at 7: with 7
        // stored and a new place, the insert makes 8 and the last one is dropped.
        if (location != null) {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<PlaceData?>?>() {}.type
            var places: MutableList<PlaceData>? = gson.fromJson<MutableList<PlaceData>>(PreferenceStore.getPlace(), type)
            val timestamp = Calendar.getInstance().time.toString()
            val data = PlaceData(
                timestamp,
                location?.getAddress() ?: "",
                location?.getAddress() ?: "",
                location?.getLatLng()
            )
            if (!places.isNullOrEmpty()) {
                var idx = -1
                for (i in places.indices) {
                    if (location?.getPlaceId() == places[i].getPlaceId()) {
                        idx = i
                        break
                    }
                }
                if (idx >= 0) {
                    places.removeAt(idx)
                }
            } else {
                places = ArrayList()
            }
            places.add(0, data)
            if (places.size > 7) {
                places.removeAt(places.size - 1)
            }
            val placeStr = Gson().toJson(places)
            PreferenceStore.getPreferences().edit().putString("place", placeStr).apply()
        }
        // All queued ids go in one deletion request.
        if (deletedPhotoIds.size > 0) {
            countPending(1)
            val deletePhotoObj = JSONObject()
            try {
                val photoIds = JSONArray()
                for (i in deletedPhotoIds.indices) {
                    photoIds.put(deletedPhotoIds[i])
                }
                deletePhotoObj.put("photo_ids", photoIds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DebugLog.info(TAG, "delete = $deletePhotoObj")
            NebulaRequests.DeleteDevicePhotoRequest(
                mCtx, deviceDetailInfo.getId() ?: ""
            ).let {
                it.addHeaders(header)
                it.pageName = TAG
                it.jsonBody = deletePhotoObj
                it.listener = DeletePhotoCallback(this)
                it.execute()
            }
        }
        // The outer loop only finds the first changed photo, then counts once and sends one
        // request holding every changed photo that has a URI before breaking; photos whose
        // encoding comes back empty are left out of the array.
        for (i in photos.indices) {
            if (photos[i].isChange()) {
                countPending(1)
                val addPhotoObj = JSONObject()
                try {
                    val photoArray = JSONArray()
                    for (j in photos.indices) {
                        if (photos[j].isChange() && photos[j].getUri() != null) {
                            val photoObj = JSONObject()
                            val photoStr = covertToBase64Str(photos[j])
                            if (photoStr.isNotEmpty()) {
                                photoObj.put("photo", photoStr)
                                if (photos[j].getGeoLocation() == null) {
                                    photoObj.put(
                                        "geolocation", JSONObject.NULL
                                    )
                                    DebugLog.debug(TAG, "geolocation = null")
                                } else {
                                    val locationArray = JSONArray()
                                    for (l in photos[j].getGeoLocation()!!.indices) {
                                        locationArray.put(photos[j].getGeoLocation()!![l])
                                    }
                                    photoObj.put("geolocation", locationArray)
                                }
                                photoObj.put("description", JSONObject.NULL)
                                photoArray.put(photoObj)
                                DebugLog.info(TAG, "data = $photoObj")
                            }
                        }
                    }
                    addPhotoObj.put("photos", photoArray)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                NebulaRequests.AddDevicePhotoRequest(
                    mCtx, deviceDetailInfo.getId() ?: ""
                ).let {
                    it.addHeaders(header)
                    it.pageName = TAG
                    it.jsonBody = addPhotoObj
                    it.listener = EditDeviceCallback3(this)
                    it.execute()
                }
                break
            }
        }
        // Finds this device's override_ap entry by device_id and its slot by idx, then sets band:
        // the 5 GHz label gives "band50", the 6 GHz label gives "band60", and any other text falls
        // back to "band50".
        if (selectSlotIdx != -1) {
            val apConfig = overrideApConfig
            if (apConfig != null) {
                try {
                    countPending(1)
                    val overrideApArray = apConfig.getJSONArray("override_ap")
                    for (i in 0 until overrideApArray.length()) {
                        val apObj = overrideApArray.getJSONObject(i)
                        if (apObj.getString("device_id") == deviceDetailInfo.getId()) {
                            val radioArray = apObj.getJSONObject("radio").getJSONArray("slots")
                            for (j in 0 until radioArray.length()) {
                                val slotObj = radioArray.getJSONObject(j)
                                if (slotObj.getInt("idx") == selectSlotIdx) {
                                    val selectedItem = bandFlexText.text.toString()
                                    val selectedText = if (selectedItem == mCtx.getString(
                                            R.string.bandFlex5
                                        )
                                    ) "band50"
                                    else if (selectedItem == mCtx.getString(R.string.bandFlex6)) "band60" else "band50"
                                    slotObj.put("band", selectedText)
                                    break
                                }
                            }
                            break
                        }
                    }
                    NebulaRequests.RadioSettingsUpdateRequest(
                        mCtx
                    ).let {
                        it.addHeaders(header)
                        it.jsonBody = apConfig
                        it.pageName = TAG
                        it.listener = EditDeviceCallback2(this)
                        it.execute()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With no radio settings to send, and again with no location to send, the screen
            // closes at once if no other request was counted.
            if (overrideApConfig == null) {
                finishIfIdle()
            }
        }
        if (locationObj == null) {
            finishIfIdle()
        }
    }

    /**
     * Counts itself, then replaces the whole photo list with the server's photos, marked
     * unchanged; the list is redrawn on the UI thread unless the fragment is paused, and
     * onTaskDone runs even when parsing fails.
     */
    fun requestPhotos() {
        countPending(1)
        NebulaRequests.DevicePhotosRequest(
            mCtx, deviceDetailInfo.getId() ?: ""
        ).let {
            it.addHeaders(header)
            it.pageName = TAG
            it.listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(responseStr: String) {
                    DebugLog.debug(TAG, responseStr)
                    try {
                        val responseObj = JSONObject(responseStr)
                        val photosArray = responseObj.getJSONArray("body")
                        val type = object : TypeToken<List<DevicePhotoInfo?>?>() {}.type
                        val photoList = Gson().fromJson<List<DevicePhotoInfo>>(
                            photosArray.toString(), type
                        )
                        photos.clear()
                        for (i in photoList.indices) {
                            val photo = Photo(
                                photoList[i].getId(),
                                photoList[i].getUrl(),
                                null,
                                null,
                                photoList[i].getGeolocation(),
                                false
                            )
                            photos.add(photo)
                        }
                        if (!paused) {
                            activity?.runOnUiThread {
                                refreshPhotoList()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    onTaskDone()
                }
            }
            it.execute()
        }
    }

    @Subscribe
    fun deletePhoto(event: DeletePhotoEvent) {
        // The index must lie in 0 until size; photos that only exist on the phone have no id and
        // are just removed, while server photos are also queued for deletion.
        if (editPhotoIndex in 0..<photos.size) {
            val id = photos[editPhotoIndex].getId()
            if (!id.isNullOrEmpty()) {
                deletedPhotoIds.add(photos[editPhotoIndex].getId()!!)
            }
            photos.removeAt(editPhotoIndex)
            refreshPhotoList()
            updateSaveButton()
        }
    }

    @Subscribe
    fun discardChange(event: DiscardChangeEvent) {
        // Closes only when the discard was confirmed, the fragment is not paused and the WAN
        // dialog is not open.
        if (!paused && event.isDiscard && !wanTypeDlgOpen) {
            activity?.onBackPressed()
        }
    }

    @Subscribe
    fun getDeviceInfo(event: DeviceInfoEvent) {
        if (event.shouldClose && !paused) {
            activity?.onBackPressed()
        }
    }

    @Subscribe
    fun getLocation(event: PlaceResponse) {
        DebugLog.info(TAG, "getLocation = ${editedDevice.getAddress()}")
        locationObj = event.json
        // The location JSON is parsed as a Device only to copy its address, geolocation and
        // location type into editedDevice; setLocationText then repaints the row and refreshes the
        // save button.
        val device = Gson().fromJson(locationObj.toString(), Device::class.java)
        editedDevice.setAddress(device.getAddress())
        editedDevice.setGeolocation(device.getGeolocation())
        editedDevice.setLocationType(device.getLocationType())
        setLocationText(editedDevice.getAddress() ?: "")
        location = event.place
    }

    @Subscribe
    fun getOrgList(event: OrgListEvent) {
        val orgList = event.organizations
        if (orgList != null) {
            for (i in orgList.indices) {
                // Stops at the first org whose id matches the stored one; FREE and PLUS orgs are
                // limited to one photo, and all others keep the current limit.
                if (orgList[i].getOrganizationId() == PreferenceStore.getOrgId()) {
                    if (orgList[i].getOrgMode() == Organization.OrgType.FREE ||
                        orgList[i].getOrgMode() == Organization.OrgType.PLUS
                    ) {
                        maxPhotos = 1
                    }
                    return
                }
            }
        }
    }

    @Subscribe
    fun showDelPhotoDlg(event: ShowDelPhotoDlgEvent) {
        // Keeps the index for deletePhoto, which handles the delete dialog's confirmation.
        editPhotoIndex = event.index
        PhotoDeleteDlg(mCtx).show()
    }

    @Subscribe
    fun showBandFlexDlg(event: ShowBandFlexDlgEvent) {
        // Presets the row to the 6 GHz label and opens the band dialog on it; the local val hides
        // the view field of the same name.
        bandFlexText.setText(R.string.bandFlex6)
        val bandFlexText = mCtx.getString(R.string.bandFlex6)
        BandFlexDlg(mCtx, bandFlexText).show()
        updateSaveButton()
    }

    /**
     * Finds a readable file path for the photo's URI, compresses the file, then Base64-encodes the
     * compressed bytes. Returns "" on failure, and saveChanges then leaves that photo out. The URI
     * must be non-null.
     */
    fun covertToBase64Str(photo: Photo): String {
        var base64Str = ""
        val uri = photo.getUri()!!
        val pathResolver = PhotoPathResolver(mCtx, uri, photo)
        var picturePath: String?
        if (!pathResolver.uri.toString().contains("com.telvetor.nebula.fileprovider")) {
            if (DocumentsContract.isDocumentUri(pathResolver.context, pathResolver.uri)) {
                // Media document ids look like "image:42"; the part after the colon is matched
                // against MediaStore's _ID to get the file path.
                if ("com.android.providers.media.documents" == pathResolver.uri.authority) {
                    val documentId = DocumentsContract.getDocumentId(pathResolver.uri)
                    val idArray = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    picturePath = pathResolver.queryFilePath(contentUri, MediaStore.Images.Media._ID + "=?", arrayOf(idArray[1]))
                } else if ("com.android.providers.downloads.documents" == pathResolver.uri.authority) {
                    val documentId = DocumentsContract.getDocumentId(pathResolver.uri)
                    var contentUri = Uri.parse("content://downloads/public_downloads")
                    // Download document ids are parsed as a number and appended to the public
                    // downloads URI before the query.
                    contentUri = ContentUris.withAppendedId(contentUri, documentId.toLong())
                    picturePath = pathResolver.queryFilePath(contentUri, null, null)
                } else if ("com.android.externalstorage.documents" == pathResolver.uri.authority) {
                    // "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg";
                    // other storage volumes give null here and fall back to the cache copy.
                    val documentId = DocumentsContract.getDocumentId(pathResolver.uri)
                    val idArray = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    picturePath = if ("primary".equals(idArray[0], ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().toString() + "/" + idArray[1]
                    } else {
                        null
                    }
                } else {
                    picturePath = null
                }
            } else if ("content".equals(pathResolver.uri.scheme!!, ignoreCase = true)) {
                // For that authority the last path segment is used as the path; other content URIs
                // are looked up through the resolver.
                picturePath = if ("com.google.android.apps.photos.content" == pathResolver.uri.authority) {
                    pathResolver.uri.lastPathSegment
                } else {
                    pathResolver.queryFilePath(pathResolver.uri, null, null)
                }
            } else if ("file".equals(pathResolver.uri.scheme!!, ignoreCase = true)) {
                picturePath = pathResolver.uri.path
            } else {
                picturePath = null
            }
        } else if (pathResolver.photo.getCameraFile() != null) {
            picturePath = pathResolver.photo.getCameraFile()!!.absolutePath
        } else {
            picturePath = null
        }
        // When no path was found, the content is copied into a temporary cache file and that
        // file's path is used.
        if (picturePath == null) {
            picturePath = copyToCacheFile(pathResolver.uri)
        }
        // As a last resort the file name after the last separator in the URI path is used, which
        // is a relative path.
        if (picturePath == null) {
            picturePath = pathResolver.uri.path!!
            val cut: Int = picturePath.lastIndexOf(File.separator)
            if (cut != -1) {
                picturePath = picturePath.substring(cut + 1)
            }
        }
        DebugLog.debug(TAG, "picturePath = $picturePath")
        return try {
            val actualImageFile = File(picturePath)
            DebugLog.debug(TAG, "actualImageFile = $actualImageFile")
            // Compressor.compress suspends, so runBlocking blocks the calling thread until
            // compression finishes.
            runBlocking {
                val compressedImageFile = Compressor.compress(mCtx, actualImageFile, compressionPatch = JpegCompressBlock)
                val inputStream = FileInputStream(compressedImageFile)
                val bytes = ByteArray(compressedImageFile.length().toInt())
                inputStream.read(bytes)
                base64Str = Base64.encodeToString(bytes, Base64.DEFAULT)
                base64Str
            }
        } catch (e: Exception) {
            e.printStackTrace()
            base64Str
        }
    }

    /**
     * Copies the URI's content into a temporary "photo…jpg" file in the cache directory; returns
     * null when the resolver gives no stream or the copy fails.
     */
    private fun copyToCacheFile(uri: Uri): String? {
        return try {
            val file = File.createTempFile("photo", ".jpg", mCtx.cacheDir)
            mCtx.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * An empty address shows the grey hint string, which hasUnsavedChanges uses as the unset
     * baseline; every call also refreshes the save button.
     */
    fun setLocationText(address: String) {
        if (address.isEmpty()) {
            locationText.setTextColor(mCtx.getColor(R.color.colorB3))
            locationText.setText(R.string.editDeviceLocationHit)
        } else {
            locationText.setTextColor(mCtx.getColor(R.color.color1a))
            locationText.text = address
        }
        updateSaveButton()
    }

    fun showWanType() {
        // Shows the WAN row with the current type's label; hasUnsavedChanges and the save paths
        // check whether this row is visible.
        wanTypeLabel.visibility = View.VISIBLE
        wanTypeText.visibility = View.VISIBLE
        wanTypeText.text = wanTypeToString(wanConfig.getL3Conf().getWanType())
    }

    /**
     * Called when the UDP handshake gets no reply: hides loading and, if a device API URL is
     * already stored from an earlier discovery, asks for the device password.
     */
    override fun onTimeout() {
        DebugLog.debug(TAG, "responseReceivedDone")
        EventBusHolder.bus.post(HideLoadingEvent())
        activity?.runOnUiThread {
            if (PreferenceStore.getScrApiUrl().isNotEmpty()) {
                SCRDevicePwdDlg(mCtx).show()
            }
        }
    }

    override fun onReply(
        ip: String?,
        data: String?
    ) {
        try {
            DebugLog.info(TAG, "responseReceived")
            DebugLog.info(TAG, "ip = $ip")
            DebugLog.info(TAG, "data = $data")
            val info = Gson().fromJson(data, ScrBrocastDeviceInfo::class.java)
            info?.setIp(ip)
            if (deviceDetailInfo.getCommonInfo()?.getMacAddress() == info?.getMacAddress()) {
                scrBroadcastInfo = info
                val protocol = scrBroadcastInfo?.getSupportedApiVersion()!![0].getProtocol().lowercase()
                val apiHost = protocol + "://" + scrBroadcastInfo?.getIp() + ":" + scrBroadcastInfo?.getSupportedApiVersion()!![0].getHttpsPort()
                val apiPath = scrBroadcastInfo?.getSupportedApiVersion()!![0].getLoginURI()
                    .substring(0, scrBroadcastInfo?.getSupportedApiVersion()!![0].getLoginURI().lastIndexOf("/"))
                PreferenceStore.getPreferences().edit().putString("scrApiUrl", apiHost + apiPath).apply()
                val loginUrl = apiHost + scrBroadcastInfo?.getSupportedApiVersion()!![0].getLoginURI()
                PreferenceStore.getPreferences().edit().putString("scrLoginUrl", loginUrl).apply()
                DebugLog.info(TAG, "apiUrl = ${PreferenceStore.getScrApiUrl()}")
                DebugLog.info(TAG, "loginUrl = ${PreferenceStore.getScrLoginUrl()}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun loginDeviceApi(event: LoginDeviceApiEvent) {
        // Logs in to the device with the entered password; an error only hides loading, while
        // success stores the session key and starts runLoginTask.
        ApiRequests.LoginRequest(
            mCtx, event.password
        ).let {
            it.contextName = TAG
            it.callback = object : ScrBaseRequest.RequestCallback() {
                override fun showError(errCode: String?, ctxName: String, errMsg: String?) {
                    activity?.runOnUiThread {
                        EventBusHolder.bus.post(HideLoadingEvent())
                    }
                }

                override fun onSuccess(responseStr: String?) {
                    // the response carries the session key, so only its arrival is logged
                    DebugLog.debug(TAG, "login responseStr received")
                    try {
                        val sessionKey = JSONObject(responseStr).getString("sessionkey")
                        PreferenceStore.setScrSessionKey(sessionKey)
                        activity?.runOnUiThread {
                            EventBusHolder.bus.post(ShowLoadingEvent())
                        }
                        loginPending = false
                        runLoginTask()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            it.execute()
        }
    }

    /**
     * Fetches the device's quick-start list with WanPortCheckCallback, which is handed this
     * fragment and uses its slotLimit counter.
     */
    fun runLoginTask() {
        ApiRequests.QuickStartListRequest(mCtx).let {
            it.contextName = TAG
            it.callback = WanPortCheckCallback(this)
            it.execute()
        }
    }

    /**
     * Lets the callbacks that hold this fragment show the loading overlay and reach the name-error
     * view.
     */
    fun showProgress() {
        EventBusHolder.bus.post(ShowLoadingEvent())
    }

    fun showDeviceNameError(): TextView {
        return deviceNameError
    }
}
