/*
 * Drives a form fragment that either adds a new administrator or edits an existing one, depending
 * on whether an Administrator arrives in the arguments. onCreateView reads the arguments and
 * builds the request header, and refreshData then fills the views from that admin. Text watchers,
 * click handlers and Otto bus events from the activation and permission dialogs update the shared
 * state (activated, permissionChange, adminNameInvalid). Each of these paths ends in
 * updateAddButtonState, which enables the button only when hasPendingChange reports a difference
 * and both fields pass checks. Pressing the button sends one JSON object, wrapped in an array, to
 * the edit or add API; onRequestError routes any failure back onto the matching field.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.api.OrganizationApi
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import app.nebula.callbacks.AdminsAddRequestHandler
import app.nebula.callbacks.AdminsAddResponseHandler
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.EnabledHolder
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.PermissionHolder
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.ToggleHolder
import com.google.gson.Gson
import com.telvetor.nebula.dialog.AccessPermissionDlg
import com.telvetor.nebula.dialog.ActivateDlg
import com.telvetor.nebula.dialog.ChangePermissionConfirmDlg
import com.telvetor.nebula.dialog.DiscardChangeDlg
import com.telvetor.nebula.model.Administrator
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.Site
import com.squareup.otto.Subscribe
import helpers.LoadingHelper
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import http.RequestHelper
import app.util.DebugLog
import app.util.PreferenceStore

/**
 * In edit mode the email is locked and the admin's stored values serve as the baseline for change
 * detection; in add mode every field starts editable.
 */
class AdminsAddFrag : BaseEventFragment() {
    lateinit var unBinder: Unbinder
    lateinit var mCtx: Context
    /**
     * Null means add mode; set once from the "adminsInfo" argument in onCreateView.
     */
    var admin: Administrator? = null
    /**
     * Activation state that will be sent; starts from the admin's value in edit mode and is
     * replaced by each EnabledHolder event.
     */
    var activated: Boolean = false

    /**
     * Set by the name watcher when the field is empty and by onRequestError for a name-related
     * server error; it keeps the add button disabled.
     */
    var adminNameInvalid: Boolean = false
    /**
     * Built in onCreateView and attached to every add or edit request.
     */
    lateinit var header: LinkedHashMap<String, String>

    @BindView(R.id.adminTitle) internal lateinit var adminTitle: TextView
    @BindView(R.id.activateText) internal lateinit var activateText: TextView
    @BindView(R.id.activateLimitMsg) internal lateinit var activateLimitMsg: TextView
    @BindView(R.id.permissionText) internal lateinit var permissionText: TextView
    @BindView(R.id.changePrivilegeMsg) internal lateinit var changePrivilegeMsg: TextView
    @BindView(R.id.addBtn) internal lateinit var addBtn: Button

    @BindView(R.id.adminNameError) internal lateinit var adminNameError: TextView
    @BindView(R.id.adminNameEditText) internal lateinit var adminNameEditText: EditText
    @BindView(R.id.adminNameEditTextDel) internal lateinit var adminNameEditTextDel: ImageView

    @BindView(R.id.emailError) internal lateinit var emailError: TextView
    @BindView(R.id.emailEditText) internal lateinit var emailEditText: EditText
    @BindView(R.id.emailEditTextDel) internal lateinit var emailEditTextDel: ImageView

    /**
     * From the "isShowMaxLimit" argument; when true, activation stays disabled and the limit
     * message shows, except for the one hardcoded email address.
     */
    var showMaxLimit = false

    /**
     * Org-level access that will be sent; NO_CHANGE means the admin's existing org access and site
     * and tag grants are resent unchanged.
     */
    var permissionChange: PermissionChange = PermissionChange.RW
    /**
     * Text of the admin's mixed or site-level privileges; it stays empty unless refreshData set
     * NO_CHANGE, so a non-empty value doubles as the flag for site-level grants that an org-wide
     * choice would replace.
     */
    private var permissionSummary: String = ""

