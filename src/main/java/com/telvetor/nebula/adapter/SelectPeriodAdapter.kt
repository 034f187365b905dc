/*
 * Supplies the rows of a list of license terms, where each row shows a license name and a yearly
 * or monthly label. getView reuses recycled rows through a ViewHolder kept in the view's tag and
 * bound once with ButterKnife. A tap on the term label is handed to a PeriodSelectListener that
 * carries the row position and the code 1, without a reference to the adapter.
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
import com.telvetor.nebula.model.SelectPeriodData
import app.util.LicenseUtil
import app.ui.PeriodSelectListener

class SelectPeriodAdapter(mCtx: Context, licenseList: List<SelectPeriodData>):
    BaseAdapter() {
    private  val context: Context = mCtx
    /**
     * Private and fixed after construction, so the rows shown only change if a new adapter is
     * built.
     */
    private var licenses: List<SelectPeriodData> = licenseList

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
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.purchase_license_step2_item, parent, false)
            vh = ViewHolder(view)
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as ViewHolder
        }
        // The LicenseUtil name is used unless it is empty, in which case licenseFullName is shown
        // instead.
        val licenseSimpleName = LicenseUtil.getPurchaseUnitName(context, licenses[position].purchaseUnit)
        var licenseNameText = licenseSimpleName
        licenseNameText = when(licenseNameText.isEmpty()){
            true -> licenses[position].licenseFullName
            else -> licenseNameText
        }
        vh.licenseName.text = licenseNameText

        // A when used as an expression must be exhaustive, so YEAR and MONTH must be the only
        // possible period values; adding another term would stop this from compiling until it gets
        // a label.
        vh.periodText.text = when(licenses[position].period){
            LicenseUtil.LicenseTerm.YEAR-> context.getString(R.string.yearly)
            LicenseUtil.LicenseTerm.MONTH-> context.getString(R.string.monthly)
        }

        vh.periodText.setOnClickListener (PeriodSelectListener( position, 1))
        return  view
    }

    inner class ViewHolder(view: View) {
        @BindView(R.id.licenseName)
        lateinit var licenseName: TextView
        @BindView(R.id.periodText)
        lateinit var periodText: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
