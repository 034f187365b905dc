/*
 * Click handler for a port button: it marks the button selected, then posts an event carrying the
 * port number, the PoE flag, the status string id, the button and the port icon. The flag and the
 * status are read from mutable Ref holders at click time, so changes made to them after the
 * listener is built show up in the event.
 */
package app.portmap.view;

import android.view.View;
import android.widget.ImageButton;

import com.telvetor.nebula.model.PortInfo;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ImageButtonHolder;
import kotlin.jvm.internal.Ref;

public final class PortClickListener implements View.OnClickListener {

    public final ImageButton imgBtn;
    public final PortInfo portInfo;
    public final Ref.BooleanRef isClickPoE;
    public final Ref.IntRef status;

    /** Marks the port button selected and posts the port's details on the event bus. */
    public PortClickListener(ImageButton button, PortInfo portInfo, Ref.IntRef status) {
        // The PoE flag is never set here, so the event reports PoE off.
        this(button, portInfo, new Ref.BooleanRef(), status);
    }

    /**
     * Holds the Ref objects themselves, not their values, so later writes to them are seen on
     * click.
     */
    public PortClickListener(ImageButton imgBtn, PortInfo portInfo, Ref.BooleanRef isClickPoE, Ref.IntRef status) {
        this.imgBtn = imgBtn;
        this.portInfo = portInfo;
        this.isClickPoE = isClickPoE;
        this.status = status;
    }

    @Override
    public final void onClick(View view) {
        ImageButton imgBtn = this.imgBtn;
        PortInfo switchPortInfo = this.portInfo;
        Ref.BooleanRef isClickPoE = this.isClickPoE;
        Ref.IntRef status = this.status;
        // This listener sets the selection and never clears it.
        imgBtn.setSelected(true);
        EventBusHolder.bus.post(new ImageButtonHolder(switchPortInfo.getPortNum(), isClickPoE.element, status.element, imgBtn, switchPortInfo.getPortIcon()));
    }
}