    enum class PermissionChange {
        RW, RO, NO_CHANGE
    }

    /**
     * Bus handler that leaves the screen when a ToggleHolder arrives with enabled true; it is
     * ignored while the base fragment reports paused.
     */
    @Subscribe
    fun discardChange(data: ToggleHolder) {
        if (paused) return
        if (data.enabled) {
            activity?.onBackPressed()
        }
    }

    /**
     * Calls setActivateEnabled first so the owner rule and the hardcoded-address rule below can
     * override it. In edit mode the email field is disabled before setText, so the email watcher
     * that setText triggers sees a disabled field and keeps the delete icon hidden.
     */
    override fun refreshData() {
        setActivateEnabled(showMaxLimit.not())
        if (admin != null) {
            adminTitle.setText(R.string.editAdmin)
            addBtn.setText(R.string.save)

            emailEditText.isEnabled = false
            emailEditText.alpha = 0.3f
            emailEditTextDel.visibility = View.GONE

            // Owners and the current user cannot change their own permission, so the permission
            // row is greyed and disabled.
            if (admin?.isOwner == true) {
                permissionText.isEnabled = false
                permissionText.alpha = 0.3f
            } else if (admin?.isCurrentUser == true) {
                permissionText.isEnabled = false
                permissionText.alpha = 0.3f
            }

            if (admin?.isOwner == true) {
                activateText.isEnabled = false
                activateText.alpha = 0.3f
            } else if (admin?.email == "service.desk@vendor.example") {
                // Activate field of CSO has to be enabled
                activateText.isEnabled = true
                activateText.alpha = 1f
                activateLimitMsg.visibility = View.GONE
            }

            adminNameEditText.setText(admin?.name)
            emailEditText.setText(admin?.email)
            activateText.text = getString(if (admin?.isActivated == true) R.string.yes else R.string.no)
            activated = admin?.isActivated ?: false

            // Picks both the summary text and the starting permissionChange. RW gives the full org
            // label; RO without site or tag grants gives the read-only label; RO with grants, or
            // any other access, gives NO_CHANGE with the site summary, for example the org read
            // label followed by the summary.
            val summary = if (admin?.orgPrivilege?.access == Organization.Privileges.RW) {
                permissionChange = PermissionChange.RW
                getString(R.string.org) + " (" + getString(R.string.full) + ")"
            } else if (admin?.orgPrivilege?.access == Organization.Privileges.RO) {
                val sitePrivileges = admin?.sitePrivileges
                val siteTagPrivileges = admin?.siteTagPrivileges
                if (sitePrivileges.isNullOrEmpty() && siteTagPrivileges.isNullOrEmpty()) {
                    permissionChange = PermissionChange.RO
                    getString(R.string.org) + " (" + getString(R.string.read) + ")"
                } else {
                    permissionChange = PermissionChange.NO_CHANGE
                    permissionSummary = getString(R.string.org) +
                        " (" + getString(R.string.read) + "), " +
                        buildSitePrivilegeSummary()
                    permissionSummary
                }
            } else {
                permissionChange = PermissionChange.NO_CHANGE
                permissionSummary = buildSitePrivilegeSummary()
                permissionSummary
            }

            permissionText.text = summary
            // Runs after the fields are filled so the button reflects the loaded baseline, which
            // is disabled when nothing differs yet.
            updateAddButtonState()
        } else {
            adminTitle.setText(R.string.addAdmin)
            addBtn.setText(R.string.add)
            // Matches the RW default of permissionChange.
            val defaultPermission = getString(R.string.org) + " (" + getString(R.string.full) + ")"
            permissionText.text = defaultPermission
        }

        // Hides the loading indicator in both modes once the form is filled.
        LoadingHelper.hideLoading(EventBusHolder.bus)
    }

