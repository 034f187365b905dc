/*
 * Wraps a context with the Material theme overlay named by materialThemeOverlay in the view
 * attributes or default style. It then re-applies any theme the view sets itself, so that theme
 * wins over the overlay. The base context is returned unchanged when no overlay is set or when it
 * already wraps that same overlay.
 */
package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class ThemeOverlays {
   public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
   public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

   public static Context wrapWithOverlay(Context base, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray overlayAttributes = base.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
      int themeOverlay = overlayAttributes.getResourceId(0, 0);
      overlayAttributes.recycle();
      // True when the context is already wrapped with this same overlay.
      boolean useOverlay = base instanceof ContextThemeWrapper && ((ContextThemeWrapper)base).getThemeResId() == themeOverlay;
      if(themeOverlay != 0 && !useOverlay) {
         ContextThemeWrapper wrapped = new ContextThemeWrapper(base, themeOverlay);
         // Read from the attribute set alone, without the default style, so only a theme the view
         // declares itself is picked up.
         TypedArray themeAttributes = base.obtainStyledAttributes(set, themeAttrs);
         int baseThemeId = themeAttributes.getResourceId(0, 0);
         int assetTheme = themeAttributes.getResourceId(1, 0);
         themeAttributes.recycle();
         // android:theme takes precedence; app:theme is used only when the former is absent.
         if(baseThemeId == 0) {
            baseThemeId = assetTheme;
         }

         if(baseThemeId != 0) {
            // Passing force as true lets the view's own theme values override those of the
            // overlay.
            wrapped.getTheme().applyStyle(baseThemeId, true);
         }

         return wrapped;
      } else {
         return base;
      }
   }
}
