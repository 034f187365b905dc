/*
 * Supplies the rows of an order summary, where each row shows a product description, its quantity
 * and its total price with a currency code. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag and bound once with ButterKnife. The currency string is fixed for the whole
 * adapter and put in front of every price.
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
import com.telvetor.nebula.model.Product
import app.util.DataSizeFormatter

/**
 * currency is applied unchanged to every row; the product list is fixed at construction.
 */
class SummaryAdapter(mCtx: Context, orderList: List<Product>, val currency:String): BaseAdapter() {
    private var products: List<Product> = orderList

    override fun getCount(): Int {
        return  products.size
    }

    override fun getItem(position: Int): Any {
        return products[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.purchase_license_step4_item, parent, false)
            vh = ViewHolder(view)
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as ViewHolder
        }
        val product = products[position]

        vh.licenseName.text = product.description
        // The quantity is prefixed with 'x', so a quantity of 3 shows as "x3".
        vh.amountText.text = StringBuilder()
            .append('x')
            .append(product.quantity).toString()

        val d = product.totalPrice
        // The price text is the currency, one space, then totalPrice as rendered by
        // DataSizeFormatter.formatTwoDecimals.
        vh.priceTotalText.text = "${currency} ${DataSizeFormatter.formatTwoDecimals(d)}"

        return  view
    }

    /**
     * The lateinit fields are filled by ButterKnife.bind in init and rely on the step-4 row layout
     * containing these ids.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.licenseName)
        lateinit var licenseName: TextView
        @BindView(R.id.amountText)
        lateinit var amountText: TextView
        @BindView(R.id.priceTotalText)
        lateinit var priceTotalText: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
