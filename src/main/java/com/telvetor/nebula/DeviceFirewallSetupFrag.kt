/*
 * A fragment that shows a firewall's WAN port settings as an editable form, checks each field as
 * it changes and sends the edited settings back as an interface update. refreshData starts three
 * requests and raises countJob once per request. Each reply counts it down, and at zero
 * refreshWanSettings picks the WAN interface, fills the form and sets wanTypeRes and authTypeRes.
 * Most field listeners end in checkErrorInFiled, which enables the send button only when it counts
 * no errors. On send, the edits are written into the stored config JSON at selectedIndex, so
 * refreshWanSettings must have set that index first. pageStatus, read from the arguments, chooses
 * the request header, the header widgets shown and where a successful send leads.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.AccountRequests
import app.api.SiteApi

import com.squareup.otto.Subscribe
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import calls.BusCalls
import app.api.BaseRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.WizardCreateOrgSiteFrag.PageStatus
import com.telvetor.nebula.dialog.FirewallAuthenticationDlg
import com.telvetor.nebula.dialog.FirewallWanTypeDlg
import com.telvetor.nebula.model.AddDeviceInfo
import com.telvetor.nebula.model.FirewallInterface
import com.telvetor.nebula.model.FirewallL3Conf.WANType
import com.telvetor.nebula.model.FirewallPortGroup
import com.telvetor.nebula.model.PppoeBean.AuthType
import com.telvetor.nebula.model.WizardDeviceInfo
import app.nebula.callbacks.AuthTypeChangedEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.CloseMailDlgEvent
import app.nebula.callbacks.DeviceFirewallResponseHandler
import app.nebula.callbacks.DismissLoadingEvent
import app.nebula.callbacks.FirewallInterfaceCallback
import app.nebula.callbacks.ClosePageEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.MailDlgClosedEvent
import app.nebula.callbacks.WanTypeChangedEvent
import app.nebula.callbacks.WifiNamePageEvent
import shared.CommonCalls
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.util.DebugLog
import app.util.PreferenceStore
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * Form state lives in plain fields shared by the request callbacks, the text listeners and the bus
 * handlers. The bound views exist only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView.
 */
class DeviceFirewallSetupFrag : BaseEventFragment() {
    @BindView(R.id.cancelBtn)
    lateinit var cancelBtn: ImageButton

    @BindView(R.id.sendBtn)
    lateinit var sendBtn: Button

    @BindView(R.id.createWifiStep)
    lateinit var createWifiStep: TextView

    @BindView(R.id.stepLayout)
    lateinit var stepLayout: LinearLayout

    //Titles
    @BindView(R.id.titleText)
    lateinit var titleText: TextView

    @BindView(R.id.vlanEditText)
    lateinit var vlanEditText: EditText
    @BindView(R.id.vlanEditTextDel)
    lateinit var vlanEditTextDel: ImageView
    @BindView(R.id.vlanError)
    lateinit var vlanError: TextView

    @BindView(R.id.wanTypeText)
    lateinit var wanTypeText: TextView
    @BindView(R.id.mtuEditText)
    lateinit var mtuEditText: EditText
    @BindView(R.id.mtuEditTextDel)
    lateinit var mtuEditTextDel: ImageView
    @BindView(R.id.mtuError)
    lateinit var mtuError: TextView

    //Static IP
    @BindView(R.id.staticIpLayout)
    lateinit var staticIpLayout: ConstraintLayout

    @BindView(R.id.ipAddressEditText)
    lateinit var ipAddressEditText: EditText
    @BindView(R.id.ipAddressEditTextDel)
    lateinit var ipAddressEditTextDel: ImageView
    @BindView(R.id.ipAddressError)
    lateinit var ipAddressError: TextView

    @BindView(R.id.subnetMaskEditText)
    lateinit var subnetMaskEditText: EditText
    @BindView(R.id.subnetMaskEditTextDel)
    lateinit var subnetMaskEditTextDel: ImageView
    @BindView(R.id.subnetMaskError)
    lateinit var subnetMaskError: TextView

    @BindView(R.id.dnsServerEditText)
    lateinit var dnsServerEditText: EditText
    @BindView(R.id.dnsServerEditTextDel)
    lateinit var dnsServerEditTextDel: ImageView
    @BindView(R.id.dnsServerError)
    lateinit var dnsServerError: TextView

    @BindView(R.id.defaultGwEditText)
    lateinit var defaultGwEditText: EditText
    @BindView(R.id.defaultGwEditTextDel)
    lateinit var defaultGwEditTextDel: ImageView
    @BindView(R.id.defaultGwError)
    lateinit var defaultGwError: TextView

    /**
     * changeWanType clears this list, together with pppoeList and pppoeIpList, when the WAN type
     * changes.
     */
    @BindViews(
        R.id.ipAddressEditText, R.id.subnetMaskEditText,
        R.id.dnsServerEditText, R.id.defaultGwEditText
    )
    lateinit var staticIPList: List<@JvmSuppressWildcards EditText>

    //PPPoE
    @BindView(R.id.pppoeLayout)
    lateinit var pppoeLayout: ConstraintLayout

    @BindView(R.id.userNameEditText)
    lateinit var userNameEditText: EditText

    @BindView(R.id.userNameEditTextDel)
    lateinit var userNameEditTextDel: ImageView

    @BindView(R.id.userNameError)
    lateinit var userNameError: TextView

    @BindView(R.id.pwdEditText)
    lateinit var pwdEditText: EditText

    @BindView(R.id.pwdEditTextDel)
    lateinit var pwdEditTextDel: ImageView

