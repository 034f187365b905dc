/*
 * Immutable outcome of a device command: a success flag plus a message.
 */
package app.ble;

public final class CommandResult {
    public final boolean success;
    public final String message;
    public CommandResult(boolean success, String message){
        this.success = success;
        this.message = message;
    }
}
