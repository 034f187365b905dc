/*
 * Shows an organization's unassigned licenses, grouped by license type, with a tab row that
 * filters a list sized to fit inside a scroll view. refreshData requests the inventory fields and
 * parses the response body into licenseDetailInfo. It groups licenses that have a key but no
 * device into licensesByType, then calls refreshUi on the UI thread, which builds the empty state,
 * the privilege-dependent buttons, the adapter and the tabs. Event-bus subscribers set the flags
 * (hasPrivilege, canManage, canPurchase, isCirclePartner) that refreshUi and the click handlers
 * read later. Tab clicks change selectedLicenseType, and updateLicenseList rebuilds the shown
 * rows.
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
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.BaseRequest
import app.api.OrganizationApi
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.AssignLicenseHolder
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.BooleanStateEvent
import app.nebula.callbacks.CirclePartnerHolder as CirclePartnerEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.DismissLoadingEvent as HideLoadingEvent
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.PurchaseBtnStatus as PurchaseBtnStatusEvent
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.SelectedItemHolder
import app.nebula.callbacks.UtilityStub
import com.google.gson.Gson
import com.telvetor.nebula.adapter.LicenseUnassignedAdapter
import com.telvetor.nebula.dialog.WarningDlg
import com.telvetor.nebula.model.LicenseCatalog
import com.telvetor.nebula.model.LicenseDetailInfo
import com.telvetor.nebula.model.LicenseStatusListViewData
import com.telvetor.nebula.model.LicensesDetail
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.obdenia.PurchaseStartFrag
import com.squareup.otto.Subscribe
import java.io.Serializable
import org.json.JSONObject
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import widget.LicenseTabView

/**
 * Reads its setup from arguments in onCreateView, so it needs to be built with newInstance or an
 * equivalent bundle. Other screens are opened by posting a FragmentEvent on the shared bus.
 */
class LicenseInventoryFrag : BaseEventFragment() {

    @BindView(R.id.obdeNiaBtn) lateinit var obdeNiaBtn: ImageView
    @BindView(R.id.addLicenseBtn) lateinit var addLicenseBtn: Button
    @BindView(R.id.addBtn) lateinit var addBtn: ImageView
    @BindView(R.id.seeOrderHistoryTextView1) lateinit var seeOrderHistoryTextView1: TextView
    @BindView(R.id.seeOrderHistoryTextView2) lateinit var seeOrderHistoryTextView2: TextView
    @BindView(R.id.noLicenseMsg) lateinit var noLicenseMsg: TextView
    @BindView(R.id.noLicenseLayout) lateinit var noLicenseLayout: ConstraintLayout
    @BindView(R.id.licenseTypeTabScroll) lateinit var licenseTypeTabScroll: HorizontalScrollView
    @BindView(R.id.licenseTypeTabLayout) lateinit var licenseTypeTabLayout: LinearLayout
    @BindView(R.id.licenseListScroll) lateinit var licenseListScroll: ScrollView
    @BindView(R.id.licenseListView) lateinit var licenseListView: ListView

    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context
    private var hasPrivilege = false
    /**
     * Holds a single x-refer-page entry. It is sent as a request header and is also the page key
     * for the privilege check, so it must exist before getPrivileges runs.
     */
    private lateinit var header: LinkedHashMap<String, String>
    private var licenseDetailInfo: LicenseDetailInfo? = null
    private var licenseAdapter: LicenseUnassignedAdapter? = null
    /**
     * Holds the rows on show. For the all tab it is a fresh merged list; for a single type it is
     * the same list object stored in licensesByType.
     */
    private var licenses: MutableList<LicensesDetail>? = null

