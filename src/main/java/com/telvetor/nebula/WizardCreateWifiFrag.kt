/*
 * Runs the Wi-Fi step of the setup wizard. The user types a network name and password, each edit
 * is checked, and the create button sends the values to the cloud through requests that fetch a
 * settings object and then write it back with a PUT. createWifi picks the endpoints from the
 * device types passed in: SCR or AP devices use the WLAN and mesh settings requests, and any other
 * set uses the GwFlex wireless requests. The companion functions take a fetched body, patch in the
 * typed name, password or mesh switch state, and send the PUT. pendingRequests counts requests in
 * flight, and the callback that brings it to zero moves on to the add-device page or the summary
 * page depending on fromPage. onCreateView must run first, because it sets mCtx, header and the
 * arguments that every request reads.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.api.WirelessRequests.DeviceMeshSettingGetRequest
import app.api.WirelessRequests.DeviceMeshSettingPutRequest
import app.api.WirelessRequests.GwFlexWirelessGetRequest
import app.api.WirelessRequests.GwFlexWirelessPutRequest
import app.api.WirelessRequests.MeshSettingGetRequest
import app.api.WirelessRequests.SmartMeshSettingPutRequest
import app.api.WirelessRequests.WlanSettingsGetRequest
import app.api.WirelessRequests.WlanSettingsPutRequest
import app.api.BaseRequest.ErrorListener
import app.api.NebulaRequests
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.CreateWifiCallback
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.VisibilityHolder
import app.nebula.callbacks.WizardCreateTask
import app.nebula.callbacks.WizardUpdateTask
import app.nebula.callbacks.WizardCreateWifiCountCallback
import app.nebula.callbacks.WizardCreateWifiStatusCallback
import app.nebula.callbacks.WizardDeviceMeshCallback
import app.nebula.callbacks.WizardModelCallback
import app.nebula.callbacks.WizardWifiCallback
import app.nebula.callbacks.WizardWifiCallback2
import app.nebula.callbacks.WizardWifiResponseHandler
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.telvetor.nebula.model.AddDeviceInfo.DeviceType
import com.telvetor.nebula.model.WizardDeviceInfo
import java.io.Serializable
import java.util.LinkedHashMap
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.squareup.otto.Subscribe
import bus.BusRegistrar
import text.StringUtils
/**
 * Besides the bound views, the fragment holds the request counter, the entered credentials and the
 * cached mesh settings that the companion functions and callback objects read and write.
 */
class WizardCreateWifiFrag : BaseEventFragment() {

    @BindView(R.id.wifiNameEditText)  lateinit var wifiNameEditText: EditText
    @BindView(R.id.wifiPwdEditText)   lateinit var wifiPwdEditText: EditText

    @BindView(R.id.wifiNameEditTextDel)      lateinit var wifiNameEditTextDel: ImageView
    @BindView(R.id.wifiPwdEditTextEye)       lateinit var wifiPwdEditTextEye: ImageView

    @BindView(R.id.wifiNameError)     lateinit var wifiNameError: TextView
    @BindView(R.id.wifiPwdError)      lateinit var wifiPwdError: TextView

    @BindView(R.id.skipBtn)           lateinit var skipBtn: TextView
    @BindView(R.id.createWifiStep)    lateinit var createWifiStep: TextView
    @BindView(R.id.createBtn)         lateinit var createBtn: Button

    @BindView(R.id.smartMeshLayout)   lateinit var smartMeshLayout: LinearLayout
    @BindView(R.id.smartMeshCompat)   lateinit var smartMeshCompat: SwitchCompat
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views can only be used
     * between those two calls.
     */
    lateinit var unBinder: Unbinder

    /**
     * Taken from the container in onCreateView and passed to every request, so no request can be
     * built before the view exists.
     */
    lateinit var mCtx: Context

    // requests still running; the page moves on when this drops back to zero
    @JvmField var pendingRequests = 0

    /**
     * Filled from the first SCR device in refreshData, then overwritten with the field text in
     * saveSsid and saveWifiSettings.
     */
    var wifiName = ""
    var wifiPassword = ""

    /**
     * Holds the single x-refer-page header that is added to every request sent from this page.
     */
    lateinit var header: LinkedHashMap<String, String>

