package app.nebula.callbacks;

import com.telvetor.nebula.model.WanInterfaceGwFlex;

import java.util.ArrayList;

/**
 * Gson type token for deserialising an ArrayList of WanInterfaceGwFlex.
 */
public final class WanInterfaceListType extends z9.a_2<ArrayList<WanInterfaceGwFlex>> {
}
