/*
 * Lists the devices covered by one license family, sorts them into status tabs, and lets the user
 * select devices to start a purchase flow. Arguments set by newInstance supply the catalogs,
 * license type, subtype and starting tab, and onCreateView turns the catalogs into the model names
 * used to filter devices. refreshData sends an inventory request and a recommended-licenses
 * request; once the pending counter reaches zero, a refresh task is posted to the UI thread.
 * refreshDeviceList sorts the response into devicesByTab, labels the tabs and calls refreshTabs,
 * which fills visibleDevices for the shared adapter. Event-bus and click handlers switch select
 * mode, count selected devices and pass them to ObdeNiaMainFrag.
 */
package com.telvetor.nebula

import app.util.LicenseUtil.LicenseTerm
import text.StringUtils
import app.api.BaseRequest
import app.api.OrganizationApi
import app.util.DeviceTypes.ListFilter as LicenseStatusTab
import app.util.DebugLog
import app.util.LicenseUtil
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.adapter.LicenseDeviceEnterAdapter
import com.telvetor.nebula.dialog.DiscardChangeDlg
import com.telvetor.nebula.dialog.WarningDlg
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DevicesDetail
import com.telvetor.nebula.model.LicenseCatalog
import com.telvetor.nebula.model.LicenseDetailInfo
import com.telvetor.nebula.model.LicenseDeviceListData
import com.telvetor.nebula.model.LicenseTypeInfo
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.model.SelectLicenseData
import com.telvetor.nebula.model.SelectPeriodData
import com.telvetor.nebula.model.Site
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag
import java.io.Serializable
import java.util.Collections
import org.json.JSONObject
import com.squareup.otto.Subscribe
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.BooleanStateEvent
import app.nebula.callbacks.CirclePartnerHolder as CirclePartnerEvent
import app.nebula.callbacks.DeviceIdEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.LicenseDeviceRefreshTask
import app.nebula.callbacks.PurchaseBtnStatus as PurchaseButtonEvent
import app.nebula.callbacks.RecommendLicensesCallback2 as RecommendLicensesListener
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.ToggleHolder
import app.nebula.callbacks.UtilityStub

/**
 * Its state is split between data fields (catalogs, licenseDetail, devicesByTab, visibleDevices)
 * and ButterKnife-bound views, which are usable only between onCreateView and onDestroyView.
 */
class LicenseDeviceListFrag :BaseEventFragment() {
    /**
     * Set in onCreateView and released in onDestroyView, so it is valid only while the view
     * exists.
     */
    lateinit var unBinder: Unbinder
    /**
     * Taken from the container in onCreateView, so it is available only after the view has been
     * created; dialogs and requests use it.
     */
    lateinit var mCtx: Context
    /**
     * Holds a single referer header built in onCreateView from the organization id, and every
     * request in refreshData attaches it.
     */
    lateinit var header: LinkedHashMap<String, String>
    /**
     * Created once in refreshDeviceList around visibleDevices, so later refreshes change that list
     * in place and only notify the adapter.
     */
    var adapter: LicenseDeviceEnterAdapter? = null
    /** a flag to indicate that exit is requested by user */
    private var exitRequested = false
    /** true: select mode, false: navigation mode */
    private var selectMode = false
    /** a flag to indicate that the user is a circle partner */
    private var circlePartner = false
    /** a flag to indicate that purchase is available in this org */
    var canPurchase = true
    //count of requests still pending
    @JvmField var pendingRequests = 0
    //license info of the devices from the API
    var licenseDetail: LicenseDetailInfo? = null
    /**
     * Filled by getSiteList; refreshDeviceList looks up each device's siteId here to fill its
     * siteName, and a null list leaves site names as the API sent them.
     */
    var siteList: List<Site>? = null
    /**
     * Replaced by the "licenseNameList" argument in onCreateView; stays empty when no catalogs
     * were passed, which leaves licenseKeys empty.
     */
    var licenseCatalogs: MutableList<LicenseCatalog> = mutableListOf()
    //Licenses type & status from last fragment
    var licenseType: String = ""
    /**
     * Read back from arguments; PRO makes refreshDeviceList skip NCC PLUS licenses, and TRIAL or
     * EMPTY under NCC switches expiry to the predicted date.
     */
    var licenseSubType: LicensesInfo.LicenseSubType = LicensesInfo.LicenseSubType.NONE
    /**
     * Chooses which bucket refreshTabs shows; set from the "selectedStatus" argument and changed
     * by onTab.
     */
    var selectedTab: LicenseStatusTab = LicenseStatusTab.ALL
    //licenses compared against the selected devices' purchase units
    @JvmField var selectedLicenses: List<SelectLicenseData> = arrayListOf()
    //model names of the catalogs matching this license type, used to filter devices
    var licenseKeys = arrayListOf<String>()
    //Sort all devices' license information into tabs
    val devicesByTab = linkedMapOf<LicenseStatusTab, ArrayList<LicenseDeviceListData>>()
    //Show only chosen tab's devices
    val visibleDevices = arrayListOf<LicenseDeviceListData>()

