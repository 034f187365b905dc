/*
 * Lists LicenseStatusListViewData entries, each showing a license name and a status line chosen
 * from the entry's light colour. getView recycles rows through a ViewHolder kept in the tag. It
 * maps GREEN, ORANGE and RED to a status string with a matching green, orange or grey dot.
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
import com.telvetor.nebula.model.LicenseLight
import com.telvetor.nebula.model.LicenseStatusListViewData

class LicenseStatusAdapter(mCtx: Context, var licenseList: List<LicenseStatusListViewData>) : BaseAdapter() {


    /**
     * Binds the name and description views once through ButterKnife when the row is inflated.
     */
    inner class ViewHolder(view: View){
        @BindView (R.id.licenseName)
        internal lateinit var licenseName: TextView

        @BindView(R.id.licenseDescription)
        internal lateinit var licenseDescription: TextView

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

        // A fresh row gets a new holder stored in its tag. A recycled row's tag is cast back to
        // that holder.
        if(convertView == null){
            view = LayoutInflater.from(parent?.context).inflate(R.layout.dialog_purchase_start_item,parent,false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        }
        else{
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.licenseName.text = licenseList[position].licenseName

        // Each colour sets both the text and the dot, so a recycled row is fully restyled. For any
        // other value, neither is set, and the row keeps whatever text and icon the view last
        // showed.
        when(licenseList[position].light){
            LicenseLight.LightColor.GREEN ->{
                viewHolder.licenseDescription.setText(R.string.good)
                viewHolder.licenseDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00,0,0,0)
            }
            LicenseLight.LightColor.ORANGE ->{
                viewHolder.licenseDescription.setText(R.string.expiring)
                viewHolder.licenseDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_ff6800,0,0,0)
            }
            LicenseLight.LightColor.RED ->{
                viewHolder.licenseDescription.setText(R.string.licenseStatusRedDes)
                viewHolder.licenseDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393,0,0,0)
            }
            else -> {}
        }

        return view
    }
}