    /**
     * Greys the activation row and shows the limit message when disabled; the two states are exact
     * opposites.
     */
    private fun setActivateEnabled(enabled: Boolean) {
        if (enabled) {
            activateText.isEnabled = true
            activateText.alpha = 1f
            activateLimitMsg.visibility = View.GONE
        } else {
            activateText.isEnabled = false
            activateText.alpha = 0.3f
            activateLimitMsg.visibility = View.VISIBLE
        }
    }

    /**
     * Bus handler for the activation dialog's result; a change here can make hasPendingChange
     * true.
     */
    @Subscribe
    fun getSelectedActivate(event: EnabledHolder) {
        activated = event.enabled
        activateText.setText(if (activated) R.string.yes else R.string.no)
        updateAddButtonState()
    }

    /**
     * Bus handler for the permission dialog. Picking RW or RO while the admin holds site-level
     * grants shows a message naming the new level; NO_CHANGE restores the stored summary and hides
     * that message.
     */
    @Subscribe
    fun getSelectedPermission(event: PermissionHolder) {
        when (event.permission) {
            PermissionChange.RW -> {
                permissionChange = PermissionChange.RW
                val summary = getString(R.string.org) + " (" + getString(R.string.full) + ")"
                permissionText.text = summary
                if (permissionSummary.isNotEmpty()) {
                    changePrivilegeMsg.visibility = View.VISIBLE
                    changePrivilegeMsg.text = getString(R.string.changePrivilegeMsg, getString(R.string.full))
                }
            }
            PermissionChange.RO -> {
                permissionChange = PermissionChange.RO
                val summary = getString(R.string.org)+ " (" + getString(R.string.read) + ")"
                permissionText.text = summary
                if (permissionSummary.isNotEmpty()) {
                    changePrivilegeMsg.visibility = View.VISIBLE
                    changePrivilegeMsg.text = getString(R.string.changePrivilegeMsg, getString(R.string.read))
                }
            }
            else -> {
                permissionChange = PermissionChange.NO_CHANGE
                permissionText.text = permissionSummary
                if (permissionSummary.isNotEmpty()) changePrivilegeMsg.visibility = View.GONE
            }
        }
        updateAddButtonState()
    }

    /**
     * Enabled only when hasPendingChange is true, no email error is visible, the name is not
     * flagged invalid and neither field is empty; any failing condition greys the button.
     */
    fun updateAddButtonState() {
        if (hasPendingChange() &&
            emailError.visibility != View.VISIBLE &&
            !adminNameInvalid &&
            adminNameEditText.text.isNotEmpty() &&
            emailEditText.text.isNotEmpty()
        ) {
            addBtn.isEnabled = true
            addBtn.alpha = 1f
        } else {
            addBtn.isEnabled = false
            addBtn.alpha = 0.3f
        }
    }

    /**
     * Shows the delete icon for non-empty text, and an empty name marks the field invalid with the
     * error background but leaves the error text hidden; that text is shown only by
     * onRequestError.
     */
    @OnTextChanged(R.id.adminNameEditText)
    fun onChangeAdminName(text: CharSequence) {
        if (text.isNotEmpty()) {
            adminNameEditTextDel.visibility = View.VISIBLE
        } else {
            adminNameEditTextDel.visibility = View.GONE
        }

        if (text.toString().isEmpty()) {
            adminNameInvalid = true
            adminNameError.visibility = View.GONE
            adminNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
        } else {
            adminNameInvalid = false
            adminNameError.visibility = View.GONE
            adminNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
        }

        updateAddButtonState()
    }