    /**
     * handle the result of the discard changes dialog
     */
    @Subscribe
    fun discardChange(param: ToggleHolder) {
        // Ignores dialog results that arrive while the fragment is paused.
        if (paused) {
            return
        }
        // enabled true means the user agreed to discard the selection: leave the screen if back
        // was pressed, otherwise drop back to navigation mode and rebuild the current tab, which
        // also clears every selection flag.
        if (param.enabled) {
            if (exitRequested) {
                activity?.onBackPressed()
            } else {
                selectMode = false
                updateSelectButton()
                refreshTabs()
            }
        } else {
            // enabled false keeps the selection, so the pending exit is cancelled and select mode
            // stays on.
            exitRequested = false
            selectMode = true
        }
    }

    /**
     * send Api refresh device list with license data
     */
    override fun refreshData() {
        // Posts a ReservedSlotTwo event before any request is sent.
        EventBusHolder.bus.post(ReservedSlotTwo())
        //update this page's license name = deviceWithLicenseXXX
        pendingRequests = 0
        // If several catalogs share this license type, the last match sets the title.
        for (i in 0 until licenseCatalogs.size) {
            if (licenseCatalogs[i].licenseType == licenseType) {
                titleText.text = getString(R.string.devicesWithLicense, licenseCatalogs[i].appLicenseName)
            }
        }
        pendingRequests++

        val request = OrganizationApi.GetInventoryFields(mCtx)
        request.addHeaders(header)
        request.pageName = TAG
        // Only the success callback is overridden here; a response that fails to parse lands in
        // the catch block.
        request.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(response: String) {
                DebugLog.debug(TAG, "GetLicenseInfo = $response")
                try {
                    val jsonObject = JSONObject(response)
                    // This throws JSONException when the body has no "licenses" array, so such a
                    // response takes the catch path and ends the loading state without updating
                    // the list.
                    jsonObject.getJSONObject("body")
                        .getJSONArray("licenses")
                    val gson = Gson()
                    licenseDetail = gson.fromJson<LicenseDetailInfo>(jsonObject.getJSONObject("body").toString(), LicenseDetailInfo::class.java)
                    // The refresh task is posted only when this response brings the counter to
                    // zero and the fragment is not paused; with the recommend request still
                    // counted, both must finish first.
                    pendingRequests--
                    if (!paused && pendingRequests == 0) {
                        activity?.runOnUiThread(LicenseDeviceRefreshTask(this@LicenseDeviceListFrag, 1))
                    }
                } catch (e: Exception) {
                    // Parsing failures are only logged; notifyLoadFinished still clears the
                    // loading state so the screen does not wait indefinitely.
                    e.printStackTrace()
                    StringUtils.notifyLoadFinished(EventBusHolder.bus)
                }
            }
        }
        request.execute()
        pendingRequests++

