/*
 * Immutable event that hands one BleWanStatus value to its receiver.
 */
package app.ble;

import com.telvetor.nebula.model.BleWanStatus;

/**
 * 裝載 WanStatus 的事件
 */
public final class WanStatusEvent {
    public final BleWanStatus wanStatus;


    public WanStatusEvent(BleWanStatus data) {
        this.wanStatus = data;
    }
}