    @BindView(R.id.pwdError)
    lateinit var pwdError: TextView

    @BindView(R.id.authenticationTypeText)
    lateinit var authTypeText: TextView

    @BindView(R.id.pppoeDnsEditText)
    lateinit var pppoeDnsEditText: EditText

    @BindView(R.id.pppoeDnsEditTextDel)
    lateinit var pppoeDnsEditTextDel: ImageView

    @BindView(R.id.pppoeDnsError)
    lateinit var pppoeDnsError: TextView

    @BindView(R.id.pppoeIpLabel)
    lateinit var pppoeIpLabel: TextView

    @BindView(R.id.pppoeIpEditText)
    lateinit var pppoeIpEditText: EditText

    @BindView(R.id.pppoeIpEditTextDel)
    lateinit var pppoeIpEditTextDel: ImageView

    @BindView(R.id.pppoeIpError)
    lateinit var pppoeIpError: TextView

    @BindView(R.id.pppoeGwLabel)
    lateinit var pppoeGwLabel: TextView

    @BindView(R.id.pppoeGwEditText)
    lateinit var pppoeGwEditText: EditText

    @BindView(R.id.pppoeGwEditTextDel)
    lateinit var pppoeGwEditTextDel: ImageView

    @BindView(R.id.pppoeGwError)
    lateinit var pppoeGwError: TextView

    @BindView(R.id.pppoeDnsLabel)
    lateinit var pppoeDnsLabel: TextView

    /**
     * The list also holds the three PPPoE static IP fields, so they are emptied along with the
     * account fields.
     */
    @BindViews(
        R.id.userNameEditText, R.id.pwdEditText, R.id.pppoeDnsEditText,
        R.id.pppoeIpEditText, R.id.pppoeGwEditText
    )
    lateinit var pppoeList: List<@JvmSuppressWildcards EditText>

    //PPPoEwithStaticIP
    @BindViews(R.id.pppoeIpEditText, R.id.pppoeGwEditText, R.id.pppoeDnsEditText)
    lateinit var pppoeIpList: List<@JvmSuppressWildcards EditText>

    //Email
    @BindView(R.id.emailEditText)
    lateinit var emailEditText: EditText

    @BindView(R.id.emailEditTextDel)
    lateinit var emailEditTextDel: ImageView

    @BindView(R.id.emailError)
    lateinit var emailError: TextView

    //Unbinder
    lateinit var unBinder: Unbinder
    /**
     * Taken from the container in onCreateView and used for every request and dialog, so
     * refreshData and the send path need onCreateView to have run first.
     */
    lateinit var mCtx: Context
    /**
     * onCreateView sets this from pageStatus. It goes with every firewall request and is passed on
     * to the Wi-Fi name page.
     */
    lateinit var header: LinkedHashMap<String, String>
    /**
     * Counts started refresh requests whose replies have not yet counted down. refreshData adds
     * one per request, three per call, and checkCountJob refills the form only when the count is
     * zero.
     */
    @JvmField
    var countJob = 0
    // Set once the update went through and the flow moves on; refreshData then stops reloading.
    var stopRefreshFlag = false
    /**
     * Interface JSON kept from the interface reply. The send path edits it in place at
     * wan_ports[selectedIndex] and sends the whole object as the update body.
     */
    var config: JSONObject? = null
    /**
     * The WAN interface that refreshWanSettings chose. Its stored VLAN, username and password let
     * unchanged values skip validation.
     */
    var selectedInterface: FirewallInterface? = null
    /**
     * When this is false, a failed check hides the error label instead of showing it.
     * clearEditTexts turns it off only while it empties fields.
     */
    @JvmField
    var showErrors = true
    var interfaces: List<FirewallInterface> = ArrayList()
    /**
     * refreshWanSettings searches these for the port group that holds port number 2.
     */
    var portGroups: List<FirewallPortGroup> = ArrayList()
    /**
     * Index of the chosen interface in interfaces, also used as the index into config's wan_ports
     * array. It is -1 until refreshWanSettings finds a match, and send does nothing while it stays
     * -1.
     */
    var selectedIndex = -1
    /**
     * String resource id of the current WAN type. It selects the panel, the MTU range, which
     * fields are counted as errors and the ip_type that is sent.
     */
    var wanTypeRes = 0
    /**
     * String resource id of the PPPoE authentication type, given to FirewallAuthenticationDlg as
     * the current choice.
     */
    var authTypeRes = 0
    var wifiName = ""
    /**
     * NONE is the standalone page; every other value is one of the wizard flows.
     */
    var pageStatus = PageStatus.NONE
    /**
     * Passed unchanged to WizardFwUpgradeFrag. It stays empty when the arguments carry no
     * deviceType.
     */
    var deviceTypeMap: MutableMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>> = LinkedHashMap()

