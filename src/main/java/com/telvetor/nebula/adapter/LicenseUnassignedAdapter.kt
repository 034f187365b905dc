/*
 * Backs a list view of licenses, one row per LicensesDetail, showing each license's description
 * and key and deciding row by row whether an assign button appears. getView reuses recycled rows
 * through a ViewHolder kept in the view tag, fills in the text, then runs the assignability
 * checks. The button shows only when checkApplicability is on, the license reports assignable, it
 * has license groups and the NCC rule passes; otherwise it is hidden. A visible button sends
 * clicks to an ItemActionListener built from this adapter, the row position and 0.
 */
package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import app.nebula.callbacks.CallbackHelper
import com.telvetor.nebula.R
import com.telvetor.nebula.model.LicenseGroupsBean
import com.telvetor.nebula.model.LicensesDetail
import com.telvetor.nebula.model.LicensesInfo
import app.ui.ItemActionListener

/**
 * licenseList is a public var, so callers can swap the data, but the change shows only after the
 * list redraws its rows; checkApplicability switches the assign logic on at all, and nccOnly is
 * what lets NCC-type licenses be assigned.
 */
class LicenseUnassignedAdapter(
    var licenseList: List<LicensesDetail>,
    private val checkApplicability: Boolean,
    private val nccOnly: Boolean
) : BaseAdapter() {

    /**
     * Bound once by ButterKnife when a row is inflated, so recycled rows skip the view lookups.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.licenseName)
        lateinit var licenseName: TextView

        @BindView(R.id.licenseKey)
        lateinit var licenseKey: TextView

        @BindView(R.id.assignBtn)
        lateinit var assignBtn: Button

        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun getCount(): Int {
        return licenseList.size
    }

    override fun getItem(position: Int): Any {
        return licenseList[position]
    }

    /**
     * Ids are plain positions, so they shift whenever licenseList is replaced or reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val v: View

        // A null view means there is nothing to recycle, so a fresh row is inflated and its holder
        // stored in the tag; otherwise the cast relies on the tag already holding a ViewHolder.
        if (view == null) {
            v = LayoutInflater.from(parent?.context).inflate(
                R.layout.fragment_inventory_list_item,
                parent,
                false
            )
            viewHolder = ViewHolder(v)
            v.tag = viewHolder
        } else {
            v = view
            viewHolder = v.tag as ViewHolder
        }

        viewHolder.licenseName.text = licenseList[position].description
        viewHolder.licenseKey.text = licenseList[position].licenseKey

        // Every branch sets the button visibility explicitly, because a recycled row may still be
        // VISIBLE from an earlier position.
        if(checkApplicability) {
            if(licenseList[position].applicability?.assignable != null && licenseList[position].applicability!!.assignable) {
                if (!licenseList[position].licenseGroups.isNullOrEmpty()) {
                    val groups = licenseList[position].licenseGroups
                    // check counts the groups whose status is EXPIRED or GRACE_PERIOD, and when it
                    // equals the group count no group is usable; for example 3 groups with one
                    // expired give check 1, and 1 != 3 keeps an NCC license assignable when
                    // nccOnly is set.
                    var check = 0
                    for (i in groups!!.indices) {
                        if ((CallbackHelper.getLicenseGroup(
                                licenseList[position],
                                i
                            ) as LicenseGroupsBean).status == LicensesInfo.LicenseStatus.EXPIRED ||
                            (CallbackHelper.getLicenseGroup(
                                licenseList[position],
                                i
                            ) as LicenseGroupsBean).status == LicensesInfo.LicenseStatus.GRACE_PERIOD
                        ) {
                            check += 1
                        }
                    }

                    // The type is read from group 0 alone and then applied to the whole license.
                    val isNcc =
                        (CallbackHelper.getLicenseGroup(licenseList[position], 0) as LicenseGroupsBean).licenseType == "NCC"
                    // Non-NCC licenses can always be assigned; NCC ones only with nccOnly set and
                    // at least one group that is neither expired nor in its grace period
                    if (check != groups.size && isNcc && nccOnly || !isNcc) {
                        viewHolder.assignBtn.visibility = View.VISIBLE
                        // A new listener is attached on each bind, so a recycled button reports
                        // the current position and not the one it was first drawn for.
                        viewHolder.assignBtn.setOnClickListener(
                            ItemActionListener(
                                this,
                                position,
                                0
                            )
                        )
                    } else
                        viewHolder.assignBtn.visibility = View.GONE
                } else
                    viewHolder.assignBtn.visibility = View.GONE
            } else
                viewHolder.assignBtn.visibility = View.GONE
        } else {
            viewHolder.assignBtn.visibility = View.GONE
        }

        return v
    }
}