    private var isCirclePartner = false
    /**
     * Starts true and is cleared only when the org sub type is POSTPAID.
     */
    private var canManage = true
    /**
     * Insertion order is kept, so tabs and the merged all list follow the order in which types
     * first appear in the response.
     */
    private val licensesByType = LinkedHashMap<String, MutableList<LicensesDetail>>()
    /**
     * Replaced in onCreateView by the localized all string, which is the value every later
     * comparison uses.
     */
    private var selectedLicenseType = "All"
    private var selectedTab: TextView? = null
    /**
     * Set from outside and passed unchanged to PurchaseStartFrag, together with licenseStatusList.
     */
    @JvmField var purchaseSource = ""
    @JvmField var licenseStatusList = mutableListOf<LicenseStatusListViewData>()
    private var canPurchase = true
    /**
     * Drives the HAAS and POSTPAID rules here, while licenseSubType is only forwarded to the
     * assign screen.
     */
    private var orgLicenseSubType = LicensesInfo.LicenseSubType.NONE
    private var licenseSubType = LicensesInfo.LicenseSubType.NONE
    private var licenseCatalogs = mutableListOf<LicenseCatalog>()
    private var fromNotiLog = false

    @Subscribe
    fun onClickBack(callback: BackPressEvent) {
        // Goes back to the notification log when the screen was opened from there, and to the
        // account screen otherwise.
        if (fromNotiLog) {
            EventBusHolder.bus.post(FragmentEvent(PushNotificationLogFrag(), false))
        } else {
            EventBusHolder.bus.post(FragmentEvent(AccountFrag(), false))
        }
    }

    @Subscribe
    fun isCanPurchase(callback: BooleanStateEvent) {
        canPurchase = callback.value
    }

    @Subscribe
    fun getCirclePartner(callback: CirclePartnerEvent) {
        isCirclePartner = callback.value
    }

    @Subscribe
    fun getPrivileges(callback: PrivilegesEvent) {
        // A null or empty privilege list leaves hasPrivilege at its previous value.
        if (!callback.privileges.isNullOrEmpty()) {
            hasPrivilege = PrivilegeUtils.hasPrivilege(
                callback.privileges,
                header["x-refer-page"]!!,
                PrivilegeUtils.PrivilegeType.CONFIG
            )
        }
        // HAAS orgs never get the config privilege, whatever the list says; this check runs after
        // the privilege lookup so it wins.
        if (orgLicenseSubType == LicensesInfo.LicenseSubType.HAAS) {
            hasPrivilege = false
        }
        if (orgLicenseSubType == LicensesInfo.LicenseSubType.POSTPAID) {
            canManage = false
        }
    }

    @Subscribe
    fun getPurchaseBtnStatus(callback: PurchaseBtnStatusEvent) {
        obdeNiaBtn.isClickable = callback.value
        // A disabled button stays visible but is drawn at 30% opacity.
        obdeNiaBtn.alpha = if (callback.value) 1f else 0.3f
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_license_inventory, container, false)
        unBinder = ButterKnife.bind(this, view)
        // Needs a non-null container, and the context taken here is used for requests, tab views,
        // dialogs and starting activities.
        mCtx = container!!.context
        val refPage = "/mobile-app/${PreferenceStore.getOrgId()}/licenses-and-inventory"
        header = linkedMapOf("x-refer-page" to refPage)

