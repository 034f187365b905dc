package app.obdenia;

import com.telvetor.nebula.model.SelectLicenseData;

import java.util.List;

import z9.a_2;

/**
 * Carries the generic list type that Gson needs for purchase units.
 */
public final class SelectLicenseDataListToken extends a_2<List<SelectLicenseData>> {
}
