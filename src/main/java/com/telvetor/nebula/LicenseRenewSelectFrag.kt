/*
 * A screen where the user picks an unassigned license to renew a device, or opens the purchase
 * flow for it instead. onCreateView reads the device, catalogs, renew target and recommendations
 * from the arguments. refreshData then fetches the organization inventory and filters it into
 * unassignedLicenses, and hands the fragment to NebulaActionTask on the UI thread. updateLayout
 * fills and sizes the list, finds the catalog, and decides whether the purchase button shows. A
 * list click or a LicenseInfoHolder event sets the selection that the next button needs, while bus
 * events set the partner flag, the purchase permission and the button's enabled state.
 */
package com.telvetor.nebula

import app.util.LicenseUtil.LicenseTerm
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.api.BaseRequest
import app.api.OrganizationApi
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.BooleanStateEvent
import app.nebula.callbacks.CirclePartnerHolder as CirclePartnerEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.LicenseInfoHolder
import app.nebula.callbacks.NebulaActionTask
import app.nebula.callbacks.PurchaseBtnStatus as PurchaseBtnStatusEvent
import app.nebula.callbacks.UtilityStub
import com.google.gson.Gson
import com.telvetor.nebula.adapter.LicenseSelectAdapter
import com.telvetor.nebula.dialog.WarningDlg
import com.telvetor.nebula.model.LicenseCatalog
import com.telvetor.nebula.model.LicenseDetailInfo
import com.telvetor.nebula.model.LicenseDeviceListData
import com.telvetor.nebula.model.LicenseRenewListData
import com.telvetor.nebula.model.LicensesDetail
import com.telvetor.nebula.model.LicensesInfo.LicenseStatus
import com.telvetor.nebula.model.LicensesInfo.LicenseSubType
import com.telvetor.nebula.model.SelectLicenseData
import com.telvetor.nebula.model.SelectPeriodData
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag.Step
import com.squareup.otto.Subscribe
import helpers.BusHelper
import org.json.JSONObject
import app.util.DebugLog
import app.util.LicenseUtil
import app.util.PreferenceStore

class LicenseRenewSelectFrag : BaseEventFragment() {

    // region [Binding UI]

    @BindView(R.id.obdeNiaBtn)
    lateinit var obdeNiaBtn: Button

    @BindView(R.id.noLicenseLayout)
    lateinit var noLicenseLayout: LinearLayout

    @BindView(R.id.unassignedLicenseLabel)
    lateinit var unassignedLicenseLabel: TextView

    @BindView(R.id.unassignedListView)
    lateinit var unassignedListView: ListView

    @BindView(R.id.nextBtn)
    lateinit var nextBtn: Button

    // endregion =============================================================================

    @Subscribe
    fun getPurchaseBtnStatus(event: PurchaseBtnStatusEvent) {
        // The purchase button's enabled state follows the posted value, and half alpha marks it as
        // disabled.
        obdeNiaBtn.isEnabled = event.value
        obdeNiaBtn.alpha = if (event.value) 1.0f else 0.5f
    }

    @Subscribe
    fun isCanPurchase(event: BooleanStateEvent){
        // When this is false, a click on the purchase button shows a warning dialog instead of
        // opening the purchase flow.
        canPurchase =  event.value
    }

    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context
    private var adapter: LicenseSelectAdapter? = null
    private var detailInfo: LicenseDetailInfo? = null
    /**
     * Built in onCreateView, so refreshData must not run before the view is created.
     */
    private lateinit var header: LinkedHashMap<String, String?>
    /**
     * Stays null until a license is picked, and while it is null the next button does nothing.
     */
    private var selectedDetail: LicensesDetail? = null
    /**
     * Set by updateLayout; while it is null, the purchase click returns before building any period
     * data.
     */
    private var catalog: LicenseCatalog? = null
    private var circlePartner: Boolean = false
    /**
     * The adapter is created once around this same list instance, so the clear and add calls in
     * refreshData change what the adapter shows.
     */
    var unassignedLicenses = arrayListOf<LicensesDetail>()
    private var canPurchase: Boolean = true

