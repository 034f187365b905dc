/*
 * Click listener that switches the LED status screen between tabs by toggling each tab's text
 * selection and layout visibility. Action 0 selects the gateway tab and any other action selects
 * the scr60 tab; in both branches the scr50 tab is deselected and hidden.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.TextView;

import com.telvetor.nebula.LedStatusFrag;

import kotlin.jvm.internal.Intrinsics;
public final class LedTabClickListener implements android.view.View.OnClickListener {
    /**
     * Chosen at construction; onClick ignores the clicked view and acts only on this value.
     */
    public final int action;
    public final LedStatusFrag frag;

    public LedTabClickListener(LedStatusFrag frag, int action) {
        this.action = action;
        this.frag = frag;
    }

    @Override
    public void onClick(View v) {
        LedStatusFrag frag = null;
        switch (this.action) {
            // Gateway tab: its text is marked selected and its layout shown, while both scr tabs
            // are deselected and hidden, leaving one visible layout of the three.
            case 0:
                frag = this.frag;
                int i = LedStatusFrag.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                TextView gwText = frag.gwText;
                // The views are late-initialized properties; an unset one throws Kotlin's
                // uninitialized-property exception, and the following throw null never runs.
                if (gwText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gwText");
                    throw null;
                }
                gwText.setSelected(true);
                View gwLayout = frag.gwLayout;
                if (gwLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gwLayout");
                    throw null;
                }
                gwLayout.setVisibility(View.VISIBLE);
                TextView scr50Text = frag.scr50Text;
                if (scr50Text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scr50Text");
                    throw null;
                }
                scr50Text.setSelected(false);
                View scr50Layout = frag.scr50Layout;
                if (scr50Layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scr50Layout");
                    throw null;
                }
                scr50Layout.setVisibility(View.GONE);
                // The scr60 text comes through a getter rather than a direct field, so there is no
                // null check on it here.
                frag.getScr60Text().setSelected(false);
                View scr60Layout = frag.scr60Layout;
                if (scr60Layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scr60Layout");
                    throw null;
                }
                scr60Layout.setVisibility(View.GONE);
                return;
            // scr60 tab, the mirror of case 0: gateway deselected and hidden, scr50 deselected and
            // hidden, scr60 selected and shown.
            default:
                frag = this.frag;
                int i2 = LedStatusFrag.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                TextView gwText2 = frag.gwText;
                if (gwText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gwText");
                    throw null;
                }
                gwText2.setSelected(false);
                View gwLayout2 = frag.gwLayout;
                if (gwLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gwLayout");
                    throw null;
                }
                gwLayout2.setVisibility(View.GONE);
                TextView scr50Text2 = frag.scr50Text;
                if (scr50Text2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scr50Text");
                    throw null;
                }
                scr50Text2.setSelected(false);
                View scr50Layout2 = frag.scr50Layout;
                if (scr50Layout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scr50Layout");
                    throw null;
                }
                scr50Layout2.setVisibility(View.GONE);
                frag.getScr60Text().setSelected(true);
                View scr60Layout2 = frag.scr60Layout;
                if (scr60Layout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scr60Layout");
                    throw null;
                }
                scr60Layout2.setVisibility(View.VISIBLE);
        }
    }
}
