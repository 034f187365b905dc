/*
 * Lets the user pick an organization and a site, then saves the pair to PreferenceStore before
 * returning home. Data arrives as Otto bus events in two stages. First, four responses (user info,
 * org list, preferences, profile) are counted down in pendingResponses, and the last one restores
 * the saved org. Then two responses (privileges, site list) are counted down in pendingLoads,
 * which finishes the site choice and enables the go-home button. After a back press, the same two
 * responses instead count toward leaving the screen.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bus.BusRegistrar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.telvetor.nebula.dialog.OrgListBottomSheetDlg
import com.telvetor.nebula.model.CurrentUserInfo
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.Site
import com.telvetor.nebula.model.UserProfile
import text.StringUtils
import app.callback.OrgSiteHelpDialog
import com.squareup.otto.Subscribe
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.CurrentUserHolder
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.DisplayPair
import app.nebula.callbacks.EmptyStub2
import app.nebula.callbacks.EmptyStubB
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlagHolder2
import app.nebula.callbacks.FlagHolder3
import app.nebula.callbacks.FlagOptions
import app.nebula.callbacks.FlagPair
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.JsonHolder
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.OrganizationGroup
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.StringValueHolder
import app.nebula.callbacks.ToggleState
import app.nebula.callbacks.UserProfileHolder
import org.json.JSONObject
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import app.util.TextUtil

class SelectOrgSiteFrag : BaseEventFragment() {

    @BindView(R.id.swipeRefreshLayout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.orgName) lateinit var orgName: TextView
    @BindView(R.id.orgTypeText) lateinit var orgTypeText: TextView
    @BindView(R.id.siteName) lateinit var siteName: TextView
    @BindView(R.id.createOrgBtn) lateinit var createOrgBtn: TextView
    @BindView(R.id.createSiteBtn) lateinit var createSiteBtn: TextView
    @BindView(R.id.goHomeBtn) lateinit var goHomeBtn: Button
    @BindView(R.id.userNameText) lateinit var userNameText: TextView
    @BindView(R.id.userEmailText) lateinit var userEmailText: TextView
    /**
     * Holds the ButterKnife binding from onCreateView so that onDestroyView can release the view
     * references.
     */
    private lateinit var unBinder: Unbinder
    /**
     * Taken from the container in onCreateView, so onCreateView throws if the container is null;
     * the help dialog, list dialog and height calculation use it.
     */
    private lateinit var mCtx: Context

    @JvmField var isFromHomeFrag = false // opened from HomeFrag

    /**
     * selectedOrgIndex and selectedSiteIndex index into these two lists, and -1 means nothing is
     * selected.
     */
    private var orgs: List<Organization>? = null
    private var sites: List<Site>? = null
    
    /**
     * Set only by onBack; after that, privilege and site responses stop updating the screen and
     * only count toward the back press.
     */
    private var isBackNavigation = false
    private var preferences: JSONObject? = null
    private var selectedOrgIndex = -1
    private var selectedSiteIndex = -1
    /**
     * Filled from the stored org id only while empty, so it keeps the org that was current when
     * the view was first created; onBack writes it back and goToHomePage compares against it.
     */
    private var currentOrgId = ""

    /**
     * Starts empty, so a site privilege check made before any PrivilegesEvent looks up a key in an
     * empty map.
     */
    private var privileges: Map<String, Long>? = LinkedHashMap()
    private var userProfile: UserProfile? = null
    private var currentUserInfo: CurrentUserInfo? = null

    /**
     * Counts the privilege and site-list responses; reloadSites and onBack reset it to 2, and
     * onDataLoaded releases the bus only once it reaches zero.
     */
    private var pendingLoads = 2
    // responses still awaited before the selected org is restored
    private var pendingResponses = 4
    /**
     * Copied from OrganizationGroup.selectAll; restoreSelectedOrg uses it to choose between
     * reloading sites and showing the current ones.
     */
    private var shouldRefreshSites = false
    /**
     * Together with hasOrgPrivilege, decides whether the selected org may be used; if either is
     * false, restoreSelectedOrg clears the org and updateSiteAndUser drops the sites.
     */
    private var canAccessOrg = true
    private var hasOrgPrivilege = true

    companion object {
        /**
         * Stores false under "isFromHomeFrag"; onCreateView copies this argument into the field,
         * so a value set on the field before the view exists is replaced unless the arguments
         * change.
         */
        fun newInstance(): SelectOrgSiteFrag {
            val fragment = SelectOrgSiteFrag()
            val args = Bundle()
            args.putBoolean("isFromHomeFrag", false)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_select_org_site, container, false)
        unBinder = ButterKnife.bind(this, view)
        mCtx = container!!.context

        val args = arguments
        if (args != null) {
            isFromHomeFrag = args.getBoolean("isFromHomeFrag")
        }

        // Only the first creation reads the stored id; later view recreations keep the earlier
        // value.
        if(currentOrgId.isEmpty()) {
            currentOrgId = PreferenceStore.getOrgId()
        }

        swipeRefreshLayout.setOnRefreshListener { reloadSites() }
        // Expects one response from each of the four subscribers below before restoreSelectedOrg
        // runs.
        pendingResponses = 4

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    @OnClick
    fun onShowHelp() {
        OrgSiteHelpDialog(mCtx).show()
    }

    /**
     * Outside home mode this lowers pendingResponses to 1, so the very next of the four responses
     * triggers restoreSelectedOrg on its own.
     */
    override fun refreshData() {
        if (isFromHomeFrag) {
            EventBusHolder.bus.post(ReservedSlotTwo())
            EventBusHolder.bus.post(LedStatusReadyEvent())
        } else {
            EventBusHolder.bus.post(DialogShownEvent())
            EventBusHolder.bus.post(EmptyStubB())
            pendingResponses = 1
            EventBusHolder.bus.post(FlagHolder3(true))
        }
    }
    
    /**
     * Returns 0 when 50dp rows plus 1px dividers fit on screen, otherwise the usable height in
     * pixels. Example: 3 items at density 2.0 give 150*2+0.5 = 300 px plus 2 dividers = 302; on a
     * 1920 px screen with a 160 px dimension the space is 1760, so the result is 0.
     */
    fun calculateListHeight(itemCount: Int): Int {
        var listHeight: Int
        val dividerWidth = 1
        val itemHeight = 50
        listHeight = itemHeight * itemCount

        val scale = mCtx.resources.displayMetrics.density
        listHeight = (listHeight * scale + 0.5f).toInt()
        listHeight += dividerWidth * (itemCount - 1)

        val displayMetrics = DisplayMetrics()
        val windowManager = mCtx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)

        val spaceHeight = displayMetrics.heightPixels -
            resources.getDimension(R.dimen.layout_size_80dp_in_1080).toInt()
        // 0 when the list fits, otherwise the available height
        return if (listHeight <= spaceHeight) 0 else spaceHeight
    }
    
    /**
     * FREE is tested first, so a free org that is also HaaS or postpaid still hides the label.
     */
    fun updateOrgType(organization: Organization) {
        when {
            organization.orgMode == Organization.OrgType.FREE -> {
                orgTypeText.visibility = View.GONE
            }
            organization.isHaas || organization.isPostpaid -> {
                orgTypeText.visibility = View.VISIBLE
                orgTypeText.setBackgroundResource(R.drawable.org_type_blue_bg)
            }
            else -> {
                orgTypeText.visibility = View.VISIBLE
                orgTypeText.setBackgroundResource(R.drawable.org_type_bg)
            }
        }
    }

    /**
     * Each of the four handlers lowers pendingResponses once, so whichever response arrives last
     * calls restoreSelectedOrg, in any order.
     */
    @Subscribe fun getCurrentUserInfo(holder: CurrentUserHolder) {
        pendingResponses--
        currentUserInfo = holder.userInfo

        if (pendingResponses == 0) {
            restoreSelectedOrg()
        }
    }
    
    @Subscribe fun getOrgList(holder: OrganizationGroup) {
        pendingResponses--

        orgs = holder.organizations
        shouldRefreshSites = holder.selectAll

        if (pendingResponses == 0) {
            restoreSelectedOrg()
        }
    }
    
    @Subscribe fun getPreferencesFromServer(holder: JsonHolder) {
        pendingResponses--
        preferences = holder.json

        if (pendingResponses == 0) {
            restoreSelectedOrg()
        }
    }

    @Subscribe fun getUserProfile(holder: UserProfileHolder) {
        userProfile = holder.userProfile

        // Uses a prefix decrement, which has the same effect as the separate decrement in the
        // other three handlers.
        if (--pendingResponses == 0) {
            restoreSelectedOrg()
        }
    }
    
    /**
     * Logs every privilege and shows the create-site button only with WRITE on the create-site key
     * for the stored org; an empty or null map hides it.
     */
    @Subscribe fun getPrivileges(holder: PrivilegesEvent) {
        pendingLoads--
        privileges = holder.privileges

        if (privileges != null && !privileges!!.isEmpty()) {
            for (key in privileges!!.keys) {
                val msg = "$key = ${privileges!![key]}"
                DebugLog.debug(TAG, msg)
            }
            val privilegeKey = "/mobile-app/${PreferenceStore.getOrgId()}/create-site"
            if (PrivilegeUtils.hasPrivilege(privileges, privilegeKey, PrivilegeUtils.PrivilegeType.WRITE)) {
                createSiteBtn.visibility = View.VISIBLE
            } else {
                createSiteBtn.visibility = View.GONE
            }
        } else {
            createSiteBtn.visibility = View.GONE
        }

        // In normal use, the selected site's privileges are re-checked only in home mode or when
        // the event is enabled; during back navigation, the second of the two awaited responses
        // leaves the screen.
        if (!isBackNavigation) {
            if (isFromHomeFrag || holder.enabled) {
                // Sites can be null right after reloadSites; an empty id then makes
                // updateGoHomeButton skip the privilege lookup.
                val siteId = if (selectedSiteIndex >= 0) (sites?.get(selectedSiteIndex)?.siteId ?: "") else ""
                onDataLoaded(siteId)
            }
        } else {
            if (pendingLoads <= 0) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Stores the list before counting down, so updateSiteAndUser or the back path sees the new
     * sites.
     */
    @Subscribe fun getSiteList(holder: SiteListHolder) {
        sites = holder.sites
        pendingLoads--

        if (!isBackNavigation) {
            updateSiteAndUser()
        } else {
            if (pendingLoads <= 0) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * FlagHolder2 is posted only when the chosen org differs from currentOrgId or the chosen site
     * differs from the stored site id; both comparisons read the store before the setters below
     * overwrite it.
     */
    @OnClick fun goToHomePage() {
        BusRegistrar.register(EventBusHolder.bus)

        val isOrgChanged = currentOrgId != orgs?.get(selectedOrgIndex)?.organizationId
        val shouldRefresh = isOrgChanged || PreferenceStore.getSiteId() != sites?.get(selectedSiteIndex)?.siteId

        if (shouldRefresh) {
            EventBusHolder.bus.post(FlagHolder2())
        }

        PreferenceStore.setOrgId(orgs?.get(selectedOrgIndex)?.organizationId ?: "")
        PreferenceStore.setSiteId(sites?.get(selectedSiteIndex)?.siteId ?: "")

        if (isFromHomeFrag) {
            EventBusHolder.bus.post(StringValueHolder("HomeFrag"))
            activity?.onBackPressed()
        } else {
            EventBusHolder.bus.post(ToggleState(false, false, false))
        }
        EventBusHolder.bus.post(EmptyStub2())
    }

    /**
     * Releases the bus only after both awaited loads, stops any running refresh spinner, then sets
     * the go-home button for the given site.
     */
    private fun onDataLoaded(siteId: String) {
        if (pendingLoads <= 0) {
            StringUtils.releaseBus(EventBusHolder.bus)
        }

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }

        updateGoHomeButton(siteId)
    }

    /**
     * With no org selected, this only stops the spinner. Otherwise it writes the org id before
     * posting the requests, so later privilege keys use the new org. It also clears the site
     * choice, so the next site list selects from the stored or resolved id.
     */
    private fun reloadSites() {
        if (selectedOrgIndex < 0) {
            swipeRefreshLayout.isRefreshing = false
            return
        }
        pendingLoads = 2
        // A swipe refresh is already refreshing, so the bus is registered here only for calls from
        // code.
        if (!swipeRefreshLayout.isRefreshing) {
            BusRegistrar.register(EventBusHolder.bus)
        }
        PreferenceStore.setOrgId(orgs?.get(selectedOrgIndex)?.organizationId ?: "")

        EventBusHolder.bus.post(FlagPair(true, false))
        selectedSiteIndex = -1
        sites = null
        EventBusHolder.bus.post(FlagOptions())
    }
    
    /**
     * Uses the stored org id, or one resolved from the preferences and user info, and applies the
     * access and MFA rules to the matching org.
     */
    private fun restoreSelectedOrg() {
        if (orgs != null) {
            var orgId = PreferenceStore.getOrgId()
            if (orgId.isEmpty()) {
                orgId = PrivilegeUtils.resolveOrgId(preferences, orgs!!, currentUserInfo)
            }
            
            for (index in orgs!!.indices) {
                if (orgs!![index].organizationId == orgId) {
                    selectedOrgIndex = index
                    orgName.text = orgs!![index].orgName
                    orgTypeText.text = orgs!![index].licenseLabel
                    updateOrgType(orgs!![index])
                    canAccessOrg = PrivilegeUtils.canAccessOrganization(orgs!![index], currentUserInfo)
                    // requireMfa false passes; true passes only if the profile has MFA enabled;
                    // null fails both tests, so hasOrgPrivilege becomes false.
                    hasOrgPrivilege = (orgs!![index].requireMfa == false) || 
                            (orgs!![index].requireMfa == true && userProfile?.mfaEnabled == true)
                    break
                }
            }
            
            // If no org matches, the first org is chosen without re-evaluating the access flags; a
            // matched but denied org is unselected and its name blanked, which keeps the go-home
            // button disabled.
            if (selectedOrgIndex == -1) {
                if (orgs!!.isNotEmpty()) {
                    selectedOrgIndex = 0
                    orgName.text = orgs!![0].orgName
                    orgTypeText.text = orgs!![0].licenseLabel
                    updateOrgType(orgs!![0])
                }
            } else if (!canAccessOrg || !hasOrgPrivilege) {
                selectedOrgIndex = -1
                orgTypeText.visibility = View.GONE
                orgName.text = ""
            }
        }

        // When selectAll is set and an org is selected, sites are reloaded and this method stops.
        // Without selectAll, only home mode goes on to updateSiteAndUser. When selectAll is set
        // but no org is selected, the method also falls through to it.
        if (shouldRefreshSites) {
            if (selectedOrgIndex != -1) {
                reloadSites()
                return
            }
        } else if (!isFromHomeFrag) {
            return
        }
        updateSiteAndUser()
    }
    
    /**
     * Chooses the stored site, or one resolved from preferences, or else the first site; fills in
     * the user name and email; then finishes through onDataLoaded.
     */
    private fun updateSiteAndUser() {
        if (!canAccessOrg || !hasOrgPrivilege) {
            sites = null
        }

        var siteId = ""
        if (sites != null) {
            var currentSiteId = PreferenceStore.getSiteId()
            if (currentSiteId.isEmpty()) {
                currentSiteId = PrivilegeUtils.resolveSiteId(preferences, sites!!, PreferenceStore.getOrgId())
            }

            // The loop does not break, so if several sites share the id, the last one is selected.
            for (index in sites!!.indices) {
                if (sites!![index].siteId == currentSiteId) {
                    selectedSiteIndex = index
                    siteName.text = sites!![index].siteName
                    siteId = sites!![index].siteId ?: ""
                }
            }

            // The index is still -1 only after reloadSites or setup; an empty list clears the site
            // name, which disables the go-home button.
            if (selectedSiteIndex == -1) {
                if (sites!!.isNotEmpty()) {
                    selectedSiteIndex = 0
                    siteName.text = sites!![0].siteName
                    siteId = sites!![0].siteId ?: ""
                } else {
                    siteId = ""
                    siteName.text = ""
                }
            }
        }

        if (sites == null) {
            selectedSiteIndex = -1
            siteId = ""
            siteName.text = ""
        }

        if (PreferenceStore.getUserName().isNotEmpty()) {
            userNameText.text = getString(R.string.logged, TextUtil.encrypt(PreferenceStore.getUserName(), false))
        }
        if (PreferenceStore.getUserEmail().isNotEmpty()) {
            userEmailText.text = TextUtil.encrypt(PreferenceStore.getUserEmail(), false)
            // Compares the displayed email to a fixed address and hides both create buttons,
            // overriding what getPrivileges set.
            if (userEmailText.text == "demo@vendor.example") {
                createOrgBtn.visibility = View.GONE
                createSiteBtn.visibility = View.GONE
            }
        }

        onDataLoaded(siteId)
    }

    /**
     * Maps the clicked button to a wizard page; any other view id returns without posting.
     */
    @OnClick fun createOrgSite(view: View) {
        val eventBus = EventBusHolder.bus
        val event: FragmentEvent = when (view.id) {
            R.id.createOrgBtn -> FragmentEvent(WizardCreateOrgSiteFrag.newInstance(WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_ORG), true)
            R.id.createSiteBtn -> FragmentEvent(WizardCreateOrgSiteFrag.newInstance(WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_SITE), true)
            else -> return
        }
        eventBus.post(event)
    }

    /**
     * DisplayPair "org" means an org was picked from the list; the access flags are reset to true
     * and sites are reloaded. Any other value selects a site and rechecks only the go-home button.
     */
    @Subscribe fun setSelectOrgSiteName(holder: DisplayPair) {
        val isOrgName = "org" == holder.display
        if (isOrgName) {
            selectedOrgIndex = holder.index
            orgName.text = orgs?.get(selectedOrgIndex)?.orgName
            orgTypeText.text = orgs?.get(selectedOrgIndex)?.licenseLabel
            updateOrgType(orgs?.get(selectedOrgIndex) ?: Organization())
            canAccessOrg = true
            hasOrgPrivilege = true
            siteName.text = ""
            reloadSites()
        } else {
            selectedSiteIndex = holder.index
            siteName.text = sites?.get(selectedSiteIndex)?.siteName ?: ""
            updateGoHomeButton(sites?.get(selectedSiteIndex)?.siteId ?: "")
        }
    }

    /**
     * Example: with an empty siteId, no lookup is made, so the button is enabled exactly when both
     * the org and site names are non-empty.
     */
    private fun updateGoHomeButton(siteId: String) {
        var hasPrivilege = true
        
        if (siteId.isNotEmpty()) {
            val privilegeKey = "/mobile-app/${PreferenceStore.getOrgId()}/$siteId/home"
            hasPrivilege = PrivilegeUtils.hasPrivilege(privileges, privilegeKey, PrivilegeUtils.PrivilegeType.READ)
        }

        if (hasPrivilege) {
            goHomeBtn.isEnabled = !orgName.text.isNullOrEmpty() && !siteName.text.isNullOrEmpty()
        } else {
            goHomeBtn.isEnabled = false
        }
    }

    /**
     * An empty or null site list shows no dialog, while the org list dialog opens even with no
     * orgs (height 0).
     */
    @OnClick fun showList(view: View) {
        val listHeight: Int
        val dialog: OrgListBottomSheetDlg

        when (view.id) {
            R.id.orgName -> {
                val orgItemCount = orgs?.size ?: 0
                listHeight = calculateListHeight(orgItemCount)
                dialog = OrgListBottomSheetDlg(mCtx, "org", listHeight, userProfile)
                dialog.selectedPosition = selectedOrgIndex
            }
            R.id.siteName -> {
                val siteItemCount = sites?.size ?: 0
                listHeight = calculateListHeight(siteItemCount)
                dialog = OrgListBottomSheetDlg(mCtx, "site", listHeight, null)
                dialog.selectedPosition = selectedSiteIndex
                val isValidSites = sites != null && sites!!.isNotEmpty()
                if (!isValidSites) {
                    return
                }
            }
            else -> return
        }
        dialog.show()
    }

    /**
     * Restores the org that was current at creation and re-requests data; getPrivileges and
     * getSiteList then press back once both have answered.
     */
    @Subscribe fun onBack(backPressEvent: BackPressEvent) {
        isBackNavigation = true
        pendingLoads = 2

        BusRegistrar.register(EventBusHolder.bus)
        PreferenceStore.setOrgId(currentOrgId)

        EventBusHolder.bus.post(FlagPair(true, false))
        EventBusHolder.bus.post(FlagOptions())
        EventBusHolder.bus.post(StringValueHolder("HomeFrag"))
    }
}
