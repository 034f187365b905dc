/*
 * Gson type token that keeps ArrayList<WanInterfaceGwFlex>, so fromJson yields that concrete list
 * type.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.WanInterfaceGwFlex;

import java.util.ArrayList;

public final class WanInterfaceListType extends TypeToken<ArrayList<WanInterfaceGwFlex>> {
}
