/*
 * Resizes the manual-entry scroll area of the add-device wizard each time the observed view is
 * laid out again. It compares the view's height with the space the manual content needs.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.telvetor.nebula.R;
import com.telvetor.nebula.WizardAddDeviceFrag;

public final class ManualLayoutChangeListener
  implements View.OnLayoutChangeListener
{
  public final WizardAddDeviceFrag fragment;

  public ManualLayoutChangeListener(WizardAddDeviceFrag wizardAddDeviceFrag)
  {
    fragment = wizardAddDeviceFrag;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    WizardAddDeviceFrag addDeviceFrag = fragment;
    int contentHeight = addDeviceFrag.manuallyContent.getHeight();
    // Needed height is the content height plus the check button height plus a spacing dimension.
    // For example, 600 + 120 + 60 gives 780, so a 900px view keeps the fixed height and a 700px
    // view switches to the weighted layout.
    int neededHeight = addDeviceFrag.getCheckBtn().getHeight() + contentHeight + (int)addDeviceFrag.getResources().getDimension(R.dimen.layout_size_40dp_in_1080);
    LinearLayout.LayoutParams layoutParams;
    // keep the content height when it fits, otherwise let the scroll area fill the remaining space
    if (view.getHeight() > neededHeight)
    {
      // -1 is MATCH_PARENT for the width; the height is pinned to the current content height.
      layoutParams = new LinearLayout.LayoutParams(-1, addDeviceFrag.manuallyContent.getHeight());
    }
    else
    {
      // A height of 0 with weight 1 makes the scroll area take whatever space the LinearLayout has
      // left.
      layoutParams = new LinearLayout.LayoutParams(-1, 0);
      layoutParams.weight = 1.0F;
    }
    View manuallyScroll = addDeviceFrag.manuallyScroll;
    manuallyScroll.setLayoutParams(layoutParams);
  }
}
