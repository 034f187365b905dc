/*
 * Shows one device's licenses as a renewable list and sends the user either to a renew screen for
 * one license or to a purchase flow. onCreateView reads the catalogs, license type, org subtype
 * and device from the arguments. refreshData asks for recommended licenses unless a renew has
 * already happened. bindDeviceInfo takes the fragment as its parameter, fills the header texts,
 * rebuilds renewList and decides whether the purchase button shows. Bus subscribers set shared
 * flags (hasPrivilege, allowRenew, canPurchase, circlePartner) that the adapter and click handler
 * read later, and a renew result triggers an inventory refetch followed by a rebind on the UI
 * thread.
 */
package com.telvetor.nebula

import app.util.LicenseUtil.LicenseTerm
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.api.BaseRequest
import app.api.OrganizationApi
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.BooleanStateEvent
import app.nebula.callbacks.CirclePartnerHolder as CirclePartnerEvent
import app.nebula.callbacks.DefaultFlag
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.DismissLoadingEvent as HideLoadingEvent
import app.nebula.callbacks.LicenseRenewHolder
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.PurchaseBtnStatus as PurchaseButtonEvent
import app.nebula.callbacks.RecommendLicensesCallback
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.UtilityStub
import com.google.gson.Gson
import com.telvetor.nebula.adapter.LicenseDeviceRenewAdapter
import com.telvetor.nebula.dialog.WarningDlg
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType
import com.telvetor.nebula.model.DevicesDetail
import com.telvetor.nebula.model.LicenseCatalog
import com.telvetor.nebula.model.LicenseDetailInfo
import com.telvetor.nebula.model.LicenseDeviceListData
import com.telvetor.nebula.model.LicenseRenewListData
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.model.LicensesInfo.LicenseStatus
import com.telvetor.nebula.model.LicensesInfo.LicenseSubType
import com.telvetor.nebula.model.RecommendDeviceInfo
import com.telvetor.nebula.model.SelectLicenseData
import com.telvetor.nebula.model.SelectPeriodData
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag.LicenseStep
import com.squareup.otto.Subscribe
import java.io.Serializable
import org.json.JSONObject
import app.util.DebugLog
import app.util.LicenseUtil
import app.util.PreferenceStore
import app.util.PrivilegeUtils

class LicenseDeviceDetailFrag : BaseEventFragment() {
    /**
     * Computed in getPrivileges from the refer-page path and reaches the adapter only when the
     * adapter is first created.
     */
    var hasPrivilege = false
    /**
     * Once set by getRenewResult, refreshData stops sending the recommend-license request.
     */
    @JvmField var renewing: Boolean = false
    var circlePartner: Boolean = false
    lateinit var unBinder: Unbinder
    lateinit var mCtx: Context
    lateinit var header: LinkedHashMap<String, String>
    /**
     * Cleared in getPrivileges for the POSTPAID org subtype, and nothing shown here sets it back
     * to true.
     */
    var allowRenew: Boolean = true
    /**
     * This same list object is handed to the adapter at creation; bindDeviceInfo clears and
     * refills it instead of replacing it.
     */
    val renewList: ArrayList<LicenseRenewListData> = ArrayList()
    var renewAdapter: LicenseDeviceRenewAdapter? = null
    /**
     * When false, goToObdeNia shows a warning dialog instead of opening the purchase flow.
     */
    var canPurchase: Boolean = true
    /**
     * Read by bindDeviceInfo to decide whether the purchase button shows, and forwarded to the
     * renew screen.
     */
    @JvmField var recommendLicenses: List<SelectLicenseData> = ArrayList()
    var licenseCatalogs: List<LicenseCatalog> = ArrayList()
    /**
     * Org-level subtype from the arguments: TRIAL or EMPTY makes rows show the predicted expiry,
     * HAAS clears hasPrivilege and POSTPAID clears allowRenew.
     */
    var licenseSubType = LicensesInfo.LicenseSubType.NONE
    /**
     * Replaced by the fetched entry with the same deviceId after a renew result.
     */
    var device = DevicesDetail()
    var licenseType: String = ""

