package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.OrganizationApi
import app.api.SiteApi
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.CodeHolder
import app.nebula.callbacks.ConfirmEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlagOptions
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.TrialLicenseCallback
import app.nebula.callbacks.WizardTrialLicenseCallback
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder
import com.telvetor.nebula.WizardCreateOrgSiteFrag.PageStatus
import com.telvetor.nebula.adapter.TrialAdapter
import com.telvetor.nebula.model.AddDeviceInfo
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.model.TrialInfo
import text.StringUtils
import com.squareup.otto.Subscribe
import java.io.Serializable
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import bus.BusRegistrar
class WizardTrialModeFrag : BaseEventFragment() {
	@BindView(R.id.listView)
	lateinit var listView: ListView
	@BindView(R.id.expendImg)
	lateinit var expendImg: ImageView
	@BindView(R.id.bundleDescription)
	lateinit var bundleDescription: TextView
	@BindView(R.id.createWifiStep)
	lateinit var createWifiStep: TextView
	@BindView(R.id.trialLicenseLabel)
	lateinit var trialLicenseLabel: TextView
	@BindView(R.id.bundleLicenseLabel)
	lateinit var bundleLicenseLabel: TextView
	@BindView(R.id.bundleLicenseLayout)
	lateinit var bundleLicenseLayout: ConstraintLayout
	@BindView(R.id.line)
	lateinit var line: TextView
	@BindView(R.id.bundleLicenseName)
	lateinit var bundleLicenseName: TextView

	@JvmField var isLicenseSelected = false
	@JvmField var isDeviceSelected = false
	@JvmField var deployMethod: String = ""
	private var adapter: TrialAdapter? = null
	lateinit var mCtx: Context


	@OnClick
	fun onClickBundleLicenseLayout() {
		if (bundleDescription.visibility == View.GONE) {
			line.visibility = View.VISIBLE
			bundleDescription.visibility = View.VISIBLE
			expendImg.setImageResource(R.drawable.arrow_icon_up)
		} else {
			line.visibility = View.GONE
			bundleDescription.visibility = View.GONE
			expendImg.setImageResource(R.drawable.arrow_icon_down)
		}
	}

	@OnItemClick
	fun onClickListItem(position: Int) {
		// Toggles only the row's expanded state; the check state is changed separately through the
		// CodeHolder event.
		trials[position].isExpend = !trials[position].isExpend
		adapter?.notifyDataSetChanged()
	}

