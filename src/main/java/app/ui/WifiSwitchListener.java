/*
 * Posts every checked-state change of a switch to the shared event bus as an IndexFlagPair holding
 * this listener's fixed id and the new state.
 */
package app.ui;

import android.widget.CompoundButton;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IndexFlagPair;

public final class WifiSwitchListener implements CompoundButton.OnCheckedChangeListener {


	public final int toggleId;

	public WifiSwitchListener(int n) {
		this.toggleId = n;
	}

	public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
		int n = this.toggleId;
		EventBusHolder.INSTANCE.getClass();
		EventBusHolder.bus.post(new IndexFlagPair(n, bl));
	}
}
