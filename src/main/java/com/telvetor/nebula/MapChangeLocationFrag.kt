/*
 * Lets the user pick a new location for a device on a Google map, using the current location fix,
 * a list of recently chosen places kept in preferences, or Places autocomplete suggestions.
 * refreshData sets up the map, the Places and location clients and the list adapter. Typing
 * reloads the recent places, LocationFilter fills the shared placeList with suggestions, and
 * picking an entry sets selectedPlace, which showSelectedPlace puts on the map. On Done, the
 * camera centre becomes the device's position: when opened from the map it is saved to the recent
 * list and sent to the server, otherwise it is written into deviceSettings and posted on the event
 * bus. Several results arrive through callback objects that are handed this fragment.
 */
package com.telvetor.nebula

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.BaseRequest
import app.api.NebulaRequests
import text.StringUtils
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.LocationResultCallback
import app.nebula.callbacks.MapChangeLocationCallback
import app.nebula.callbacks.MapDevicesEvent
import app.nebula.callbacks.MapLocationTask
import app.nebula.callbacks.MapPermissionCallback
import app.nebula.callbacks.PlaceDataListType
import app.nebula.callbacks.PlaceFetchCallback
import app.nebula.callbacks.PlaceResponse
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.SearchEditorActionListener
import app.nebula.callbacks.ToggleHolder
import app.util.DebugLog
import app.util.PreferenceStore
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.squareup.otto.Subscribe
import com.telvetor.nebula.adapter.AutocompleteLocationAdapter
import com.telvetor.nebula.dialog.DiscardChangeDlg
import com.telvetor.nebula.model.Device
import com.telvetor.nebula.model.MapDeviceInfo
import com.telvetor.nebula.model.PlaceData
import com.telvetor.nebula.view.AutoHeightListView
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

/**
 * Implements Filterable so LocationFilter can run autocomplete queries, and OnMapReadyCallback to
 * receive the map requested in refreshData.
 */
class MapChangeLocationFrag : BaseEventFragment(), OnMapReadyCallback, Filterable {
    /**
     * Records what started a location lookup. FIRST stays in place until one of the two
     * current-location controls is tapped.
     */
    enum class LocateSource {
        FIRST,
        CLICK_TEXT,
        CLICK_IMG
    }

    private lateinit var unBinder: Unbinder
    lateinit var mCtx: Context

    @JvmField
    var locateSource = LocateSource.FIRST

    /**
     * These three clients are null until refreshData creates them, so calls made before then skip
     * their work through ?. or throw where !! is used.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var googleMap: GoogleMap? = null
    private var placesClient: PlacesClient? = null
    @JvmField
    var adapter: AutocompleteLocationAdapter? = null
    @JvmField
    val placeList = ArrayList<PlaceData>()
    @JvmField
    val mapDevices = ArrayList<MapDeviceInfo>()
    /**
     * The place found by the device-location lookup. It biases autocomplete and is compared
     * against in isSameLocation.
     */
    @JvmField
    var currentPlace: PlaceData? = null
    /**
     * The place the user picked from the list. The camera centres on it, and Undo returns the
     * camera to it.
     */
    @JvmField
    var selectedPlace: PlaceData? = null

    @JvmField
    var device: Device? = null

    // bundle
    private var mapDeviceInfo: MapDeviceInfo? = null
    /**
     * Parsed back from the SETTING string. When not opened from the map, Done edits this object in
     * place and posts it.
     */
    @JvmField
    var deviceSettings: JSONObject? = null

    /**
     * Chooses the Done path: a server update when true, an event-bus handoff when false.
     */
    private var fromMap: Boolean = true

    @BindView(R.id.searchResultScrollView)
    lateinit var searchResultScrollView: ScrollView

    @BindView(R.id.listView)
    lateinit var listView: AutoHeightListView

    @BindView(R.id.mapLayout)
    lateinit var mapLayout: ConstraintLayout

    @BindView(R.id.makerIcon)
    lateinit var makerIcon: ImageView

    @BindView(R.id.currentLocationImg)
    lateinit var currentLocationImg: ImageView

    @BindView(R.id.currentLocationText)
    lateinit var currentLocationText: TextView

    @BindView(R.id.addressText)
    lateinit var addressText: TextView

