package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Clears the bar's menu animator reference once the animation ends. */
public final class BottomAppBarShowListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarShowListener(BottomAppBar bar) {
    bottomAppBar = bar;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // Nothing to prepare when the animation starts.
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    bottomAppBar.l = null;
  }
}
