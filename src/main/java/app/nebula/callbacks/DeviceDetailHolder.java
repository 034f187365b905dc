/*
 * Pairs a fixed DeviceDetailInfo with a count that callers may change after construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceDetailInfo;

public final class DeviceDetailHolder {
   public final DeviceDetailInfo info;
   public int count;

   public DeviceDetailHolder(DeviceDetailInfo info, int count) {
      this.info = info;
      this.count = count;
   }
}