        // The catalog list is optional. orgType and licenseSubType are cast to non-null types, so
        // the bundle must contain both.
        arguments?.let { bundle ->
            if (bundle.getSerializable("licenseNameList") != null) {
                licenseCatalogs = bundle.getSerializable("licenseNameList") as MutableList<LicenseCatalog>
            }
            orgLicenseSubType = bundle.getSerializable("orgType") as LicensesInfo.LicenseSubType
            licenseSubType = bundle.getSerializable("licenseSubType") as LicensesInfo.LicenseSubType
            fromNotiLog = bundle.getBoolean("isFromNotiLog")
        }
        // Tab events carry this same localized string, which is how the all tab is recognised.
        selectedLicenseType = getString(R.string.all)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    override fun refreshData() {
        EventBusHolder.bus.post(HideLedStatusEvent())
        EventBusHolder.bus.post(ReservedSlotTwo())
        // The request carries the refer-page header. Only onSuccess is overridden, so a failed
        // request triggers none of the steps below.
        val request = OrganizationApi.GetInventoryFields(mCtx).apply {
            addHeaders(header)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(data: String?) {
                    DebugLog.debug(TAG, "GetLicenseInfo = $data")
                    try {
                        val body = JSONObject(data).getJSONObject("body")
                        // Read only for logging, but a body without a licenses array throws here
                        // and ends in the catch branch.
                        val license = body.getJSONArray("licenses")
                        DebugLog.debug(TAG, "license = $license")
                        licenseDetailInfo = Gson().fromJson( body.toString(), LicenseDetailInfo::class.java)

                        // Group unassigned licenses (no device, with key) by license type, skipping MSP
                        if (licenseDetailInfo?.licenses != null) {
                            val licensesDetails = licenseDetailInfo!!.licenses!!
                            licensesByType.clear()
                            for (index in licensesDetails.indices) {
                                val licensesDetail = licensesDetails[index]
                                // Only licenses with an empty deviceId and a non-empty key count
                                // as unassigned. The first license group decides the type.
                                if (licensesDetail.deviceId.isNullOrEmpty() && !licensesDetail.licenseKey.isNullOrEmpty()) {
                                    if (!licensesDetail.licenseGroups.isNullOrEmpty() && licensesDetail.licenseGroups!![0].licenseType != "MSP") {
                                        // For example, a license whose first group type is AP is
                                        // appended to AP if that group exists, or starts it
                                        // otherwise. MSP, null or empty types, and licenses with
                                        // no groups, are dropped.
                                        if (licensesByType.containsKey(licensesDetail.licenseGroups!![0].licenseType)) {
                                            licensesByType[licensesDetail.licenseGroups!![0].licenseType]?.add(licensesDetail)
                                        } else if (!licensesDetail.licenseGroups!![0].licenseType.isNullOrEmpty()) {
                                            val info: MutableList<LicensesDetail> = mutableListOf()
                                            info.add(licensesDetail)
                                            licensesByType[licensesDetail.licenseGroups!![0].licenseType!!] = info
                                        }
                                    }
                                }
                            }
                        }
                        // View changes must run on the main thread. If the fragment is no longer
                        // attached, activity is null and the UI is not refreshed.
                        activity?.runOnUiThread { refreshUi() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any parse failure hides the loading indicator without touching the
                        // views.
                        EventBusHolder.bus.post(HideLoadingEvent())
                    }
                }
            }
        }
        request.execute()
    }

