/*
 * Gson TypeToken that captures List<SSIDTemplateData>, used to parse schedule templates.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.SSIDTemplateData;

import java.util.List;

public final class SsidTemplateListType extends TypeToken<List<SSIDTemplateData>> {
}
