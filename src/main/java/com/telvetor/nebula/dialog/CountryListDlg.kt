/*
 * Shows a bottom-sheet list of DlgListProperty entries in two modes, chosen by comparing
 * selectionMode with the selectCountry string. In that mode a search box is shown and a tap posts
 * the entry's key as CountryCodeHolder; otherwise a tap posts the tapped position as IndexHolder2.
 * show() binds views, copies the given list into mList for the adapter and registers on the event
 * bus, and dismiss() reverses these steps. While registered, the dialog also subscribes to those
 * same two events to update the marked row. selectionMode must be set before show(), which reads
 * it.
 */
package com.telvetor.nebula.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.callback.CountryListEditorListener
import app.nebula.callbacks.CountryCodeHolder
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.IndexHolder2
import app.util.DebugLog
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvetor.nebula.R
import com.telvetor.nebula.adapter.DlgListViewAdapter
import com.telvetor.nebula.model.DlgListProperty
import com.squareup.otto.Subscribe
import java.util.ArrayList
import java.util.Locale

class CountryListDlg(
    context: Context, _list: List<DlgListProperty>, val countryCode: String = ""
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    @BindView(R.id.listView)
    lateinit var listView: ListView
    @BindView(R.id.title)
    lateinit var titleTextView: TextView
    @BindView(R.id.searchLayout)
    lateinit var searchLayout: LinearLayout
    @BindView(R.id.searchBoxEditText)
    lateinit var searchBoxEditText: EditText

    private lateinit var unbinder: Unbinder
    private lateinit var adapter: DlgListViewAdapter
    /**
     * Serves both as the title text and as the mode switch.
     */
    var selectionMode = ""

    /**
     * Rows handed to the adapter, refilled in place by searches; displayList always keeps the full
     * unfiltered entries.
     */
    private val mList = ArrayList<DlgListProperty>()

    private val displayList: List<DlgListProperty>

    private val tag = "CountryListDlg"

    override fun show() {
        DebugLog.debug(tag, "show")
        super.show()
        unbinder = ButterKnife.bind(this)
        mList.clear()
        mList.addAll(displayList)
        adapter = DlgListViewAdapter(mList, countryCode)
        listView.adapter = adapter
        searchLayout.visibility = if (selectionMode == context.getString(R.string.selectCountry)) View.VISIBLE else View.GONE
        titleTextView.text = selectionMode
        EventBusHolder.bus.register(this)

        searchBoxEditText.setOnEditorActionListener(CountryListEditorListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        unbinder.unbind()
        EventBusHolder.bus.unregister(this)
    }

    init {
        displayList = _list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_listview)
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Setting the peek height to the full screen height lets the collapsed state show the
        // whole sheet.
        behavior.peekHeight = metrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        setCancelable(true)
    }

    @Subscribe
    fun getCountryCode(data: CountryCodeHolder) {
        DebugLog.debug(tag, "GetSelectCountryCode = " + data.countryCode)
        for (i in 0 until displayList.size) {
            // Marks only entries whose key equals the code, so an unknown code leaves none
            // selected.
            displayList[i].isSelected = displayList[i].key == data.countryCode
        }
        adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun getSelectedIndex(data: IndexHolder2) {
        adapter.selectedPosition = data.index
        adapter.notifyDataSetChanged()
    }

    fun filterCountries() {
        mList.clear()
        val keyword = searchBoxEditText.text.toString().lowercase(Locale.getDefault())
        for (i in 0 until displayList.size) {
            // An empty keyword is contained in every name, so all entries come back.
            if (displayList[i].displayName.lowercase(Locale.getDefault()).contains(keyword)) {
                mList.add(displayList[i])
            }
        }
        adapter.notifyDataSetChanged()
    }

    @OnItemClick
    fun itemClick(n: Int) {
        adapter.selectedPosition = n
        adapter.notifyDataSetChanged()
        // mList[n] is used because n is a position in the filtered list. Outside country mode the
        // search box is hidden, so mList matches displayList and n is also the full-list position.
        if (selectionMode == context.getString(R.string.selectCountry)) {
            EventBusHolder.bus.post(CountryCodeHolder(mList[n].key))
        } else {
            EventBusHolder.bus.post(IndexHolder2(n))
        }
        dismiss()
    }

    @OnClick
    fun onClickSearchImg() {
        filterCountries()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