    fun refreshUi() {
        // An empty map shows the no-license layout, and the HAAS message replaces the generic
        // add-license text.
        if (licensesByType.isEmpty()) {
            noLicenseLayout.visibility = View.VISIBLE
            licenseTypeTabScroll.visibility = View.GONE
            licenseListScroll.visibility = View.GONE
            if (orgLicenseSubType == LicensesInfo.LicenseSubType.HAAS) {
                noLicenseMsg.setText(R.string.haasCannotAddLicense)
            } else {
                noLicenseMsg.setText(R.string.addLicensesMsg)
            }
        } else {
            noLicenseLayout.visibility = View.GONE
            licenseTypeTabScroll.visibility = View.VISIBLE
            licenseListScroll.visibility = View.VISIBLE
        }
        if (hasPrivilege) {
            addLicenseBtn.visibility = View.VISIBLE
            seeOrderHistoryTextView1.visibility = View.VISIBLE
            seeOrderHistoryTextView2.visibility = View.VISIBLE
            // The small add icon appears only while the list is on show, never alongside the
            // empty-state layout.
            if (noLicenseLayout.visibility == View.VISIBLE) {
                addBtn.visibility = View.GONE
            } else {
                addBtn.visibility = View.VISIBLE
            }
        } else {
            addLicenseBtn.visibility = View.GONE
            seeOrderHistoryTextView1.visibility = View.GONE
            seeOrderHistoryTextView2.visibility = View.GONE
            addBtn.visibility = View.GONE
            // Without the privilege the message stays visible only for HAAS orgs.
            if (orgLicenseSubType == LicensesInfo.LicenseSubType.HAAS) {
                noLicenseMsg.visibility = View.VISIBLE
            } else {
                noLicenseMsg.visibility = View.GONE
            }
        }
        // The adapter is built once, so the hasPrivilege and canManage values from the first
        // refreshUi stay fixed for it.
        if (licenseAdapter == null) {
            licenseAdapter = LicenseUnassignedAdapter(
                if (licenses == null) mutableListOf() else licenses!!,
                hasPrivilege,
                canManage
            )
        }

        licenseListView.adapter = licenseAdapter
        // Runs before the tabs are built so that licenses already holds the merged list when the
        // all tab counts it.
        updateLicenseList()
        licenseTypeTabLayout.removeAllViews()
        // Both branches give the all tab the total of all groups; with AP holding 3 and Switch
        // holding 2 it shows 5. Only when all is the current choice is the tab built selected and
        // kept as selectedTab.
        if (selectedLicenseType == getString(R.string.all)) {
            val tabView = LicenseTabView(
                mCtx,
                null,
                getString(R.string.all),
                getString(R.string.all),
                licenses!!.size,
                true
            )
            licenseTypeTabLayout.addView(tabView)
            selectedTab = tabView
        } else {
            var allQuantity = 0
            for (key in licensesByType.keys) {
                if (!licensesByType[key].isNullOrEmpty()) {
                    allQuantity += licensesByType[key]!!.size
                }
            }
            val tabView = LicenseTabView(
                mCtx,
                null,
                getString(R.string.all),
                getString(R.string.all),
                allQuantity,
                false
            )
            licenseTypeTabLayout.addView(tabView)
        }
        // A type gets a tab only if a catalog entry with the same licenseType has a non-empty
        // appLicenseName. A type missing from licenseCatalogs has no tab but is still counted in
        // the all total.
        for (key in licensesByType.keys) {
            var appLicenseName: String? = null
            for (catalog in licenseCatalogs) {
                if (catalog.licenseType == key) {
                    appLicenseName = catalog.appLicenseName
                    break
                }
            }
            if (appLicenseName.isNullOrEmpty()) continue
            val isSelected = selectedLicenseType == key
            val tabView = LicenseTabView(
                mCtx,
                null,
                key,
                appLicenseName,
                licensesByType[key]!!.size,
                isSelected
            )
            if (isSelected) {
                selectedTab = tabView
            }
            licenseTypeTabLayout.addView(tabView)
        }
        // Ends the loading started elsewhere, on both the empty and the filled path.
        EventBusHolder.bus.post(HideLoadingEvent())
    }

    @Subscribe
    fun clickLicenseTypeTab(callback: SelectedItemHolder) {
        // The event's selectedItem is either the localized all string or a type key from
        // licensesByType.
        selectedLicenseType = callback.selectedItem
        DebugLog.debug(TAG, "selectedLicenseType=$selectedLicenseType")
        updateLicenseList()
        // Only the previous tab is cleared here; the new tab view from the event becomes
        // selectedTab.
        selectedTab?.isSelected = false
        selectedTab = callback.itemView
    }

    private fun updateLicenseList() {
        // The all choice copies every group into a new list in map order. A known type reuses its
        // group list. An unknown type leaves licenses as it was.
        if (selectedLicenseType == getString(R.string.all)) {
            licenses = mutableListOf()
            for (key in licensesByType.keys) {
                if (!licensesByType[key].isNullOrEmpty()) {
                    licenses!!.addAll(licensesByType[key]!!)
                }
            }
        } else if (licensesByType.containsKey(selectedLicenseType)) {
            licenses = licensesByType[selectedLicenseType]
        }
        licenseAdapter?.licenseList = if (licenses == null) mutableListOf() else licenses!!
        licenseAdapter?.notifyDataSetChanged()

        // Size the list to its full content height since it sits inside a scroll view
        var totalHeight = 0
        val listAdapter = licenseAdapter
        if (listAdapter != null) {
            // Each row is inflated and measured with an unspecified spec, because a ListView
            // inside a ScrollView would otherwise show a single row's height.
            for (i in 0 until listAdapter.count) {
                val listItem = listAdapter.getView(i, null, licenseListView)
                listItem.measure(0, 0)
                totalHeight += listItem.measuredHeight
            }
            val params = licenseListView.layoutParams
            val dividerHeight = licenseListView.dividerHeight
            // For example, three rows of 120 px with a 2 px divider give 360 plus 2 times 2, which
            // is 364 px.
            params.height = totalHeight + dividerHeight * (listAdapter.count - 1)
            licenseListView.layoutParams = params
            licenseListView.requestLayout()
        }
    }

