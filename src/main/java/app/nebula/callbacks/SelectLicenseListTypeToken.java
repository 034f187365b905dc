package app.nebula.callbacks;

import com.telvetor.nebula.model.SelectLicenseData;

import java.util.List;

import z9.a_2;

// Gson type token for List<SelectLicenseData>
public final class SelectLicenseListTypeToken extends a_2<List<SelectLicenseData>> {}
