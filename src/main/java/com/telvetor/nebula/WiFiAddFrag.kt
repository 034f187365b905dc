/*
 * Shows a form for creating or editing a Wi-Fi network, either in a site-wide settings map keyed
 * by slot index (when isSelectedAp is true) or in a gateway's "ssids" array (when it is false).
 * Data arrives through Otto @Subscribe handlers. SsidGroupingParams fills wifiSettingsJson and
 * wifiConfigs, PrivilegesEvent sets privileged and can trigger loadEditConfig, and ApiResponse
 * fills the gateway form. The text-change handlers validate the name and password, and
 * updateNextButton reads their visible results to enable the create button. On create, the gateway
 * path edits the stored response and PUTs it, while the other path goes through saveWifi, whose
 * success posts RequestHeaders.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.api.WirelessRequests
import app.api.BaseRequest
import app.nebula.callbacks.ApiResponse
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.RequestHeaders
import app.nebula.callbacks.SecurityHolder
import app.nebula.callbacks.ShowLoadingEvent
import app.nebula.callbacks.SsidGroupingParams
import app.nebula.callbacks.ToggleHolder
import app.nebula.callbacks.WiFiAddResponseHandler
import app.nebula.callbacks.WiFiAddRunnable
import app.nebula.callbacks.WiFiAddTask
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.dialog.DiscardChangeDlg
import com.telvetor.nebula.dialog.WiFiSecurityDlg
import com.telvetor.nebula.model.GwWiFiConfig
import com.telvetor.nebula.model.WiFiAllConfig
import com.telvetor.nebula.model.WiFiSettingSecurity
import java.util.Collections
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject
import text.StringUtils
import com.squareup.otto.Subscribe

/**
 * ButterKnife injects the bound views in onCreateView and releases them in onDestroyView, so
 * handlers that touch them must only run between those two calls.
 */
class WiFiAddFrag : BaseEventFragment() {
    @BindView(R.id.wifiTitle) lateinit var wifiTitle: TextView
    @BindView(R.id.wifiNameEditText) lateinit var wifiNameEditText: EditText
    @BindView(R.id.wifiNameEditTextDel) lateinit var wifiNameEditTextDel: ImageView
    @BindView(R.id.wifiNameError) lateinit var wifiNameError: TextView
    @BindView(R.id.securityText) lateinit var securityText: TextView
    @BindView(R.id.wifiPwdEditText) lateinit var wifiPwdEditText: EditText
    @BindView(R.id.wifiPwdEditTextEye) lateinit var wifiPwdEditTextEye: ImageView
    @BindView(R.id.createBtn) lateinit var createBtn: Button
    @BindView(R.id.wifiPwdLabel) lateinit var wifiPwdLabel: TextView
    @BindView(R.id.wifiPwdError) lateinit var wifiPwdError: TextView

    private lateinit var unbinder: Unbinder
    /**
     * Filled only in getWifiSetting on the selected-AP path. Each entry's idx is the numeric key
     * from the settings JSON, not its position in this list.
     */
    private var wifiConfigs: ArrayList<WiFiAllConfig> = ArrayList()
    /**
     * Starts as an empty instance, so the ?. reads elsewhere yield null until loadEditConfig
     * replaces it with the entry whose idx equals wifiIdx. If no entry matches, the empty instance
     * stays.
     */
    private var selectedConfig: WiFiAllConfig = WiFiAllConfig()
    private var wifiSettingsJson = JSONObject() // holds the current wifi config, only use this to get/set data
    /**
     * Read only in the CREATE branch of onCreateView, so the first visibility update skips
     * validating the still-empty password and no length error shows at once.
     */
    private var pwdFirstRun = true

    /**
     * The whole gateway body is kept so the edit path can change one element of its "ssids" array
     * in place and send the full object back.
     */
    private var gwWifiResponse: JSONObject? = null
    private var gwWifiConfig = GwWiFiConfig()

    lateinit var ctx: Context

    /**
     * Because this is cleared at the end of loadEditConfig, a later PrivilegesEvent cannot
     * overwrite what the user has typed.
     */
    @JvmField var needsEditInit = true // load the edit page's config only once

    private var pageStatus = PageStatus.CREATE

