/*
 * Renders a single-choice list of sites a device can be moved into and grays out the sites that
 * cannot take it. For each row getView writes the site name, checks write privilege on that site's
 * add-devices path, then applies device-type rules: a gateway-class device (SCR, GW_FLX, GATEWAY,
 * GWH) cannot go to another site that already holds one, and a router cannot go to another site
 * that has a router. The verdict is written back to each Site through setIsGrayOut, so the gray
 * state is set only for rows that have been drawn. selectedPosition marks the chosen row with a
 * check icon and a shaded background.
 */
package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.Site
import app.util.PreferenceStore
import app.util.PrivilegeUtils

class MoveSiteAdapter(
    private var siteList : List<Site>,
    private val sitePermissions: Map<String, Long>?,
    private val deviceType: DeviceCommonInfo.DeviceType?
) : BaseAdapter() {

    inner class ViewHolder(view: View) {

        @BindView(R.id.name)
        lateinit var siteName: TextView

        @BindView(R.id.description)
        lateinit var description: TextView

        @BindView(R.id.checkImg)
        lateinit var checkImg: ImageView

        init{
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Starts at -1, which matches no position, so no row is checked until a caller stores one; the
     * list must redraw before a change shows.
     */
    var selectedPosition = -1

    override fun getCount(): Int {
        return siteList.size
    }

    override fun getItem(position: Int): Any {
        return siteList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val v: View

        if (view == null) {
            v = LayoutInflater.from(parent?.context)
                .inflate(R.layout.dialog_move_site_list_item, parent, false)
            viewHolder = ViewHolder(v)
            v.tag = viewHolder
        } else {
            v = view
            viewHolder = v.tag as ViewHolder
        }

        viewHolder.siteName.text = siteList[position].siteName ?: ""

        // Without a permission map the site counts as lacking privilege, so it ends up grayed even
        // when no device rule applies; the path joins the stored org id with this row's site id.
        val hasPrivilege = if (sitePermissions != null) {
            val path = "/mobile-app/${PreferenceStore.getOrgId()}/${siteList[position].siteId}/add-devices"
            PrivilegeUtils.hasPrivilege(sitePermissions, path, PrivilegeUtils.PrivilegeType.WRITE)
        } else {
            false
        }

        // Both flags are false when deviceType is null, which leaves the privilege check as the
        // only rule.
        val isGwOnly = (deviceType == DeviceCommonInfo.DeviceType.SCR || deviceType == DeviceCommonInfo.DeviceType.GW_FLX
                || deviceType == DeviceCommonInfo.DeviceType.GATEWAY || deviceType == DeviceCommonInfo.DeviceType.GWH)

        val isRouter = deviceType == DeviceCommonInfo.DeviceType.ROUTER

        // Another site that already holds a gateway (or router, when moving a router) is grayed out
        val isGrayOutByDevice = siteList[position].deviceCountByType?.run {
            if (isGwOnly && PreferenceStore.getSiteId() != siteList[position].siteId) {
                val hasGW = (get(DeviceCommonInfo.DeviceType.GW_FLX) ?: 0) > 0 ||
                        (get(DeviceCommonInfo.DeviceType.GATEWAY) ?: 0) > 0 ||
                        (get(DeviceCommonInfo.DeviceType.SCR) ?: 0) > 0 ||
                        (get(DeviceCommonInfo.DeviceType.GWH) ?: 0) > 0
                if (hasGW) {
                    viewHolder.description.visibility = View.VISIBLE
                    viewHolder.description.setText(R.string.hasGwMsg)
                    viewHolder.siteName.alpha = 0.3f
                    siteList[position].setIsGrayOut(true)
                    return@run true
                }
            }

            if (isRouter && PreferenceStore.getSiteId() != siteList[position].siteId) {
                val hasRouter = (get(DeviceCommonInfo.DeviceType.ROUTER) ?: 0) > 0
                if (hasRouter) {
                    viewHolder.description.visibility = View.VISIBLE
                    viewHolder.description.setText(R.string.hasRouterMsg)
                    viewHolder.siteName.alpha = 0.3f
                    siteList[position].setIsGrayOut(true)
                    return@run true
                }
            }
            false
        } ?: false

        // Reached only when no device rule fired, so the description is hidden and alpha reset,
        // because a recycled row may still show another site's message; privilege then decides
        // gray, which means a device-rule gray always wins over privilege.
        if (!isGrayOutByDevice) {
            viewHolder.description.visibility = View.GONE
            viewHolder.siteName.alpha = 1f

            if (hasPrivilege) {
                viewHolder.siteName.alpha = 1f
                siteList[position].setIsGrayOut(false)
            } else {
                viewHolder.siteName.alpha = 0.3f
                siteList[position].setIsGrayOut(true)
            }
        }

        // Selection styling is applied last and does not depend on the gray state; a parent
        // without a context falls back to color 0.
        if (selectedPosition == position) {
            viewHolder.checkImg.visibility = View.VISIBLE
            v.setBackgroundColor(parent?.context?.getColor(R.color.colorF5) ?: 0)
        } else {
            viewHolder.checkImg.visibility = View.GONE
            v.setBackgroundColor(parent?.context?.getColor(R.color.colorWhite) ?: 0)
        }

        return v
    }
}
