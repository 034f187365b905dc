/*
 * A bottom-anchored dialog for picking switch ports slot by slot, which on save posts the chosen
 * slot/port pairs on the shared event bus. show() binds views, registers on the bus and starts
 * three requests whose callbacks receive this dialog. filterPorts rebuilds filteredPortsMap from
 * slotPortsMap by the search text. The click handlers move port objects between filteredPortsMap
 * and selectedPortsMap for the current selectedSlot, and none of them adds or removes a port that
 * has a portProfileId. Bus events reach the dialog only between show() and dismiss(), which
 * register and unregister it.
 */
package com.telvetor.nebula.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.api.NebulaRequests.SwitchPortProfilesRequest
import app.api.NebulaRequests.SwitchPortSettingRequest
import app.api.SiteApi.SwitchScheduleRequest
import app.callback.PortCallback
import app.callback.SchedulePortCallback
import app.callback.TabCallback
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.IntHolder2
import app.nebula.callbacks.PortNumListHolder
import app.nebula.callbacks.SearchEditorActionListener
import app.nebula.callbacks.TabLabel
import app.util.PrivilegeUtils.SWPortComparator
import app.util.DebugLog
import app.util.PreferenceStore
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.telvetor.nebula.R
import com.telvetor.nebula.adapter.PoeSelectPortAdapter
import com.telvetor.nebula.model.PoeScheduleInfo
import com.telvetor.nebula.model.SWPortProfile
import com.telvetor.nebula.model.SWPortSetting
import com.telvetor.nebula.model.SlotPortInfo
import com.telvetor.nebula.view.AutoHeightListView
import com.squareup.otto.Subscribe
import java.util.LinkedHashMap
import java.util.Locale

/**
 * scheduleId is the schedule being edited: hasOtherSchedule counts a port as taken only when it
 * carries a different non-empty schedule id.
 */
class SelectPortsDlg(val mCtx: Context, val activity: FragmentActivity?, val deviceId: String, val selectedPortNumList: List<SlotPortInfo> = ArrayList(), val scheduleId: String = "") : Dialog(mCtx, R.style.loadingStyle) {
	val logTag = "SelectPortsDlg"
	@BindView(R.id.title)
	lateinit var titleText: TextView
	@BindView(R.id.swStackScrollView)
	lateinit var swStackScrollView: HorizontalScrollView
	@BindView(R.id.swStackTabLayout)
	lateinit var swStackTabLayout: LinearLayout
	@BindView(R.id.searchIcon)
	lateinit var searchIcon: ImageView
	@BindView(R.id.searchEditText)
	lateinit var searchEditText: EditText
	@BindView(R.id.searchEditTextDel)
	lateinit var searchEditTextDel: ImageView
	@BindView(R.id.portTitleLayout)
	lateinit var portTitleLayout: LinearLayout
	@BindView(R.id.portListTitle)
	lateinit var portListTitle: TextView
	@BindView(R.id.selectBtn)
	lateinit var selectBtn: TextView
	@BindView(R.id.selectedListView)
	lateinit var selectedListView: AutoHeightListView
	@BindView(R.id.portListView)
	lateinit var portListView: AutoHeightListView
	@BindView(R.id.saveBtn)
	lateinit var saveBtn: Button
	@BindView(R.id.noMathLayout)
	lateinit var noMathLayout: LinearLayout
	@BindView(R.id.noMathMsg)
	lateinit var noMathMsg: TextView
	/**
	 * show() sets this to 1 and raises it once before each further request, so it is 3 once all
	 * three requests have started.
	 */
	var requestCount: Int = 0
	/**
	 * Built in onCreate, which Dialog.show() runs from super.show() on first display, so it is
	 * ready before show() attaches it to the requests.
	 */
	lateinit var header: LinkedHashMap<String, String>
	@JvmField var portAdapter: PoeSelectPortAdapter? = null
	@JvmField var selectedPortAdapter: PoeSelectPortAdapter? = null
	@JvmField var scheduleList: List<PoeScheduleInfo> = arrayListOf()
	@JvmField var pendingList = arrayListOf<SWPortSetting>()
	/**
	 * Every port of the device, keyed by slot number; filterPorts reads it and never changes it.
	 */
	@JvmField var slotPortsMap = mutableMapOf<Int, MutableList<SWPortSetting>>()
	/**
	 * Ports the user has picked, per slot. Removal elsewhere uses remove(port) or portNum
	 * matching, so entries are expected to be the same objects as in filteredPortsMap.
	 */
	@JvmField var selectedPortsMap = mutableMapOf<Int, MutableList<SWPortSetting>>()
	@JvmField var portProfiles: List<SWPortProfile> = arrayListOf()
	/**
	 * The search result per slot; filterPorts gives every slot a list, possibly empty. The port
	 * adapter shows the list for selectedSlot.
	 */
	@JvmField var filteredPortsMap = mutableMapOf<Int, MutableList<SWPortSetting>>()
	/**
	 * Starts at slot 0 and is replaced by the tab label in onClickPortTab.
	 */
	@JvmField var selectedSlot = defaultSlot
	lateinit var unBinder: Unbinder
	@JvmField var selectedTab: TextView? = null

