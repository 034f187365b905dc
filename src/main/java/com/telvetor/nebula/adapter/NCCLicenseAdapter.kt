/*
 * Lists purchase-unit entries as bottom-sheet menu rows, each showing the unit name resolved by
 * LicenseUtil and marking the selected entry. Selection is read from each NCCLicenseMenuData's
 * isSelected flag rather than held in the adapter, so the caller flips the flags and redraws the
 * list to move the mark.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.NCCLicenseMenuData
import app.util.LicenseUtil

class NCCLicenseAdapter (
    val context: Context,
    private val list: List<NCCLicenseMenuData>
) : BaseAdapter() {

    inner class ViewHolder(view: View) {

        @BindView(R.id.name)
        lateinit var orgName: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val v: View

        if (view == null) {
            v = LayoutInflater.from(parent?.context)
                .inflate(R.layout.bottomsheetdlg_list_item, parent, false)
            viewHolder = ViewHolder(v)
            v.tag = viewHolder
        } else {
            v = view
            viewHolder = v.tag as ViewHolder
        }

        // The name is resolved with the stored context, while the background colors below come
        // from the parent's context.
        viewHolder.orgName.text = LicenseUtil.getPurchaseUnitName(context, list[position].purchaseUnit)

        // Both branches reset the end drawable and the background, so a recycled row never keeps
        // another entry's check icon; the icon sits at the end side of the text, which follows
        // layout direction.
        if(list[position].isSelected) {
            viewHolder.orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0)
            v.setBackgroundColor(parent?.context?.getColor(R.color.colorF5) ?: 0)
        } else {
            viewHolder.orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            v.setBackgroundColor(parent?.context?.getColor(R.color.colorWhite) ?: 0)
        }

        return v
    }
}