    @BindView(R.id.listView)
    lateinit var listView: ListView

    @BindView(R.id.deviceNameText)
    lateinit var deviceNameText: TextView

    @BindView(R.id.modelNameText)
    lateinit var modelNameText: TextView

    @BindView(R.id.serialNumText)
    lateinit var serialNumText: TextView

    @BindView(R.id.macText)
    lateinit var macText: TextView

    @BindView(R.id.siteNameText)
    lateinit var siteNameText: TextView

    @BindView(R.id.obdeNiaBtn)
    lateinit var obdeNiaBtn: Button

    companion object {
        /**
         * Every path through this method ends by posting HideLoadingEvent, so the loading
         * indicator is dismissed whether or not the purchase button is shown.
         */
        fun bindDeviceInfo(currDevice: LicenseDeviceDetailFrag) {
            if (currDevice.device.deviceName.isNullOrEmpty()) {
                currDevice.deviceNameText.text = currDevice.device.macAddress
            } else {
                currDevice.deviceNameText.text = currDevice.device.deviceName
            }

            currDevice.modelNameText.text = currDevice.device.modelName
            currDevice.serialNumText.text = currDevice.device.serialNumber
            currDevice.macText.text = currDevice.device.macAddress
            currDevice.siteNameText.text = currDevice.device.siteName
            currDevice.renewList.clear()

            var hasLicenseNCC = false

            // Licenses with null or empty details produce no row and are not checked by the NCC
            // LLL test below.
            currDevice.device.licenses?.forEach {
                if (it.details.isNullOrEmpty()) return@forEach
                // Licenses whose catalog entry has no app license name are left out of the list
                var hasUnsupportLicense = false
                var licenseDescription = it.description ?: ""
                // Later catalog matches overwrite earlier ones. For example, a PRO license of type
                // "NCC" with a catalog entry {NCC, PRO, shortName "Pro"} gets "Pro"; with no
                // match, or a null shortName, it keeps its own description or "". Any entry of the
                // same type with an empty app name excludes the license, even if another entry has
                // a name.
                for (i in currDevice.licenseCatalogs.indices) {
                    if (it.licenseType == currDevice.licenseCatalogs[i].licenseType
                        && currDevice.licenseCatalogs[i].appLicenseName.isNullOrEmpty()
                    ) {
                        hasUnsupportLicense = true
                    }

                    if (it.licenseType == currDevice.licenseCatalogs[i].licenseType
                        && it.licenseSubType == currDevice.licenseCatalogs[i].licenseSubType
                    ) {
                        licenseDescription = currDevice.licenseCatalogs[i].shortName
                            ?: it.description ?: ""
                    }
                }

                // Any status other than EMPTY counts as active, including a null status.
                val isActiveStatus = it.status != LicenseStatus.EMPTY
                var expireTime = it.expiredAt

                // The fragment's org subtype decides which expiry is shown, not the license's own
                // subtype.
                if (currDevice.licenseSubType == LicenseSubType.TRIAL || currDevice.licenseSubType == LicenseSubType.EMPTY) {
                    expireTime = it.predictedExpiredAt
                }
                if (!hasUnsupportLicense) {
                    currDevice.renewList.add(
                        LicenseRenewListData(
                            it.licenseType ?: "",
                            licenseDescription,
                            expireTime,
                            it.status,
                            it,
                            isActiveStatus,
                            it.remainAmount,
                            true
                        )
                    )
                }
                // The flag is set even when the NCC LLL license itself was excluded as
                // unsupported, so its siblings can still lose their renew buttons.
                if (it.licenseType == "NCC"
                    && it.licenseSubType == LicenseSubType.LLL
                ) {
                    hasLicenseNCC = true
                }
            }

            // With an NCC LLL license present, the other NCC entries get no renew button
            for (i in currDevice.renewList.indices) {
                if (hasLicenseNCC
                    && currDevice.renewList[i].licenseType == "NCC"
                    && currDevice.renewList[i].licenseInfo?.licenseSubType != LicenseSubType.LLL
                ) {
                    currDevice.renewList[i].hideRenewBtn()
                }
            }

            // The adapter is built once; later bindings reuse it with its original hasPrivilege
            // and allowRenew values.
            if (currDevice.renewAdapter == null) {
                currDevice.renewAdapter = LicenseDeviceRenewAdapter(
                    currDevice.mCtx,
                    currDevice.renewList,
                    currDevice.hasPrivilege,
                    currDevice.allowRenew
                )
            }
            // Reassigning the adapter makes the list redraw from the refilled renewList.
            currDevice.listView.adapter = currDevice.renewAdapter
            // The purchase button can only appear when the device has no listed licenses, a model
            // name, and a catalog entry for that model and license type.
            if (currDevice.renewList.isEmpty()
                && LicenseUtil.findCatalog(currDevice.licenseCatalogs,
                    currDevice.device.modelName ?: "", currDevice.licenseType, null) != null
                && !currDevice.device.modelName.isNullOrEmpty()) {

                var hasRecommendLicense = false
                // A recommendation qualifies when one of its types equals licenseType (or is
                // "CNPP" while licenseType is "CNP") and a catalog entry exists for the model,
                // that type and the recommendation's first subtype. The break stops at the first
                // matching type, even if its catalog lookup failed.
                for (i in currDevice.recommendLicenses.indices) {
                    var licenseType = currDevice.recommendLicenses[i].licenseTypes ?: emptyList()
                    val licenseSubType = currDevice.recommendLicenses[i].licenseSubTypes?.firstOrNull()
                    for (j in licenseType.indices) {
                        if (licenseType[j] == currDevice.licenseType ||
                            (currDevice.licenseType == "CNP"
                                    && licenseType[j] == "CNPP")) {
                            val type = licenseType[j]
                            if (LicenseUtil.findCatalog(currDevice.licenseCatalogs,
                                    currDevice.device.modelName!!, type, licenseSubType) != null) {
                                hasRecommendLicense = true
                            }
                            break
                        }
                    }
                }

                // Returning here keeps the GONE assignment below from hiding the button that was
                // just shown.
                if (hasRecommendLicense) {
                    currDevice.obdeNiaBtn.visibility = View.VISIBLE
                    EventBusHolder.bus.post(HideLoadingEvent())
                    return
                }
            }
            currDevice.obdeNiaBtn.visibility = View.GONE
            EventBusHolder.bus.post(HideLoadingEvent())
        }
    }

