/*
 * Lists the devices a license can be assigned to, sorts them into expiry-status tabs, lets the
 * user pick one and sends an assign request for it. onCreateView reads the devices, the license to
 * assign and the organization's license subtype from the arguments. refreshData then sorts each
 * applicable device into statusGroups through addDeviceEntry and updates the tab counts.
 * applyFilter copies the chosen bucket or buckets into displayList, which the adapter renders. Tab
 * clicks change currentFilter, and row clicks and DeviceIdEvent posts both go through
 * selectedDevice, which marks the selection and enables Next. Site names come from SiteListHolder
 * events and are only applied on the next refreshData.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder

import app.api.NebulaRequests

import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DeviceIdEvent
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.TrialsCallback

import app.util.DebugLog
import app.util.DeviceTypes
import app.util.LicenseUtil
import app.util.PreferenceStore
import app.util.PrivilegeUtils

import com.telvetor.nebula.adapter.LicenseDeviceSelectAdapter
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DevicesDetail
import com.telvetor.nebula.model.LicenseCatalog
import com.telvetor.nebula.model.LicenseDeviceListData
import com.telvetor.nebula.model.LicenseTypeInfo
import com.telvetor.nebula.model.LicensesDetail
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.model.Site

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.squareup.otto.Subscribe
import paths.PathHelper
import text.StringUtils
import java.util.Collections
import java.util.LinkedHashMap

class LicenseAssignFrag : BaseEventFragment() {
    /**
     * Set in onCreateView from the container's context and used for the adapter and the request.
     */
    private lateinit var mCtx: Context
    /**
     * Holds the x-refer-page header that is added to the assign request.
     */
    private lateinit var header: LinkedHashMap<String, String>

    @BindView(R.id.listView)
    lateinit var listView: ListView

    @BindView(R.id.nextBtn)
    lateinit var nextBtn: Button

    @BindViews(R.id.allTab, R.id.expiringSoonTab, R.id.expiredTab, R.id.goodTab)
    lateinit var tabList: List<@JvmSuppressWildcards TextView>

    @BindView(R.id.allTab)
    lateinit var allTab: TextView

    @BindView(R.id.expiredTab)
    lateinit var expiredTab: TextView

    @BindView(R.id.expiringSoonTab)
    lateinit var expiringSoonTab: TextView

    @BindView(R.id.goodTab)
    lateinit var goodTab: TextView

    private lateinit var unBinder: Unbinder

    /**
     * Stays null until getSiteList receives a SiteListHolder; while it is null, refreshData leaves
     * site names untouched.
     */
    private var sites: List<Site>? = null
    /**
     * Points at a row object from displayList; refreshData builds new row objects but re-marks
     * them by deviceId, so the selection survives a refresh.
     */
    @JvmField var selectedItem: LicenseDeviceListData? = null
    private var currentFilter = DeviceTypes.ListFilter.ALL
    /**
     * One bucket of rows per ListFilter; the map keeps buckets in the order they were first
     * filled.
     */
    private val statusGroups = linkedMapOf<DeviceTypes.ListFilter, ArrayList<LicenseDeviceListData>>()
    /**
     * The adapter is built over this same instance, so applyFilter refills it in place instead of
     * replacing it.
     */
    private val displayList = ArrayList<LicenseDeviceListData>()
    private var devices: List<DevicesDetail> = emptyList()
    @JvmField var assignLicense = LicensesDetail()
    /**
     * For NCC licenses, TRIAL or EMPTY here switches the expiry date to predictedExpiredAt.
     */
    @JvmField var orgLicenseSubType = LicensesInfo.LicenseSubType.NONE
    private var adapter: LicenseDeviceSelectAdapter? = null
    @JvmField var licenseCatalogs = mutableListOf<LicenseCatalog>()

    companion object {}

    // Refresh Data
    override fun refreshData() {
        // Cleared first so that a second run doesn't add every device twice.
        statusGroups.clear()
        devices.forEach {
            sites?.let { siteList ->
                for (site in siteList) {
                    // The first site with a matching siteId supplies the name; a device with no
                    // match keeps its current siteName.
                    if (it.siteId == site.siteId) {
                        it.siteName = site.siteName ?: ""
                        break
                    }
                }
            }

            var isGroupApplicable = false
            val modelName = it.modelName ?: ""
            val deviceType = it.deviceType ?: DeviceCommonInfo.DeviceType.NONE
            // A device that isn't applicable gets no row at all and appears in no tab or count.
            if (LicenseUtil.isApplicable(assignLicense, modelName, deviceType)) {
                val licensesAry = it.licenses
                if (licensesAry?.isNotEmpty() == true) {
                    // A device refused here is left out entirely, without the fallback row at the
                    // end.
                    if (isLLLProhibitedForGroup(licensesAry)) return@forEach

                    val licenseToEdit = ArrayList<LicenseTypeInfo>()
                    for (i in licensesAry.indices) {
                        // an organization on PRO skips the device's NCC PLUS license
                        if (orgLicenseSubType == LicensesInfo.LicenseSubType.PRO && licensesAry[i].licenseType == "NCC" && licensesAry[i].licenseSubType == LicensesInfo.LicenseSubType.PLUS) {
                            continue
                        }

                        // Only licenses of the same type as the first license group are
                        // candidates; with no groups nothing matches and the device falls through
                        // to the fallback row.
                        if (assignLicense.licenseGroups?.isNotEmpty() == true && licensesAry[i].licenseType == assignLicense.licenseGroups!![0].licenseType) {
                            licenseToEdit.add(licensesAry[i])
                        }
                    }

                    if (licenseToEdit.isNotEmpty()) {
                        var theLicense = licenseToEdit[0]
                        // With several candidates, the first POSTPAID or LLL one wins at once;
                        // otherwise the latest epoch wins. Example: epochs 100, 300, 200 pick the
                        // second. A null epoch counts as 0 and never beats the starting 0, so if
                        // every epoch is null the first candidate stays.
                        if (licenseToEdit.size > 1) {
                            var targetEpoch = 0L
                            for (i in 0 until licenseToEdit.size) {
                                // For NCC with an org subtype of TRIAL or EMPTY,
                                // predictedExpiredAt is compared, falling back to expiredAt and
                                // then 0.
                                val epoch: Long = if (assignLicense.licenseGroups!![0].licenseType == "NCC") {
                                    if (orgLicenseSubType == LicensesInfo.LicenseSubType.TRIAL || orgLicenseSubType == LicensesInfo.LicenseSubType.EMPTY) {
                                        licenseToEdit[i].predictedExpiredAt ?: licenseToEdit[i].expiredAt ?: 0L
                                    } else {
                                        licenseToEdit[i].expiredAt ?: 0L
                                    }
                                } else {
                                    licenseToEdit[i].expiredAt ?: 0L
                                }

                                if (licenseToEdit[i].licenseSubType == LicensesInfo.LicenseSubType.POSTPAID || licenseToEdit[i].licenseSubType == LicensesInfo.LicenseSubType.LLL) {
                                    theLicense = licenseToEdit[i]
                                    break
                                } else {
                                    if (epoch > targetEpoch) {
                                        theLicense = licenseToEdit[i]
                                        targetEpoch = epoch
                                    }
                                }
                            }
                        }

                        // A license without details counts as expired
                        if (theLicense.details.isNullOrEmpty()) {
                            val sEpoch: Long? = null
                            addDeviceEntry(DeviceTypes.ListFilter.EXPIRED, it, sEpoch, null, true)
                        } else {
                            // The shown date uses predictedExpiredAt in the same NCC case, without
                            // the expiredAt fallback used for ranking, so such a row can carry a
                            // null date.
                            var epoch: Long? = theLicense.expiredAt
                            if (assignLicense.licenseGroups!![0].licenseType == "NCC") {
                                if (orgLicenseSubType == LicensesInfo.LicenseSubType.TRIAL || orgLicenseSubType == LicensesInfo.LicenseSubType.EMPTY) {
                                    epoch = theLicense.predictedExpiredAt
                                }
                            }

                            // NEAR_EXPIRED goes to Expiring Soon; VALID and EXPIRED_MORE_THAN_90
                            // go to Good; ACTIVATION_WINDOW, GRACE_PERIOD and EXPIRED go to
                            // Expired; EMPTY goes to Good as a disabled row.
                            when (theLicense.status) {
                                LicensesInfo.LicenseStatus.NEAR_EXPIRED -> {
                                    addDeviceEntry(DeviceTypes.ListFilter.EXPIRING_SOON, it, epoch, theLicense, true)
                                }
                                LicensesInfo.LicenseStatus.VALID, LicensesInfo.LicenseStatus.EXPIRED_MORE_THAN_90 -> {
                                    addDeviceEntry(DeviceTypes.ListFilter.GOOD, it, epoch, theLicense, true)
                                }
                                LicensesInfo.LicenseStatus.ACTIVATION_WINDOW, LicensesInfo.LicenseStatus.GRACE_PERIOD, LicensesInfo.LicenseStatus.EXPIRED -> {
                                    addDeviceEntry(DeviceTypes.ListFilter.EXPIRED, it, epoch, theLicense, true)
                                }
                                LicensesInfo.LicenseStatus.EMPTY -> {
                                    addDeviceEntry(DeviceTypes.ListFilter.GOOD, it, epoch, theLicense, false)
                                }
                                else -> {
                                    // Rows in the EMPTY bucket have no tab of their own; they show
                                    // only under All and count only toward All.
                                    addDeviceEntry(DeviceTypes.ListFilter.EMPTY, it, epoch, theLicense, true)
                                }
                            }
                        }

                        isGroupApplicable = true
                    }

                    // Once a license-based row exists, the fallback row below is skipped.
                    if (isGroupApplicable) return@forEach
                }

                // An applicable device with no usable license is listed as expired, with no date
                // and no license.
                addDeviceEntry(DeviceTypes.ListFilter.EXPIRED, it, null, null, true)
            }
        }

        // Sums every bucket, including EMPTY. Example: 2 expired, 1 good and 1 in EMPTY give All
        // 4, while the tabs show 2, 0 and 1.
        allTab.text = if (statusGroups.isEmpty()) getString(R.string.allCount, 0) else {
            var size = 0
            for (key in statusGroups.keys) {
                if (statusGroups[key]?.isNotEmpty() == true) size += statusGroups[key]!!.size
            }
            getString(R.string.allCount, size)
        }

        expiredTab.text = if (statusGroups.containsKey(DeviceTypes.ListFilter.EXPIRED)) getString(R.string.expiredCount, statusGroups[DeviceTypes.ListFilter.EXPIRED]!!.size) else getString(R.string.expiredCount, 0)

        expiringSoonTab.text = if (statusGroups.containsKey(DeviceTypes.ListFilter.EXPIRING_SOON)) getString(R.string.expiringCount, statusGroups[DeviceTypes.ListFilter.EXPIRING_SOON]!!.size) else getString(R.string.expiringCount, 0)

        goodTab.text = if (statusGroups.containsKey(DeviceTypes.ListFilter.GOOD)) getString(R.string.goodCount, statusGroups[DeviceTypes.ListFilter.GOOD]!!.size) else getString(R.string.goodCount, 0)

        // On the first run the adapter is still null, so applyFilter's notify does nothing and the
        // new adapter starts over the already filled displayList.
        applyFilter()

        if (adapter == null) {
            // The third argument is true only when the first license group is of type NCC.
            adapter = LicenseDeviceSelectAdapter(mCtx, displayList, assignLicense.licenseGroups?.isNotEmpty() == true && assignLicense.licenseGroups!![0].licenseType == "NCC")
        }

        listView.adapter = adapter

        nextBtn.isEnabled = selectedItem != null

        StringUtils.register(EventBusHolder.bus)
    }

    /**
     * Returns true when the first group is NCC but not LLL and the device already holds an NCC LLL
     * license; refreshData then drops that device.
     */
    private fun isLLLProhibitedForGroup(detailAry: List<LicenseTypeInfo>): Boolean {
        if (assignLicense.licenseGroups!![0].licenseType == "NCC") {
            // check group if is not LLL
            if (assignLicense.licenseGroups!![0].licenseSubtype != LicensesInfo.LicenseSubType.LLL) {
                // check to add device is not LLL
                for (i in detailAry.indices) {
                    if (detailAry[i].licenseType == "NCC" && detailAry[i].licenseSubType == LicensesInfo.LicenseSubType.LLL) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Builds one row and appends it to the bucket for the filter. The name falls back to the MAC
     * address when the device name is null or empty. isSelected is set by comparing deviceId with
     * selectedItem.
     */
    fun addDeviceEntry(filter: DeviceTypes.ListFilter, devicesDetail: DevicesDetail, expiredTime: Long?, license: LicenseTypeInfo?, isEnabled: Boolean) {
        val devName = devicesDetail.deviceName
        val deviceName = if (devName.isNullOrEmpty()) devicesDetail.macAddress else devName
        val isSelected = selectedItem != null && (devicesDetail.deviceId == selectedItem!!.deviceId)

        val data = LicenseDeviceListData(
            deviceName ?: "",
            devicesDetail.siteName,
            expiredTime,
            devicesDetail.deviceId ?: "",
            devicesDetail.macAddress ?: "",
            devicesDetail.serialNumber ?: "",
            license?.status ?: LicensesInfo.LicenseStatus.NONE,
            license,
            isSelected,
            isEnabled,
            devicesDetail.modelName ?: "",
            devicesDetail.deviceType ?: DeviceCommonInfo.DeviceType.NONE,
            0
        )
        // The first row for a filter creates that bucket.
        if (statusGroups.containsKey(filter)) statusGroups[filter]!!.add(data)
        else {
            statusGroups[filter] = arrayListOf(data)
        }
    }

    /**
     * Refills displayList from statusGroups for currentFilter and highlights only the tab that
     * matches it.
     */
    fun applyFilter() {
        displayList.clear()

        for (tab in tabList) {
            tab.isSelected = false
        }

        when (currentFilter) {
            DeviceTypes.ListFilter.ALL -> {
                allTab.isSelected = true
                for (key in statusGroups.keys) {
                    if (statusGroups[key]?.isNotEmpty() == true) {
                        displayList.addAll(statusGroups[key]!!)
                    }
                }
                // Only the All view is sorted, with LicenseStatusComparator; the single-status
                // tabs keep the order the devices were added in.
                Collections.sort(displayList, PrivilegeUtils.LicenseStatusComparator())
            }
            DeviceTypes.ListFilter.EXPIRED -> {
                expiredTab.isSelected = true
                if (statusGroups[DeviceTypes.ListFilter.EXPIRED]?.isNotEmpty() == true) {
                    displayList.addAll(statusGroups[DeviceTypes.ListFilter.EXPIRED]!!)
                }
            }
            DeviceTypes.ListFilter.EXPIRING_SOON -> {
                expiringSoonTab.isSelected = true
                if (statusGroups[DeviceTypes.ListFilter.EXPIRING_SOON]?.isNotEmpty() == true) {
                    displayList.addAll(statusGroups[DeviceTypes.ListFilter.EXPIRING_SOON]!!)
                }
            }
            DeviceTypes.ListFilter.GOOD -> {
                goodTab.isSelected = true
                if (statusGroups[DeviceTypes.ListFilter.GOOD]?.isNotEmpty() == true) {
                    displayList.addAll(statusGroups[DeviceTypes.ListFilter.GOOD]!!)
                }
            }
            else -> {
                // no tab selected
            }
        }
        // Null until refreshData builds the adapter, so calls before then only update the data.
        adapter?.notifyDataSetChanged()
    }

    @Subscribe
    fun getSiteList(holder: SiteListHolder) {
        // Only stores the sites; the names reach the rows on the next refreshData.
        sites = holder.sites
    }

    @OnClick(R.id.cancelBtn, R.id.nextBtn)
    fun onButtonClick(view: View) {
        when (view.id) {
            R.id.cancelBtn -> {
                // Cancel is ignored while the fragment is paused.
                if (paused) return
                activity?.onBackPressed()
            }
            // Next does nothing without a selection.
            R.id.nextBtn -> selectedItem?.let { selectedItem ->
                EventBusHolder.bus.post(DialogShownEvent())

                // The body holds one license entry (key, MAC, serial), an empty devices array, a
                // JSON null ncc_upgrade and dryrun true. If a put throws, the partly filled object
                // is still sent.
                val data = JSONObject()
                try {
                    val licenseAry = JSONArray()
                    val licenses = JSONObject()
                    licenses.put("license_key", assignLicense.licenseKey)
                    licenses.put("mac_address", selectedItem.macAddress)
                    licenses.put("serial_number", selectedItem.serialNumber)
                    licenseAry.put(licenses)
                    data.put("licenses", licenseAry)
                    data.put("devices", JSONArray())
                    data.put("ncc_upgrade", JSONObject.NULL)
                    data.put("dryrun", true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // the license key is masked in the log
                val licenseKey = assignLicense.licenseKey
                // Every occurrence of the key is replaced with asterisks before logging; a null or
                // empty key leaves the text as it is.
                val logText = if (licenseKey.isNullOrEmpty()) data.toString() else data.toString().replace(licenseKey, "***")
                DebugLog.debug(TAG, "sendLicenseApi = $logText")
                val request = NebulaRequests.AddDevicesRequest(mCtx)
                request.addHeaders(header)
                request.jsonBody = data
                request.pageName = TAG
                // The response goes to TrialsCallback with this fragment passed in.
                request.listener = TrialsCallback(this)
                request.execute()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_license_assign_select_device, container, false)
        unBinder = ButterKnife.bind(this, root)
        // The context comes from the container, so the fragment must be inflated into a parent.
        mCtx = container!!.context

        header = linkedMapOf(
            Pair("x-refer-page", PathHelper.appendPath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), "/licenses-and-inventory"))
        )

        arguments?.let {
            // devices, assignLicense and licenseNameList replace their defaults only when present.
            if (it.getSerializable("devices") != null) {
                devices = it.getSerializable("devices") as List<DevicesDetail>
            }

            if (it.getSerializable("assignLicense") != null) {
                assignLicense = it.getSerializable("assignLicense") as LicensesDetail
            }

            // Unlike the other arguments, this one is cast with no presence check, so the caller
            // must always supply it.
            orgLicenseSubType = it.getSerializable("orgLicenseSubType") as LicensesInfo.LicenseSubType

            if (it.getSerializable("licenseNameList") != null) {
                licenseCatalogs = it.getSerializable("licenseNameList") as MutableList<LicenseCatalog>
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings; the bound views must not be used after this.
        unBinder.unbind()
    }

    @OnItemClick(R.id.listView)
    fun onListViewItemClick(position: Int) {
        // position indexes displayList, the adapter's data, and the click follows the same path as
        // a bus DeviceIdEvent.
        selectedDevice(DeviceIdEvent(displayList[position].deviceId))
    }

    @OnClick(R.id.allTab, R.id.expiredTab, R.id.expiringSoonTab, R.id.goodTab)
    fun onTab(view: View) {
        // An unknown id keeps the current filter, so applyFilter just redraws it.
        currentFilter = when (view.id) {
            R.id.allTab -> DeviceTypes.ListFilter.ALL
            R.id.expiredTab -> DeviceTypes.ListFilter.EXPIRED
            R.id.expiringSoonTab -> DeviceTypes.ListFilter.EXPIRING_SOON
            R.id.goodTab -> DeviceTypes.ListFilter.GOOD
            else -> currentFilter
        }
        applyFilter()
    }

    @Subscribe
    fun selectedDevice(event: DeviceIdEvent) {
        // Marks rows in every bucket, not only the visible ones, so the mark stays when tabs
        // change.
        for (key in statusGroups.keys) {
            for (i in 0 until statusGroups[key]!!.size) {
                statusGroups[key]!![i].isSelected = (statusGroups[key]!![i].deviceId == event.deviceId)
            }
        }

        // selectedItem changes only if the device is in the current view; otherwise it keeps its
        // previous value.
        for (i in 0 until displayList.size) {
            if (displayList[i].deviceId == event.deviceId) {
                selectedItem = displayList[i]
                break
            }
        }

        nextBtn.isEnabled = selectedItem != null
        // Re-runs applyFilter so the adapter redraws the new marks.
        applyFilter()
    }
}
