/*
 * Shows one row per quotation: the device label, a nested list of that device's licenses and a
 * per-device total price. Each bind creates a new OrderItemsLicensesAdapter for the row's
 * AutoHeightListView and passes down the row position and showLicenses. Tapping the device name
 * hands the quotation to a SelectionClickListener together with this adapter and 0.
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
import com.telvetor.nebula.model.Quotations
import com.telvetor.nebula.view.AutoHeightListView
import app.ui.SelectionClickListener
import app.util.DataSizeFormatter

class OrderItemsAdapter (
    val mCtx: Context,
    private var quotationsList: List<Quotations>,
    private val showLicenses: Boolean
) : BaseAdapter() {

    inner class ViewHolder(view: View) {

        @BindView(R.id.deviceNameText)
        lateinit var deviceNameText: TextView

        @BindView(R.id.licenseListView)
        lateinit var licenseListView: AutoHeightListView

        @BindView(R.id.deviceAmount)
        lateinit var deviceAmount: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun getCount(): Int {
        return quotationsList.size
    }

    override fun getItem(position: Int): Any {
        return quotationsList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val v: View

        if (view == null) {
            v = LayoutInflater.from(parent?.context)
                .inflate(R.layout.purchase_license_step3_item, parent, false)
            viewHolder = ViewHolder(v)
            v.tag = viewHolder
        } else {
            v = view
            viewHolder = v.tag as ViewHolder
        }

        val quotationItem = quotationsList[position]
        // Falls back to the MAC address only when the device name is an empty string.
        viewHolder.deviceNameText.text = if (quotationItem.deviceName.isEmpty()) quotationItem.macAddress else quotationItem.deviceName
        viewHolder.deviceNameText.setOnClickListener(
            SelectionClickListener(0
            , this
            , quotationItem)
        )

        // A fresh inner adapter on each bind keeps a recycled row from showing the previous
        // quotation's licenses.
        val adapter = OrderItemsLicensesAdapter(mCtx, quotationItem.licenseList, position, showLicenses)
        viewHolder.licenseListView.adapter = adapter

        // Only the first purchased item of each license counts toward the total, and licenses
        // without purchased items are skipped; the currency comes from the last license that had
        // items, and with none it stays empty next to 0.0. Example: first items priced 10.5 and
        // 4.5 give 15.0, shown with two decimals.
        var total = 0.0
        val licenses = quotationItem.licenseList
        var currency = ""
        for (licenseIndex in licenses.indices) {
            if(licenses[licenseIndex].purchasedItems!=null && licenses[licenseIndex].purchasedItems.isNotEmpty()) {
                currency = licenses[licenseIndex].purchasedItems[0].currency
                total += licenses[licenseIndex].purchasedItems[0].priceTotal
            }
        }
        val totalLabel = mCtx.getString(R.string.total)
        val formattedTotal = DataSizeFormatter.formatTwoDecimals(total)
        // The label, currency and amount are joined with single spaces into one line of text.
        viewHolder.deviceAmount.text = totalLabel + " $currency $formattedTotal"

        return v
    }
}