	@OnClick fun sendTrialApi() {
		BusRegistrar.postPending(EventBusHolder.bus)
		try {
			val jsonParams = JSONObject()
			val organizationArray = JSONArray()
			val jsonOrganization = JSONObject()
			jsonOrganization.put("organization_id", PreferenceStore.getOrgId())
			val trialObject = JSONObject()
			var haveNCC = false
			// Checked trials are sent as ACTIVATE; an unchecked trial is sent as DISABLED only
			// when disabledOnIgnore is set, otherwise it is left out of trial_status entirely.
			for (i in trials.indices) {
				if (trials[i].isCheck) {
					trialObject.put(trials[i].trialType, "ACTIVATE")
					if (trials[i].trialType == "NCC") {
						haveNCC = true
					}
				} else {
					if (trials[i].disabledOnIgnore) {
						trialObject.put(trials[i].trialType, "DISABLED")
					}
				}
			}
			jsonOrganization.put("trial_status", trialObject)
			// ncc_upgrade is RETAIN_CURRENT only when an NCC trial is being activated; otherwise
			// it is sent as JSON null.
			if (haveNCC) {
				jsonOrganization.put("ncc_upgrade", "RETAIN_CURRENT")
			} else {
				jsonOrganization.put("ncc_upgrade", JSONObject.NULL)
			}
			organizationArray.put(jsonOrganization)
			jsonParams.put("organizations", organizationArray)
			DebugLog.debug(TAG, "param = $jsonParams")

			val request = OrganizationApi.ActivateTrialLicense(mCtx)
			request.addHeaders(header!!)
			request.jsonBody = jsonParams
			request.pageName = TAG
			request.listener = object : BaseRequest.ErrorListener() {
				override fun onSuccess(response: String) {
					// With no devices, success of the trial activation finishes the wizard;
					// otherwise the devices are added first and TrialLicenseCallback takes over.
					if (devices.isEmpty()) {
						postTrialEvents()
					} else { // add devices
						val deviceparams = JSONObject()
						try {
							val deviceObject = JSONArray()
							// Every device is added to the same site with mode ADD; licenses is
							// sent empty and dryrun false, so this request performs the add.
							for (i in devices.indices) {
								val deviceAdd = JSONObject()
								deviceAdd.put("mac_address", devices[i].macAddress)
								deviceAdd.put("serial_number", devices[i].serialNumber)
								deviceAdd.put("barcode", devices[i].isQRCode)
								deviceAdd.put("mode", "ADD")
								deviceAdd.put("site_id", PreferenceStore.getSiteId())
								// An empty device name is sent as JSON null instead of "".
								deviceAdd.put("device_name", if (0 == devices[i].deviceName.length) JSONObject.NULL else devices[i].deviceName)
								deviceObject.put(deviceAdd)
							}
							deviceparams.put("devices", deviceObject)
							deviceparams.put("licenses", JSONArray())
							deviceparams.put("ncc_upgrade", JSONObject.NULL)
							deviceparams.put("dryrun", false)
						} catch (e: JSONException) {
							e.printStackTrace()
						}
						val addDeviceRequest = NebulaRequests.AddDevicesRequest(mCtx)
						addDeviceRequest.addHeaders(header!!)
						addDeviceRequest.jsonBody = deviceparams
						addDeviceRequest.listener = TrialLicenseCallback(this@WizardTrialModeFrag)
						addDeviceRequest.execute()
					}
				}
			}
			request.execute()

		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	@JvmField var devices: MutableList<AddDeviceInfo> = ArrayList()
	var trials: MutableList<TrialInfo> = ArrayList()
	lateinit var header: LinkedHashMap<String, String>
	@JvmField var pageStatus: PageStatus = PageStatus.NONE
	@JvmField val extraHeaders: LinkedHashMap<AddDeviceInfo.DeviceType, List<com.telvetor.nebula.model.WizardDeviceInfo>> = LinkedHashMap()


	override fun refreshData() {
		EventBusHolder.bus.post(ReservedSlotTwo())
		// Only the CREATE_FIRST_ORG_SITE and CLICK_CREATE_ORG entry points start the trial on the
		// server first; other entry points show the passed-in list directly.
		if (pageStatus != PageStatus.CREATE_FIRST_ORG_SITE && pageStatus != PageStatus.CLICK_CREATE_ORG) {
			populateTrialList()
		} else {
			val request = OrganizationApi.StartTrialLicense(mCtx)
			request.addHeaders(header!!)
			request.pageName = TAG
			request.listener = WizardTrialLicenseCallback(this)
			request.execute()
		}
	}

	fun postTrialEvents() {
		EventBusHolder.bus.post(LedStatusReadyEvent())
		EventBusHolder.bus.post(FlagOptions())
		// The next step is skipped while the fragment is paused; the events above are posted either
		// way.
		if (!paused) {
			activity?.runOnUiThread(app.nebula.callbacks.WizardTrialRunnable(this, 0))
		}
	}

	/**
	 * Posts an empty receivers list with is_self_install false; the reply is ignored through
	 * NoOpCallback.
	 */
	fun sendDeployEmail(deployMethod: String) {
		try {
			val params = JSONObject()
			params.put("receivers", JSONArray())
			params.put("is_self_install", false)
			params.put("deploy_method", deployMethod)
			DebugLog.info(TAG, "sendEmail param = $params")
			val request = SiteApi.UpdateDeployMethodRequest(mCtx)
			request.addHeaders(header!!)
			request.pageName = TAG
			request.jsonBody = params
			request.listener = NoOpCallback()
			request.execute()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun populateTrialList() {
		for (i in trials.indices) {
			// Trials with disabledOnIgnore and the NCC trial start checked; unchecking them later
			// is still possible through clickCheckBox.
			if (trials[i].disabledOnIgnore || trials[i].trialType == "NCC") {
				// default selected for NCC
				trials[i].apply { isCheck = true }
			}
			if (trials[i].isCheck) {
				trials[i].showWarning()
			}
		}
		// Sorting happens after the defaults are set, and positions used by onClickListItem and
		// clickCheckBox index this sorted list.
		Collections.sort(trials, PrivilegeUtils.TrialInfoComparator())
		// The adapter is created once and keeps a reference to trials, so later refreshes reuse
		// it.
		if (adapter == null) {
			adapter = TrialAdapter(mCtx, trials)
		}
		// The bundle section appears only when at least one device has type GWH; the first such
		// device decides the title.
		val securityBundle = devices.firstOrNull { it.deviceType == AddDeviceInfo.DeviceType.GWH }
		if (securityBundle != null) {
			bundleLicenseLayout.visibility = View.VISIBLE
			bundleLicenseLabel.visibility = View.VISIBLE
			val licenses = securityBundle.licenses
			if (licenses != null && licenses.size > 0) {
				bundleLicenseName.setText(
					if (licenses[0].licenseType == "GSP" && licenses[0].licenseSubtype == LicensesInfo.LicenseSubType.TRIAL) {
						R.string.securityBundleTrialTitle
					} else {
						R.string.securityBundleTitle
					}
				)
			}
			// With a GWH device, the trial list is hidden when that is the only device or when
			// there are no trials.
			if (devices.size == 1 || trials.size == 0) {
				trialLicenseLabel.visibility = View.GONE
				listView.visibility = View.GONE
			} else {
				trialLicenseLabel.visibility = View.VISIBLE
				listView.visibility = View.VISIBLE
			}
		} else {
			bundleLicenseLayout.visibility = View.GONE
			bundleLicenseLabel.visibility = View.GONE
			trialLicenseLabel.visibility = View.VISIBLE
			listView.visibility = View.VISIBLE
		}
		listView.adapter = adapter
		StringUtils.postListReady(EventBusHolder.bus)
	}

	@Subscribe
	fun clickCheckBox(event: CodeHolder) {
		// event.code is used as an index into the sorted trials list; a code out of range throws.
		val trialInfo = trials[event.code]
		trialInfo.isCheck = !(trialInfo.isCheck)
		if (trialInfo.isCheck) {
			trialInfo.showWarning()
		}
		adapter?.notifyDataSetChanged()
	}


	@Subscribe
	fun ok(event: ConfirmEvent) {
		postTrialEvents()
	}

	@Subscribe
	fun onClickBack(event: BackPressEvent) {
		if (!paused) {
			activity?.onBackPressed()
		}
	}

	companion object {
		fun newInstance(fromPage: PageStatus,
				 deviceArrayList : List<AddDeviceInfo>,
				 trialList: List<TrialInfo>): WizardTrialModeFrag {
			val instance = WizardTrialModeFrag()
			val bundle = Bundle()
			with (bundle) {
				putSerializable("fromPage", fromPage)
				// The casts need the given lists to be Serializable, such as ArrayList;
				// onCreateView casts them back to MutableList.
				putSerializable("deviceArrayList", deviceArrayList as Serializable)
				putSerializable("trialList", trialList as Serializable)
			}
			instance.arguments = bundle
			return instance
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val rootView = inflater.inflate(R.layout.fragment_wizard_trial, container, false)
		unBinder = ButterKnife.bind(this, rootView)
		// Throws if the fragment is inflated without a container.
		mCtx = container!!.context
		// Missing list arguments leave devices and trials as empty lists; a missing fromPage fails
		// the cast.
		arguments?.let {arguments ->
			pageStatus = arguments.getSerializable("fromPage") as PageStatus
			arguments.getSerializable("deviceArrayList")?.let {
				devices = arguments.getSerializable("deviceArrayList") as MutableList<AddDeviceInfo>
			}
			arguments.getSerializable("trialList")?.let {
				trials = arguments.getSerializable("trialList") as MutableList<TrialInfo>
			}
		}
		// The add-device entry points hide the Wi-Fi step and build the refer path from stored
		// preferences; every other entry uses the fixed wizard path.
		header = if (pageStatus == PageStatus.ADD_DEVICE || pageStatus == PageStatus.HOME_ADD_DEVICE) {
			createWifiStep.visibility = View.GONE
			linkedMapOf(Pair("x-refer-page", BusRegistrar.buildReferPath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/add-devices")))
		} else {
			createWifiStep.visibility = View.VISIBLE
			linkedMapOf(Pair("x-refer-page", "/mobile-app/wizard/devices"))
		}
		return rootView
	}

	override fun onDestroyView() {
		super.onDestroyView()
		unBinder.unbind()
	}

	lateinit var unBinder: Unbinder

}
