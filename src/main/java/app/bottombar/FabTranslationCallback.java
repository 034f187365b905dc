package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Moves the floating action button to the bar's offset for the given position. */
public final class FabTranslationCallback extends FloatingActionButton.a_2 {
  public final BottomAppBar bottomAppBar;
  public final int position;

  public FabTranslationCallback(BottomAppBar bar, int position) {
    this.bottomAppBar = bar;
    this.position = position;
  }

  @Override
  public final void a(FloatingActionButton fab) {
    fab.setTranslationX(bottomAppBar.c(position));
    fab.k(
        new FloatingActionButton.a_2() {
          @Override
          public final void b() {
            // No further action is needed here.
          }
        },
        true);
  }
}
