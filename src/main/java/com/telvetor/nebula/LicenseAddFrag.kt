/*
 * A screen for collecting license keys, either from QR codes read by the camera or typed by hand,
 * and then adding them in one request. Each new key is first sent in a dry-run request together
 * with every key already collected; only when the server reports no failures does the collected
 * list take the server's success list. The add button then sends the collected keys with dryrun
 * false, and LicenseAddResponseHandler handles that response. The camera permission state chooses
 * between QR mode and manual mode. isQRProcessing lets only one scanned code be checked at a time.
 */
package com.telvetor.nebula

import androidx.camera.core.ImageAnalysis
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.api.BaseRequest
import app.api.NebulaRequests
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.dialog.ScannedLicenseListDlg
import com.telvetor.nebula.model.LicensesDetail
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DisableLicenseEvent
import app.nebula.callbacks.DismissLoadingEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.LicenseAddResponseHandler
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.ShowLoadingEvent
import app.nebula.callbacks.UpdateBtnStatusEvent
import app.nebula.callbacks.ValueHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.squareup.otto.Subscribe
import app.util.DebugLog
import app.util.DeviceTypes
import app.util.PreferenceStore

public class LicenseAddFrag : BaseEventFragment() {
    // The camera permission is checked once, on the first refresh after the view is created
    private var permissionCheckPending = true

    @BindView(R.id.addLicenseBtn)
    internal lateinit var addLicenseBtn: Button
    @BindView(R.id.checkBtn)
    internal lateinit var checkBtn: Button
    @BindView(R.id.description)
    internal lateinit var description: TextView
    @BindView(R.id.licenseKeyEditText)
    internal lateinit var licenseKeyEditText: EditText
    @BindView(R.id.licenseKeyEditTextDel)
    internal lateinit var licenseKeyEditTextDel: ImageView

    /**
     * Barcode handling accepts codes only while this view is visible, so hiding it in manual mode
     * also stops scanning.
     */
    @BindView(R.id.mPreview)
    internal lateinit var mPreview: PreviewView
    private var imageAnalysis: ImageAnalysis? = null
    lateinit var mCtx: Context

    private lateinit var unBinder: Unbinder
    /**
     * Set when a scanned code starts a check and cleared in that check's error and success
     * callbacks; while it is set, further codes are ignored.
     */
    private var isQRProcessing = false
    @BindView(R.id.manuallyLayout)
    internal lateinit var manuallyLayout: ConstraintLayout
    /**
     * Holds the key most recently sent for a dry-run check, set only after it passes the duplicate
     * test.
     */
    @JvmField var lastLicenseKey: String? = null
    /**
     * Request header built once per view with the current org id and sent with both the check and
     * the add requests.
     */
    private lateinit var header: LinkedHashMap<String, String>
    @BindView(R.id.maskText1)
    internal lateinit var maskText1: TextView
    @BindView(R.id.maskText2)
    internal lateinit var maskText2: LinearLayout
    @BindView(R.id.maskText3)
    internal lateinit var maskText3: TextView
    @BindView(R.id.showManuallyText)
    internal lateinit var showManuallyText: TextView
    @BindView(R.id.showQRCodeText)
    internal lateinit var showQRCodeText: TextView
    @BindView(R.id.viewScannedBtn)
    internal lateinit var viewScannedBtn: Button

    /**
     * Remembers the selected tab so startCamera can restore it after the camera is bound.
     */
    private var isQRMode = true

    /**
     * Keys the server has accepted so far; its size drives the view-scanned button label and
     * whether the add buttons are enabled.
     */
    @JvmField val scannedLicenses = ArrayList<LicensesDetail>()

    private lateinit var cameraPermissions: ActivityResultLauncher<String>
    private lateinit var cameraSelector: CameraSelector

    /**
     * Runs the permission check only once per created view, then dismisses any loading indicator.
     */
    override fun refreshData() {
        if (permissionCheckPending) {
            permissionCheckPending = false
            if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                // ask for the permission only if it has not been asked before, else fall back to manual entry
                if(!PreferenceStore.getPreferences().getBoolean("isQueryCameraPermission", false)){
                    cameraPermissions.launch(Manifest.permission.CAMERA)
                } else {
                    onShowManuallyView()
                }
            }
        }


