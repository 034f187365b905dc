/*
 * Wraps a list of slot port info in a final field; passing null throws in the constructor.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.SlotPortInfo;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

final public class PortNumListHolder {
    public final List<SlotPortInfo> portNumList;

    public PortNumListHolder(List<SlotPortInfo> portNumList) {
        Intrinsics.checkNotNullParameter(portNumList, "portNumList");
        this.portNumList = portNumList;
    }
}
