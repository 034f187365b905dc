/*
 * Gson TypeToken capturing a List of FirewallInterface so the generic element type survives
 * erasure.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.FirewallInterface;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class FirewallInterfaceListType extends TypeToken<List<FirewallInterface>> {

}
