/*
 * Shows the last page of the setup wizard: the Wi-Fi name and password, the organization and site
 * name, and how many devices of each type were added. create packs its inputs into the arguments
 * Bundle, and onCreateView unpacks them after binding the views and taking the Context from the
 * container. Bus subscribers fill in orgName, siteName, showLicenseDlg and canWriteLicenses as
 * their events arrive, and refreshData draws everything from these fields. goHome either opens the
 * license dialog or posts two bus events, and the three share icons copy, share or show the
 * password as a QR code.
 */
package com.telvetor.nebula

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.OrganizationGroup
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.ToggleState
import app.nebula.callbacks.VisibilityHolder
import text.StringUtils
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.telvetor.nebula.dialog.InsufficientLicensesDlg
import com.telvetor.nebula.dialog.WiFiQRCodeDlg
import com.telvetor.nebula.model.AddDeviceInfo
import com.telvetor.nebula.model.WizardDeviceInfo
import java.io.Serializable
import com.squareup.otto.Subscribe

class WizardSummaryFrag : BaseEventFragment() {
    companion object FragmentFactory {
        fun create(
            fromPage: WizardCreateOrgSiteFrag.PageStatus,
            wifiName: String?,
            wifiPwd: String?,
            deviceType: MutableMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>>
        ): WizardSummaryFrag {
            // The Bundle keys used here must match the ones onCreateView reads back, and the
            // device map must be Serializable at run time, because otherwise the cast throws.
            val fragment = WizardSummaryFrag()
            val bundle = Bundle()
            bundle.putSerializable("fromPage", fromPage)
            bundle.putString("wifiName", wifiName)
            bundle.putString("wifiPwd", wifiPwd)
            bundle.putSerializable("deviceType", deviceType as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.titleText) lateinit var titleText: TextView
    @BindView(R.id.wifiNameIcon) lateinit var wifiNameIcon: ImageView
    @BindView(R.id.wifiNameLabelText) lateinit var wifiNameLabelText: TextView
    @BindView(R.id.wifiNameText) lateinit var wifiNameText: TextView
    @BindView(R.id.wifiPwdIcon) lateinit var wifiPwdIcon: ImageView
    @BindView(R.id.wifiPwdLabelText) lateinit var wifiPwdLabelText: TextView
    @BindView(R.id.wifiPwdText) lateinit var wifiPwdText: TextView
    @BindView(R.id.sharePwdLayout) lateinit var sharePwdLayout: LinearLayout
    @BindView(R.id.siteNameLabelText) lateinit var siteNameLabelText: TextView
    @BindView(R.id.siteNameText) lateinit var siteNameText: TextView

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    lateinit var unBinder: Unbinder

    private var wifiName: String? = null
    private var wifiPwd: String? = null
    /**
     * Both names stay empty until getOrgList and getSiteList find a match, so the combined label
     * reads "/" until then.
     */
    private var orgName = ""
    private var siteName = ""
    private var pageStatus: WizardCreateOrgSiteFrag.PageStatus = WizardCreateOrgSiteFrag.PageStatus.NONE
    private var deviceMap: MutableMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>> = mutableMapOf()
    /**
     * Set by each VisibilityHolder event, and read only by goHome to choose between the license
     * dialog and the bus events.
     */
    private var showLicenseDlg = false
    /**
     * Passed to InsufficientLicensesDlg, and stays false unless a PrivilegesEvent grants write
     * access.
     */
    private var canWriteLicenses = false

    @BindView(R.id.totalDeviceText) lateinit var totalDeviceText: TextView
    @BindView(R.id.preDeviceTypeText) lateinit var preDeviceTypeText: TextView

    @BindView(R.id.msgText) lateinit var msgText: TextView
    /**
     * Taken from the container in onCreateView, so refreshData and the click handlers need
     * onCreateView to have run first.
     */
    private lateinit var mCtx: Context

    @Subscribe
    fun checkIfShowLicenseDlg(licenseDlgState: VisibilityHolder) {
        showLicenseDlg = licenseDlgState.visible
    }

    override fun refreshData() {
        wifiNameText.text = wifiName ?: ""
        // A null or empty password shows the noPwd placeholder in the grey colour instead of the
        // value.
        if (wifiPwd.isNullOrEmpty()) {
            wifiPwdText.setText(R.string.noPwd)
            wifiPwdText.setTextColor(mCtx.getColor(R.color.colorAA))
        } else {
            wifiPwdText.text = wifiPwd
            wifiPwdText.setTextColor(mCtx.getColor(R.color.color1a))
        }
        if (pageStatus == WizardCreateOrgSiteFrag.PageStatus.CREATE_FIRST_ORG_SITE) {
            titleText.setText(R.string.wizardSkipDeviceTitle)
        }
        // If both values are null, the whole Wi-Fi block is hidden. If only the password is
        // missing or empty, just the share row is hidden. For example, name "Lab" with password ""
        // keeps the name, shows the placeholder and hides the share row.
        if (wifiName == null && wifiPwd == null) {
            wifiNameIcon.visibility = View.GONE
            wifiNameLabelText.visibility = View.GONE
            wifiNameText.visibility = View.GONE
            wifiPwdIcon.visibility = View.GONE
            wifiPwdLabelText.visibility = View.GONE
            wifiPwdText.visibility = View.GONE
            sharePwdLayout.visibility = View.GONE
        } else if (wifiPwd.isNullOrEmpty()) {
            sharePwdLayout.visibility = View.GONE
        }

        // In the first organization and site flow only the site name is shown, and otherwise it is
        // "org/site", such as "Main/HQ".
        if (pageStatus == WizardCreateOrgSiteFrag.PageStatus.CREATE_FIRST_ORG_SITE) {
            siteNameLabelText.setText(R.string.siteName)
            siteNameText.text = siteName
        } else {
            siteNameLabelText.setText(R.string.orgSiteName)
            siteNameText.text = "$orgName/$siteName"
        }

        // A device type with no list counts as 0.
        val apNum = deviceMap[AddDeviceInfo.DeviceType.AP]?.size
            ?: 0
        val swNum = deviceMap[AddDeviceInfo.DeviceType.SWITCH]?.size
            ?: 0
        val gwNum = deviceMap[AddDeviceInfo.DeviceType.GATEWAY]?.size
            ?: 0
        val routerNum = deviceMap[AddDeviceInfo.DeviceType.ROUTER]?.size
            ?: 0
        val scrNum = deviceMap[AddDeviceInfo.DeviceType.SCR]?.size
            ?: 0
        val accsNum = deviceMap[AddDeviceInfo.DeviceType.ACCS]?.size
            ?: 0
        var totalDevice = 0
        // Adds up every key in the map, including types other than the six counted above, so the
        // total can be larger than the sum of the shown counts.
        for (type in deviceMap.keys) {
            totalDevice += (deviceMap[type]?.size ?: 0)
        }

        totalDeviceText.text = mCtx.getString(R.string.totalDevicesRegistered, totalDevice)
        // The argument order must follow the placeholders in preDeviceTypeCount, and gateway and
        // SCR counts share one slot. For example, 2 gateways and 1 SCR show as 3.
        preDeviceTypeText.text = mCtx.getString(
            R.string.preDeviceTypeCount,
            routerNum,
            gwNum + scrNum,
            swNum,
            apNum,
            accsNum
        )

        // The message is replaced only when no devices were added, and otherwise the layout's own
        // text stays.
        if (totalDevice == 0) {
            msgText.setText(R.string.wizardSkipDeviceMsg)
        }
        StringUtils.notifyBus(EventBusHolder.bus)
    }

    @Subscribe
    fun getPrivileges(priv: PrivilegesEvent) {
        // A null or empty privilege list leaves canWriteLicenses at its earlier value.
        priv.privileges?.let { privileges ->
            if (privileges.isNotEmpty()) {
                // Built from the stored org id. For example, id 42 gives
                // "/mobile-app/42/licenses-and-inventory", and write access to that path is
                // checked.
                val requestUrl =
                    "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory"
                canWriteLicenses = PrivilegeUtils.hasPrivilege(
                    privileges,
                    requestUrl,
                    PrivilegeUtils.PrivilegeType.WRITE
                )
            }
        }
    }

    @Subscribe
    fun getOrgList(listHolder: OrganizationGroup) {
        listHolder.organizations?.let { orgList ->
            for (i in orgList.indices) {
                // The first organization whose id matches the stored one wins. If none matches,
                // orgName keeps its earlier value.
                if (orgList[i].organizationId.equals(PreferenceStore.getOrgId())) {
                    orgName = orgList[i].orgName ?: ""
                    break
                }
            }
        }
    }

    @Subscribe
    fun getSiteList(listHolder: SiteListHolder) {
        listHolder.sites?.let { siteList ->
            for (i in siteList.indices) {
                if (siteList[i].siteId.equals(PreferenceStore.getSiteId())) {
                    siteName = siteList[i].siteName ?: ""
                    break
                }
            }
        }
        // Redraws the site label at once, because the site list can arrive after refreshData. The
        // org part uses whatever orgName holds at this moment, so an org list that arrives later
        // shows only after the next refreshData.
        if (pageStatus == WizardCreateOrgSiteFrag.PageStatus.CREATE_FIRST_ORG_SITE) {
            siteNameLabelText.setText(R.string.siteName)
            siteNameText.text = siteName
        } else {
            siteNameLabelText.setText(R.string.orgSiteName)
            siteNameText.text = "$orgName/$siteName"
        }
    }

    @OnClick
    fun goHome() {
        // showLicenseDlg comes from the latest VisibilityHolder event. Without one, the two bus
        // events are posted.
        if (showLicenseDlg) {
            val licenseDlg = InsufficientLicensesDlg(
                mCtx,
                pageStatus,
                canWriteLicenses
            )
            licenseDlg.show()
        } else {
            EventBusHolder.bus.post(DialogShownEvent())
            // The second constructor argument keeps its default value
            EventBusHolder.bus.post(ToggleState(true, false, true))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wizard_summary, container, false)
        unBinder = ButterKnife.bind(this, view)
        // Needs a non-null container, since mCtx comes from it.
        mCtx = container!!.context
        if (arguments != null) {
            // The fromPage entry must be present and be a PageStatus, or the cast throws.
            pageStatus = requireArguments().getSerializable("fromPage") as WizardCreateOrgSiteFrag.PageStatus
            wifiName = arguments!!.getString("wifiName")
            wifiPwd = arguments!!.getString("wifiPwd")
            // Without a device map, deviceMap stays the empty default, so every count and the
            // total show 0.
            if (arguments!!.getSerializable("deviceType") != null) {
                deviceMap = arguments!!.getSerializable("deviceType") as MutableMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>>
            }
            DebugLog.info(TAG, "deviceType= $deviceMap")
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the bound views, so nothing may touch them after this call.
        unBinder.unbind()
    }

    @OnClick(R.id.qrCodeImg, R.id.copyImg, R.id.shareImg)
    fun shareWifiPwd(view: View) {
        when (view.id) {
            R.id.shareImg -> {
                // Builds a plain-text invitation from the Wi-Fi name and password, and sends it
                // through the system share chooser.
                val shareText = "Hi, you're invited to connect to WiFi:\n" +
                        wifiName +
                        "\n\nThe password is:\n" +
                        wifiPwd +
                        "\n\n- Powered by Example Cloud\n"
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                sendIntent.type = "text/plain"
                // A null chooser title lets the system use its default title.
                startActivity(Intent.createChooser(sendIntent, null))
            }
            R.id.qrCodeImg -> {
                // Null name or password are passed to the QR dialog as empty strings.
                val qrDialog = WiFiQRCodeDlg(
                    mCtx,
                    wifiName ?: "",
                    wifiPwd ?: ""
                )
                qrDialog.show()
            }
            R.id.copyImg -> {
                val clipboard = mCtx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the password to the clipboard with the label "wifiPwd", then posts a
                // message that the password was copied, tagged with this fragment's TAG.
                val clipData = ClipData.newPlainText("wifiPwd", wifiPwd)
                clipboard.setPrimaryClip(clipData)
                EventBusHolder.bus.post(RequestMessage(getString(R.string.pwdCopied), TAG))
            }
        }
    }

}
