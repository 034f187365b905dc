/*
 * Adds no state; msg and requestCtxName go straight to the RequestMessage constructor.
 */
package app.nebula.callbacks;

/**
 * The name the add-device scan posts a RequestMessage under; MainActivity.showToast takes
 * RequestMessage.
 */
public final class ScheduleRemovedEvent extends RequestMessage {
    public ScheduleRemovedEvent(String msg, String requestCtxName) {
        super(msg, requestCtxName);
    }
}
