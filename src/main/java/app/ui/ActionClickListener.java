/*
 * Click listener that posts one event to the shared event bus, chosen by an action code fixed at
 * construction. The target must have the type that action expects, or the cast in onClick throws
 * ClassCastException. Codes 0 and 1 post an ItemActionEvent with a blocked flag and the position,
 * code 2 posts the license found at the position, and any other code may post a ShowMenuEvent.
 */
package app.ui;

import android.view.View;

import com.telvetor.nebula.adapter.ClientListAdapter;
import com.telvetor.nebula.adapter.LicenseSelectAdapter;
import com.telvetor.nebula.adapter.SelectLicenseAdapter;
import com.telvetor.nebula.model.ApplicationUsageData;

import app.nebula.callbacks.ShowMenuEvent;

import app.nebula.callbacks.LicenseInfoHolder;
import app.nebula.callbacks.ItemActionEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ActionClickListener implements View.OnClickListener{

	public final int action;
	public final Object target;
	public final int position;


	/**
	 * Arguments come in the order position, action, target, which differs from the field order.
	 */
	public ActionClickListener(int n, int n2, Object object) {
		this.action = n2;
		this.target = object;
		this.position = n;
	}

	public final void onClick(View view) {
		switch (this.action) {
		case 0: {
			ApplicationUsageData applicationUsageData = (ApplicationUsageData)this.target;
			int SelectClientIndex2 = this.position;
			Intrinsics.checkNotNullParameter(applicationUsageData, "$data");
			EventBusHolder.INSTANCE.getClass();
			// isBlocked() is read when the click happens, not when the listener is created.
			EventBusHolder.bus.post(new ItemActionEvent(applicationUsageData.isBlocked(), SelectClientIndex2, true));
			return;
		}
		case 1: {
			BooleanRef isBlocked = (BooleanRef)this.target;
			int n = this.position;
			Intrinsics.checkNotNullParameter(isBlocked, "$isBlocked");
			EventBusHolder.INSTANCE.getClass();
			// The shared BooleanRef is read at click time, so any change made to it after the
			// listener was built is what gets posted.
			EventBusHolder.bus.post(new ItemActionEvent(isBlocked.element, n, true));
			return;
		}
		case 2: {
			LicenseSelectAdapter licenseSelectAdapter = (LicenseSelectAdapter)this.target;
			int DEFAULT_VALUE = this.position;
			int SelectClientIndex = LicenseSelectAdapter.DEFAULT_VALUE;
			Intrinsics.checkNotNullParameter(licenseSelectAdapter, "this$0");
			EventBusHolder.INSTANCE.getClass();
			// The list lookup throws IndexOutOfBoundsException if the position no longer falls
			// inside the adapter's license list.
			EventBusHolder.bus.post(new LicenseInfoHolder(licenseSelectAdapter.getLicenseList().get(DEFAULT_VALUE)));
			return;
		}
		// Any action other than 0, 1 or 2 lands here. The menu event is posted only when the
		// license at this position is not grayed out.
		default: {
			SelectLicenseAdapter selectLicenseAdapter = (SelectLicenseAdapter)this.target;
			int SelectLicenseIndex = this.position;
			int DEFAULT_POSITION = SelectLicenseAdapter.DEFAULT_POSITION;
			Intrinsics.checkNotNullParameter(selectLicenseAdapter, "this$0");
			if(!selectLicenseAdapter.licenses.get(SelectLicenseIndex).isGrayOut()) {
				EventBusHolder.INSTANCE.getClass();
				EventBusHolder.bus.post(new ShowMenuEvent());
				return;
			}

			return;

		}

		}

	}
}
