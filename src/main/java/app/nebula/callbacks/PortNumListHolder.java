package app.nebula.callbacks;

import com.telvetor.nebula.model.SlotPortInfo;
import yb.g_2;

import java.util.List;

final public class PortNumListHolder {
    public final List<SlotPortInfo> portNumList;

    /**
     * The list must not be null.
     */
    public PortNumListHolder(List<SlotPortInfo> portNumList) {
        g_2.f(portNumList, "portNumList");
        this.portNumList = portNumList;
    }
}
