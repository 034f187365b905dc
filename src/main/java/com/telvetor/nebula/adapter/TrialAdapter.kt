/*
 * Builds each row of a list of trial offers. A row has a title and description taken from string
 * resources by the item's trial type, a checkbox look driven by isCheck, a warning shown only when
 * an item is flagged but unchecked, and a collapsible description with an arrow. getView either
 * inflates a new row and stores a ViewHolder in its tag, or reuses a recycled row and reads the
 * holder back from the tag. The row's look comes only from the item's fields at the moment getView
 * runs, so changing an item has no visible effect until that row is bound again.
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
import com.telvetor.nebula.model.TrialInfo

class TrialAdapter(mCtx: Context, list: List<TrialInfo>)
    : BaseAdapter() {

    private val context: Context
    /**
     * getItem and getView index this list directly, so every position they receive must be in 0
     * until trials.size or the lookup throws.
     */
    private val trials: List<TrialInfo>

    /**
     * Holds the row's child views so that getView can find them once per inflated row rather than
     * on every bind; the init block fills every lateinit field before any caller can read them.
     */
    inner class ViewHolder internal constructor(view: View) {
        @BindView(R.id.licenseName)
        lateinit var licenseName: TextView

        @BindView(R.id.alertMsg)
        lateinit var alertMsg: TextView

        @BindView(R.id.checkBoxText)
        lateinit var checkBoxText: TextView

        @BindView(R.id.checkBoxIcon)
        lateinit var checkBoxIcon: ImageView

        @BindView(R.id.clickBox)
        lateinit var clickBox: TextView

        @BindView(R.id.line)
        lateinit var line: TextView

        @BindView(R.id.description)
        lateinit var description: TextView

        @BindView(R.id.expendImg)
        lateinit var expendImg: ImageView

        init {
            // Each @BindView id must exist in the inflated layout, otherwise binding fails here
            // rather than later in getView.
            ButterKnife.bind(this, view)
        }
    }

    init {
        this.context = mCtx
        this.trials = list
    }

    override fun getCount(): Int {
        return trials.size
    }

    override fun getItem(position: Int): Any {
        return trials[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so an item's id changes whenever the list is reordered or
        // shortened.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v: View
        val holder: ViewHolder

        // A null convertView means there is no recycled row, so a new one is inflated. Otherwise
        // the holder saved in the tag on first inflation is reused.
        if(convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            // Passing parent with attachToRoot false lets the layout get the parent's layout
            // params while leaving the adapter view to attach the row itself.
            v = inflater.inflate(R.layout.trial_mode_list_item, parent, false)
            holder = ViewHolder(v)
            v.tag = holder
        } else {
            v = convertView
            holder = v.tag as ViewHolder
        }

        val item = trials[position]
        // Both start empty, so a trialType that matches none of the six cases after lowercasing
        // shows a blank row. For example "SCR_PACK" matches "scr_pack", but "scr-pack" matches
        // nothing.
        var title = ""
        var description = ""

        when(item.trialType.lowercase()) {
            "utm_cf" -> {
                title = context.getString(R.string.utmCFTrialTitle)
                description = context.getString(R.string.utmCFTrialDescription)
            } "scr_pack" -> {
                title = context.getString(R.string.scrPackTrialTitle)
                description = context.getString(R.string.scrPackDescription)
            } "cnp" -> {
                title = context.getString(R.string.cnpTrialTitle)
                description = context.getString(R.string.cnpTrialDescription)
            } "gsp" -> {
                title = context.getString(R.string.gspTrialTitle)
                description = context.getString(R.string.gspTrialDescription)
            } "ncc" -> {
                title = context.getString(R.string.nccTrialTitle)
                description = context.getString(R.string.nccTrialDescription)
            } "rap" -> {
                title = context.getString(R.string.rapTrialTitle)
                description = context.getString(R.string.rapTrialDescription)
            }
        }

        // Each property is set in both branches below because a recycled row still shows the
        // previous item's background, visibility and icons.
        holder.licenseName.text = title
        holder.description.text = description
        if (item.isCheck) {
            holder.checkBoxText.background = context.getDrawable(R.drawable.check_box_selected)
            holder.checkBoxIcon.visibility = View.VISIBLE
        } else {
            holder.checkBoxText.background = context.getDrawable(R.drawable.check_box_frame_default)
            holder.checkBoxIcon.visibility = View.GONE
        }

        // The warning appears only for a flagged item that is not checked. disabledOnIgnore then
        // picks the orange frame with noCheckWarning, and otherwise the gray frame with
        // noCheckMsg.
        if (item.isShowWarning && !item.isCheck) {
            holder.alertMsg.visibility = View.VISIBLE
            if (item.disabledOnIgnore) {
                holder.alertMsg.background = context.getDrawable(R.drawable.orange_bg_frame_corner)
                holder.alertMsg.setText(R.string.noCheckWarning)
                holder.alertMsg.setTextColor(context.getColor(R.color.colorFF6800))
            } else {
                holder.alertMsg.background = context.getDrawable(R.drawable.gray_bg_frame_corner)
                holder.alertMsg.setText(R.string.noCheckMsg)
                holder.alertMsg.setTextColor(context.getColor(R.color.color60))
            }
        } else {
            holder.alertMsg.visibility = View.GONE
        }

        // The divider line and the description are shown or hidden together, and the arrow points
        // up when the row is expanded.
        if (item.isExpend) {
            holder.line.visibility = View.VISIBLE
            holder.description.visibility = View.VISIBLE
            holder.expendImg.setImageResource(R.drawable.arrow_icon_up)
        } else {
            holder.line.visibility = View.GONE
            holder.description.visibility = View.GONE
            holder.expendImg.setImageResource(R.drawable.arrow_icon_down)
        }

        // A new listener is attached on every bind so that a recycled row reports its current
        // position, not the one it had before.
        holder.clickBox.setOnClickListener(
            app.ui.PositionClickListener(
                position,
                2
            )
        )
        return v
    }
}
