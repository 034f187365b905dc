/*
 * Request listener for a DeviceDetailFrag: on success it logs the LED response and then has the
 * fragment reload its LED status.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.DeviceDetailFrag;

public final class LedSuccessCallback extends BaseRequest.ErrorListener {
	public final DeviceDetailFrag frag;

	public LedSuccessCallback(DeviceDetailFrag frag) {
		super();
		this.frag = frag;
	}

	@Override
	public void onSuccess(String result) {
		LogUtils.logMessage(frag.tag, "TAG", "LED success = ", result, DebugLog.instance, frag.tag);
		frag.loadLedStatus();
	}
}
