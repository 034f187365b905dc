/*
 * Lets the user pick between two bands in a bottom sheet and marks the current choice with a check
 * icon. The band is held as the display string from the bandFlex5 or bandFlex6 resource, so
 * selection is matched by comparing text. show binds the two band views, registers with the event
 * bus and marks the initial band. A click stores the new band, re-marks the views and posts it,
 * and dismiss then unbinds and unregisters. Any method that touches the band views must therefore
 * run between show and dismiss.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.SelectedBandEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
/**
 * Bottom sheet for choosing a band; a choice is posted on the event bus as a SelectedBandEvent
 * (EditDeviceFrag.selectedBand) and then closes the sheet.
 */
public final class BandFlexDlg extends BottomSheetDialog {
  @BindView(R.id.band6TextView)
  public
  TextView band6TextView;

  @BindView(R.id.band5TextView)
  public
  TextView band5TextView;

  /**
   * Holds a band resource string. A value equal to neither string makes updateBandSelection leave
   * both views as the layout set them.
   */
  public String selectedBand;
  /**
   * Set on each show; dismiss depends on it, so dismissing before any show throws.
   */
  public Unbinder unBinder;

  public BandFlexDlg(Context context, String selectedBand) {
    super(context, R.style.AppBottomSheetDialogTheme);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(selectedBand, "selectedBand");
    this.selectedBand = selectedBand;
  }

  @Override
  public void dismiss() {
    super.dismiss();

    if (unBinder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("unBinder");
      throw null;
    }
    unBinder.unbind();
    EventBusHolder.INSTANCE.getClass();
    EventBusHolder.bus.unregister(this);
  }

  /**
   * Marks one band view by calling setSelected and putting the check icon in its end slot, and
   * clears the other view. For example, if selectedBand equals the bandFlex6 string, band5TextView
   * loses its selection and icon and band6TextView gains both. Each null check throws when the
   * views are unbound, as they are before show and after dismiss.
   */
  public void updateBandSelection() {
    String band = this.selectedBand;
    if (Intrinsics.areEqual(band, this.getContext().getString(R.string.bandFlex5))) {
      if (this.band5TextView != null) {
        this.band5TextView.setSelected(true);
        if (this.band5TextView != null) {
          this.band5TextView
              .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
          if (this.band6TextView != null) {
            this.band6TextView.setSelected(false);
            if (this.band6TextView != null) {
              this.band6TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("band6TextView");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("band6TextView");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("band5TextView");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("band5TextView");
        throw null;
      }
    } else {
      // Re-read only to test the second band; no further case follows, so an unknown value changes
      // nothing.
      band = this.selectedBand;
      if (Intrinsics.areEqual(band, this.getContext().getString(R.string.bandFlex6))) {
        if (this.band5TextView != null) {
          this.band5TextView.setSelected(false);
          if (this.band5TextView != null) {
            this.band5TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            if (this.band6TextView != null) {
              this.band6TextView.setSelected(true);
              if (this.band6TextView != null) {
                this.band6TextView
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon,
                        0);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("band6TextView");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("band6TextView");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("band5TextView");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("band5TextView");
          throw null;
        }
      }
    }
  }

  @OnClick
  public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Both band views route here, and the view id decides which resource string becomes the new
    // choice.
    switch (view.getId()) {
      case R.id.band5TextView:
        String bandName = this.getContext().getString(R.string.bandFlex5);
        Intrinsics.checkNotNullExpressionValue(bandName, "context.getString(R.string.bandFlex5)");
        this.selectedBand = bandName;
        // The views are re-marked before dismiss nulls them, and the posted event carries the
        // string just stored.
        this.updateBandSelection();
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.post(new SelectedBandEvent(this.selectedBand));
        this.dismiss();
        break;
      case R.id.band6TextView:
        bandName = this.getContext().getString(R.string.bandFlex6);
        Intrinsics.checkNotNullExpressionValue(bandName, "context.getString(R.string.bandFlex6)");
        this.selectedBand = bandName;
        this.updateBandSelection();
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.post(new SelectedBandEvent(this.selectedBand));
        this.dismiss();
        break;
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.dialog_bandflex_setting);
    // Sets the bottom sheet state to 4 (collapsed).
    getBehavior().setState(4);
    // Cancelling also goes through dismiss, so the override still unbinds and unregisters.
    setCancelable(true);
    Window window = this.getWindow();
    if (window != null) {
      // -1 is MATCH_PARENT, so the window takes the full width and height available to it.
      window.setLayout(-1, -1);
    }

  }

  @Override
  public void show() {
    super.show();

    // super.show() runs onCreate first, so the layout is present before binding.
    unBinder = ButterKnife.bind(this);
    EventBusHolder.INSTANCE.getClass();
    EventBusHolder.bus.register(this);
    // Marks the band passed to the constructor, or the one last clicked if the sheet is shown
    // again.
    updateBandSelection();
  }
}
