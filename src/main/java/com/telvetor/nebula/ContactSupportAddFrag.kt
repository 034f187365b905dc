/*
 * A fragment that collects and submits a support request. refreshData starts four requests at
 * once: the device list, the account, the current support-access state and a licence status. Each
 * one counts itself in pendingRequests, and whichever finishes last posts its own runnable to the
 * UI thread. Organization, site, priority and device selection arrive later as event-bus posts
 * from other screens and dialogs, and they fill the fields that sendAddRequest reads. Pressing
 * save can first post a support-access change, then builds the request body from those fields and
 * sends it without waiting for the access call.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.AccountRequests
import app.api.BaseClient
import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.OrganizationApi
import app.api.TicketRequests
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.ContactSupportRunnable
import app.nebula.callbacks.ContactSupportTask2
import app.nebula.callbacks.DeviceDetailHolder
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.OrganizationGroup
import app.nebula.callbacks.PriorityHolder
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.SupportAccessCallback
import app.nebula.callbacks.SupportDoneEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.dialog.ContactSupportDeviceListDlg
import com.telvetor.nebula.dialog.ContactSupportPriorityDlg
import com.telvetor.nebula.model.AccountInfo
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.SupportAccessInfo
import text.StringUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import com.squareup.otto.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import bus.BusRegistrar
import app.util.DebugLog
import app.util.PreferenceStore

class ContactSupportAddFrag() : BaseEventFragment() {
    /**
     * Stores the flag in the arguments Bundle rather than a field, so the value survives when
     * Android recreates the fragment through the no-argument constructor.
     */
    constructor(allDevicesMode: Boolean) : this() { arguments = Bundle().apply { putBoolean("allDevicesMode", allDevicesMode) } }
    /**
     * Reading this needs arguments to be set, as the secondary constructor does; requireArguments
     * throws if they are null. A Bundle without the key reads as false.
     */
    val allDevicesMode get() = requireArguments().getBoolean("allDevicesMode")
    /**
     * Bound in onCreateView and released in onDestroyView; reading it before onCreateView throws,
     * because it is lateinit.
     */
    lateinit var unBinder: Unbinder

    @BindView(R.id.saveBtn)
    lateinit var saveBtn: Button

    @BindView(R.id.targetDevText)
    lateinit var targetDevText: TextView

    @BindView(R.id.priorityText)
    lateinit var priorityText: TextView

    @BindView(R.id.subjectEditText)
    lateinit var subjectEditText: EditText

    @BindView(R.id.subjectError)
    lateinit var subjectError: TextView

    @BindView(R.id.subjectEditTextDel)
    lateinit var subjectEditTextDel: ImageView

    @BindView(R.id.descriptionError)
    lateinit var descriptionError: TextView

    @BindView(R.id.messageEditText)
    lateinit var descriptionEditText: EditText

    @BindView(R.id.supportAccessLayout)
    lateinit var supportAccessLayout: ConstraintLayout

    @BindView(R.id.accessNote)
    lateinit var accessNote: TextView

    @BindView(R.id.accessSwitchCompat)
    lateinit var accessSwitchCompat: SwitchCompat

    lateinit var mCtx: Context
    var accountInfo: AccountInfo? = null
    /**
     * Counts requests from refreshData that are still in flight. It rises once before each of the
     * four executes and falls once in each success callback, and the callback that brings it to 0
     * updates the UI.
     */
    var pendingRequests = 0
    var organization: Organization? = null
    var deviceList = ArrayList<DeviceDetailInfo>()
    /**
     * Stays null until a DeviceDetailHolder event arrives. While null, the name checks below fail,
     * so sendAddRequest takes the real-device branches with null values.
     */
    var selectedDevice: DeviceDetailInfo? = null
    var orgName = ""
    var siteName = ""
    var priority = ""
    /**
     * Passed to the device dialog as the current selection; -1 before any DeviceDetailHolder
     * event.
     */
    var selectedDevicePosition = -1
    /**
     * A default instance until GetTelvetorSupport succeeds, so updateAccessNote and the save
     * branch always have an object to read.
     */
    var supportAccess = SupportAccessInfo()
    /**
     * Recomputed on every refreshData from the organization's privileges, and it decides whether
     * save posts an access change.
     */
    var canEditAccess = true
    /**
     * Only "Y" or "N"; stays "N" unless the licence response reports a status of exactly "VALID".
     */
    var mspLicense = "N"

    @OnClick(R.id.cancelBtn, R.id.priorityText, R.id.saveBtn, R.id.subjectEditTextDel, R.id.targetDevText)
    fun onClick(view: View) {
        when (view.id) {
            // While paused, the cancel tap is ignored.
            R.id.cancelBtn -> if (!paused) activity?.onBackPressed()
            R.id.priorityText -> {
                val priority = priorityText.text.toString()
                // The dialog gets the text currently shown. The chosen value comes back as a
                // PriorityHolder event handled by getPriority.
                val dialog = ContactSupportPriorityDlg(mCtx, priority)
                dialog.show()
            }
            R.id.subjectEditTextDel -> subjectEditText.text.clear()
            R.id.targetDevText -> {
                // The selection comes back as a DeviceDetailHolder event handled by
                // getSelectDevice.
                val dialog = ContactSupportDeviceListDlg(mCtx, deviceList, selectedDevicePosition)
                dialog.show()
            }
            R.id.saveBtn -> {
                hideKeyboard()
                // The loading indicator is dismissed by refresh or by the escalation request's
                // success callback.
                BusRegistrar.showLoading(EventBusHolder.bus)
                try {
                    // Read-only users never post an access change; only the support request below
                    // is sent.
                    if (canEditAccess) {
                        val headers = mutableMapOf("x-refer-page" to "/mobile-app/contact-support/support-request")

                        val param = JSONObject().apply {
                            put("support_admin", accessSwitchCompat.isChecked)
                            // Keeps an existing open-ended grant open-ended. For example,
                            // expiredTime null with supportAdmin true sends period null, while any
                            // grant with an expiry, or no grant at all, sends 21. This matches the
                            // 21-day date shown by getDefaultPeriodDate.
                            if (supportAccess.expiredTime == null && supportAccess.supportAdmin) {
                                put("period", JSONObject.NULL)
                            } else {
                                put("period", 21)
                            }
                        }
                        DebugLog.info(TAG, "param = $param")

                        OrganizationApi.CreateTelvetorSupport(mCtx).apply {
                            addHeaders(headers)
                            setJsonBody(param)
                            pageName = TAG
                            listener = SupportAccessCallback(this@ContactSupportAddFrag)
                        }.execute()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The placeholder entry reports its own display name as the firmware. Otherwise
                // the device's firmware version is used, and the same display name is the fallback
                // when no device, no firmware or no version is present.
                if (selectedDevice?.commonInfo?.deviceName == getString(R.string.eITSDefaultDevName)) {
                    //没有选设备
                    sendAddRequest(getString(R.string.eITSDefaultDevName))
                } else {
                    val firmwareVersion = selectedDevice?.firmware?.version ?: getString(R.string.eITSDefaultDevName)
                    sendAddRequest(firmwareVersion)
                }
            }
        }
    }

    @OnCheckedChanged(R.id.accessSwitchCompat)
    fun accessChange(isChecked: Boolean) {
        // Checking the switch restores the normal colour and the state-specific note; unchecking
        // shows the disable warning in the alert colour.
        if (isChecked) {
            accessNote.setTextColor(mCtx.getColor(R.color.color4d))
            updateAccessNote()
        } else {
            accessNote.setTextColor(mCtx.getColor(R.color.colorBb2700))
            accessNote.setText(R.string.supportAccessDisableDescription)
        }
    }

    companion object {
        @JvmStatic
        fun refresh(frag: ContactSupportAddFrag) {
            // Redraws the access note from whatever supportAccess holds now, then clears the
            // loading indicator started by save.
            frag.updateAccessNote()
            StringUtils.dismissLoading(EventBusHolder.bus)
        }

        @JvmStatic
        fun getDefaultPeriodDate(): String {
            // 21 days from now
            return SimpleDateFormat("yyyy-MM-dd").format(Date().time + 1814400000)
        }
    }

    override fun refreshData() {
        // A null organization, before any OrganizationGroup event, falls into the read-only
        // branch, because neither comparison can be true.
        if (organization?.access == Organization.Privileges.RW || organization?.owner == true) {
            canEditAccess = true
            supportAccessLayout.visibility = View.VISIBLE
        } else {
            //read only
            canEditAccess = false
            supportAccessLayout.visibility = View.GONE
        }
        val endTime = Date().time
        // The monitoring window runs from 24 hours before now until now, both in epoch
        // milliseconds.
        val startTime = endTime - 86400000 // - 1 * 24 * 60 * 60 * 1000 (1 day)
        pendingRequests = 0

        //device list
        var headers = mutableMapOf("x-refer-page" to "/mobile-app/contact-support/support-request")
        var param = JSONObject().apply {
            try {
                val featuresArray = JSONArray().apply {
                    put("device_id")
                    put("basic")
                    put("firmware")
                    put("stack_status")
                }
                put("features", featuresArray)
                put("start_time", startTime)
                put("end_time", endTime)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        pendingRequests++
        NebulaRequests.DeviceMonitoringRequest(mCtx).apply {
            addHeaders(headers)
            pageName = TAG
            setJsonBody(param)
            // pendingRequests drops at the start of this callback, before parsing, so a parse
            // failure still counts the request as done.
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(json: String) {
                    DebugLog.info(TAG, "device list = $json")
                    pendingRequests--
                    try {
                        // The list is cleared before parsing, so a bad response leaves it empty
                        // instead of stale.
                        deviceList.clear()
                        val rowsArray = JSONObject(json).getJSONObject("body").getJSONArray("rows")
                        val listType = object : TypeToken<List<DeviceDetailInfo>>() {}
                        val gwhList = Gson().fromJson<MutableList<DeviceDetailInfo>>(rowsArray.toString(), listType.type)

                        if (!allDevicesMode) {
                            // Single-device mode keeps only the first device of type GWH, or
                            // nothing if none exists.
                            gwhList.find { it.commonInfo?.deviceType == DeviceCommonInfo.DeviceType.GWH }?.let { deviceList.add(it) }
                        } else {
                            // A placeholder whose name and model are the default display-name
                            // string, if its commonInfo exists. Being placed at index 0, it always
                            // heads the list in all-devices mode.
                            val tmpDevice = DeviceDetailInfo().apply {
                                commonInfo?.deviceName = getString(R.string.eITSDefaultDevName)
                                commonInfo?.modelName = getString(R.string.eITSDefaultDevName)
                            }
                            gwhList.add(0, tmpDevice)
                            deviceList.addAll(gwhList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (pendingRequests == 0 && !paused) {
                        // Each of the four callbacks posts a different runnable and index, so the
                        // one that runs depends on which response arrives last.
                        activity?.runOnUiThread(ContactSupportTask2(this@ContactSupportAddFrag, 0))
                    }
                }
            }
            execute()
        }

        //account
        param = JSONObject().apply {
            try {
                // The stored user info is sent as the request body.
                put("user_info", PreferenceStore.getUserInfo())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        pendingRequests++
        AccountRequests.AuthRequest(mCtx).apply {
            setJsonBody(param)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(json: String) {
                    DebugLog.info(TAG, json)
                    pendingRequests--
                    try {
                        val bodyObj = JSONObject(json).getJSONObject("body")
                        // Stays null if parsing fails. sendAddRequest then omits the email and
                        // country, because org.json's put with a null value removes the key.
                        accountInfo = Gson().fromJson(bodyObj.toString(), AccountInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (pendingRequests == 0 && !paused) {
                        activity?.runOnUiThread(ContactSupportRunnable(this@ContactSupportAddFrag, 0))
                    }
                }
            }
            execute()
        }

        //support access
        pendingRequests++
        OrganizationApi.GetTelvetorSupport(mCtx).apply {
            addHeaders(headers)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(json: String) {
                    DebugLog.info(TAG, json)
                    try {
                        val bodyObj = JSONObject(json).getJSONObject("body")
                        // On failure, the previous SupportAccessInfo, by default a fresh one, is
                        // kept.
                        supportAccess = Gson().fromJson(bodyObj.toString(), SupportAccessInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Unlike the first two callbacks, this one and the licence callback decrement
                    // after parsing.
                    pendingRequests--
                    if (pendingRequests == 0 && !paused) {
                        activity?.runOnUiThread(ContactSupportTask2(this@ContactSupportAddFrag, 1))
                    }
                }
            }
            execute()
        }

        //mspLicense
        headers = mutableMapOf("x-refer-page" to "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory")
        pendingRequests++
        AccountRequests.LicensesRequest(mCtx).apply {
            addHeaders(headers)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(json: String) {
                    DebugLog.info(TAG, "GetAccountLicense = $json")
                    try {
                        val jsonObject = JSONObject(json)
                        val bodyObject = jsonObject.getJSONObject("body")
                        val overviewObject = bodyObject.getJSONObject("overview")
                        val ms = overviewObject.getJSONObject("MSP")
                        val status = ms.getString("status")
                        // Any missing key along body.overview.MSP.status throws and leaves
                        // mspLicense at its previous value.
                        mspLicense = if (status == "VALID") "Y" else "N"
                        DebugLog.debug(TAG, "isMSP = $mspLicense")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    pendingRequests--
                    if (pendingRequests == 0 && !paused) {
                        activity?.runOnUiThread(ContactSupportRunnable(this@ContactSupportAddFrag, 1))
                    }
                }
            }
            execute()
        }
    }

    /**
     * Turns line feeds into HTML breaks for the Issue_Description field. For example, "a\nb"
     * becomes "a<br/>b".
     */
    fun toHtmlText(desc: String): String {
        val p = Pattern.compile("\n")
        var m = p.matcher(desc)
        val messageHtmlFormat = m.replaceAll("<br/>")
        val p1 = Pattern.compile("\n\r")
        m = p1.matcher(messageHtmlFormat)
        val message = m.replaceAll("<br/>")
        DebugLog.info(TAG, "changeToHtmlFormat = $message")
        return message
    }

    @Subscribe
    fun getOrgList(data: OrganizationGroup) {
        // Takes the first organization whose id equals the stored org id. Since forEach is inline,
        // return exits getOrgList itself. With no match, orgName and organization keep their
        // previous values.
        data.organizations?.indices?.forEach {
            if (PreferenceStore.getOrgId() == data.organizations?.get(it)?.organizationId) {
                orgName = data.organizations?.get(it)?.orgName ?: ""
                organization = data.organizations?.get(it)
                return
            }
        }
    }

    @Subscribe
    fun getPriority(data: PriorityHolder) {
        priority = data.priority
        // sendAddRequest reads this text, not the priority field, when it maps Severity.
        priorityText.text = priority
    }

    @Subscribe
    fun getSelectDevice(data: DeviceDetailHolder) {
        selectedDevice = data.info
        selectedDevicePosition = data.count
        // The placeholder shows only its name. A real device shows two lines: its name (or its MAC
        // when the name is empty), then a grey "model/MAC". For example, name "", model "X1" and
        // MAC "AA" give "AA<br><font color='#737373'>X1/AA</font>".
        if (selectedDevice?.commonInfo?.deviceName == getString(R.string.eITSDefaultDevName)) {
            targetDevText.text = selectedDevice?.commonInfo?.deviceName
        } else {
            val show = StringBuilder().append(if (selectedDevice?.commonInfo?.deviceName.isNullOrEmpty()) {
                selectedDevice?.commonInfo?.macAddress
            } else {
                selectedDevice?.commonInfo?.deviceName
            })
                .append("<br>")
                .append("<font color='#737373'>")
                .append(selectedDevice?.commonInfo?.modelName)
                .append("/")
                .append(selectedDevice?.commonInfo?.macAddress)
                .append("</font>").toString()
            targetDevText.text = Html.fromHtml(show)
        }
        targetDevText.setTextColor(mCtx.getColor(R.color.color1a))
        // The target text no longer matches the hint, so the save button may now become enabled.
        updateSaveButton()
    }

    @Subscribe
    fun getSiteList(data: SiteListHolder) {
        // Same first-match rule as getOrgList, keyed on the stored site id.
        data.sites?.indices?.forEach {
            if (PreferenceStore.getSiteId() == data.sites?.get(it)?.siteId) {
                siteName = data.sites?.get(it)?.siteName ?: ""
                return
            }
        }
    }

    @Subscribe
    fun goToBack(event: SupportDoneEvent) {
        activity?.onBackPressed()
    }

    fun updateSaveButton() {
        // All three must hold: a non-empty description, a non-empty subject, and a target text
        // that differs from the hint string.
        if (descriptionEditText.text.isNotEmpty() && subjectEditText.text.isNotEmpty() && targetDevText.text != getString(R.string.targetDeviceHint)) {
            saveBtn.isEnabled = true
            saveBtn.alpha = 1F
        } else {
            saveBtn.isEnabled = false
            saveBtn.alpha = 0.3F
        }
    }

    fun updateAccessNote() {
        // Three states. No expiry with admin on gives the open-ended text. Admin off gives text 3,
        // and admin on with an expiry gives text 2. Both dated texts show today plus 21 days, not
        // expiredTime.
        if (supportAccess.expiredTime == null && supportAccess.supportAdmin) {
            accessNote.setText(R.string.supportAccessEnableDescription1)
        } else if (supportAccess.supportAdmin == false) {
            accessNote.text = getString(R.string.supportAccessEnableDescription3, getDefaultPeriodDate())
        } else {
            accessNote.text = getString(R.string.supportAccessEnableDescription2, getDefaultPeriodDate())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_contact_support_add, container, false)
        unBinder = ButterKnife.bind(this, rootView)
        // Requires a non-null container, otherwise `!!` throws. Every later getColor call and
        // request uses this context.
        mCtx = container!!.context
        // Only the field is seeded here. The text shown comes from the layout until a
        // PriorityHolder event arrives.
        priority = getString(R.string.low)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are unbound before hideKeyboard, which uses only the activity's current focus.
        unBinder.unbind()
        hideKeyboard()

    }

    fun hideKeyboard() {
        val activity = activity
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view there is no window token, so the keyboard is left as it is.
            if (activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }

    @OnTextChanged(R.id.messageEditText)
    fun onMessageTextChanged(text: CharSequence) {
        DebugLog.info(TAG, "messageText onTextChanged => $text")
        // An empty description shows the error label and the error background. Every change
        // re-runs updateSaveButton.
        if (text.isEmpty()) {
            descriptionError.visibility = View.VISIBLE
            descriptionEditText.setBackgroundResource(R.drawable.edittext_bg_error)
        } else {
            descriptionError.visibility = View.GONE
            descriptionEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        }
        updateSaveButton()
    }

    @OnTextChanged(R.id.subjectEditText)
    fun onTextChanged(text: CharSequence) {
        DebugLog.info(TAG, "subjectEditText onTextChanged => $text")
        // The clear icon appears only while the subject has text, and that tap just clears the
        // field, which triggers this callback again.
        if (text.length > 0) {
            subjectEditTextDel.visibility = View.VISIBLE
        } else {
            subjectEditTextDel.visibility = View.GONE
        }
        if (text.isEmpty()) {
            subjectError.visibility = View.VISIBLE
            subjectEditText.setBackgroundResource(R.drawable.edittext_bg_error)
        } else {
            subjectError.visibility = View.GONE
            subjectEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        }
        updateSaveButton()
    }

    fun sendAddRequest(deviceVersion: String) {
        DebugLog.info(TAG, "sendAdd go go go")
        val param = JSONObject()
        try {
            param.put("Subject", subjectEditText.text.toString())
            // A null email, or any other null value below, drops its key, because org.json's put
            // removes a key given null.
            param.put("Primary_Requester", accountInfo?.email)
            param.put("Issue_Description", toHtmlText(descriptionEditText.text.toString()))

            // The placeholder maps to fixed model, device name and MAC values instead of the
            // device's own.
            if (selectedDevice?.commonInfo?.deviceName == getString(R.string.eITSDefaultDevName)) {
                param.put("Model_Name", "Nebula CC")
            } else {
                param.put("Model_Name", selectedDevice?.commonInfo?.modelName)
            }
            param.put("Site_Name", siteName)
            param.put("Site_UUID", PreferenceStore.getSiteId())
            // Maps the localized label shown to a fixed English severity. Any text that matches
            // none of the four labels is sent as "Low".
            param.put("Severity", when (priorityText.text.toString()) {
                getString(R.string.low) -> "Low"
                getString(R.string.medium) -> "Medium"
                getString(R.string.high) -> "High"
                getString(R.string.critical) -> "Critical"
                else -> "Low"
            })
            param.put("Customer_Country", accountInfo?.countryCode)
            param.put("Firmware", deviceVersion)
            param.put("Identity", "End Customer")
            param.put("Org_Name", orgName)
            param.put("Org_UUID", PreferenceStore.getOrgId())
            param.put("MSP_License", mspLicense)

            if (selectedDevice?.commonInfo?.deviceName == getString(R.string.eITSDefaultDevName)) {
                param.put("Device_Name", "Nebula CC")
                param.put("Mac_Address", "N/A")
            } else {
                param.put("Device_Name", if (selectedDevice?.commonInfo?.deviceName.isNullOrEmpty()) {
                    selectedDevice?.commonInfo?.macAddress
                } else {
                    selectedDevice?.commonInfo?.deviceName
                })
                param.put("Mac_Address", selectedDevice?.commonInfo?.macAddress)
            }
            // Business_Impact is added only for the critical and high labels.
            if (priorityText.text == getString(R.string.critical) || priorityText.text == getString(R.string.high)) {
                param.put("Business_Impact", "N/A")
            }
            // Always an empty array.
            param.put("Attachments", JSONArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        DebugLog.info(TAG, param.toString())

        TicketRequests.EscalateTicketRequest(mCtx).apply {
            pageName = this@ContactSupportAddFrag.TAG
            setJsonBody(param)
            setListener(object : BaseRequest.ErrorListener() {
                override fun onSuccess(json: String) {
                    DebugLog.info(this@ContactSupportAddFrag.TAG, json)
                    StringUtils.dismissLoading(EventBusHolder.bus)
                    try {
                        // optString returns "" when "error" is absent, so both an empty and a
                        // missing field count as success and post index 2, unless paused. Any
                        // other value is posted as a RequestMessage tagged with this fragment.
                        val resultCode = JSONObject(json).optString("error")
                        if (resultCode.isNullOrEmpty()) {
                            if (!paused) {
                                activity?.runOnUiThread(ContactSupportTask2(this@ContactSupportAddFrag, 2))
                            }
                        } else {
                            EventBusHolder.bus.post(RequestMessage(resultCode ?: "", this@ContactSupportAddFrag.TAG))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            execute()
        }
    }
}
