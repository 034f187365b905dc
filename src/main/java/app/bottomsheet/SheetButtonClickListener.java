/*
 * Accessibility command that moves a bottom sheet behavior to a state fixed at construction and
 * always reports the command as handled.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SheetButtonClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    /**
     * Passed unchanged to setState on every perform.
     */
    public final int targetState;

    public SheetButtonClickListener(BottomSheetBehavior sheet, int state) {
        behavior = sheet;
        targetState = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(targetState);
        return true;
    }
}
