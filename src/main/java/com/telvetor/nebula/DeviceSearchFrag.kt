/*
 * Lets the user search a device list handed in through the arguments and open the chosen device.
 * onCreateView reads the arguments, refreshData wires the adapter and the search key, and
 * filterDevices rebuilds filteredList from deviceList by case-insensitive substring match. The
 * search button and the keyboard search action both run the filter and then hide the keyboard. A
 * tap on a result posts a NavigationEvent on EventBusHolder.bus, and the fragment it carries
 * depends on where the search was opened from and on the device's state.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.OnTextChanged
import butterknife.Unbinder

import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent as NavigationEvent

import text.StringUtils

import com.telvetor.nebula.adapter.DeviceSearchAdapter
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo

class DeviceSearchFrag : BaseEventFragment() {

    @BindView(R.id.listView) lateinit var listView: ListView
    @BindView(R.id.noMatchText) lateinit var noMatchText: TextView
    @BindView(R.id.searchNameEditText) lateinit var searchNameEditText: EditText
    @BindView(R.id.searchNameEditTextDel) lateinit var searchNameEditTextDel: ImageView

    lateinit var unBinder: Unbinder
    private var adapter: DeviceSearchAdapter? = null
    private var deviceList: MutableList<DeviceDetailInfo> = mutableListOf()
    private var filteredList = arrayListOf<DeviceDetailInfo>()
    private var searchText: String = ""
    private var deployMethod = ""
    private var isFromMap = false

    companion object Factory {
        /**
         * The list is stored only when it is non-empty, so an empty list arrives as a missing key
         * and the fragment keeps its own empty deviceList.
         */
        fun newInstance(deviceDetailList: ArrayList<DeviceDetailInfo>, deployMethod: String, isFromMap: Boolean): DeviceSearchFrag {
            return DeviceSearchFrag().also { frag ->
                frag.arguments = Bundle().also { bundle ->
                    if (deviceDetailList.isNotEmpty()) {
                        bundle.putSerializable("deviceList", deviceDetailList)
                    }
                    bundle.putString("deployMethod", deployMethod)
                    bundle.putBoolean("isFromMap", isFromMap)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false).also {
            unBinder = ButterKnife.bind(this, it)
        }
        // requires a container; the context itself is not used further
        val context: Context = container!!.context
        if (arguments != null) {
            if (arguments!!.getSerializable("deviceList") != null) {
                // This is an unchecked cast of the serialized ArrayList; the null check above
                // keeps the default empty list when the key is absent.
                this.deviceList = arguments!!.getSerializable("deviceList") as MutableList<DeviceDetailInfo>
            }
            deployMethod = arguments!!.getString("deployMethod") ?: ""
            isFromMap = arguments!!.getBoolean("isFromMap")
        }

        return view
    }

    override fun refreshData() {
        if (adapter == null) {
            // The adapter is created once over filteredList and reused on later refreshes.
            adapter = DeviceSearchAdapter(filteredList)
        }
        listView.adapter = adapter

        if (searchText.isNotEmpty()) {
            // This restores the last query, which filterDevices stored in lower case, so the field
            // shows the lowercased text.
            searchNameEditText.setText(searchText)
        }

        searchNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterDevices()
                hideKeyboard()
                // Returning true consumes the search action; other editor actions fall through to
                // the default handling.
                true
            } else {
                false
            }
        }

        StringUtils.hideLoading(EventBusHolder.bus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
        // The keyboard is hidden after unbinding because it only needs the activity's current
        // focus, not the bound views.
        hideKeyboard()
    }

    @OnTextChanged
    fun textChange(text: CharSequence) {
        if (text.toString().isNotEmpty()) {
            // The clear icon appears only while the field has text.
            searchNameEditTextDel.visibility = View.VISIBLE
        } else {
            searchNameEditTextDel.visibility = View.GONE
        }
    }

    @OnClick
    fun onSearch(view: View) {
        when (view.id) {
            R.id.searchBtn -> {
                filterDevices()
                hideKeyboard()
            }
            R.id.searchNameEditTextDel -> searchNameEditText.setText("")
        }
    }

    @OnClick
    fun onClick(view: View) {
        // Clicks are ignored while the base fragment reports that it is paused.
        if (paused) {
            return
        }
        activity?.onBackPressed()
    }

    fun filterDevices() {
        filteredList.clear()
        searchText = searchNameEditText.text.toString().lowercase()
        // With empty text the list stays cleared and the adapter is not notified, so the no-match
        // view is shown. For example, text "ab" matches a device named "LAB-01", or a MAC address
        // or model containing "ab".
        if (searchText.isNotEmpty()) {
            val size = deviceList.size
            for (i in 0 until size) {
                // match on name, MAC address or model
                val deviceCommonInfo = deviceList[i].commonInfo
                if (deviceCommonInfo?.deviceName?.lowercase()?.contains(searchText) == true ||
                    deviceCommonInfo?.macAddress?.lowercase()?.contains(searchText) == true ||
                        deviceCommonInfo?.modelName?.lowercase()?.contains(searchText) == true) {
                    filteredList.add(deviceList[i])
                }
            }
            adapter?.notifyDataSetChanged()
        }

        // This runs after every filter, so the visibility of the list and of the no-match text
        // always follows the latest result.
        if (filteredList.size == 0) {
            noMatchText.visibility = View.VISIBLE
            listView.visibility = View.GONE
        } else {
            noMatchText.visibility = View.GONE
            listView.visibility = View.VISIBLE
        }
    }

    private fun hideKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (it.currentFocus != null) {
                imm.hideSoftInputFromWindow(it.currentFocus!!.windowToken, 0)
            }
        }
    }

    @OnItemClick
    fun onItemClick(position: Int) {
        when {
            // Because this case is checked first, searches opened from the map return to a new
            // MapFrag for every device, including monitor-mode ones. A null id becomes "", and the
            // event is posted with false, unlike the other two branches.
            isFromMap -> MapFrag().also {
                it.pendingSelectId = filteredList[position].id ?: ""
                EventBusHolder.bus.post(NavigationEvent(it, false))
            }
            // Outside the map flow, tapping a monitor-mode device does nothing.
            filteredList[position].isMonitorMode -> return
            // The wait screen opens only when all three conditions hold: the device is a GW_FLX,
            // it is waiting for ZTP, and the deploy method is "ZTP_MODE". Any other device opens
            // the detail screen.
            filteredList[position].commonInfo?.deviceType == DeviceCommonInfo.DeviceType.GW_FLX &&
                    filteredList[position].commonInfo?.ztpStatus == DeviceCommonInfo.ZTPStatus.WAITFORZTP &&
                    deployMethod == "ZTP_MODE" ->
                    DeviceWaitZTPFrag.newInstance(filteredList[position]).also {
                        EventBusHolder.bus.post(NavigationEvent(it, true))
                    }
            else ->
                DeviceDetailFrag.newInstance(filteredList[position].id ?: "").also {
                    EventBusHolder.bus.post(NavigationEvent(it, true))
                }
        }
    }

}
