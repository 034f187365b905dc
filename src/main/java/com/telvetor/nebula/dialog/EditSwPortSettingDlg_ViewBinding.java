/*
 * Wires EditSwPortSettingDlg's views from its window into its fields. The port name, PVID and VLAN
 * fields each get a watcher that forwards changes to their own handler. Every clickable view, from
 * the three delete icons and the status, PoE, LLDP, speed and type texts to save and cancel,
 * forwards to the single onClick. Labels, error texts, the scroll layout and the warning message
 * are only assigned. unbind() nulls the 22 dialog fields and detaches the watchers and click
 * listeners in turn.
 */
package com.telvetor.nebula.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class EditSwPortSettingDlg_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind() so that a second unbind() fails with IllegalStateException instead of
     * running twice.
     */
    public EditSwPortSettingDlg target;
    /**
     * Each watcher is kept beside its view, because removeTextChangedListener needs the same
     * watcher instance that was added.
     */
    public View portNameEditTextView;
    public TextWatcher portNameTextWatcher;
    public View pvidEditTextView;
    public TextWatcher pvidTextWatcher;
    public View vlanEditTextView;
    public TextWatcher vlanTextWatcher;
    /**
     * Views with click listeners are kept only so unbind() can set their listeners to null.
     */
    public View vlanEditTextDelView;
    public View pvidEditTextDelView;
    public View portNameEditTextDelView;
    public View portStatusView;
    public View poeStatusView;
    public View poeScheduleView;
    public View lldpView;
    public View speedView;
    public View typeView;
    public View saveBtnView;
    public View cancelBtnView;

    public EditSwPortSettingDlg_ViewBinding(EditSwPortSettingDlg target) {
        // Binds against the window's decor view, which requires the dialog's layout to be inflated
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public EditSwPortSettingDlg_ViewBinding(final EditSwPortSettingDlg target, View source) {
        this.target = target;

        // Field only; no listener is attached.
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'titleText'"), R.id.title, "field 'titleText'", TextView.class);

        // findRequiredView throws IllegalStateException naming the field and method if the layout
        // lacks this id.
        portNameEditTextView = Utils.findRequiredView(source, R.id.portNameEditText, "field 'portNameEditText' and method 'onChangePortName'");
        target.portNameEditText = Utils.castView(portNameEditTextView, R.id.portNameEditText, "field 'portNameEditText'", EditText.class);
        // Only onTextChanged forwards, with the full current text; both the other callbacks are
        // left empty.
        portNameTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                target.onChangePortName(charSequence);
            }
        };
        ((TextView) portNameEditTextView).addTextChangedListener(portNameTextWatcher);

        // Same pattern as the port name: every PVID change, typed or set in code, calls
        // onChangePvid.
        pvidEditTextView = Utils.findRequiredView(source, R.id.pvidEditText, "field 'pvidEditText' and method 'onChangePvid'");
        target.pvidEditText = Utils.castView(pvidEditTextView, R.id.pvidEditText, "field 'pvidEditText'", EditText.class);
        pvidTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                target.onChangePvid(charSequence);
            }
        };
        ((TextView) pvidEditTextView).addTextChangedListener(pvidTextWatcher);


        // Changes to the VLAN field are forwarded to onChangeVlan.
        vlanEditTextView = Utils.findRequiredView(source, R.id.vlanEditText, "field 'vlanEditText' and method 'onChangeVlan'");
        target.vlanEditText = Utils.castView(vlanEditTextView, R.id.vlanEditText, "field 'vlanEditText'", EditText.class);
        vlanTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                target.onChangeVlan(charSequence);
            }
        };
        ((TextView) vlanEditTextView).addTextChangedListener(vlanTextWatcher);

        // The delete icons share onClick with the other controls; the clicked view passed in is
        // the only clue onClick gets about which one fired.
        vlanEditTextDelView = Utils.findRequiredView(source, R.id.vlanEditTextDel, "field 'vlanEditTextDel' and method 'onClick'");
        target.vlanEditTextDel = Utils.castView(vlanEditTextDelView, R.id.vlanEditTextDel, "field 'vlanEditTextDel'", ImageView.class);
        vlanEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        pvidEditTextDelView = Utils.findRequiredView(source, R.id.pvidEditTextDel, "field 'pvidEditTextDel' and method 'onClick'");
        target.pvidEditTextDel = Utils.castView(pvidEditTextDelView, R.id.pvidEditTextDel, "field 'pvidEditTextDel'", ImageView.class);
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs,
        // across all such listeners, so fast repeated taps count once.
        pvidEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        portNameEditTextDelView = Utils.findRequiredView(source, R.id.portNameEditTextDel, "field 'portNameEditTextDel' and method 'onClick'");
        target.portNameEditTextDel = Utils.castView(portNameEditTextDelView, R.id.portNameEditTextDel, "field 'portNameEditTextDel'", ImageView.class);
        portNameEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // This TextView is cast and also made clickable through onClick.
        portStatusView = Utils.findRequiredView(source, R.id.portStatusText, "field 'portStatusText' and method 'onClick'");
        target.portStatusText = Utils.castView(portStatusView, R.id.portStatusText, "field 'portStatusText'", TextView.class);
        portStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The label is field only, with no listener, so the binding keeps no reference to it.
        target.poeStatusLabel = Utils.castView(Utils.findRequiredView(source, R.id.poeStatusLabel, "field 'poeStatusLabel'"), R.id.poeStatusLabel, "field 'poeStatusLabel'", TextView.class);

        poeStatusView = Utils.findRequiredView(source, R.id.poeStatusText, "field 'poeStatusText' and method 'onClick'");
        target.poeStatusText = Utils.castView(poeStatusView, R.id.poeStatusText, "field 'poeStatusText'", TextView.class);
        poeStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Like the PoE status label, this is only assigned to the dialog.
        target.poeScheduleLabel = Utils.castView(Utils.findRequiredView(source, R.id.poeScheduleLabel, "field 'poeScheduleLabel'"), R.id.poeScheduleLabel, "field 'poeScheduleLabel'", TextView.class);

        poeScheduleView = Utils.findRequiredView(source, R.id.poeScheduleText, "field 'poeScheduleText' and method 'onClick'");
        target.poeScheduleText = Utils.castView(poeScheduleView, R.id.poeScheduleText, "field 'poeScheduleText'", TextView.class);
        poeScheduleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The LLDP, speed and type texts follow the same clickable TextView pattern as port
        // status.
        lldpView = Utils.findRequiredView(source, R.id.lldpText, "field 'lldpText' and method 'onClick'");
        target.lldpText = Utils.castView(lldpView, R.id.lldpText, "field 'lldpText'", TextView.class);
        lldpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        speedView = Utils.findRequiredView(source, R.id.speedText, "field 'speedText' and method 'onClick'");
        target.speedText = Utils.castView(speedView, R.id.speedText, "field 'speedText'", TextView.class);
        speedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        typeView = Utils.findRequiredView(source, R.id.typeText, "field 'typeText' and method 'onClick'");
        target.typeText = Utils.castView(typeView, R.id.typeText, "field 'typeText'", TextView.class);
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The three error texts are field only; nothing here toggles them.
        target.portNameError = Utils.castView(Utils.findRequiredView(source, R.id.portNameError, "field 'portNameError'"), R.id.portNameError, "field 'portNameError'", TextView.class);

        target.pvidError = Utils.castView(Utils.findRequiredView(source, R.id.pvidError, "field 'pvidError'"), R.id.pvidError, "field 'pvidError'", TextView.class);

        target.vlanError = Utils.castView(Utils.findRequiredView(source, R.id.vlanError, "field 'vlanError'"), R.id.vlanError, "field 'vlanError'", TextView.class);

        saveBtnView = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        // Cast to Button, so the layout must use a Button or a subclass here, or castView throws.
        target.saveBtn = Utils.castView(saveBtnView, R.id.saveBtn, "field 'saveBtn'", Button.class);
        saveBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.vlanLabel = Utils.castView(Utils.findRequiredView(source, R.id.vlanLabel, "field 'vlanLabel'"), R.id.vlanLabel, "field 'vlanLabel'", TextView.class);
        // castView throws IllegalStateException if the view under this id is not a ScrollView.
        target.scrollLayout = Utils.castView(Utils.findRequiredView(source, R.id.scrollLayout, "field 'scrollLayout'"), R.id.scrollLayout, "field 'scrollLayout'", ScrollView.class);
        // Bound as a Button, but no click listener is attached here.
        target.profileWarningMsg = Utils.castView(Utils.findRequiredView(source, R.id.profileWarningMsg, "field 'profileWarningMsg'"), R.id.profileWarningMsg, "field 'profileWarningMsg'", Button.class);

        // Listener only; the dialog has no field for the cancel button.
        cancelBtnView = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public final void unbind() {
        EditSwPortSettingDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        // All 22 fields assigned in the constructor are nulled here, and a field added there needs
        // a matching line here.
        target.titleText = null;
        target.portNameEditText = null;
        target.pvidEditText = null;
        target.vlanEditText = null;
        target.vlanEditTextDel = null;
        target.pvidEditTextDel = null;
        target.portNameEditTextDel = null;
        target.portStatusText = null;
        target.poeStatusLabel = null;
        target.poeStatusText = null;
        target.poeScheduleLabel = null;
        target.poeScheduleText = null;
        target.lldpText = null;
        target.speedText = null;
        target.typeText = null;
        target.portNameError = null;
        target.pvidError = null;
        target.vlanError = null;
        target.saveBtn = null;
        target.vlanLabel = null;
        target.scrollLayout = null;
        target.profileWarningMsg = null;
        
        ((TextView) this.portNameEditTextView).removeTextChangedListener(this.portNameTextWatcher);
        // Each watcher was removed while its view and watcher references were still held; they are
        // dropped only afterwards, in the same order for PVID and VLAN.
        this.portNameTextWatcher = null;
        this.portNameEditTextView = null;
        ((TextView) this.pvidEditTextView).removeTextChangedListener(this.pvidTextWatcher);
        this.pvidTextWatcher = null;
        this.pvidEditTextView = null;
        ((TextView) this.vlanEditTextView).removeTextChangedListener(this.vlanTextWatcher);
        this.vlanTextWatcher = null;
        this.vlanEditTextView = null;
        
        // Setting each click listener to null lets the views stop referring back to the dialog
        // through the anonymous listeners.
        this.vlanEditTextDelView.setOnClickListener(null);
        this.vlanEditTextDelView = null;
        this.pvidEditTextDelView.setOnClickListener(null);
        this.pvidEditTextDelView = null;
        this.portNameEditTextDelView.setOnClickListener(null);
        this.portNameEditTextDelView = null;
        this.portStatusView.setOnClickListener(null);
        this.portStatusView = null;
        this.poeStatusView.setOnClickListener(null);
        this.poeStatusView = null;
        this.poeScheduleView.setOnClickListener(null);
        this.poeScheduleView = null;
        this.lldpView.setOnClickListener(null);
        this.lldpView = null;
        this.speedView.setOnClickListener(null);
        this.speedView = null;
        this.typeView.setOnClickListener(null);
        this.typeView = null;
        this.saveBtnView.setOnClickListener(null);
        this.saveBtnView = null;
        // The cancel view is cleared like the others even though the dialog has no field for it.
        this.cancelBtnView.setOnClickListener(null);
        this.cancelBtnView = null;
    }
}
