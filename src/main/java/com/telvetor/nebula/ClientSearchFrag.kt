/*
 * Searches a client list, passed in through fragment arguments, by display name or IP address, and
 * opens a detail screen for the chosen client. filterClients refills filteredClients from clients,
 * and the adapter shows that list; onItemClick maps a filtered row back into clients by MAC
 * address. A client with a device id opens DeviceDetailFrag. If no device list has arrived yet,
 * the click sets waitingForDevice and posts a request, and getDeviceInfo finishes the navigation
 * when a DeviceDetailListState comes in. Every screen change is posted as a FragmentEvent on the
 * event bus.
 */
package com.telvetor.nebula

import java.util.Locale
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.content.Context
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.telvetor.nebula.adapter.ClientListAdapter
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.DeviceDetailInfo
import com.squareup.otto.Subscribe
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DeviceDetailListState
import app.nebula.callbacks.DismissLoadingEvent as DialogDismissEvent
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.RequestTag
import app.nebula.callbacks.SearchEditorActionListener
import app.util.DebugLog

class ClientSearchFrag : BaseEventFragment() {

    @BindView(R.id.noMatchText)
    lateinit var noMatchText: TextView

    @BindView(R.id.searchNameEditText)
    lateinit var searchNameEditText: EditText

    @BindView(R.id.searchNameEditTextDel)
    lateinit var searchNameEditTextDel: ImageView

    @BindView(R.id.listView)
    lateinit var listView: ListView

    lateinit var unBinder: Unbinder

    lateinit var mCtx: Context

