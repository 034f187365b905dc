/*
 * Bottom-sheet dialog styled with AppBottomSheetDialogTheme; its only content is the
 * dialog_disabled_license layout set in onCreate, and it keeps no state or listeners of its own.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

/** Bottom sheet explaining disabled licences; opened from the "disabled licence" link of SelectLicenseFrag. */
public final class DisabledLicenseDialog extends BottomSheetDialog {

    public DisabledLicenseDialog(Context context) {
        super(context, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disabled_license);
    }
}
