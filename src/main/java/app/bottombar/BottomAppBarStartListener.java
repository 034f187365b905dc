package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Listener for the start of a bottom app bar animation. */
public final class BottomAppBarStartListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarStartListener(BottomAppBar bar) {
    bottomAppBar = bar;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // Always fails with a NullPointerException.
    throw null;
  }
}