        val recommendLicenses = OrganizationApi.GetRecommendLicenses(mCtx, ArrayList())
        recommendLicenses.addHeaders(header)
        recommendLicenses.pageName = TAG
        recommendLicenses.listener = RecommendLicensesListener(this)
        recommendLicenses.execute()

    }

    /**
     * build device list for show in tabs
     * Keys:(LicenseStatusTab) EXPIRED/EXPIRING_SOON/GOOD/EMPTY
     * Values:(ArrayList<LicenseDeviceListData>) devices' information with selected and deviceId
     */
    private fun addDeviceToTab(tab: LicenseStatusTab, devicesDetail: DevicesDetail, expiredAt: Long?, licenseTypeInfo: LicenseTypeInfo?, isExpand: Boolean) {
        // The display name falls back to the MAC address when the device has no name; every new
        // entry starts unselected, and remainAmount defaults to 0 when there is no license info.
        val data = LicenseDeviceListData(
                if (devicesDetail.deviceName.isNullOrEmpty())
                    devicesDetail.macAddress.orEmpty() else
                    devicesDetail.deviceName.orEmpty(),
                devicesDetail.siteName,
                expiredAt,
                devicesDetail.deviceId.orEmpty(),
                devicesDetail.macAddress.orEmpty(),
                devicesDetail.serialNumber.orEmpty(),
                licenseTypeInfo?.status ?: LicensesInfo.LicenseStatus.NONE,
                licenseTypeInfo,
                false,
                isExpand,
                devicesDetail.modelName.orEmpty(),
                devicesDetail.deviceType ?: DeviceCommonInfo.DeviceType.NONE,
                licenseTypeInfo?.remainAmount ?: 0
        )
        // Creates each tab's list on first use, so devicesByTab iterates tabs in the order their
        // first device arrived.
        if (devicesByTab.containsKey(tab)) {
            devicesByTab[tab]?.add(data)
        } else {
            val listData = arrayListOf<LicenseDeviceListData>()
            listData.add(data)
            devicesByTab[tab] = listData
        }
    }

    /**
     * whether circle partner or not
     */
    @Subscribe
    fun getCirclePartner(circlePartnerEvent: CirclePartnerEvent) {
        // Checked when the select button is tapped; a circle partner gets a UtilityStub event
        // instead of select mode.
        circlePartner = circlePartnerEvent.isCirclePartner
    }

    /**
     * get purchase button enable or not
     */
    @Subscribe
    fun getPurchaseBtnStatus(purchaseButtonEvent: PurchaseButtonEvent) {
        // Only clickability and opacity change, dimmed to 0.3 when disabled; refreshTabs still
        // controls whether the button is visible.
        selectBtn.isClickable = purchaseButtonEvent.enabled
        selectBtn.alpha = if (purchaseButtonEvent.enabled) 1F else 0.3F
    }

    /**
     * get site list from last page
     */
    @Subscribe
    fun getSiteList(siteListHolder: SiteListHolder) {
        // Stored for the next refreshDeviceList pass; it does not rebuild the current list.
        siteList = siteListHolder.sites
    }

    /**
     * click purchase button, decide to which page (ex: select period)
     */
    @OnClick(R.id.obdeNiaBtn)
    fun goToObdeNia() {
        // Builds the purchase-flow inputs from the selected visible devices: SELECT_PERIOD when
        // every selected device maps to a catalog, otherwise SELECT_LICENSE.
        var selectLicenseData = arrayListOf<SelectLicenseData>()
        var selectPeriodData = arrayListOf<SelectPeriodData>()
        val selectedDeviceList = arrayListOf<String>()
        var startStep = ObdeNiaMainFrag.Step.SELECT_PERIOD
        var needPurchase = 0
        for (i in 0 until visibleDevices.size) {
            //for each user choose purchase unit &  device
            if (visibleDevices[i].isSelected) {
                // Each selected device id is recorded before any check, but the break below stops
                // the loop, so selected devices after an unmatched one are not added.
                selectedDeviceList.add(visibleDevices[i].deviceId.orEmpty())

                // Under NCC, a device with no license info needs a new license rather than a
                // renewal period, so it is only counted.
                if (licenseType == "NCC" && visibleDevices[i].licenseInfo == null) {
                    needPurchase++
                    continue
                }

                // A GSP license seen on the NCC screen is looked up as an NCC PRO catalog, which
                // matches the way refreshDeviceList accepts GSP licenses under NCC.
                val licenseSubType = if (visibleDevices[i].licenseInfo?.licenseType == "GSP" && licenseType == "NCC") {
                    LicensesInfo.LicenseSubType.PRO
                } else visibleDevices[i].licenseInfo?.licenseSubType
                //find device match  purchase unit (ex: NCC: PRO/PLUS/Trial)
                val choosenCatalog = LicenseUtil.findCatalog(licenseCatalogs, visibleDevices[i].modelName, licenseType, licenseSubType)
                if (choosenCatalog != null) {
                    startStep = ObdeNiaMainFrag.Step.SELECT_PERIOD
                    // Periods default to a one-year term, and the catalog's shortName is used as
                    // the label when present, otherwise its subtype name.
                    val period = SelectPeriodData(choosenCatalog.purchaseUnit!!, choosenCatalog.shortName ?: "${choosenCatalog.licenseSubType}", LicenseTerm.YEAR)
                    val findPeriod = selectPeriodData.find { it.purchaseUnit == choosenCatalog.purchaseUnit!! }
                    //不要有重複的PRO(或是其他plan) dialog
                    if (findPeriod == null) {
                        selectPeriodData.add(period)
                    }
                } else {
                    // One device without a matching catalog sends the whole flow to license
                    // selection and stops the scan.
                    startStep = ObdeNiaMainFrag.Step.SELECT_LICENSE
                    break
                }
            }
        }
        if (licenseType == "NCC") {
            // True when every recorded device lacked a license, for example 2 selected and
            // needPurchase 2; zero selected devices also pass, since both counts are 0.
            if (needPurchase == selectedDeviceList.size) {
                //all selected devices are no license, jump directly to license list page
                var matchAll = true
                startStep = ObdeNiaMainFrag.Step.SELECT_LICENSE
                for (i in 0 until visibleDevices.size) {
                    if (visibleDevices[i].isSelected) {
                        // matchAll holds only if each selected model appears in an NCC PRO
                        // catalog's model list; one unsupported model keeps the default empty
                        // license data.
                        if (licenseCatalogs.find { it.licenseType == "NCC" &&
                                        it.licenseSubType == LicensesInfo.LicenseSubType.PRO &&
                                        it.modelNameList?.contains(visibleDevices[i].modelName) == true }
                                        == null) {
                            matchAll = false
                            break
                        }
                    }
                }
                if (matchAll) {
                    // Takes the first NCC PRO and PLUS catalogs that have a purchase unit and
                    // falls back to the literal unit names when none exists.
                    var purchaseUnit = licenseCatalogs.find { it.licenseType == licenseType && it.licenseSubType == LicensesInfo.LicenseSubType.PRO && it.purchaseUnit != null }?.purchaseUnit
                    if (purchaseUnit == null) {
                        purchaseUnit = "NCC_PRO"
                    }
                    val oneLicense = SelectLicenseData(emptyList(), emptyList(), purchaseUnit, true)
                    var plusUnit = licenseCatalogs.find { it.licenseType == licenseType && it.licenseSubType == LicensesInfo.LicenseSubType.PLUS && it.purchaseUnit != null }?.purchaseUnit
                    if (plusUnit == null) {
                        plusUnit = "NCC_PLUS"
                    }

                    oneLicense.licenseFullName = getString(R.string.nccLicense)
                    // Marks PRO as supported and PLUS as not for this pre-built NCC entry; the
                    // period list is cleared so only license selection is offered.
                    oneLicense.nccSupport[purchaseUnit] = true
                    oneLicense.nccSupport[plusUnit] = false
                    selectLicenseData.add(oneLicense)
                    selectPeriodData.clear()
                }
            } else {
                //has selected Expired Devices, NCC disable pro file and change to plus profile
                val containPro = selectPeriodData.find { it.purchaseUnit.lowercase().contains("pro") }
                val containPlus = selectPeriodData.find { it.purchaseUnit.lowercase().contains("plus") }
                if (containPro != null && containPlus != null) {
                    selectPeriodData.remove(containPlus)
                }
            }
        }

        // Select mode is reset and the tab rebuilt before navigating, so returning to this screen
        // shows no selection.
        val fragment = ObdeNiaMainFrag(startStep, false, selectLicenseData, selectPeriodData, selectedDeviceList)
        selectMode = false
        updateSelectButton()
        refreshTabs()
        EventBusHolder.bus.post(FragmentEvent(fragment, true))
    }

    /**
     * change select button in navigation bar, to cancel or select
     */
    private fun updateSelectButton() {
        // The button label follows selectMode, and onTab later reads this label to decide whether
        // the discard dialog is needed, so the two must stay in sync.
        if (selectMode) {
            selectBtn!!.setText(R.string.cancel)
        } else {
            selectBtn!!.setText(R.string.select)
        }
        // The purchase button exists only in select mode; updateTitle then decides whether it is
        // enabled.
        obdeNiaBtn.visibility = if (selectMode) View.VISIBLE else View.GONE
        // Passing true means entering select mode with some devices already selected would enable
        // the purchase button; refreshTabs clears selections afterwards anyway.
        updateTitle(true)
    }

    /**
     * rebuild the visible list for the chosen tab and reset selections
     */
    private fun refreshTabs() {
        // visibleDevices holds the same objects as devicesByTab, so clearing isSelected below
        // resets the flags in the tab buckets too.
        visibleDevices.clear()
        tabList.forEach {
            it.isSelected = false
        }
        when (selectedTab) {
            // ALL merges every non-empty bucket, including the EMPTY bucket that no other tab
            // shows, and orders the result with LicenseStatusComparator.
            LicenseStatusTab.ALL -> {
                allTab.isSelected = true
                for (key in devicesByTab.keys) {
                    if (devicesByTab[key].isNullOrEmpty()) {
                        continue
                    }
                    visibleDevices.addAll(devicesByTab[key]!!)
                }
                Collections.sort(visibleDevices, PrivilegeUtils.LicenseStatusComparator())
            }
            LicenseStatusTab.EXPIRED -> {
                expiredTab.isSelected = true
                if (!devicesByTab[LicenseStatusTab.EXPIRED].isNullOrEmpty()) {
                    visibleDevices.addAll(devicesByTab[LicenseStatusTab.EXPIRED] ?: arrayListOf())
                }
                // Scrolls the tab strip so the chosen tab is in view; the ALL branch does not
                // scroll.
                tabScrollView.smoothScrollTo(expiredTab.left, expiredTab.top)
            }
            LicenseStatusTab.EXPIRING_SOON -> {
                expiringSoonTab.isSelected = true
                if (!devicesByTab[LicenseStatusTab.EXPIRING_SOON].isNullOrEmpty()) {
                    visibleDevices.addAll(devicesByTab[LicenseStatusTab.EXPIRING_SOON] ?: arrayListOf())
                }
                tabScrollView.smoothScrollTo(expiringSoonTab.left, expiringSoonTab.top)
            }
            LicenseStatusTab.GOOD -> {
                goodTab.isSelected = true
                if (!devicesByTab[LicenseStatusTab.GOOD].isNullOrEmpty()) {
                    visibleDevices.addAll(devicesByTab[LicenseStatusTab.GOOD] ?: arrayListOf())
                }
                tabScrollView.smoothScrollTo(goodTab.left, goodTab.top)
            }
            else -> {
            }
        }
        for (i in 0 until visibleDevices.size) {
            visibleDevices[i].isSelected = false
        }

        // The select button is hidden when the current tab has no devices, since there is nothing
        // to choose.
        if (visibleDevices.isEmpty()) {
            selectBtn.visibility = View.GONE
        } else {
            selectBtn.visibility = View.VISIBLE
        }

        // The adapter is null until the first refreshDeviceList, so tab changes before data
        // arrives update only the tab highlighting.
        if (adapter != null) {
            adapter!!.selectionMode = selectMode
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * whether purchase is available
     */
    @Subscribe
    fun isCanPurchase(stateEvent: BooleanStateEvent) {
        // Checked when the select button is tapped; false shows a warning dialog instead of
        // entering select mode.
        canPurchase = stateEvent.value
    }

    /**
     * update title with count of chosen devices
     */
    private fun updateTitle(needToStore: Boolean) {
        // In select mode the title shows the selected count, for example "(3)" after three picks,
        // and the purchase button is enabled only when at least one device is selected and
        // needToStore is true.
        if (selectMode) {
            var num = 0
            for (i in 0 until visibleDevices.size) {
                if (visibleDevices[i].isSelected) {
                    num++
                }
            }
            if (num == 0) {
                titleText.setText(R.string.selectDevice)
                obdeNiaBtn.isEnabled = false
            } else {
                titleText.text = "${getString(R.string.selectDevice)}(${num})"
                obdeNiaBtn.isEnabled = needToStore
            }
        } else {
            // Outside select mode the title goes back to the license name, using the last catalog
            // that matches licenseType.
            for (i in 0 until licenseCatalogs.size) {
                if (licenseCatalogs[i].licenseType == licenseType) {
                    titleText.text = getString(R.string.devicesWithLicense, licenseCatalogs[i].appLicenseName)
                }
            }
        }
    }

    /**
     * get call back event when back button clicked
     */
    @Subscribe
    fun onClickBack(backPressEvent: BackPressEvent) {
        // Recorded even while paused, so a later discard confirmation in discardChange closes the
        // screen instead of only leaving select mode.
        exitRequested = true
        if (!paused) {
            if (!selectMode) {
                activity?.onBackPressed()
            } else {
                // In select mode leaving would lose the selection, so the user is asked first.
                DiscardChangeDlg(mCtx).show()
            }
        }
    }

    /**
     * show license detail info, remember chosen devices
     */
    @OnItemClick(R.id.listView)
    fun onClickItemListView(position: Int) {
        if (!selectMode) {
            // Looks up the full device record by id, because the detail screen needs a
            // DevicesDetail and not the list row; nothing happens when licenseDetail has not
            // loaded.
            licenseDetail?.devices?.let { devices ->
                for (i in 0 until devices.size) {
                    if (devices[i].deviceId == visibleDevices[position].deviceId) {
                        EventBusHolder.bus.post(FragmentEvent(LicenseDeviceDetailFrag().also {
                            it.arguments = Bundle().also { bundle ->
                                if (licenseCatalogs.isNotEmpty()) bundle.putSerializable("licenseNameList",
                                        licenseCatalogs as Serializable)
                                bundle.putString("licenseType", licenseType)
                                bundle.putSerializable("licenseSubType", licenseSubType)
                                bundle.putSerializable("selectedDevice", devices[i])
                            }
                        }, true))
                    }
                }
            }
        } else {
            //notify click select device
            selectedDevice(DeviceIdEvent(visibleDevices[position].deviceId.orEmpty()))
        }
    }

    /**
     * initialize device list screen
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_devices_with_license, container, false)
        unBinder = ButterKnife.bind(this, view)
        // Uses the container's context, so the view must be inflated into a parent.
        mCtx = container!!.context

        // The three casts assume the arguments come from newInstance; a missing subtype or status
        // would make the cast fail.
        if (arguments != null) {
            if (arguments?.getSerializable("licenseNameList") != null) {
                val licenseListString = arguments?.getSerializable("licenseNameList")!!
                licenseCatalogs = licenseListString as MutableList<LicenseCatalog>
            }
            licenseType = arguments?.getString("licenseType").orEmpty()
            licenseSubType = arguments?.getSerializable("licenseSubType") as LicensesInfo.LicenseSubType
            selectedTab = arguments?.getSerializable("selectedStatus") as LicenseStatusTab
        }

        // A linked map keeps the header order stable; every request in refreshData sends this
        // referer.
        val referMap = linkedMapOf("x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/licenses-and-inventory")
        header = referMap

        // Collects model names of the catalogs in this license family: NCC also takes GSP and the
        // scr pack type, and CNP takes CNPP. Duplicates are skipped, so a model listed by two
        // catalogs appears once.
        for (i in 0 until licenseCatalogs.size) {
            if (licenseCatalogs[i].licenseType == licenseType ||
                    (licenseType == "NCC" && licenseCatalogs[i].licenseType == "GSP") ||
                    (licenseType == "CNP" && licenseCatalogs[i].licenseType == "CNPP") ||
                    (licenseType == "NCC" && licenseCatalogs[i].licenseType == (LicenseUtil.scrPackType))) {
                if (licenseCatalogs[i].modelNameList.isNullOrEmpty().not()) {
                    for (j in 0 until licenseCatalogs[i].modelNameList.orEmpty().size) {
                        if (!licenseKeys.contains(licenseCatalogs[i].modelNameList?.get(j).orEmpty())) {
                            licenseKeys.add(licenseCatalogs[i].modelNameList?.get(j).orEmpty())
                        }
                    }
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view bindings; the lateinit view fields are stale after this.
        unBinder.unbind()
    }

    @OnClick(R.id.allTab, R.id.expiredTab, R.id.expiringSoonTab, R.id.goodTab, R.id.selectBtn)
    fun onTab(view: View) {
        when (view.id) {
            R.id.allTab -> {
                selectedTab = LicenseStatusTab.ALL
                selectMode = false
            }
            R.id.expiredTab -> {
                selectedTab = LicenseStatusTab.EXPIRED
                selectMode = false
            }
            R.id.expiringSoonTab -> {
                selectedTab = LicenseStatusTab.EXPIRING_SOON
                selectMode = false
            }
            R.id.goodTab -> {
                selectedTab = LicenseStatusTab.GOOD
                selectMode = false
            }
            R.id.selectBtn -> {
                if (circlePartner) {
                    EventBusHolder.bus.post(UtilityStub())
                } else if (canPurchase.not()) {
                    WarningDlg(mCtx, mCtx.getString(R.string.purchaseNotAvailable), mCtx.getString(R.string.purchaseNotAvailableContent), arrayOf(R.string.gotIt)).show()
                } else {
                    // The new mode is read from the label before it is updated: "select" turns
                    // select mode on, while "cancel" turns it off and then triggers the discard
                    // prompt below.
                    selectMode = selectBtn.text == getString(R.string.select)
                }
            }
        }

        // The label still shows the old mode here, so any tap made during select mode, on a tab or
        // on cancel, shows the discard dialog; the new tab, already stored, appears once
        // discardChange rebuilds the list.
        if (selectBtn.text == this.getString(R.string.cancel)) {
            DiscardChangeDlg(mCtx).show()
        } else {
            updateSelectButton()
            refreshTabs()
        }
    }

    /**
     * when device selected, get child fragment's event
     */
    @Subscribe
    fun selectedDevice(deviceIdEvent: DeviceIdEvent) {
        // After toggling the tapped device, allSelected stays true only if every selected device
        // has a catalog purchase unit that also appears in selectedLicenses.
        var allSelected = true
        for (i in 0 until visibleDevices.size) {
            if (visibleDevices[i].deviceId == deviceIdEvent.deviceId) {
                visibleDevices[i].isSelected = visibleDevices[i].isSelected.not()
            }
            if (visibleDevices[i].isSelected) {
                // Uses the same GSP-as-PRO rule as goToObdeNia to find each selected device's
                // catalog.
                val choosenCatalog = LicenseUtil.findCatalog(licenseCatalogs, visibleDevices[i].modelName, licenseType, if (visibleDevices[i].licenseInfo?.licenseType == "GSP" && licenseType == "NCC") {
                    LicensesInfo.LicenseSubType.PRO
                } else visibleDevices[i].licenseInfo?.licenseSubType)
                val unit = choosenCatalog?.purchaseUnit
                // Example: with selectedLicenses containing only a PRO unit, selecting a PLUS
                // device sets allSelected false, so updateTitle keeps the purchase button
                // disabled.
                if (unit != null && unit.isNotEmpty() && selectedLicenses.find { it.purchaseUnit == unit } != null) {
                    continue
                }
                allSelected = false
            }
        }
        // The title shows the new selection count; notifyDataSetChanged redraws the toggled
        // checkmarks.
        updateTitle(allSelected)
        adapter?.notifyDataSetChanged()
    }

    /**
     * newInstance builds the fragment; refreshDeviceList is called with a fragment instance and
     * works on that instance's state.
     */
    companion object {
        // Builds the screen with the arguments onCreateView reads back.
        @JvmStatic
        fun newInstance(licenseCatalogs: List<LicenseCatalog>, licenseType: String,
                        licenseSubType: LicensesInfo.LicenseSubType, selectedStatus: LicenseStatusTab): LicenseDeviceListFrag {
            // Catalogs are copied into an ArrayList so that putSerializable can store them;
            // onCreateView reads them back as a MutableList.
            val fragment = LicenseDeviceListFrag()
            fragment.arguments = Bundle().apply {
                putSerializable("licenseNameList", ArrayList(licenseCatalogs))
                putString("licenseType", licenseType)
                putSerializable("licenseSubType", licenseSubType)
                putSerializable("selectedStatus", selectedStatus)
            }
            return fragment
        }

        //Get device info, if it's null -> add expired licenses tab; if it's not null -> get it's remain amount, sort into tabs

        /**
         *
         * Sort the API data into tabs, update GUI to show API data
         *
         * @param licenseDeviceListFrag fragment to update
         */
        fun refreshDeviceList(licenseDeviceListFrag: LicenseDeviceListFrag) {
            // Runs inside the given fragment's scope, so every field and view below belongs to
            // that instance; the buckets are rebuilt from scratch on each call.
            licenseDeviceListFrag.apply {
            devicesByTab.clear()
            //Parse API data for display
            licenseDetail?.apply {
                // Fills each device's site name from siteList by siteId, stopping at the first
                // match.
                devices?.forEach { devicesDetail ->
                    for (k in 0 until (siteList?.size ?: 0)) {
                        if (devicesDetail.siteId == siteList!![k].siteId) {
                            devicesDetail.siteName = siteList!![k].siteName.orEmpty()
                            break
                        }
                    }
                    // When licenseKeys is empty every device is listed; otherwise only devices
                    // whose model belongs to this license family are.
                    val isSameLicense = licenseKeys.isNotEmpty() && licenseKeys.contains(devicesDetail.modelName)
                    if (licenseKeys.isEmpty() || isSameLicense) {
                        //null = expired
                        //可能 API回來空陣列 -> 也加到expired tag
                        if (!devicesDetail.licenses.isNullOrEmpty()) {
                            // Keeps only licenses of this family that have details: same type, GSP
                            // under NCC, RAP or UTM, CNPP under CNP, and the scr pack type under
                            // NCC.
                            val choosenLicenses = arrayListOf<LicenseTypeInfo>()
                            for (i in 0 until devicesDetail.licenses!!.size) {
                                //ignore plus license
                                if (licenseSubType == LicensesInfo.LicenseSubType.PRO &&
                                        (devicesDetail.licenses!![i].licenseType == "NCC" && devicesDetail.licenses!![i].licenseSubType == LicensesInfo.LicenseSubType.PLUS)) {
                                    continue
                                }
                                if (devicesDetail.licenses!![i].licenseType == licenseType ||
                                        (licenseType == "NCC" && devicesDetail.licenses!![i].licenseType == "GSP") ||
                                        (licenseType == "RAP" && devicesDetail.licenses!![i].licenseType == "GSP") ||
                                        (licenseType == "UTM" && devicesDetail.licenses!![i].licenseType == "GSP") ||
                                        (licenseType == "CNP" && devicesDetail.licenses!![i].licenseType == "CNPP") ||
                                        (licenseType == "NCC" && devicesDetail.licenses!![i].licenseType == (LicenseUtil.scrPackType))) {
                                    //do nothing
                                } else {
                                    continue
                                }
                                if (devicesDetail.licenses!![i].details.isNullOrEmpty()) {
                                    continue
                                }
                                choosenLicenses.add(devicesDetail.licenses!![i])
                            }
                            //比較列表內的所有license哪一個較晚可用
                            val chosenLicense = when {
                                choosenLicenses.isEmpty() -> {
                                    null
                                }
                                choosenLicenses.size == 1 -> {
                                    choosenLicenses[0]
                                }
                                choosenLicenses.size > 1 -> {
                                    // Starting from 0 means that when no candidate has a positive
                                    // expiry, the first candidate is kept.
                                    var timeStamp = 0L
                                    var picked: LicenseTypeInfo = choosenLicenses[0]
                                    for (i in 0 until choosenLicenses.size) {
                                        val nowPredict = if (licenseType == "NCC" && (licenseSubType == LicensesInfo.LicenseSubType.TRIAL || licenseSubType == LicensesInfo.LicenseSubType.EMPTY)) choosenLicenses[i].let {
                                            it.predictedExpiredAt ?: it.expiredAt ?: 0L
                                        } else choosenLicenses[i].expiredAt ?: 0L
                                        if (choosenLicenses[i].licenseSubType == LicensesInfo.LicenseSubType.POSTPAID ||
                                                choosenLicenses[i].licenseSubType == LicensesInfo.LicenseSubType.LLL ||
                                                choosenLicenses[i].licenseSubType == LicensesInfo.LicenseSubType.HAAS) {
                                            picked = choosenLicenses[i]
                                            break
                                        } else if (nowPredict > timeStamp) {
                                            timeStamp = nowPredict
                                            picked = choosenLicenses[i]
                                        }
                                    }
                                    picked
                                }
                                else -> {
                                    null
                                }
                            }

                            // A device with no usable license goes to EXPIRED with no expiry date
                            // and no license info.
                            if (chosenLicense === null || chosenLicense.details.isNullOrEmpty()) {//expired
                                addDeviceToTab(LicenseStatusTab.EXPIRED, devicesDetail, null, null, true)
                            } else {
                                var expired = chosenLicense.expiredAt
                                //NCC trial or empty uses the predicted expiry
                                if (licenseType == "NCC" && (licenseSubType == LicensesInfo.LicenseSubType.TRIAL || licenseSubType == LicensesInfo.LicenseSubType.EMPTY)) {
                                    expired = chosenLicense.predictedExpiredAt
                                }
                                // Maps status to tab: NEAR_EXPIRED to EXPIRING_SOON; VALID,
                                // DEFERRED and EXPIRED_MORE_THAN_90 to GOOD; ACTIVATION_WINDOW,
                                // GRACE_PERIOD and EXPIRED to EXPIRED; any other status to EMPTY,
                                // which only the ALL tab shows.
                                when (chosenLicense.status) {
                                    LicensesInfo.LicenseStatus.NEAR_EXPIRED -> {
                                        addDeviceToTab(LicenseStatusTab.EXPIRING_SOON, devicesDetail, expired, chosenLicense, true)
                                    }
                                    LicensesInfo.LicenseStatus.EXPIRED_MORE_THAN_90, LicensesInfo.LicenseStatus.VALID, LicensesInfo.LicenseStatus.DEFERRED -> {
                                        addDeviceToTab(LicenseStatusTab.GOOD, devicesDetail, expired, chosenLicense, true)
                                    }
                                    LicensesInfo.LicenseStatus.EMPTY -> {
                                        // EMPTY status counts as GOOD but is added with isExpand
                                        // false, unlike every other status.
                                        addDeviceToTab(LicenseStatusTab.GOOD, devicesDetail, expired, chosenLicense, false)
                                    }
                                    LicensesInfo.LicenseStatus.ACTIVATION_WINDOW -> {
                                        addDeviceToTab(LicenseStatusTab.EXPIRED, devicesDetail, expired, chosenLicense, true)
                                    }
                                    LicensesInfo.LicenseStatus.GRACE_PERIOD, LicensesInfo.LicenseStatus.EXPIRED -> {
                                        addDeviceToTab(LicenseStatusTab.EXPIRED, devicesDetail, expired, chosenLicense, true)
                                    }
                                    else -> {
                                        addDeviceToTab(LicenseStatusTab.EMPTY, devicesDetail, expired, chosenLicense, true)
                                    }
                                }
                            }
                        } else {
                            // A device whose licenses list is null or empty also counts as
                            // EXPIRED.
                            addDeviceToTab(LicenseStatusTab.EXPIRED, devicesDetail, null, null, true)//null: no license
                        }
                    }
                }
            }


            // The ALL count sums every bucket, including EMPTY, so it can be larger than the sum
            // of the three other tab counts.
            var allCount = 0
            for (i in devicesByTab.keys) {
                if (devicesByTab[i].isNullOrEmpty()) {
                    continue
                }
                allCount += devicesByTab[i]!!.size
            }
            allTab.text = if (devicesByTab.isEmpty()) {
                getString(R.string.allCount, 0)
            } else getString(R.string.allCount, allCount)
            // A tab without a bucket shows 0; a bucket is created only when a device is added, so
            // an existing bucket is never empty.
            expiredTab.text = if (devicesByTab.containsKey(LicenseStatusTab.EXPIRED)) {
                getString(R.string.expiredCount, devicesByTab[LicenseStatusTab.EXPIRED]!!.size)
            } else getString(R.string.expiredCount, 0)
            expiringSoonTab.text = if (devicesByTab.containsKey(LicenseStatusTab.EXPIRING_SOON)) {
                getString(R.string.expiringCount, devicesByTab[LicenseStatusTab.EXPIRING_SOON]!!.size)
            } else getString(R.string.expiringCount, 0)
            goodTab.text = if (devicesByTab.containsKey(LicenseStatusTab.GOOD)) {
                getString(R.string.goodCount, devicesByTab[LicenseStatusTab.GOOD]!!.size)
            } else getString(R.string.goodCount, 0)

            // Rebuilds visibleDevices for the current tab before the adapter is attached, so the
            // first draw already shows the right rows.
            refreshTabs()

            if (adapter == null) {
                adapter = LicenseDeviceEnterAdapter(mCtx, visibleDevices, licenseType)
            }
            // The adapter is attached again on every refresh; since it wraps visibleDevices, the
            // rows reflect the rebuilt list.
            listView.adapter = adapter

            // Ends the loading state only on success; the failure path in refreshData sends the
            // same notification.
            StringUtils.notifyLoadFinished(EventBusHolder.bus)
            }
        }
    }

    //Components with ButterKnife
    @BindViews(R.id.allTab, R.id.expiredTab, R.id.expiringSoonTab, R.id.goodTab)
    lateinit var tabList: List<@JvmSuppressWildcards TextView>
    /**
     * This view is also in tabList, so refreshTabs clears its selected state along with the other
     * tabs before marking the chosen one.
     */
    @BindView(R.id.allTab)
    lateinit var allTab: TextView
    @BindView(R.id.expiredTab)
    lateinit var expiredTab: TextView
    @BindView(R.id.expiringSoonTab)
    lateinit var expiringSoonTab: TextView
    @BindView(R.id.goodTab)
    lateinit var goodTab: TextView
    @BindView(R.id.tabScrollView)
    lateinit var tabScrollView: HorizontalScrollView
    @BindView(R.id.listView)
    lateinit var listView: ListView
    @BindView(R.id.titleText)
    lateinit var titleText: TextView
    /**
     * Declared as a TextView because onTab and updateSelectButton read and set its label.
     */
    @BindView(R.id.selectBtn)
    lateinit var selectBtn: TextView
    /**
     * Shown only in select mode; its click handler, goToObdeNia, starts the purchase flow.
     */
    @BindView(R.id.obdeNiaBtn)
    lateinit var obdeNiaBtn: Button
}