    /**
     * Set only by getPrivileges, and only when the event carries a non-empty privilege list.
     */
    @JvmField var hasWritePrivilege = false

    @JvmField var showLicenseDlg = false

    // Smart Mesh Settings
    @JvmField var hasSmartMesh = false
    /**
     * When this is non-null, createWifi skips the mesh GET and PUTs this object with its enabled
     * flag replaced. It also sets the initial state of the switch in updateSmartMeshVisibility.
     */
    @JvmField var smartMeshSetting: JSONObject? = null

    /**
     * Stays NONE unless onCreateView reads a value from the arguments. ADD_DEVICE and
     * HOME_ADD_DEVICE send the flow to the add-device page, and every other value sends it to the
     * summary page.
     */
    @JvmField var fromPage = WizardCreateOrgSiteFrag.PageStatus.NONE
    /**
     * Groups the wizard's devices by type. The code reads only the first entry of the SCR list,
     * for Wi-Fi credentials, model name and device id.
     */
    var deviceTypes: MutableMap<DeviceType, MutableList<WizardDeviceInfo>> = mutableMapOf()

    @Subscribe
    fun checkIfShowLicenseDlg(event: VisibilityHolder) {
        // Stores the flag posted by the event.
        showLicenseDlg = event.visible
    }

    @OnClick(R.id.wifiNameEditTextDel, R.id.wifiPwdEditTextEye)
    fun clickDelBtn(view: View) {

        when (view.id) {
            // The delete icon clears the name field, which also fires onEditWifiName.
            R.id.wifiNameEditTextDel -> wifiNameEditText.text.clear()

            R.id.wifiPwdEditTextEye -> {
                // The tag holds the drawable id of the icon now shown. onCreateView sets it to
                // pw_hide_icon, so the first tap reveals the password and the next tap masks it
                // again.
                when (wifiPwdEditTextEye.getTag()) {
                    R.drawable.pw_hide_icon -> {
                        wifiPwdEditTextEye.setTag(R.drawable.pw_show_icon)
                        wifiPwdEditTextEye.setImageResource(R.drawable.pw_show_icon)
                        wifiPwdEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                    else -> {
                        wifiPwdEditTextEye.setTag(R.drawable.pw_hide_icon)
                        wifiPwdEditTextEye.setImageResource(R.drawable.pw_hide_icon)
                        wifiPwdEditText.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                }
            }
        }
    }

    @OnClick(R.id.createBtn)
    fun createWifi() {

        // Registers the event bus before any request goes out.
        BusRegistrar.register(EventBusHolder.bus)
        // Reserves a slot for the main Wi-Fi write. The mesh and device-mesh requests each add
        // their own slot below.
        pendingRequests++

        if (deviceTypes.containsKey(DeviceType.SCR) || deviceTypes.containsKey(DeviceType.AP)) {

            // WLAN path for SCR or AP devices. The settings are fetched first, and the handler is
            // given this fragment so it can act on the response.
            val request = WlanSettingsGetRequest(mCtx)
            request.addHeaders(header)
            request.pageName = TAG
            request.listener = WizardWifiResponseHandler(this)
            request.execute()

            // The mesh write runs when an AP is present or when hasSmartMesh is set, so it can run
            // together with the WLAN write.
            if (deviceTypes.containsKey(DeviceType.AP) || hasSmartMesh) {

                pendingRequests++

                if (smartMeshSetting == null) {

                    // No cached mesh settings, so they are fetched first. On success the body's
                    // "body" object is forwarded to sendSmartMeshSetting, whose callbacks release
                    // this slot.
                    val request2 = MeshSettingGetRequest(mCtx)
                    request2.addHeaders(header)
                    request2.pageName = TAG
                    request2.listener = object : ErrorListener() {

                        override fun onSuccess(body: String?) {

                            DebugLog.info(TAG, "GetSmartMeshSetting = $body")

                            try {
                                val bodyObj = JSONObject(body).getJSONObject("body")
                                sendSmartMeshSetting(bodyObj)

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // No PUT will follow an unreadable GET response, so the slot is
                                // released as on an error.
                                onError(e.message.toString(), TAG, body)
                            }
                        }

                        override fun onError(msg: String, ctxName: String, respBody: String?) {

                            // Releases the slot the mesh write would have released. Whichever
                            // request finishes last performs the page change.
                            pendingRequests--

                            if (pendingRequests == 0) {
                                if (fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                                    || fromPage == WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {

                                    goToAddDevice(this@WizardCreateWifiFrag)

                                } else {
                                    goToSummary(this@WizardCreateWifiFrag)
                                }
                            }
                        }
                    }
                    request2.execute()

                } else {
                    // The cached object is sent directly, and sendSmartMeshSetting's callbacks
                    // release the slot taken above.
                    smartMeshSetting?.let { sendSmartMeshSetting(it) }
                }
            }

            if (hasSmartMesh) {

                // Takes the device id of the first SCR device. A null or empty id sends no
                // per-device mesh request and takes no slot.
                val deviceId = deviceTypes[DeviceType.SCR]?.get(0)?.deviceId
                deviceId?.let {

                    if (deviceId.isNotEmpty()) {
                        pendingRequests++

                        val request3 = DeviceMeshSettingGetRequest(mCtx, deviceId)
                        request3.addHeaders(header)
                        request3.pageName = TAG
                        request3.listener = WizardDeviceMeshCallback(this, deviceId)
                        request3.execute()
                    }
                }
            }
            // Returning here keeps the GwFlex path from also running for SCR or AP devices.
            return
        }
        // GwFlex path for any other device set. The single slot taken above covers this request
        // chain.
        val request = GwFlexWirelessGetRequest(mCtx)
        request.addHeaders(header)
        request.pageName = TAG

        request.listener = WizardWifiCallback(this)
        request.execute()
    }

    override fun refreshData() {

        // Resets the counter, so requests counted before a refresh are no longer counted.
        pendingRequests = 0

        // get model name
        if (deviceTypes.containsKey(DeviceType.SCR)) {

            // An SCR device cannot skip this step, so the skip button is hidden.
            skipBtn.visibility = View.GONE

            val deviceInfo = deviceTypes[DeviceType.SCR]
            wifiName = deviceInfo?.get(0)?.wifiNameInSCR ?: ""
            wifiPassword = deviceInfo?.get(0)?.wifiPwdInSCR ?: ""

            // Values from the device only fill fields that are empty, so text the user has already
            // typed is kept across refreshes.
            if (wifiName.isNotEmpty()) {
                if (wifiNameEditText.text.isEmpty()) wifiNameEditText.setText(wifiName)
            }
            if (wifiPassword.isNotEmpty()) {
                if (wifiPwdEditText.text.isEmpty()) wifiPwdEditText.setText(wifiPassword)
            }
            // Counts the model-property request. Its callback gets the model name so it can match
            // the response to the model.
            pendingRequests++

            val modelName: String? = deviceInfo?.get(0)?.modelName

            // The request body has the form {"models": [modelName]}, holding the first SCR
            // device's model only.
            val requestBody = JSONObject()
            try {
                val modelArray = JSONArray()
                modelArray.put(modelName)

                requestBody.put("models", modelArray)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            val request = NebulaRequests.ModelPropertyRequest(mCtx)
            request.addHeaders(header)
            request.jsonBody = requestBody
            request.listener = WizardModelCallback(modelName, this)
            request.execute()
        }
        // The mesh settings fetch runs on every refresh, for any device set. It has its own slot
        // and is handled by WizardWifiCallback2.
        pendingRequests++

        val request = MeshSettingGetRequest(mCtx)
        request.addHeaders(header)
        request.pageName = TAG
        request.listener = WizardWifiCallback2(this)
        request.execute()
    }

    companion object {

        @JvmStatic
        fun newInstance(fromPage: WizardCreateOrgSiteFrag.PageStatus, deviceType: Map<DeviceType, MutableList<WizardDeviceInfo>>): WizardCreateWifiFrag {
            val frag = WizardCreateWifiFrag()
            val args = Bundle()
            args.putSerializable("fromPage", fromPage)
            args.putSerializable("deviceType", deviceType as Serializable)
            frag.arguments = args
            return frag
        }

        fun goToSummary(frag: WizardCreateWifiFrag) {
            // A paused fragment does not navigate. runOnUiThread runs the task on the main thread,
            // immediately when called from it and otherwise by posting it there.
            if (!frag.paused) {
                val activity = frag.activity
                activity?.runOnUiThread(WizardUpdateTask(frag, 0))
            }
        }

        fun goToAddDevice(frag: WizardCreateWifiFrag) {
            if (!frag.paused) {
                val activity = frag.activity
                activity?.runOnUiThread(WizardCreateTask(frag, 0))
            }
        }

        /**
         * Fills the first entry of the fetched "ssids" array for the GwFlex PUT and enables it. A
         * missing array or empty list throws inside the try, and then no PUT is sent.
         */
        fun saveSsid(frag: WizardCreateWifiFrag, requestBody: JSONObject) {

            frag.wifiName = frag.wifiNameEditText.text.toString()
            frag.wifiPassword = frag.wifiPwdEditText.text.toString()

            try {
                val ssids = requestBody.getJSONArray("ssids")
                ssids.getJSONObject(0).put("name", frag.wifiNameEditText.text.toString())
                ssids.getJSONObject(0).put("enabled", true)

                // An empty password means an open network: "none" with an empty key. Any other
                // password is sent as "wpa2-mix" with the typed key.
                if (frag.wifiPwdEditText.text.isEmpty()) {
                    ssids.getJSONObject(0).put("security_mode", "none")
                    ssids.getJSONObject(0).put("associate_key", "")

                } else {
                    ssids.getJSONObject(0).put("security_mode", "wpa2-mix")
                    ssids.getJSONObject(0).put("associate_key", frag.wifiPwdEditText.text.toString())
                }

                val request = GwFlexWirelessPutRequest(frag.mCtx)
                request.addHeaders(frag.header)
                request.jsonBody = requestBody
                request.pageName = frag.TAG

                request.listener = WizardCreateWifiCountCallback(frag)
                request.execute()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds the WLAN PUT from slot "1" of the fetched settings. Only that slot is copied into
         * the new body, so other keys in the response are not sent back.
         */
        fun saveWifiSettings(frag: WizardCreateWifiFrag, requestBody: JSONObject) {

            // wifi setting
            frag.wifiName = frag.wifiNameEditText.text.toString()
            frag.wifiPassword = frag.wifiPwdEditText.text.toString()

            val wifiSettings = JSONObject()

            try {
                val ssid = requestBody.getJSONObject("1")
                val wifiSsid = ssid.getJSONObject("ssid")
                wifiSsid.put("enabled", true)
                wifiSsid.put("name", frag.wifiName)
                wifiSsid.put("created_by", "MOBILE")

                val wifiSecurity = ssid.getJSONObject("security")

                // An empty field means an open network: OPEN with a JSON null key. Otherwise the
                // network uses WPA2_PSK with the typed password as the pre-shared key.
                if (frag.wifiPwdEditText.text.isEmpty()) {
                    wifiSecurity.put("wifi_security", "OPEN")
                    wifiSecurity.put("wifi_preshared_key", JSONObject.NULL)
                    frag.wifiPassword = ""

                } else {
                    wifiSecurity.put("wifi_security", "WPA2_PSK")
                    wifiSecurity.put("wifi_preshared_key", frag.wifiPassword)
                }

                wifiSettings.put("1", ssid)

                // the pre-shared key stays out of the log
                val loggedSettings = JSONObject(wifiSettings.toString())
                loggedSettings.getJSONObject("1").getJSONObject("security").remove("wifi_preshared_key")
                DebugLog.debug(frag.TAG, "wifi setting=$loggedSettings")

                val request = WlanSettingsPutRequest(frag.mCtx)
                request.addHeaders(frag.header)
                request.jsonBody = wifiSettings
                request.pageName = frag.TAG

                request.listener = WizardCreateWifiStatusCallback(frag)
                request.execute()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sets wireless_mesh.enabled from the switch. If that object is missing, the error is
         * caught and the PUT still goes out with the body unchanged, addressed to the given device
         * id.
         */
        fun saveSmartMesh(frag: WizardCreateWifiFrag, requestBody: JSONObject, deviceId: String) {

            try {
                val wireless_mesh = requestBody.getJSONObject("wireless_mesh")
                wireless_mesh.put("enabled", frag.smartMeshCompat.isChecked)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            val request = DeviceMeshSettingPutRequest(frag.mCtx, deviceId)
            request.addHeaders(frag.header)
            request.pageName = frag.TAG
            request.jsonBody = requestBody

            request.listener = CreateWifiCallback(frag)
            request.execute()
        }

        fun updateSmartMeshVisibility(frag: WizardCreateWifiFrag) {

            // The mesh switch row is shown under the same condition that makes createWifi send the
            // mesh write: an AP is present or hasSmartMesh is set.
            if (frag.deviceTypes.containsKey(DeviceType.AP) || frag.hasSmartMesh) {
                frag.smartMeshLayout.visibility = View.VISIBLE
            } else {
                frag.smartMeshLayout.visibility = View.GONE
            }

            try {
                // Without cached settings the switch starts off. getBoolean throws when "enabled"
                // is missing or not a boolean, and the switch then keeps its current state.
                frag.smartMeshCompat.isChecked = frag.smartMeshSetting?.getBoolean("enabled") ?: false

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Unregisters the event bus once the mesh row is shown and the switch is set.
            StringUtils.unregister(EventBusHolder.bus)
        }
    }

    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        val privileges = event.privileges
        if (privileges != null && privileges.isNotEmpty()) {

            val privilegesData = event.privileges
            // The module path includes the stored org id, so the write privilege is checked for
            // the current organization only.
            val moduleName = "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory"

            hasWritePrivilege = PrivilegeUtils.hasPrivilege(privilegesData, moduleName, PrivilegeUtils.PrivilegeType.WRITE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_wizard_create_wifi, container, false)

        unBinder = ButterKnife.bind(this, view)
        // The non-null assertion throws if the fragment is inflated without a parent container.
        mCtx = container!!.context

        arguments?.let {
            fromPage = it.getSerializable("fromPage") as WizardCreateOrgSiteFrag.PageStatus

            if (it.getSerializable("deviceType") != null) {
                // A missing deviceType argument keeps the empty map, so createWifi takes the
                // GwFlex path.
                deviceTypes = it.getSerializable("deviceType") as MutableMap<DeviceType, MutableList<WizardDeviceInfo>>
            }
            DebugLog.info(TAG, "deviceType= $deviceTypes")
        }

        header = linkedMapOf("x-refer-page" to "/mobile-app/wizard/wifi-setup")
        // Sets the starting tag that clickDelBtn reads: the password starts masked.
        wifiPwdEditTextEye.tag = R.drawable.pw_hide_icon

        // The step indicator is hidden in the add-device flows, the same flows that return to the
        // add-device page.
        if (fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
            || fromPage == WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
            createWifiStep.visibility = View.GONE
        } else {
            createWifiStep.visibility = View.VISIBLE
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()

        val activity = this.activity
        if (activity != null) {

            // Hides the soft keyboard of whichever view is focused when the view is torn down.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null)
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    @OnTextChanged(R.id.wifiNameEditText)
    fun onEditWifiName(wifiName: CharSequence) {

        // The delete icon is shown only while there is text to clear.
        if (wifiName.toString().isNotEmpty()) {
            wifiNameEditTextDel.visibility = View.VISIBLE
        } else {
            wifiNameEditTextDel.visibility = View.GONE
        }

        var msg = ""
        //ASCII code: (space) to (~)
        val pat = Pattern.compile("^[0-9a-zA-Z`~!@#$%\\^&\\*\\(\\)\\-\\+=\\{\\};:'<>,\\.\\/_\\|\\[\\]\\\"\\?\\\\\\\\ ]{1,32}$")
        val name = wifiName.toString()

        // Length is checked first, so a 33-character name gets the length message with bounds 1
        // and 32 even if its characters are valid. A name such as "café" gets INVALID_SSID_NAME
        // because é is outside the class.
        if (name.length > 32) {
            msg = getString(R.string.INVALID_SSID_NAME_LENGTH, "1", "32")
        } else {
            val mat = pat.matcher(name)
            if (!mat.find()) {
                msg = getString(R.string.INVALID_SSID_NAME)
            }
        }

        if (msg.isNotEmpty()) {
            wifiNameError.text = msg
            wifiNameError.visibility = View.VISIBLE
            wifiNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)

        } else {
            wifiNameError.visibility = View.GONE
            wifiNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        }

        updateCreateButton()
    }

    @OnTextChanged(R.id.wifiPwdEditText)
    fun onEditWifiPwd(pwd: CharSequence) {

        // An empty password is accepted because it means an open network. The hint stays in the
        // neutral color, which updateCreateButton does not treat as an error.
        if (pwd.isEmpty()) {

            wifiPwdError.setTextColor(mCtx.getColor(R.color.color73))
            wifiPwdError.setText(R.string.WifiPwdMinError)

            wifiPwdEditText.setBackgroundResource(R.drawable.edittext_bg_selector)

        } else {

            val password = pwd.toString()
            var isOk = false

            // A 64-character key must be all hex digits. For example, 64 copies of "a" passes,
            // while one "g" among them fails.
            if (password.length == 64) {

                val pat = Pattern.compile("^[0-9a-fA-F]*$")
                val mat = pat.matcher(password)
                isOk = mat.find()

            } else if (password.length in 8..63) {

                //ASCII code: (space) to (~)
                val pat = Pattern.compile("^[ -~]*$")
                val mat = pat.matcher(password)
                isOk = mat.find()

            } else if (password.length < 8 || password.length > 64) {
                isOk = false
            }

            if (isOk) {

                wifiPwdError.setTextColor(mCtx.getColor(R.color.color73))
                wifiPwdError.setText(R.string.WifiPwdMinError)

                wifiPwdEditText.setBackgroundResource(R.drawable.edittext_bg_selector)

            } else {

                // Under 8 characters shows the minimum message. Every other failure shows the
                // maximum message, including over 64 characters, a 64-character key that is not
                // all hex, and 8 to 63 characters with non-ASCII text.
                if (pwd.length < 8) {
                    wifiPwdError.setTextColor(mCtx.getColor(R.color.colorBb2700))
                    wifiPwdError.setText(R.string.WifiPwdMinError)

                } else {
                    wifiPwdError.setTextColor(mCtx.getColor(R.color.colorBb2700))
                    wifiPwdError.setText(R.string.WifiPwdMaxError)
                }

                // The error background is shown together with the colorBb2700 text color, and
                // updateCreateButton uses that color to block the create button.
                wifiPwdEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            }
        }
        updateCreateButton()
    }

    fun updateCreateButton() {

        val enabled: Boolean

        // The button is disabled while the name error is visible or while the password hint uses
        // the error color. Both text handlers call this after they update their views.
        if (wifiNameError.visibility == View.VISIBLE
            || wifiPwdError.textColors == mCtx.getColorStateList(R.color.colorBb2700)) {
            enabled = false

        } else {
            enabled = true
        }

        createBtn.setEnabled(enabled)
    }

    @OnClick(R.id.skipBtn)
    fun onSkip() {
        if (!paused) {
            // Skipping opens the summary page with null for both values between fromPage and
            // deviceTypes, and sends no Wi-Fi request. A paused fragment posts nothing.
            EventBusHolder.bus.post(FragmentEvent(WizardSummaryFrag.create(fromPage, null, null, deviceTypes), false))
        }
    }

    /**
     * The caller must already have reserved a slot in pendingRequests for this write. Both
     * callbacks below release it.
     */
    fun sendSmartMeshSetting(requestBody: JSONObject) {

        try {
            // The switch state overwrites the fetched "enabled" value, so the PUT carries the
            // user's current choice.
            requestBody.put("enabled", smartMeshCompat.isChecked)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val request = SmartMeshSettingPutRequest(mCtx)
        request.addHeaders(header)
        request.pageName = TAG
        request.jsonBody = requestBody

        request.listener = object : ErrorListener() {

            override fun onSuccess(body: String?) {

                // Success and failure are handled the same way. The wizard moves on once no
                // request is pending, whether or not the mesh write succeeded.
                pendingRequests--

                if (pendingRequests == 0) {
                    if (fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                        || fromPage == WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {

                        goToAddDevice(this@WizardCreateWifiFrag)

                    } else {
                        goToSummary(this@WizardCreateWifiFrag)
                    }
                }
            }

            override fun onError(msg: String, ctxName: String, respBody: String?) {

                pendingRequests--

                if (pendingRequests == 0) {
                    if (fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                        || fromPage == WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {

                        goToAddDevice(this@WizardCreateWifiFrag)

                    } else {
                        goToSummary(this@WizardCreateWifiFrag)
                    }
                }
            }
        }

        request.execute()
    }
}