    var selectedDevice = LicenseDeviceListData()
    var licenseCatalogs = mutableListOf<LicenseCatalog>()
    var renewLicense = LicenseRenewListData()
    var orgLicenseSubType: LicenseSubType = LicenseSubType.NONE
    var recommendLicenses = mutableListOf<SelectLicenseData>()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_license_renew_select, container, false)
        unBinder = ButterKnife.bind(this, view)
        // The context comes from the container, so this needs a non-null container.
        mCtx = container!!.context
        // The refer-page header holds the current organization id and is sent with each inventory
        // request.
        header = linkedMapOf<String, String?>("x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/licenses-and-inventory")
        arguments?.let{
            if (it.getSerializable("selectedDevice") != null) {
                selectedDevice = it.getSerializable("selectedDevice") as LicenseDeviceListData
            }
            if (it.getSerializable("licenseNameList") != null) {
                licenseCatalogs = it.getSerializable("licenseNameList") as MutableList<LicenseCatalog>
            }
            if (it.getSerializable("renewLicense") != null) {
                renewLicense = it.getSerializable("renewLicense") as LicenseRenewListData
            }
            // Unlike the other arguments, this one is cast without a null check, so the caller
            // must always supply it.
            orgLicenseSubType = it.getSerializable("orgLicenseSubType") as LicenseSubType
            if (it.getSerializable("recommendLicenses") != null) {
                recommendLicenses = it.getSerializable("recommendLicenses") as MutableList<SelectLicenseData>
            }
        }

        return view
    }

    override fun refreshData() {
        val request = OrganizationApi.GetInventoryFields(mCtx)
        request.addHeaders(header)
        request.pageName = TAG

        request.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(response: String?) {
                DebugLog.info(TAG, "GetLicenseInfo = $response")
                try {
                    // Only the body object of the response is turned into LicenseDetailInfo; a
                    // missing key or bad JSON falls to the catch below.
                    val json = JSONObject(response).getJSONObject("body")
                    detailInfo = Gson().fromJson( json.toString(), LicenseDetailInfo::class.java)
                    // If licenses is null, the previous unassignedLicenses are kept rather than
                    // cleared, and the layout task still runs.
                    detailInfo?.licenses?.let { licenses ->
                        unassignedLicenses.clear()
                        licenses.forEachIndexed { index, detail ->
                            if (detail.deviceId.isNullOrEmpty() && !detail.licenseKey.isNullOrEmpty() && !detail.licenseGroups.isNullOrEmpty()) {
                                // Only the first group's type is compared with the renewed
                                // license's type, and the license must also be marked assignable.
                                if (detail.licenseGroups?.get(0)!!.licenseType == renewLicense.licenseType && detail.applicability?.assignable == true) {
                                    // When the license being renewed has the LLL subtype, the
                                    // candidate's first group must be LLL too; otherwise any
                                    // subtype passes this check.
                                    if ((renewLicense.licenseInfo?.licenseSubType == LicenseSubType.LLL && detail.licenseGroups?.get(0)!!.licenseSubtype == LicenseSubType.LLL)
                                            || renewLicense.licenseInfo?.licenseSubType != LicenseSubType.LLL) {
                                        if (LicenseUtil.isApplicable(licenses[index], selectedDevice.modelName, selectedDevice.deviceType)) {
                                            // Counts the groups that are expired or in their grace
                                            // period. With two groups, one expired and one active,
                                            // expCount is 1, which is not 2, so the license is
                                            // kept. With both expired it is 2, so it is dropped.
                                            var expCount = 0
                                            for (i in detail.licenseGroups!!.indices) {
                                                if (detail.licenseGroups!![i].status == LicenseStatus.EXPIRED || detail.licenseGroups!![i].status == LicenseStatus.GRACE_PERIOD) {
                                                    expCount++
                                                }
                                            }
                                            if (expCount != detail.licenseGroups!!.size) {
                                                unassignedLicenses.add(licenses[index])
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Posted to the UI thread because the request callback may not run there, and
                    // the views are touched afterwards.
                    activity?.runOnUiThread(NebulaActionTask(1, this@LicenseRenewSelectFrag))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a parse failure, refresh-finished is still posted so the refresh state
                    // ends even though no layout update runs.
                    BusHelper.postRefreshFinished(EventBusHolder.bus)
                }
            }
        }
        request.execute()
    }

    override fun onDestroyView(){
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView.
        unBinder.unbind()
    }

    // * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
    //
    //  Actions
    //
    // * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
    @OnClick
    fun onClickBtn(view: View) {
        when (view.id) {
            R.id.cancelBtn -> {
                // Ignores cancel while the fragment is paused.
                if (!paused) {
                    activity?.onBackPressed()
                }
            }
            R.id.nextBtn -> {
                // Opens the confirm screen only after a license has been picked, passing an empty
                // extra list.
                selectedDetail?.also {
                    EventBusHolder.bus.post(FragmentEvent(LicenseConfirmFrag.newInstance(selectedDevice, it,
                                                                       orgLicenseSubType, licenseCatalogs, arrayListOf()), true))
                }
            }
            R.id.addLicenseBtn -> {
                EventBusHolder.bus.post(FragmentEvent(LicenseAddFrag(), true))
            }
            R.id.obdeNiaBtn -> {
                // Circle partners get a UtilityStub event instead of the purchase flow.
                if (circlePartner) {
                    EventBusHolder.bus.post(UtilityStub())
                } else {
                    if (!canPurchase) {
                        WarningDlg(mCtx, mCtx.getString(R.string.purchaseNotAvailable),
                                   mCtx.getString(R.string.purchaseNotAvailableContent), arrayOf(R.string.gotIt)).show()
                        return
                    }
                    DebugLog.info(TAG, "obdeNiaInfo = $catalog")
                    // Returns quietly if no catalog was found. The label is the catalog's short
                    // name, or its subtype text if that is null, and the term is one year.
                    val selectPeriodData: ArrayList<SelectPeriodData> = arrayListOf(
                        SelectPeriodData((catalog ?: return).purchaseUnit!!,
                                         catalog?.shortName ?: catalog!!.licenseSubType.toString(), LicenseTerm.YEAR)
                    )
                    val deviceIds: ArrayList<String> = arrayListOf()
                    // A device id is passed only when it is non-empty, so the purchase flow may
                    // get an empty list.
                    if (selectedDevice.deviceId.isNotEmpty()) {
                        deviceIds.add(selectedDevice.deviceId)
                    }
                    // The purchase flow starts at the select-period step with the single period
                    // built above.
                    val obdeNiaMainFrag = ObdeNiaMainFrag(
                            Step.SELECT_PERIOD,
                            false,
                            ArrayList(),
                            selectPeriodData,
                            deviceIds
                        )
                    DebugLog.info(TAG, "selectPeriodData = $selectPeriodData")
                    DebugLog.info(TAG, "deviceIds = $deviceIds")
                    EventBusHolder.bus.post(FragmentEvent(obdeNiaMainFrag, true))
                }
            }
            else -> {}
        }
    }

    @Subscribe
    fun getCirclePartner(event: CirclePartnerEvent) {
        this.circlePartner = event.value
    }

    @Subscribe
    fun selectedLicense(event: LicenseInfoHolder) {
        selectedDetail = event.licenseInfo
        // Matches by licenseKey, so exactly the entries sharing the picked key are flagged, and
        // every other entry is cleared.
        for (detail in unassignedLicenses) {
            detail.isSelected = detail.licenseKey == event.licenseInfo.licenseKey
        }
        // The next button is enabled only while a selection exists.
        nextBtn.isEnabled = selectedDetail != null
        adapter?.notifyDataSetChanged()
    }

    @OnItemClick
    fun onUnassignedListViewItemClick(position: Int) {
        // A list click goes through the same handler as a bus event, so selection state stays in
        // one place.
        selectedLicense(LicenseInfoHolder(unassignedLicenses[position]))
    }

    companion object {
        /**
         * Runs after refreshData has filtered the licenses, and touches bound views, so it needs a
         * live view. It shows either the empty layout or the list, then sets the purchase button.
         */
        fun updateLayout(frag: LicenseRenewSelectFrag) {
            var catalogShow = false
            if (frag.unassignedLicenses.isEmpty()) {
                frag.noLicenseLayout.visibility = View.VISIBLE
            } else {
                frag.noLicenseLayout.visibility = View.GONE

                if (frag.unassignedLicenses.isNotEmpty()) {
                    catalogShow = true
                    frag.unassignedLicenseLabel.visibility = View.VISIBLE
                    frag.unassignedListView.visibility = View.VISIBLE
                    if (frag.adapter == null) {
                        frag.adapter = LicenseSelectAdapter(frag.mCtx, frag.unassignedLicenses)
                    }
                    frag.unassignedListView.adapter = frag.adapter
                    // Each row is measured so the list gets its full content height rather than
                    // scrolling itself. For example, three 60 px rows with a 2 px divider give 180
                    // + 2 × 2 = 184 px.
                    var totalHeight = 0
                    for (i in 0 until (frag.adapter?.count as Int)) {
                        val listItem = frag.adapter?.getView(i, null, frag.unassignedListView)
                        listItem?.measure(0, 0)
                        totalHeight += listItem!!.measuredHeight
                    }
                    val params: ViewGroup.LayoutParams = frag.unassignedListView.layoutParams
                    params.height = totalHeight + frag.unassignedListView.dividerHeight * (frag.adapter?.count!! - 1)
                    frag.unassignedListView.layoutParams = params
                    frag.unassignedListView.requestLayout()
                }
            }

            // Hides the label and list when there are no licenses to show.
            if (!catalogShow) {
                frag.unassignedLicenseLabel.visibility = View.GONE
                frag.unassignedListView.visibility = View.GONE
            }

            // Looks up the catalog for this device model and the renewed license's type and
            // subtype; the result is reused by the purchase click.
            frag.catalog = LicenseUtil.findCatalog(frag.licenseCatalogs, frag.selectedDevice.modelName, frag.renewLicense.licenseType,
                                                   frag.renewLicense.licenseInfo?.licenseSubType)
            frag.catalog?.apply {
                // The purchase button shows only when a recommended license has the same
                // purchaseUnit as the catalog.
                if (frag.recommendLicenses.find { it.purchaseUnit == purchaseUnit } != null) {
                    frag.obdeNiaBtn.visibility = View.VISIBLE
                    // Both exits post refresh-finished, so the refresh state ends whether or not
                    // the button shows.
                    BusHelper.postRefreshFinished(EventBusHolder.bus)
                    return
                }
            }
            frag.obdeNiaBtn.visibility = View.GONE
            BusHelper.postRefreshFinished(EventBusHolder.bus)
        }
    }
}
