/*
 * Shows the current site's devices in an expandable list grouped by device type, built from
 * several answers that arrive on the Otto event bus. loadData sets fetchCount to 1 and posts four
 * requests. The subscriber methods store each answer and raise fetchCount, and they re-post the
 * matching request when an answer comes back empty. When fetchCount reaches exactly 4, updateView
 * rebuilds the five groups on the UI thread, sorts them by the current sortLabel and installs a
 * new DeviceListAdapter. onPause and onDestroyView reset the counter, and refreshData starts a
 * timer that runs DevicesUiTask every five minutes.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.ApiRequestGuard
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DeviceChildClickListener
import app.nebula.callbacks.DeviceDetailListState
import app.nebula.callbacks.DevicesUiTask
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlagPair
import app.nebula.callbacks.DismissLoadingEvent
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.PreferencesHolder
import app.nebula.callbacks.PreferencesHolder2
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.RequestClassHolder
import app.nebula.callbacks.RequestTag
import app.nebula.callbacks.SortKey
import app.nebula.callbacks.TextValue
import com.telvetor.nebula.dialog.SortMenuDlg
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.DevicePreference
import com.telvetor.nebula.model.UserPreferences
import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import app.ui.DeviceListAdapter
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils

/**
 * getDeviceInfo fills the five type buckets, and updateView adds those same list objects to
 * deviceGroups by reference, so sorting an entry of deviceGroups sorts the bucket itself.
 */
class DevicesFrag : BaseEventFragment() {
    lateinit var unBinder: Unbinder
    var userPreferences: UserPreferences? = null

    @BindView(R.id.searchBtn)
    lateinit var searchBtn: ImageView

    @BindView(R.id.addBtn)
    lateinit var addBtn: ImageView

    @BindView(R.id.sortImg)
    lateinit var sortImg: ImageView

