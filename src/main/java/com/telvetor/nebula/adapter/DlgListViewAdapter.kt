/*
 * Adapts a mutable list of DlgListProperty entries to a list view whose rows show a flag emoji and
 * a name, with a check icon and a different background on selected rows. getView reuses the
 * ViewHolder kept in a recycled row's tag, or inflates and tags a new row, then fills it from
 * items[position]. countryCode picks the mode. When it is empty, each row's flag comes from its
 * own key and only isSelected marks a row. Otherwise every row shows that one flag, and
 * selectedPosition can also mark a row.
 */
package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.DlgListProperty
import app.util.DebugLog
import java.util.Locale

class DlgListViewAdapter(
    var items: MutableList<DlgListProperty>,
    private val countryCode: String = ""
) : BaseAdapter() {
    companion object {
        // Builds a flag emoji from a two-letter country code using regional indicator symbols
        fun toFlagEmoji(countryCode: String): String {
            // Any length but two returns an empty string, so an empty countryCode or key shows no
            // flag.
            if (countryCode.length != 2) {
                return ""
            }
            val upperCode = countryCode.uppercase(Locale.getDefault())
            // Each letter is shifted from 'A' onto the regional indicator range: for "JP", 'J'
            // (0x4A) gives 0x4A - 0x41 + 0x1F1E6 = 0x1F1EF, and 'P' (0x50) gives 0x1F1F5.
            val firstChar: Int = Character.codePointAt(
                upperCode, 0
            ) - 0x41 + 0x1F1E6
            val secondChar: Int = Character.codePointAt(
                upperCode, 1
            ) - 0x41 + 0x1F1E6
            // Both code points are computed first but used only when both chars are letters, so
            // "1A" returns an empty string.
            if (Character.isLetter(upperCode[0]) && Character.isLetter(upperCode[1])) {
                return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
            }
            return ""
        }
    }

    /**
     * -1 matches no position, so nothing is marked through it until a caller sets it.
     */
    var selectedPosition = -1
    val tag: String = DlgListViewAdapter::class.java.simpleName

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val resultView: View
        if (convertView == null) {
            resultView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.dialog_listview_item, parent, false)
            holder = ViewHolder(resultView)
            resultView.tag = holder
        } else {
            // The cast holds because every inflated row gets its holder stored as the tag below.
            holder = convertView.tag as ViewHolder
            resultView = convertView
        }

        holder.nameTextView!!.text = items[position].displayName

        DebugLog.debug(this.tag, "select = " + selectedPosition)
        val selectedColor: Int
        // selectedPosition counts only in country mode, while an item's own isSelected flag marks
        // it in either mode.
        if ((countryCode.isNotEmpty() && selectedPosition == position) || items[position].isSelected) {
            holder.nameTextView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.check_icon, 0
            )
            // With no parent there is no context, so the background color falls back to 0.
            selectedColor = parent?.context?.getColor(R.color.colorF5) ?: 0
        } else {
            holder.nameTextView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            selectedColor = parent?.context?.getColor(R.color.colorWhite) ?: 0
        }

        resultView.setBackgroundColor(selectedColor)

        if (countryCode.isEmpty()) {
            holder.emojiTextView!!.text = toFlagEmoji(items[position].key)
        } else {
            holder.emojiTextView!!.text = toFlagEmoji(countryCode)
        }

        return resultView
    }

    inner class ViewHolder(rowView: View) {
        @JvmField
        @BindView(R.id.nameTextView)
        var nameTextView: TextView? = null

        @JvmField
        @BindView(R.id.emojiTextView)
        var emojiTextView: TextView? = null

        init {
            ButterKnife.bind(this, rowView)
        }
    }
}
