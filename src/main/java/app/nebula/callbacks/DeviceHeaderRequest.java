/*
 * Immutable value grouping a device id, a header map and a request class name. Each constructor
 * argument is null-checked and throws on null. The map reference is stored directly, so later
 * changes to the caller's map show through.
 */
package app.nebula.callbacks;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceHeaderRequest {
    public final String deviceId;
    public final Map<String, String> header;
    public final String requestClassName;

    public DeviceHeaderRequest(String deviceId, Map<String, String> header, String requestClassName) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(requestClassName, "requestClassName");
        this.deviceId = deviceId;
        this.header = header;
        this.requestClassName = requestClassName;
    }
}