    @BindView(R.id.changeLocationMsgText)
    lateinit var changeLocationMsgText: TextView

    @BindView(R.id.undoBtn)
    lateinit var undoBtn: Button

    @BindView(R.id.bottomLine)
    lateinit var bottomLine: TextView

    @BindView(R.id.topLine)
    lateinit var topLine: TextView

    @BindView(R.id.recentText)
    lateinit var recentText: TextView

    @BindView(R.id.searchEditText)
    lateinit var searchEditText: EditText

    @BindView(R.id.searchEditTextDel)
    lateinit var searchEditTextDel: ImageView

    @BindView(R.id.noMathLayout)
    lateinit var noMathLayout: LinearLayout

    /**
     * Its result goes to MapPermissionCallback rather than to a lambda.
     */
    private lateinit var locationPermission: ActivityResultLauncher<Array<String>>
    /**
     * Set once either current-location control is tapped. Together with locationChanged it lets
     * isSameLocation compare the two places.
     */
    private var fromCurrentLocation: Boolean = false
    @JvmField
    var locationChanged: Boolean = false
    /**
     * While true, onTextChange always reloads the recent list, and refreshData schedules
     * MapLocationTask.
     */
    @JvmField
    var initialSearch: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_map_change_location, container, false)
        unBinder = ButterKnife.bind(this, view)
        // Requires a non-null container; inflating without a parent throws here.
        mCtx = container!!.context

        // Expects arguments as built by newInstance. The settings JSON is only parsed when a
        // string was stored under SETTING.
        arguments?.run {
            mapDeviceInfo = (this.getSerializable(DEVICE)) as MapDeviceInfo
            if (this.getString(SETTING) != null) {
                deviceSettings = JSONObject(this.getString(SETTING)!!)
            }
            fromMap = this.getBoolean(IS_FROM_MAP)
        }

        // Registration happens here, before the fragment is started, as the Activity Result API
        // requires.
        locationPermission = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), MapPermissionCallback(this) as ActivityResultCallback<Map<String, Boolean>>
        )

        // This runs before refreshData has created locationClient, so on this first call the ?.
        // chain in fetchCurrentLocation finds no client and does nothing.
        checkLocationPermission()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
        hideKeyboard()
    }

    fun checkLocationPermission() {
        val context = mCtx
        // Both fine and coarse location must already be granted. If either is missing, both are
        // requested again.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fetchCurrentLocation()
        } else {
            locationPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    @SuppressLint("MissingPermission", "SetTextI18n")
    fun fetchCurrentLocation() {
        DebugLog.debug(TAG, "getCurrentLocation")
        try {
            // Reads the client's last known location; the result goes to the callback.
            locationClient?.lastLocation?.addOnCompleteListener(
                LocationResultCallback(
                    this
                ) as OnCompleteListener<Location>
            )
        } catch (e: SecurityException) {
            // If the permission is revoked between the check and the call, it ends here with a
            // stack trace and no callback runs.
            e.printStackTrace()
        }
    }

    fun hideKeyboard() {
        val activity = activity
        if (activity != null) {
            val inputMethodManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Only the view that currently has focus owns the keyboard's window token. With no
            // focused view, nothing is hidden.
            var focusedView = activity.currentFocus
            if (focusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    focusedView.windowToken, 0
                )
            }
        }
    }

    override fun onMapReady(m: GoogleMap) {
        DebugLog.info(TAG, "onMapReady")
        // Until this runs, moveCamera and Done read a null map; camera moves are skipped and
        // coordinates come out null.
        googleMap = m

        // A UiSettings call and two map listeners (wrapping LocationResultCallback and
        // MapPermissionCallback) stood here; their setting and listener methods were lost and
        // nothing shows which, so they are left out.

        StringUtils.notifyBus(EventBusHolder.bus)
    }

    fun showSelectedPlace() {
        setSearchVisible(false)
        setMapLayoutVisible(true)
        // With address "12 Main St" and search address "Cafe", the label reads "12 Main St(Cafe)".
        // With no search address, it is just the address.
        val selectedPlaceName = if (null == selectedPlace?.getSearchAddress()
                || selectedPlace?.getSearchAddress().isNullOrEmpty()
        ) {
            selectedPlace?.getAddress()
        } else {
            "${selectedPlace?.getAddress()}(${selectedPlace?.getSearchAddress()})"
        }
        addressText.text = selectedPlaceName

        // Marks the location as changed so that isSameLocation compares the two places.
        locationChanged = true
        moveCamera(selectedPlace?.getLatLng())
    }

    fun setSearchVisible(isVisible: Boolean) {
        if (isVisible) {
            searchResultScrollView.visibility = View.VISIBLE
            searchEditText.visibility = View.VISIBLE

            val searchText = searchEditText.text
            // The clear button appears only when there is text to clear.
            if (searchText.isNotEmpty()) {
                searchEditTextDel.visibility = View.VISIBLE
            }

            searchEditText.requestFocus()
            val imm =
                mCtx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus must be requested first, or showSoftInput has no editor to attach to.
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            hideKeyboard()

            searchResultScrollView.visibility = View.GONE
            searchEditText.visibility = View.GONE
            searchEditTextDel.visibility = View.GONE
        }
    }

    fun setMapLayoutVisible(isVisible: Boolean) {
        if (isVisible) {
            mapLayout.visibility = View.VISIBLE
            undoBtn.visibility = View.VISIBLE
        } else {
            mapLayout.visibility = View.GONE
            // INVISIBLE keeps the button's space in the layout, while the map layout itself is
            // removed with GONE.
            undoBtn.visibility = View.INVISIBLE
        }
    }

    fun isSameLocation(): Boolean {
        // Returns false until a place was picked, Undo was pressed, or a current-location control
        // was used.
        if (locationChanged || fromCurrentLocation) {
            // Both coordinates must be exactly equal as doubles. If neither place has a LatLng,
            // both sides are null and compare equal.
            if ((selectedPlace?.getLatLng()
                    ?.latitude == currentPlace?.getLatLng()?.latitude && selectedPlace?.getLatLng()
                    ?.longitude == currentPlace?.getLatLng()?.longitude)
            ) {
                return true
            }
        }
        return false
    }

    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.searchEditTextDel -> {
                searchEditText.text.clear()
            }

            R.id.addressText -> {
                setSearchVisible(true)
                setMapLayoutVisible(false)

                // Prefills the search box with the shown address, which fires onTextChange.
                searchEditText.setText(addressText.text.toString())
            }

            R.id.doneBtn -> {
                // Both branches take the position from the camera centre, not from selectedPlace,
                // so any panning after the pick is kept.
                if (fromMap) {
                    EventBusHolder.bus.post(
                        DialogShownEvent()
                    )

                    val gson = Gson()
                    val rawJson = PreferenceStore.getPlace()
                    // Gson gives null when nothing has been saved yet; that case starts a new list
                    // below.
                    var oldPlaceList: MutableList<PlaceData>? =
                        gson.fromJson(
                            rawJson, PlaceDataListType().type
                        )

                    val time: String = Calendar.getInstance().time.toString()
                    val placeId = selectedPlace?.getAddress() ?: ""
                    val address = selectedPlace?.getAddress()
                    val latlng = googleMap?.cameraPosition?.target
                    var match = -1
                    val placeData = PlaceData(time, placeId, address, latlng)

                    // The recent list is kept newest first with at most 7 entries. An entry whose
                    // place id matches the selection is removed before the new one goes in front.
                    // With 7 stored and no match, the list reaches 8 and the last, oldest entry is
                    // dropped.
                    if (oldPlaceList == null || oldPlaceList.isEmpty()) {
                        oldPlaceList = ArrayList()
                    } else {
                        for (i in oldPlaceList.indices) {
                            if (selectedPlace?.getPlaceId() == oldPlaceList[i].getPlaceId()) {
                                match = i
                                break
                            }
                        }
                        if (match >= 0) {
                            oldPlaceList.removeAt(match)
                        }
                    }
                    oldPlaceList.add(0, placeData)
                    if (oldPlaceList.size > 7) {
                        oldPlaceList.removeAt(oldPlaceList.size - 1)
                    }

                    // Written under "place", the key this fragment uses for recent places.
                    val saveString: String = Gson().toJson(oldPlaceList)
                    PreferenceStore.getPreferences().edit()
                        .putString("place", saveString).apply()

                    try {
                        val param = JSONObject()

                        // getString throws JSONException when the key is missing, and the catch
                        // below then ends the whole update. A null deviceSettings sends JSON null.
                        val deviceName = if (deviceSettings?.getString("device_name") != null) {
                            deviceSettings?.getString("device_name")
                        } else {
                            JSONObject.NULL
                        }
                        param.put("device_name", deviceName)
                        val labels = deviceSettings?.getJSONArray("labels")
                        param.put("labels", labels)
                        param.put("located_type", "LOCATED_MANUALLY")
                        param.put("address", selectedPlace?.getAddress())
                        // The geolocation array holds [latitude, longitude] in that order.
                        val geos = JSONArray()
                        val latitude = googleMap?.cameraPosition?.target?.latitude
                        val longitude = googleMap?.cameraPosition?.target?.longitude

                        geos.put(latitude)
                        geos.put(longitude)
                        param.put("geolocation", geos)

                        // org.json turns a stored JSON null into the string "null", so that value
                        // is also sent as JSON null.
                        val description =
                            if ((deviceSettings?.getString("description") != "null") && (deviceSettings?.getString(
                                    "description"
                                ) != null)
                            ) {
                                deviceSettings?.getString("description")
                            } else JSONObject.NULL
                        param.put("description", description)
                        DebugLog.debug(TAG, "param = $param")

                        val orgId = PreferenceStore.getOrgId()
                        val siteId = PreferenceStore.getSiteId()
                        val deviceId = mapDeviceInfo?.getDeviceId() ?: ""

                        // Carries the org, site and device ids as a page path, for example
                        // "/mobile-app/o1/s1/device/d1".
                        val headers: LinkedHashMap<String, String> =
                            linkedMapOf(
                                "x-refer-page" to
                                    ("/mobile-app/$orgId/$siteId/device/$deviceId")
                            )

                        // Locale.ROOT keeps the lowercasing the same in every device locale.
                        val devType: String = mapDeviceInfo?.getDeviceType()?.getValue()
                            ?.lowercase(Locale.ROOT) ?: ""

                        val webRequest: BaseRequest = NebulaRequests.DeviceByTypeUpdateRequest(
                            mCtx, mapDeviceInfo?.getDeviceId() ?: "", devType
                        )
                        webRequest.addHeaders(headers)
                        webRequest.pageName = TAG
                        webRequest.jsonBody = param
                        // MapChangeLocationCallback receives the response for this update request.
                        webRequest.listener = MapChangeLocationCallback(this)
                        webRequest.execute()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    try {
                        // Writes the same address, geolocation and located_type into
                        // deviceSettings that the server path sends, so whoever receives
                        // PlaceResponse gets them in the same form.
                        deviceSettings?.put("address", selectedPlace?.getAddress())
                        val geos = JSONArray()
                        val latitude = googleMap?.cameraPosition?.target?.latitude
                        val longitude = googleMap?.cameraPosition?.target?.longitude
                        geos.put(latitude)
                        geos.put(longitude)
                        deviceSettings?.put("geolocation", geos)
                        deviceSettings?.put("located_type", "LOCATED_MANUALLY")

                        // selectedPlace gets the camera position, so the posted place matches the
                        // saved geolocation.
                        selectedPlace?.run {
                            val position = googleMap?.cameraPosition
                            selectedPlace!!.setLatLng(position?.target)
                        }

                        // Leaves the screen first, then posts the edited settings and place.
                        activity?.onBackPressed()

                        EventBusHolder.bus.post(
                            PlaceResponse(
                                deviceSettings, selectedPlace
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            R.id.currentLocationText, R.id.currentLocationImg -> {
                // current location
                fromCurrentLocation = true
                // Records which control started the lookup before the permission check, which may
                // fetch the location right away.
                locateSource = if (view.id == R.id.currentLocationText) {
                    LocateSource.CLICK_TEXT
                } else {
                    LocateSource.CLICK_IMG
                }
                checkLocationPermission()
                hideKeyboard()
            }

            R.id.undoBtn -> {
                // move camera back to the selected place
                selectedPlace?.run {
                    locationChanged = true
                    moveCamera(selectedPlace?.getLatLng())
                }
            }

        }
    }

    fun moveCamera(lng: LatLng?) {
        // A zoom update first, then the camera centres on the place.
        googleMap?.moveCamera(CameraUpdateFactory.zoomIn())
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(lng!!))
    }

    @OnItemClick
    fun onItemClick(position: Int) {
        DebugLog.debug(TAG, "item click:${placeList[position]}")

        // Recent entries already hold coordinates and are shown at once. Suggestions carry only a
        // place id, so the place is fetched first.
        if (null != adapter && adapter?.showRecent == true) {
            selectedPlace = placeList[position]
            showSelectedPlace()
        } else {
            // Asks only for the id, formatted address and location, which is what showing the
            // place needs.
            val placeFields = listOf(
                Place.Field.ID,
                Place.Field.FORMATTED_ADDRESS,
                Place.Field.LOCATION
            )
            val request = FetchPlaceRequest.newInstance(placeList[position].getPlaceId(), placeFields)
            placesClient!!.fetchPlace(request).addOnSuccessListener(
                PlaceFetchCallback(
                    this, position
                )
            ).addOnFailureListener(MapPermissionCallback(this))
        }
    }

    /**
     * A new LocationFilter on each call; every filter shares placeList and the adapter.
     */
    override fun getFilter(): Filter = LocationFilter()

    @OnTextChanged
    fun onTextChange(s: CharSequence) {

        // After the initial search, typing only toggles the clear button and leaves placeList to
        // the filter. Otherwise the recent places are reloaded from preferences.
        if (s.toString().isNotEmpty() && !initialSearch) {
            searchEditTextDel.visibility = View.VISIBLE
        } else {
            if (s.toString().isEmpty()) {
                searchEditTextDel.visibility = View.GONE
            } else {
                searchEditTextDel.visibility = View.VISIBLE
            }

            val gson = Gson()
            val rawJson = PreferenceStore.getPlace()

            // PlaceListToken keeps the generic List<PlaceData> type, which Gson needs to build
            // PlaceData elements.
            val savePlaceData: MutableList<PlaceData>? =
                gson.fromJson(
                    rawJson, PlaceListToken().type
                )

            // Cleared before loading, so with no saved places the list shows empty and the recent
            // headers are hidden.
            placeList.clear()
            if (savePlaceData == null || savePlaceData.isEmpty()) {
                recentText.visibility = View.GONE
                bottomLine.visibility = View.GONE
                topLine.visibility = View.GONE
            } else {
                recentText.visibility = View.VISIBLE
                bottomLine.visibility = View.VISIBLE
                topLine.visibility = View.VISIBLE
                // Tells the adapter and onItemClick that the rows are recent places.
                adapter?.run { this.showRecent = true }
                placeList.addAll(savePlaceData)
            }
            adapter?.notifyDataSetChanged()
            currentLocationText.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        // Events that arrive while paused are ignored. While the map is showing, back asks through
        // DiscardChangeDlg before leaving.
        if (!paused) {
            if (mapLayout.visibility == View.VISIBLE) {
                DiscardChangeDlg(mCtx).show()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    @Subscribe
    fun discardChange(data: ToggleHolder) {
        if (!paused) {
            // Leaves only when the toggle is enabled.
            if (data.enabled) {
                activity?.onBackPressed()
            }
        }
    }

    inner class LocationFilter : Filter() {

        /**
         * Android runs this on a worker thread, which is why it can block on the Places task
         * below.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val suggests = ArrayList<PlaceData>()
            // A null constraint returns empty results with a count of 0.
            if (null != constraint) {
                val placesClient = this@MapChangeLocationFrag.placesClient!!
                var results: List<AutocompletePrediction> = emptyList()
                // Each query gets a fresh session token.
                val token = AutocompleteSessionToken.newInstance()
                DebugLog.debug(TAG, "getAutocomplete: $constraint")

                var request: FindAutocompletePredictionsRequest =
                    FindAutocompletePredictionsRequest.builder().setSessionToken(token)
                        .setQuery(constraint.toString()).build()

                val currentLocation = currentPlace?.getLatLng()
                if (currentLocation != null) {
                    DebugLog.debug(TAG, "currentLocation: $currentLocation")

                    // When the current place is known, the bias rectangle has both corners at that
                    // point.
                    val center = currentLocation
                    // Create a RectangularBounds object.
                    val bounds = RectangularBounds.newInstance(
                        center,
                        center
                    )

                    request =
                        FindAutocompletePredictionsRequest.builder().setLocationBias(bounds)
                            .setSessionToken(token).setQuery(constraint.toString()).build()
                }

                val autocompletePredictions = placesClient.findAutocompletePredictions(request)

                try {
                    // Waits up to 60 seconds. A failure, interruption or timeout is only logged,
                    // and the isSuccessful check below then leaves results empty.
                    Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS)
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: TimeoutException) {
                    e.printStackTrace()
                }
                if (autocompletePredictions.isSuccessful) {
                    val findAutocompletePredictionsResponse =
                        autocompletePredictions.result
                    if (null != findAutocompletePredictionsResponse) {
                        results = findAutocompletePredictionsResponse.autocompletePredictions
                    }
                }
                for (i in results.indices) {
                    val item = results[i]
                    DebugLog.info(TAG, "placeId = ${item.placeId}")
                    // Each suggestion keeps its place id and full text; the coordinates stay null
                    // until onItemClick fetches the place.
                    suggests.add(
                        PlaceData(
                            item.placeId, item.getFullText(StyleSpan(Typeface.BOLD)).toString(), "", null
                        )
                    )
                }

                filterResults.values = suggests
                filterResults.count = suggests.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            DebugLog.debug(TAG, "publishResults")
            // The list is cleared even when there are no results, so an empty search shows
            // nothing.
            placeList.clear()

            if (null != results && results.count > 0) {
                placeList.addAll(results.values as MutableList<PlaceData>)
            }

            // Switching showRecent off routes later taps through the place fetch.
            activity?.runOnUiThread {
                adapter?.showRecent = false
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The subclass records the generic type in its superclass signature, where Gson can read it
     * despite type erasure.
     */
    class PlaceListToken : TypeToken<List<PlaceData>>()

    @Subscribe
    fun getMapInfo(event: MapDevicesEvent) {
        /**
         * Devices are added only when the event is not marked as a refresh.
         */
        if (!event.refresh) {
            event.devices?.run { mapDevices.addAll(this) }
        }
    }

    override fun refreshData() {
        EventBusHolder.bus.post(ReservedSlotTwo())

        // The map arrives later through onMapReady.
        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync(this)

        // Falls back to the MAC address when the device has no name.
        val deviceName =
            if (mapDeviceInfo?.getDeviceName().isNullOrEmpty()) mapDeviceInfo?.getMacAddress() else mapDeviceInfo?.getDeviceName()

        changeLocationMsgText.text = mCtx.getString(R.string.changeLocationMsg, deviceName)

        // Places is set up at most once. The client, location provider and adapter are each
        // created only when still null, so repeated refreshes reuse them.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(mCtx, getString(R.string.google_maps_api_key))
        }
        if (placesClient == null) {
            placesClient = Places.createClient(mCtx)
        }
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(mCtx)
        }
        if (adapter == null) {
            adapter = AutocompleteLocationAdapter(placeList)
        }
        if (initialSearch) {
            // Runs MapLocationTask on the main thread 100 ms later, after this setup has finished.
            Handler(Looper.getMainLooper()).postDelayed(MapLocationTask(this, 0), 100)
        }
        // Assigned on every refresh, so the list view always uses the adapter that holds
        // placeList.
        listView.adapter = adapter

        searchEditText.setOnEditorActionListener(
            SearchEditorActionListener(
                this, 2
            )
        )
    }

    companion object {
        const val DEVICE = "selectSiteMapDevice"
        const val SETTING = "deviceSettingObj"
        const val IS_FROM_MAP = "isFromMap"

        /**
         * A Bundle can't hold a JSONObject, so the settings go in as a string, and onCreateView
         * parses them back.
         */
        fun newInstance(
            mapDeviceInfo: MapDeviceInfo?,
            deviceSettings: JSONObject?,
            isFromMap: Boolean,
        ): MapChangeLocationFrag = MapChangeLocationFrag().apply {
            arguments = Bundle().apply {
                this.putSerializable(DEVICE, mapDeviceInfo)
                this.putString(SETTING, deviceSettings?.toString())
                this.putBoolean(IS_FROM_MAP, isFromMap)
            }
        }
    }

}
