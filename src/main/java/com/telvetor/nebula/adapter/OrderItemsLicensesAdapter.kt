/*
 * Binds each quotation to a license row that shows a name, a currency-prefixed price, a UTC expiry
 * date, a quantity stepper and an optional trial-organization note. getView reuses recycled rows
 * through the view-holder kept in the view's tag, and fills them from the quotation's first
 * purchased item. It caps the stepper by service period. Each quantity change is posted on the
 * shared event bus as an AmountChangeEvent carrying this adapter's orderId and the row position,
 * so a listener elsewhere can update that order line.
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
import app.nebula.callbacks.AmountChangeEvent
import app.nebula.callbacks.EventBusHolder
import com.telvetor.nebula.R
import com.telvetor.nebula.model.QuotationDetails
import com.telvetor.nebula.view.AmountView
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.util.DataSizeFormatter
import app.util.DebugLog
import app.util.LicenseUtil
import app.util.LicenseUtil.LicenseTerm

class OrderItemsLicensesAdapter(
    mCtx: Context,
    licensesList: List<QuotationDetails>,
    private val orderId: Int,
    private val showTrialOrg: Boolean
) :
    BaseAdapter() {
    /**
     * Only this reference is held; getCount, getItem and getView all read it, so changes to the
     * list show only after the adapter is told the data changed.
     */
    private var licenses: List<QuotationDetails> = licensesList

    private val tag = OrderItemsLicensesAdapter::class.java.simpleName

    override fun getCount(): Int = licenses.size

    override fun getItem(position: Int): Any = licenses[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, group: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        // A null convertView means a fresh row; otherwise the holder stored in the tag is reused,
        // so every field below is set again on each call or values from another position would
        // remain.
        if (convertView == null) {
            view = LayoutInflater.from(group?.context)
                .inflate(R.layout.purchase_license_step3_license_item, group, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val curItem = licenses[position]
        // Only the first purchased item is shown, and a quotation whose purchasedItems list is
        // empty throws IndexOutOfBoundsException here.
        val purchasedItem = curItem.purchasedItems[0]
        viewHolder.licenseName!!.text = purchasedItem.description
        val currency = purchasedItem.currency
        val priceTotal = purchasedItem.priceTotal
        viewHolder.price!!.text = currency + " " + DataSizeFormatter.formatTwoDecimals(priceTotal)
        val predictedExpiredAt = curItem.predictedExpiredAt
        val strExpiredDate: String
        // Zero marks an unknown expiry and shows N/A; any other value is read as epoch
        // milliseconds and printed in UTC, so 86400000 becomes 1970-01-02.
        if (predictedExpiredAt == 0L) {
            strExpiredDate = "N/A"
        } else {
            val df = SimpleDateFormat("yyyy-MM-dd")
            df.timeZone = TimeZone.getTimeZone("UTC")
            strExpiredDate = df.format(predictedExpiredAt)
        }
        viewHolder.expiredDate!!.text = strExpiredDate

        viewHolder.amountView!!.setAmount(purchasedItem.quantity)

        // A yearly term caps at LicenseUtil.scrPackLimit and a monthly term at
        // LicenseUtil.scrPackCode; any other period leaves whatever maximum the recycled
        // AmountView already had.
        if (purchasedItem.servicePeriod == LicenseTerm.YEAR.days) {
            viewHolder.amountView!!.setMaxAmount(LicenseUtil.scrPackLimit, curItem.isGrayOutBtnIncrease)
        } else if (purchasedItem.servicePeriod == LicenseTerm.MONTH.days) {
            viewHolder.amountView!!.setMaxAmount(LicenseUtil.scrPackCode, curItem.isGrayOutBtnIncrease)
        }

        // Show trial organization description
        val unitL = curItem.purchaseUnit.lowercase()
        // The note shows only when the purchase unit contains ncc, in any letter case, and the
        // adapter was built with showTrialOrg set.
        if (unitL.contains("ncc") && showTrialOrg) {
            viewHolder!!.trialOrgDescription!!.visibility = View.VISIBLE
        } else {
            viewHolder!!.trialOrgDescription!!.visibility = View.GONE
        }

        // The listener is replaced on every bind because it captures position; an older listener
        // left on a recycled row would report the wrong row.
        viewHolder.amountView!!.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener() {
            override fun onAmountChanged(view: View, amount: Int, formerNum: Int) {
                DebugLog.debug(tag, "amount = $amount")
                EventBusHolder.bus.post(
                        AmountChangeEvent(
                                amount,
                                orderId,
                                position,
                                formerNum))
            }
        })

        return view
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills from the matching ids; each field stays
     * null until binding succeeds.
     */
    inner class ViewHolder(view: View) {
        @JvmField
        @BindView(R.id.licenseName)
        var licenseName: TextView? = null
        @JvmField
        @BindView(R.id.price)
        var price: TextView? = null
        @JvmField
        @BindView(R.id.expiredDate)
        var expiredDate: TextView? = null
        @JvmField
        @BindView(R.id.amountView)
        var amountView: AmountView? = null
        @JvmField
        @BindView(R.id.trialOrgDescription)
        var trialOrgDescription: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
