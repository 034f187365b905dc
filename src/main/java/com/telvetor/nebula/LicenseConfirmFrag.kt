/*
 * Shows a device's current license beside the license about to be assigned to it, and sends the
 * assignment to the server once the user confirms. onCreateView reads the device, the chosen
 * license, the catalog, the org subtype and the trial list from the arguments that newInstance
 * packed. refreshData then fills in the device and site names and runs checkLicense as a dry run,
 * so the server previews the result; the parsed success and failed lists go to
 * LicenseConfirmRunnable on the UI thread. The confirm button either repeats checkLicense for real
 * or, when trials are present, posts a trial activation whose reply goes to
 * LicenseConfirmCallback. Bus events close the screen, handle the back press and fill in the
 * organization name and type.
 */
package com.telvetor.nebula

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.OrganizationApi
import app.util.DebugLog
import app.util.PreferenceStore
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.model.LicenseCatalog
import com.telvetor.nebula.model.LicenseDeviceListData
import com.telvetor.nebula.model.LicensesDetail
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.model.TrialInfo
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DisableLicenseEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.LicenseConfirmCallback
import app.nebula.callbacks.LicenseConfirmRunnable
import app.nebula.callbacks.OrganizationGroup
import app.nebula.callbacks.ReservedSlotTwo
import com.squareup.otto.Subscribe
import bus.BusRegistrar
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import text.StringUtils
class LicenseConfirmFrag : BaseEventFragment() {
    @BindView(R.id.arrowIcon)
    lateinit var arrowIcon: ImageView

    @BindView(R.id.deviceNameText)
    lateinit var deviceNameText: TextView

    @BindView(R.id.expiredDateText)
    lateinit var expiredDateText: TextView

    @BindView(R.id.licenseNameText)
    lateinit var licenseNameText: TextView

    @BindView(R.id.newExpiredDateText)
    lateinit var newExpiredDateText: TextView

    @BindView(R.id.newLicenseNameText)
    lateinit var newLicenseNameText: TextView

    @BindView(R.id.newStatusLayout)
    lateinit var newStatusLayout: LinearLayout

    @BindView(R.id.originalStatusLayout)
    lateinit var originalStatusLayout: LinearLayout

    @BindView(R.id.orgNameText)
    lateinit var orgNameText: TextView

    @BindView(R.id.orgTypeText)
    lateinit var orgTypeText: TextView

    @BindView(R.id.siteNameText)
    lateinit var siteNameText: TextView

    @BindView(R.id.trialModeStep)
    lateinit var trialModeStep: TextView

    /**
     * Headers added to every request sent from here, built in onCreateView, so refreshData and
     * confirm must not run before it.
     */
    lateinit var header: LinkedHashMap<String, String>

    /**
     * Taken from the container in onCreateView and used to build requests and strings.
     */
    lateinit var mCtx: Context

    /**
     * Holds the ButterKnife binding until onDestroyView releases it.
     */
    lateinit var unBinder: Unbinder
    /**
     * Stays an empty default object when the argument is absent; its MAC address and serial number
     * go into the checkLicense body.
     */
    @JvmField var deviceLicenseInfo = LicenseDeviceListData()
    /**
     * Its license key is the one sent in the checkLicense body.
     */
    @JvmField var assignLicense = LicensesDetail()
    var orgLicenseSubType = LicensesInfo.LicenseSubType.EMPTY
    /**
     * Stays empty when newInstance was given an empty list, because that key is then left out of
     * the bundle.
     */
    var licenseNameList: MutableList<LicenseCatalog> = ArrayList()
    /**
     * A non-empty list sends confirm down the trial path, shows trialModeStep and adds one back
     * press in closeDlg.
     */
    var trialList: MutableList<TrialInfo> = ArrayList()


