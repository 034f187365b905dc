/*
 * Runnable that captures a failed admin request's title, message and field name, so that
 * AdminsAddRequestHandler can show the error later through runOnUiThread. When it runs, it passes
 * all three to AdminsAddFrag.Companion.onRequestError.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.AdminsAddFrag;

/**
 * Shows a failed administrator request on the add/edit admin screen: the server's field name
 * decides whether the name field, the email field or a general message shows the error.
 */
public final class ErrorTask implements Runnable {
    public final AdminsAddFrag frag;
    public final String errorTitle;
    public final String errorMessage;
    public final String errorField;
    public final int kind;

    /**
     * AdminsAddRequestHandler passes msg as the title, ctxName as the message and service as the
     * field name.
     */
    public ErrorTask(AdminsAddFrag frag, String errorTitle, String errorMessage, String errorField, int kind) {
        this.frag = frag;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.errorField = errorField;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdminsAddFrag.Companion.onRequestError(frag, errorTitle, errorMessage, errorField);
    }
}
