/*
 * Shows per-application traffic for a site's clients and lets the user block or allow an
 * application through the device's patrol profiles. Data arrives two ways: Otto bus events from
 * the surrounding clients page fill the profile, privilege and device-type fields, and REST
 * requests started by loadProfiles fetch usage rows and profiles directly. A shared
 * pendingRequests counter goes up for each outstanding result and down as results arrive. When
 * getPrivileges or isHasGw brings it to zero, refreshUi runs: it marks blocked rows from the
 * loaded profiles, decides whether block actions are offered and totals forwarded bytes. Block and
 * allow choices are routed by deviceType to the SCR, gateway or flex-gateway update methods, and
 * their request callbacks take over from there.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.BaseRequest
import app.api.NebulaApi
import app.api.NebulaRequests2
import app.api.SiteApi
import app.util.DataSizeFormatter
import app.util.DebugLog
import app.util.PrivilegeUtils
import app.util.PreferenceStore
import app.nebula.callbacks.ApiRequestGuard
import app.nebula.callbacks.AppPatrolProfileCallback
import app.nebula.callbacks.AppUsageCallback
import app.nebula.callbacks.AppUsageCallback3
import app.nebula.callbacks.AppUsageDeleteCallback
import app.nebula.callbacks.AppUsageFlexCallback
import app.nebula.callbacks.AppUsagePolicyCallback
import app.nebula.callbacks.AppUsageRefreshTask
import app.nebula.callbacks.AppUsageRunnable
import app.nebula.callbacks.AppUsageSnapshot
import app.nebula.callbacks.AppUsageTask
import app.nebula.callbacks.BaseClientsFrag
import app.nebula.callbacks.BooleanFlagHolder
import app.nebula.callbacks.CategoryProfileCallback
import app.nebula.callbacks.CategoryProfileMap
import app.nebula.callbacks.DeletePolicyCallback
import app.nebula.callbacks.DeleteProfileCallback
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlexProfileCallback
import app.nebula.callbacks.FlexSettingCallback
import app.nebula.callbacks.GwCategoryHolder
import app.nebula.callbacks.HomeFlagPair
import app.nebula.callbacks.IdpProfileCallback
import app.nebula.callbacks.JsonArrayHolder
import app.nebula.callbacks.JsonArrayHolder2
import app.nebula.callbacks.JsonBodyHolder
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.LoadStartEvent
import app.nebula.callbacks.PatrolProfilesCallback
import app.nebula.callbacks.SpareMarker as PauseInClientFragEvent
import app.nebula.callbacks.PolicyClickEvent
import app.nebula.callbacks.PreferencesHolder
import app.nebula.callbacks.PreferencesHolder2
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.RefreshEvent
import app.nebula.callbacks.SetOutboundRulesCallback
import app.nebula.callbacks.TimestampFlag
import app.nebula.callbacks.TimestampHolder
import com.google.gson.Gson
import com.telvetor.nebula.adapter.AppUsageAdapter
import com.telvetor.nebula.dialog.BlockClientDlg
import com.telvetor.nebula.model.Application
import com.telvetor.nebula.model.ApplicationUsageData
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType
import com.telvetor.nebula.model.GWFlexCategoryProfile
import com.telvetor.nebula.model.GwAppUsageData
import com.telvetor.nebula.model.GwCategoryProfile
import com.telvetor.nebula.model.GwFlexApplication
import com.telvetor.nebula.model.PatrolProfilesGW
import com.telvetor.nebula.model.PatrolProfilesGWFlex
import com.telvetor.nebula.model.ScrAppUsageData
import com.telvetor.nebula.model.ScrProfileConfig
import com.telvetor.nebula.model.UserPreferences
import com.telvetor.nebula.view.CustomListView
import org.json.JSONArray
import org.json.JSONObject
import com.squareup.otto.Subscribe
import com.google.gson.reflect.TypeToken
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import java.util.Collections
import java.util.Date
import java.util.Timer
import app.util.PrivilegeUtils.ApplicationUsageComparator
import app.util.PrivilegeUtils.PrivilegeType

class AppUsageFrag : BaseClientsFrag() {

    /**
     * Period of the auto-refresh timer in milliseconds: 300000 ms is five minutes. refreshData
     * uses it as both the first delay and the repeat interval.
     */
    val refreshIntervalMs: Int = 300000

    /**
     * Gson needs a TypeToken subclass to keep the generic element type at run time, so profile
     * JSON arrays deserialize into lists of the right class rather than untyped maps.
     */
    class PatrolGwListType : TypeToken<List<PatrolProfilesGW>>()
    class PatrolGwFlexListType : TypeToken<List<PatrolProfilesGWFlex>>()


    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Timer for periodic refresh. Null means no schedule is running: refreshData checks this
     * before creating one, and onPause and onPauseInClientFrag reset it to null after cancelling.
     */
    var refreshTimer: Timer? = null
    /**
     * Current usage rows; null until usage is fetched or a snapshot event supplies it. refreshUi
     * treats null as nothing loaded and leaves the totals untouched, while an empty non-null list
     * shows the no-application layout.
     */
    var usageList: MutableList<ApplicationUsageData>? = null
    /**
     * Created once in refreshUi from the first non-null usage list and reused on later redraws,
     * with its items reassigned each time.
     */
    var usageAdapter: AppUsageAdapter? = null
    /**
     * Parsed profiles used to mark blocked rows and to look up profiles when editing. The JSON
     * arrays below hold the same data in raw form, and those arrays are what the update methods
     * edit and send back.
     */
    var gwProfiles: MutableList<PatrolProfilesGW> = ArrayList()
    var gwFlexProfiles: MutableList<PatrolProfilesGWFlex> = ArrayList()
    /**
     * Maps a category id, as a string key, to its category profile. Its appType keys supply the
     * application types and titles used when a whole category is blocked on a gateway.
     */
    @JvmField var gwCategoryProfiles: Map<String, GwCategoryProfile> = LinkedHashMap()
    /**
     * Flex-gateway counterpart of gwCategoryProfiles; the keys of each entry's applications map
     * become the application_types sent when a category is blocked.
     */
    var gwFlexCategoryProfiles: Map<String, GWFlexCategoryProfile> = LinkedHashMap()
    /**
     * Raw gateway profile array kept next to gwProfiles. updateGwApplications edits the matching
     * entry in place and sends the whole array.
     */
    var gwProfilesJson: JSONArray = JSONArray()
    var gwFlexProfilesJson: JSONArray = JSONArray()
    /**
     * Raw SCR profile body. updateScrBlockApps edits its default_profile object in place before
     * sending the whole body back.
     */
    var scrProfileJson: JSONObject? = null
    var scrProfile: ScrProfileConfig? = null
    /**
     * Row picked by the last confirmed policy click. setBlock and both gateway update methods read
     * usageList at this index, so it must be set before they run.
     */
    var selectedIndex = -1
    /**
     * Privilege map from PrivilegesEvent. While it is empty, refreshUi skips privilege evaluation
     * and keeps the previous blockAction.
     */
    var privileges: Map<String, Long> = LinkedHashMap()
    /**
     * Built in onCreateView. Its x-refer-page value is the key for every privilege lookup, and the
     * whole map is added as headers to each request.
     */
    lateinit var appHeader: LinkedHashMap<String, String>
    lateinit var mCtx: Context
    var userPreferences: UserPreferences? = null
    /**
     * Sets the usage window in fetchApplicationUsage: 24 hours gives a start_time of now minus
     * 86,400,000 ms.
     */
    var selectedPeriodHours: Long = 24 // default time period, in hours

    @BindView(R.id.listView)
    lateinit var listView: CustomListView

    @BindView(R.id.noAppLayout)
    lateinit var noAppLayout: ConstraintLayout

    @BindView(R.id.totalUsageLayout)
    lateinit var totalUsageLayout: ConstraintLayout

    @BindView(R.id.totalText)
    lateinit var totalText: TextView

    @BindView(R.id.totalImg)
    lateinit var totalImg: ImageView

    /**
     * Count of outstanding results. loadProfiles resets it and each request adds one.
     * getPrivileges and isHasGw run refreshUi only when their decrement lands on exactly zero, so
     * an increment without a matching decrement means refreshUi isn't run from them.
     */
    @JvmField var pendingRequests = 0
    /**
     * Taken from HomeFlagPair. It chooses the row class, the privilege rules, the profile type
     * that is edited and the requests loadProfiles sends.
     */
    var deviceType: DeviceType = DeviceType.NONE
    /**
     * Whether rows may offer block actions. refreshUi computes it from privileges and device type,
     * then copies it to listView unless an SCR profile overrides it.
     */
    var blockAction = false

    lateinit var unbinder: Unbinder

    @Subscribe
    fun clickPolicy(policyEvent: PolicyClickEvent) {
        if (policyEvent.confirmed) {
            DebugLog.info(logTag, "policy = " + policyEvent.allow)
            selectedIndex = policyEvent.position
            if (policyEvent.allow) {
                if (DeviceType.SCR == deviceType) {
                    // SCR rows are ScrAppUsageData and gateway rows are GwAppUsageData, so these
                    // casts depend on deviceType matching the kind of rows loaded.
                    val data = usageList!![selectedIndex] as ScrAppUsageData
                    updateScrBlockApps(false, data.sid)
                } else {
                    val profileId = (usageList!![selectedIndex] as GwAppUsageData).profileId
                    if (!profileId.isNullOrEmpty()) {
                        if (DeviceType.GW_FLX == deviceType) {
                            updateGwFlexApplications((usageList!![selectedIndex] as GwAppUsageData).profileId!!,
                                false)
                        } else {
                            updateGwApplications((usageList!![selectedIndex] as GwAppUsageData).profileId!!,
                                false)
                        }
                    }
                }
            } else {
                BlockClientDlg(
                    mCtx, usageList!![policyEvent.position].name ?: "", true,
                    DeviceType.SCR != deviceType
                ).show()
            }
        }
    }

    @Subscribe
    fun getAppUsageInfo(snapshot: AppUsageSnapshot) {
        usageList = snapshot.usages
        selectedPeriodHours = snapshot.timestamp
    }

    @Subscribe
    fun getDeviceClientPreferences(holder: PreferencesHolder) {
        userPreferences = holder.preferences
        DebugLog.info(logTag, "applicationPreference = $userPreferences")
        if (holder.enabled) {
            selectedPeriodHours = (userPreferences?.application?.hours ?: 24).toLong()
            loadProfiles(false)
        }
    }

    @Subscribe
    fun getGwAllProfileData(holder: JsonArrayHolder) {
        gwProfilesJson = holder.array ?: JSONArray()
        gwProfiles = if (gwProfilesJson.length() == 0) ArrayList<PatrolProfilesGW>() else Gson().fromJson<MutableList<PatrolProfilesGW>>(
            gwProfilesJson.toString(),
            PatrolGwListType().type
        )
    }

    @Subscribe
    fun getGwFlexAllAppProfile(holder: CategoryProfileMap) {
        gwFlexCategoryProfiles = holder.profiles ?: LinkedHashMap()
    }

    @Subscribe
    fun getGwFlexProfileData(holder: JsonArrayHolder2) {
        gwFlexProfilesJson = holder.array ?: JSONArray()
        gwFlexProfiles =
            if (gwFlexProfilesJson.length() == 0) ArrayList<PatrolProfilesGWFlex>() else Gson().fromJson<MutableList<PatrolProfilesGWFlex>>(
                gwFlexProfilesJson.toString(),
                PatrolGwFlexListType().type
            )
    }

    @Subscribe
    fun getGwIdpProfile(holder: GwCategoryHolder) {
        gwCategoryProfiles = holder.profiles ?: LinkedHashMap()
    }

    @Subscribe
    fun getPrivileges(privilegesEvent: PrivilegesEvent) {
        privileges = privilegesEvent.privileges
        DebugLog.info(logTag, "getPrivileges")
        if (privilegesEvent.enabled && --pendingRequests == 0) {
            refreshUi()
        }
    }

    @Subscribe
    fun getScrProfileData(holder: JsonBodyHolder) {
        scrProfileJson = holder.body
        scrProfileJson?.let {
            scrProfile = Gson().fromJson<ScrProfileConfig?>(it.toString(), ScrProfileConfig::class.java)
        }
    }


    /**
     * Asks for new data over the bus with an ApiRequestGuard tagged with this page's log tag.
     * Pull-to-refresh and refreshData both go through here.
     */
    fun postRefreshEvent() {
        EventBusHolder.bus.post(ApiRequestGuard(logTag))
    }

    @Subscribe
    fun isHasGw(homeFlagPair: HomeFlagPair) {
        deviceType = homeFlagPair.first?.deviceType ?: DeviceType.NONE
        if (homeFlagPair.second && --pendingRequests == 0) {
            refreshUi()
        }
    }

    /**
     * Rebuilds the screen from the current fields. With privileges loaded it sets blockAction by
     * device type: gateways need NSS plus CONFIG, flex gateways need SEC_WEBF and then SEC_APPP
     * plus CONFIG, SCR always allows and GWH never does; other types keep the previous value. It
     * then marks blocked rows, binds the adapter, totals forwarded bytes, and posts the snapshot,
     * the period and LedStatusReadyEvent.
     */
    fun refreshUi() {
        if (privileges.isNotEmpty()) {
            PrivilegeUtils.hasPrivilege(
                privileges, appHeader["x-refer-page"]!!,
                PrivilegeType.READ
            )
            // Every branch that can grant blockAction, except SCR, also requires CONFIG on the
            // referring page.
            val canEditClients: Boolean = PrivilegeUtils.hasPrivilege(
                privileges, appHeader["x-refer-page"]!!,
                PrivilegeType.CONFIG
            )
            val type = deviceType
            if (type == DeviceType.GATEWAY) {
                blockAction = PrivilegeUtils.hasPrivilege(
                    privileges, appHeader["x-refer-page"]!!, PrivilegeType.NSS
                ) && canEditClients
            } else if (type == DeviceType.GW_FLX) {
                val canReadSecurity: Boolean = PrivilegeUtils.hasPrivilege(
                    privileges, appHeader["x-refer-page"]!!,
                    PrivilegeType.SEC_WEBF
                )
                if (canReadSecurity) {
                    blockAction = PrivilegeUtils.hasPrivilege(
                        privileges, appHeader["x-refer-page"]!!,
                        PrivilegeType.SEC_APPP
                    ) && canEditClients
                } else {
                    blockAction = false
                }
            } else if (type == DeviceType.SCR) {
                // no privilege check
                blockAction = true
            } else if (type == DeviceType.GWH) {
                blockAction = false
            }
        }
        // Only an empty non-null list shows the no-application layout. A null list goes to the
        // else branch, which shows the list and the totals area.
        if (usageList != null && usageList!!.size == 0) {
            totalUsageLayout.visibility = View.GONE
            noAppLayout.visibility = View.VISIBLE
            listView.visibility = View.GONE
        } else {
            totalUsageLayout.visibility = View.VISIBLE
            noAppLayout.visibility = View.GONE
            listView.visibility = View.VISIBLE
            // With an SCR profile loaded, block actions are offered only when the profile is
            // enabled and its default profile doesn't block all apps. For example, blockAllApp
            // true gives false whatever the privileges are.
            if (scrProfile != null) {
                listView.blockAction =
                    if (scrProfile!!.defaultProfile?.blockAllApp == true) false
                    else if (scrProfile!!.isEnabled) blockAction else false
            } else {
                listView.blockAction = blockAction
            }
        }
        if (usageList != null) {
            when (deviceType) {
                // Uses the first gateway profile of type 1 that has applications, then stops.
                // Every row gets that profile's id, which clickPolicy and setBlock later use to
                // edit it. Each row whose category id matches one of the profile's applications is
                // marked blocked. This pass only marks rows; it never clears them.
                DeviceType.GATEWAY -> {
                    for (i in gwProfiles.indices) {
                        if (gwProfiles[i].profileType != null && gwProfiles[i].profileType == 1 && gwProfiles[i].applications != null) {
                            for (j in gwProfiles[i].applications!!.indices) {
                                for (k in usageList!!.indices) {
                                    (usageList!![k] as GwAppUsageData).profileId = gwProfiles[i].profileId
                                    if (gwProfiles[i].applications!![j].categoryId == usageList!![k].categoryId) {
                                        usageList!![k].block()
                                    }
                                }
                            }
                            break
                        }
                    }
                }

                // Same pass for flex gateways, except the row's profileId comes from the profile's
                // id field instead of profileId.
                DeviceType.GW_FLX -> {
                    for (i in gwFlexProfiles.indices) {
                        if (gwFlexProfiles[i].profileType != null && gwFlexProfiles[i].profileType == 1 && gwFlexProfiles[i].applications != null) {
                            for (j in gwFlexProfiles[i].applications!!.indices) {
                                for (k in usageList!!.indices) {
                                    (usageList!![k] as GwAppUsageData).profileId = gwFlexProfiles[i].id
                                    if (gwFlexProfiles[i].applications!![j].categoryId == usageList!![k].categoryId) {
                                        usageList!![k].block()
                                    }
                                }
                            }
                            break
                        }
                    }
                }

                // When blockAllApp is set, every row is marked. Otherwise each block_apps entry is
                // compared numerically with each row's sid, so an entry 42 marks the row with sid
                // 42; rows with a null sid stay unmarked.
                DeviceType.SCR -> {
                    val defaultProfile = scrProfile?.defaultProfile
                    if (defaultProfile != null) {
                        if (defaultProfile.blockAllApp) {
                            for (index in usageList!!.indices) {
                                usageList!![index].block()
                            }
                        } else {
                            for (i in defaultProfile.blockApps.indices) {
                                for (j in usageList!!.indices) {
                                    val sid = (usageList!![j] as ScrAppUsageData).sid
                                    val blockApp: Number =
                                        defaultProfile.blockApps[i] as Number
                                    if (sid != null && blockApp.toLong() == sid.toLong()) {
                                        usageList!![j].block()
                                    }
                                }
                            }
                        }
                    }
                }

                DeviceType.GWH -> {}
                else -> {}
            }
            // The adapter is built from the first list it sees. Later calls rebind it and replace
            // its items with the current usageList before notifying.
            if (usageAdapter == null) {
                usageAdapter = AppUsageAdapter(mCtx, usageList!!)
            }
            listView.adapter = usageAdapter
            if (usageAdapter != null) {
                usageAdapter!!.items = usageList!!
            }
            if (usageAdapter != null) {
                usageAdapter!!.notifyDataSetChanged()
            }
            // Sums forwarded values as doubles, counting null as 0, then truncates to Long for
            // formatting. The empty image is chosen when the Int total is 0, so a total of 0.4
            // bytes shows as empty.
            var totalBytes = 0.0
            for (i in usageList!!.indices) {
                totalBytes += usageList!![i].forwarded ?: 0.0
            }
            totalText.text = DataSizeFormatter.formatBytes(totalBytes.toLong())
            totalImg.visibility = View.VISIBLE
            totalImg.setImageResource(
                if (totalBytes.toInt() == 0) R.drawable.total_application_usage_empty_img
                else R.drawable.total_application_usage_img
            )
        }

        // Posted even when usageList is null, so subscribers get the current period either way.
        EventBusHolder.bus.post(AppUsageSnapshot(usageList, true, selectedPeriodHours))

        // Stops the pull-to-refresh spinner once the redraw is done, whichever path started the
        // refresh.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        EventBusHolder.bus.post(TimestampHolder(selectedPeriodHours))
        EventBusHolder.bus.post(LedStatusReadyEvent())
    }

    /**
     * Refreshes this page. Starts the five-minute timer once. If rows exist and the saved period
     * matches, it either loads a missing SCR profile or just redraws. If the period changed or
     * there are no rows, it counts one pending result and asks for a refresh over the bus. If
     * nothing is pending afterwards, the LED ready event is posted directly.
     */
    override fun refreshData() {
        // Schedule periodic refresh if not already running
        if (refreshTimer == null) {
            // Timer(true) runs on a daemon thread. The first run comes after one full interval,
            // not straight away.
            refreshTimer = Timer(true)
            refreshTimer?.schedule(AppUsageRefreshTask(this), refreshIntervalMs.toLong(), refreshIntervalMs.toLong())
        }
        if (usageList != null) {
            val oldTimestamp = selectedPeriodHours
            // A missing preference gives null, which counts as changed. The fallback below then
            // keeps the old period; for example, null vs 24 is changed, but the period stays 24
            // and a refresh is requested.
            val changed = userPreferences?.application?.hours?.toLong() != oldTimestamp
            if (changed) {
                selectedPeriodHours = userPreferences?.application?.hours?.toLong() ?: oldTimestamp
            }
            if (!changed) {
                // An SCR needs its profile before rows can be marked, so a missing profile
                // triggers a fetch instead of an immediate redraw.
                if (DeviceType.SCR == deviceType && scrProfile == null) {
                    fetchScrProfiles()
                } else {
                    refreshUi()
                }
            } else {
                // Counts the result the bus-driven refresh is expected to return; without this
                // increment, that result's decrement would take the counter below zero.
                pendingRequests++
                postRefreshEvent()
            }
        } else {
            pendingRequests++
            postRefreshEvent()
        }
        // Both fetch paths have just incremented the counter, so in practice this fires after the
        // plain redraw path when nothing else is outstanding.
        if (pendingRequests == 0) {
            EventBusHolder.bus.post(LedStatusReadyEvent())
        }
    }

    /**
     * Starts a full reload. It resets the counter for the results delivered over the bus, posts
     * the refresh and loading events, then sends device-specific requests that each add one. On a
     * gateway that means usage plus IDP and firewall profiles, for example 2 + 3 = 5 outstanding.
     * On a flex gateway it is usage plus category and patrol profiles, on SCR the SCR profile, and
     * on GWH only usage from the applications section. NONE sends nothing of its own.
     */
    fun loadProfiles(showLoading: Boolean) {
        pendingRequests = 2
        // the clients page's refresh hands on the privileges and the gateway that the two count; an
        // SCR's gateway comes once more, after the clients page's SCR request has refilled the rows
        if (deviceType == DeviceType.SCR) pendingRequests++
        EventBusHolder.bus.post(RefreshEvent())
        // The blocking loading dialog is shown only on user-driven reloads, such as a period
        // change or after a block or allow request; preference-driven loads pass false.
        if (showLoading) EventBusHolder.bus.post(DialogShownEvent())
        EventBusHolder.bus.post(LoadStartEvent())
        when {
            deviceType == DeviceType.GATEWAY -> {
                // device client usage
                fetchApplicationUsage("categories")
                // device IDP profile
                pendingRequests++
                var idpPatrol = NebulaApi.IdpProfileGet(mCtx)
                // Every request carries appHeader, whose x-refer-page value is also the key that
                // refreshUi uses for privilege checks.
                idpPatrol.addHeaders(appHeader)
                idpPatrol.setPageName(logTag)
                idpPatrol.listener = IdpProfileCallback(this)
                idpPatrol.execute()

                // device firewall profile
                pendingRequests++
                val firewallRequest: BaseRequest =
                    NebulaRequests2.FirewallRequest(mCtx)
                firewallRequest.addHeaders(appHeader)
                firewallRequest.setPageName(logTag)
                firewallRequest.listener = AppUsageCallback3(this)
                firewallRequest.execute()
            }

            deviceType == DeviceType.GW_FLX -> {
                // device client usage
                fetchApplicationUsage("categories")
                // category profile
                pendingRequests++
                var getCategoryProfile = NebulaApi.GwFlexApplicationCategoryGet(mCtx)
                getCategoryProfile.addHeaders(appHeader)
                getCategoryProfile.setPageName(logTag)
                getCategoryProfile.listener = CategoryProfileCallback(this)
                getCategoryProfile.execute()

                // app profile
                pendingRequests++
                var requestGwFlexPatrolProfile = NebulaApi.GwFlexApplicationPatrolGet(mCtx)
                requestGwFlexPatrolProfile.addHeaders(appHeader)
                requestGwFlexPatrolProfile.setPageName(logTag)
                requestGwFlexPatrolProfile.listener = AppPatrolProfileCallback(this)
                requestGwFlexPatrolProfile.execute()
            }

            deviceType == DeviceType.SCR -> {
                fetchScrProfiles()
            }

            deviceType == DeviceType.GWH -> {
                // device client usage
                fetchApplicationUsage("applications")
            }
        }
    }

    /**
     * Requests usage for the selected window and replaces the rows in usageList with the parsed
     * result. mountPoint picks the body section: categories for both gateway types, applications
     * for GWH. Parsing happens in the listener, and usageList itself is changed only inside a
     * main-looper post.
     */
    fun fetchApplicationUsage(mountPoint: String) {
        pendingRequests++
        var params = JSONObject()
        try {
            val currentTime: Long = Date().getTime()
            // The window start is now minus the period in milliseconds; 24 hours gives
            // 60·60·1000·24 = 86,400,000 ms. The Int product 3,600,000 becomes Long when
            // multiplied by the Long period.
            params.put("start_time", currentTime - 60 * 60 * 1000 * selectedPeriodHours)
            params.put("end_time", currentTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val applicationUsage: BaseRequest = SiteApi.CategoryAppUsageRequest(mCtx)
        applicationUsage.addHeaders(appHeader)
        applicationUsage.setPageName(logTag)
        applicationUsage.jsonBody = params
        applicationUsage.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(result: String?) {
                DebugLog.debug(logTag, "GetApplicationUsage = $result")
                // Rows are parsed into a local list here and handed to the main thread below.
                val parsed = ArrayList<ApplicationUsageData>()
                try {
                    // Expects body → mountPoint → entries, an object keyed by id. If a level is
                    // missing, the exception leaves parsed empty; if an entry fails, the rows
                    // parsed before it are kept.
                    val entries = JSONObject(result).getJSONObject("body").getJSONObject(mountPoint).getJSONObject("entries")
                    val keys = entries.keys()
                    while (keys.hasNext()) {
                        val key: String = keys.next()
                        // Every entry is parsed as GwAppUsageData, whichever mount point was
                        // requested.
                        var usageData: GwAppUsageData = Gson().fromJson<GwAppUsageData>(
                            entries[key].toString(),
                            GwAppUsageData::class.java
                        )
                        parsed.add(usageData)
                    }
                    // Rows are sorted with ApplicationUsageComparator before they are handed over,
                    // so list order follows that comparator.
                    Collections.sort(parsed, ApplicationUsageComparator())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Handler(Looper.getMainLooper()).post {
                    // A non-null list is cleared and refilled in place rather than replaced by a
                    // new object.
                    if (usageList == null) usageList = ArrayList<ApplicationUsageData>()
                    else usageList!!.clear()
                    usageList!!.addAll(parsed)
                    // A malformed body still releases its slot, and the UI task is still posted
                    // with whatever rows were parsed.
                    pendingRequests--
                    if (!paused) {
                        // The AppUsageTask runs on the UI thread only when the fragment isn't
                        // paused and has an activity.
                        activity?.runOnUiThread(AppUsageTask(this@AppUsageFrag, 0))
                    }
                }
            }
        }
        applicationUsage.execute()
    }

    /**
     * Loads the SCR patrol profile and keeps its body in both scrProfileJson and scrProfile. It
     * then rebroadcasts the body as a JsonBodyHolder, which getScrProfileData receives. The
     * counter is decremented whether parsing worked or not, and the follow-up runnable runs on the
     * UI thread only while the fragment isn't paused.
     */
    fun fetchScrProfiles() {
        pendingRequests++
        var getSCRProfile = NebulaApi.ScrApplicationPatrolGet(mCtx)
        getSCRProfile.addHeaders(appHeader)
        getSCRProfile.setPageName(logTag)
        getSCRProfile.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(result: String?) {

                DebugLog.debug(logTag, "GetSCRProfiles = $result")

                try {
                    val response = JSONObject(result)
                    scrProfileJson = response.getJSONObject("body")

                    scrProfile = Gson().fromJson<ScrProfileConfig?>(
                        scrProfileJson.toString(),
                        ScrProfileConfig::class.java
                    )
                    EventBusHolder.bus.post(JsonBodyHolder(scrProfileJson, true))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pendingRequests--
                if (!paused) {
                    activity?.runOnUiThread(AppUsageRunnable(this@AppUsageFrag, 2))
                }
            }
        }
        getSCRProfile.execute()
    }

    /**
     * Binds views and takes the context from the container, so container must be non-null. It
     * wires pull-to-refresh to postRefreshEvent and builds the referring-page header from the
     * stored org and site ids. The counter is reset so counts left from an earlier view don't hold
     * back refreshUi.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_client_appusage, container, false)
        unbinder = ButterKnife.bind(this, view)
        mCtx = container!!.context
        swipeRefreshLayout.setOnRefreshListener { postRefreshEvent() }
        appHeader = linkedMapOf(
            "x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/application-category"
        )
        // pull-to-refresh is only enabled while the list is scrolled to the top
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                var enable = true
                if (listView.childCount > 0) {
                    // The swipe is allowed only when the first row is at position 0 and its top
                    // edge is flush with the list. An empty list has no children and leaves the
                    // swipe enabled.
                    enable = listView.firstVisiblePosition == 0 && listView.getChildAt(0).top == 0
                }
                swipeRefreshLayout.isEnabled = enable
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }
        })
        pendingRequests = 0
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView; the bound views must not be
        // touched after this.
        unbinder.unbind()
    }

    /**
     * Stops the periodic refresh: cancel halts future runs and purge drops cancelled tasks.
     * Setting the field to null lets refreshData start a new timer later.
     */
    override fun onPause() {
        super.onPause()
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
            refreshTimer!!.purge()
            refreshTimer = null
        }
    }

    @Subscribe
    fun onPauseInClientFrag(event: PauseInClientFragEvent) {
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
            refreshTimer!!.purge()
            refreshTimer = null
        }
    }

    /**
     * Edits the SCR default profile inside scrProfileJson and sends the whole body with a PUT.
     * Blocking appends appId to block_apps. Allowing turns off block_all_app and rebuilds
     * block_apps without the entries that equal appId as an Int. On success the profiles are
     * reloaded with the loading dialog.
     */
    fun updateScrBlockApps(block: Boolean, appId: Long?) {
        try {
            // The early return happens when either value is null, so no PUT is sent without a
            // loaded profile and an app id.
            if (appId == null || scrProfileJson == null) {
                return
            }
            EventBusHolder.bus.post(DialogShownEvent())
            // Throws if default_profile or block_apps is absent. The catch only logs, and the PUT
            // below still sends scrProfileJson as it stands.
            var defaultProfile = scrProfileJson!!.getJSONObject("default_profile")
            var blockApps = defaultProfile.getJSONArray("block_apps")
            if (block) {
                blockApps.put(appId)
            } else {
                defaultProfile.put("block_all_app", false)
                var blockAppArray = JSONArray()
                for (i in 0 until blockApps.length()) {
                    if (blockApps[i] != appId!!.toInt()) {
                        blockAppArray.put(blockApps[i])
                    }
                }
                defaultProfile.put("block_apps", blockAppArray)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DebugLog.info(logTag, "blockApps = $scrProfileJson")

        var scrPatrolPut = NebulaApi.ScrApplicationPatrolPut(mCtx)
        scrPatrolPut.addHeaders(appHeader)
        scrPatrolPut.jsonBody = scrProfileJson!!
        scrPatrolPut.setPageName(logTag)
        scrPatrolPut.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(result: String?) {
                DebugLog.debug(logTag, "SetSCRProfiles = $result")
                loadProfiles(true)
            }
        }
        scrPatrolPut.execute()
    }

    @Subscribe
    fun selectTimePeriod(timestampFlag: TimestampFlag) {
        if (timestampFlag.flag) {
            selectedPeriodHours = timestampFlag.timestamp
            EventBusHolder.bus.post(TimestampHolder(selectedPeriodHours))
            loadProfiles(true)
            if (userPreferences == null) {
                userPreferences = UserPreferences()
            }
            if (userPreferences?.application != null) {
                userPreferences?.application?.hours = selectedPeriodHours.toInt()
            }
            EventBusHolder.bus.post(PreferencesHolder2(userPreferences!!, logTag))
        }
    }

    @Subscribe
    fun setBlock(flagHolder: BooleanFlagHolder) {
        if (flagHolder.enabled) {
            if (DeviceType.SCR == deviceType) {
                updateScrBlockApps(true, (usageList!![selectedIndex] as ScrAppUsageData).sid)
            } else {
                if ((usageList!![selectedIndex] as GwAppUsageData).profileId == null || (usageList!![selectedIndex] as GwAppUsageData).profileId!!.length == 0) {
                    if (DeviceType.GW_FLX == deviceType) {
                        // gw flex category set block
                        EventBusHolder.bus.post(DialogShownEvent())

                        // The flex payload puts all application types of the category in one
                        // entry; for example, an applications map with keys 3 and 5 gives
                        // application_types [3,5]. If the category isn't in the map, the profile
                        // is posted with no applications.
                        var params = JSONObject()
                        try {
                            var patrolProfilesList = JSONArray()

                            var blockProfile = JSONObject()

                            // id and name are left null for a new profile
                            blockProfile.put("id", JSONObject.NULL)
                            blockProfile.put("name", JSONObject.NULL)
                            blockProfile.put("description", "")
                            blockProfile.put("log_enabled", true)
                            blockProfile.put("profile_type", 1)

                            // applications
                            var appsList = JSONArray()

                            // set block
                            if (gwFlexCategoryProfiles.containsKey(usageList!![selectedIndex].categoryId.toString())) {
                                if (gwFlexCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.applications != null) {
                                    var singleApplication = JSONObject()

                                    singleApplication.put("category_id", usageList!![selectedIndex].categoryId)
                                    var appTypesList = JSONArray()
                                    for (value in gwFlexCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.applications!!.keys) {
                                        appTypesList.put(value.toLong())
                                    }
                                    singleApplication.put("application_types", appTypesList)
                                    singleApplication.put("application_titles", JSONArray())
                                    singleApplication.put("action", "REJECT")
                                    singleApplication.put("enabled", true)

                                    appsList.put(singleApplication)
                                }
                            }
                            blockProfile.put("applications", appsList)

                            patrolProfilesList.put(blockProfile)

                            // put profiles list in params
                            params.put("app_patrol_profiles", patrolProfilesList)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        DebugLog.debug(logTag, "params = $params")

                        var applicationPatrolRequest =
                            NebulaApi.GwFlexApplicationPatrolPost(mCtx)
                        applicationPatrolRequest.addHeaders(appHeader)
                        applicationPatrolRequest.setPageName(logTag)
                        applicationPatrolRequest.jsonBody = params
                        applicationPatrolRequest.listener = FlexProfileCallback(this)
                        applicationPatrolRequest.execute()
                    } else {
                        // set block
                        EventBusHolder.bus.post(DialogShownEvent())

                        // The plain gateway payload has one entry per application type, each with
                        // its title; for example, keys 3 and 5 give two REJECT entries. An unknown
                        // category posts an empty applications list.
                        var params = JSONObject()
                        try {
                            var patrolProfilesList = JSONArray()

                            var blockProfile = JSONObject()

                            // id and name are left null for a new profile
                            blockProfile.put("profile_id", JSONObject.NULL)
                            blockProfile.put("profile_name", JSONObject.NULL)
                            blockProfile.put("description", "")
                            blockProfile.put("enable_log", true)
                            blockProfile.put("profile_type", 1)

                            // applications
                            var appsList = JSONArray()

                            // set block
                            if (gwCategoryProfiles.containsKey(usageList!![selectedIndex].categoryId.toString())) {
                                if (gwCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.appType != null) {
                                    for (value in gwCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.appType!!.keys) {
                                        var singleApplication = JSONObject()
                                        singleApplication.put("category_id", usageList!![selectedIndex].categoryId)
                                        singleApplication.put("application_type", value.toInt())
                                        singleApplication.put(
                                            "application_title",
                                            gwCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.appType!![value]?.title
                                        )
                                        singleApplication.put("action", "REJECT")
                                        singleApplication.put("enabled", true)
                                        appsList.put(singleApplication)
                                    }

                                }

                            }
                            blockProfile.put("applications", appsList)

                            patrolProfilesList.put(blockProfile)

                            // put profiles list in params
                            params.put("app_patrol_profiles", patrolProfilesList)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        DebugLog.debug(logTag, "params = $params")

                        var applicationProfilesRequest =
                            NebulaApi.GwApplicationProfilesPost(mCtx)
                        applicationProfilesRequest.addHeaders(appHeader)
                        applicationProfilesRequest.setPageName(logTag)
                        applicationProfilesRequest.jsonBody = params
                        applicationProfilesRequest.listener = PatrolProfilesCallback(this)
                        applicationProfilesRequest.execute()
                    }
                } else {
                    if (DeviceType.GW_FLX == deviceType) {
                        updateGwFlexApplications(
                            (usageList!![selectedIndex] as GwAppUsageData).profileId!!,
                            true
                        )
                    } else {
                        updateGwApplications(
                            (usageList!![selectedIndex] as GwAppUsageData).profileId!!,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the new application list for one flex profile. Allowing (blackList false) keeps every
     * application except the selected row's category. Blocking adds one REJECT entry holding all
     * application types of that category. An empty result deletes the profile and fetches the
     * firewall policies. Otherwise the list is written into gwFlexProfiles and into the matching
     * JSON profile, and the whole profile array is sent with a PUT.
     */
    fun updateGwFlexApplications(profileId: String, blackList: Boolean) {
        EventBusHolder.bus.post(DialogShownEvent())

        var applicationsList = ArrayList<GwFlexApplication>()

        // get previous applications list by profile id
        if (!blackList) {
            for (i in gwFlexProfiles.indices) {
                if (gwFlexProfiles[i].id == profileId && gwFlexProfiles[i].applications != null) {
                    for (j in gwFlexProfiles[i].applications!!.indices) {
                        // all app category id != clicked position
                        if (gwFlexProfiles[i].applications!![j].categoryId != usageList!![selectedIndex].categoryId) {
                            applicationsList.add(gwFlexProfiles[i].applications!![j])
                        }
                    }
                    break
                }
            }
        } else {
            if (gwFlexCategoryProfiles.containsKey(usageList!![selectedIndex].categoryId.toString())) {
                if (gwFlexCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.applications != null) {
                    var appTypeList = arrayListOf<Long>()

                    for (i in gwFlexCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.applications!!.keys) {
                        appTypeList.add(i.toLong())
                    }

                    applicationsList.add(
                        GwFlexApplication(
                            usageList!![selectedIndex].categoryId,
                            appTypeList,
                            "REJECT", true, ArrayList()
                        )
                    )
                }
            }
        }
        // An empty list covers both allowing the last category and blocking a category missing
        // from the map. Setting the counter to 1 and then incrementing it counts the two requests
        // sent here and replaces any earlier count.
        if (applicationsList.size == 0) {
            // no applications left: delete the profile
            pendingRequests = 1
            var params = JSONObject()
            try {
                var jsonArray = JSONArray()
                // put target id
                jsonArray.put(profileId)
                // put json array in params
                params.put("id", jsonArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var appPatrolRequest =
                NebulaApi.GwFlexApplicationPatrolDelete(mCtx)
            appPatrolRequest.addHeaders(appHeader)
            appPatrolRequest.jsonBody = params
            appPatrolRequest.setPageName(logTag)
            appPatrolRequest.listener = AppUsageDeleteCallback(this)
            appPatrolRequest.execute()

            pendingRequests++
            var firewallRequest =
                NebulaApi.GwFlexFirewallGet(mCtx)
            firewallRequest.addHeaders(appHeader)
            firewallRequest.setPageName(logTag)
            firewallRequest.listener = AppUsagePolicyCallback(this, profileId)
            firewallRequest.execute()
            return
        }
        // search profile id and set each object
        for (i in gwFlexProfiles.indices) {
            if (gwFlexProfiles[i].id == profileId) {
                // Blocking appends to the profile's list, and allowing replaces it with the
                // filtered list. Blocking on a profile whose applications are null also replaces
                // the list.
                if (blackList && gwFlexProfiles[i].applications != null)
                    gwFlexProfiles[i].applications!!.addAll(applicationsList)
                else
                    gwFlexProfiles[i].setApplications(applicationsList)
                break
            }
        }

        // params
        var params = JSONObject()
        try {
            // application patrol profiles
            var patrolProfilesList = JSONArray()

            // If several profiles share the id, the loop keeps the last match.
            var targetObj: PatrolProfilesGWFlex? = null
            // search for target object
            for (i in gwFlexProfiles.indices) {
                if (gwFlexProfiles[i].id == profileId) {
                    targetObj = gwFlexProfiles[i]
                }
            }
            // set applications object for each profile
            if (targetObj?.applications != null) {
                for (j in targetObj!!.applications!!.indices) {
                    var applicationsObj = JSONObject()

                    // A null category id is sent as 0. Each application's type list is copied
                    // entry by entry, and titles are always sent empty.
                    applicationsObj.put("category_id", targetObj!!.applications!![j].categoryId ?: 0)
                    var appTypeList = JSONArray()
                    if (targetObj!!.applications!![j].applicationType != null)
                        for (k in targetObj!!.applications!![j].applicationType!!.indices) {
                            appTypeList.put(targetObj!!.applications!![j].applicationType!![k])
                        }
                    applicationsObj.put("application_types", appTypeList)
                    applicationsObj.put("application_titles", JSONArray())
                    applicationsObj.put("action", targetObj!!.applications!![j].action)
                    applicationsObj.put("enabled", targetObj!!.applications!![j].enabled)

                    patrolProfilesList.put(applicationsObj)
                }
            }

            // only the target profile gets the new applications; the other profiles are sent unchanged
            for (index in 0 until gwFlexProfilesJson.length()) {
                // The JSON entry is edited in place, so gwFlexProfilesJson keeps this change until
                // the next profile event replaces the array.
                var profileObj = gwFlexProfilesJson[index] as JSONObject
                if (profileObj.getString("id") == profileId) {
                    profileObj.put("applications", patrolProfilesList)
                    DebugLog.debug(logTag, "profileObj = $profileObj")
                    break
                }
            }

            // put json array to param
            params.put("app_patrol_profiles", gwFlexProfilesJson)
            DebugLog.debug(logTag, "param = $params")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        var applicationPatrolRequest =
            NebulaApi.GwFlexApplicationPatrolPut(mCtx)
        applicationPatrolRequest.addHeaders(appHeader)
        applicationPatrolRequest.setPageName(logTag)
        applicationPatrolRequest.jsonBody = params
        applicationPatrolRequest.listener = FlexSettingCallback(this)
        applicationPatrolRequest.execute()
    }

    /**
     * Same flow as updateGwFlexApplications for plain gateways, except that blocking adds one
     * REJECT Application per type in the category, each with its title. An empty result deletes
     * both the profile and the outbound rules that refer to it. Otherwise the edited profile array
     * is sent with the firewall PUT.
     */
    fun updateGwApplications(profileId: String, blackList: Boolean) {
        EventBusHolder.bus.post(DialogShownEvent())

        var applicationsList = ArrayList<Application>()

        // get previous applications list by profile id
        if (!blackList) {
            for (i in gwProfiles.indices) {
                if (gwProfiles[i].profileId == profileId && gwProfiles[i].applications != null) {
                    for (j in gwProfiles[i].applications!!.indices) {
                        // all app category id != clicked position
                        if (gwProfiles[i].applications!![j].categoryId != usageList!![selectedIndex].categoryId) {
                            applicationsList.add(gwProfiles[i].applications!![j])
                        }
                    }
                    break
                }
            }
        } else {
            if (gwCategoryProfiles.containsKey(usageList!![selectedIndex].categoryId.toString())) {
                if (gwCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.appType != null) {
                    for (value in gwCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.appType!!.keys) {
                        applicationsList.add(
                            Application(
                                usageList!![selectedIndex].categoryId,
                                value.toInt(), "REJECT", true,
                                gwCategoryProfiles[usageList!![selectedIndex].categoryId.toString()]!!.appType!![value]?.title
                            )
                        )
                    }

                }

            }
        }
        // Setting the counter to 1 and then incrementing it counts the two delete requests: the
        // profile by profile_id and its outbound rules by app_profile_id.
        if (applicationsList.size == 0) {
            // no applications left: delete the profile
            pendingRequests = 1
            var params = JSONObject()
            try {
                var jsonArray = JSONArray()
                // put target id
                jsonArray.put(profileId)
                // put json array in params
                params.put("profile_id", jsonArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var deleteApplicationProfilesRequest =
                NebulaApi.GwApplicationProfilesDelete(mCtx)
            deleteApplicationProfilesRequest.addHeaders(appHeader)
            deleteApplicationProfilesRequest.jsonBody = params
            deleteApplicationProfilesRequest.setPageName(logTag)
            deleteApplicationProfilesRequest.listener = DeleteProfileCallback(this)
            deleteApplicationProfilesRequest.execute()

            pendingRequests++
            var params2 = JSONObject()
            try {
                var jsonArray = JSONArray()
                // put target id
                jsonArray.put(profileId)
                // put json array in params
                params2.put("app_profile_id", jsonArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var deleteRulesRequest =
                NebulaApi.GwOutboundRulesDelete(mCtx)
            deleteRulesRequest.addHeaders(appHeader)
            deleteRulesRequest.jsonBody = params2
            deleteRulesRequest.setPageName(logTag)
            deleteRulesRequest.listener = DeletePolicyCallback(this)
            deleteRulesRequest.execute()
            return
        }
        // search profile id and set each object
        for (i in gwProfiles.indices) {
            if (gwProfiles[i].profileId == profileId) {
                if (blackList && gwProfiles[i].applications != null)
                    gwProfiles[i].applications!!.addAll(applicationsList)
                else
                    gwProfiles[i].setApplications(applicationsList)
                break
            }
        }

        // params
        var params = JSONObject()
        try {
            // application patrol profiles
            var patrolProfilesList = JSONArray()

            var targetObj: PatrolProfilesGW? = null
            // search for target object
            for (i in gwProfiles.indices) {
                if (gwProfiles[i].profileId == profileId) {
                    targetObj = gwProfiles[i]
                }
            }
            // set applications object for each profile
            if (targetObj?.applications != null) {
                for (j in targetObj!!.applications!!.indices) {
                    var applicationsObj = JSONObject()

                    // Null category id, type and title are each sent as 0.
                    applicationsObj.put("category_id", targetObj!!.applications!![j].categoryId ?: 0)
                    applicationsObj.put(
                        "application_type",
                        targetObj!!.applications!![j].applicationType ?: 0
                    )
                    applicationsObj.put(
                        "application_title",
                        targetObj!!.applications!![j].applicationTitle ?: 0
                    )
                    applicationsObj.put("action", targetObj!!.applications!![j].action)
                    applicationsObj.put("enabled", targetObj!!.applications!![j].enabled)

                    patrolProfilesList.put(applicationsObj)
                }
            }

            // only the target profile gets the new applications; the other profiles are sent unchanged
            for (index in 0 until gwProfilesJson.length()) {
                // Entries are matched on profile_id and edited in place, so gwProfilesJson keeps
                // this change until getGwAllProfileData replaces it.
                var profileObj = gwProfilesJson[index] as JSONObject
                if (profileObj.getString("profile_id") == profileId) {
                    profileObj.put("applications", patrolProfilesList)
                    break
                }
            }

            // put json array to param
            params.put("app_patrol_profiles", gwProfilesJson)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The reply goes to PatrolProfilesCallback, the same callback class setBlock uses after
        // creating a gateway profile.
        var firewallRequest = NebulaApi.GwFirewallPut(mCtx)
        firewallRequest.addHeaders(appHeader)
        firewallRequest.setPageName(logTag)
        firewallRequest.jsonBody = params
        firewallRequest.listener = PatrolProfilesCallback(this)
        firewallRequest.execute()
    }

    companion object {

        @JvmStatic
        fun sendOutboundAvcPolicy(frag: AppUsageFrag, profileId: String) {
            var params = JSONObject()
            try {
                var policyRulesList = JSONArray()

                var singleRules = JSONObject()

                singleRules.put("policy", "AVC_CATEGORY")
                singleRules.put("app_profile_id", profileId)
                singleRules.put("protocol", 255)
                var anyArray = JSONArray()
                anyArray.put("any")
                // One anyArray instance fills both src_ip and dst_ip, and anyPortArray fills both
                // port fields; each one serializes separately, so both address fields read
                // ["any"].
                singleRules.put("src_ip", anyArray)
                var anyPortArray = JSONArray()
                anyPortArray.put("")
                singleRules.put("src_port", anyPortArray)
                singleRules.put("dst_ip", anyArray)
                singleRules.put("dst_port", anyPortArray)
                singleRules.put("schedule_id", JSONObject.NULL)
                singleRules.put("description", "")
                singleRules.put("enabled", true)

                policyRulesList.put(singleRules)

                params.put("firewall_outbound_ipv4", policyRulesList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DebugLog.debug(frag.logTag, "params = $params")

            var outboundRulesRequest =
                NebulaApi.GwOutboundRulesPost(frag.mCtx)
            outboundRulesRequest.addHeaders(frag.appHeader)
            outboundRulesRequest.setPageName(frag.logTag)
            outboundRulesRequest.jsonBody = params
            outboundRulesRequest.listener = SetOutboundRulesCallback(frag)
            outboundRulesRequest.execute()
        }

        @JvmStatic
        fun sendDeleteProfileByName(frag: AppUsageFrag, profileId: String) {
            val params = JSONObject()
            try {
                // target name
                val names = JSONArray()
                names.put(profileId)
                params.put("name", names)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val policyRequest = NebulaApi.GwFlexFirewallPoliciesDelete(frag.mCtx)
            policyRequest.addHeaders(frag.appHeader)
            policyRequest.jsonBody = params
            policyRequest.setPageName(frag.logTag)
            policyRequest.listener = AppUsageCallback(frag)
            policyRequest.execute()
        }

        @JvmStatic
        fun sendAllowPolicy(frag: AppUsageFrag, profileId: String) {
            val params = JSONObject()
            try {
                val policyRulesList = JSONArray()

                val singleRules = JSONObject()

                singleRules.put("policy_type", 1)
                singleRules.put("name", JSONObject.NULL)
                singleRules.put("action", "ALLOW")
                singleRules.put("schedule_id", JSONObject.NULL)
                singleRules.put("app_profile_id", profileId)
                singleRules.put("content_filter_id", JSONObject.NULL)
                singleRules.put("user_group_id", JSONObject.NULL)
                singleRules.put("protocol", 255)
                val anyArray = JSONArray()
                anyArray.put("any")
                singleRules.put("src_ips", anyArray)
                singleRules.put("dst_ips", anyArray)
                singleRules.put("dst_ports", anyArray)
                singleRules.put("description", "")
                singleRules.put("enabled", true)
                singleRules.put("src_interface_ids", JSONArray())
                singleRules.put("dst_interface_ids", JSONArray())

                policyRulesList.put(singleRules)

                params.put("firewall_security_policies", policyRulesList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DebugLog.debug(frag.logTag, "params = $params")

            val addPolicy =
                NebulaApi.GwFlexFirewallPoliciesPost(frag.mCtx)
            addPolicy.addHeaders(frag.appHeader)
            addPolicy.setPageName(frag.logTag)
            addPolicy.jsonBody = params
            addPolicy.listener = AppUsageFlexCallback(frag)
            addPolicy.execute()
        }
    }
}