    private var listAdapter: ClientListAdapter? = null
    /**
     * The same list object is handed to ClientListAdapter in refreshData, so filterClients clears
     * and refills it in place instead of replacing it.
     */
    private var filteredClients = ArrayList<ClientsData>()
    private var clients: MutableList<ClientsData> = ArrayList()
    private var query: String = ""
    /**
     * If arguments exist but lack PERIOD_TIME_ARG, getLong returns 0 and overwrites this default
     * of 24.
     */
    private var periodTime: Long = 24
    private var deviceList: List<DeviceDetailInfo>? = null
    private var selectedDeviceId: String? = null
    /**
     * Set when a device row is clicked before deviceList is known. getDeviceInfo clears it after
     * navigating, so later device list updates do not reopen the detail screen.
     */
    private var waitingForDevice: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false)

        unBinder = ButterKnife.bind(this, view)

        // The container must be non-null here. The kept context is later used to build the adapter
        // in refreshData.
        mCtx = container!!.context

        arguments?.let { it ->
            if (it.getSerializable(CLIENT_LIST_ARG) != null) {
                clients = it.getSerializable(CLIENT_LIST_ARG) as MutableList<ClientsData>
            }
            periodTime = it.getLong(PERIOD_TIME_ARG)
        }
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
        hideKeyboard()
    }
    @Subscribe
    fun getDeviceInfo(deviceDetailListState: DeviceDetailListState) {
        // Every DeviceDetailListState updates deviceList, but only one that arrives while a click
        // is pending triggers navigation.
        deviceList = deviceDetailListState.devices
        if (deviceList != null && waitingForDevice) {
            if (selectedDeviceId != null && !selectedDeviceId!!.isEmpty()) {
                val fragment = DeviceDetailFrag.newInstance(selectedDeviceId!!)
                EventBusHolder.bus.post(FragmentEvent(fragment, true))
                waitingForDevice = false
            }
        }
    }
    /**
     * Creates the adapter only on the first call and reuses it afterwards. Puts any stored query
     * back into the search field.
     */
    override fun refreshData() {
        if (listAdapter == null) {
            listAdapter = ClientListAdapter(mCtx, filteredClients, true)
        }
        listView.adapter = listAdapter

        val queryLength = query.length
        val hasQuery = queryLength > 0
        if (hasQuery) {
            searchNameEditText.setText(query)
        }
        searchNameEditText.setHint(R.string.searchClientHint)
        searchNameEditText.setOnEditorActionListener(SearchEditorActionListener(this, 0))

        // Posts a loading-dismiss event once the list and search field are set up.
        EventBusHolder.bus.post(DialogDismissEvent())
    }


    @OnClick
    fun onClick(v: View) {
        // paused comes from BaseEventFragment; while it is set, clicks are ignored instead of
        // acting as back.
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    @OnItemClick
    fun onItemClick(position: Int) {
        // trueIdx starts at position, so if no MAC address in clients matches, the filtered
        // position is used as the index. For example, filtered row 0 whose MAC sits at clients[3]
        // gives trueIdx 3.
        var trueIdx = position
        val size = clients.size
        for (i in 0 until size) {
            if (clients[i].macAddress == filteredClients[position].macAddress) {
                trueIdx = i
                break
            }
        }
        selectedDeviceId = clients[trueIdx].deviceId
        if (selectedDeviceId != null && !selectedDeviceId!!.isEmpty()) {
            // With no device list yet, the click is remembered, a loading dialog event and a
            // RequestTag carrying this fragment's TAG are posted, and getDeviceInfo completes the
            // navigation.
            if (deviceList == null) {
                waitingForDevice = true
                EventBusHolder.bus.post(DialogShownEvent())
                EventBusHolder.bus.post(RequestTag(TAG))
            } else {
                val fragment = DeviceDetailFrag.newInstance(selectedDeviceId!!)
                EventBusHolder.bus.post(FragmentEvent(fragment, true))
            }
        } else {
            // A client without a device id opens ClientDetailFrag with the whole client record and
            // the period from the arguments.
            DebugLog.debug(TAG, "policyList = ${clients[trueIdx].settings?.policyList}")
            val fragment = ClientDetailFrag.newInstance(clients[trueIdx], ClientDetailFrag.FromPage.CLIENT_LIST_SEARCH, periodTime)
            EventBusHolder.bus.post(FragmentEvent(fragment, true))
        }
    }

    @OnClick
    fun onSearch(v: View) {
        when (v.id) {
            R.id.searchBtn -> {
                this.filterClients()
                hideKeyboard()
            }
            // Clearing the text does not refilter; textChange then hides this clear icon.
            R.id.searchNameEditTextDel ->
                searchNameEditText.setText("")
        }
    }

    @OnTextChanged
    fun textChange(sequence: CharSequence) {
        // The clear icon shows only while there is text, and visibility is set only when it
        // actually changes.
        if (sequence.toString().length > 0) {
            if (searchNameEditTextDel.visibility != View.VISIBLE) {
                searchNameEditTextDel.visibility = View.VISIBLE
            }
        } else {
            if (searchNameEditTextDel.visibility != View.GONE) {
                searchNameEditTextDel.visibility = View.GONE

            }
        }
    }

    fun hideKeyboard() {
        activity?.let {
            val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (it.currentFocus != null) {
                inputManager.hideSoftInputFromWindow(it.currentFocus!!.windowToken, 0)
            }
        }
    }

    fun filterClients() {
        filteredClients.clear()
        // The query, names and IP addresses are all lowercased with the default locale, so
        // matching ignores case. For example, "pho" matches the name "Phone-1".
        query = searchNameEditText.text.toString().lowercase(Locale.getDefault())
        // An empty query leaves filteredClients empty, which shows the no-match text, and the
        // adapter is not notified.
        if (query.length > 0) {
            val size = clients.size
            for (i in 0 until size) {
                val displayName = clients[i].displayName.lowercase(Locale.getDefault())
                // A null IP address makes the safe-call chain yield null, and == true counts that
                // as no match.
                if (displayName.contains(query) || clients[i].ipAddress?.lowercase(Locale.getDefault())?.contains(query) == true) {
                    filteredClients.add(clients[i])
                }
            }
            listAdapter?.notifyDataSetChanged()
        }

        // Either the no-match text or the list is visible, never both.
        if (filteredClients.size == 0) {
            noMatchText.visibility = View.VISIBLE
            listView.visibility = View.GONE
        } else {
            noMatchText.visibility = View.GONE
            listView.visibility = View.VISIBLE
        }
    }

    companion object {
        const val CLIENT_LIST_ARG = "clientList"
        const val PERIOD_TIME_ARG = "periodTime"
    }
}
