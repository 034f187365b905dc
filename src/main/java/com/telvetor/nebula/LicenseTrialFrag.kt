/*
 * Shows a list of trial entries passed in through the fragment arguments, lets the user tick or
 * expand each one, and hands the result on to LicenseConfirmFrag. onCreateView reads the arguments
 * and trims the step indicator. refreshData then forces some entries to checked, sorts the list
 * and attaches the adapter. Checkbox toggles arrive as CodeHolder events on the bus, and row taps
 * arrive through ButterKnife; both change the shared trialList in place and then ask the adapter
 * to redraw. nextPage passes the same list, check marks included, to the next screen.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder
import com.telvetor.nebula.adapter.TrialAdapter
import com.telvetor.nebula.model.LicenseCatalog
import com.telvetor.nebula.model.LicenseDeviceListData
import com.telvetor.nebula.model.LicensesDetail
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.model.TrialInfo
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.CodeHolder
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.ReservedSlotTwo
import outline.Outline
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import com.squareup.otto.Subscribe
import java.util.Collections

class LicenseTrialFrag : BaseEventFragment() {
    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context
    private var trialList: MutableList<TrialInfo> = arrayListOf()
    private var adapter: TrialAdapter? = null
    private var deviceLicenseInfo = LicenseDeviceListData()
    private var licensesDetail = LicensesDetail()
    private var licenseSubType = LicensesInfo.LicenseSubType.NONE
    private var licenseCatalogs: MutableList<LicenseCatalog> = arrayListOf()

    @Subscribe
    fun clickCheckBox(codeHolder: CodeHolder) {
        // codeHolder.code is used directly as an index into trialList, so it must be a position in
        // the sorted list the adapter shows. Only ticking an entry calls showWarning; unticking
        // does not.
        trialList[codeHolder.code].also {
            it.isCheck = !it.isCheck
            if (it.isCheck) it.showWarning()
        }
        adapter?.notifyDataSetChanged()
    }

    override fun refreshData() {
        EventBusHolder.bus.post(ReservedSlotTwo())
        (0 until trialList.size).forEach {
            // Entries flagged disabledOnIgnore, or of trial type "NCC", are forced back to checked
            // on every refresh, even if the user unticked them since the last one.
            if (trialList[it].disabledOnIgnore || trialList[it].trialType == "NCC") {
                trialList[it].isCheck = true
            }
            if (trialList[it].isCheck)
                trialList[it].showWarning()
        }
        // The sort happens in place, and the adapter is built once on this same list object, so
        // later refreshes reorder what the existing adapter shows without creating a new one.
        Collections.sort(trialList, PrivilegeUtils.TrialInfoComparator())
        if (adapter == null) {
            adapter = TrialAdapter(mCtx, trialList)
        }
        listView.adapter = adapter
        Outline.postRefreshDone(EventBusHolder.bus)
    }

    @OnItemClick(R.id.listView)
    fun onClickListItem(position: Int) {
        trialList[position].also {
            it.isExpend = !it.isExpend
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_wizard_trial, container, false)
        unBinder = ButterKnife.bind(this, v)
        mCtx = container!!.context
        // The resulting header map is not kept
        linkedMapOf(Pair("x-refer-page", "/mobile-app/${PreferenceStore.getOrgId()}/licenses-and-inventory"))
        arguments?.also {
            if (it.getSerializable("trialList") != null)
                trialList = it.getSerializable("trialList") as MutableList<TrialInfo>
            if (it.getSerializable("deviceLicenseInfo") != null)
                deviceLicenseInfo = it.getSerializable("deviceLicenseInfo") as LicenseDeviceListData
            if (it.getSerializable("assignLicense") != null)
                licensesDetail = it.getSerializable("assignLicense") as LicensesDetail
            // Unlike the other keys, orgLicenseSubType has no null guard, so callers must always
            // supply it in the arguments.
            licenseSubType = it.getSerializable("orgLicenseSubType") as LicensesInfo.LicenseSubType
            if (it.getSerializable("licenseNameList") != null)
                licenseCatalogs = it.getSerializable("licenseNameList") as MutableList<LicenseCatalog>
        }

        // Only the first three wizard steps are shown
        for (i in 3 until stepLayout.childCount) {
            stepLayout.getChildAt(i).visibility = View.GONE
        }
        // After the later steps are hidden, the third step is the last one visible, and its
        // background is cleared.
        stepLayout.getChildAt(2).run {
            background = null
        }
        cancelBtn.visibility = View.VISIBLE
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    @OnClick(R.id.nextPage)
    fun nextPage() {
        // trialList is passed as the same list object the user edited, so the confirm screen sees
        // the current check state.
        EventBusHolder.bus.post(FragmentEvent(
            LicenseConfirmFrag.newInstance(deviceLicenseInfo, licensesDetail, licenseSubType, licenseCatalogs, trialList), true)
        )
    }

    @OnClick(R.id.cancelBtn)
    fun onCancel() {
        if (!paused) {
            // Back is pressed twice, so one cancel tap leaves both this step and the one before
            // it; nothing happens while the fragment is paused.
            activity?.onBackPressed()
            activity?.onBackPressed()
        }
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        // The paused check keeps a BackPressEvent from popping the back stack while this fragment
        // is not in the foreground.
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    @BindView(R.id.stepLayout)
    lateinit var stepLayout: LinearLayout

    @BindView(R.id.listView)
    lateinit var listView: ListView

    @BindView(R.id.cancelBtn)
    lateinit var cancelBtn: TextView

    companion object {
    }
}
