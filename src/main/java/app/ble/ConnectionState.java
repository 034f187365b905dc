/*
 * The two link states the controller reports through onStateChanged.
 */
package app.ble;

public enum ConnectionState { CONNECTED, DISCONNECTED };
