/*
 * Keeps a bottom sheet behavior for a sheet listener; it adds no methods of its own and only holds
 * that reference.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.bottomsheet.callbacks.SheetCallbacks;

public final class SheetCallbackAdapter implements SheetCallbacks.SheetListener {
    public final BottomSheetBehavior behavior;

    public SheetCallbackAdapter(BottomSheetBehavior sheet) {
        behavior = sheet;
    }
}
