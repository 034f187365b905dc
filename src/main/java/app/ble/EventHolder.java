/*
 * Immutable holder that wraps one ConnectionState value as an event.
 */
package app.ble;

//持有 BleEvent 的辅助类
public final class EventHolder {
    public final ConnectionState event;

    public EventHolder(ConnectionState event) {
        this.event = event;
    }
}
