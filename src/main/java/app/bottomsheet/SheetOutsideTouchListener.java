/*
 * Click handler that cancels a showing, cancelable bottom sheet dialog when its
 * close-on-touch-outside setting allows it. If the dialog has no such setting yet, the first click
 * reads it from the theme and caches it on the dialog through canceledOnTouchOutsideSet.
 */
package app.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetOutsideTouchListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public SheetOutsideTouchListener(BottomSheetDialog sheet) {
        dialog = sheet;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetDialog sheet = dialog;
        if (sheet.cancelable && sheet.isShowing()) {
            if (!sheet.canceledOnTouchOutsideSet) {
                // Read the theme's close-on-touch-outside flag once and cache it.
                TypedArray themeAttributes = sheet.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                // Defaults to true when the theme does not define the attribute.
                sheet.canceledOnTouchOutside = themeAttributes.getBoolean(0, true);
                // Returns the TypedArray right after the single read.
                themeAttributes.recycle();
                // Marked after reading, so later clicks skip the theme lookup and use the cached
                // value.
                sheet.canceledOnTouchOutsideSet = true;
            }
            if (sheet.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
