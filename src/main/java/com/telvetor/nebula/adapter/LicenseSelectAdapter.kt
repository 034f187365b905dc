/*
 * Shows LicensesDetail entries as selectable rows, each with a description, a license key and a
 * checkbox. Rows are recycled through a ViewHolder kept in the view's tag. Selection styling comes
 * from each item's isSelected flag. Checkbox taps are given to an ActionClickListener that holds
 * the row position and this adapter.
 */
package com.telvetor.nebula.adapter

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
import com.telvetor.nebula.model.LicensesDetail
import app.ui.ActionClickListener

class LicenseSelectAdapter(val mCtx: Context, var licenseList: List<LicensesDetail>) : BaseAdapter() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Binds the row's four views once through ButterKnife when the row is inflated.
     */
    inner class ViewHolder(view: View){
        @BindView (R.id.licenseName)internal lateinit var licenseName: TextView
        @BindView (R.id.licenseKey)internal lateinit var licenseKey: TextView
        @BindView(R.id.checkBoxText)internal lateinit var checkBoxText:TextView
        @BindView(R.id.checkBoxIcon)internal lateinit var checkBoxIcon:ImageView

        init {
            ButterKnife.bind(this,view)
        }
    }

    override fun getCount(): Int {
        return licenseList.size
    }

    override fun getItem(position: Int): Any {
        return licenseList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View
        val viewHolder : ViewHolder
        // Only a fresh inflation creates a holder and stores it in the tag; the cast in the else
        // branch depends on this.
        if(convertView == null){
            view = LayoutInflater.from(parent?.context).inflate(R.layout.license_select_list_item,parent,false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        }
        else{
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.licenseName.text = licenseList[position].description
        viewHolder.licenseKey.text = licenseList[position].licenseKey

        // Both branches set all three properties, so a recycled row takes on only its current
        // item's selected state.
        if(licenseList[position].isSelected) {
            view.background = mCtx.getDrawable(R.drawable.selected_list_item_bg)
            viewHolder.checkBoxText.background = mCtx.getDrawable(R.drawable.check_box_selected)
            viewHolder.checkBoxIcon.visibility = View.VISIBLE
        }else{
            view.background = mCtx.getDrawable(R.drawable.home_block_bg)
            viewHolder.checkBoxText.background = mCtx.getDrawable(R.drawable.check_box_default)
            viewHolder.checkBoxIcon.visibility = View.GONE
        }

        // The listener captures the position, so it is created on every bind; reusing an old
        // listener would point a recycled row at its former position.
        val listener = ActionClickListener(position, 2, this)
        viewHolder.checkBoxText.setOnClickListener(listener)

        return view
    }
}
