/*
 * Lists organizations for a drop-down menu, each row showing the name and a license-label badge.
 * The caller sets selectedPosition to mark the chosen row, which gets a check icon and a colorF5
 * background. Other rows show a warning icon when PrivilegeUtils.canAccessOrganization denies
 * access, or when the organization requires MFA that the user has not enabled. Rows are recycled
 * through a view-holder stored in the view tag, so every visual property is set again on each
 * bind.
 */
package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.CurrentUserInfo
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.UserProfile
import app.util.DebugLog
import app.util.PrivilegeUtils

/**
 * Adapter of organization drop down menu
 */
class OrgAdapter(
    orgList: List<Organization>,
    private val currentUser: CurrentUserInfo?,
    private val userProfile: UserProfile?
) :
    BaseAdapter() {
    /**
     * Public and mutable so the owner can swap the list; the change shows once the adapter is
     * notified.
     */
    var orgs: List<Organization>

    private val tag: String = OrgAdapter::class.java.simpleName

    init {
        this.orgs = orgList
    }

    override fun getCount(): Int = orgs.size

    override fun getItem(position: Int): Any = orgs[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * -1 means no row is selected, since no position ever equals it.
     */
    var selectedPosition = -1

    override fun getView(position: Int, convertView: View?, group: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(group?.context)
            view = layoutInflater.inflate(R.layout.bottomsheetdlg_list_item, group, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val org = orgs[position]
        viewHolder.orgName!!.text = org.orgName
        viewHolder.getOrgType().visibility = View.VISIBLE
        viewHolder.getOrgType().text = org.licenseLabel

        // Free organizations keep the badge INVISIBLE rather than GONE, so the row layout keeps
        // its space. Paid ones get the default badge background unless they are postpaid or Haas,
        // which get the blue one.
        if (org.orgMode == Organization.OrgType.FREE)
            viewHolder.getOrgType().visibility = View.INVISIBLE
        else {
            viewHolder.getOrgType().visibility = View.VISIBLE
            val resId = if (!org.isPostpaid && !org.isHaas())
                R.drawable.org_type_bg
            else
                R.drawable.org_type_blue_bg
            viewHolder.getOrgType().setBackgroundResource(resId)
        }

        // currentUser must be non-null here; a null value throws NullPointerException on the first
        // bind.
        val isAllowedIP: Boolean = PrivilegeUtils.canAccessOrganization(org, currentUser!!)
        // MFA counts as needed only when the organization requires it and the profile explicitly
        // has it disabled; a null profile or a null requireMfa gives false.
        val needMfa: Boolean = if (org.requireMfa == true && userProfile?.mfaEnabled == false) {
            true
        } else {
            false
        }
        DebugLog.debug(tag, "isAllowedIP = $isAllowedIP")
        // Set the background color and update check mark
        val context = group?.context
        val bkgColor: Int
        // The selected row always gets the check icon, even when access is denied, so the warning
        // icon appears only on unselected rows.
        if (selectedPosition == position) {
            viewHolder.orgName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0)
            // Without a parent there is no context, and the fallback 0 is a fully transparent
            // color.
            bkgColor = context?.getColor(R.color.colorF5) ?: 0
        } else {
            if (isAllowedIP && !needMfa){
                viewHolder.orgName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                bkgColor = context?.getColor(R.color.colorWhite) ?: 0
            } else {
                viewHolder.orgName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.warning_icon, 0)
                bkgColor = context?.getColor(R.color.colorWhite) ?: 0
            }
        }
        view.setBackgroundColor(bkgColor)

        return view
    }

    /**
     * getOrgType wraps the !! so callers get a non-null TextView, and it throws if binding left
     * the field null.
     */
    inner class ViewHolder(view: View) {
        @JvmField
        @BindView(R.id.name)
        var orgName: TextView? = null

        @JvmField
        @BindView(R.id.orgType)
        var orgType: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }

        fun getOrgType(): TextView {
            return orgType!!
        }
    }
}
