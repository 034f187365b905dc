/*
 * Click listener that posts an event for its fixed position on the shared event bus: action 0
 * posts an ItemActionEvent, action 1 an EditPhotoEvent, and any other action a CodeHolder.
 */
package app.ui;

import android.view.View;

import com.telvetor.nebula.adapter.EditPhotoAdapter;
import com.telvetor.nebula.adapter.TrialAdapter;

import app.nebula.callbacks.CodeHolder;
import app.nebula.callbacks.ItemActionEvent;
import app.nebula.callbacks.CodeHolder2;
import app.nebula.callbacks.EditPhotoEvent;
import app.nebula.callbacks.EventBusHolder;

public final class PositionClickListener implements View.OnClickListener {

	public final int action;
	public final int position;

	/**
	 * Takes the position first and the action code second.
	 */
	public PositionClickListener(int position, int action) {
		this.action = action;
		this.position = position;
	}

	public final void onClick(View view) {
		switch (this.action) {
		case 0: {
			int n = this.position;
			EventBusHolder.INSTANCE.getClass();
			// Unlike ActionClickListener, the first flag here is always true and the last is
			// always false.
			EventBusHolder.bus.post(new ItemActionEvent(true, n, false));
			return;
		}
		case 1: {
			int index = this.position;
			int DEFAULT_VALUE = EditPhotoAdapter.DEFAULT_VALUE;
			EventBusHolder.INSTANCE.getClass();
			EventBusHolder.bus.post(new EditPhotoEvent(index));
			return;
		}
		default: {
			int index = this.position;
			EventBusHolder.INSTANCE.getClass();
			EventBusHolder.bus.post(new CodeHolder(index));
		}
		}
	}
}
