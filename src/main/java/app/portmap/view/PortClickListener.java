package app.portmap.view;

import android.view.View;
import android.widget.ImageButton;

import com.telvetor.nebula.model.PortInfo;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ImageButtonHolder;
import app.internal.StatusHolder;

/** Marks the port button selected and posts the port's details on the event bus. */
public final class PortClickListener implements View.OnClickListener {
    public final ImageButton button;
    public final PortInfo portInfo;
    public final StatusHolder status;

    public PortClickListener(ImageButton button, PortInfo portInfo, StatusHolder status) {
        this.button = button;
        this.portInfo = portInfo;
        this.status = status;
    }

    @Override
    public final void onClick(View v) {
        button.setSelected(true);
        // The status holder is shared with the button builder, so the label sent is its value at
        // click time. Nothing here clears the selection.
        EventBusHolder.BUS.post(new ImageButtonHolder(
                portInfo.getPortNum(), false, status.labelResId, button, portInfo.getPortIcon()));
    }
}