        EventBusHolder.bus.post(DismissLoadingEvent())
    }

    /**
     * Both the view-scanned and add buttons are enabled only when at least one key is held; for
     * example with 2 keys the label is formatted with 2 and the view-scanned button is drawn at
     * full alpha, while with 0 it is dimmed to 0.3.
     */
    fun updateButtons() {
        getViewScannedBtn().text = getString(R.string.viewScannedLicense, scannedLicenses.size)
        if (scannedLicenses.isEmpty()) {
            getViewScannedBtn().isEnabled = false
            getViewScannedBtn().alpha = 0.3f
            addLicenseBtn.isEnabled = false
        } else {
            getViewScannedBtn().isEnabled = true
            getViewScannedBtn().alpha = 1.0f
            addLicenseBtn.isEnabled = true
        }
    }

    /**
     * Validates one key with a dry-run request that also carries every key already held, so the
     * server judges the new key in the context of the whole batch.
     */
    private fun checkLicense(licenseKey: String) {
        // An exact string match against a held key ends the check with a duplicate message and no
        // request.
        var hasDup = false
        if (scannedLicenses.isNotEmpty()) {
            for (i in 0 until scannedLicenses.size) {
                if (scannedLicenses[i].licenseKey.equals(licenseKey)) {
                    hasDup = true
                    break
                }
            }
        }
        if (hasDup) {
            EventBusHolder.bus.post(RequestMessage(getString(R.string.duplicateLicense), TAG))
            // isQRProcessing is not reset on this path.
            return
        }
        lastLicenseKey = licenseKey
        EventBusHolder.bus.post(ShowLoadingEvent())

        val jsonBody = JSONObject()
        try {
            val licenses = JSONArray()
            for (i in scannedLicenses.indices) {
                // Held entries with a null or empty key are left out of the request body.
                if (scannedLicenses[i].licenseKey?.isNotEmpty() == true) {
                    val license = JSONObject()
                    license.put("license_key", scannedLicenses[i].licenseKey)
                    licenses.put(license)
                }
            }
            // The new key is appended last, so holding A and B and checking C sends [A, B, C].
            val license = JSONObject()
            license.put("license_key", licenseKey)
            licenses.put(license)

            jsonBody.put("licenses", licenses)
            jsonBody.put("devices", JSONArray())
            jsonBody.put("ncc_upgrade", JSONObject.NULL)
            // dryrun true asks the server only to validate; the add button sends the same shape
            // with false.
            jsonBody.put("dryrun", true)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val request = NebulaRequests.AddDevicesRequest(mCtx)
        request.addHeaders(header)
        request.setJsonBody(jsonBody)
        request.setPageName(TAG)
        request.setListener(object : BaseRequest.ErrorListener() {
            override fun onError(msg: String, ctxName: String, extra: String?) {
                DebugLog.debug(TAG, "checkLicenseStatus fail msg:$msg")
                // Clearing the flag lets the next scanned code be checked.
                isQRProcessing = false
                EventBusHolder.bus.post(DismissLoadingEvent())
                EventBusHolder.bus.post(RequestMessage(msg, TAG))
            }

            override fun onSuccess(str: String?) {
                DebugLog.info("checkLicense ", str)
                DebugLog.debug(TAG, "checkLicenseStatus responseStr:$str")
                try {
                    // The response must have a body object with success_licenses and
                    // failed_licenses arrays; if either is missing, the exception is caught below
                    // and the lists stay unchanged.
                    val resJsonObject = JSONObject(str).optJSONObject("body")
                    val success_licenses = resJsonObject!!.getJSONArray("success_licenses")
                    val failed_licenses = resJsonObject.getJSONArray("failed_licenses")
                    val successLicensesList = Gson().fromJson<List<LicensesDetail>>(success_licenses.toString(), object : TypeToken<List<LicensesDetail>>() {}.type)
                    val failLicensesList = Gson().fromJson<List<LicensesDetail>>(failed_licenses.toString(), object : TypeToken<List<LicensesDetail>>() {}.type)
                    // Any failure in the batch blocks the update, but a message is shown only for
                    // the failure whose key equals the checked key; a failure for another key is
                    // silent.
                    if (failLicensesList.size != 0) {
                        var licensesDetail: LicensesDetail? = null
                        for (i in 0 until failLicensesList.size) {
                            if (failLicensesList[i].licenseKey.equals(licenseKey)) {
                                licensesDetail = failLicensesList[i]
                                break
                            }
                        }

                        if (licensesDetail != null) {
                            // Each server error code is mapped to a user message, either through a
                            // fixed string or by looking up a string resource named exactly like
                            // the code.
                            when (licensesDetail.errMsg) {
                                "ERR_LICENSE_ALREADY_ACTIVATED",
                                "ERR_LICENSE_ALREADY_ASSOCIATED", "ERR_LICENSE_ACTIVATED" -> EventBusHolder.bus.post(RequestMessage(getString(R.string.licenseUsed), TAG))
                                "ERR_LICENSE_REGISTERED_AND_ACTIVATED", "ERR_LICENSE_REGISTERED_IN_OTHER_ORG" -> EventBusHolder.bus.post(RequestMessage(getString(R.string.ERR_LICENSE_REGISTERED_IN_CURRENT_ORG), TAG))
                                "ERR_LICENSE_REGISTERED_BY_OTHER_ACCOUNT" -> EventBusHolder.bus.post(RequestMessage(getString(R.string.licenseAlreadyRegistered), TAG))
                                "INVALID_LICENSE_FOR_PRO_ORG",
                                "ERR_LICENSE_CANNOT_REGISTERED_BY_COUNTRY",
                                "INVALID_LICENSE_FOR_HAAS_ORG",
                                "ERR_ASSOCIATE_NCC_LICENSE_TO_HAAS_DEVICE",
                                "INVALID_LICENSE_FOR_POSTPAID_ORG",
                                "ERR_ASSOCIATE_NCC_LICENSE_IN_POSTPAID_ORG",
                                "ERR_ACCOUNT_LICENSE_KEY",
                                "ERR_MZC_BUSY",
                                "ERR_LICENSE_NOT_SUPPORTED",
                                "ERR_ANOTHER_TRANSACTION_IN_PROGRESS" -> {
                                    // Reflection finds the string resource whose field name equals
                                    // the error code; if none exists the exception reaches the
                                    // outer catch and no message is shown.
                                    val string_id: Int = R.string::class.java.getField(licensesDetail.errMsg).getInt(null)
                                    // The empty string fills the resource's format argument.
                                    val errMsg = getString(string_id, "")
                                    showMessage(this@LicenseAddFrag, errMsg)
                                }
                                "ERR_ASSOCIATE_RAP_LICENSE_TO_NON_USG_FLEX", "ERR_ASSOCIATE_NSS_LICENSE_TO_IMPROPER_MODEL", "ERR_ASSOCIATE_NSS_LICENSE_TO_NON_NSG" -> {
                                    showMessage(this@LicenseAddFrag, getString(R.string.licenseNotSupport))
                                }
                                "INVALID_LICENSE_FOR_LLL_ORG", "ERR_ASSOCIATE_NCC_LICENSE_IN_LLL_ORG" -> {
                                    showMessage(this@LicenseAddFrag, getString(R.string.lllErrorMsg))
                                }
                                else -> try {
                                    val string_id: Int = R.string::class.java.getField(licensesDetail.errMsg).getInt(null)
                                    EventBusHolder.bus.post(RequestMessage(getString(string_id), TAG))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    EventBusHolder.bus.post(RequestMessage(licensesDetail.errMsg, TAG))
                                }
                            }
                        }
                    } else {
                        // With no failures the held list is replaced, not appended to, by the
                        // server's success list, e.g. checking C while holding A and B leaves
                        // whatever of A, B, C the server returned.
                        scannedLicenses.clear()
                        scannedLicenses.addAll(successLicensesList)
                        if (activity != null) {
                            // Button updates are posted to the UI thread, and skipped when the
                            // fragment is no longer attached.
                            activity!!.runOnUiThread(Runnable { updateButtons() })
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached after both handled outcomes and parse errors, so the scan gate and
                // loading indicator are always released on success.
                isQRProcessing = false
                EventBusHolder.bus.post(DismissLoadingEvent())
            }
        })
        request.execute()
    }

    /**
     * Hiding the keyboard needs a window token, taken from whichever view currently has focus;
     * with no focused view nothing happens.
     */
    private fun hideKeyboard() {
        val activity = activity
        if (activity != null) {
            val inputMethodManager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            //Find the currently focused view, so we can grab the correct window token from it.
            val view: View? = activity.currentFocus
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

    }

    private fun getCheckBtn(): Button {
        return checkBtn
    }

    private fun getPreviewView(): PreviewView {
        return mPreview
    }

    private fun getViewScannedBtn(): Button {
        return viewScannedBtn
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    private fun startCamera() {
        val width = getPreviewView().getWidth();
        val height = getPreviewView().getHeight();
        // The target aspect ratio is chosen from the preview view's measured width and height.
        val aspectRatio = DeviceTypes.aspectRatioIndex(width, height)
        val rotation = getPreviewView().display.rotation

        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(mCtx)
        // The listener runs on the main executor once the provider is ready.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()
            preview.setSurfaceProvider(getPreviewView().surfaceProvider)
            // Unbinding first clears use cases from any earlier call, so calling this again after
            // the permission result does not bind twice.
            cameraProvider.unbindAll()
            try {
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, DeviceTypes.createImageAnalysis(aspectRatio, rotation))
            } catch (exc: Exception) {
                // A bind failure is only logged; the screen stays in whatever mode is applied
                // below.
                Log.e(TAG, "CameraProvider bind failed $exc")
            }
        }, ContextCompat.getMainExecutor(mCtx))
        // Applies the remembered mode straight away, without waiting for the camera to bind.
        if (isQRMode) onShowQRView() else onShowManuallyView()
    }

    @Subscribe
    fun onBarcodeDetected(data: ValueHolder) {
        val barcodeValue = data.value

        Log.e(TAG, "QR code = $barcodeValue")
        DebugLog.info(TAG, "onQRCodeRead $isQRProcessing")

        if (!isQRProcessing && getPreviewView().getVisibility() == View.VISIBLE) {
            isQRProcessing = true
            checkLicense(barcodeValue)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_add_license, container, false)
        unBinder = ButterKnife.bind(this, rootView)

        // The context comes from the container, so this fragment must be inflated into a parent.
        mCtx = container!!.context

        header = linkedMapOf("x-refer-page" to "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory")

        // camera runtime permissions
        cameraPermissions = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isResult: Boolean ->
            if (isResult) {
                startCamera()
            } else {
                onShowManuallyView()
            }
        }

        // Reset so that the next refreshData repeats the permission check for the new view.
        permissionCheckPending = true

        // Sets the button state for the keys already held, e.g. after the view is recreated.
        updateButtons()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView.
        unBinder.unbind()
        hideKeyboard()
    }

    @OnClick(R.id.viewScannedBtn, R.id.closeBtn, R.id.addLicenseBtn, R.id.checkBtn, R.id.licenseKeyEditTextDel)
    fun onFunctionClick(view: View) {
        when (view.getId()) {
            R.id.viewScannedBtn -> {
                val builder = ScannedLicenseListDlg(mCtx, scannedLicenses)
                builder.show()
            }
            // Sends every held non-empty key for real, with dryrun false; the response goes to
            // LicenseAddResponseHandler instead of an inline listener.
            R.id.addLicenseBtn -> {
                EventBusHolder.bus.post(ShowLoadingEvent())

                val jsonBody = JSONObject()
                try {
                    val licenses = JSONArray()
                    for (i in scannedLicenses.indices) {
                        if (scannedLicenses[i].licenseKey?.isNotEmpty() == true) {
                            val license = JSONObject()
                            license.put("license_key", scannedLicenses[i].licenseKey)
                            licenses.put(license)
                        }
                    }

                    jsonBody.put("licenses", licenses)
                    jsonBody.put("devices", JSONArray())
                    jsonBody.put("ncc_upgrade", JSONObject.NULL)
                    jsonBody.put("dryrun", false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val request = NebulaRequests.AddDevicesRequest(mCtx)
                request.addHeaders(header)
                request.setJsonBody(jsonBody)
                request.setPageName(TAG)
                request.setListener(LicenseAddResponseHandler(this))
                request.execute()
            }
            R.id.closeBtn -> {
                (activity as? ComponentActivity)?.onBackPressed()
            }
            // A typed key goes through the same duplicate test and dry-run check as a scanned one.
            R.id.checkBtn -> {
                hideKeyboard()
                checkLicense(licenseKeyEditText.text.toString())
            }
            R.id.licenseKeyEditTextDel -> licenseKeyEditText.text.clear()
        }
    }

    @Subscribe
    fun updateBtnStatus(event: UpdateBtnStatusEvent) {
        updateButtons()
    }

    @OnTextChanged(R.id.licenseKeyEditText)
    fun onLicenseKeyEditTextChange(text: CharSequence) {
        if (text.length > 0) {
            getCheckBtn().setEnabled(true)
            licenseKeyEditTextDel.setVisibility(View.VISIBLE)
        } else {
            getCheckBtn().setEnabled(false)
            licenseKeyEditTextDel.setVisibility(View.GONE)
        }
        getCheckBtn().setAlpha(if (getCheckBtn().isEnabled()) 1f else 0.3f)
    }

    @Subscribe
    fun closeDlg(event: DisableLicenseEvent) {
        (activity as? ComponentActivity)?.onBackPressed()
    }

    @OnClick(R.id.showManuallyText)
    fun onShowManuallyView() {
        isQRMode = false
        showManuallyText.setTextColor(mCtx.getColor(R.color.color33));
        showQRCodeText.setTextColor(mCtx.getColor(R.color.color73));
        showManuallyText.setBackgroundResource(R.drawable.white_corners_bg);
        showQRCodeText.setBackgroundResource(R.drawable.textview_bg);
        description.setText(R.string.licenseManuallyMsg)
        if (manuallyLayout.getVisibility() == View.GONE) {
            manuallyLayout.setVisibility(View.VISIBLE);
            // Hiding the preview also makes onBarcodeDetected ignore codes; the camera binding
            // itself is left as is.
            getPreviewView().visibility = View.GONE;
            maskText1.visibility = View.GONE
            maskText2.visibility = View.GONE
            maskText3.visibility = View.GONE
        }
    }

    @OnClick(R.id.showQRCodeText)
    fun onShowQRView() {
        isQRMode = true
        hideKeyboard()
        showQRCodeText.setTextColor(mCtx.getColor(R.color.color33));
        showManuallyText.setTextColor(mCtx.getColor(R.color.color73));
        showQRCodeText.setBackgroundResource(R.drawable.white_corners_bg);
        showManuallyText.setBackgroundResource(R.drawable.textview_bg);
        description.setText(R.string.licenseQRCodeMsg)
        if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (getPreviewView().visibility == View.GONE) {
                getPreviewView().visibility = View.VISIBLE;
                manuallyLayout.visibility = View.GONE;
                maskText1.visibility = View.VISIBLE
                maskText2.visibility = View.VISIBLE
                maskText3.visibility = View.VISIBLE;
            }
        } else {
            cameraPermissions.launch(Manifest.permission.CAMERA)
        }
    }

    companion object {
        @JvmStatic
        fun showMessage(fragment: LicenseAddFrag, msg: String){
            val buttons = arrayOf(R.string.ok)
            if(!fragment.paused) fragment.activity?.runOnUiThread { fragment.showAlertDialog("", msg, buttons) }
        }
    }
}