    /**
     * ReservedSlotTwo is posted on every refresh, renewing or not. The request identifies the
     * device by serial and MAC, using empty strings when either is null.
     */
    override fun refreshData() {
        EventBusHolder.bus.post(ReservedSlotTwo())
        if (!renewing) {
            val list: ArrayList<RecommendDeviceInfo> = ArrayList()
            list.add(RecommendDeviceInfo(device.serialNumber ?: "",
                device.macAddress ?: ""))
            val api: BaseRequest = OrganizationApi.GetRecommendLicenses(mCtx, list)
            api.addHeaders(header)
            api.pageName = TAG
            // The result goes to RecommendLicensesCallback, which is given this fragment.
            api.listener = RecommendLicensesCallback(this)
            api.execute()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_license_device_detail, container, false)
        unBinder = ButterKnife.bind(this, rootView)
        // The container must be non-null, because the context is taken from it.
        mCtx = container!!.context
        // getPrivileges looks up privileges by this same refer-page value, so both the request
        // headers and the privilege check depend on it.
        header = linkedMapOf(Pair("x-refer-page",
            "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory"))

        // The keys must match the ones the caller wrote. licenseSubType and selectedDevice must be
        // present, because the casts to non-null types fail on a missing key.
        arguments?.let {
            if (it.getSerializable("licenseNameList") != null) {
                val licenseNameListJsonObj = it.getSerializable("licenseNameList")
                licenseCatalogs = licenseNameListJsonObj as MutableList<LicenseCatalog>
            }
            licenseType = it.getString("licenseType") ?: ""
            licenseSubType = it.getSerializable("licenseSubType") as LicenseSubType
            device = it.getSerializable("selectedDevice") as DevicesDetail
        }
        return rootView
    }