	@Subscribe
	fun changeSchedule(event: IntHolder2) {
		if (filteredPortsMap[selectedSlot] != null) {
			if (event.value == -1) {
				for (i in filteredPortsMap[selectedSlot].orEmpty().indices) {
					if (filteredPortsMap[selectedSlot]?.get(i)?.portProfileId == null) {
						filteredPortsMap[selectedSlot]?.get(i)?.isSelected = true
						if (selectedPortsMap[selectedSlot]?.find { it.portNum == filteredPortsMap[selectedSlot]?.get(i)?.portNum } == null) {
							filteredPortsMap[selectedSlot]?.get(i)?.let { addSelected(it) }
						}
					}
				}
			} else {
				if (filteredPortsMap[selectedSlot]?.get(event.value)?.portProfileId == null) {
					filteredPortsMap[selectedSlot]?.get(event.value)?.isSelected = true
					filteredPortsMap[selectedSlot]?.get(event.value)?.let { addSelected(it) }
				}
			}
		}
		updateSelectedCount()
	}

	/**
	 * Creates the slot's list on first use and points the selected adapter at that same instance,
	 * so later adds show up without reassigning it.
	 */
	private fun addSelected(selectedPort: SWPortSetting) {
		if (selectedPortsMap[selectedSlot] == null) {
			selectedPortsMap[selectedSlot] = arrayListOf()
			selectedPortAdapter?.portList = selectedPortsMap[selectedSlot]!!
		}
		selectedPortsMap[selectedSlot]?.add(selectedPort)
	}

	/**
	 * Assumes show() has run, because unBinder is lateinit and only show() sets it; unregistering
	 * stops tab and schedule events from reaching a closed dialog.
	 */
	override fun dismiss() {
		super.dismiss()
		unBinder.unbind()
		EventBusHolder.bus.unregister(this)
	}

	/**
	 * Requires a non-null port with a non-null powerOnEthernet, because the !! throws otherwise. A
	 * port with scheduleId "s2" in a dialog for "s1" gives true; a null or empty id gives false.
	 */
	fun hasOtherSchedule(port: SWPortSetting?): Boolean {
		val hasOtherScheduleId = !port?.powerOnEthernet!!.scheduleId.isNullOrEmpty() && port?.powerOnEthernet!!.scheduleId != scheduleId
		return hasOtherScheduleId
	}

