/*
 * Click listener that switches the visible tab in one of four LED status screens, chosen by type:
 * 0 with LedStatusFrag and 2 with LedStatusDlg show the scr50 tab and hide the gateway and scr60
 * tabs, while 1 with LedStatusSwFrag and any other value with LedStatusSwDlg show the NSW series
 * tab and hide the Nebula Flex tab. Each tab is a text view marked selected or not plus a layout
 * shown or gone.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.TextView;

import com.telvetor.nebula.LedStatusFrag;
import com.telvetor.nebula.LedStatusSwFrag;
import com.telvetor.nebula.dialog.LedStatusDlg;
import com.telvetor.nebula.dialog.LedStatusSwDlg;

import kotlin.jvm.internal.Intrinsics;
public final class LedStatusClickListener implements View.OnClickListener {
  public final int type;
  /**
   * Must be the screen class that matches type; a mismatch fails with ClassCastException on click.
   */
  public final Object target;

  public LedStatusClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        LedStatusFrag frag = (LedStatusFrag) this.target;
        Intrinsics.checkNotNullParameter(frag, "this$0");

        // Views are updated in order and each unset one throws
        // UninitializedPropertyAccessException, so views changed before the failing one stay
        // changed; for example an unset scr50Text leaves the gateway tab already deselected and
        // hidden.
        TextView gwText = frag.gwText;
        if (gwText != null) {
          gwText.setSelected(false);
          if (frag.gwLayout != null) {
            frag.gwLayout.setVisibility(View.GONE);
            if (frag.scr50Text != null) {
              frag.scr50Text.setSelected(true);
              if (frag.scr50Layout != null) {
                frag.scr50Layout.setVisibility(View.VISIBLE);
                // scr60Text is read through its getter, unlike the other views, which are checked
                // here directly.
                frag.getScr60Text().setSelected(false);
                if (frag.scr60Layout != null) {
                  frag.scr60Layout.setVisibility(View.GONE);
                  return;
                }
                // The intrinsic always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("scr60Layout");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("scr50Layout");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scr50Text");
            throw null;
          }

          Intrinsics.throwUninitializedPropertyAccessException("gwLayout");
          throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("gwText");
        throw null;
      }
      case 1: {
        LedStatusSwFrag frag = (LedStatusSwFrag)this.target;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        if (frag.nswText == null) {
          Intrinsics.throwUninitializedPropertyAccessException("nswText");
          throw null;
        }
        // Selects the NSW series tab and shows its layout before the Flex tab is touched.
        frag.nswText.setSelected(true);
        if(frag.nswSeriesLayout!=null) {
          frag.nswSeriesLayout.setVisibility(View.VISIBLE);
          if (frag.flexText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flexText");
            throw null;
          }
          frag.flexText.setSelected(false);
          if(frag.nebulaFlexLayout!=null) {
            frag.nebulaFlexLayout.setVisibility(View.GONE);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("nebulaFlexLayout");
          throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("nswSeriesLayout");
        throw null;
      }
      case 2: {
        LedStatusDlg dlg = (LedStatusDlg)this.target;
        Intrinsics.checkNotNullParameter(dlg, "this$0");
        // Same order as type 0, but the dialog's text views come from getters rather than direct
        // field checks.
        dlg.getGwText().setSelected(false);
        if(dlg.gwLayout!=null) {
          dlg.gwLayout.setVisibility(View.GONE);
          dlg.getScr50Text().setSelected(true);
          if(dlg.scr50Layout!=null) {
            dlg.scr50Layout.setVisibility(View.VISIBLE);
            dlg.getScr60Text().setSelected(false);
            if(dlg.scr60Layout!=null) {
              dlg.scr60Layout.setVisibility(View.GONE);
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scr60Layout");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("scr50Layout");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gwLayout");
        throw null;
      }
      default: {
        // Any type other than 0, 1 or 2 treats the target as a LedStatusSwDlg.
        LedStatusSwDlg dlg = (LedStatusSwDlg)this.target;
        Intrinsics.checkNotNullParameter(dlg, "this$0");
        // Mirrors type 1 for the dialog: NSW series tab selected and shown, Flex tab deselected
        // and hidden.
        if (dlg.nswText == null) {
          Intrinsics.throwUninitializedPropertyAccessException("nswText");
          throw null;
        }
        dlg.nswText.setSelected(true);
        if(dlg.nswSeriesLayout!=null) {
          dlg.nswSeriesLayout.setVisibility(View.VISIBLE);
          if (dlg.flexText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flexText");
            throw null;
          }
          dlg.flexText.setSelected(false);
          if(dlg.nebulaFlexLayout!=null) {
            dlg.nebulaFlexLayout.setVisibility(View.GONE);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("nebulaFlexLayout");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nswSeriesLayout");
        throw null;
      }
    }
  }

}