    /**
     * The delete icon also depends on isEnabled so it stays hidden for the locked email in edit
     * mode.
     */
    @OnTextChanged(R.id.emailEditText)
    fun onChangeEmail(text: CharSequence) {
        if (text.isNotEmpty() && emailEditText.isEnabled) {
            emailEditTextDel.visibility = View.VISIBLE
        } else {
            emailEditTextDel.visibility = View.GONE
        }

        // Only add mode validates. An empty value or one rejected by Patterns.EMAIL_ADDRESS shows
        // the invalid-email error, and that visible error keeps the add button disabled.
        if (admin == null) {
            if (text.toString().isEmpty()) {
                emailError.setText(R.string.INVALID_EMAIL)
                emailError.visibility = View.VISIBLE
                emailEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else if (text.toString().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches().not()) {
                emailError.setText(R.string.INVALID_EMAIL)
                emailError.visibility = View.VISIBLE
                emailEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                emailError.visibility = View.GONE
                emailEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
                // allow activate
                setActivateEnabled(text.toString() == "service.desk@vendor.example" || showMaxLimit.not())
                updateAddButtonState()
                return
            }
        } else {
            // Edit mode clears any error and skips validation, since the email cannot be edited
            // there.
            emailError.visibility = View.GONE
            emailEditText.setBackgroundResource(R.drawable.edittext_bg_selector)
            // The activate field state is set by refreshData in edit mode
            updateAddButtonState()
            return
        }
        // allow activate
        setActivateEnabled(text.toString() == "service.desk@vendor.example" || showMaxLimit.not())
        updateAddButtonState()
    }

    @OnClick(
        R.id.activateText,
        R.id.addBtn,
        R.id.adminNameEditTextDel,
        R.id.cancelBtn,
        R.id.emailEditTextDel,
        R.id.permissionText,
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.activateText -> {
                ActivateDlg(mCtx, activated).show()
            }
            R.id.addBtn -> {
                // Loading is shown before the request is built, so every failure path in the catch
                // blocks must hide it again.
                RequestHelper.showLoading(EventBusHolder.bus)
                if (admin != null) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("activated", activated)
                        jsonObject.put("admin_name", adminNameEditText.text.toString())
                        // Edit payload copies the admin's stored fields and takes only the
                        // activation and name from the form.
                        jsonObject.put("admin_last_active", 0)
                        jsonObject.put("delegated", admin?.isDelegated)
                        jsonObject.put("user_id", admin?.userId)
                        jsonObject.put("verified", admin?.isVerified)
                        jsonObject.put("description", admin?.description)
                        jsonObject.put("expired_time", admin?.expiredTime)
                        jsonObject.put("expire_action", admin?.expireAction)

                        val orgPriv = JSONObject()
                        // Choosing RO also sends delegated false for an admin who was delegated.
                        // NO_CHANGE maps the stored org access back to its API string, with any
                        // access other than RW or RO sent as "NONE".
                        when (permissionChange) {
                            PermissionChange.RW -> orgPriv.put("access", "FULL")
                            PermissionChange.RO -> {
                                orgPriv.put("access", "READ_ONLY")
                                if (admin?.isDelegated == true) {
                                    jsonObject.put("delegated", false)
                                }
                            }
                            else -> {
                                val access = when (admin?.orgPrivilege?.access) {
                                    Organization.Privileges.RW -> "FULL"
                                    Organization.Privileges.RO -> "READ_ONLY"
                                    else -> "NONE"
                                }
                                orgPriv.put("access", access)
                            }
                        }

                        jsonObject.put("org_priv", orgPriv)
                        // Only NO_CHANGE resends the stored site and tag grants, serialized with
                        // Gson and reparsed as JSONObject; an explicit RW or RO choice sends empty
                        // objects in their place.
                        if (permissionChange == PermissionChange.NO_CHANGE) {
                            val gson = Gson()
                            val sitePrivJson = gson.toJson(admin?.sitePrivileges)
                            jsonObject.put("site_priv", JSONObject(sitePrivJson))
                            val siteTagPrivJson = gson.toJson(admin?.siteTagPrivileges)
                            jsonObject.put("sitetag_priv", JSONObject(siteTagPrivJson))
                        } else {
                            jsonObject.put("site_priv", JSONObject())
                            jsonObject.put("sitetag_priv", JSONObject())
                        }

                        val jsonList = JSONArray()
                        jsonList.put(jsonObject)
                        DebugLog.info(TAG, "paramsAry = $jsonList")
                        // Responses go to AdminsAddResponseHandler, which receives this fragment.
                        val request = OrganizationApi.EditAdministrator(mCtx).apply {
                            this.addHeaders(header)
                            this.pageName = TAG
                            this.jsonList = jsonList
                            this.listener = AdminsAddResponseHandler(this@AdminsAddFrag)
                        }
                        // Any exception thrown while building or starting the request is caught
                        // here and only clears the loading indicator.
                        request.execute()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LoadingHelper.hideLoading(EventBusHolder.bus)
                    }
                } else {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("activated", activated)
                        jsonObject.put("admin_email", emailEditText.text.toString())
                        jsonObject.put("admin_name", adminNameEditText.text.toString())
                        // A new admin is always sent with delegated false and empty site and tag
                        // grants.
                        jsonObject.put("delegated", false)

                        val orgPriv = JSONObject()
                        // Only RW sends "FULL"; RO, and NO_CHANGE if it were ever set in add mode,
                        // send "READ_ONLY".
                        if (permissionChange == PermissionChange.RW) {
                            orgPriv.put("access", "FULL")
                        } else {
                            orgPriv.put("access", "READ_ONLY")
                        }

                        jsonObject.put("org_priv", orgPriv)
                        jsonObject.put("site_priv", JSONObject())
                        jsonObject.put("sitetag_priv", JSONObject())

                        val jsonList = JSONArray()
                        jsonList.put(jsonObject)
                        DebugLog.info(TAG, "paramsAry = $jsonList")
                        val request = OrganizationApi.AddAdministrator(mCtx).apply {
                            this.addHeaders(header)
                            this.pageName = TAG
                            this.jsonList = jsonList
                            // The add handler also receives the sent JSON object along with this
                            // fragment.
                            this.listener = AdminsAddRequestHandler(this@AdminsAddFrag, jsonObject)
                        }
                        request.execute()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LoadingHelper.hideLoading(EventBusHolder.bus)
                    }
                }
            }
            R.id.adminNameEditTextDel -> {
                adminNameEditText.text.clear()
            }
            R.id.cancelBtn -> {
                DebugLog.info(TAG, "change " + hasPendingChange())
                // A confirmation dialog appears only when editing with unsaved changes; in add
                // mode, or with no changes, the screen closes at once unless paused.
                if (hasPendingChange() && admin != null) {
                    DiscardChangeDlg(mCtx).show()
                } else {
                    if (paused) return
                    activity?.onBackPressed()
                }
            }
            R.id.emailEditTextDel -> {
                emailEditText.text.clear()
            }
            R.id.permissionText -> {
                // With site-level grants still in place, the confirmation dialog opens instead of
                // the plain permission picker.
                if(permissionSummary.isNotEmpty() && permissionChange == PermissionChange.NO_CHANGE){
                    ChangePermissionConfirmDlg(mCtx, permissionChange, permissionSummary).show()
                } else {
                    AccessPermissionDlg(mCtx, permissionChange, permissionSummary).show()
                }
            }
        }
    }

    /**
     * The container must be non-null because its context is stored in mCtx; a null container
     * throws here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_admin_add, container, false)
        unBinder = ButterKnife.bind(this, rootView)
        mCtx = container!!.context

        val path = RequestHelper.appendRefererPath(
            PreferenceStore.INSTANCE,
            StringBuilder("/mobile-app/"),
            "/admins",
        )
        // The referer path is built from PreferenceStore and sent as the "x-refer-page" header
        // with each request.
        header = linkedMapOf("x-refer-page" to path)
        arguments?.let {
            admin = it.getParcelable("adminsInfo")
            showMaxLimit = it.getBoolean("isShowMaxLimit")
        }

        return rootView
    }

    /**
     * Unbinds the ButterKnife views, then hides the soft keyboard for whatever view in the
     * activity still has focus.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()

        // Close keyboard
        val view = activity
        if (view != null) {
            val inputManager = view.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusedView = view.currentFocus
            if (currentFocusedView != null) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
            }
        }
    }

    /**
     * Compares the form with the loaded admin and returns true at the first difference. It always
     * returns true in add mode. In edit mode it checks name, org access and activation; for
     * example, an RO admin with site grants whose choice goes from NO_CHANGE to RO counts as
     * changed, while an RO admin without grants who picks RO again does not.
     */
    private fun hasPendingChange(): Boolean {
        val a = admin ?: return true

        if (a.name != adminNameEditText.text.toString()) {
            return true
        }

        if (a.orgPrivilege?.access == Organization.Privileges.RW &&
            permissionChange != PermissionChange.RW
        ) {
            return true
        }

        if (a.orgPrivilege?.access == Organization.Privileges.RO &&
            permissionChange == PermissionChange.RW
        ) {
            return true
        }

        // Picking RO counts as a change only when the admin held site or tag grants, because those
        // grants would be dropped.
        if (a.orgPrivilege?.access == Organization.Privileges.RO &&
            permissionChange == PermissionChange.RO
        ) {
            if (a.sitePrivileges.isNullOrEmpty().not()) {
                return true
            }

            if (a.siteTagPrivileges.isNullOrEmpty().not()) {
                return true
            }
        }

        // Any explicit RW or RO choice for an admin with NONE access is a change.
        if (a.orgPrivilege?.access == Organization.Privileges.NONE &&
            permissionChange != PermissionChange.NO_CHANGE
        ) {
            return true
        }

        if ((admin?.isActivated == true && activated.not()) ||
            (admin?.isActivated == false && activated)
        ) {
            return true
        }

        return false
    }

    // Lists each site privilege level with the number of sites and site tags that hold it
    private fun buildSitePrivilegeSummary(): String {
        var summary = ""

        for (privilege in Site.Privileges.values()) {
            var count = 0
            admin?.apply {
                for (siteId in sitePrivileges.keys) {
                    if (privilege == sitePrivileges[siteId]?.access) count++
                }
                for (siteId in siteTagPrivileges.keys) {
                    if (privilege == siteTagPrivileges[siteId]?.access) count++
                }
            }

            if (count > 0) {
                val name = when (privilege) {
                    Site.Privileges.RO -> R.string.readOnly
                    Site.Privileges.RW -> R.string.full
                    Site.Privileges.GUEST -> R.string.ambassador
                    Site.Privileges.MONITOR -> R.string.monitor
                    Site.Privileges.INSTALLER -> R.string.installer
                    else -> R.string.followNCC
                }
                summary += getString(name) + "(" + count + "), "
            }
        }

        // Drops the trailing ", "; an empty summary is returned as is.
        if (summary.length < 2) return summary
        return summary.substring(0, summary.length - 2)
    }

    companion object {
        /**
         * Hides loading, then shows the error inline. A field name containing "name" in any letter
         * case flags the name field, which is checked first; one containing "email" flags the
         * email field; anything else is posted on the bus as a RequestMessage.
         */
        fun onRequestError(context: AdminsAddFrag, errorTitle: String?, errorMessage: String?, errorFiled: String?) {
            LoadingHelper.hideLoading(EventBusHolder.bus)

            if (errorFiled != null && errorFiled.lowercase(Locale.getDefault()).contains("name")) {
                context.adminNameInvalid = true
                context.adminNameError.text = errorTitle
                context.adminNameError.visibility = View.VISIBLE
                context.adminNameEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else if (errorFiled != null && errorFiled.lowercase(Locale.getDefault()).contains("email")) {
                context.emailError.text = errorTitle
                context.emailError.visibility = View.VISIBLE
                context.emailEditText.setBackgroundResource(R.drawable.edittext_bg_error)
            } else {
                EventBusHolder.bus.post(RequestMessage(errorTitle, errorMessage))
            }
        }
    }
}
