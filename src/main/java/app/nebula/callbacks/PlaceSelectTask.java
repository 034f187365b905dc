/*
 * Runnable that sets a MapChangeLocationFrag's selectedPlace to the placeList entry at the
 * captured index and then shows it.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.MapChangeLocationFrag;
import com.telvetor.nebula.model.PlaceData;
import kotlin.jvm.internal.Intrinsics;
public final class PlaceSelectTask implements Runnable {
    public final int index;
    public final MapChangeLocationFrag frag;


    public PlaceSelectTask(MapChangeLocationFrag frag, int index) {
        this.frag = frag;
        this.index = index;
    }

    @Override
    public final void run() {
        MapChangeLocationFrag frag = this.frag;
        int index = this.index;
        MapChangeLocationFrag.Companion companion = MapChangeLocationFrag.Companion;
        Intrinsics.checkNotNullParameter(frag, "this$0");

        // The index must be valid for placeList at the time run executes, not when the task is
        // built; the list element is cast to PlaceData.
        frag.selectedPlace = (PlaceData) frag.placeList.get(index);
        frag.showSelectedPlace();
    }
}
