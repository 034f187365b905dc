/*
 * After an animation that was not cancelled, this swaps in the bar's pending menu and hands the
 * menu view back to the bar. onAnimationCancel records the cancel, and the later onAnimationEnd
 * then does nothing. Otherwise a nonzero p is cleared, the menu is emptied and re-inflated from
 * it, and e is told whether that happened.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Applies a pending menu and realigns the menu view once the animation ends. */
public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {
  /**
   * This flag is never reset, so after one cancel the listener ignores every later end.
   */
  public boolean cancelled;
  public final BottomAppBar bottomAppBar;
  public final ActionMenuView menuView;
  public final int alignment;
  public final boolean animate;

  public BottomAppBarMenuListener(
          BottomAppBar bar, ActionMenuView menuView, int alignment, boolean animate) {
    this.bottomAppBar = bar;
    this.menuView = menuView;
    this.alignment = alignment;
    this.animate = animate;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Only update the menu when the animation ran to its end.
    if (!cancelled) {
      int pendingMenuResId = bottomAppBar.p;
      final boolean menuAnimatingWithFabAfterAnimation =
          pendingMenuResId != 0;
      if (pendingMenuResId != 0) {
        // p is zeroed first, so it already reads 0 while the new menu is inflated.
        bottomAppBar.p = 0;
        bottomAppBar.getMenu().clear();
        bottomAppBar.inflateMenu(pendingMenuResId);
      }

      bottomAppBar.e(
          menuView, alignment, animate, menuAnimatingWithFabAfterAnimation);
    }
  }
}