    companion object Factory {
        // Picks the WAN interface and fills the form from it. It takes the port group whose
        // portSettings include port number 2, the last such group if several do. It then takes the
        // last interface whose l2Conf.portGroupId equals that group's id. If nothing matches,
        // selectedInterface and selectedIndex keep their earlier values. Fields are filled only
        // when pageStatus is NONE; the wizard flows keep the defaults from onCreateView. Each
        // setText fires that field's text listener, so validation runs as values arrive. It ends
        // by recounting errors and calling CommonCalls.onDataLoaded with the bus.
        @JvmStatic
        fun refreshWanSettings(frag: DeviceFirewallSetupFrag) {
            // This stays empty if no port group holds port 2. In that case only an interface whose
            // portGroupId is also empty can match.
            var selectedPortGroupId = ""
            for (i in frag.portGroups.indices) {
                val isEmpty = frag.portGroups[i].portSettings.isNullOrEmpty()
                if (!isEmpty) {
                    for (j in frag.portGroups[i].portSettings!!.indices) {
                        if (frag.portGroups[i].portSettings!![j].portNum == 2) {
                            selectedPortGroupId = frag.portGroups[i].portGroupId ?: ""
                        }
                    }
                }
            }
            for (i in frag.interfaces.indices) {
                if (frag.interfaces[i].l2Conf?.portGroupId == selectedPortGroupId) {
                    frag.selectedInterface = frag.interfaces[i]
                    frag.selectedIndex = i
                }
            }
            val x = frag.selectedInterface
            if ((frag.pageStatus == PageStatus.NONE) && (x != null)) {
                //L2
                if (x.l2Conf != null) {
                    // A VLAN of 0, or a missing l2Conf, shows as an empty field. The VLAN check
                    // treats empty as no VLAN, and the send path turns it into a JSON null.
                    if (x.l2Conf?.vlan == 0) frag.vlanEditText.setText("") else frag.vlanEditText.setText(
                        x.l2Conf?.vlan.toString()
                    )
                } else {
                    frag.vlanEditText.setText("")
                }
                //MTU
                if (x.mtuSize > 0) frag.mtuEditText.setText(x.mtuSize.toString()) else {
                    // With no stored MTU (0 or less), the default depends on the type. DHCP and
                    // STATIC get 1500; the PPPoE types or an unknown type get 1492, matching the
                    // upper bounds in onMtuTextChanged. The MTU is set before wanTypeRes is
                    // updated below, so its listener checks the value against the range of the
                    // previous WAN type.
                    val newText = when (x.l3Conf?.ipType) {
                        WANType.DHCP -> "1500"
                        WANType.STATIC -> "1500"
                        else -> "1492"
                    }
                    frag.mtuEditText.setText(newText)
                }
                //WAN Type
                when (x.l3Conf?.ipType) {
                    // Each WAN type sets wanTypeRes and shows only its own panel. DHCP shows
                    // neither panel, so checkErrorInFiled counts only VLAN, email and MTU for it.
                    WANType.DHCP -> {
                        frag.wanTypeRes = R.string.dhcp
                        //WAN IP type
                        frag.staticIpLayout.visibility = View.GONE
                        frag.pppoeLayout.visibility = View.GONE
                    }
                    WANType.STATIC -> {
                        frag.wanTypeRes = R.string.staticIp
                        //STATIC IP
                        frag.ipAddressEditText.setText(x.l3Conf?.ipv4Address)
                        frag.subnetMaskEditText.setText(x.l3Conf?.ipv4SubnetMask)
                        frag.defaultGwEditText.setText(x.l3Conf?.gateway)
                        // Only the first DNS server is shown, and the send path writes back a
                        // one-element list.
                        if (!x.l3Conf?.dnsServers.isNullOrEmpty()) {
                            frag.dnsServerEditText.setText(x.l3Conf?.dnsServers!![0])
                        }
                        frag.staticIpLayout.visibility = View.VISIBLE
                        frag.pppoeLayout.visibility = View.GONE
                    }
                    WANType.PPPOE, WANType.PPPOE_WITH_STATIC_IP -> {
                        // The two PPPoE cases differ only in the static IP fields.
                        // PPPOE_WITH_STATIC_IP fills and shows the IP, gateway and first DNS;
                        // plain PPPOE hides them.
                        if (x.l3Conf?.ipType == WANType.PPPOE_WITH_STATIC_IP) {
                            frag.wanTypeRes = R.string.pppoeWithIp
                            //PPPoE
                            frag.userNameEditText.setText(x.pppoe?.username)
                            frag.pwdEditText.setText(x.pppoe?.password)
                            frag.staticIpLayout.visibility = View.GONE
                            frag.pppoeLayout.visibility = View.VISIBLE
                            frag.setPppoeIpVisible(true)
                            //PPPoE with Static IP
                            frag.pppoeIpEditText.setText(x.l3Conf?.ipv4Address)
                            frag.pppoeGwEditText.setText(x.l3Conf?.gateway)
                            if (!x.l3Conf?.dnsServers.isNullOrEmpty()) {
                                frag.pppoeDnsEditText.setText(x.l3Conf?.dnsServers!![0])
                            }
                            // A missing pppoe object or auth type becomes AuthType.NONE. Like any
                            // other unlisted value, it maps to R.string.chapPap.
                            frag.authTypeRes = when (x.pppoe?.authType ?: AuthType.NONE) {
                                AuthType.CHAP -> R.string.chap
                                AuthType.PAP -> R.string.pap
                                AuthType.MSCHAP -> R.string.mschap
                                AuthType.MSCHAP_V2 -> R.string.mschap2
                                else -> R.string.chapPap
                            }
                        } else {
                            //PPPoE
                            frag.wanTypeRes = R.string.pppoe
                            frag.userNameEditText.setText(x.pppoe?.username)
                            frag.pwdEditText.setText(x.pppoe?.password)
                            frag.staticIpLayout.visibility = View.GONE
                            frag.pppoeLayout.visibility = View.VISIBLE
                            frag.setPppoeIpVisible(false)
                            frag.authTypeRes = when (x.pppoe?.authType ?: AuthType.NONE) {
                                AuthType.CHAP -> R.string.chap
                                AuthType.PAP -> R.string.pap
                                AuthType.MSCHAP -> R.string.mschap
                                AuthType.MSCHAP_V2 -> R.string.mschap2
                                else -> R.string.chapPap
                            }
                        }
                        // Only the PPPoE types update the auth label; for the other types it keeps
                        // its earlier text.
                        frag.authTypeText.setText(frag.authTypeRes)
                    }
                    else -> {}
                }
                // An ipType outside the four cases leaves wanTypeRes as it was, and this line
                // shows that value.
                frag.wanTypeText.setText(frag.wanTypeRes)
            }
            // This runs outside the NONE check, so the send button state is recomputed for every
            // page status.
            frag.checkErrorInFiled()
            CommonCalls.onDataLoaded(EventBusHolder.bus)
        }

        // Puts gwFlxDeviceId, fromPage and deviceType into the arguments. The map is cast to
        // Serializable, so a map that isn't Serializable fails here with a ClassCastException.
        fun newInstance(
            gwFlxDeviceId: String, fromPage: PageStatus,
            deviceType: Map<*, *>,
        ): DeviceFirewallSetupFrag {
            val fragment = DeviceFirewallSetupFrag()
            val args = Bundle()
            args.putString("gwFlxDeviceId", gwFlxDeviceId)
            args.putSerializable("fromPage", fromPage)
            args.putSerializable("deviceType", deviceType as Serializable)
            fragment.arguments = args
            return fragment
        }

        // Turns a display label into an enum-style key. The text is uppercased in the default
        // locale, then every '/' becomes '_', or every '-' if there is no '/'. For example,
        // 'chap/pap' gives 'CHAP_PAP' and 'mschap-v2' gives 'MSCHAP_V2'. When both signs are
        // present only '/' is replaced, so 'a/b-c' gives 'A_B-C'.
        fun toEnumKey(value: String): String {
            var key = value.uppercase(Locale.getDefault())
            if (key.contains("/") || key.contains("-")) {
                key = key.replace(if (key.contains("/")) "/" else "-", "_")
            }
            return key
        }
    }

