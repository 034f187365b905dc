/*
 * Bottom sheet of access-point LED guidance with three label tabs, each tied to its own layout.
 * resetSelection deselects every label and hides every layout, then onClickLabel or show() selects
 * one label and shows its layout, so one tab is visible at a time. When showLedMsg is true, each
 * tab tap rewrites the message. When it is false, show() sets a fixed AP title and message that
 * tab taps leave alone. show() registers on the bus and binds the views, and dismiss undoes both
 * once.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import java.util.List;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final
class LedStatusAPDlg extends BottomSheetDialog {
    public Unbinder unBinder;
    /**
     * Decides who writes ledDlgMsg: true hands it to the per-tab text in onClickLabel, false makes
     * show() set one fixed message.
     */
    public final boolean showLedMsg;

    @BindView(R.id.ledDlgTitle)
    public TextView ledDlgTitle;

    @BindView(R.id.ledDlgMsg)
    public TextView ledDlgMsg;

    @BindView(R.id.singleText)
    public TextView singleText;

    @BindView(R.id.singleOldText)
    public TextView singleOldText;

    @BindView(R.id.multiText)
    public TextView multiText;

    @BindView(R.id.singleLayout)
    public LinearLayout singleLayout;

    @BindView(R.id.singleOldLayout)
    public LinearLayout singleOldLayout;

    @BindView(R.id.multiLayout)
    public LinearLayout multiLayout;

    /**
     * The same label views as the single fields, held as a list so resetSelection can clear them
     * in one loop.
     */
    @BindViews({R.id.singleText, R.id.singleOldText, R.id.multiText})
    public List<TextView> labelTexts;

    @BindViews({R.id.singleLayout, R.id.singleOldLayout, R.id.multiLayout})
    public List<LinearLayout> ledLayouts;


    @Override
    public final void dismiss() {
        super.dismiss();
        // dismiss nulls unBinder after unbinding, so a later dismiss skips both steps. This avoids
        // the unbinder's IllegalStateException on a repeat unbind.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
            EventBusHolder.bus.unregister(this);
        }
    }

    public final void resetSelection() {
        // The loops use the bound lists, so a label or layout added to the @BindViews ids is reset
        // without changing this method.
        int labelSize = labelTexts.size();
        for(int k = 0; k < labelSize; k++)
            labelTexts.get(k).setSelected(false);

        int ledLayoutSize = ledLayouts.size();
        for(int k = 0; k < ledLayoutSize; k++)
            ledLayouts.get(k).setVisibility(View.GONE);
    }

    public final TextView getLedDlgMsg() {
        return ledDlgMsg;
    }

    @OnClick({R.id.singleText, R.id.singleOldText, R.id.multiText})
    public final void onClickLabel(View v) {
        // Clearing everything first means each case only turns its own tab on.
        resetSelection();

        // For example, tapping singleOldText deselects all three labels, hides all three layouts,
        // then selects singleOldText and shows singleOldLayout. With showLedMsg true it also sets
        // the old-AP message.
        switch (v.getId()) {
            case R.id.singleText:
                singleText.setSelected(true);
                singleLayout.setVisibility(View.VISIBLE);

                if (showLedMsg)
                    this.getLedDlgMsg().setText(getContext().getString(R.string.ledMsgContentForSingleAp));
                break;
            case R.id.singleOldText:
                singleOldText.setSelected(true);
                singleOldLayout.setVisibility(View.VISIBLE);

                if (showLedMsg)
                    this.getLedDlgMsg().setText(getContext().getString(R.string.ledMsgContentForSingleOldAp));
                break;
            case R.id.multiText:
                multiText.setSelected(true);
                multiLayout.setVisibility(View.VISIBLE);

                if (showLedMsg)
                    this.getLedDlgMsg().setText(getContext().getString(R.string.ledMsgContentForMultiAp));
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_led_status_ap);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // Unlike the license dialog, back and outside taps may close this sheet, besides the
        // dropdown icon.
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the sheet window takes the full screen width and height.
            window.setLayout(-1, -1);
        }
    }

    @OnClick(R.id.dropdownIcon)
    public final void onclickIcon(){
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
        // super.show() has already run onCreate, so the layout exists when ButterKnife binds just
        // after.
        EventBusHolder.bus.register(this);
        unBinder = ButterKnife.bind(this);

        // Only fixed-text mode writes the title here, formatting deviceDetailLedTitle with the ap
        // string. With showLedMsg true, the title and message keep their layout text until a tab
        // is tapped.
        if (!this.showLedMsg) {
            final String title = getContext().getString(
                R.string.deviceDetailLedTitle, getContext().getString(R.string.ap)
            );
            final String msg = getContext().getString(R.string.deviceDetailLedMsgAp);

            ledDlgTitle.setText(title);
            this.getLedDlgMsg().setText(msg);
        }

        // Opens on the single-AP tab directly rather than through onClickLabel, so no per-tab
        // message is written on open.
        this.resetSelection();
        singleText.setSelected(true);
        singleLayout.setVisibility(View.VISIBLE);

        ledDlgTitle.setVisibility(View.VISIBLE);
        this.getLedDlgMsg().setVisibility(View.VISIBLE);
    }


    public LedStatusAPDlg(Context context, boolean showLedMsg) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.showLedMsg = showLedMsg;
    }

    // Default-argument constructor: bit 2 of the mask means showLedMsg falls back to false
    public LedStatusAPDlg(Context context, boolean showLedMsg, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 with showLedMsg true gives false, while mask 0 passes true through
        // unchanged.
        this(context, (mask & 2) != 0 ? false : showLedMsg);
    }
}