    @OnClick(R.id.statusBtn, R.id.addBtn, R.id.addLicenseBtn, R.id.seeOrderHistoryTextView1, R.id.seeOrderHistoryTextView2)
    fun onClickBtn(view: View) {
        when (view.id) {
            // Both order-history links open the same web page in an external viewer.
            R.id.seeOrderHistoryTextView1, R.id.seeOrderHistoryTextView2 -> {
                val uri = Uri.parse("https://marketplace.example/orders/records")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                mCtx.startActivity(intent)
            }
            R.id.statusBtn -> {
                val frag = LicensesFrag()
                val args = Bundle().apply {
                    // Forwards the notification-log origin so the status screen can keep the same
                    // back target.
                    putBoolean("isFromNotiLog", fromNotiLog)
                }
                frag.arguments = args
                EventBusHolder.bus.post(FragmentEvent(frag, false))
            }
            else -> EventBusHolder.bus.post(FragmentEvent(LicenseAddFrag(), true))
        }
    }

    @OnClick(R.id.obdeNiaBtn)
    fun obdeNia() {
        // The circle-partner check comes first, so partners never see the warning dialog even when
        // purchasing is turned off.
        if (isCirclePartner) {
            EventBusHolder.bus.post(UtilityStub())
        } else if (!canPurchase) {
            WarningDlg(
                mCtx,
                mCtx.getString(R.string.purchaseNotAvailable),
                mCtx.getString(R.string.purchaseNotAvailableContent),
                arrayOf(R.string.gotIt)
            ).show()
        } else {
            EventBusHolder.bus.post(
                FragmentEvent(PurchaseStartFrag(purchaseSource, licenseStatusList), true)
            )
        }
    }

    @Subscribe
    fun clickAssignBtn(clickAssignBtn: AssignLicenseHolder) {
        DebugLog.debug(TAG, "AssignLicense")
        // Does nothing until a successful refresh has loaded the device list.
        if (licenseDetailInfo != null && licenseDetailInfo!!.devices != null) {
            val devices = licenseDetailInfo?.devices!!
            val fragment = LicenseAssignFrag()
            val bundle = Bundle()
            if (devices.isNotEmpty()) {
                // Empty device and catalog lists are left out of the bundle rather than sent as
                // empty.
                bundle.putSerializable("devices", devices as Serializable)
            }
            bundle.putSerializable("assignLicense", clickAssignBtn.licenseDetail)
            bundle.putSerializable("orgLicenseSubType", licenseSubType)
            if (licenseCatalogs.isNotEmpty()) {
                bundle.putSerializable("licenseNameList", licenseCatalogs as Serializable)
            }
            fragment.arguments = bundle
            EventBusHolder.bus.post(FragmentEvent(fragment, true))
        }
    }

    companion object {
        // Builds the screen with the arguments onCreateView reads back.
        @JvmStatic
        fun newInstance(orgType: LicensesInfo.LicenseSubType, licenseSubType: LicensesInfo.LicenseSubType,
                        licenseCatalogs: List<LicenseCatalog>, fromNotiLog: Boolean): LicenseInventoryFrag {
            val fragment = LicenseInventoryFrag()
            fragment.arguments = Bundle().apply {
                // The ArrayList copy is serializable, which matches the cast onCreateView performs
                // when reading licenseNameList.
                putSerializable("licenseNameList", ArrayList(licenseCatalogs))
                putSerializable("orgType", orgType)
                putSerializable("licenseSubType", licenseSubType)
                putBoolean("isFromNotiLog", fromNotiLog)
            }
            return fragment
        }
    }
}