    /**
     * Binds the views, reads the arguments and sets the mode-dependent header and title area.
     * container must be non-null because the context comes from it. Before any data loads, the WAN
     * type defaults to static IP and the auth type to R.string.chapPap.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_firewall_initial_setup, container, false)
        unBinder = ButterKnife.bind(this, root)
        mCtx = container!!.context
        arguments?.let {
            // fromPage must be present, because a missing value makes the cast to the non-null
            // PageStatus throw.
            pageStatus = it.getSerializable("fromPage") as PageStatus
            wifiName = it.getString("wifiName") ?: ""
            if (it.getSerializable("deviceType") != null) {
                deviceTypeMap =
                    it.getSerializable("deviceType") as MutableMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>>
            }
        }
        // Each mode sends its own x-refer-page header with every firewall request. The standalone
        // page uses the current org and site firewall-setup page.
        if (pageStatus != PageStatus.NONE) {
            header = linkedMapOf(
                "x-refer-page" to "/mobile-app/wizard/firewall-setup",
            )
            // Only the two add-device flows hide the Wi-Fi creation step.
            if (
                pageStatus == PageStatus.ADD_DEVICE ||
                pageStatus == PageStatus.HOME_ADD_DEVICE
            ) {
                createWifiStep.visibility = View.GONE
            } else createWifiStep.visibility = View.VISIBLE
        } else {
            header = linkedMapOf(
                "x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/firewall-setup",
            )
            DebugLog.debug(TAG, "header = $header")
            // The standalone page drops the wizard step row, shows the cancel button and centres a
            // larger title.
            stepLayout.visibility = View.GONE
            cancelBtn.visibility = View.VISIBLE
            titleText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        wanTypeRes = R.string.staticIp
        authTypeRes = R.string.chapPap
        return root
    }

    /**
     * Unbinding releases the bound views, so the request callbacks and bus handlers that touch
     * them need the view to still exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    /**
     * Starts the account, port group and interface requests without waiting between them, raising
     * countJob before each one. Three replies must count down before the form is refilled. The
     * order in which replies arrive doesn't matter, because only the count-down that reaches zero
     * runs refreshWanSettings.
     */
    override fun refreshData() {
        if (stopRefreshFlag) return
        countJob++
        val body = JSONObject()
        try {
            // A JSONException here leaves user_info out, and the request is still sent.
            body.put("user_info", PreferenceStore.getUserInfo())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        AccountRequests.AuthRequest(mCtx).run {
            jsonBody = body
            pageName = TAG
            // The reply fills the email field, then counts down countJob.
            listener = DeviceFirewallResponseHandler(this@DeviceFirewallSetupFrag)
            execute()
        }
        countJob++
        SiteApi.PortGroupByPathRequest(mCtx).run {
            this.addHeaders(header)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(response: String) {
                    // A null list from the server becomes an empty list, so refreshWanSettings never
                    // sees null. The lists are stored before the count-down, which may refill the form.
                    try {
                        // A reply without a body object throws JSONException, which is caught. The
                        // lists then keep their earlier values, and the count-down below still
                        // runs.
                        val body = JSONObject(response).getJSONObject("body")
                        // The interface reply (wan_ports) also fills interfaces; kept when absent here.
                        body.optJSONArray("interfaces")?.let {
                            interfaces = Gson().fromJson<List<FirewallInterface>>(it.toString(), object : TypeToken<List<FirewallInterface>>() {}.type) ?: ArrayList()
                        }
                        portGroups = body.optJSONArray("port_groups")?.let {
                            Gson().fromJson<List<FirewallPortGroup>>(it.toString(), object : TypeToken<List<FirewallPortGroup>>() {}.type)
                        } ?: ArrayList()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    countJob--
                    checkCountJob()
                }
            }
            execute()
        }
        countJob++
        SiteApi.InterfaceRequest(mCtx).run {
            this.addHeaders(header)
            pageName = TAG
            // The reply stores config and interfaces, counts down countJob and refills the form
            // once no request is left.
            listener = FirewallInterfaceCallback(this@DeviceFirewallSetupFrag)
            execute()
        }
    }

    // Refills the form once the last pending request has answered.
    fun checkCountJob() {
        // Called by each reply handler. For example, after one refreshData starting from zero, the
        // count goes 3, 2, 1, 0, and only the last reply refills the form.
        if (countJob == 0) refreshWanSettings(this)
    }

    //Check UI & events
    @OnTextChanged(R.id.emailEditText)
    fun onEmailTextChanged(text: CharSequence) {
        // The clear icon shows only when there is text. An empty or malformed address shows the
        // error unless showErrors is off. checkErrorInFiled counts an empty email as an error even
        // when its label is hidden, so send stays disabled until an address is entered.
        emailEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if (text.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
            if (showErrors) {
                emailError.visibility = View.VISIBLE
                emailEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                emailError.visibility = View.GONE
                emailEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            }
        } else {
            emailError.visibility = View.GONE
            emailEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        }
        checkErrorInFiled()
    }

    /**
     * Empty means no VLAN and hides the error. A value equal to the interface's stored VLAN
     * returns early and leaves the error label as it was. Any other value must be 1 to 4094, so 0
     * or 4095 shows the error. This check does not look at showErrors.
     */
    @OnTextChanged(R.id.vlanEditText)
    fun onVlanTextChanged(text: CharSequence) {
        vlanEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if (vlanEditText.text.toString().isNotEmpty()) {
            val vlan = Integer.parseInt(vlanEditText.text.toString())
            if ((selectedInterface != null) && (selectedInterface?.l2Conf != null)) {
                val isSameAsL2vlan = selectedInterface?.l2Conf?.vlan == vlan
                if (isSameAsL2vlan) {
                    checkErrorInFiled()
                    return
                }
            }
            vlanError.visibility = if (vlan in 1..4094) View.GONE else View.VISIBLE
        } else vlanError.visibility = View.GONE
        checkErrorInFiled()
    }

    /**
     * The PPPoE types allow 1280 to 1492 and the other types 1280 to 1500, so 1500 is valid for
     * static IP but an error for PPPoE. Empty text shows the error. With showErrors off, the error
     * is hidden whatever the value.
     */
    @OnTextChanged(R.id.mtuEditText)
    fun onMtuTextChanged(text: CharSequence) {
        mtuEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if (showErrors) {
            if (text.isNotEmpty()) {
                //1280~1500
                if (wanTypeRes == R.string.pppoe || wanTypeRes == R.string.pppoeWithIp) {
                    mtuError.visibility =
                        if (text.toString().toInt() in 1280..1492) View.GONE else View.VISIBLE
                } else mtuError.visibility =
                    if (text.toString().toInt() in 1280..1500) View.GONE else View.VISIBLE
            } else mtuError.visibility = View.VISIBLE
            if (mtuError.visibility == View.VISIBLE)
                mtuEditText.setBackgroundResource(R.drawable.edittext_bg_error)
        } else {
            mtuError.visibility = View.GONE
            mtuEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        }

        checkErrorInFiled()
    }

    /**
     * An unchanged stored username skips the check. The pattern uses find(), so it passes as soon
     * as any run of 1 to 64 listed characters appears in the text. Only empty text, or text with
     * none of those characters, shows the error.
     */
    @OnTextChanged(R.id.userNameEditText)
    fun onUserNameTextChanged(text: CharSequence) {
        userNameEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if ((selectedInterface?.pppoe != null) && (selectedInterface?.pppoe?.username == text.toString())) {
            checkErrorInFiled()
            return
        }
        val reg = "([a-zA-Z0-9-_~`@#\$%^&*()+={}|:\";'<>,.?/\\[\\]\\\\]{1,64})"
        if (Pattern.compile(reg).matcher(text.toString()).find()) {
            userNameError.visibility = View.GONE
            userNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        } else {
            if (showErrors) {
                userNameError.visibility = View.VISIBLE
                userNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                userNameError.visibility = View.GONE
                userNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            }
        }
        checkErrorInFiled()
    }

    /**
     * An unchanged stored password skips the check. Otherwise the password needs 1 to 63
     * characters, each with a code from 33 to 126, which is printable ASCII without the space. 'my
     * pass' fails on the space (32), and a 64-character password fails on length.
     */
    @OnTextChanged(R.id.pwdEditText)
    fun onPwdTextChanged(text: CharSequence) {
        pwdEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if ((selectedInterface?.pppoe != null) && (selectedInterface?.pppoe?.password == text.toString())) {
            checkErrorInFiled()
            return
        }
        if (text.isNotEmpty() && text.length <= 63) {
            var allCharsPass = true
            for (i in text.indices)
                if (text[i].code !in 33..126) {
                    allCharsPass = false
                    break
                }
            if (allCharsPass) {
                pwdError.visibility = View.GONE
                pwdEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            } else {
                if (showErrors) {
                    pwdError.visibility = View.VISIBLE
                    pwdEditText.setBackgroundResource(R.drawable.edittext_bg_error)
                } else {
                    pwdError.visibility = View.GONE
                    pwdEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
                }
            }
        } else {
            if (showErrors) {
                pwdError.visibility = View.VISIBLE
                pwdEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                pwdError.visibility = View.GONE
                pwdEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            }
        }
        checkErrorInFiled()
    }

    /**
     * The PPPoE DNS field may be left empty, which hides its error; anything typed must be a
     * dotted IPv4 address.
     */
    @OnTextChanged(R.id.pppoeDnsEditText)
    fun onPppoeDnsChanged(text: CharSequence) {
        pppoeDnsEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if (text.toString().isEmpty()) {
            pppoeDnsError.visibility = View.GONE
        } else validateField(pppoeDnsError, pppoeDnsEditText)
    }

    /**
     * Unlike DNS and gateway, the PPPoE IP field is validated even when empty, so clearing it
     * shows the error while showErrors is on.
     */
    @OnTextChanged(R.id.pppoeIpEditText)
    fun onPppoeIpChanged(text: CharSequence) {
        pppoeIpEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        validateField(pppoeIpError, pppoeIpEditText)
    }

    /**
     * Same rule as the PPPoE DNS field: empty is allowed, otherwise the text must be IPv4.
     */
    @OnTextChanged(R.id.pppoeGwEditText)
    fun onPppoeGwChanged(text: CharSequence) {
        pppoeGwEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if (text.toString().isEmpty()) {
            pppoeGwError.visibility = View.GONE
        } else validateField(pppoeGwError, pppoeGwEditText)
    }

    /**
     * All four static IP fields are required, because validateField marks an empty field as an
     * error.
     */
    @OnTextChanged(R.id.ipAddressEditText)
    fun onIpAddressChanged(text: CharSequence) {
        ipAddressEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        validateField(ipAddressError, ipAddressEditText)
    }

    @OnTextChanged(R.id.subnetMaskEditText)
    fun onSubnetMaskChanged(text: CharSequence) {
        subnetMaskEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        validateField(subnetMaskError, subnetMaskEditText)
    }

    @OnTextChanged(R.id.dnsServerEditText)
    fun onDnsServerChanged(text: CharSequence) {
        dnsServerEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        validateField(dnsServerError, dnsServerEditText)
    }

    @OnTextChanged(R.id.defaultGwEditText)
    fun onDefaultGwChanged(text: CharSequence) {
        defaultGwEditTextDel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        validateField(defaultGwError, defaultGwEditText)
    }

    /**
     * Each clear icon empties its own field. Clearing fires that field's text listener, which
     * revalidates it and, in most cases, recounts errors.
     */
    @OnClick(
        R.id.userNameEditTextDel, R.id.pwdEditTextDel, R.id.pppoeDnsEditTextDel,
        R.id.pppoeIpEditTextDel, R.id.pppoeGwEditTextDel, R.id.vlanEditTextDel,
        R.id.mtuEditTextDel, R.id.ipAddressEditTextDel, R.id.subnetMaskEditTextDel,
        R.id.dnsServerEditTextDel, R.id.defaultGwEditTextDel, R.id.emailEditTextDel
    )
    fun clearEditText(view: View) {
        when (view.id) {
            R.id.userNameEditTextDel -> userNameEditText.text.clear()
            R.id.pwdEditTextDel -> pwdEditText.text.clear()
            R.id.pppoeDnsEditTextDel -> pppoeDnsEditText.text.clear()
            R.id.pppoeIpEditTextDel -> pppoeIpEditText.text.clear()
            R.id.pppoeGwEditTextDel -> pppoeGwEditText.text.clear()
            R.id.vlanEditTextDel -> vlanEditText.text.clear()
            R.id.mtuEditTextDel -> mtuEditText.text.clear()
            R.id.ipAddressEditTextDel -> ipAddressEditText.text.clear()
            R.id.subnetMaskEditTextDel -> subnetMaskEditText.text.clear()
            R.id.dnsServerEditTextDel -> dnsServerEditText.text.clear()
            R.id.defaultGwEditTextDel -> defaultGwEditText.text.clear()
            R.id.emailEditTextDel -> emailEditText.text.clear()
        }
    }

    fun validateField(view: TextView, text: EditText) {
        val pattern = "^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\$"
        if (text.text.isNotEmpty() && Pattern.compile(pattern).matcher(text.text.toString()).find()) {
            view.visibility = View.GONE
            text.setBackgroundResource(R.drawable.edittext_bg_selector)
        } else {
            if (showErrors) {
                view.visibility = View.VISIBLE
                text.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                view.visibility = View.GONE
                text.setBackgroundResource(R.drawable.edittext_bg_selector)
            }
        }
        checkErrorInFiled()
    }

    //Check errors
    fun checkErrorInFiled() {
        // Counts visible error labels and empty required fields of the visible panel, and enables
        // send only at zero. Each when adds at most one, for its first true branch. That is enough
        // because only zero versus nonzero matters. A hidden panel adds nothing, so with DHCP only
        // VLAN, email and MTU are counted.
        var errorCount = 0
        if (vlanError.visibility == View.VISIBLE) ++errorCount
        if (emailEditText.text.isEmpty()) ++errorCount else {
            if (emailError.visibility == View.VISIBLE) ++errorCount
        }
        if (mtuError.visibility == View.VISIBLE) ++errorCount
        //Account
        if (staticIpLayout.visibility == View.VISIBLE) {
            when {
                ipAddressError.visibility == View.VISIBLE -> ++errorCount
                subnetMaskError.visibility == View.VISIBLE -> ++errorCount
                dnsServerError.visibility == View.VISIBLE -> ++errorCount
                defaultGwError.visibility == View.VISIBLE -> ++errorCount
            }
            when {
                ipAddressEditText.text.isEmpty() -> ++errorCount
                subnetMaskEditText.text.isEmpty() -> ++errorCount
                dnsServerEditText.text.isEmpty() -> ++errorCount
                defaultGwEditText.text.isEmpty() -> ++errorCount
            }
        } else if (pppoeLayout.visibility == View.VISIBLE) {
            when {
                userNameError.visibility == View.VISIBLE -> ++errorCount
                pwdError.visibility == View.VISIBLE -> ++errorCount
            }
            when {
                userNameEditText.text.isEmpty() -> ++errorCount
                pwdEditText.text.isEmpty() -> ++errorCount
            }
            // Of the PPPoE IP fields, only an empty IP address is counted here. Otherwise only
            // visible error labels count.
            if (wanTypeRes == R.string.pppoeWithIp) {
                when {
                    pppoeIpEditText.text.isEmpty() -> ++errorCount
                    pppoeIpError.visibility == View.VISIBLE -> ++errorCount
                    pppoeGwError.visibility == View.VISIBLE -> ++errorCount
                    pppoeDnsError.visibility == View.VISIBLE -> ++errorCount
                }
            }
        }
        DebugLog.debug(TAG, "checkErrorInFiled")
        sendBtn.isEnabled = errorCount <= 0
    }

    /**
     * Turns showErrors off while emptying, so each field's listener hides its error instead of
     * flagging the empty field. It then disables send, since the listeners' recounts may have
     * enabled it, and turns showErrors back on.
     */
    fun clearEditTexts(editTexts: List<EditText>) {
        showErrors = false
        for (i in editTexts.indices) editTexts[i].setText("")
        sendBtn.isEnabled = false
        showErrors = true
    }

    /**
     * Shows or hides the PPPoE static IP, gateway and DNS fields with their labels; their error
     * labels are left as they are. checkErrorInFiled counts those errors only for PPPoE with
     * static IP.
     */
    fun setPppoeIpVisible(isVisible: Boolean) {
        pppoeIpLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        pppoeIpEditText.visibility = if (isVisible) View.VISIBLE else View.GONE
        pppoeGwLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        pppoeGwEditText.visibility = if (isVisible) View.VISIBLE else View.GONE
        pppoeDnsLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        pppoeDnsEditText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Popup
    @Subscribe
    fun changeWanType(event: WanTypeChangedEvent) {
        // Choosing a different type empties all WAN fields, so values never carry over between
        // types; picking the same type keeps them. The MTU is then reset to the type's default:
        // 1500 for static IP and DHCP, 1492 for the PPPoE types. That setText runs the MTU
        // listener, which recounts errors with the new panel already shown.
        if (wanTypeRes != event.value) {
            clearEditTexts(staticIPList)
            clearEditTexts(pppoeList)
            clearEditTexts(pppoeIpList)
        }
        // wanTypeRes changes only after the clearing, so the listeners fired by the clearing still
        // see the old type.
        wanTypeRes = event.value
        wanTypeText.setText(wanTypeRes)
        when (wanTypeRes) {
            R.string.staticIp -> {
                staticIpLayout.visibility = View.VISIBLE
                pppoeLayout.visibility = View.GONE
                mtuEditText.setText("1500")
            }
            R.string.pppoe -> {
                staticIpLayout.visibility = View.GONE
                pppoeLayout.visibility = View.VISIBLE
                setPppoeIpVisible(false)
                authTypeText.setText(R.string.chapPap)
                mtuEditText.setText("1492")
            }
            R.string.pppoeWithIp -> {
                staticIpLayout.visibility = View.GONE
                pppoeLayout.visibility = View.VISIBLE
                setPppoeIpVisible(true)
                authTypeText.setText(R.string.chapPap)
                mtuEditText.setText("1492")
            }
            R.string.dhcp -> {
                staticIpLayout.visibility = View.GONE
                pppoeLayout.visibility = View.GONE
                mtuEditText.setText("1500")
                checkErrorInFiled()
                return
            }
        }
    }

    @Subscribe
    fun changeAuthType(event: AuthTypeChangedEvent) {
        // Updates the stored choice and its label. The send path builds authentication_type from
        // the label text, not from authTypeRes.
        authTypeRes = event.value
        authTypeText.setText(authTypeRes)
    }

    /**
     * Handles the WAN type and auth pickers, cancel and send. The pickers open with the current
     * choice, and changeWanType and changeAuthType take the events that carry a new choice.
     */
    @OnClick(R.id.wanTypeText, R.id.authenticationTypeText, R.id.cancelBtn, R.id.sendBtn)
    fun showMenuDlg(view: View) {
        when (view.id) {
            R.id.wanTypeText -> FirewallWanTypeDlg(mCtx, wanTypeRes).show()
            R.id.authenticationTypeText -> FirewallAuthenticationDlg(mCtx, authTypeRes).show()
            R.id.cancelBtn -> activity?.onBackPressed()
            R.id.sendBtn -> {
                BusCalls.onSendStart(EventBusHolder.bus)
                try {
                    val config = this.config
                    // Nothing is sent until the WAN settings have been loaded
                    if (config == null || selectedIndex == -1) return
                    // wan_ports[selectedIndex] must hold l2_conf, l3_conf and pppoe objects. A
                    // missing one throws, and the catch below posts DismissLoadingEvent and sends
                    // nothing. These objects belong to config, so the puts below change the stored
                    // config itself.
                    val l2 = config.optJSONArray("wan_ports")
                        .optJSONObject(selectedIndex)
                        .getJSONObject("l2_conf")
                    val l3 = config.optJSONArray("wan_ports")
                        .optJSONObject(selectedIndex)
                        .getJSONObject("l3_conf")
                    val pppoe = config.optJSONArray("wan_ports")
                        .optJSONObject(selectedIndex)
                        .getJSONObject("pppoe")
                    // An empty VLAN is sent as JSON null. An empty or non-numeric MTU makes toInt
                    // throw, which the catch turns into no request.
                    val isVlanEmpty = vlanEditText.text.toString().isEmpty()
                    if (isVlanEmpty) l2.put("vlan", JSONObject.NULL)
                    else l2.put("vlan", vlanEditText.text.toString().toInt())
                    config.optJSONArray("wan_ports").optJSONObject(selectedIndex)
                        .put("mtu_size", mtuEditText.text.toString().toInt())
                    // Only the keys of the chosen type are written. Keys already in l3_conf and
                    // pppoe from the loaded config stay as they were, so DHCP changes only
                    // ip_type.
                    when (wanTypeRes) {
                        R.string.dhcp -> {
                            l3.put("ip_type", "DHCP")
                        }
                        R.string.staticIp -> {
                            l3.put("ip_type", "STATIC")
                            l3.put("ipv4_address", ipAddressEditText.text.toString())
                            l3.put("ipv4_subnet_mask", subnetMaskEditText.text.toString())
                            l3.put("gateway", defaultGwEditText.text.toString())
                            val dnsJsonArray = JSONArray()
                            dnsJsonArray.put(dnsServerEditText.text.toString())
                            l3.put("dns_servers", dnsJsonArray)
                        }
                        R.string.pppoe -> {
                            l3.put("ip_type", "PPPOE")
                            pppoe.put("username", userNameEditText.text.toString())
                            pppoe.put("password", pwdEditText.text.toString())
                            // authentication_type comes from the shown label through toEnumKey, so
                            // it follows the label text of the current string resources.
                            pppoe.put("authentication_type", toEnumKey(authTypeText.text.toString()))
                        }
                        R.string.pppoeWithIp -> {
                            l3.put("ip_type", "PPPOE_WITH_STATIC_IP")
                            pppoe.put("username", userNameEditText.text.toString())
                            pppoe.put("password", pwdEditText.text.toString())
                            pppoe.put("authentication_type", toEnumKey(authTypeText.text.toString()))
                            l3.put("ipv4_address", pppoeIpEditText.text.toString())
                            // For PPPoE with static IP, an empty gateway is sent as JSON null and
                            // an empty DNS as an empty array. checkErrorInFiled already requires
                            // the IP address.
                            l3.put("gateway", if (pppoeGwEditText.text.isNullOrEmpty()) JSONObject.NULL else pppoeGwEditText.text.toString())
                            val dnsJsonArray = JSONArray()
                            if (!pppoeDnsEditText.text.isNullOrEmpty())
                                dnsJsonArray.put(pppoeDnsEditText.text.toString())
                            l3.put("dns_servers", dnsJsonArray)
                        }
                    }
                    DebugLog.info(TAG, "send")
                } catch (e: Exception) {
                    e.printStackTrace()
                    EventBusHolder.bus.post(DismissLoadingEvent())
                    return
                }
                // Reached only when the block above finished without returning, so config is
                // non-null here.
                SiteApi.UpdateInterfaceRequest(mCtx).run {
                    this.addHeaders(header)
                    pageName = TAG
                    jsonBody = config!!
                    listener = object : BaseRequest.ErrorListener() { override fun onSuccess(response: String) {
                        // After a successful update, navigation depends on the entry point. The
                        // standalone page closes its mail dialog, the org-creating flows go to the firmware
                        // upgrade step, and the other wizards go to the Wi-Fi name page.
                        stopRefreshFlag = true
                        when (pageStatus) {
                            PageStatus.NONE -> EventBusHolder.bus.post(CloseMailDlgEvent())
                            PageStatus.CREATE_FIRST_ORG_SITE, PageStatus.CLICK_CREATE_ORG -> {
                                val target = WizardFwUpgradeFrag.newInstance(pageStatus, deviceTypeMap)
                                EventBusHolder.bus.post(FragmentEvent(target, false))
                            }
                            else -> {
                                val target = DeviceListWifiNameFrag.newInstance(wifiName, header, TAG, "")
                                EventBusHolder.bus.post(FragmentEvent(target, false))
                            }
                        }
                    } }
                    execute()
                }
            }
        }
    }

    /**
     * Handles CloseMailDlgEvent, which the standalone send path posts. It posts MailDlgClosedEvent
     * and then WifiNamePageEvent with wifiName, header and TAG, in that order.
     */
    @Subscribe
    fun closeMailDlg(event: CloseMailDlgEvent) {
        val bus = EventBusHolder.bus
        bus.post(MailDlgClosedEvent())
        bus.post(WifiNamePageEvent(wifiName, header, TAG))
    }

    /**
     * The standalone page goes back. Every wizard flow moves on to the firmware upgrade step with
     * the same deviceTypeMap, as the org-creating flows do after a send.
     */
    @Subscribe
    fun closePage(event: ClosePageEvent) {
        when(pageStatus) {
            PageStatus.NONE -> {
                activity?.onBackPressed()
            }
            else -> {
                val target = WizardFwUpgradeFrag.newInstance(pageStatus, deviceTypeMap)
                EventBusHolder.bus.post(FragmentEvent(target, false))
            }
        }
    }
}
