/*
 * Full-screen dialog that asks for a device password, checks locally that it is not empty, and
 * exchanges results with the rest of the app over the Otto event bus. Done with a non-empty
 * password posts a DialogShownEvent and then a PasswordHolder carrying the text. The dialog then
 * stays open until getLoginResult receives a BoolBox: true shows the incorrect-password error,
 * false dismisses. Cancel posts a ReservedMarker and dismisses. The views are bound and the bus is
 * registered in show(), and both are released in dismiss(), so login results reach this dialog
 * only while it is shown.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.BoolBox;
import app.nebula.callbacks.PasswordHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.ReservedMarker;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SCRDevicePwdDlg extends Dialog {

   @BindView(R.id.contentText) public TextView contentText;
   @BindView(R.id.pwdEditText) public EditText pwdEditText;
   @BindView(R.id.pwdEditTextEye)
   public ImageView pwdEditTextEye;
   @BindView(R.id.pwdError) public TextView pwdError;
   @BindView(R.id.noteText) public TextView noteText;
   public Unbinder unbinder;
   /**
    * Changes only which note and content strings show() sets. The validation and event flow are
    * the same in both modes.
    */
   public final boolean wizardMode;

   public SCRDevicePwdDlg(Context mCtx, boolean wizardMode) {
      // Uses the fullScreenDialogTheme style, unlike the loadingStyle used by the other dialogs
      // here.
      super(mCtx, R.style.fullScreenDialogTheme);
      Intrinsics.checkNotNullParameter(mCtx, "mCtx");
      this.wizardMode = wizardMode;
   }

   // Default-argument constructor: wizardMode falls back to false when bit 2 of the mask is set
   // As EditDeviceFrag opens it: wizardMode defaults to false.
   public SCRDevicePwdDlg(Context mCtx) {
      // Passes mask 2, so the false given here is ignored and the default, also false, is used.
      this(mCtx, false, 2, null);
   }

   public SCRDevicePwdDlg(Context context, boolean wizardMode, int mask, DefaultConstructorMarker marker) {
      // When the value 2 is set in the mask, the given wizardMode is replaced by false. For
      // example, mask 0 keeps true, while mask 2 turns true into false.
      this(context, (mask & 2) != 0 ? false : wizardMode);
   }

   /**
    * Each of these getters throws when called before show() or after dismiss(), because the field
    * is null outside that window.
    */
   public final EditText getPwdEditText() {
      EditText pwdEditText = this.pwdEditText;
      if (pwdEditText != null) {
         return pwdEditText;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pwdEditText");
         throw null;
      }
   }

   public final ImageView getPwdEditTextEye() {
      ImageView pwdEditTextEye = this.pwdEditTextEye;
      if (pwdEditTextEye != null) {
         return pwdEditTextEye;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pwdEditTextEye");
         throw null;
      }
   }

   public final TextView getPwdError() {
      TextView pwdError = this.pwdError;
      if (pwdError != null) {
         return pwdError;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pwdError");
         throw null;
      }
   }

   // Returns true when the password is empty and the error is shown
   public final boolean validatePassword() {
      boolean hasError = true;
      CharSequence text = getPwdEditText().getText();
      Intrinsics.checkNotNullExpressionValue(text, "pwdEditText.text");
      boolean empty;
      // Only length zero counts as empty, so a password of just spaces, such as " ", passes.
      if (text.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (empty) {
         // 0 is View.VISIBLE. The error text and the error background are shown together.
         getPwdError().setVisibility(0);
         this.getPwdEditText().setBackgroundResource(R.drawable.edittext_bg_error);
         this.getPwdError().setText(R.string.pwdErrorMsg);
      } else {
         // Hides the error with View.GONE and restores the normal selector background. This also
         // clears an earlier incorrect-password message.
         this.getPwdError().setVisibility(8);
         this.getPwdEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
         hasError = false;
      }

      return hasError;
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      Unbinder unbinder = this.unbinder;
      if (unbinder != null) {
         unbinder.unbind();
         EventBusHolder.bus.unregister(this);
         return;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("unBinder");
         throw null;
      }
   }

   @Subscribe
   public final void getLoginResult(BoolBox event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // A true flag is treated as a failed login: it posts LedStatusReadyEvent and then shows
      // incorrectPwd. The dialog stays open so the user can retry.
      if (event.flag) {
         EventBusHolder.bus.post(new LedStatusReadyEvent());
         getPwdError().setVisibility(0);
         this.getPwdEditText().setBackgroundResource(R.drawable.edittext_bg_error);
         this.getPwdError().setText(R.string.incorrectPwd);
      } else {
         // A false flag closes the dialog. This also unregisters it from the bus, so later results
         // are not delivered here.
         this.dismiss();
      }
   }

   @OnClick({R.id.pwdEditTextEye, R.id.cancelBtn, R.id.doneBtn})
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // One handler serves three ids: cancel, done and the eye icon. Any other id does nothing.
      int id = view.getId();
      if (id != R.id.cancelBtn) {
         if (id != R.id.doneBtn) {
            if (id == R.id.pwdEditTextEye) {
               TextView passwordView;
               TransformationMethod method;
               // The view's tag holds the visibility state. show() starts it at pw_hide_icon, so
               // the first tap switches to pw_show_icon and unmasked text.
               if (Intrinsics.areEqual(this.getPwdEditTextEye().getTag(), R.drawable.pw_hide_icon)) {
                  this.getPwdEditTextEye().setTag(R.drawable.pw_show_icon);
                  this.getPwdEditTextEye().setImageResource(R.drawable.pw_show_icon);
                  passwordView = this.getPwdEditText();
                  // Shows the typed characters instead of masking them.
                  method = HideReturnsTransformationMethod.getInstance();
               } else {
                  this.getPwdEditTextEye().setTag(R.drawable.pw_hide_icon);
                  this.getPwdEditTextEye().setImageResource(R.drawable.pw_hide_icon);
                  passwordView = this.getPwdEditText();
                  // Masks the typed characters again.
                  method = PasswordTransformationMethod.getInstance();
               }

               passwordView.setTransformationMethod(method);
            }
         } else if (!this.validatePassword()) {
            // DialogShownEvent is posted before the password. The dialog then waits for a BoolBox
            // rather than closing.
            EventBusHolder.bus.post(new DialogShownEvent());
            EventBusHolder.bus.post(new PasswordHolder(getPwdEditText().getText().toString()));
         }
      } else {
         EventBusHolder.bus.post(new ReservedMarker());
         // ReservedMarker is posted before dismiss() unregisters this dialog from the bus.
         this.dismiss();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_scr_device_pwd);
      // Because the dialog is not cancelable, only cancel and a false login result close it.
      this.setCancelable(false);
   }

   @OnTextChanged(R.id.pwdEditText)
   public final void pwdChange(CharSequence text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // Re-validates on every edit. Clearing the field shows the empty-password error at once, and
      // typing any character hides it along with an incorrect-password message.
      this.validatePassword();
   }

   @Override
   public final void show() {
      // super.show() runs onCreate() the first time, so the layout exists before bind() looks up
      // the views.
      super.show();
      Unbinder binding = ButterKnife.bind(this);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(this)");
      this.unbinder = binding;
      // Registering here, after the bind, means getLoginResult never runs before the views it
      // touches are set.
      EventBusHolder.bus.register(this);
      // Sets the starting state read by the eye-icon toggle in onClick().
      this.getPwdEditTextEye().setTag(R.drawable.pw_hide_icon);
      TextView label;
      // The strings are applied on every show(), so a later show() re-applies the same texts after
      // a fresh bind.
      if (this.wizardMode) {
         label = this.noteText;
         if (label != null) {
            label.setText(R.string.enterPwdNoteInWizard);
            label = this.contentText;
            if (label != null) {
               label.setText(R.string.enterPwdContentInWizard);
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("contentText");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("noteText");
            throw null;
         }
      } else {
         label = this.noteText;
         if (label != null) {
            label.setText(R.string.enterPwdNote);
            label = this.contentText;
            if (label != null) {
               label.setText(R.string.enterPwdContent);
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("contentText");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("noteText");
            throw null;
         }
      }
   }
}
