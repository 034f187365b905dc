/*
 * Runnable that acts on a connection-test fragment in one of two ways, chosen by kind. Kind 0
 * closes the testing dialog and shows a result dialog once that dialog is showing and no requests
 * remain. If the fragment's stopped flag is set, kind 0 only clears the flag. Any other kind
 * refreshes the fragment's menu data.
 */
package app.nebula.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.telvetor.nebula.ConnectionTestFrag;
import com.telvetor.nebula.dialog.ConnectTestResultDlg;
import com.telvetor.nebula.dialog.TestingConnectDlg;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTestTask implements Runnable {
    public final ConnectionTestFrag frag;
    /**
     * Selects the branch in run: 0 for the result step, and any other value for the menu refresh.
     */
    public final int kind;

    public ConnectionTestTask(ConnectionTestFrag fragment, int kind) {
        this.frag = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ConnectionTestFrag.Companion companion = ConnectionTestFrag.Companion;
                Intrinsics.checkNotNullParameter(this.frag, "this$0");

                // A set stopped flag absorbs exactly one run. For example, with stopped true the
                // first run only resets it, and a later run with requestCount 0 can show the
                // results.
                if (this.frag.stopped) {
                    this.frag.stopped = false;
                } else {
                    Dialog dialog = this.frag.testingDialog;
                    // All three conditions must hold. With requestCount 2 nothing happens, and a
                    // later run has to finish the work.
                    if (dialog != null &&
                            dialog.isShowing() &&
                            this.frag.requestCount == 0) {

                        TestingConnectDlg testingDialog = this.frag.testingDialog;
                        if (testingDialog != null) {
                            testingDialog.dismiss();
                        }

                        Context context = this.frag.mCtx;
                        if (context == null) {
                            // Throws when the context was never assigned, instead of passing null
                            // into the dialog.
                            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        ArrayList interfaces = this.frag.pendingInterfaces;
                        EditText ipEditText = this.frag.ipEditText;
                        if (ipEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ipEditText");
                            throw null;
                        }
                        // The result dialog gets the collected interfaces and the IP text exactly
                        // as it is in the field at this moment.
                        new ConnectTestResultDlg(
                                context,
                                interfaces,
                                ipEditText.getText().toString()
                        ).show();
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.frag, "this$0");
                ConnectionTestFrag.Companion companion = ConnectionTestFrag.Companion;
                this.frag.updateMenuData();
                break;
            }
        }
    }
}
