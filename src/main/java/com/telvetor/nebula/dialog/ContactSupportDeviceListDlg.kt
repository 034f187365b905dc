/*
 * Shows a bottom-sheet list of devices that the user can narrow by keyword and pick from. The pick
 * is posted on the shared event bus with the device and its position in the full list, and then
 * the sheet closes. onCreate sets the layout. show() binds the views, registers on the bus, marks
 * the preselected device and fills the adapter from a working copy; dismiss() undoes the binding
 * and registration, so it relies on show() having run first. Searching, from the keyboard action
 * or the search icon, rebuilds that working copy in place and refreshes the adapter.
 */
package com.telvetor.nebula.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.nebula.callbacks.DeviceDetailHolder
import app.nebula.callbacks.EventBusHolder
import app.util.DebugLog
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvetor.nebula.R
import com.telvetor.nebula.adapter.SupportDeviceAdapter
import com.telvetor.nebula.model.DeviceDetailInfo
import java.util.ArrayList
import java.util.Locale

class ContactSupportDeviceListDlg(
        context: Context,
        private val deviceList: List<DeviceDetailInfo>,
        private val selectedIndex: Int
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    @BindView(R.id.listView)
    lateinit var listView: ListView

    @BindView(R.id.searchBoxEditText)
    lateinit var searchBoxEditText: EditText

    @BindView(R.id.title)
    lateinit var titleName: TextView

    private lateinit var unbinder: Unbinder

    private lateinit var adapter: SupportDeviceAdapter

    /**
     * Rows currently shown; the adapter is built over this instance, so searches refill it in
     * place rather than replacing it.
     */
    private val filteredDevices = ArrayList<DeviceDetailInfo>()

    private val tag = "ContactSupportDeviceListDlg"

    override fun show() {
        super.show()
        // Binding happens after super.show(), which creates the dialog and runs onCreate, so the
        // layout views exist by now.
        unbinder = ButterKnife.bind(this)
        EventBusHolder.bus.register(this)
        titleName.setText(R.string.selectDevice)

        searchBoxEditText.hint = context.getString(R.string.searchDeviceHint)

        // The caller's DeviceDetailInfo objects are mutated in place, so stale flags are cleared
        // before only selectedIndex is marked.
        for (i in 0 until deviceList.size) {
            deviceList[i].isSelected = false
        }

        // An out-of-range index such as -1 or deviceList.size leaves every device unselected.
        if (selectedIndex >= 0 && selectedIndex < deviceList.size) {
            deviceList[selectedIndex].isSelected = true
        }
        filteredDevices.clear()
        filteredDevices.addAll(deviceList)
        adapter = SupportDeviceAdapter(context, filteredDevices)
        listView.adapter = adapter

        // Only the search action filters; returning false for other actions leaves them to default
        // handling.
        searchBoxEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener false
            }

            filterDevices()
            return@setOnEditorActionListener true
        }
    }

    override fun dismiss() {
        super.dismiss()
        unbinder.unbind()
        EventBusHolder.bus.unregister(this)
    }

    fun filterDevices() {
        filteredDevices.clear()
        val keyword = searchBoxEditText.text.toString().lowercase(Locale.getDefault())
        // An empty box restores the full list, for example after clearing an earlier search.
        if (keyword.isNullOrEmpty()) {
            filteredDevices.addAll(deviceList)
            adapter.notifyDataSetChanged()
            return
        }

        // A device matches when its name, MAC address or model contains the keyword
        for (i in 0 until deviceList.size) {
            var isMatched = false
            // Null or empty fields are skipped, and matching is a case-insensitive substring test,
            // so "ab" matches a model "AB12".
            if (!deviceList[i].commonInfo?.deviceName.isNullOrEmpty()) {
                DebugLog.info(tag, "deviceList[i].deviceName!!=${deviceList[i].commonInfo?.deviceName!!}")
                if (deviceList[i].commonInfo?.deviceName!!.lowercase(Locale.ROOT).contains(keyword)) {
                    isMatched = true
                }
            }

            if (!deviceList[i].commonInfo?.macAddress.isNullOrEmpty()) {
                if (deviceList[i].commonInfo?.macAddress!!.lowercase(Locale.ROOT).contains(keyword)) {
                    isMatched = true
                }
            }

            if (!deviceList[i].commonInfo?.modelName.isNullOrEmpty()) {
                if (deviceList[i].commonInfo?.modelName!!.lowercase(Locale.ROOT).contains(keyword)) {
                    isMatched = true
                }
            }

            // A device is added once even when several of its fields match.
            if (isMatched) {
                filteredDevices.add(deviceList[i])
            }
        }

        adapter.notifyDataSetChanged()
    }

    @OnItemClick
    fun onItem(position: Int) {
        // Map the clicked position in the filtered list back to the full device list
        var index = position
        // The match is by MAC address and the last match wins; for example, filtered row 0 being
        // deviceList[3] gives index 3, and if no device matches, index stays the filtered
        // position.
        for (i in 0 until deviceList.size) {
            if (deviceList[i].commonInfo?.macAddress == filteredDevices[position].commonInfo?.macAddress) {
                index = i
            }
        }
        EventBusHolder.bus.post(DeviceDetailHolder(filteredDevices[position], index))
        // Posting comes first, because dismiss() unregisters this dialog from the bus.
        dismiss()
    }

    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.searchImg -> {
                // The keyboard is hidden before filtering so the results are not covered.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                }
                filterDevices()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_listview)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