    @Subscribe
    fun getPurchaseBtnStatus(purchaseButtonEvent: PurchaseButtonEvent) {
        obdeNiaBtn.isEnabled = purchaseButtonEvent.value
        // A disabled button is dimmed to half opacity.
        obdeNiaBtn.alpha = if (purchaseButtonEvent.value) 1f else 0.5f
    }

    @Subscribe
    fun goToSelectLicense(licenseRenewHolder: LicenseRenewHolder) {
        // Uses the same name fallback as the header: device name, otherwise MAC, otherwise "".
        val joinType = (if (device.deviceName.isNullOrEmpty()) {
                device.macAddress
            } else {
                device.deviceName
            }) ?: ""

        // Combines this fragment's device with the tapped row's expiry, status and license info; a
        // null status becomes NONE.
        val selectedDevice = LicenseDeviceListData(
            joinType,
            device.siteName,
            licenseRenewHolder.renewData.expiredTime,
            device.deviceId ?: "",
            device.macAddress ?: "",
            device.serialNumber ?: "",
            licenseRenewHolder.renewData.licenseStatus ?: LicenseStatus.NONE,
            licenseRenewHolder.renewData.licenseInfo,
            false,
            true,
            device.modelName ?: "",
            device.deviceType ?: DeviceType.NONE,
            0
        )

        val renewFrag = LicenseRenewSelectFrag().apply {
            arguments = Bundle().apply {
                putSerializable("selectedDevice", selectedDevice)
                // Catalogs are put in only when there are some, so the renew screen sees the key
                // missing rather than an empty list.
                if (licenseCatalogs.isNotEmpty()) {
                    putSerializable("licenseNameList", licenseCatalogs as Serializable)
                }
                putSerializable("renewLicense", licenseRenewHolder.renewData)
                putSerializable("orgLicenseSubType", licenseSubType)
                putSerializable("recommendLicenses", recommendLicenses as Serializable)
            }
        }
        EventBusHolder.bus.post(FragmentEvent(renewFrag, true))
    }

    @Subscribe
    fun getPrivileges(privilegesEvent: PrivilegesEvent) {
        // A null or empty privilege list leaves hasPrivilege unchanged; the subtype rules below
        // apply either way.
        if (!privilegesEvent.privileges.isNullOrEmpty()) {
            hasPrivilege = PrivilegeUtils.hasPrivilege(privilegesEvent.privileges!!,
                header["x-refer-page"]!!, PrivilegeUtils.PrivilegeType.CONFIG)
        }

        when {
            licenseSubType == LicenseSubType.HAAS -> {
                hasPrivilege = false
            }
            licenseSubType == LicenseSubType.POSTPAID -> {
                allowRenew = false
            }
        }
    }

