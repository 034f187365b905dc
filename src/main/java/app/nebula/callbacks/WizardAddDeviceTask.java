/*
 * Runnable that applies one UI step to the add-device wizard fragment, picked by the action code.
 * Action 0 re-enables the manual serial and MAC fields, and 1 starts the countdown timer. Action 2
 * refreshes the added count and clears the manual fields, and any other value resets input and
 * refreshes the list.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.TextView;

import com.telvetor.nebula.WizardAddDeviceFrag;

public final class WizardAddDeviceTask
  implements Runnable
{
  public final int action;
  public final WizardAddDeviceFrag fragment;

  public WizardAddDeviceTask(WizardAddDeviceFrag fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    WizardAddDeviceFrag addDeviceFrag = fragment;
    switch (action)
    {
    case 0:
      // The fields are re-enabled only while the manual layout is visible.
      if (addDeviceFrag.getManuallyLayout().getVisibility() == View.VISIBLE)
      {
        addDeviceFrag.getSerNumEditText().setEnabled(true);
        addDeviceFrag.getMacEditText().setEnabled(true);
      }
      return;
    case 1:
      // timerActive is set before the timer is built. The new WizardAddDeviceTimer gets
      // getTimeout() and 1000, and its reference is kept in the fragment's timer field.
      addDeviceFrag.timerActive = true;
      long countdownTime = addDeviceFrag.getTimeout();
      (addDeviceFrag.timer = new WizardAddDeviceTimer(addDeviceFrag, countdownTime, 1000L)).start();
      return;
    case 2:
      TextView totalCount = addDeviceFrag.totalCount;
      totalCount.setText(String.valueOf(addDeviceFrag.getAddedDevices().size()));
      // The manual fields are cleared only while that layout is visible, and focus moves back to
      // the serial number field.
      if (addDeviceFrag.getManuallyLayout().getVisibility() == View.VISIBLE)
      {
        addDeviceFrag.getSerNumEditText().setText("");
        addDeviceFrag.getMacEditText().setText("");
        addDeviceFrag.getSerNumEditText().requestFocus();
        addDeviceFrag.getMacEditText().clearFocus();
      }
      View nextBtn = addDeviceFrag.nextBtn;
      // Next is enabled only while at least one device has been added; with 0 added it is
      // disabled.
      nextBtn.setEnabled(addDeviceFrag.getAddedDevices().size() > 0);
      return;
    default:
      // Input is reset before the list is refreshed.
      WizardAddDeviceFrag.resetInput(addDeviceFrag);
      addDeviceFrag.refreshList();
    }
  }
}
