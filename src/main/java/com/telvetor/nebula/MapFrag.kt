/*
 * Shows the site's devices as markers on a Google Map and routes selections to detail screens.
 * Device-list events (DeviceDetailListState) and location events (MapDevicesEvent) arrive over an
 * Otto bus and each adds to loadCount. requestDevices then either merges stored coordinates and
 * client counts into mapDeviceInfos or, during a reload, sends the floor-map and client-count
 * requests. updateMarkers draws one marker per located device and fits or centers the camera; if
 * the map is not ready it sets pendingUpdate, and onMapReady draws later. A marker tap or a
 * pending selection fetches that device's full record, and later bus events open change-location
 * or detail fragments.
 */
package com.telvetor.nebula

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.NebulaRequests2
import bus.BusRegistrar
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.ClientCountCallback
import app.nebula.callbacks.DeviceDetailListState
import app.nebula.callbacks.DeviceGeoCallback
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.MapDeviceChecker
import app.nebula.callbacks.MapDeviceHolder
import app.nebula.callbacks.MapDevicesEvent
import app.nebula.callbacks.MapFragTask
import app.nebula.callbacks.MapFrameTask
import app.nebula.callbacks.MapRefreshTask
import app.nebula.callbacks.RequestClassHolder
import app.nebula.callbacks.RequestTag
import app.nebula.callbacks.SingleFlag
import app.nebula.callbacks.TextValue
import app.nebula.callbacks.UiTaskRunnable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.telvetor.nebula.dialog.MapDetailDlg
import com.telvetor.nebula.model.Device
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.MapDeviceInfo
import text.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import java.util.Timer
import com.squareup.otto.Subscribe
import app.util.DebugLog
import app.util.PreferenceStore
import app.portmap.view.MapDeviceView

/**
 * Serves as its own OnMapReadyCallback: refreshData passes this to getMapAsync, so onMapReady is
 * where the GoogleMap reference first appears.
 */
class MapFrag : BaseEventFragment(), OnMapReadyCallback {
    private lateinit var mCtx: Context
    private lateinit var unBinder: Unbinder
    private var deviceDetails: List<DeviceDetailInfo>? = null
    private var map: GoogleMap? = null
    @JvmField
    var requestState = INITIAL_STATE
    /**
     * Set by reloadData so requestDevices bypasses both its loadCount gate and its merge path and
     * sends fresh requests; updateMarkers clears it at the end of every call.
     */
    private var refreshing = false
    /**
     * Raised when markers cannot be drawn yet (no map) or merged data is waiting; onMapReady
     * consumes it by calling updateMarkers.
     */
    private var pendingUpdate = false
    /**
     * Body of the last successful fetchSelectedDevice response; goToChangeLocation does nothing
     * until it is set.
     */
    private var deviceJson: JSONObject? = null
    /**
     * Device whose marker is drawn active; set from pendingSelectId or a marker tap, cleared by
     * closeMapDetailDlg.
     */
    private var selectedDevice: MapDeviceInfo? = null
    private var selectedMarker: Marker? = null
    private var markerActive = false
    /**
     * Device id to select on the next updateMarkers; an empty string means none, and every
     * updateMarkers call resets it to empty.
     */
    @JvmField
    var pendingSelectId = ""
    /**
     * Last value received as a TextValue event; goToDeviceDetail compares it with "ZTP_MODE".
     */
    @JvmField
    var ztpMethod: String? = null
    /**
     * Rebuilt from scratch on each device list, then replaced in updateMarkers by a filtered copy,
     * so other code should not keep a reference to the old list.
     */
    var mapDeviceInfos = arrayListOf<MapDeviceInfo>()