    @OnClick
    fun goToObdeNia() {
        // The circle-partner check runs first, so a partner never reaches the canPurchase dialog
        // or the purchase flow.
        if (circlePartner) {
            EventBusHolder.bus.post(UtilityStub())
            return
        } else if (!canPurchase) {
            val acquire = mCtx.run {
                val title = getString(R.string.purchaseNotAvailable)
                val msg = getString(R.string.purchaseNotAvailableContent)
                WarningDlg(this, title, msg, arrayOf(R.string.gotIt))
            }
            acquire.show()
            return
        }

        val selectedLicenses: ArrayList<SelectLicenseData> = ArrayList()
        val selectedPeriodData: ArrayList<SelectPeriodData> = ArrayList()
        val selectedDevices: ArrayList<String> = ArrayList()
        val deviceId = device.deviceId
        var step = LicenseStep.SELECT_LICENSE

        // With no deviceId, the purchase flow starts with an empty device list.
        if (!deviceId.isNullOrEmpty()) {
            selectedDevices.add(deviceId)
        }

        // NCC starts at license selection, with the PRO unit marked supported and PLUS not. The
        // units fall back to "NCC_PRO" and "NCC_PLUS" when no catalog matches. For other types, a
        // matching catalog skips ahead to period selection with a yearly term; without one the
        // flow stays at SELECT_LICENSE with empty lists.
        if (licenseType == "NCC") {
            val catalogByPurchaseUnitPro = LicenseUtil.findCatalog(
                licenseCatalogs, device.modelName!!,
                licenseType, LicenseSubType.PRO
            )
            val catalogByPurchaseUnitPlus = LicenseUtil.findCatalog(
                licenseCatalogs, device.modelName!!,
                licenseType, LicenseSubType.PLUS
            )
            val purchaseUnitPro = catalogByPurchaseUnitPro?.purchaseUnit ?: "NCC_PRO"
            val purchaseUnitPlus = catalogByPurchaseUnitPlus?.purchaseUnit ?: "NCC_PLUS"
            val nccSelectLicenses = SelectLicenseData(null, null, purchaseUnitPro, true).apply {
                licenseFullName = getString(R.string.nccLicense)
                nccSupport[purchaseUnitPro] = true
                nccSupport[purchaseUnitPlus] = false
            }
            selectedLicenses.add(nccSelectLicenses)

            DebugLog.info(TAG, "selectLicenses = $selectedLicenses")
        } else {
            val catalog = LicenseUtil.findCatalog(licenseCatalogs, device.modelName!!, licenseType, null)
            if (catalog != null) {
                step = LicenseStep.SELECT_PERIOD
                val purchaseUnit = catalog.purchaseUnit
                // When the catalog has no short name, its subtype's string form is used as the
                // label.
                val shortName = catalog.shortName ?: catalog.licenseSubType.toString()
                selectedPeriodData.add(SelectPeriodData(purchaseUnit!!, shortName, LicenseTerm.YEAR))
                DebugLog.info(TAG, "selectPeriodData = $selectedPeriodData")
            }
        }

        val frag = ObdeNiaMainFrag(step, false, selectedLicenses,
                selectedPeriodData, selectedDevices)
        EventBusHolder.bus.post(FragmentEvent(frag, true))
    }

    @Subscribe
    fun getCirclePartner(circlePartnerEvent: CirclePartnerEvent) {
        circlePartner = circlePartnerEvent.value
    }

    @Subscribe
    fun onClickBack(backPressEvent: BackPressEvent) {
        // Back events are ignored while the fragment is paused.
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    @Subscribe
    fun isCanPurchase(booleanStateEvent: BooleanStateEvent) {
        canPurchase = booleanStateEvent.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views bound with ButterKnife must not be touched after unbinding, so bindDeviceInfo
        // needs a live view.
        unBinder.unbind()
    }

    @Subscribe
    fun getRenewResult(defaultFlag: DefaultFlag) {
        // A false flag does nothing here, including the DefaultFlag(false) this handler posts, so
        // the handler does not loop.
        if (defaultFlag.enabled) {
            EventBusHolder.bus.post(DefaultFlag(false))
            // From this point refreshData skips the recommend-license request.
            renewing = true

            val getInventoryFields: BaseRequest = OrganizationApi.GetInventoryFields(mCtx)
            getInventoryFields.addHeaders(header)
            getInventoryFields.pageName = TAG
            getInventoryFields.listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(responseData: String) {
                    try {
                        // The payload sits under "body". If no device has a matching deviceId, or
                        // parsing throws, the current device is kept and the rebind still runs.
                        val jsonResponseObj = JSONObject(responseData).getJSONObject("body")
                        val licenseDetailInfo = Gson().fromJson(
                            jsonResponseObj.toString(), LicenseDetailInfo::class.java) as LicenseDetailInfo?

                        licenseDetailInfo?.devices?.let {
                            for (i in it.indices) {
                                if (it[i].deviceId == device.deviceId) {
                                    device = it[i]
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The rebind is posted to the UI thread because it touches views; if the
                    // fragment has no activity, no rebind happens.
                    activity?.runOnUiThread { bindDeviceInfo(this@LicenseDeviceDetailFrag) }
                }
            }
            getInventoryFields.execute()
        }
    }
}
