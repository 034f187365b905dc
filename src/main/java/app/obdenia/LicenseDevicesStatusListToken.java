package app.obdenia;

import com.telvetor.nebula.model.LicenseDevicesStatus;

import java.util.List;

import z9.a_2;

/**
 * Carries the generic list type that Gson needs for device status.
 */
public final class LicenseDevicesStatusListToken extends a_2<List<LicenseDevicesStatus>> {
}
