package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.SelectLicenseData;

import java.util.List;


// Gson type token for List<SelectLicenseData>
public final class SelectLicenseListTypeToken extends TypeToken<List<SelectLicenseData>> {}
