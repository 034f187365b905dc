/*
 * Supplies the rows of a list of license choices: each row shows a license name, an optional menu
 * label and a checkbox whose look depends on the item's isRecommend and isGrayOut flags. getView
 * inflates a row only when no recycled view is given, and keeps a ButterKnife-bound ViewHolder in
 * the view's tag so later binds skip the view lookups. Clicks on the menu label and the checkbox
 * go to ActionClickListener and ItemActionListener. Each listener gets the row position, an action
 * code (3 or 2) and this adapter.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.SelectLicenseData
import app.util.LicenseUtil
import text.StringUtils
import app.ui.ActionClickListener
import app.ui.ItemActionListener

class SelectLicenseAdapter(mCtx: Context, licenseList: List<SelectLicenseData>):
    BaseAdapter() {
    private  val context: Context = mCtx
    /**
     * Exposed as a plain Java field, so Java callers can read or replace the list directly;
     * getCount and getView always read the current value.
     */
    @JvmField var licenses: List<SelectLicenseData> = licenseList

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getCount(): Int {
        return  licenses.size
    }

    override fun getItem(position: Int): Any {
        return licenses[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: ViewHolder
        // A null convertView means a new row must be inflated and its holder stored in the tag;
        // otherwise the holder is read back from the tag, which assumes every recycled view was
        // made by this method.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.purchase_license_step1_item, parent, false)
            vh = ViewHolder(view)
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as ViewHolder
        }
        // The name is chosen in two steps: purchase units containing "NCC" use licenseFullName,
        // others use the LicenseUtil name; either result, if empty, falls back to licenseFullName.
        // For example, a unit without "NCC" whose LicenseUtil name is "" ends up showing
        // licenseFullName.
        val licenseSimpleName = LicenseUtil.getPurchaseUnitName(context, licenses[position].purchaseUnit)
        // NCC licenses always show their full name
        var licenseNameText = when (StringUtils.contains(licenses[position].purchaseUnit, "NCC")) {
            true -> licenses[position].licenseFullName
            else -> licenseSimpleName
        }
        licenseNameText = when(licenseNameText.isEmpty()){
            true -> licenses[position].licenseFullName
            else -> licenseNameText
        }
        vh.licenseName.text = licenseNameText
        // The menu label appears only when nccSupport has entries; its text is the LicenseUtil
        // name of the first key, in map iteration order, whose value is true.
        if(licenses[position].nccSupport.isNotEmpty()){
            vh.licenseMenu.visibility = View.VISIBLE
            for (key in licenses[position].nccSupport.keys){
                if(licenses[position].nccSupport[key]==true){
                    vh.licenseMenu.text = LicenseUtil.getPurchaseUnitName(context, key)
                    break
                }
            }
            // A new listener is attached on every bind so the position it carries matches the row
            // now shown, not the one the recycled view held before.
            vh.licenseMenu.setOnClickListener(ActionClickListener(position, 3, this))
        } else {
            vh.licenseMenu.visibility = View.GONE
        }

        // Every branch below sets the same backgrounds, visibilities and alphas, so a recycled row
        // never keeps styling from another position. isRecommend is checked first and therefore
        // wins over isGrayOut.
        if(licenses[position].isRecommend){
            vh.content.background = context.getDrawable(R.drawable.selected_list_item_bg)
            vh.checkBoxText.background = context.getDrawable(R.drawable.check_box_selected)
            vh.checkBoxIcon.visibility = View.VISIBLE
            // Only recommended NCC units show the warning icon and message.
            when (StringUtils.contains(licenses[position].purchaseUnit, "NCC")) {
                true -> {
                    vh.warnIcon.visibility = View.VISIBLE
                    vh.warnMsg.visibility = View.VISIBLE
                }
                else -> {
                    vh.warnIcon.visibility = View.GONE
                    vh.warnMsg.visibility = View.GONE
                }
            }
            vh.licenseName.alpha = 1.0f
            vh.licenseMenu.alpha = 1.0f
        } else {
            // Greyed-out items dim the name and menu to 30% opacity but keep the default row
            // background.
            if(licenses[position].isGrayOut) {
                vh.checkBoxText.background = context.getDrawable(R.drawable.check_box_gray_out)
                vh.licenseName.alpha = 0.3f
                vh.licenseMenu.alpha = 0.3f
            } else {
                vh.checkBoxText.background = context.getDrawable(R.drawable.check_box_default)
                vh.licenseName.alpha = 1.0f
                vh.licenseMenu.alpha = 1.0f
            }
            vh.content.background = context.getDrawable(R.drawable.home_block_bg)
            vh.checkBoxIcon.visibility = View.GONE
            vh.warnIcon.visibility = View.GONE
            vh.warnMsg.visibility = View.GONE
        }
        // Code 2 marks a checkbox tap. The adapter is passed along so the listener can reach the
        // list.
        vh.checkBoxText.setOnClickListener (ItemActionListener(this, position, 2))
        return  view
    }

    /**
     * Holds the row's widgets; the lateinit fields are filled by ButterKnife.bind in init, so they
     * must not be read before construction finishes.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.licenseName)
        lateinit var licenseName: TextView
        @BindView(R.id.licenseMenu)
        lateinit var licenseMenu: TextView
        @BindView(R.id.checkBoxText)
        lateinit var checkBoxText: TextView
        @BindView(R.id.checkBoxIcon)
        lateinit var checkBoxIcon: ImageView
        @BindView(R.id.warnIcon)
        lateinit var warnIcon: ImageView
        @BindView(R.id.warnMsg)
        lateinit var warnMsg: TextView
        @BindView(R.id.content)
        lateinit var content: ConstraintLayout

        init {
            ButterKnife.bind(this, view)
        }
    }
}
