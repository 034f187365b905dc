package app.portmap.view;

import android.view.View;
import android.widget.ImageButton;

import com.telvetor.nebula.model.PortInfo;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ImageButtonHolder;

/**
 * Marks the port button as selected and posts its port details on the event bus. The PoE flag and
 * status string are the holders filled in while the button was being built.
 */
public final class PortClickListener implements View.OnClickListener {

    public final ImageButton imgBtn;
    public final PortInfo portInfo;
    public final yb.l_2 isClickPoE;
    public final yb.m_2 status;

    public PortClickListener(ImageButton imgBtn, PortInfo portInfo, yb.l_2 isClickPoE, yb.m_2 status) {
        this.imgBtn = imgBtn;
        this.portInfo = portInfo;
        this.isClickPoE = isClickPoE;
        this.status = status;
    }

    @Override
    public final void onClick(View view) {
        ImageButton imgBtn = this.imgBtn;
        PortInfo switchPortInfo = this.portInfo;
        yb.l_2 isClickPoE = this.isClickPoE;
        yb.m_2 status = this.status;
        imgBtn.setSelected(true);
        // The holders are read at click time, so a value set on them after the listener was
        // created is still sent.
        EventBusHolder.BUS.post(new ImageButtonHolder(switchPortInfo.getPortNum(), isClickPoE.k, status.k, imgBtn, switchPortInfo.getPortIcon()));
    }
}