    /**
     * On the selected-AP path this is compared with WiFiAllConfig.idx, which is a JSON key. On the
     * gateway path it is a position in the "ssids" array. It stays -1 if no arguments are given.
     */
    private var wifiIdx = -1
    private var isSelectedAp = true
    /**
     * Null until a PrivilegesEvent arrives; only the value true lets loadEditConfig show the
     * programmable PSK label.
     */
    @JvmField var privileged: Boolean? = null

    /**
     * Holds a single "x-refer-page" entry that is added to every PUT and used as the page key in
     * getPrivileges. getPrivileges reads it with !!, so it relies on onCreateView having run
     * first.
     */
    lateinit var header: LinkedHashMap<String, String>

    /**
     * Set to true only when a CREATE save returns an error. Cancel then posts RequestHeaders
     * instead of simply going back.
     */
    private var wifiCreated = false

    enum class PageStatus { CREATE, EDIT }

    companion object {
        /**
         * onCreateView reads these same three keys, so a key renamed here must also be renamed
         * there.
         */
        fun newInstance(pageStatus: PageStatus, wifiIdx: Int, isSelectedAp: Boolean): WiFiAddFrag {
            return WiFiAddFrag().apply {
                arguments = Bundle().apply {
                    putSerializable("page", pageStatus)
                    putInt("wifiIdx", wifiIdx)
                    putBoolean("isSelectedAp", isSelectedAp)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_wifi_add, container, false)

        unbinder = ButterKnife.bind(this, v)

        // Assumes a non-null parent container; the context used for dialogs, colours and requests
        // comes from it.
        ctx = container!!.context

        // For example, org id o1 and site id s2 give "/mobile-app/o1/s2/wifi".
        header = linkedMapOf(
            "x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/wifi"
        )

        // The arguments must be read before the CREATE/EDIT branch below. Without arguments the
        // page stays CREATE with wifiIdx -1 on the selected-AP path.
        arguments?.run {
            pageStatus = this.getSerializable("page") as PageStatus
            wifiIdx = this.getInt("wifiIdx")
            isSelectedAp = this.getBoolean("isSelectedAp")
        }

        // Reset UI for creating a new wifi
        if (pageStatus == PageStatus.CREATE) {
            // In CREATE the security label starts as the private-wifi string, so
            // updatePwdVisibility shows the password fields, and the true argument skips
            // validating the empty text.
            createBtn.setText(R.string.create)
            wifiTitle.setText(R.string.createWifi)
            securityText.setText(R.string.privateWifi)
            updatePwdVisibility(pwdFirstRun)
            pwdFirstRun = false
        } else {
            // In EDIT the fields stay empty here; loadEditConfig or getGwWifiSetting fills them
            // once the data events arrive.
            createBtn.setText(R.string.save)
            wifiTitle.setText(R.string.editWifi)
        }

        // The tag records which eye icon is showing; onClick compares it with the hide icon to
        // decide which way to toggle masking.
        wifiPwdEditTextEye.setTag(R.drawable.pw_hide_icon)

        return v
    }

    @Subscribe
    fun getWifiSetting(ssidGroupingParams: SsidGroupingParams) {
        ssidGroupingParams.json?.run {
            wifiSettingsJson = this
        }

        if (ssidGroupingParams.enabled) {
            if (!paused) activity?.runOnUiThread(WiFiAddRunnable(this, 0))
        } else {
            try {
                if (isSelectedAp) {

                    // Cleared first so that a repeated event does not add duplicate entries.
                    wifiConfigs.clear()

                    // parse every wifi config keyed by its index
                    val values = ssidGroupingParams.json
                    val itr = values?.keys()
                    while (itr?.hasNext() == true) {
                        val key = itr.next()
                        // Each value is turned back into a string and parsed by Gson, and its key
                        // becomes idx, so key "3" gives idx 3. A non-numeric key throws inside the
                        // try, which leaves the list partly filled.
                        val wifiItem = Gson().fromJson(values!![key].toString(), WiFiAllConfig::class.java) as WiFiAllConfig

                        wifiItem.idx = key.toInt()

                        wifiConfigs.add(wifiItem)
                    }

                    // Init the screen using the data passed in/selected
                    if (pageStatus == PageStatus.EDIT) activity?.runOnUiThread(WiFiAddTask(this, 1))
                }

            } catch (e: Exception) {
                // Parse errors are only printed, and the form keeps its current content.
                e.printStackTrace()
            }

        }
    }

    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        // Checks the NCCPRO privilege for this page's path. If configs are already loaded in EDIT
        // and not yet shown, the result is applied right away through loadEditConfig.
        privileged = PrivilegeUtils.hasPrivilege(
            event.privileges,
            header["x-refer-page"]!!,
            PrivilegeUtils.PrivilegeType.NCCPRO
        )

        // if we have already gotten the wifi configs, having permission changes the config we display
        if (wifiConfigs.size > 0 && pageStatus == PageStatus.EDIT && needsEditInit) loadEditConfig()
    }

    /**
     * Scans every entry and keeps the last one whose idx equals wifiIdx, then fills the name, the
     * security label and, for WPA2-PSK, the key.
     */
    fun loadEditConfig() {
        // get wifi edit
        wifiConfigs.indices.forEach { idx ->
            if (wifiIdx == wifiConfigs[idx].idx) {
                selectedConfig = wifiConfigs[idx]
            } }

        wifiNameEditText.setText(selectedConfig.ssid?.name ?: "")
        // The programmable-PSK label needs all three conditions: privileged is true,
        // ssid.programmable is true, and the programmable key is non-empty. Otherwise the entry's
        // own label resource is used, falling back to checkCC when there is no security block.
        val res = if (privileged == true && selectedConfig.ssid?.programmable == true && !selectedConfig.security?.programmablePskKey.isNullOrEmpty()) {
            R.string.wifiSecurityProgrammablePSK
        } else {
            selectedConfig.security?.securityLabelRes ?: R.string.checkCC
        }
        securityText.setText(res)

        // update the PSK
        if (selectedConfig.security?.security == WiFiSettingSecurity.Security.WPA2_PSK) {
            // The password fields appear only if the label set above is the private-wifi string.
            // Validation then sees the stored key unchanged, so onEditWifiPwd marks it valid.
            wifiPwdEditText.setText(selectedConfig.security?.wifiPresharedKey)
            updatePwdVisibility(false)
        }
        // Cleared last so that getPrivileges will not reload the form over the user's edits.
        needsEditInit = false
    }

    @Subscribe
    fun getGwWifiSetting(apiResponse: ApiResponse) {
        // success marks the answer that follows this page's own save (WiFiAddTask case 0 goes back);
        // the settings that fill the form come with it false.
        if (apiResponse.success) {
            if (!paused) activity?.runOnUiThread(WiFiAddTask(this, 0))
        } else {
            try {
                if (!isSelectedAp) {
                    // Stored before parsing so the save path can edit this same object.
                    gwWifiResponse = apiResponse.body
                    val wifiResponseJson = gwWifiResponse?.getJSONArray("ssids")
                    // The type token lets Gson build a List<GwWiFiConfig>, and wifiIdx is used as
                    // a list position. A missing body or an index outside the array ends in the
                    // catch below, leaving the form unfilled.
                    val gwWifiConfigs =
                        Gson().fromJson<List<GwWiFiConfig>>(wifiResponseJson.toString(), GwWiFiConfigListToken().type)
                    gwWifiConfig = gwWifiConfigs[wifiIdx]

                    // Init the screen using the data passed in/selected
                    wifiNameEditText.setText(gwWifiConfig.name ?: "")
                    // The label comes straight from the gateway config's string resource, with no
                    // privilege check.
                    securityText.setText(gwWifiConfig.securityStringRes)

                    // update the PSK
                    if (gwWifiConfig.security == GwWiFiConfig.Security.WPA2_PSK) {
                        wifiPwdEditText.setText(gwWifiConfig.associateKey)
                        updatePwdVisibility(false)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe
    fun discardChange(discardChangeEvent: ToggleHolder) {
        // Goes back only for an enabled ToggleHolder while the page is not paused.
        if (!paused && discardChangeEvent.enabled) {
            activity?.onBackPressed()
        }
    }

    override fun refreshData() { StringUtils.unregister(EventBusHolder.bus) }

    @OnClick(R.id.cancelBtn, R.id.createBtn, R.id.securityText, R.id.wifiNameEditTextDel, R.id.wifiPwdEditTextEye)
    fun onClick(view: View) {
        when (view.id) {
            // Clearing the text fires onEditWifiName through the text watcher, which hides the
            // delete icon and disables the create button.
            R.id.wifiNameEditTextDel -> wifiNameEditText.text.clear()
            R.id.wifiPwdEditTextEye -> {
                // Switches between showing the password as plain text and masking it, keeping the
                // tag and icon in step.
                if (wifiPwdEditTextEye.getTag() == R.drawable.pw_hide_icon) {
                    wifiPwdEditTextEye.setTag(R.drawable.pw_show_icon)
                    wifiPwdEditTextEye.setImageResource(R.drawable.pw_show_icon)
                    wifiPwdEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    wifiPwdEditTextEye.setTag(R.drawable.pw_hide_icon)
                    wifiPwdEditTextEye.setImageResource(R.drawable.pw_hide_icon)
                    wifiPwdEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            R.id.securityText -> {
                // The dialog receives the current label. selectedSecurity is the subscriber that
                // applies a SecurityHolder event back to this label.
                WiFiSecurityDlg(
                    ctx,
                    securityText.text.toString()
                ).show()
            }
            R.id.cancelBtn -> {
                // verify if we are editing a wifi and have unsaved config and notify user to confirm discard changes
                if (!paused) {
                    if (pageStatus == PageStatus.EDIT) {
                        var hasChanges = false

                        if (isSelectedAp) {
                            // A change counts when the name differs, when the label differs from
                            // the stored security's label text, or, only while the password field
                            // is visible, when the key differs.
                            if ((wifiNameEditText.text.toString() != selectedConfig.ssid?.name)
                                || getString(
                                    selectedConfig.security?.securityLabelRes ?: R.string.checkCC
                                ) != securityText.text || (wifiPwdEditText.visibility == View.VISIBLE && selectedConfig.security?.wifiPresharedKey != wifiPwdEditText.text.toString())
                            ) {
                                hasChanges = true
                            }
                        } else {
                            if ((wifiNameEditText.text.toString() != gwWifiConfig.name)
                                || getString(
                                    gwWifiConfig.securityStringRes
                                ) != securityText.text || (wifiPwdEditText.visibility == View.VISIBLE && gwWifiConfig.associateKey != wifiPwdEditText.text.toString())
                            ) {
                                hasChanges = true
                            }

                        }

                        // Unsaved changes open the discard dialog and stop here; leaving the page
                        // is then handled by discardChange.
                        if (hasChanges) {
                            DiscardChangeDlg(ctx).show()
                            return
                        }
                    }

                    // After a CREATE attempt that returned an error, cancel posts RequestHeaders
                    // with this page's tag instead of popping back.
                    if (pageStatus == PageStatus.CREATE && wifiCreated) {
                        EventBusHolder.bus.post(RequestHeaders(header, TAG))
                    } else {
                        activity?.onBackPressed()
                    }
                }
            }
            R.id.createBtn -> {
                // auto-trigger the post ssid group create
                val idx: Int

                // In CREATE, the first entry whose ssid reports isCreatedByMobileOrWeb as false
                // gives the slot to use; entries with a null ssid are skipped. With no such slot,
                // the button does nothing.
                if (pageStatus != PageStatus.EDIT) {
                    // find a suitable place to add a new wifi
                    var freeIdx: Int? = null
                    for (i in wifiConfigs.indices) {
                        if (wifiConfigs[i].ssid?.isCreatedByMobileOrWeb == false) {
                            freeIdx = wifiConfigs[i].idx
                            break
                        }
                    }
                    if (freeIdx == null) return

                    // order all mobile/web created wifis
                    val wifiArr = ArrayList<WiFiAllConfig>()
                    // Collects only the mobile- or web-created entries so their order values can
                    // be renumbered without gaps.
                    wifiConfigs.indices.forEach { i ->
                        if (wifiConfigs[i].ssid?.isCreatedByMobileOrWeb == true) {
                            wifiArr.add(wifiConfigs[i])
                        }
                    }

                    Collections.sort(wifiArr, PrivilegeUtils.WiFiConfigComparator())

                    // Entries are renumbered 1..n in the comparator's order; for example, sorted
                    // orders 2, 5 and 7 become 1, 2 and 3. Only the wifiConfigs objects change
                    // here, and saveWifi copies the new values into the JSON.
                    wifiArr.indices.forEach { i ->
                        val order = i + 1
                        if ((wifiArr[i].ssid?.order ?: 0) != order) {
                            for (j in wifiConfigs.indices) {
                                if (wifiArr[i].idx == wifiConfigs[j].idx) {
                                    wifiConfigs[j].ssid?.order = order
                                    break
                                }
                            }
                        }
                    }
                    idx = freeIdx
                } else {
                    // check gw vs sb
                    if (!isSelectedAp) {
                        // Gateway edit: the stored response is changed in place and sent whole, so
                        // saveWifi is never reached on this path.
                        try {
                            gwWifiResponse?.run response@{
                                EventBusHolder.bus.post(ShowLoadingEvent())

                                // The name is always written. associate_key and security_mode
                                // change only for the open or private labels, for example private
                                // with "secret12" gives "secret12" and "wpa2-mix", while open
                                // gives "" (its field is hidden) and "none".
                                this.getJSONArray("ssids").run {
                                    // edit name only by name
                                    this.getJSONObject(wifiIdx).put("name", wifiNameEditText.text.toString())
                                    // handle wpa2/open
                                    if (securityText.text == this@WiFiAddFrag.getString(R.string.open) || securityText.text == this@WiFiAddFrag.getString(R.string.privateWifi)) {
                                        if (wifiPwdEditText.visibility == View.VISIBLE) {
                                            this.getJSONObject(wifiIdx).put("associate_key", wifiPwdEditText.text.toString())
                                        } else {
                                            this.getJSONObject(wifiIdx).put("associate_key", "")
                                        }
                                        if (securityText.text == this@WiFiAddFrag.getString(R.string.privateWifi)) {
                                            this.getJSONObject(wifiIdx).put("security_mode", "wpa2-mix")
                                        } else {
                                            this.getJSONObject(wifiIdx).put("security_mode", "none")
                                        }
                                    }
                                    // The body is the entire stored response, and
                                    // WiFiAddResponseHandler receives this fragment for the reply.
                                    val req = WirelessRequests.GwFlexWirelessPutRequest(ctx)

                                    req.addHeaders(header)

                                    req.jsonBody = this@response

                                    req.pageName = TAG

                                    req.listener = WiFiAddResponseHandler(this@WiFiAddFrag)

                                    req.execute()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                    // Editing on the selected-AP path saves back to the slot the page was opened
                    // with.
                    idx = wifiIdx
                }

                // save wifi - private key in child node 'security' only
                this.saveWifi(idx)
            }
            else -> {}
        }
    }

    /**
     * idx is used as the string key into wifiSettingsJson, so slot 5 reads key "5". Any JSON error
     * inside is only printed.
     */
    private fun saveWifi(idx: Int) {
        try {
            EventBusHolder.bus.post(ShowLoadingEvent())
            // Reset before each attempt so that only this request's error handler can set it
            // again.
            wifiCreated = false
            DebugLog.info(TAG, "idx=$idx")

            // Both values refer to objects held inside wifiSettingsJson, so the puts below change
            // that shared map as well as update.
            val update = wifiSettingsJson.getJSONObject(idx.toString())
            val ssid = wifiSettingsJson.getJSONObject(idx.toString()).getJSONObject("ssid")

            // A new network is enabled, marked as created by MOBILE, and given all three bands.
            if (pageStatus == PageStatus.CREATE) {
                ssid.put("enabled", true)
                ssid.put("created_by", "MOBILE")

                val band = JSONArray()
                band.put("band24")
                band.put("band50")
                band.put("band60")
                ssid.put("enabled_bands", band)
            }

            ssid.put("name", wifiNameEditText.text.toString())

            // The security block is rewritten only for the open or private labels; any other label
            // keeps its stored security values.
            if (securityText.text == getString(R.string.open) || securityText.text == getString(R.string.privateWifi)) {
                val security = wifiSettingsJson.getJSONObject(idx.toString()).getJSONObject("security")
                val securityMode =
                    if (securityText.text == getString(R.string.privateWifi)) "Private" else "Open"

                security.put("wpa3_transition_mode", false)

                // If selectedConfig has no security block, the value is null, and org.json's put
                // with null removes wifi_security instead of setting it.
                val wifiSecurityMode =
                    if (selectedConfig.security == null) null else when (securityMode) {
                        "Open" -> "OPEN"
                        "Private" -> "WPA2_PSK"
                        else -> ""
                    }

                security.put("wifi_security", wifiSecurityMode)
                // JSONObject.NULL keeps the key with an explicit JSON null when the password field
                // is hidden.
                security.put(
                    "wifi_preshared_key",
                    if (wifiPwdEditText.visibility == View.VISIBLE) wifiPwdEditText.text.toString() else JSONObject.NULL
                )
                security.put(
                    "wifi_mac_auth",
                    "DISABLED"
                )

                ssid.put(
                    "programmable",
                    false
                ) // For Wi-Fi add/update, enforce programmable to false
            }

            var json = JSONObject()

            // CREATE copies every mobile- or web-created entry's order into the JSON, then gives
            // the new one the largest order plus one, so orders 1, 2 and 3 give 4; the whole map
            // is sent. EDIT sends only {"5": {...}} for slot 5.
            if (pageStatus == PageStatus.CREATE) {
                // find the next available order
                var order = 0
                wifiConfigs.indices.forEach { i ->
                    if (wifiConfigs[i].ssid?.isCreatedByMobileOrWeb == true) {
                        wifiSettingsJson.getJSONObject(
                            wifiConfigs[i].idx.toString()
                        ).getJSONObject("ssid").put("order", (wifiConfigs[i].ssid ?: return@forEach).order)
                        if ((wifiConfigs[i].ssid ?: return@forEach).order > order) {
                            order = (wifiConfigs[i].ssid ?: return@forEach).order ?: 0
                        }
                    }
                }

                ssid.put("order", order + 1)
                json = wifiSettingsJson
            } else {
                json.put(idx.toString(), update)
            }

            DebugLog.debug(TAG, "params = $json")

            val req = WirelessRequests.WlanSettingsPutRequest(ctx)
            req.addHeaders(header)
            req.jsonBody = json
            req.pageName = TAG
            // Any CREATE error sets wifiCreated so that cancel refreshes through RequestHeaders. A
            // successful save posts the same event.
            req.listener = object : BaseRequest.ErrorListener() {
                override fun onError(error: String, title: String, code: String?) {
                    if (pageStatus == PageStatus.CREATE) {
                        wifiCreated = true
                    }
                    // On these two codes the fragment hides the loading and runs
                    // WiFiAddRunnable case 1 instead of the default error handling.
                    if (code == "ERR_MAXIMUM_DEVICE_SUPPORTED_SSIDS" || code == "ERR_APP_NOT_SUPPORT_GROUPING") {
                        StringUtils.unregister(EventBusHolder.bus)

                        if (!paused) activity?.runOnUiThread(WiFiAddRunnable(this@WiFiAddFrag, 1))
                    } else {
                        super.onError(error, title, code)
                    }
                }

                override fun onSuccess(response: String?) {
                    EventBusHolder.bus.post(RequestHeaders(header, TAG))
                }

            }
            req.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The password views appear only when the label equals the private-wifi string. The button
     * state is refreshed in every case, since hiding the field removes the password condition.
     */
    private fun updatePwdVisibility(skipCheck: Boolean) {

        if (securityText.text == getString(R.string.privateWifi)) {
            wifiPwdEditText.visibility = View.VISIBLE
            wifiPwdLabel.visibility = View.VISIBLE
            wifiPwdError.visibility = View.VISIBLE
            wifiPwdEditTextEye.visibility = View.VISIBLE

            if (!skipCheck) onEditWifiPwd(wifiPwdEditText.text)
        } else {
            wifiPwdEditText.visibility = View.GONE
            wifiPwdEditTextEye.visibility = View.GONE
            wifiPwdLabel.visibility = View.GONE
            wifiPwdError.visibility = View.GONE
            wifiPwdError.visibility = View.GONE
        }

        updateNextButton()
    }

    private fun updateNextButton() {
        // Enabling needs a non-empty name with its error hidden, and either a hidden password
        // field or non-empty text whose hint has the color73 text colour. onEditWifiPwd uses that
        // colour as its valid marker.
        if ((wifiNameError.visibility == View.GONE && wifiNameEditText.text.isNotEmpty()) && (wifiPwdEditText.visibility == View.GONE || (wifiPwdEditText.text.isNotEmpty() && wifiPwdError.textColors == ctx.getColorStateList(
                R.color.color73
            )))
        ) {
            createBtn.setEnabled(true)
            createBtn.alpha = 1f
        } else {
            createBtn.setEnabled(false)
            createBtn.alpha = 0.3f
        }
    }

    /**
     * In EDIT an unchanged name is always accepted. Otherwise more than 32 characters shows the
     * length message with bounds 1 and 32, and any other mismatch, including empty text, shows
     * INVALID_SSID_NAME.
     */
    @OnTextChanged(R.id.wifiNameEditText)
    fun onEditWifiName(text: CharSequence) {
        var wifiName: String? = null

        if (text.length > 0) {
            wifiNameEditTextDel.visibility = View.VISIBLE
        } else {
            wifiNameEditTextDel.visibility = View.GONE
        }

        if (isSelectedAp) {
            if (selectedConfig.ssid != null) {
                wifiName = selectedConfig.ssid?.name
            }
        } else {
            wifiName = gwWifiConfig.name
        }

        if (pageStatus == PageStatus.EDIT && text.toString() == wifiName) {
            wifiNameError.visibility = View.GONE
            wifiNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        } else {
            var wifiNameAlert = ""
            if (text.toString().length > 32)
                wifiNameAlert = getString(R.string.INVALID_SSID_NAME_LENGTH, "1", "32")
            // allowed SSID characters, 1 to 32 of them
            else if (!Pattern.compile("^[0-9a-zA-Z`~!@#$%\\^&\\*\\(\\)\\-\\+=\\{\\};:'<>,\\.\\/_\\|\\[\\]\\\"\\?\\\\\\\\ ]{1,32}$")
                    .matcher(
                        text.toString()
                    ).find()
            ) {
                wifiNameAlert = getString(R.string.INVALID_SSID_NAME)
            }

            if (wifiNameAlert.isNotEmpty()) {
                wifiNameError.text = wifiNameAlert
                wifiNameError.visibility = View.VISIBLE
                wifiNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                wifiNameError.visibility = View.GONE
                wifiNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            }
        }

        updateNextButton()
    }

    /**
     * In EDIT an unchanged key is accepted without checks. Otherwise 64 characters must all be
     * hex, and 8 to 63 must be printable ASCII from space to tilde. A failing key under 8
     * characters shows the min message and any other shows the max message, so 64 characters
     * containing "g" gives the max message.
     */
    @OnTextChanged(R.id.wifiPwdEditText)
    fun onEditWifiPwd(text: CharSequence) {
        var wifiPwd: String? = null

        if (isSelectedAp) {
            if (selectedConfig.security != null) {
                wifiPwd = selectedConfig.security?.wifiPresharedKey
            }
        } else {
            wifiPwd = gwWifiConfig.associateKey
        }

        if (pageStatus == PageStatus.EDIT && text.toString() == wifiPwd) {
            wifiPwdError.setTextColor(ctx.getColor(R.color.color73))
            wifiPwdError.setText(R.string.WifiPwdMinError)
            wifiPwdEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        } else {
            var isValidPwd = false
            val length = text.toString().length
            if (length == 64) {
                if (Pattern.compile("^[0-9a-fA-F]*$").matcher(text.toString())
                        .find()
                ) isValidPwd = true
            } else if (length in 8..63) {
                if (Pattern.compile("^[ -~]*$").matcher(text.toString())
                        .find()
                ) isValidPwd = true
            } else if (text.toString().length >= 8 && text.toString().length <= 64) {
                isValidPwd =
                    true
            }

            if (!isValidPwd) {
                if (text.length < 8) {
                    wifiPwdError.setTextColor(ctx.getColor(R.color.colorBb2700))
                    wifiPwdError.setText(R.string.WifiPwdMinError)
                } else {
                    wifiPwdError.setTextColor(ctx.getColor(R.color.colorBb2700))
                    wifiPwdError.setText(R.string.WifiPwdMaxError)
                }
                wifiPwdEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                // The valid state shows the min-length text as a neutral hint in color73, which
                // updateNextButton reads as the pass signal.
                wifiPwdError.setTextColor(ctx.getColor(R.color.color73))
                wifiPwdError.setText(R.string.WifiPwdMinError)
                wifiPwdEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            }
        }

        updateNextButton()
    }

    @Subscribe
    fun selectedSecurity(secHolder: SecurityHolder) {
        // The new label decides whether the password fields appear, and the false argument
        // validates the current text straight away.
        securityText.text = secHolder.security

        updatePwdVisibility(false) // validate
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unbinding here releases the views; the keyboard is then hidden for whichever view still
        // has focus in the activity.
        unbinder.unbind()

        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            it.currentFocus?.let { currentFocusedView ->
                imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            }
        }
    }
}
