/*
 * Bottom-sheet picker for Wi-Fi security, offering an open option and a private option. show binds
 * the two option views, registers on the shared Otto bus and marks the current choice. A tap on
 * either option stores that option's label, moves the check mark, posts the label in a
 * SecurityHolder and dismisses. dismiss unbinds the views and unregisters, so show has to run
 * before dismiss.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.util.DebugLog;

import com.squareup.otto.Bus;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.SecurityHolder;

import kotlin.jvm.internal.Intrinsics;
public final class WiFiSecurityDlg extends BottomSheetDialog {
    public final String tag;

    @BindView(R.id.openTextView)
    public TextView openTextView;
    @BindView(R.id.privateTextView)
    public TextView privateTextView;

    public Unbinder unbinder;

    /**
     * Holds a localized label that is compared against R.string.open and R.string.privateWifi.
     * onClick replaces it on each option tap.
     */
    public String selectedSecurity;

    public WiFiSecurityDlg(Context context, String selectedSecurity) {
        super(context, R.style.AppBottomSheetDialogTheme);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selectedSecurity, "selectedSecurity");
        this.selectedSecurity = selectedSecurity;
        this.tag = "WiFiSecurityDlg";
    }

    /**
     * Selects one option and gives it a trailing check icon, and clears the other option. A value
     * equal to neither string leaves both views unchanged. The views are null until show binds
     * them.
     */
    public final void updateSelection() {
        if (Intrinsics.areEqual(selectedSecurity, getContext().getString(R.string.open))) {
            openTextView.setSelected(true);
            openTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            privateTextView.setSelected(false);
            privateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        } else if (Intrinsics.areEqual(selectedSecurity, getContext().getString(R.string.privateWifi))) {
            openTextView.setSelected(false);
            openTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            privateTextView.setSelected(true);
            privateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);

        }
    }

    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final DebugLog debugLog = DebugLog.instance;
        String logTag = this.tag;
        Intrinsics.checkNotNullExpressionValue(logTag, "TAG");
        debugLog.getClass();
        DebugLog.info(logTag, "onClick");
        Bus bus;
        SecurityHolder securityHolder;
        // Only the two option ids act; any other id returns without posting or dismissing.
        switch (view.getId()) {
            case R.id.openTextView:
                String openTag = this.tag;
                Intrinsics.checkNotNullExpressionValue(openTag, "TAG");
                DebugLog.debug(openTag, "onClick = open");
                String openLabel = getContext().getString(R.string.open);
                Intrinsics.checkNotNullExpressionValue(openLabel, "context.getString(R.string.open)");
                this.selectedSecurity = openLabel;
                // The check mark is refreshed before dismiss, because dismiss unbinds and nulls
                // both views.
                updateSelection();
                bus = EventBusHolder.bus;

                // Subscribers on EventBusHolder.bus receive the chosen label wrapped in a
                // SecurityHolder, which is how the choice leaves this dialog.
                securityHolder = new SecurityHolder(this.selectedSecurity);
                bus.post(securityHolder);
                dismiss();
                return;

            case R.id.privateTextView:
                String privateTag = this.tag;
                Intrinsics.checkNotNullExpressionValue(privateTag, "TAG");
                DebugLog.debug(privateTag, "onClick = private");
                String privateLabel = getContext().getString(R.string.privateWifi);
                Intrinsics.checkNotNullExpressionValue(privateLabel, "context.getString(R.string.privateWifi)");
                this.selectedSecurity = privateLabel;
                updateSelection();
                bus = EventBusHolder.bus;

                securityHolder = new SecurityHolder(this.selectedSecurity);
                bus.post(securityHolder);
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_wifi_security);
        // State 4 is BottomSheetBehavior's collapsed state, so the sheet opens at its peek height.
        getBehavior().setState(4);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window fills both directions; a null window skips this.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        // super.show runs onCreate on first display, which sets the content view. Binding only
        // after that lets the lookups find the layout's views.
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder.bus.register(this);
        updateSelection();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        // A dismiss before any show finds no unbinder and throws. A second dismiss reaches unbind,
        // which throws because its bindings are already cleared.
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

}
