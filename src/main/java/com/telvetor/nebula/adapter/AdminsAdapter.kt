/*
 * Fills each row of a list of administrators. The row shows a status icon, the name and email, one
 * line summarising the admin's main access, and a count of the other accesses. getView reuses a
 * recycled row through the ViewHolder stored in its tag. It then picks an organization privilege
 * by priority, and that choice, accessOrgScope, drives both the access line and the count. The
 * constructor lists are only read, except that site-tag entries get their siteName overwritten
 * while rendering. `sites` is used only to turn a site id into a name.
 */
package com.telvetor.nebula.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.Administrator
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.Site
import com.telvetor.nebula.model.SiteInPrivileges
import com.telvetor.nebula.model.SitePrivilege
import text.StringUtils
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import java.util.Collections

/**
 * If sites is null, a site found through an organization has no name. The access line is then
 * hidden.
 */
class AdminsAdapter(private val adminsList: List<Administrator>, private val mCtx: Context, private val sites: List<Site>?) : BaseAdapter() {

    private val TAG = AdminsAdapter::class.java.simpleName

    override fun getCount(): Int {
        return adminsList.size
    }

    override fun getItem(position: Int): Any {
        return adminsList[position]
    }

    /**
     * The id is just the position, so it is not stable if adminsList changes order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.fragment_admins_list_item, parent, false)
            holder = ViewHolder(view)
            // The holder is kept in the view's tag, so a recycled row skips the view lookups. It
            // only has to be rebound with new data.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val administrator = adminsList[position]
        // Owner status wins over activation state when choosing the icon.
        if (administrator.isOwner) {
            holder.adminsIcon!!.setImageResource(R.drawable.ower_profile_activated)
        } else if (administrator.isActivated) {
            holder.adminsIcon!!.setImageResource(R.drawable.admin_profile_icon_activated)
        } else {
            holder.adminsIcon!!.setImageResource(R.drawable.admin_profile_icon_deactivated)
        }

        holder.userNameText!!.text = administrator.name
        holder.emailText!!.text = administrator.email

        // The admin's own organization privilege is the fallback scope when no entry in
        // `privileges` matches below.
        val adminPrivileges = administrator.orgPrivilege.access
        DebugLog.debug(TAG, "${administrator.name} privileges = ${administrator.privileges}")

        // Take the first organization privilege (in enum order) the admin holds; an org with NONE
        // only counts when one of its sites grants a privilege.
        var isSpecialOrg = false
        // Set only when the chosen organization has NONE access but one of its sites grants
        // something. The access line then names that site.
        var siteInPrivilege: SiteInPrivileges? = null
        var accessOrgScope = adminPrivileges
        if (administrator.privileges.isNotEmpty()) {
            // Priority follows the order of the enum constants, not the order of the list. An RO
            // organization listed after an RW one still loses if RW is declared earlier in
            // Organization.Privileges.
            orgLoop@ for (orgPrivilege in Organization.Privileges.values()) {
                for (org in administrator.privileges) {
                    if (org.access == orgPrivilege) {
                        if (orgPrivilege == Organization.Privileges.NONE) {
                            // Site privileges are also tried in their enum order. The first site
                            // of this organization holding the earliest constant becomes
                            // siteInPrivilege.
                            for (sitePrivilege in Site.Privileges.values()) {
                                for (privilege in org.sitePrivileges) {
                                    if (privilege.access == sitePrivilege) {
                                        isSpecialOrg = true
                                        siteInPrivilege = privilege
                                        break
                                    }
                                }
                                if (isSpecialOrg)
                                    break
                            }
                            if (!isSpecialOrg)
                                // An organization with NONE access and no site privilege is
                                // skipped. The search moves on to the next organization with the
                                // same NONE value, and later constants are still tried.
                                continue
                        }
                        accessOrgScope = orgPrivilege
                        break@orgLoop
                    }
                }
            }
        }

        // A recycled row may have hidden this view for an earlier admin, so it is made visible
        // again before deciding.
        holder.orgAccessText!!.visibility = View.VISIBLE
        if (administrator.isOwner) {
            holder.orgAccessText!!.setText(R.string.owner)
        } else if (accessOrgScope != Organization.Privileges.NONE) {
            when (accessOrgScope) {
                Organization.Privileges.RW -> holder.orgAccessText!!.text = mCtx.getString(R.string.org) + " (" + mCtx.getString(R.string.full) + ")"
                Organization.Privileges.RO -> holder.orgAccessText!!.text = mCtx.getString(R.string.org) + " (" + mCtx.getString(R.string.read) + ")"
                else -> holder.orgAccessText!!.text = mCtx.getString(R.string.org) + " (" + mCtx.getString(R.string.none) + ")"
            }
        } else {
            // Defaults apply when none of the three sources below matches. With the name left
            // empty, the access line is hidden.
            var accessPrivileges = Site.Privileges.GUEST
            var accessSiteName = ""
            if (siteInPrivilege != null) {
                if (sites != null) {
                    // The name is found by matching siteId in `sites`. An unknown id leaves it
                    // empty and hides the line.
                    val site = sites.firstOrNull { site ->
                        site.siteId == siteInPrivilege.siteId
                    }
                    accessSiteName = site?.siteName ?: ""
                }
                accessPrivileges = siteInPrivilege.access
            } else if (administrator.sitePrivileges.isNotEmpty()) {
                val sitePrivileges = ArrayList<SitePrivilege>()
                var isFoundMultiSite = false
                // The site currently stored in PreferenceStore wins. If it is not among the
                // admin's sites, the first entry after sorting with SitePrivilegeComparator is
                // shown. The map is non-empty here, so index 0 exists.
                for (siteId in administrator.sitePrivileges.keys) {
                    // A null map value is replaced by a default SitePrivilege so the list stays
                    // the same size as the map.
                    val sitePrivilege = administrator.sitePrivileges[siteId] ?: SitePrivilege()
                    sitePrivileges.add(sitePrivilege)
                    if (siteId == PreferenceStore.getSiteId()) {
                        accessPrivileges = administrator.sitePrivileges[siteId]?.access ?: Site.Privileges.GUEST
                        accessSiteName = administrator.sitePrivileges[siteId]?.siteName ?: ""
                        isFoundMultiSite = true
                    }
                }
                Collections.sort(sitePrivileges, PrivilegeUtils.SitePrivilegeComparator())

                if (!isFoundMultiSite) {
                    accessPrivileges = sitePrivileges[0].access
                    accessSiteName = sitePrivileges[0].siteName
                }
            } else if (administrator.siteTagPrivileges.isNotEmpty()) {
                val sitePrivileges = ArrayList<SitePrivilege>()
                for (policyName in administrator.siteTagPrivileges.keys) {
                    // The tag's policy name, the map key, is written into each entry's siteName so
                    // it shows as the name. This changes the SitePrivilege objects held by the
                    // Administrator.
                    administrator.siteTagPrivileges[policyName]?.siteName = policyName
                    val sitePrivilege = administrator.siteTagPrivileges[policyName] ?: SitePrivilege()
                    sitePrivileges.add(sitePrivilege)
                }
                Collections.sort(sitePrivileges, PrivilegeUtils.SitePrivilegeComparator())
                accessPrivileges = sitePrivileges[0].access
                accessSiteName = sitePrivileges[0].siteName
            }

            // An empty name hides the line rather than showing a bare "(access)" label.
            if (accessSiteName.isEmpty()) {
                holder.orgAccessText!!.visibility = View.GONE
            } else {
                holder.orgAccessText!!.text = StringUtils.newBuilder(accessSiteName, " (").append(when (accessPrivileges) {
                    Site.Privileges.RO -> mCtx.getString(R.string.readOnly)
                    Site.Privileges.RW -> mCtx.getString(R.string.full)
                    Site.Privileges.GUEST -> mCtx.getString(R.string.ambassador)
                    Site.Privileges.MONITOR -> mCtx.getString(R.string.monitor)
                    Site.Privileges.INSTALLER -> mCtx.getString(R.string.installer)
                    else -> mCtx.getString(R.string.followNCC)
                }).append(')').toString()
            }
        }

        // Nothing is counted for owners or for admins with no organization, site or site-tag
        // entries.
        if (administrator.isOwner || ((administrator.sitePrivileges.isEmpty() && administrator.siteTagPrivileges.isEmpty()) && administrator.privileges.isEmpty())) {
            holder.accessOtherText!!.visibility = View.GONE
        } else {
            // One organization is already on the access line, so only the rest count. Three
            // organizations give 2 here.
            var otherAccessCnt = if (administrator.privileges.size > 0) administrator.privileges.size - 1 else 0
            var otherAccessSiteCnt = 0
            for (org in administrator.privileges) {
                otherAccessSiteCnt += org.sitePrivileges.size
            }

            // Site entries are added only when the scope is not full organization access. With no
            // organization access of its own, one site is already shown, hence the minus 1. For
            // example, one organization in `privileges` with 2 sites, 1 direct site and no tags,
            // with scope RO and own access NONE, gives 0 + (2 + 1 + 0 - 1) = 2.
            if (accessOrgScope != Organization.Privileges.RW) {
                otherAccessCnt += if (administrator.orgPrivilege.access == Organization.Privileges.NONE) {
                    otherAccessSiteCnt + administrator.sitePrivileges.size + administrator.siteTagPrivileges.size - 1
                } else {
                    administrator.sitePrivileges.size + administrator.siteTagPrivileges.size
                }
            }

            // The minus 1 can go below zero. One NONE organization with no sites and nothing else
            // gives 0 + (0 + 0 + 0 - 1) = -1, which is clamped to 0.
            if (otherAccessCnt < 0)
                otherAccessCnt = 0

            if (otherAccessCnt == 0) {
                holder.accessOtherText!!.visibility = View.GONE
            } else {
                holder.accessOtherText!!.visibility = View.VISIBLE
                // The count is passed as the format argument of the andOther string.
                holder.accessOtherText!!.text = mCtx.getString(R.string.andOther, otherAccessCnt)
            }
        }

        return view
    }

    /**
     * The fields stay null until ButterKnife.bind fills them in init. getView dereferences them
     * with !!, so every id must exist in fragment_admins_list_item.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.adminsIcon)
        @JvmField
        var adminsIcon: ImageView? = null

        @BindView(R.id.userNameText)
        @JvmField
        var userNameText: TextView? = null

        @BindView(R.id.emailText)
        @JvmField
        var emailText: TextView? = null

        @BindView(R.id.orgAccessText)
        @JvmField
        var orgAccessText: TextView? = null

        @BindView(R.id.accessOtherText)
        @JvmField
        var accessOtherText: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