	/**
	 * Matches the port number first and then the port name, all lowercased. Searching "3" keeps
	 * port 3 by number. Searching "port" skips a port named "port1/12" because that is its default
	 * name, yet keeps one named "uplink port". An empty search keeps every port, since any string
	 * contains "".
	 */
	fun filterPorts(clearFocus: Boolean) {
		filteredPortsMap.clear()
		val searchText = searchEditText.text.toString().lowercase(Locale.ROOT)
		DebugLog.info(logTag, "searchText = $searchText")

		slotPortsMap.keys.forEach { slot ->
			val ports = slotPortsMap[slot] ?: return@forEach
			if (filteredPortsMap[slot] == null)
				filteredPortsMap[slot] = mutableListOf()

			ports.forEach { port ->
				val portName = (port.portNum.toString()).lowercase(Locale.ROOT)
				val portLocate = port.portName?.lowercase(Locale.ROOT)
				val matchSearch = if (portName.contains(searchText)) {
					true
				} else {
					// Default port names are not matched by name
					val numberportMark = "port" + "${port.slotNum}/${port.portNum}"
					val alphaportMark = "port" + "${port.portNum}"
					if (portLocate == numberportMark || portLocate == alphaportMark) {
						false
					} else {
						portLocate?.contains(searchText) ?: false
					}
				}

				if (matchSearch) {
					filteredPortsMap[slot]?.add(port)
				}
			}
		}

		// toSortedMap returns a new map, so the field is replaced and slots iterate in ascending
		// order.
		filteredPortsMap = filteredPortsMap.toSortedMap()

		if (searchText.isEmpty()) {
			selectedListView.visibility = View.VISIBLE
			portListTitle.setText(R.string.portList)
			if (clearFocus)
				searchEditText.clearFocus()
		} else {
			selectedListView.visibility = View.GONE
			portListTitle.setText(R.string.searchResult)
		}

		// The no-match panel shows only when the current slot has a list and it is empty.
		if (filteredPortsMap[selectedSlot] != null && filteredPortsMap[selectedSlot]!!.isEmpty()) {
			portListView.visibility = View.GONE
			portTitleLayout.visibility = View.GONE
			noMathLayout.visibility = View.VISIBLE
			noMathMsg.text = mCtx.getString(R.string.noMatchString, searchEditText.text.toString())
		} else {
			portListView.visibility = View.VISIBLE
			portTitleLayout.visibility = View.VISIBLE
			noMathLayout.visibility = View.GONE
		}

		// Each tab's tag holds its slot number. While searching, the label shows the hit count,
		// e.g. "Slot 2(5)".
		if (swStackScrollView.visibility == View.VISIBLE) {
			val searchContent = searchEditText.text.toString().lowercase(Locale.ROOT)
			for (i in 0 until swStackTabLayout.childCount) {
				val tab = swStackTabLayout.getChildAt(i) as TextView
				val slot = tab.tag.toString().toInt()
				val label = if (searchContent.isNotEmpty()) {
					"Slot ${tab.tag}(${filteredPortsMap[slot]?.size})"
				} else {
					"Slot ${tab.tag}"
				}
				tab.text = label
			}
		}

		portAdapter?.portList = filteredPortsMap[selectedSlot]!!
		portAdapter?.notifyDataSetChanged()
		updateSelectAllButton()
	}

	/**
	 * Ports with a profile are ignored. An empty list counts as all selected, while a missing list
	 * counts as not all selected.
	 */
	fun updateSelectAllButton() {
		val ports = filteredPortsMap[selectedSlot]

		val allSelected = ports?.none { !it.isSelected && it.portProfileId == null } == true

		selectBtn.setText(if (allSelected) R.string.unselectAll else R.string.selectAll)
	}