    @BindView(R.id.listView)
    lateinit var listView: ExpandableListView

    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.topBtnLayout)
    lateinit var topBtnLayout: LinearLayout

    @BindView(R.id.noDeviceLayout)
    lateinit var noDeviceLayout: ConstraintLayout

    @BindView(R.id.noDeviceMsg)
    lateinit var noDeviceMsg: TextView

    @BindView(R.id.addDeviceBtn)
    lateinit var addDeviceBtn: Button

    /**
     * A new adapter is created on every updateView that has devices; getSort only notifies the
     * existing one.
     */
    @JvmField var adapter: DeviceListAdapter? = null
    /**
     * Holds the buckets in the fixed order ACCS, switch, AP, router, other, so an index here is
     * the group position in the list view.
     */
    @JvmField var deviceGroups: ArrayList<MutableList<DeviceDetailInfo>> = ArrayList()
    @JvmField var apDevices: ArrayList<DeviceDetailInfo> = ArrayList()
    @JvmField var switchDevices: ArrayList<DeviceDetailInfo> = ArrayList()
    @JvmField var unknownDevices: ArrayList<DeviceDetailInfo> = ArrayList()
    @JvmField var routerDevices: ArrayList<DeviceDetailInfo> = ArrayList()
    @JvmField var accsDevices: ArrayList<DeviceDetailInfo> = ArrayList()
    @JvmField var allDevices: ArrayList<String> = ArrayList()
    /**
     * Counts answers received since the last reset. updateView runs only on the call that makes it
     * equal 4, so an answer that arrives after the count has passed 4 does not rebuild the list
     * until onPause, onDestroyView or loadData resets it.
     */
    var fetchCount = 0
    /**
     * Holds a display string; only a match with R.string.deviceName means name ordering, and any
     * other value means status ordering.
     */
    var sortLabel = ""
    @JvmField var canWrite = false
    lateinit var mCtx: Context
    @JvmField var openDeviceType: DeviceCommonInfo.DeviceType? = null
    /**
     * -1 means no remembered group; it is reset to -1 whenever a new device list is bucketed.
     */
    @JvmField var expandedGroup = -1
    var refreshTimer: Timer? = null
    /**
     * 5 * 60 * 1000 = 300,000 ms, used both as the first delay and as the period of the refresh
     * timer.
     */
    val REFRESH_INTERVAL = (5 * 60 * 1000)
    @JvmField var ztpMethod: String? = ""

    @Subscribe
    fun getDeviceClientPreferences(preferencesHolder: PreferencesHolder) {
        userPreferences = preferencesHolder.preferences
        DebugLog.info(
            TAG,
            "devicePreference = $userPreferences"
        )

        // A null answer is not counted and re-posts ApiRequestGuard, the same request that
        // loadData sends.
        if (userPreferences == null) {
            EventBusHolder.bus.post(ApiRequestGuard(TAG))
        } else {
            // A null device preference or null sortBy compares unequal to NAME, so either yields
            // the status label.
            sortLabel = if (userPreferences?.device?.sortBy != DevicePreference.SortBy.NAME) {
                getString(R.string.deviceStatus)
            } else {
                getString(R.string.deviceName)
            }

            fetchCount += 1
            if (fetchCount == 4) {
                updateView()
            }
        }
    }

    @Subscribe
    fun getZTPMethod(textValue: TextValue) {
        ztpMethod = textValue.text

        // A null text is not counted and re-sends the FlagPair and RequestClassHolder pair that
        // loadData posts.
        if (ztpMethod == null) {
            DebugLog.info(TAG, "getZTPMethod null")
            EventBusHolder.bus.post(FlagPair(true, false))
            EventBusHolder.bus.post(RequestClassHolder(TAG))
        } else {
            fetchCount += 1
            DebugLog.info(TAG, "getZTPMethod =$fetchCount")
            if (fetchCount == 4) {
                updateView()
            }
        }
    }

    @Subscribe
    fun getDeviceInfo(eventInfo: DeviceDetailListState) {
        val deviceList = eventInfo.devices

        // A null list is counted only when includeAll is set, and then the buckets keep their
        // previous contents.
        if (deviceList == null && ! eventInfo.includeAll) {
            DebugLog.info(TAG, "getDeviceInfo null")
            EventBusHolder.bus.post(RequestTag(TAG))
        } else {
            fetchCount += 1

            if (deviceList != null) {
                expandedGroup = -1
                apDevices.clear()
                switchDevices.clear()
                unknownDevices.clear()
                routerDevices.clear()
                accsDevices.clear()
                deviceGroups.clear()
                allDevices.clear()
                // Devices whose commonInfo or type is null land in unknownDevices; for example,
                // one AP plus one device without commonInfo gives apDevices size 1 and
                // unknownDevices size 1.
                for (device in deviceList) {
                    when (device.commonInfo?.deviceType) {
                        DeviceCommonInfo.DeviceType.AP -> apDevices.add(device)
                        DeviceCommonInfo.DeviceType.SWITCH -> switchDevices.add(device)
                        DeviceCommonInfo.DeviceType.ROUTER -> routerDevices.add(device)
                        DeviceCommonInfo.DeviceType.ACCS -> accsDevices.add(device)
                        else -> unknownDevices.add(device)
                    }
                }
            }

            DebugLog.info(TAG, "getDeviceInfo = $fetchCount")
            if (fetchCount == 4) {
                updateView()
            }
        }
    }

    @Subscribe
    fun getPrivileges(privilegesEvent: PrivilegesEvent) {
        val privileges = privilegesEvent.privileges

        // canWrite changes only for a non-empty privilege list, and otherwise keeps its previous
        // value; updateView uses it to choose the empty-list message.
        if (! privileges.isNullOrEmpty()) {
            // Site Privileges
            canWrite = PrivilegeUtils.hasPrivilege(privileges, "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}" +
                            "/add-devices",
                    PrivilegeUtils.PrivilegeType.WRITE)
            PrivilegeUtils.hasPrivilege(privileges, "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}" +
                    "/firmware-management", PrivilegeUtils.PrivilegeType.WRITE)
        }

        // With enabled set, the decrement cancels the increment, so this answer leaves the count
        // unchanged; from 3, an enabled event leaves 3 and a disabled one makes 4.
        if (privilegesEvent.enabled) fetchCount -= 1
        fetchCount += 1
        DebugLog.info(TAG, "getPrivileges = $fetchCount")

        if (fetchCount == 4) updateView()
    }

    @Subscribe
    fun getSort(sortKey: SortKey) {
        sortLabel = sortKey.sortName
        for (deviceGroup in deviceGroups) {
            sortDevices(deviceGroup)
        }
        adapter?.notifyDataSetChanged()

        userPreferences ?: run {
            userPreferences = UserPreferences()
        }

        userPreferences?.device?.let {
            // Any label other than the two known strings maps to STATUS.
            it.sortBy = when (sortLabel) {
                getString(R.string.deviceName) -> {
                    DevicePreference.SortBy.NAME
                }
                getString(R.string.deviceStatus) -> {
                    DevicePreference.SortBy.STATUS
                }
                else -> {
                    DevicePreference.SortBy.STATUS
                }
            }
        }
        EventBusHolder.bus.post(PreferencesHolder2(userPreferences!!, TAG))
    }

    fun sortDevices(devices: MutableList<DeviceDetailInfo>) {
        // Collections.sort is stable, so devices that compare equal keep their previous relative
        // order.
        Collections.sort(devices,
            when (sortLabel) {
                (getString(R.string.deviceName)) -> {
                    PrivilegeUtils.DeviceNameComparator()
                }
                else -> {
                    PrivilegeUtils.LightColorComparator()
                }
            })
    }

    /**
     * The list work is skipped when the fragment has no activity, but DismissLoadingEvent is
     * posted either way, possibly before the queued UI work has run.
     */
    fun updateView() {
        DebugLog.info(TAG, "updateView")

        activity?.runOnUiThread {
            // Clearing first keeps deviceGroups at exactly five entries, whatever getDeviceInfo
            // left in it.
            deviceGroups.clear()
            deviceGroups.add(accsDevices)
            deviceGroups.add(switchDevices)
            deviceGroups.add(apDevices)
            deviceGroups.add(routerDevices)
            deviceGroups.add(unknownDevices)

            // The sort icon is visible only while ordering by status.
            if (sortLabel == getString(R.string.deviceName)) {
                sortImg.hideView()
            } else {
                sortImg.showView()
            }

            // deviceGroups always holds five lists at this point, so this branch is taken only
            // when all five are empty.
            if (deviceGroups.all { it.isEmpty() }) {
                listView.hideView()
                noDeviceLayout.showView()
                if (canWrite) {
                    noDeviceMsg.text = getString(R.string.noDeviceMsg)
                } else {
                    noDeviceMsg.text = getString(R.string.noDeviceMsgNoRight)
                }
            } else {
                listView.showView()
                noDeviceLayout.hideView()
                for (i in deviceGroups.indices) {
                    sortDevices(deviceGroups[i])
                }
                // Group titles follow the fixed group order above; the gateways sit in unknownDevices.
                adapter = DeviceListAdapter(
                    listOf(getString(R.string.accessory), getString(R.string.sw), getString(R.string.ap),
                        getString(R.string.router), getString(R.string.gw)),
                    deviceGroups, ztpMethod ?: "")
                listView.setAdapter(adapter)
                // Group 0 is opened first, but the loop below may collapse it again.
                listView.expandGroup(0)

                // Only non-empty groups are touched. When openDeviceType came from the arguments,
                // each pass expands the group for that type, so SWITCH opens index 1 and AP opens
                // index 2. Otherwise every non-empty group except expandedGroup is collapsed, and
                // expandedGroup is expanded.
                for (i in 0 until listView.expandableListAdapter.getGroupCount()) {
                    if (listView.getExpandableListAdapter().getChildrenCount(i) != 0) {
                        if (openDeviceType != null) {
                            when (openDeviceType) {
                                DeviceCommonInfo.DeviceType.AP ->   // 1
                                    listView.expandGroup(2)
                                DeviceCommonInfo.DeviceType.SWITCH ->   // 2
                                    listView.expandGroup(1)
                                DeviceCommonInfo.DeviceType.ROUTER ->   // 3
                                    listView.expandGroup(3)
                                DeviceCommonInfo.DeviceType.ACCS ->   // 4
                                    listView.expandGroup(0)
                                else -> {
                                    listView.expandGroup(4)
                                }
                            }
                        } else if (i != expandedGroup) {
                            listView.collapseGroup(i)
                        } else if (expandedGroup != -1) {
                            listView.expandGroup(i)
                        } else {
                            listView.expandGroup(0)
                        }
                    }
                }
            }
        }
        EventBusHolder.bus.post(DismissLoadingEvent())
    }

    @OnClick
    fun onClick(view: View) {
        // The sort icon opens a dialog with the current label and two choices, search and map open
        // other fragments, and any other view id opens the add-device wizard.
        when (view.id) {
            R.id.sortImg -> {
                val menuList = ArrayList<Int>()
                menuList.add(R.string.deviceName)
                menuList.add(R.string.deviceStatus)

                SortMenuDlg(
                    mCtx, sortLabel, menuList,
                    1
                ).show()
            }
            R.id.searchBtn -> {
                // Flattens the groups in display order into a new list that is handed to the
                // search fragment.
                val devices = ArrayList<DeviceDetailInfo>()
                for (eachgroup in deviceGroups) {
                    for (device in eachgroup) {
                        devices.add(device)
                    }
                }
                EventBusHolder.bus.post(FragmentEvent(DeviceSearchFrag.newInstance(devices, ztpMethod ?: "",
                    false), true))

            }
            R.id.mapBtn
            -> EventBusHolder.bus.post(FragmentEvent(MapFrag(), false))
            else -> {
                EventBusHolder.bus.post(
                    FragmentEvent(
                        WizardAddDeviceFrag.newInstance(
                            WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                        ), true
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container!! makes a non-null container a precondition, and its context is kept in mCtx
        // for the sort dialog.
        val view = inflater.inflate(R.layout.fragment_device, container, false)
        unBinder = ButterKnife.bind(this, view)
        mCtx = container!!.context

        // The "openDeviceType" argument must hold a DeviceCommonInfo.DeviceType, or the cast
        // throws.
        if (arguments?.getSerializable("openDeviceType") != null) {
            openDeviceType =
                arguments?.getSerializable("openDeviceType") as DeviceCommonInfo.DeviceType
        }

        // Status ordering is the default until the preferences answer arrives.
        sortLabel = getString(R.string.deviceStatus)

        listView.setOnChildClickListener(DeviceChildClickListener(this))


        // The spinner is stopped at once, and loadData restarts the four requests and the counter.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }


        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
        // Resetting the counter lets the next batch of answers count from zero.
        fetchCount = 0
    }

    override fun onPause() {
        super.onPause()

        // The timer is cancelled and dropped so that refreshData can create a fresh one later.
        refreshTimer?.cancel()
        refreshTimer?.purge()
        refreshTimer = null
        fetchCount = 0
    }

    override fun refreshData() {
        DebugLog.info(TAG, "getData = ${fetchCount}")

        // The null check schedules the timer only once; Timer(true) uses a daemon thread.
        if (refreshTimer == null) {
            refreshTimer = Timer(true)
            refreshTimer?.schedule(
                DevicesUiTask(this), REFRESH_INTERVAL.toLong(),
                REFRESH_INTERVAL.toLong()
            )
        }
        EventBusHolder.bus.post(HideLedStatusEvent())

        // When every answer is already in, the loading indicator is dismissed here, because no
        // further updateView will post that event.
        if (fetchCount == 4)
            EventBusHolder.bus.post(DismissLoadingEvent())
    }
    
    fun loadData() {
        // Starting at 1 means three counted answers reach 4; for example, preferences, ZTP method
        // and device list give 2, 3 and 4 when the privileges answer has enabled set.
        fetchCount = 1
        EventBusHolder.bus.post(FlagPair(true, false))
        EventBusHolder.bus.post(RequestTag(TAG))
        EventBusHolder.bus.post(RequestClassHolder(TAG))
        EventBusHolder.bus.post(ApiRequestGuard(TAG))
    }
    
    companion object
}