    /**
     * Dispatches on the clicked view's id; cancel reuses closeDlg with a fresh event.
     */
    @OnClick
    fun assignLicense(v: View) {

        when (v.id) {

            R.id.cancelBtn -> {
                closeDlg(DisableLicenseEvent())
            }
            R.id.confirmLicenseBtn -> {

                // Signals on the bus that a request is starting, before either branch sends one.
                BusRegistrar.onRequestStart(EventBusHolder.bus)

                // With no trials, confirm sends the same add-devices body as the preview, but with
                // dryrun false.
                if (trialList.isEmpty()) {

                    checkLicense(false);

                } else {

                    try {


                        val jsonObject = JSONObject()

                        val organizationsArr = JSONArray()

                        val organizationJsonObject = JSONObject()
                        organizationJsonObject.put("organization_id", PreferenceStore.getOrgId())

                        val trialStatusJsonObject = JSONObject()

                        // Set when the NCC trial is checked; it decides the ncc_upgrade value
                        // below.
                        var isCheckedNCC = false

                        // Builds the trial_status map keyed by trial type: checked entries become
                        // ACTIVATE, unchecked ones with disabledOnIgnore become DISABLED, and
                        // other unchecked ones are left out. For example, NCC checked and X
                        // unchecked with disabledOnIgnore gives {"NCC":"ACTIVATE","X":"DISABLED"}.
                        for (i in 0.until(trialList.size)) {
                            if (trialList[i].isCheck) {
                                trialStatusJsonObject.put(
                                    trialList[i].trialType,
                                    "ACTIVATE"
                                )

                                // The false argument makes this a case-sensitive match, so "ncc"
                                // does not set the flag.
                                if (trialList[i].trialType.equals("NCC", false)) {
                                    isCheckedNCC = true
                                }

                            } else if (trialList[i].disabledOnIgnore){
                                trialStatusJsonObject.put(
                                    trialList[i].trialType,
                                    "DISABLED"
                                )
                            }
                        }

                        organizationJsonObject.put(
                            "trial_status",
                            trialStatusJsonObject
                        )
                        // The key is always present, holding either RETAIN_CURRENT or an explicit
                        // JSON null.
                        organizationJsonObject.put("ncc_upgrade", if (isCheckedNCC) "RETAIN_CURRENT" else JSONObject.NULL)

                        organizationsArr.put(organizationJsonObject)

                        jsonObject.put("organizations", organizationsArr)

                        DebugLog.debug(TAG, "param = $jsonObject")

                        val api: BaseRequest = OrganizationApi.ActivateTrialLicense(mCtx)

                        api.addHeaders(header)
                        api.jsonBody = jsonObject
                        api.pageName = TAG
                        // The reply goes to LicenseConfirmCallback, not to the listener that
                        // checkLicense builds.
                        api.listener = LicenseConfirmCallback(this@LicenseConfirmFrag)
                        api.execute()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }

        }
    }

    /**
     * Does nothing while paused. Otherwise it presses back twice to leave this screen and the one
     * before it, or three times when trials are present.
     */
    @Subscribe
    fun closeDlg(event: DisableLicenseEvent) {
        if (!paused) {
            // Held before the first press: once this screen is popped, activity is null.
            val activity = activity
            // The trial flow needs one more back step.
            if (trialList.isNotEmpty()) {
                activity?.onBackPressed()
            }

            activity?.onBackPressed()      // clear current

            activity?.onBackPressed()      // back to last page

        }

    }

    /**
     * Posts ReservedSlotTwo, shows the device and site names, then asks the server for a dry-run
     * preview of the assignment.
     */
    override fun refreshData() {
        EventBusHolder.bus.post(ReservedSlotTwo())

        deviceNameText.text = deviceLicenseInfo.deviceName

        siteNameText.text = deviceLicenseInfo.siteName

        checkLicense(true)

    }

    /**
     * Linear search that returns the shortName of the first catalog entry matching both type and
     * subtype, or "" when nothing matches or shortName is null. For example, with entries (A, LLL,
     * "Pro") and (A, ACSL3, "Std"), asking for A and ACSL3 returns "Std".
     */
    fun findLicenseStatus(licenseName: String, status: LicensesInfo.LicenseSubType): String {

        var licenseStatus = ""

        for (i in 0.until(licenseNameList.size)) {
            if (licenseNameList[i].licenseType == licenseName && licenseNameList[i].licenseSubType == status) {
                licenseStatus = licenseNameList[i].shortName ?: ""
                break
            }
        }

        return licenseStatus
    }

    /**
     * Copies the name and license label of the organization whose id equals the stored org id; if
     * several match, the last one wins, and a null list leaves both texts unchanged.
     */
    @Subscribe
    fun getOrgList(event: OrganizationGroup) {

        if (event.organizations != null) {
            for (i in 0.until(event.organizations!!.size)) {
                if (event.organizations!![i].organizationId == PreferenceStore.getOrgId()) {
                    orgNameText.text = event.organizations!![i].orgName
                    orgTypeText.text = event.organizations!![i].licenseLabel
                }
            }
        }

    }

    /**
     * Zero means no date and gives "N/A". Any other value is read as epoch milliseconds and
     * formatted in UTC, so 86400000 gives "1970-01-02(UTC +0)".
     */
    fun formatDate(date: Long): String {
        if (date == 0L) return "N/A"

        @SuppressLint("SimpleDateFormat") val formatter =
            SimpleDateFormat("yyyy-MM-dd")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date) + "(UTC +0)"

    }

    /**
     * Sends one license entry (key, MAC, serial) with an empty devices array and a null
     * ncc_upgrade. dryrun true asks only for a preview (from refreshData); false performs the
     * assignment (from confirm).
     */
    fun checkLicense(dryrun: Boolean) {

         val param = JSONObject()

        try {

            val licensesArr = JSONArray()

            val licensesObj = JSONObject()
            licensesObj.put("license_key", assignLicense.licenseKey)
            licensesObj.put("mac_address", deviceLicenseInfo.macAddress)
            licensesObj.put("serial_number", deviceLicenseInfo.serialNumber)

            licensesArr.put(licensesObj)

            param.put("licenses", licensesArr)

            param.put("devices", JSONArray())

            param.put("ncc_upgrade", JSONObject.NULL)

            param.put("dryrun", dryrun)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        DebugLog.info(TAG, "sendLicenseApi = $param")

        val api: BaseRequest = NebulaRequests.AddDevicesRequest(mCtx)

        api.addHeaders(header)
        api.jsonBody = param
        api.pageName = TAG
        api.listener =
                object : BaseRequest.ErrorListener() {

                    override fun onSuccess(response: String) {

                        DebugLog.info("add license success ", response)

                        try {

                            DebugLog.info(TAG, response)

                            val jsonResponse = JSONObject(response)

                            // A reply without a body throws here, and the catch below reports a
                            // request error on the bus.
                            val body = jsonResponse.optJSONObject("body")!!

                            // A missing success_licenses or failed_licenses array throws
                            // JSONException and takes the same error path.
                            val successLicenseArr = body.getJSONArray("success_licenses")

                            val failedLicenseArr = body.getJSONArray("failed_licenses")

                            val gson = Gson()

                            // The TypeToken keeps the element type, so Gson builds LicensesDetail
                            // objects rather than plain maps.
                            val assignResponse: MutableList<LicensesDetail> = gson.fromJson(successLicenseArr.toString(), object : TypeToken<MutableList<LicensesDetail>>() {}.type)

                            val failedResponse: MutableList<LicensesDetail> = gson.fromJson(failedLicenseArr.toString(), object : TypeToken<MutableList<LicensesDetail>>() {}.type)

                            // If the fragment is detached, activity is null and the parsed result
                            // is dropped without any error.
                            activity?.runOnUiThread(
                                LicenseConfirmRunnable(
                                    dryrun,
                                    assignResponse,
                                    this@LicenseConfirmFrag,
                                    failedResponse
                                )
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                            StringUtils.onRequestError(EventBusHolder.bus)
                        }

                    }

                }

        api.execute()

    }

    /**
     * Chooses the dot drawable and text for one status row. Near-expired shows the expiring-soon
     * date; activation window, grace period and expired set the expired-on date; other states show
     * the expiration date when isOverlay is set, or "inactive" when it is not.
     */
    fun updateStatusView(
        status: LicensesInfo.LicenseSubType,
        licenseState: LicensesInfo.LicenseStatus,
        displayDateText: TextView,
        expirationDate: Long?,
        isOverlay: Boolean
    ) {
        var licenseStatus = ""
        when (licenseState) {
            LicensesInfo.LicenseStatus.NEAR_EXPIRED -> {
                displayDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.oval_ff6800,
                    0,
                    0,
                    0
                )
                // A null expiration falls back to 0, which formatDate turns into "N/A".
                licenseStatus =
                    getString(R.string.expiringSoonOn, formatDate(expirationDate ?: 0))
            }
            LicensesInfo.LicenseStatus.ACTIVATION_WINDOW, LicensesInfo.LicenseStatus.GRACE_PERIOD, LicensesInfo.LicenseStatus.EXPIRED-> {
                displayDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.oval_bb2700,
                    0,
                    0,
                    0
                )

                // This branch writes into expiredDateText whatever displayDateText was passed, and
                // the early return leaves displayDateText's own text unchanged.
                expiredDateText.text = getString(
                    R.string.expiredOn,
                    formatDate(expirationDate ?: 0)
                )
                return

            }


            else -> {
                if (isOverlay) {
                    displayDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.oval_64be00,
                        0,
                        0,
                        0
                    )

                    // LLL and ACSL3 show "N/A" instead of a date.
                    licenseStatus =
                        if (status == LicensesInfo.LicenseSubType.LLL || status == LicensesInfo.LicenseSubType.ACSL3) {
                            "N/A"
                        }else {
                            getString(
                                R.string.expirationDate,
                                formatDate(expirationDate ?: 0)
                            )
                        }


                } else {
                    displayDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.oval_939393,
                        0,
                        0,
                        0
                    )
                    licenseStatus = mCtx.getString(R.string.inactive)
                }
            }
        }
        displayDateText.text = licenseStatus
    }


    /**
     * One back press, ignored while paused.
     */
    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view: View = inflater.inflate(R.layout.fragment_confirm_license_status, container, false)

        this.unBinder = ButterKnife.bind(this, view)
        // Throws when there is no container; the context comes from the container rather than from
        // the activity.
        this.mCtx = container!!.context

        // The header path embeds the org id current at view creation.
        this.header = linkedMapOf(
            Pair("x-refer-page", "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory")
        )


        val bundle = arguments

        if (bundle != null) {
            // Each optional argument replaces its field default only when present.
            if (bundle.getSerializable("deviceLicenseInfo") != null) {
                deviceLicenseInfo =
                    bundle.getSerializable("deviceLicenseInfo") as LicenseDeviceListData
            }

            if (bundle.getSerializable("licenseNameList") != null) {
                licenseNameList = bundle.getSerializable("licenseNameList") as MutableList<LicenseCatalog>
            }

            if (bundle.getSerializable("assignLicense") != null) {
                assignLicense = bundle.getSerializable("assignLicense") as LicensesDetail
            }

            // Read without a null check; newInstance always puts this key.
            orgLicenseSubType =
                bundle.getSerializable("orgLicenseSubType") as LicensesInfo.LicenseSubType


            if (bundle.getSerializable("trialList") != null) {
                trialList = bundle.getSerializable("trialList") as MutableList<TrialInfo>
            }

        }

        // The trial step is shown only when there are trials to activate.
        if (trialList.isEmpty()) {
            trialModeStep.visibility = View.GONE
        } else {
            trialModeStep.visibility = View.VISIBLE
        }



        return view
    }

    companion object {

        /**
         * Packs the arguments read back in onCreateView. licenseNameList is left out when empty,
         * and all other keys are always put; both lists are cast to Serializable, so a list type
         * that is not Serializable throws here.
         */
        fun newInstance(
            deviceLicenseInfo: LicenseDeviceListData,
            assignLicense: LicensesDetail,
            orgLicenseSubType: LicensesInfo.LicenseSubType,
            licenseNameList: List<LicenseCatalog>,
            trialList: List<TrialInfo>
        ): LicenseConfirmFrag {

            val frag = LicenseConfirmFrag()
            val bundle = Bundle()
            bundle.putSerializable("deviceLicenseInfo", deviceLicenseInfo)

            if (!licenseNameList.isEmpty()) {
                bundle.putSerializable("licenseNameList", licenseNameList as Serializable)
            }

            bundle.putSerializable("assignLicense", assignLicense)
            bundle.putSerializable("orgLicenseSubType", orgLicenseSubType)
            bundle.putSerializable("trialList", trialList as Serializable)
            frag.arguments = bundle

            return frag
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings; the bound views must not be used after this.
        unBinder.unbind()
    }

}
