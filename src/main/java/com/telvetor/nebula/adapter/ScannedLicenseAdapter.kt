/*
 * Shows each scanned license as a row with its description, its key and a delete button. Rows are
 * inflated once and then reused through the ViewHolder kept in the row tag. Every call rebinds the
 * texts and attaches a new click listener that carries the current index, so a recycled row never
 * reports its old position.
 */
package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.TextView
import app.ui.ItemActionListener
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.LicensesDetail

class ScannedLicenseAdapter(licenseList: List<LicensesDetail>) : BaseAdapter() {
    val logTag = ScannedLicenseAdapter::class.java.simpleName
    val licenses = licenseList

    override fun getCount(): Int {
        return licenses.size
    }

    override fun getItem(position: Int): Any {
        return licenses[position]
    }

    /**
     * Ids are positions, so they shift whenever a license is removed from the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(i: Int, convertView: View?, parent: ViewGroup?): View {
        val listViewItem: View
        if (null == convertView) {
            listViewItem = LayoutInflater.from(parent?.context).inflate(R.layout.scanned_license_list_item, parent, false)
            val holder = ViewHolder(listViewItem)
            listViewItem.tag = holder
        } else
            listViewItem = convertView

        // A null description shows as empty text. The delete button's listener is replaced on
        // every bind and receives this adapter, the row index i and the value 1.
        val vh = listViewItem.tag as ViewHolder
        //license name and key
        vh.licenseNameText.text = licenses[i].description ?: ""
        vh.licenseKeyText.text = licenses[i].licenseKey
        //delete button
        vh.deleteIcon.setOnClickListener(ItemActionListener(this, i, 1))

        return listViewItem
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * All three views are bound during construction, so they are set before getView reads them.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.licenseNameText)
        lateinit var licenseNameText: TextView
        @BindView(R.id.licenseKeyText)
        lateinit var licenseKeyText: TextView
        @BindView(R.id.deleteIcon)
        lateinit var deleteIcon: ImageButton

        init {
            ButterKnife.bind(this, view)
        }
    }
}
