/*
 * Runnable that runs one edit-device step, chosen by the action code: 0 checks photo changes
 * against the name-error state, 1 opens a device dialog, 2 raises slotLimit and reruns login, and
 * any other value shows progress.
 */
package app.nebula.callbacks;

import android.content.Context;

import com.telvetor.nebula.EditDeviceFrag;
import com.telvetor.nebula.dialog.ConnectDeviceWifiDlg;
import com.telvetor.nebula.dialog.SCRDevicePwdDlg;
import com.telvetor.nebula.model.Photo;

import text.StringUtils;
public final class EditDeviceTask
  implements Runnable
{
  public final int action;
  public final EditDeviceFrag fragment;

  public EditDeviceTask(EditDeviceFrag fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    EditDeviceFrag editDeviceFrag = fragment;
    switch (action)
    {
    case 0:
      int size = editDeviceFrag.getPhotos().size();
      boolean hasChangedPhoto = false;
      // The loop scans every photo without stopping early; one changed photo is enough to set the
      // flag.
      for (int i = 0; i < size; i++)
      {
        if (((Photo)editDeviceFrag.getPhotos().get(i)).isChange()) {
          hasChangedPhoto = true;
        }
      }
      // 0 is View.VISIBLE, so this branch runs while the device-name error is shown.
      if (editDeviceFrag.getDeviceNameError().getVisibility() == 0)
      {
        if (hasChangedPhoto) {
          editDeviceFrag.requestPhotos();
        } else {
          StringUtils.register(EventBusHolder.bus);
        }
      }
      else
      {
        String tag = editDeviceFrag.TAG;
        // With no name error showing, a PageEvent tagged with the fragment's TAG is posted on the
        // shared bus.
        EventBusHolder.bus.post(new PageEvent(tag));
      }
      return;
    case 1:
      Context mCtx = editDeviceFrag.mCtx;
      // Without SCR broadcast info the Wi-Fi connect dialog opens; otherwise the SCR password
      // dialog opens.
      if (editDeviceFrag.getScrBroadcastInfo() == null) {
        new ConnectDeviceWifiDlg(mCtx).show();
      } else {
        new SCRDevicePwdDlg(mCtx, false, 2, null).show();
      }
      return;
    case 2:
      // slotLimit is incremented before login reruns, so the new attempt sees the raised value.
      editDeviceFrag.slotLimit++;
      editDeviceFrag.runLoginTask();
      return;
    default:
      editDeviceFrag.showProgress();
    }
  }
}
