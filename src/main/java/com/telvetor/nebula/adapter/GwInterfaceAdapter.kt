/*
 * Turns a list of MenuData into single-choice rows that each show the item's name, and marks the
 * row at selectedPosition with a trailing check icon and a shaded background. getView inflates a
 * row only when no recycled view is passed in. It keeps a ButterKnife-bound ViewHolder in the
 * view's tag so later binds skip the lookup. Callers move the mark by setting selectedPosition,
 * and ViewHolder_ViewBinding fills and clears the same name field by explicit lookup.
 */
package com.telvetor.nebula.adapter

import android.annotation.SuppressLint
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
import com.telvetor.nebula.model.MenuData
import butterknife.internal.Utils

class GwInterfaceAdapter(val items: List<MenuData>) : BaseAdapter() {

    /**
     * -1 matches no position, so no row is marked until a caller sets one, and assigning it does
     * not by itself redraw the list.
     */
    var selectedPosition = -1
    inner class ViewHolder(view: View) {
        @BindView(R.id.name)
        @JvmField
        var orgName: TextView? = null
        init { ButterKnife.bind(this, view) }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView
        val holder: ViewHolder
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored in the tag for reuse.
        if(view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.bottomsheetdlg_list_item, parent, false)
            holder = ViewHolder(view)
            view?.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.orgName!!.text = items[position].name

        // Both branches set the icon and the background because a recycled row may still carry the
        // checked look of the position it showed before.
        if (selectedPosition == position) {
            holder.orgName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.check_icon,
                0
            )
            // With no parent context the colour falls back to 0.
            view?.setBackgroundColor(  parent?.context?.getColor(R.color.colorF5) ?: 0)
        } else {
            holder.orgName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            view?.setBackgroundColor( parent?.context?.getColor(R.color.colorWhite) ?: 0)
        }
        return view!!
    }


    /**
     * findRequiredView throws if the row has no view with this id, and castView throws if that
     * view is not a TextView.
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
            // The first unbind nulls target and the field, so a second call finds target null and
            // throws.
            val target: ViewHolder = this.target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null
            target.orgName = null
        }
    }
}
