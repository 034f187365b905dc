/*
 * A wizard screen for creating an organization, creating a site, or editing a site's name,
 * country, timezone and mesh switch, with the mode chosen by the PageStatus that newInstance
 * stores in the arguments. onCreateView restores that mode and any site data. refreshData then
 * requests the country and timezone lists and shows or hides fields for the mode. Otto @Subscribe
 * handlers take organizations, sites, the user, and country and timezone picks from
 * EventBusHolder.bus into fields that the text validators and request builders read. Create and
 * save clicks build org.json bodies and start requests whose callbacks are given this fragment,
 * and requestCount counts the requests that refreshData or a save started.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.api.BaseRequest
import app.api.WirelessRequests
import app.api.OrganizationApi
import app.api.SiteApi
import app.callback.OrgSiteHelpDialog
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.CountryCodeHolder
import app.nebula.callbacks.CurrentUserHolder
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlagHolder2
import app.nebula.callbacks.FlagOptions
import app.nebula.callbacks.FragmentActionTask
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.IndexHolder2
import app.nebula.callbacks.NebulaActionTask
import app.nebula.callbacks.OrganizationCallback
import app.nebula.callbacks.OrganizationGroup
import app.nebula.callbacks.OrgSiteWizardCallback
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.SmartMeshSettingCallback
import app.nebula.callbacks.TimezoneCallback
import app.nebula.callbacks.ToggleHolder
import app.nebula.callbacks.UiTaskRunnable
import app.nebula.callbacks.WizardOrgCallback
import app.nebula.callbacks.WizardSiteCallback
import app.nebula.callbacks.WizardSiteListCallback
import app.util.DebugLog
import app.util.PreferenceStore
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.telvetor.nebula.dialog.CountryListDlg
import com.telvetor.nebula.dialog.DiscardChangeDlg
import com.telvetor.nebula.model.CurrentUserInfo
import com.telvetor.nebula.model.DlgListProperty
import com.telvetor.nebula.model.OneSiteInfo
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.Site
import text.StringUtils
import bus.BusRegistrar
import com.squareup.otto.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WizardCreateOrgSiteFrag : BaseEventFragment() {

    /**
     * refreshData and the validators have their own branches only for the first four values;
     * ADD_DEVICE, HOME_ADD_DEVICE and NONE fall into empty or default branches here.
     */
    enum class PageStatus {
        CREATE_FIRST_ORG_SITE, CLICK_CREATE_ORG, CLICK_CREATE_SITE, EDIT_SITE, ADD_DEVICE, HOME_ADD_DEVICE, NONE
    }

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views must
     * not be used after that.
     */
    lateinit var unBinder: Unbinder
    /**
     * Taken from the container in onCreateView; every request and dialog uses it, so none of them
     * may run before onCreateView.
     */
    lateinit var mCtx: Context

    @JvmField var currentUserInfo: CurrentUserInfo? = null

    @BindView(R.id.cancelBtn)
    lateinit var cancelBtn: TextView

    @BindView(R.id.createBtn)
    lateinit var createBtn: Button

    @BindView(R.id.title)
    lateinit var titleText: TextView

    @BindView(R.id.orgNameTextTitle)
    lateinit var orgNameTextTitle: TextView

    @BindView(R.id.orgNameEditText)
    lateinit var orgNameEditText: EditText

    @BindView(R.id.orgSiteHelpTitle)
    lateinit var orgSiteHelpTitle: TextView

    @BindView(R.id.orgSiteHelpMsg)
    lateinit var orgSiteHelpMsg: TextView

    @BindView(R.id.countryTextView)
    lateinit var countryTextView: TextView

    @BindView(R.id.timezoneTextView)
    lateinit var timezoneTextView: TextView

    @BindView(R.id.siteNameEditText)
    lateinit var siteNameEditText: EditText

    /**
     * Clear button for the org field, shown only while the field is enabled and non-empty.
     */
    @BindView(R.id.orgNameEditTextDel)
    lateinit var orgNameEditTextDel: ImageView

    /**
     * Its visibility is the org name's validity flag: GONE means valid, and updateCreateButton
     * reads it that way.
     */
    @BindView(R.id.orgNameError)
    lateinit var orgNameError: TextView
    @BindView(R.id.siteNameEditTextDel)
    lateinit var siteNameEditTextDel: ImageView

    /**
     * Validity flag for the site name, read by both updateCreateButton and updateSaveButton.
     */
    @BindView(R.id.siteNameError)
    lateinit var siteNameError: TextView

    /**
     * refreshData sets it to true only in CLICK_CREATE_SITE; while true, the create button skips
     * the pageStatus switch and sends a site request. EDIT_SITE leaves it unchanged.
     */
    @JvmField var creatingSite: Boolean = false

    @Subscribe
    fun discardChange(data: ToggleHolder) {
        // The paused check stops a fragment that is not in front from closing the screen when it
        // gets this event.
        if (!paused && data.enabled) {
            activity?.onBackPressed()
        }
    }


    /**
     * Stays null until the first OrganizationGroup event, and while it is null isDuplicateOrgName
     * finds no duplicates.
     */
    var orgList: List<Organization>? = null

    @Subscribe
    fun getOrgList(data: OrganizationGroup) {
        orgList = data.organizations
        // When adding a site to an existing organization, the org field is locked and shows the
        // name of the organization whose id is PreferenceStore.getOrgId(); with no match the field
        // stays as it was.
        if (pageStatus == PageStatus.CLICK_CREATE_SITE && !data.selectAll) {
            // With the field disabled, the setText below still fires onEditOrgName, but that
            // method returns at once, so orgNameError keeps its previous visibility.
            orgNameEditText.isEnabled = false
            orgList?.let {
                // The loop has no break, so if several organizations share the id, the last one's
                // name is shown.
                for (i in 0 until it.size) {
                    if (it[i].organizationId == PreferenceStore.getOrgId()) {
                        orgNameEditText.setText(it[i].orgName)
                    }
                }
            }
        }
    }


    /**
     * Read only by the CLICK_CREATE_SITE duplicate check in onEditSiteName; null means no
     * duplicate.
     */
    var siteList: List<Site>? = null

    @Subscribe
    fun getSiteList(data: SiteListHolder) {
        siteList = data.sites
    }

    override fun refreshData() {
        // Set to 1 for the country request and raised to 2 for the timezone request, so it reads 2
        // after both are sent.
        requestCount = 1//reset

        val countryHeaders = mutableMapOf("x-refer-page" to "/mobile-app/wizard/country-and-timezone")
        SiteApi.CountryListRequest(mCtx).apply {
            addHeaders(countryHeaders)
            pageName = TAG
            listener = WizardSiteListCallback(this@WizardCreateOrgSiteFrag)
            execute()
        }

        requestCount++
        val timezoneHeader = mutableMapOf("x-refer-page" to "/mobile-app/wizard/country-and-timezone")
        SiteApi.TimezoneListRequest(mCtx).apply {
            addHeaders(timezoneHeader)
            pageName = TAG
            listener = TimezoneCallback(this@WizardCreateOrgSiteFrag)
            execute()

        }

        // Only pageStatus picks the layout. The two create-from-list modes show the org field and
        // cancel button, the first-org-site mode hides them, and only EDIT_SITE shows the mesh
        // switch.
        when (pageStatus) {
            PageStatus.CLICK_CREATE_ORG -> {
                creatingSite = false
                titleText.setText(R.string.createOrg)
                orgNameTextTitle.visibility = View.VISIBLE
                orgNameEditText.visibility = View.VISIBLE
                orgSiteHelpTitle.visibility = View.VISIBLE
                orgSiteHelpMsg.visibility = View.VISIBLE
                cancelBtn.visibility = View.VISIBLE

                smartMeshLayout.visibility = View.GONE
            }
            PageStatus.CLICK_CREATE_SITE -> {
                creatingSite = true
                titleText.setText(R.string.createSite)
                orgNameTextTitle.visibility = View.VISIBLE
                orgNameEditText.visibility = View.VISIBLE
                orgSiteHelpTitle.visibility = View.VISIBLE
                orgSiteHelpMsg.visibility = View.VISIBLE
                cancelBtn.visibility = View.VISIBLE

                smartMeshLayout.visibility = View.GONE
            }
            PageStatus.CREATE_FIRST_ORG_SITE -> {
                creatingSite = false
                titleText.setText(R.string.createFirstSite)
                orgNameTextTitle.visibility = View.GONE
                orgNameEditText.visibility = View.GONE
                orgSiteHelpTitle.visibility = View.GONE
                orgSiteHelpMsg.visibility = View.GONE
                cancelBtn.visibility = View.GONE
                // Posted on the bus only in first-org-site mode.
                EventBusHolder.bus.post(ReservedSlotTwo())

                smartMeshLayout.visibility = View.GONE
            }
            // EDIT_SITE leaves creatingSite as it is and swaps the create button for the save
            // button.
            PageStatus.EDIT_SITE -> {
                titleText.setText(R.string.editSite)
                orgNameTextTitle.visibility = View.GONE
                orgNameEditText.visibility = View.GONE
                orgSiteHelpTitle.visibility = View.GONE
                orgSiteHelpMsg.visibility = View.GONE
                // setText fires onEditSiteName right away, before createBtn is hidden below, so
                // whether it calls updateCreateButton or updateSaveButton depends on createBtn's
                // visibility at that moment.
                siteNameEditText.setText(oneSiteInfo.siteName)
                saveBtn.visibility = View.VISIBLE
                cancelBtn.visibility = View.VISIBLE
                createBtn.visibility = View.GONE

                smartMeshLayout.visibility = View.VISIBLE

                try {
                    // A null smartMeshInfo gives false. A missing or non-boolean "enabled" makes
                    // getBoolean throw, and after the catch the switch keeps its state.
                    smartMeshCompat.isChecked = smartMeshInfo?.getBoolean("enabled") ?: false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Key of the chosen country, "" until a CountryCodeHolder matches. It is the key into
     * timezoneMap and goes into the create and save bodies.
     */
    @JvmField var selectedCountryCode: String = ""
    @JvmField var selectedTimezone: String = ""
    /**
     * This class only reads the list: CountryListDlg shows it and getSelectedCountryCode looks
     * keys up in it.
     */
    @JvmField var countryList = ArrayList<DlgListProperty>()
    /**
     * Maps a country key to its timezones; the first entry is the default when the country
     * changes, and LinkedHashMap keeps insertion order.
     */
    @JvmField var timezoneMap = LinkedHashMap<String, List<DlgListProperty>>()

    @Subscribe
    fun getCurrentUserInfo(data: CurrentUserHolder) {
        currentUserInfo = data.userInfo

        // With no user, a fresh CurrentUserInfo takes the device locale's country, for example
        // "US" for an en_US locale, and then resetTimezone is called.
        if (currentUserInfo == null) {
            currentUserInfo = CurrentUserInfo()
            val country = mCtx.resources.configuration.locale.country
            currentUserInfo?.countryCode = country
            currentUserInfo?.resetTimezone()
        }
    }

    @Subscribe
    fun getSelectedCountryCode(data: CountryCodeHolder) {
        // Linear search by key. A code that is not in countryList changes nothing.
        for (i in 0 until countryList.size) {
            if (countryList[i].key == data.countryCode) {
                // Computed before selectedCountryCode is overwritten. With "DE" selected and a
                // timezone set, another "DE" event keeps the timezone, while an "FR" event
                // replaces it.
                val sameCountry = selectedCountryCode == countryList[i].key && selectedTimezone.isNotEmpty()
                selectedCountryCode = countryList[i].key ?: ""
                countryTextView.setText(countryList[i].displayName)
                // Choosing a different country resets the timezone to that country's first entry,
                // or to "" when it has none.
                if (!sameCountry) {
                    selectedTimezone = timezoneMap[selectedCountryCode]?.get(0)?.key ?: ""
                    timezoneTextView.setText(timezoneMap[selectedCountryCode]?.get(0)?.displayName ?: "")
                }
                // The save button is visible only in edit mode, so only there does a country
                // change re-check it.
                if (saveBtn.visibility == View.VISIBLE) {
                    updateSaveButton()
                }

                updateTimezoneArrow()

                // Stops at the first matching key.
                break
            }
        }
    }

    @Subscribe
    fun getSelectedTimezone(data: IndexHolder2) {
        // data.index must fall within the current country's list; the list access throws
        // otherwise. A country with no list ignores the event.
        if (timezoneMap[selectedCountryCode] != null) {
            selectedTimezone = timezoneMap[selectedCountryCode]!![data.index].key ?: ""
            timezoneTextView.setText(timezoneMap[selectedCountryCode]!![data.index].displayName)
            if (saveBtn.visibility == View.VISIBLE) {
                updateSaveButton()
            }
        }
    }


    /**
     * Requires a non-null container, because its context becomes mCtx.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_wizard_create_org_site, container, false)
        unBinder = ButterKnife.bind(this, view)
        mCtx = container!!.context

        arguments?.let {
            // Expects "fromPage" to hold a PageStatus, which newInstance always stores.
            pageStatus = it.getSerializable("fromPage") as PageStatus
            if (it.getSerializable("oneSiteInfo") != null) {
                oneSiteInfo = it.getSerializable("oneSiteInfo") as OneSiteInfo
            }

            // The JSON comes back as text, and each parse builds a new object that later saves
            // write into; invalid text makes the JSONObject constructor throw.
            if (it.getString("originSiteInfo") != null) {
                originSiteInfo = JSONObject(it.getString("originSiteInfo")!!)
            }

            if (it.getString("smartMesh") != null) {
                smartMeshInfo = JSONObject(it.getString("smartMesh")!!)
            }

            // May be null; save then skips the device mesh request.
            scrDeviceId = it.getString("scrDeviceId")
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()

        activity?.let {
            // Hides the soft keyboard of whichever view holds focus; with no focused view there is
            // nothing to hide.
            val im = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (it.currentFocus != null) {
                im.hideSoftInputFromWindow(it.currentFocus!!.windowToken, 0)
            }
        }
    }

    @OnClick
    fun onClick(view: View) {
        // Dispatches on the clicked view's id.
        when (view.id) {
            R.id.cancelBtn -> {
                // Edit mode asks before discarding only when the name, country or timezone differs
                // from oneSiteInfo. The name is compared untrimmed, so "Lab " against "Lab" counts
                // as a change.
                if (pageStatus == PageStatus.EDIT_SITE &&
                    (oneSiteInfo.siteName != siteNameEditText.text.toString() || selectedCountryCode != oneSiteInfo.country || selectedTimezone != oneSiteInfo.timezone)
                ) {
                    DiscardChangeDlg(mCtx).show()
                } else {
                    activity?.onBackPressed()
                }
            }
            R.id.orgNameEditTextDel -> {
                orgNameEditText.text.clear()
            }
            R.id.orgSiteHelpTitle -> {
                OrgSiteHelpDialog(mCtx).show()
            }
            R.id.createBtn -> {
                BusRegistrar.ensureRegistered(EventBusHolder.bus)
                // When creatingSite is false, the mode picks the request; modes other than the
                // three listed send nothing but still post FlagHolder2.
                if (!creatingSite) {
                    when (pageStatus) {
                        // In this mode the org field is hidden, so the site name's text is sent as
                        // the organization name.
                        PageStatus.CREATE_FIRST_ORG_SITE -> sendCreateOrgApi(siteNameEditText)
                        PageStatus.CLICK_CREATE_SITE -> sendCreateSiteRequest()
                        PageStatus.CLICK_CREATE_ORG -> sendCreateOrgApi(orgNameEditText)
                        else -> {
                        }
                    }
                } else {
                    sendCreateSiteRequest()
                }
                EventBusHolder.bus.post(FlagHolder2())
            }

            R.id.countryTextView -> {
                // After the dialog opens, the current code is posted; Otto also delivers it to
                // this fragment's own getSelectedCountryCode, which re-applies the country and
                // keeps a timezone that is already set.
                CountryListDlg(mCtx, countryList).apply {
                    selectionMode = getString(R.string.selectCountry)
                    show()
                }

                EventBusHolder.bus.post(CountryCodeHolder(selectedCountryCode))
            }
            R.id.timezoneTextView -> {
                // -1 stands for a country missing from timezoneMap. The dialog opens only with two
                // or more timezones, which matches when updateTimezoneArrow shows the arrow.
                val timezoneSize = timezoneMap[selectedCountryCode]?.size?:-1
                if (timezoneSize > 0) {
                    if(timezoneSize > 1) {
                        CountryListDlg(
                            mCtx,
                            timezoneMap[selectedCountryCode] ?: arrayListOf(),
                            selectedCountryCode
                        ).apply {
                            selectionMode = getString(R.string.selectTimezone)
                            show()
                        }
                        // Posts the position of the current timezone, for example IndexHolder2(2)
                        // when it is third in the list; getSelectedTimezone also receives this.
                        for (i in 0 until (timezoneMap[selectedCountryCode]?.size ?: 0)) {
                            if (timezoneMap[selectedCountryCode]!![i].key == selectedTimezone) {
                                EventBusHolder.bus.post(IndexHolder2(i))
                            }
                        }
                    }
                }
            }
            R.id.siteNameEditTextDel -> {
                siteNameEditText.text.clear()
            }
            R.id.saveBtn -> {
                // Counts the requests this save sends: 0 to 3, one each for originSiteInfo,
                // smartMeshInfo and a non-empty scrDeviceId.
                requestCount = 0

                originSiteInfo?.let { org ->
                    BusRegistrar.ensureRegistered(EventBusHolder.bus)
                    requestCount++

                    try {
                        // Overwrites three keys of the parsed site JSON in place; all other keys
                        // are sent as they came in.
                        org.put("site_name", siteNameEditText.text.toString().trim())
                        org.put("country", selectedCountryCode)
                        org.put("timezone", selectedTimezone)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The referer path is built by BusRegistrar.buildSitePath from
                    // PreferenceStore.INSTANCE; the same header is used for all three save
                    // requests.
                    val headers = mapOf("x-refer-page" to BusRegistrar.buildSitePath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/settings"))
                    SiteApi.EditSiteRequest(mCtx).apply {
                        addHeaders(headers)
                        jsonBody = org
                        listener = OrgSiteWizardCallback(this@WizardCreateOrgSiteFrag)
                        execute()
                    }
                }

                smartMeshInfo?.let { sm ->
                    BusRegistrar.ensureRegistered(EventBusHolder.bus)
                    requestCount++

                    try {
                        // Writes the switch state into the top-level "enabled" key before the PUT.
                        sm.put("enabled", smartMeshCompat.isChecked)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val headers = mapOf("x-refer-page" to BusRegistrar.buildSitePath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/settings"))
                    WirelessRequests.SmartMeshSettingPutRequest(mCtx).apply {
                        addHeaders(headers)
                        pageName = TAG
                        jsonBody = sm
                        listener = WizardOrgCallback(this@WizardCreateOrgSiteFrag)
                        execute()
                    }
                }

                // A blank id is treated like null, and no device request is made.
                scrDeviceId?.let { sd ->
                    if(sd.isNotEmpty()) {
                        BusRegistrar.ensureRegistered(EventBusHolder.bus)
                        requestCount++

                        val headers = mapOf("x-refer-page" to BusRegistrar.buildSitePath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/settings"))
                        // Fetches the device's mesh setting and passes the response to
                        // SmartMeshSettingCallback; sendSmartMeshSettings below is a PUT that
                        // takes such a settings object and a device id.
                        WirelessRequests.DeviceMeshSettingGetRequest(mCtx, sd).apply {
                            addHeaders(headers)
                            pageName = TAG
                            listener = SmartMeshSettingCallback(this@WizardCreateOrgSiteFrag)
                            execute()
                        }
                    }
                }
            }
        }
    }

    fun updateCreateButton() {
        // In first-org-site mode the org field is hidden, so only the site name decides.
        // isNotEmpty checks the raw text, but whitespace-only names already show an error from the
        // trimmed check.
        if (pageStatus == PageStatus.CREATE_FIRST_ORG_SITE) {
            createBtn.isEnabled =
                (siteNameError.visibility == View.GONE && siteNameEditText.text.isNotEmpty())
        } else {
            createBtn.isEnabled =
                (orgNameError.visibility == View.GONE && siteNameError.visibility == View.GONE && orgNameEditText.text.isNotEmpty() && siteNameEditText.text.isNotEmpty())
        }
    }

    fun updateSaveButton() {
        // Only the site name's validity decides; the button is dimmed to 0.3 alpha when disabled.
        if (siteNameError.visibility == View.GONE && siteNameEditText.text.isNotEmpty()) {
            saveBtn.isEnabled = true
            saveBtn.alpha = 1.toFloat()
        } else {
            saveBtn.isEnabled = false
            saveBtn.alpha = 0.3.toFloat()
        }
    }

    fun updateTimezoneArrow() {
        // An arrow appears only when the country has two or more timezones. With one timezone or
        // none the arrow is removed, and a click on the field does nothing.
        val size = timezoneMap[selectedCountryCode]?.size?:-1
        if(size > 0) {
            if (size > 1) {
                timezoneTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.arrow_icon_right, 0
                )
            } else {
                timezoneTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }
        } else {
            timezoneTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
    }

    @OnTextChanged
    fun onEditOrgName(orgName: CharSequence) {
        // A disabled field, which is locked to an existing organization, is not validated at all.
        if (orgNameEditText.isEnabled) {
            if (orgNameEditText.text.toString().isNotEmpty()) {
                orgNameEditTextDel.visibility = View.VISIBLE
            } else {
                orgNameEditTextDel.visibility = View.GONE
            }

            val trimmedName = orgNameEditText.text.toString().trim()
            when {
                // Checks the trimmed length, 1 to 64. For example, 65 characters or "   " fail,
                // and "Acme" passes.
                trimmedName.length > 64 || trimmedName.isEmpty() -> {
                    orgNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
                    orgNameError.text = getString(R.string.orgNameLimitLength, 1, 64)
                    orgNameError.visibility = View.VISIBLE
                }
                // Exact, case-sensitive match against orgList.
                isDuplicateOrgName(trimmedName) -> {
                    orgNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
                    orgNameError.text = getString(R.string.ERR_DUPLICATE_ORGANIZATION_NAME)
                    orgNameError.visibility = View.VISIBLE
                }
                else -> {
                    orgNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
                    orgNameError.visibility = View.GONE
                }
            }

            updateCreateButton()
        }
    }

    @OnTextChanged
    fun onEditSiteName(siteName: CharSequence) {
        if (siteNameEditText.text.toString().isNotEmpty()) {
            siteNameEditTextDel.visibility = View.VISIBLE
        } else {
            siteNameEditTextDel.visibility = View.GONE
        }

        val trimmedName = siteNameEditText.text.toString().trim()

        // An unchanged name while editing a site is always valid
        if (pageStatus == PageStatus.EDIT_SITE && oneSiteInfo.siteName == trimmedName) {
            siteNameError.visibility = View.GONE
            siteNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        } else
        when {
            // The same 1 to 64 rule as for organization names, applied to the trimmed name.
            trimmedName.length > 64 || trimmedName.isEmpty() -> {
                siteNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
                siteNameError.text = getString(R.string.siteNameLimitLength, 1, 64)
                siteNameError.visibility = View.VISIBLE
            }
            // Here the site name is sent as the new organization's name, so it is checked against
            // organization names.
            pageStatus == PageStatus.CREATE_FIRST_ORG_SITE -> {
                if (isDuplicateOrgName(trimmedName)) {
                    siteNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
                    siteNameError.text = getString(R.string.ERR_DUPLICATE_ORGANIZATION_NAME)
                    siteNameError.visibility = View.VISIBLE
                } else {
                    siteNameError.visibility = View.GONE
                    siteNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
                }

            }
            else -> {
                // Duplicate site names are checked only in CLICK_CREATE_SITE. The comparison uses
                // the untrimmed text and is case-sensitive, so "Lab " does not match "Lab".
                val isDuplicate = if (pageStatus == PageStatus.CLICK_CREATE_SITE) {
                    siteList?.let {
                        for (i in 0 until it.size) {
                            if (siteNameEditText.text.toString() == it[i].siteName) {
                                return@let true
                            }
                        }
                        return@let false
                    } ?: false
                } else {
                    false
                }

                if (isDuplicate) {
                    siteNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
                    siteNameError.text = getString(R.string.ERR_DUPLICATE_SITE_NAME)
                    siteNameError.visibility = View.VISIBLE
                } else {
                    siteNameError.visibility = View.GONE
                    siteNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
                }
            }
        }

        // A visible create button means a create mode; otherwise the save button is refreshed.
        if (createBtn.visibility == View.VISIBLE) {
            updateCreateButton()
        } else {
            updateSaveButton()
        }
    }

    fun isDuplicateOrgName(orgName: String): Boolean {
        // Returns true on the first exact match; null or empty orgList gives false.
        orgList?.let {
            for (i in 0 until it.size) {
                if (orgName == it[i].orgName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The organization body carries the trimmed name, country, a JSON null clone id, a fixed owner
     * name and applying_trial false; the response goes to OrganizationCallback.
     */
    private fun sendCreateOrgApi(et: EditText) {
        val name = et.text.toString()
        val json = JSONObject()
        try {
            json.put("organization_name", name.trim())
            json.put("organization_clone_id", JSONObject.NULL)
            json.put("organization_owner_name", "Org Owner")
            json.put("country", selectedCountryCode)
            json.put("applying_trial", false)
            DebugLog.info(TAG, "sendCreateOrgApi = $json")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val headers = mutableMapOf("x-refer-page" to "/mobile-app/create-organization")
        OrganizationApi.CreateOrganizationV3(mCtx).apply {
            addHeaders(headers)
            jsonBody = json
            pageName = TAG
            listener = OrganizationCallback(this@WizardCreateOrgSiteFrag)
            execute()
        }
    }

    fun sendCreateSiteRequest() {
        val json = JSONObject()
        try {
            // The site goes to the organization whose id is stored in PreferenceStore.getOrgId().
            json.put("organization_id", PreferenceStore.getOrgId())
            json.put("site_name", siteNameEditText.text.toString().trim())
            // The site is created with an empty device array.
            json.put("devices", JSONArray())
            json.put("country", selectedCountryCode)
            json.put("timezone", selectedTimezone)
            json.put("site_clone_id", JSONObject.NULL)
            DebugLog.info(TAG, "sendCreateSiteApi = $json")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The referer path is built by BusRegistrar.buildOrgPath and ends in "/create-site".
        val headers = mutableMapOf("x-refer-page" to BusRegistrar.buildOrgPath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), "/create-site"))
        SiteApi.CreateSiteRequest(mCtx).apply {
            addHeaders(headers)
            jsonBody = json
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onError(msg: String, ctxName: String, errMessage: String?) {
                    // Passes the error message to a UiTaskRunnable run on the UI thread; without
                    // an activity nothing happens.
                    activity?.runOnUiThread(UiTaskRunnable(17, this@WizardCreateOrgSiteFrag, msg))
                }

                override fun onSuccess(response: String?) {
                    StringUtils.logResponse(TAG, "TAG", DebugLog.instance, TAG, response)
                    try {
                        // A response with no "body" object does nothing. Otherwise site_id is
                        // stored ("" when absent), then FlagOptions is posted and the add-device
                        // page is requested with the current pageStatus. Null or invalid JSON
                        // lands in the catch.
                        JSONObject(response).optJSONObject("body")?.also { body ->
                            PreferenceStore.setSiteId(body.optString("site_id"))

                            EventBusHolder.bus.apply {
                                post(FlagOptions())
                                post(FragmentEvent(WizardAddDeviceFrag.newInstance(pageStatus), false))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            execute()
        }
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        // Same paused guard as discardChange.
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    /**
     * Shown only in EDIT_SITE; other handlers read its visibility to tell whether the page is in
     * edit mode.
     */
    @BindView(R.id.saveBtn)
    lateinit var saveBtn: TextView

    @BindView(R.id.smartMeshCompat)
    lateinit var smartMeshCompat: SwitchCompat

    @BindView(R.id.smartMeshLayout)
    lateinit var smartMeshLayout: LinearLayout

    @OnCheckedChanged
    fun onSwitchCompat(switchCompat: CompoundButton, checked: Boolean) {
        // Toggling only refreshes the save button, which depends on the site name alone.
        updateSaveButton()
    }

    /**
     * NONE until onCreateView reads the arguments.
     */
    @JvmField var pageStatus: PageStatus = PageStatus.NONE
    @JvmField var requestCount = 0
    /**
     * Starts empty and is replaced from the arguments; edit mode compares against its siteName,
     * country and timezone.
     */
    @JvmField var oneSiteInfo: OneSiteInfo = OneSiteInfo()
    var originSiteInfo: JSONObject? = null
    var smartMeshInfo: JSONObject? = null
    @JvmField var scrDeviceId: String? = null

    companion object {
        /**
         * The JSON objects are stored as strings, so the fragment parses its own copies. A null
         * argument stores a null string, and the matching field then stays null.
         */
        fun newInstance(
            fromPage: PageStatus,
            oneSiteInfo: OneSiteInfo = OneSiteInfo(),
            originSiteInfo: JSONObject? = null,
            smartMesh: JSONObject? = null,
            scrDeviceId: String? = null
        ) = WizardCreateOrgSiteFrag().apply {
            arguments = Bundle().apply {
                putSerializable("fromPage", fromPage)
                putSerializable("oneSiteInfo", oneSiteInfo)
                putString("originSiteInfo", originSiteInfo?.toString())
                putString("smartMesh", smartMesh?.toString())
                putString("scrDeviceId", scrDeviceId)
            }
        }

        @JvmStatic
        fun hideLoading(frag: WizardCreateOrgSiteFrag) {
            EventBusHolder.bus.post(FlagOptions())
            frag.activity?.runOnUiThread(FragmentActionTask(4, frag))
        }

        @JvmStatic
        fun dismissAndUnregister(frag: WizardCreateOrgSiteFrag) {
            frag.activity?.runOnUiThread(NebulaActionTask(9, frag))
            StringUtils.unregister(EventBusHolder.bus)
        }

        @JvmStatic
        fun sendSmartMeshSettings(frag: WizardCreateOrgSiteFrag, settings: JSONObject, deviceId: String) {
            settings.apply {
                try {
                    getJSONObject("wireless_mesh").put("enabled", frag.smartMeshCompat.isChecked)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val headers = mapOf("x-refer-page" to BusRegistrar.buildSitePath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/settings"))

            WirelessRequests.DeviceMeshSettingPutRequest(frag.mCtx, deviceId).apply {
                addHeaders(headers)
                pageName = frag.TAG
                jsonBody = settings
                listener = WizardSiteCallback(frag)
                execute()
            }
        }
    }
}
