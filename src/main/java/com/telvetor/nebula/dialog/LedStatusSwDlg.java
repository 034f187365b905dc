/*
 * A full-screen, fully expanded bottom-sheet dialog that shows an LED title and message and wires
 * two clickable text entries. show() first lets the base dialog create itself and inflate
 * dialog_led_status_sw. It then registers on the shared event bus and binds the views through
 * ButterKnife, and dismiss() undoes both. The released flag limits that teardown to once per show.
 * Between show and dismiss the bound fields are non-null, and the nested checks in show() throw a
 * Kotlin uninitialized-property exception naming the field if binding ever left one unset.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusClickListener;
import app.nebula.callbacks.RenewClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LedStatusSwDlg extends BottomSheetDialog {

    @BindView(R.id.flexText)
    public TextView flexText;
    @BindView(R.id.ledDlgMsg)
    public TextView ledDlgMsg;
    @BindView(R.id.ledDlgTitle)
    public TextView ledDlgTitle;
    @BindView(R.id.nebulaFlexLayout)
    public LinearLayout nebulaFlexLayout;
    @BindView(R.id.nswSeriesLayout)
    public LinearLayout nswSeriesLayout;
    @BindView(R.id.nswText)
    public TextView nswText;
    /**
     * When true, show() leaves the title and message text as the layout defines them but still
     * makes both views visible.
     */
    public final boolean skipLabels;
    public Unbinder unbinder;
    /**
     * Set once dismiss() has released the binding and bus registration, and cleared by each
     * show(). Without it a second dismiss would unbind again, and a ButterKnife Unbinder throws
     * "Bindings already cleared." on its second call.
     */
    private boolean released;

    public LedStatusSwDlg(Context context, boolean skipLabels) {
        super(context, R.style.AppBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.skipLabels = skipLabels;
    }

    // Default-argument constructor: bit 2 of the mask means skipLabels was not given
    public LedStatusSwDlg(Context context, boolean skipLabels, int defaultsMask, DefaultConstructorMarker marker) {
        // With a mask of 2 or 3 the passed skipLabels is ignored and false is used, so the SW
        // texts are filled in. With a mask of 0 the argument passes through.
        this(context, (defaultsMask & 2) != 0 ? false : skipLabels);
    }

    /**
     * The binding class attaches this to the dropdownIcon view, so tapping the icon closes the
     * sheet.
     */
    @OnClick
    public final void onclickIcon() {
        dismiss();
    }

    @Override
    public final void dismiss() {
        // The base dismissal runs on every call, even after release, so hiding the window never
        // depends on the binding state.
        super.dismiss();
        if (this.released) {
            return;
        }
        Unbinder currentUnbinder = this.unbinder;
        if (currentUnbinder != null) {
            currentUnbinder.unbind();
            EventBusHolder.bus.unregister(this);
            this.released = true;
        } else {
            // Reaching here means dismiss() ran before any show(), which is treated as an error
            // rather than ignored.
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_led_status_sw);
        // State 3 is BottomSheetBehavior's expanded state, so the sheet opens at full height
        // instead of peeking.
        getBehavior().setState(3);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        super.show();
        // This registration is paired with the unregister in dismiss(), which is why dismiss must
        // not run before a show.
        EventBusHolder.bus.register(this);
        // Binding must come after super.show(): showing triggers onCreate, which sets the content
        // view, and binding earlier would find no views and throw.
        Unbinder newUnbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(newUnbinder, "bind(this)");
        this.unbinder = newUnbinder;
        // Re-arms dismiss() for this showing, so a dialog shown again after a dismissal still
        // tears down its new binding.
        this.released = false;
        TextView flexText = this.flexText;
        if (flexText != null) {
            flexText.setSelected(true);
            LinearLayout nebulaFlexLayout = this.nebulaFlexLayout;
            if (nebulaFlexLayout != null) {
                nebulaFlexLayout.setVisibility(0);
                TextView nswText = this.nswText;
                if (nswText != null) {
                    nswText.setOnClickListener(new LedStatusClickListener(3, this));
                    TextView flexTextView = this.flexText;
                    if (flexTextView != null) {
                        flexTextView.setOnClickListener(new RenewClickListener(2, this));
                        if (!this.skipLabels) {
                            TextView ledDlgTitle = this.ledDlgTitle;
                            if (ledDlgTitle != null) {
                                // Fills the deviceDetailLedTitle format string with the sw string
                                // as its single argument.
                                String title = getContext().getString(R.string.deviceDetailLedTitle, new Object[]{getContext().getString(R.string.sw)});
                                ledDlgTitle.setText(title);
                                TextView ledDlgMsg = this.ledDlgMsg;
                                if (ledDlgMsg != null) {
                                    ledDlgMsg.setText(getContext().getString(R.string.deviceDetailLedMsgSw));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ledDlgMsg");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitle");
                                throw null;
                            }
                        }
                        // Runs whether or not labels were skipped, so both views become visible (0
                        // is View.VISIBLE) in either case.
                        TextView ledDlgTitle = this.ledDlgTitle;
                        if (ledDlgTitle != null) {
                            ledDlgTitle.setVisibility(0);
                            TextView ledDlgMsg = this.ledDlgMsg;
                            if (ledDlgMsg != null) {
                                ledDlgMsg.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ledDlgMsg");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitle");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("flexText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nswText");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("nebulaFlexLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("flexText");
            throw null;
        }
    }
}
