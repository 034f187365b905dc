/*
 * Bottom sheet for choosing any mix of three bands, BAND24, BAND5 and BAND6; each band's choice
 * lives in its row's selected flag. show() binds the views, registers on the bus and selects the
 * rows for the bands passed in, recording them in checkedStates as the baseline. Each row tap
 * flips one band and re-evaluates the save button. Save posts the selected bands in a
 * SelectModeListHolder. Cancel with edits opens DiscardChangeDlg, and the sheet closes on an
 * enabled ToggleHolder.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.WiFiAdvancedSettingsFrag;

import java.util.ArrayList;
import java.util.List;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.SelectModeListHolder;
import app.nebula.callbacks.ToggleHolder;
import app.nebula.callbacks.EventBusHolder;

public final class WiFiBandModeDlg extends BottomSheetDialog {

    /**
     * Baseline selection, indexed like layoutList (0 BAND24, 1 BAND5, 2 BAND6); set only in show()
     * and compared with the rows by hasChanges().
     */
    public final boolean[] checkedStates;
    public final List<WiFiAdvancedSettingsFrag.BandMode> selectedItems;

    /**
     * The order of these ids sets the indices 0, 1 and 2 used by toggleBand, checkedStates and the
     * save loop; reordering them changes which mode each index means.
     */
    @BindViews({R.id.band24Layout, R.id.band5Layout, R.id.band6Layout}) public List<ConstraintLayout> layoutList;
    @BindViews({R.id.checkBox24Text, R.id.checkBox5Text, R.id.checkBox6Text}) public List<TextView> checkBoxBgs;
    @BindViews({R.id.checkBox24Icon, R.id.checkBox5Icon, R.id.checkBox6Icon}) public List<ImageView> checkBoxIcons;
    @BindView(R.id.saveBtn) public Button saveBtn;

    public Unbinder unBinder;

    public WiFiBandModeDlg(Context context, List<? extends WiFiAdvancedSettingsFrag.BandMode> selectedItemList) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.selectedItems = (List<WiFiAdvancedSettingsFrag.BandMode>) selectedItemList;
        this.checkedStates = new boolean[]{false, false, false};
    }

    @Subscribe
    public final void discardChange(ToggleHolder data) {
        // Closes only when the event reports enabled; a false value leaves the sheet open with its
        // edits.
        if (data.enabled) {
            dismiss();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    public final void toggleBand(int v) {
        // Flips the selection state and its three visuals together, so isSelected() remains the
        // state that hasChanges and the save loop read.
        if (getLayoutList().get(v).isSelected()) {
            getLayoutList().get(v).setSelected(false);
            getLayoutList().get(v).setBackground(getContext().getDrawable(R.drawable.home_block_bg));
            checkBoxBgs.get(v).setBackground(getContext().getDrawable(R.drawable.check_box_default));
            checkBoxIcons.get(v).setVisibility(View.GONE);
        } else {
            getLayoutList().get(v).setSelected(true);
            getLayoutList().get(v).setBackground(getContext().getDrawable(R.drawable.selected_list_item_bg));
            checkBoxBgs.get(v).setBackground(getContext().getDrawable(R.drawable.check_box_selected));
            checkBoxIcons.get(v).setVisibility(View.VISIBLE);
        }
    }

    public final void updateSaveButton() {
        boolean anySelected = false;
        Iterable<ConstraintLayout> iterable = getLayoutList();
        for (ConstraintLayout view : iterable) {
            if (view.isSelected()) {
                anySelected = true;
                break;
            }
        }

        boolean hasChanges = hasChanges();
        float alpha;
        // Example: baseline BAND24 only. Selecting BAND5 gives a change with one band selected, so
        // save is enabled at alpha 1. Deselecting BAND24 instead leaves nothing selected, so save
        // stays disabled at 0.3.
        if (hasChanges && anySelected) {
            saveBtn.setEnabled(true);
            alpha = 1.0f;
        } else {
            saveBtn.setEnabled(false);
            alpha = 0.3f;
        }
        saveBtn.setAlpha(alpha);
    }

    public final List<ConstraintLayout> getLayoutList() {
        return this.layoutList;
    }

    public final boolean hasChanges() {
        boolean hasChanges = false;
        int size = getLayoutList().size();
        for (int i = 0; i < size; i++) {
            // A row differs from the baseline when its selected flag and its checkedStates entry
            // disagree; the first mismatch ends the scan.
            if ((getLayoutList().get(i).isSelected() && !this.checkedStates[i]) || (!getLayoutList().get(i).isSelected() && this.checkedStates[i])) {
                hasChanges = true;
                break;
            }
        }
        return hasChanges;
    }

    @OnClick
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.band24Layout:
                toggleBand(0);
                break;
            case R.id.band5Layout:
                toggleBand(1);
                break;
            case R.id.band6Layout:
                toggleBand(2);
                break;
            case R.id.cancelBtn:
                // With edits, the sheet stays open and DiscardChangeDlg takes over; without edits
                // it closes at once.
                if (hasChanges()) {
                    new DiscardChangeDlg(getContext()).show();
                    return;
                }
                dismiss();
                return;
            case R.id.saveBtn:
                List<WiFiAdvancedSettingsFrag.BandMode> list = new ArrayList<>();
                int size = getLayoutList().size();
                // Bands are added in index order, so the posted list runs BAND24, BAND5, BAND6
                // whatever order they were tapped in.
                for (int i = 0; i < size; i++) {
                    if (getLayoutList().get(i).isSelected()) {
                        if (i == 0) {
                            list.add(WiFiAdvancedSettingsFrag.BandMode.BAND24);
                        } else if (i == 1) {
                            list.add(WiFiAdvancedSettingsFrag.BandMode.BAND5);
                        } else if (i == 2) {
                            list.add(WiFiAdvancedSettingsFrag.BandMode.BAND6);
                        }
                    }
                }
                EventBusHolder.bus.post(new SelectModeListHolder(list));
                dismiss();
                return;
            // Other ids return before updateSaveButton, as do cancel and save, which have closed
            // the sheet or handed it off.
            default:
                return;
        }
        updateSaveButton();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_band_mode);

        getBehavior().setState(4);

        // Back presses and outside taps do not close it; cancel, save or an enabled ToggleHolder
        // do.
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        super.show();
        Unbinder bind = ButterKnife.bind(this);
        this.unBinder = bind;
        EventBusHolder.bus.register(this);
        // Select the given bands and remember them as the initial state
        int size = this.selectedItems.size();
        for (int i = 0; i < size; i++) {
            WiFiAdvancedSettingsFrag.BandMode mode = this.selectedItems.get(i);
            // toggleBand flips rather than sets, so each mode counts on starting from an
            // unselected row; a mode listed twice toggles back off while its checkedStates entry
            // stays true.
            switch (mode) {
                case BAND24:
                    toggleBand(0);
                    this.checkedStates[0] = true;
                    break;
                case BAND5:
                    toggleBand(1);
                    this.checkedStates[1] = true;
                    break;
                case BAND6:
                    toggleBand(2);
                    this.checkedStates[2] = true;
                    break;
                default:
                    break;
            }
        }
    }
}
