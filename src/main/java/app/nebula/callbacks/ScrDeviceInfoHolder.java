/*
 * Wraps a replaceable ScrDeviceInfoInHome reference; the constructor's boolean argument is
 * accepted but not kept.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ScrDeviceInfoInHome;

public final class ScrDeviceInfoHolder
{
  public ScrDeviceInfoInHome deviceInfo;

  public ScrDeviceInfoHolder(ScrDeviceInfoInHome deviceInfo, boolean flag)
  {
    this.deviceInfo = deviceInfo;
  }
}
