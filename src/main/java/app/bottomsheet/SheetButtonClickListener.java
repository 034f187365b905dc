package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.accessibility.ViewActionListener;

public final class SheetButtonClickListener implements ViewActionListener {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public SheetButtonClickListener(BottomSheetBehavior sheet, int state) {
        behavior = sheet;
        targetState = state;
    }

    @Override
    public final boolean onViewAction(View view) {
        behavior.setState(targetState);
        return true;
    }
}
