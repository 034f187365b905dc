/*
 * Gson type token capturing ArrayList<GwFlexPortGroup>, so the port_groups array decodes into
 * typed group objects despite erasure.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.GwFlexPortGroup;

import java.util.ArrayList;

public final class PortGroupListType extends com.google.gson.reflect.TypeToken<ArrayList<GwFlexPortGroup>> {
}
