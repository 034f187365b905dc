/*
 * Binds the views of the add-device wizard screen onto a WizardAddDeviceFrag and routes their
 * events to it, following Butter Knife's Unbinder contract. The constructor looks up each required
 * view under the given root, checks its class and stores it in a fragment field. It then attaches
 * debounced click listeners or text watchers that call the fragment's handler methods. The views
 * that received listeners, and the watcher objects, are also kept in this object so unbind can
 * detach them later. unbind is meant to run once after construction: it nulls the fragment's view
 * fields, removes every listener, and throws if called again.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardAddDeviceFrag_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    public WizardAddDeviceFrag target;
    /**
     * Each *View field keeps the raw view that got a listener, separate from the fragment's typed
     * field, so unbind can still reach it after it has nulled the fragment's references.
     */
    public View showQRCodeTextView;
    public View showManuallyTextView;
    public View unusedDevicesTextView;
    public View serNumEditTextDelView;
    public View macEditTextDelView;
    public View checkBtnView;
    public View nextBtnView;
    public View serNumEditTextView;
    /**
     * The watcher is stored because removeTextChangedListener needs the same object that was
     * added; a freshly built TextWatcher would not match, and the old one would stay attached.
     */
    public TextWatcher serNumEditTextWatcher;
    public View macEditTextView;
    public TextWatcher macEditTextWatcher;
    public View skipBtnView;
    public View zoom1xImgView;
    public View zoom2xImgView;
    public View manuallyDescriptionView;

    /**
     * source is the root of the inflated layout. Each lookup throws if the id is absent or the
     * view is not of the requested class, so a layout that drops or retypes a view fails here at
     * bind time instead of leaving a null or wrongly typed field. The quoted description names the
     * field and method so that the error message says which binding failed.
     */
    public WizardAddDeviceFrag_ViewBinding(WizardAddDeviceFrag target, View source) {
        this.target = target;

        target.mPreview = Utils.castView(Utils.findRequiredView(source, R.id.qrCodeView, "field 'mPreview'"), R.id.qrCodeView, "field 'mPreview'", PreviewView.class);
        target.maskText1 = Utils.castView(Utils.findRequiredView(source, R.id.text1, "field 'maskText1'"), R.id.text1, "field 'maskText1'", TextView.class);
        // Cast to LinearLayout rather than TextView, so the layout must declare a LinearLayout or
        // a subclass under R.id.text2 or binding throws.
        target.maskText2 = Utils.castView(Utils.findRequiredView(source, R.id.text2, "field 'maskText2'"), R.id.text2, "field 'maskText2'", LinearLayout.class);
        target.maskText3 = Utils.castView(Utils.findRequiredView(source, R.id.text3, "field 'maskText3'"), R.id.text3, "field 'maskText3'", TextView.class);
        target.manuallyLayout = Utils.castView(Utils.findRequiredView(source, R.id.manuallyLayout, "field 'manuallyLayout'"), R.id.manuallyLayout, "field 'manuallyLayout'", LinearLayout.class);
        target.manuallyScroll = Utils.castView(Utils.findRequiredView(source, R.id.manuallyScroll, "field 'manuallyScroll'"), R.id.manuallyScroll, "field 'manuallyScroll'", ScrollView.class);
        target.manuallyContent = Utils.castView(Utils.findRequiredView(source, R.id.manuallyContent, "field 'manuallyContent'"), R.id.manuallyContent, "field 'manuallyContent'", ConstraintLayout.class);
        target.trialStep = Utils.castView(Utils.findRequiredView(source, R.id.trialStep, "field 'trialStep'"), R.id.trialStep, "field 'trialStep'", TextView.class);
        target.createWifiStep = Utils.castView(Utils.findRequiredView(source, R.id.createWifiStep, "field 'createWifiStep'"), R.id.createWifiStep, "field 'createWifiStep'", TextView.class);
        // view is reused for every element that also gets a listener; each lookup is saved into
        // its *View field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.showQRCodeText, "field 'showQRCodeText' and method 'onShowQRView'");
        target.showQRCodeText = Utils.castView(view, R.id.showQRCodeText, "field 'showQRCodeText'", TextView.class);
        showQRCodeTextView = view;
        // DebouncingOnClickListener drops further clicks, on this or any other debounced view,
        // until a re-enable it posts to the main thread has run, so a fast double tap calls
        // onShowQRView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowQRView();
            }
        });
        view = Utils.findRequiredView(source, R.id.showManuallyText, "field 'showManuallyText' and method 'onShowManuallyView'");
        target.showManuallyText = Utils.castView(view, R.id.showManuallyText, "field 'showManuallyText'", TextView.class);
        showManuallyTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowManuallyView();
            }
        });
        view = Utils.findRequiredView(source, R.id.unusedDevicesText, "field 'unusedDevicesText' and method 'onUnusedDevicesView'");
        target.unusedDevicesText = Utils.castView(view, R.id.unusedDevicesText, "field 'unusedDevicesText'", TextView.class);
        unusedDevicesTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnusedDevicesView();
            }
        });
        // The two delete icons and the check button all call onManuallyTextClick, passing the
        // clicked view, so the handler can tell the three apart only through v.
        view = Utils.findRequiredView(source, R.id.serNumEditTextDel, "field 'serNumEditTextDel' and method 'onManuallyTextClick'");
        target.serNumEditTextDel = Utils.castView(view, R.id.serNumEditTextDel, "field 'serNumEditTextDel'", ImageView.class);
        serNumEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManuallyTextClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.macEditTextDel, "field 'macEditTextDel' and method 'onManuallyTextClick'");
        target.macEditTextDel = Utils.castView(view, R.id.macEditTextDel, "field 'macEditTextDel'", ImageView.class);
        macEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManuallyTextClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onManuallyTextClick'");
        target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
        checkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManuallyTextClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'nextPage'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.serNumEditText, "field 'serNumEditText' and method 'onSerNumChange'");
        target.serNumEditText = Utils.castView(view, R.id.serNumEditText, "field 'serNumEditText'", EditText.class);
        serNumEditTextView = view;
        // Only onTextChanged forwards, with s holding the whole text after the edit; the other two
        // callbacks are empty. TextView also fires this for setText from code, so onSerNumChange
        // runs on programmatic changes as well as typing.
        serNumEditTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onSerNumChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(serNumEditTextWatcher);
        // Same pattern as the serial-number field, with a second stored watcher so each can be
        // removed on its own.
        view = Utils.findRequiredView(source, R.id.macEditText, "field 'macEditText' and method 'onMacAddressChange'");
        target.macEditText = Utils.castView(view, R.id.macEditText, "field 'macEditText'", EditText.class);
        macEditTextView = view;
        macEditTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onMacAddressChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(macEditTextWatcher);
        target.totalCount = Utils.castView(Utils.findRequiredView(source, R.id.totalCount, "field 'totalCount'"), R.id.totalCount, "field 'totalCount'", TextView.class);
        // The title view is still looked up and type-checked, but not kept on the fragment.
        Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onSkip'");
        target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        skipBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkip();
            }
        });
        target.qrCodeMsgLayout = Utils.castView(Utils.findRequiredView(source, R.id.qrCodeMsgLayout, "field 'qrCodeMsgLayout'"), R.id.qrCodeMsgLayout, "field 'qrCodeMsgLayout'", LinearLayout.class);
        target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", ExpandableListView.class);
        target.zoomInBtnLayout = Utils.castView(Utils.findRequiredView(source, R.id.zoomInBtnLayout, "field 'zoomInBtnLayout'"), R.id.zoomInBtnLayout, "field 'zoomInBtnLayout'", LinearLayout.class);
        // zoom1xImg and zoom2xImg share zoomIn and pass the clicked view, which is how the handler
        // can distinguish the two buttons.
        view = Utils.findRequiredView(source, R.id.zoom1xImg, "field 'zoom1xImg' and method 'zoomIn'");
        target.zoom1xImg = Utils.castView(view, R.id.zoom1xImg, "field 'zoom1xImg'", ImageView.class);
        zoom1xImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zoomIn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zoom2xImg, "field 'zoom2xImg' and method 'zoomIn'");
        target.zoom2xImg = Utils.castView(view, R.id.zoom2xImg, "field 'zoom2xImg'", ImageView.class);
        zoom2xImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zoomIn(v);
            }
        });
        // manuallyDescription gets a click handler but no fragment field, so the fragment never
        // holds this view and unbind only clears its listener.
        view = Utils.findRequiredView(source, R.id.manuallyDescription, "method 'showHelpDlg'");
        manuallyDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showHelpDlg();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before any clearing means a second
        // unbind finds null and throws instead of repeating the work.
        WizardAddDeviceFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls each view field on the fragment so it does not keep the destroyed view hierarchy
        // reachable; titleText and manuallyDescription are absent because the constructor never
        // assigned them to the fragment.
        target.mPreview = null;
        target.maskText1 = null;
        target.maskText2 = null;
        target.maskText3 = null;
        target.manuallyLayout = null;
        target.manuallyScroll = null;
        target.manuallyContent = null;
        target.trialStep = null;
        target.createWifiStep = null;
        target.showQRCodeText = null;
        target.showManuallyText = null;
        target.unusedDevicesText = null;
        target.serNumEditTextDel = null;
        target.macEditTextDel = null;
        target.checkBtn = null;
        target.nextBtn = null;
        target.serNumEditText = null;
        target.macEditText = null;
        target.totalCount = null;
        target.skipBtn = null;
        target.qrCodeMsgLayout = null;
        target.listView = null;
        target.zoomInBtnLayout = null;
        target.zoom1xImg = null;
        target.zoom2xImg = null;

        // Each listener is detached before the stored view is dropped; the anonymous listeners
        // capture target, so while attached they keep the fragment reachable from the views.
        showQRCodeTextView.setOnClickListener(null);
        showQRCodeTextView = null;
        showManuallyTextView.setOnClickListener(null);
        showManuallyTextView = null;
        unusedDevicesTextView.setOnClickListener(null);
        unusedDevicesTextView = null;
        serNumEditTextDelView.setOnClickListener(null);
        serNumEditTextDelView = null;
        macEditTextDelView.setOnClickListener(null);
        macEditTextDelView = null;
        checkBtnView.setOnClickListener(null);
        checkBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        ((TextView)serNumEditTextView).removeTextChangedListener(serNumEditTextWatcher);
        serNumEditTextWatcher = null;
        serNumEditTextView = null;
        ((TextView)macEditTextView).removeTextChangedListener(macEditTextWatcher);
        macEditTextWatcher = null;
        macEditTextView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
        zoom1xImgView.setOnClickListener(null);
        zoom1xImgView = null;
        zoom2xImgView.setOnClickListener(null);
        zoom2xImgView = null;
        manuallyDescriptionView.setOnClickListener(null);
        manuallyDescriptionView = null;
    }
}
