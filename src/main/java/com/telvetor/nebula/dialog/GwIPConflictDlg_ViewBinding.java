/*
 * Connects GwIPConflictDlg's annotated fields and handlers to views in its window. The constructor
 * finds each required view by id, casts it into the dialog's field, attaches debounced click
 * listeners that call onClickBtn and adds a text watcher that calls onIpAddressChanged. unbind
 * nulls the fields and detaches each listener, and a second call throws.
 */
package com.telvetor.nebula.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class GwIPConflictDlg_ViewBinding implements Unbinder {
   /**
    * Becomes null in unbind, which is how a repeated unbind is detected.
    */
   public GwIPConflictDlg target;
   /**
    * The views are kept here so unbind can still detach listeners after the dialog's fields are
    * cleared.
    */
   public View ipEditTextDelView;
   public View saveBtnView;
   public View cancelBtnView;
   public View ipEditTextView;
   public TextWatcher ipTextWatcher;

   public GwIPConflictDlg_ViewBinding(GwIPConflictDlg dlg) {
      // Searches the dialog window's decor view, so the layout must already be set.
      this(dlg, dlg.getWindow().getDecorView());
   }

   public GwIPConflictDlg_ViewBinding(GwIPConflictDlg target, View view) {
      this.target = target;
      // A missing id throws, with this description in the exception message.
      View boundView = Utils.findRequiredView(view, R.id.ipEditTextDel, "field 'ipEditTextDel' and method 'onClickBtn'");
      target.ipEditTextDel = (ImageView) Utils.castView(boundView, R.id.ipEditTextDel, "field 'ipEditTextDel'", ImageView.class);
      ipEditTextDelView = boundView;
      ((View) boundView).setOnClickListener((new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clickedView) {
            target.onClickBtn(clickedView);
         }
      }));
      boundView = Utils.findRequiredView(view, R.id.ipError, "field 'ipError'");
      target.ipError = (TextView) Utils.castView(boundView, R.id.ipError, "field 'ipError'", TextView.class);
      boundView = Utils.findRequiredView(view, R.id.saveBtn, "field 'saveBtn' and method 'onClickBtn'");
      target.saveBtn = (TextView) Utils.castView(boundView, R.id.saveBtn, "field 'saveBtn'", TextView.class);
      saveBtnView = boundView;
      ((View) boundView).setOnClickListener((new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clickedView) {
            target.onClickBtn(clickedView);
         }
      }));
      boundView = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
      target.divider = (TextView) Utils.castView(boundView, R.id.divider, "field 'divider'", TextView.class);
      boundView = Utils.findRequiredView(view, R.id.cancelBtn, "field 'cancelBtn' and method 'onClickBtn'");
      target.cancelBtn = (TextView) Utils.castView(boundView, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
      cancelBtnView = boundView;
      ((View) boundView).setOnClickListener((new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clickedView) {
            target.onClickBtn(clickedView);
         }
      }));
      boundView = Utils.findRequiredView(view, R.id.ipEditText, "field 'ipEditText' and method 'onIpAddressChanged'");
      target.ipEditText = (EditText) Utils.castView(boundView, R.id.ipEditText, "field 'ipEditText'", EditText.class);
      ipEditTextView = boundView;
      TextWatcher ipWatcher = new TextWatcher() {
         @Override
         public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

         @Override
         public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Only onTextChanged forwards, passing the whole current text rather than the changed
            // range.
            target.onIpAddressChanged(sequence);
         }

         @Override
         public final void afterTextChanged(Editable editable) {}
      };
      ipTextWatcher = ipWatcher;
      ((TextView) boundView).addTextChangedListener(ipWatcher);
   }

   @Override
   public final void unbind() {
      GwIPConflictDlg dlg = this.target;
      if (dlg == null) {
         // Reached when unbind runs twice, for example when the dialog is dismissed twice.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         dlg.ipEditTextDel = null;
         dlg.ipError = null;
         dlg.saveBtn = null;
         dlg.divider = null;
         dlg.cancelBtn = null;
         dlg.ipEditText = null;
         ipEditTextDelView.setOnClickListener((View.OnClickListener)null);
         this.ipEditTextDelView = null;
         saveBtnView.setOnClickListener((View.OnClickListener)null);
         this.saveBtnView = null;
         cancelBtnView.setOnClickListener((View.OnClickListener)null);
         this.cancelBtnView= null;
         ((TextView) this.ipEditTextView).removeTextChangedListener(ipTextWatcher);
         ipTextWatcher = null;
         ipEditTextView = null;
      }
   }
}