	/**
	 * Sorts only the current slot's list but sums every slot, so 2 picks in slot 1 and 3 in slot 2
	 * give a title ending "(5)". The save button is enabled on every call.
	 */
	fun updateSelectedCount() {
		selectedPortsMap[selectedSlot]?.sortWith(SWPortComparator())
		portAdapter?.notifyDataSetChanged()
		selectedPortAdapter?.notifyDataSetChanged()
		updateSelectAllButton()
		var count = 0
		selectedPortsMap.keys.forEach { slot ->
			count += selectedPortsMap[slot]?.size ?: 0
		}
		if (count == 0) {
			titleText.setText(R.string.selectPorts)
		} else {
			titleText.text = mCtx.getString(R.string.selectPorts) + "($count)"
		}
		saveBtn.isEnabled = true
		saveBtn.alpha = 1.0f
	}

	@OnClick(R.id.searchEditTextDel, R.id.selectBtn, R.id.cancelBtn, R.id.saveBtn)
	fun onClick(view: View) {
		when (view.id) {
			R.id.searchEditTextDel -> {
				// Clearing the text fires searchChange with empty text, which runs
				// filterPorts(false) and restores the full list.
				searchEditText.text.clear()
				searchEditText.clearFocus()
				this@SelectPortsDlg.window?.setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
			}

			// The mode is decided as in updateSelectAllButton. If any eligible port belongs to
			// another schedule, only ScheduleChangeDlg opens with -1 and nothing is selected here.
			R.id.selectBtn -> {
				if (filteredPortsMap[selectedSlot] != null) {
					val isUnselectMode = filteredPortsMap[selectedSlot]?.none { !it.isSelected && it.portProfileId == null }
							?: return
					if (isUnselectMode) {
						filteredPortsMap[selectedSlot]?.forEachIndexed { index, port ->
							if (port.portProfileId == null) {
								port.isSelected = false
								selectedPortsMap[selectedSlot]?.remove(port)
							}
						}
					} else {
						val haveSchedule = filteredPortsMap[selectedSlot]?.any { port -> port.portProfileId == null && hasOtherSchedule(port) }
								?: return
						if (haveSchedule) {
							ScheduleChangeDlg(mCtx, -1).show()
						} else {
							filteredPortsMap[selectedSlot]?.forEachIndexed { index, port ->
								if (filteredPortsMap[selectedSlot]?.get(index)?.portProfileId == null) {
									filteredPortsMap[selectedSlot]?.get(index)?.isSelected = true
									if (selectedPortsMap[selectedSlot]?.find { it.portNum == port.portNum } == null)
										selectedPortsMap[selectedSlot]?.add(port)
								}
							}
						}
					}
					updateSelectedCount()
				}
			}

			R.id.cancelBtn -> {
				dismiss()
			}

			// Slots are emitted in ascending key order and ports in their stored order. Each pair
			// is built from the port's own slotNum and portNum, not from the map key.
			R.id.saveBtn -> {
				val portNumList = arrayListOf<SlotPortInfo>()
				selectedPortsMap = selectedPortsMap.toSortedMap()
				selectedPortsMap.keys.forEach { slot ->
					for (i in selectedPortsMap[slot]!!.indices) {
						val num = selectedPortsMap[slot]!![i].portNum
						val slotNum = selectedPortsMap[slot]!![i].slotNum
						portNumList.add(SlotPortInfo(slotNum, num))
					}
				}
				EventBusHolder.bus.post(PortNumListHolder(portNumList))
				dismiss()
			}
		}
	}