    /**
     * Exists only between refreshData and onPause; a cancelled Timer cannot be rescheduled, so
     * onPause drops it and refreshData makes a new one.
     */
    private var refreshTimer: Timer? = null
    private val refreshInterval = 300000 // 5 * 60 * 1000 = 300,000 ms
    /**
     * Counts non-refresh load events: one per DeviceDetailListState that carries devices, one per
     * MapDevicesEvent with refresh false. requestDevices only proceeds at exactly 2 unless a
     * reload is running.
     */
    var loadCount = 0
    /**
     * Latest device locations from a non-refresh MapDevicesEvent; may be null when the event
     * carried none.
     */
    private var mapInfos: List<MapDeviceInfo>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        unBinder = ButterKnife.bind(this, view)
        // The context comes from the parent container, which must be non-null here or the !!
        // throws.
        mCtx = container!!.context
        // Starting from zero means the first device-list event and the first location event
        // together bring the count to 2.
        loadCount = 0
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unBinder is lateinit, so this relies on onCreateView having run.
        unBinder.unbind()
    }

    override fun onMapReady(googleMap: GoogleMap) { //從SupportMapFragment呼叫
        map = googleMap
        // A UiSettings call stood here whose argument was lost; nothing shows which setting, so it is left out.
        DebugLog.info(TAG, "onMapReady")
        // Markers requested before the map existed are drawn now; otherwise, if no request has
        // been sent yet, the bus is handed to StringUtils.unregister.
        if (pendingUpdate) {
            updateMarkers()
            pendingUpdate = false
        } else if (requestState == INITIAL_STATE) {
            StringUtils.unregister(EventBusHolder.bus)
        }
    }

    override fun refreshData() {
        EventBusHolder.bus.post(HideLedStatusEvent())
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is obtained asynchronously; onMapReady receives it on each refresh.
        mapFragment.getMapAsync(this)

        // Guarding on null keeps repeated refreshData calls from stacking timers; Timer(true) runs
        // on a daemon thread, and the first MapRefreshTask run comes one full interval after
        // scheduling.
        if (refreshTimer == null) {
            refreshTimer = Timer(true)
            MapRefreshTask(this).also {
                refreshTimer?.schedule(it, refreshInterval.toLong(), refreshInterval.toLong())
            }
        }

        DebugLog.info(TAG, "initView")
    }

    private fun requestDevices() {
        // Example: a device list arrives first (loadCount 1) and returns here; the location event
        // then makes loadCount 2 and passes. Without device details nothing happens, even during a
        // reload.
        if (deviceDetails == null || (loadCount != 2 && !refreshing)) return
        // Merge path: coordinates and client counts are copied by deviceId into the freshly
        // rebuilt mapDeviceInfos. Ids absent from mapInfos keep null coordinates and get no
        // marker.
        if (mapInfos != null && !refreshing) {
            for (i in mapDeviceInfos.indices) {
                mapInfos!!.firstOrNull { it.deviceId == mapDeviceInfos[i].deviceId }?.let {
                    DebugLog.info(TAG, "data = $it")
                    mapDeviceInfos[i].latLng = it.latLng
                    mapDeviceInfos[i].clientCount = it.clientCount
                }
            }
            // Nothing is drawn here; the merged data waits for onMapReady, which calls
            // updateMarkers when this flag is set.
            pendingUpdate = true
        } else {
            // Request path, taken when no locations are stored or a reload is running; results
            // come back through DeviceGeoCallback and ClientCountCallback.
            requestState = 1
            val referPageState =
                "/mobile-app/" + PreferenceStore.getOrgId() + "/" + PreferenceStore.getSiteId() + "/devices"
            val headers = linkedMapOf("x-refer-page" to referPageState)

            val body = JSONObject()
            try {
                // JSONObject.NULL writes an explicit JSON null for device_type, unlike a Kotlin
                // null, which would drop the key.
                body.put("device_type", JSONObject.NULL)
                body.put("auto_place", true)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            NebulaRequests.FloorMapDevicesRequest(mCtx).apply {
                addHeaders(headers)
                jsonBody = body
                pageName = TAG
                listener = DeviceGeoCallback(this@MapFrag)
                execute()
            }
            // requestState becomes 2 once both requests have been issued. From then on it is no
            // longer INITIAL_STATE, so onMapReady skips its early unregister.
            requestState++

            val body2 = JSONObject()
            try {
                val now = Date().time
                // The window covers the last 24 hours: 24*60*60*1000 = 86,400,000 ms, which fits
                // in Int before it is subtracted from the Long timestamp.
                body2.put("start_time", now - 24 * 60 * 60 * 1000)
                body2.put("end_time", now)
                val features = JSONArray()
                features.put("connected_devices")
                body2.put("features", features)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            NebulaRequests2.ClientCountRequest(mCtx).apply {
                addHeaders(headers)
                jsonBody = body2
                pageName = TAG
                listener = ClientCountCallback(this@MapFrag)
                execute()
            }
        }
    }

    @Subscribe
    fun getDeviceInfo(state: DeviceDetailListState) {
        // A null device list starts a full reload instead of counting toward loadCount.
        if (state.devices == null) {
            reloadData()
        }
        state.devices?.let {
            loadCount++
            deviceDetails = it

            // Earlier coordinates are discarded here; requestDevices restores them from mapInfos
            // by deviceId.
            mapDeviceInfos.clear()
            for (i in it.indices) {
                val info = MapDeviceInfo()
                // A null id becomes an empty string, which matches no marker tag or real selection
                // id.
                info.deviceId = it[i].id ?: ""
                info.deviceName = it[i].displayName
                info.macAddress = it[i].commonInfo?.macAddress
                info.deviceType = it[i].commonInfo?.deviceType
                info.modelName = it[i].commonInfo?.modelName
                info.status = it[i].statusColor
                // Stack mode is true whenever any swStackStatus value is present.
                info.isStackMode = it[i].swStackStatus != null
                info.isMonitorMode = it[i].isMonitorMode
                mapDeviceInfos.add(info)
            }
            requestDevices()
        }
    }

    @Subscribe
    fun getMapInfo(state: MapDevicesEvent) {
        // Events with refresh true are ignored, so the event that updateMarkers posts for a
        // refresh does not count toward loadCount.
        if (!state.refresh) {
            loadCount++
            mapInfos = state.devices
            if (mapInfos != null && mapInfos!!.isNotEmpty()) {
                if (selectedDevice != null) {
                    // Keeps the selected device's coordinates current; only the first matching id
                    // is used.
                    for (i in mapInfos!!.indices) {
                        if (mapInfos!![i].deviceId == selectedDevice!!.deviceId) {
                            selectedDevice!!.latLng = mapInfos!![i].latLng
                            break
                        }
                    }
                }
            }
            requestDevices()
        }
    }

    @Subscribe
    fun getZTPMethod(event: TextValue) {
        ztpMethod = event.text
    }

    private fun renderToBitmap(v: MapDeviceView): Bitmap {
        // The decoded icon only supplies the bitmap size and is recycled right away; the view
        // itself is drawn onto the blank ARGB_8888 bitmap.
        val background = BitmapFactory.decodeResource(resources, v.iconId)
        val bitmap = Bitmap.createBitmap(
            background.width, background.height, Bitmap.Config.ARGB_8888
        )
        background.recycle()
        val canvas = Canvas(bitmap)
        // Lays the view out at its current bounds before drawing; the caller owns the returned
        // bitmap.
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(canvas)
        return bitmap
    }

    fun reloadData() {
        // Zeroing loadCount and setting refreshing makes the next requestDevices call send new
        // requests instead of merging stored data.
        loadCount = 0
        refreshing = true
        EventBusHolder.bus.post(RequestTag(TAG))
        EventBusHolder.bus.post(RequestClassHolder(TAG))
    }

    fun updateMarkers(isRefresh : Boolean = false) {
        map?.clear()

        // ACCS devices never get markers; filter produces a new list, which is wrapped as an
        // ArrayList.
        mapDeviceInfos = ArrayList(mapDeviceInfos.filter { it.deviceType != DeviceCommonInfo.DeviceType.ACCS })

        // When several entries share the pending id, the last one wins.
        if (pendingSelectId.isNotEmpty()) {
            for (i in mapDeviceInfos.indices) {
                if (mapDeviceInfos[i].deviceId == pendingSelectId) {
                    selectedDevice = mapDeviceInfos[i]
                }
            }
        }
        for (i in mapDeviceInfos.indices) {
            DebugLog.debug(TAG, "mapDeviceInfos $i = ${mapDeviceInfos[i]}")
        }
        // Without a map the draw is deferred: onMapReady sees pendingUpdate and calls this again.
        if (map == null) {
            pendingUpdate = true
        } else {
            selectedMarker = null
            var minLat = Double.POSITIVE_INFINITY
            var maxLat = Double.NEGATIVE_INFINITY
            // NaN marks an empty longitude span until the first marker sets both edges.
            var leftLng = Double.NaN
            var rightLng = Double.NaN
            var bounds: LatLngBounds? = null
            for (i in mapDeviceInfos.indices) {
                // Devices with null or empty coordinates are skipped; latLng is read as [latitude,
                // longitude].
                if (mapDeviceInfos[i].latLng == null || mapDeviceInfos[i].latLng!!.isEmpty()) {
                    continue
                }
                // A marker is active only for the selected device, and only when that device has
                // coordinates.
                markerActive = (selectedDevice != null && selectedDevice!!.latLng != null && mapDeviceInfos[i].deviceId == selectedDevice!!.deviceId)
                val latLng = LatLng(mapDeviceInfos[i].latLng!![0], mapDeviceInfos[i].latLng!![1])
                val renderBitmap = renderToBitmap(
                    MapDeviceView(mCtx, mapDeviceInfos[i], markerActive)
                )
                val marker = MarkerOptions().apply {
                    position(latLng)
                    icon(BitmapDescriptorFactory.fromBitmap(renderBitmap))
                    DebugLog.info(TAG, "isActive = $markerActive")
                }

                val addedMarker = map?.addMarker(marker)
                // The descriptor already holds the image, so the bitmap is recycled right after
                // the marker is added.
                renderBitmap.recycle()
                // The deviceId tag is how the click listener maps a marker back to its device.
                addedMarker?.tag = mapDeviceInfos[i].deviceId

                if (markerActive) {
                    addedMarker?.zIndex = 1.0f
                    selectedMarker = addedMarker
                }
                val pos = addedMarker?.position
                minLat = Math.min(minLat, pos!!.latitude)
                maxLat = Math.max(maxLat, pos.latitude)
                val lng = pos.longitude
                // Extend the longitude span toward the nearer side, wrapping across 180 degrees
                if (leftLng.isNaN()) {
                    leftLng = lng
                    rightLng = lng
                } else {
                    // A span with leftLng <= rightLng is normal; otherwise it crosses 180 degrees
                    // and contains points at or beyond either edge.
                    if (if (leftLng <= rightLng) !(leftLng <= lng && lng <= rightLng) else !(leftLng <= lng || lng <= rightLng)) {
                        // Example: span 170..175, new lng -178. The west gap is (170+178+360)%360
                        // = 348 and the east gap is (-178-175+360)%360 = 7, so rightLng becomes
                        // -178 and the span wraps.
                        if ((leftLng - lng + 360) % 360 < (lng - rightLng + 360) % 360) {
                            leftLng = lng
                        } else {
                            rightLng = lng
                        }
                    }
                }
            }
            // A selected device with coordinates takes priority over fitting all markers: the
            // camera zooms in one step, then centers on it.
            if (selectedDevice != null && selectedDevice!!.latLng != null) {
                DebugLog.info(TAG, "selectSiteMapDevice ${selectedDevice!!.latLng}")
                map?.moveCamera(CameraUpdateFactory.zoomIn())
                map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(selectedDevice!!.latLng!![0], selectedDevice!!.latLng!![1])))
                // Only a selection that came from pendingSelectId fetches details here; taps fetch
                // in the click listener.
                if (pendingSelectId.isNotEmpty()) {
                    fetchSelectedDevice()
                }
            } else {
                if (mapDeviceInfos.size > 0) {
                    var NoLatLng = 0
                    for (item in mapDeviceInfos) {
                        if (item.latLng == null || item.latLng!!.isEmpty()) {
                            NoLatLng += 1
                        }
                    }
                    // More devices than unlocated ones means at least one marker set leftLng, so
                    // the check below holds.
                    if (mapDeviceInfos.size > NoLatLng) {
                        check(!leftLng.isNaN()) { "no included points" }
                        val sw = LatLng(minLat, leftLng)
                        val ne = LatLng(maxLat, rightLng)
                        bounds = LatLngBounds(sw, ne)

                        val width: Int = resources.displayMetrics.widthPixels
                        val height: Int = resources.displayMetrics.heightPixels
                        // Padding is 10% of the screen width, e.g. 108 px on a 1080 px display;
                        // the bounds use the full display size.
                        val padding = (width * 0.1).toInt()
                        map?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
                    }
                }
            }

            // A tapped marker selects its device (the tag is its deviceId): drawn active and raised,
            // then its details are fetched, which opens the detail dialog.
            map?.setOnMarkerClickListener { clicked ->
                val device = mapDeviceInfos.firstOrNull { it.deviceId == clicked.tag } ?: return@setOnMarkerClickListener false
                selectedDevice = device
                clicked.setIcon(BitmapDescriptorFactory.fromBitmap(renderToBitmap(MapDeviceView(mCtx, device, true))))
                clicked.zIndex = 1.0f
                selectedMarker = clicked
                fetchSelectedDevice()
                // Returning true consumes the tap and suppresses the map's default marker
                // behavior; an unknown tag returns false and leaves it in place.
                true
            }
        }

        // The pending selection is cleared even when drawing was deferred; selectedDevice, set
        // above, stays set for the later draw.
        pendingSelectId = ""
        // The refresh flag on this event makes getMapInfo ignore it.
        if (isRefresh) EventBusHolder.bus.post(MapDevicesEvent(mapDeviceInfos, true))
        refreshing = false
        StringUtils.unregister(EventBusHolder.bus)
    }

    private fun fetchSelectedDevice() {
        // Registration comes before the request; the success handler unregisters afterwards.
        BusRegistrar.register(EventBusHolder.bus)
        val referPageState = "/mobile-app/" + PreferenceStore.getOrgId() + "/" + PreferenceStore.getSiteId() + "/device/" + (if (selectedDevice?.deviceId != null) selectedDevice?.deviceId else "")
        val headers = linkedMapOf("x-refer-page" to referPageState)
        val id = selectedDevice?.deviceId ?: ""
        // selectedDevice must be non-null here. Locale.ROOT keeps the lowercased type independent
        // of the device language.
        val deviceType = selectedDevice!!.deviceType?.value?.lowercase(Locale.ROOT) ?: ""
        NebulaRequests.DeviceByTypeRequest(mCtx, id, deviceType).apply {
            addHeaders(headers)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onError(msg: String, ctxName: String, errorCode: String?) {
                    super.onError(msg, ctxName, errorCode)
                    // Nothing is posted while paused is true or when the fragment has no activity.
                    if (!paused) {
                        activity?.runOnUiThread(MapFrameTask(this@MapFrag, 0))
                    }
                }

                override fun onSuccess(responseStr: String?) {
                    DebugLog.info(TAG, "GetOneDeviceInfo responseStr = $responseStr")
                    try {
                        // A null response or a missing "body" throws; the catch below then posts
                        // MapFragTask instead.
                        val jsonObject = JSONObject(responseStr).getJSONObject("body")
                        // Stored before parsing into Device, so goToChangeLocation can use it even
                        // if a later step fails.
                        deviceJson = jsonObject
                        val mDevice =
                            Gson().fromJson(jsonObject.toString(), Device::class.java)
                        if (!paused) {
                            activity?.runOnUiThread(
                                UiTaskRunnable(
                                    13,
                                    mDevice,
                                    this@MapFrag
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (!paused) {
                            activity?.runOnUiThread(MapFragTask(this@MapFrag, 0))
                        }
                    }
                    StringUtils.unregister(EventBusHolder.bus)
                }
            }
            execute()
        }
    }

    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.listBtn -> {
                val fragment = DevicesFrag()
                EventBusHolder.bus.post(FragmentEvent(fragment, false))
            }
            R.id.searchBtn -> {
                // Only devices that currently have coordinates are offered to search, kept in
                // deviceDetails order.
                val filterDevices = arrayListOf<DeviceDetailInfo>()
                if (deviceDetails != null) {
                    for (i in deviceDetails!!.indices) {
                        val myItem =
                            mapDeviceInfos.firstOrNull { it.deviceId == deviceDetails!![i].id }
                        if (myItem?.latLng != null && myItem.latLng!!.isNotEmpty()) {
                            filterDevices.add(deviceDetails!![i])
                        }
                    }
                }

                val fragment = DeviceSearchFrag.newInstance(filterDevices, "", true)
                EventBusHolder.bus.post(FragmentEvent(fragment, true))
            }
            else -> {
            }
        }
    }

    @Subscribe
    fun goToChangeLocation(event: MapDeviceChecker) {
        // Nothing opens until a device fetch has succeeded; selectedDevice is passed as it is,
        // possibly null.
        deviceJson?.let {
            val fragment = MapChangeLocationFrag.newInstance(selectedDevice, it, true)
            EventBusHolder.bus.post(FragmentEvent(fragment, true))
        }
    }

    @Subscribe
    fun goToDeviceDetail(event: MapDeviceHolder) {
        deviceDetails?.let { it ->
            it.firstOrNull { it.id == event.deviceInfo.deviceId }?.let {
                // Only a GW_FLX gateway waiting for ZTP while ztpMethod is "ZTP_MODE" goes to the
                // wait screen; every other match opens the detail screen.
                if (it.commonInfo?.deviceType == DeviceCommonInfo.DeviceType.GW_FLX && it.commonInfo?.ztpStatus == DeviceCommonInfo.ZTPStatus.WAITFORZTP
                    && ztpMethod == "ZTP_MODE"
                ) {
                    val fragment = DeviceWaitZTPFrag.newInstance(it)
                    EventBusHolder.bus.post(FragmentEvent(fragment, true))
                } else {
                    val id = it.id ?: ""
                    val fragment = DeviceDetailFrag.newInstance(id)
                    EventBusHolder.bus.post(FragmentEvent(fragment, true))
                }
            }
        }
    }

    @Subscribe
    fun closeMapDetailDlg(event: SingleFlag) { //關閉自訂dialog
        // Only a close event (value = false) redraws the selected marker as inactive and puts it
        // back at z-index 0. After that, the selection is cleared.
        if (!event.value && selectedMarker != null && selectedDevice != null) {
            val view = MapDeviceView(mCtx, selectedDevice!!, false)
            selectedMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(renderToBitmap(view)))
            selectedMarker!!.zIndex = 0.0f
            selectedMarker = null
            selectedDevice = null
        }
    }

    public override fun onPause() {
        super.onPause()
        // purge removes the cancelled task from the queue; nulling the field lets refreshData
        // schedule a new timer on the next refresh.
        refreshTimer?.cancel()
        refreshTimer?.purge()
        refreshTimer = null
    }

    companion object {
        /**
         * Compared with requestState in onMapReady.
         */
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showMapDetailDlg(mapFrag: MapFrag, ztpMethod: String?, mIsSiteOrg: Boolean) {
            // Builds the dialog from the fragment's context and current selection; selectedDevice
            // must be non-null or the !! throws.
            MapDetailDlg(mapFrag.mCtx, mapFrag.selectedDevice!!, ztpMethod, mIsSiteOrg).show()
        }
    }
}
