/*
 * Lists LanguageData names as single-choice rows and marks the row at selectedPosition with a
 * trailing check icon and a shaded background. The other rows get a white background and no icon.
 * Rows are inflated once from the bottom-sheet list-item layout and then recycled through a
 * ViewHolder stored in the view's tag, whose name view ButterKnife binds. ViewHolder_ViewBinding
 * does the same lookup and release by explicit calls.
 */
package com.telvetor.nebula.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.CallSuper
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.telvetor.nebula.R
import com.telvetor.nebula.model.LanguageData
import butterknife.internal.Utils

class LanguageAdapter(context: Context, val languageList: List<LanguageData>) :
    BaseAdapter() {
    /**
     * -1 matches no position, so nothing is checked at first, and changing it takes effect only on
     * the next redraw.
     */
    var selectedPosition = -1
    inner class ViewHolder(view: View) {
        @BindView(R.id.name)
        @JvmField
        var orgName: TextView? = null
        init { ButterKnife.bind(this, view) }
    }

    override fun getCount(): Int {
        return languageList.size
    }

    override fun getItem(position: Int): Any {
        return languageList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView
        val holder: ViewHolder
        // Only a missing convertView triggers inflation, and the new holder is stored in the tag
        // so recycled rows reuse it.
        if(view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.bottomsheetdlg_list_item, parent, false)
            holder = ViewHolder(view)
            view?.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.orgName!!.text = languageList[position].name

        // For example, with selectedPosition 2, row 2 gets the check icon and the F5 background,
        // while rows 0, 1 and 3 are reset to no icon and white so that recycled rows lose any
        // earlier mark.
        if (selectedPosition == position) {
            holder.orgName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.check_icon,
                0
            )
            // Without a parent context the colour passed is 0.
            view?.setBackgroundColor( parent?.context?.getColor(R.color.colorF5) ?: 0)
        } else {
            holder.orgName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            view?.setBackgroundColor( parent?.context?.getColor(R.color.colorWhite) ?: 0)
        }
        return view!!
    }


    /**
     * The lookup throws if the row has no view with this id or if that view is not a TextView.
     */
    class ViewHolder_ViewBinding(target: ViewHolder, source: View) : Unbinder {

        protected var target: ViewHolder? = target
        init {

            this.target!!.orgName = Utils.castView(
                Utils.findRequiredView(source,
                    R.id.name,
                    "field 'orgName'"),
                R.id.name,
                "field 'orgName'",
                TextView::class.java)
        }

        @CallSuper
        override fun unbind() {
            // A second unbind finds target already null and throws instead of clearing again.
            val target: ViewHolder = this.target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null
            target.orgName = null
        }
    }
}