	@Subscribe
	fun onClickPortTab(event: TabLabel) {
		if (selectedTab != null && selectedTab != event.tabView) {
			selectedTab?.isSelected = false
		}
		selectedSlot = event.label.toInt()
		selectedTab = event.tabView
		if (filteredPortsMap[selectedSlot] != null) {
			portAdapter?.portList = filteredPortsMap[selectedSlot]!!
		}
		if (selectedPortsMap[selectedSlot] == null) {
			selectedPortsMap[selectedSlot] = arrayListOf()
		}
		selectedPortAdapter?.portList = selectedPortsMap[selectedSlot]!!
		updateSelectedCount()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_select_ports)
		val dialogMetrics = DisplayMetrics()
		val windowManager = mCtx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		windowManager.defaultDisplay.getMetrics(dialogMetrics)
		val deviceHeight = dialogMetrics.heightPixels
		val headerHeight = mCtx.resources.getDimension(R.dimen.layout_size_66dp_in_1080).toInt()
		// The height is the screen height minus the header dimension, so the dialog leaves that
		// strip uncovered at the top.
		window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, deviceHeight - headerHeight)
		window?.setGravity(Gravity.BOTTOM)
		// Back and outside touches do not close it; only the cancel and save buttons dismiss it.
		setCancelable(false)
		header = linkedMapOf(
				"x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/device/$deviceId/ports")
	}

	/**
	 * Taps on ports with a profile do nothing. A selected port is deselected. An unselected port
	 * in another schedule opens ScheduleChangeDlg with its position instead of being selected.
	 */
	@OnItemClick(R.id.portListView)
	fun portListItemClick(position: Int) {
		val hasProfileId = filteredPortsMap[selectedSlot]?.get(position)?.portProfileId != null
		if (hasProfileId)
			return
		val isSelected = filteredPortsMap[selectedSlot]?.get(position)?.isSelected
		if (isSelected == true) {
			filteredPortsMap[selectedSlot]?.get(position)?.isSelected = false
			selectedPortsMap[selectedSlot]?.remove(filteredPortsMap[selectedSlot]?.get(position))
		} else {
			val port = filteredPortsMap[selectedSlot]?.get(position)
			if (hasOtherSchedule(port)) {
				ScheduleChangeDlg(mCtx, position).show()
			} else {
				port?.isSelected = true
				port?.let { addSelected(it) }
			}
		}
		updateSelectedCount()
	}

	@OnTextChanged(R.id.searchEditText)
	fun searchChange(searchText: CharSequence) {
		if (searchText.isEmpty()) {
			searchEditTextDel.visibility = View.GONE
			searchIcon.visibility = View.VISIBLE
			filterPorts(false)
		} else {
			searchEditTextDel.visibility = View.VISIBLE
			searchIcon.visibility = View.GONE
		}
	}

	@OnItemClick(R.id.selectedListView)
	fun selectPortItemClick(position: Int) {
		val hasProfileId = selectedPortsMap[selectedSlot]?.get(position)?.portProfileId != null
		if (hasProfileId)
			return
		val selectedPort = selectedPortsMap[selectedSlot]?.get(position)
		val srcPort = filteredPortsMap[selectedSlot]?.firstOrNull { it.portNum == selectedPort?.portNum }
		srcPort?.isSelected = false
		selectedPortsMap[selectedSlot]?.removeAt(position)
		portAdapter?.notifyDataSetChanged()
		selectedPortAdapter?.notifyDataSetChanged()
		updateSelectedCount()
	}

	override fun show() {
		// super.show() must come first so onCreate has set the layout and header before views are
		// bound and the requests read the header.
		super.show()
		unBinder = ButterKnife.bind(this)
		EventBusHolder.bus.register(this)
		searchEditText.setOnEditorActionListener(SearchEditorActionListener(this, 4))
		EventBusHolder.bus.post(DialogShownEvent())
		requestCount = 1
		SwitchScheduleRequest(mCtx).apply {
			this.addHeaders(header)
			pageName = logTag
			this.listener = SchedulePortCallback(this@SelectPortsDlg)
			this.execute()
		}
		requestCount++
		SwitchPortSettingRequest(mCtx, deviceId).apply {
			this.addHeaders(header)
			pageName = logTag
			this.listener = PortCallback(this@SelectPortsDlg)
			this.execute()
		}
		requestCount++
		SwitchPortProfilesRequest(mCtx).apply {
			this.addHeaders(header)
			pageName = logTag
			this.listener = TabCallback(this@SelectPortsDlg)
			this.execute()
		}
	}

	companion object {
		const val defaultSlot = 0
	}
}
