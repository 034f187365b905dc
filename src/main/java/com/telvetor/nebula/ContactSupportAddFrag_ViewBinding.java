/*
 * Connects a ContactSupportAddFrag layout to the fragment's fields and handlers. Two text fields
 * report edits through text watchers, six views report clicks to one onClick, and a switch reports
 * its checked state to accessChange. Some views are stored on the fragment for display only, and
 * the cancel button is wired for clicks without being stored. The binder keeps its own references
 * to each listened-to view and to both watchers, so unbind can detach them after nulling the
 * fragment's fields.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Holds the fragment until unbind runs; once target is null, a further unbind throws.
 */
public final class ContactSupportAddFrag_ViewBinding implements Unbinder {
  public ContactSupportAddFrag target;

  public View subjectEditTextView;

  /**
   * Kept so unbind can remove this very instance, because removeTextChangedListener matches the
   * object that was added.
   */
  public TextWatcher subjectTextWatcher;

  public View targetDevTextView;

  public View saveBtnView;

  public View priorityTextView;

  public View descriptionEditTextView;

  public TextWatcher descriptionTextWatcher;

  public View subjectEditTextDelView;

  public View accessSwitchView;

  public View cancelBtnView;

  public ContactSupportAddFrag_ViewBinding(final ContactSupportAddFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // missing under source. castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.subjectEditText, "field 'subjectEditText' and method 'onTextChanged'");
    target.subjectEditText = Utils.castView(view, R.id.subjectEditText, "field 'subjectEditText'", EditText.class);
    subjectEditTextView = view;
    // Only the new text reaches the fragment; the range arguments and the before and after
    // callbacks are dropped.
    subjectTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(subjectTextWatcher);
    target.subjectError = Utils.castView(Utils.findRequiredView(source, R.id.subjectError, "field 'subjectError'"), R.id.subjectError, "field 'subjectError'", TextView.class);
    // Each click listener here calls the same target.onClick with the clicked view. That view is
    // the only argument telling targetDevText, saveBtn, priorityText, subjectEditTextDel and
    // cancelBtn apart.
    view = Utils.findRequiredView(source, R.id.targetDevText, "field 'targetDevText' and method 'onClick'");
    target.targetDevText = Utils.castView(view, R.id.targetDevText, "field 'targetDevText'", TextView.class);
    targetDevTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.priorityText, "field 'priorityText' and method 'onClick'");
    target.priorityText = Utils.castView(view, R.id.priorityText, "field 'priorityText'", TextView.class);
    priorityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.descriptionEditText, "field 'descriptionEditText' and method 'onMessageTextChanged'");
    target.descriptionEditText = Utils.castView(view, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
    descriptionEditTextView = view;
    // Description edits go to onMessageTextChanged while subject edits go to onTextChanged, so
    // each field has its own handler.
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMessageTextChanged(p0);
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    target.descriptionError = Utils.castView(Utils.findRequiredView(source, R.id.descriptionError, "field 'descriptionError'"), R.id.descriptionError, "field 'descriptionError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subjectEditTextDel, "field 'subjectEditTextDel' and method 'onClick'");
    target.subjectEditTextDel = Utils.castView(view, R.id.subjectEditTextDel, "field 'subjectEditTextDel'", ImageView.class);
    subjectEditTextDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accessNote = Utils.castView(Utils.findRequiredView(source, R.id.accessNote, "field 'accessNote'"), R.id.accessNote, "field 'accessNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accessSwitchCompat, "field 'accessSwitchCompat' and method 'accessChange'");
    target.accessSwitchCompat = Utils.castView(view, R.id.accessSwitchCompat, "field 'accessSwitchCompat'", SwitchCompat.class);
    accessSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.accessChange(p1);
      }
    });
    target.supportAccessLayout = Utils.castView(Utils.findRequiredView(source, R.id.supportAccessLayout, "field 'supportAccessLayout'"), R.id.supportAccessLayout, "field 'supportAccessLayout'", ConstraintLayout.class);
    // No fragment field is assigned for cancelBtn; it is bound only for its click, so unbind just
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    ContactSupportAddFrag target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeat call throw at the check above instead of failing on the
    // nulled views below.
    this.target = null;

    target.subjectEditText = null;
    target.subjectError = null;
    target.targetDevText = null;
    target.saveBtn = null;
    target.priorityText = null;
    target.descriptionEditText = null;
    target.descriptionError = null;
    target.subjectEditTextDel = null;
    target.accessNote = null;
    target.accessSwitchCompat = null;
    target.supportAccessLayout = null;

    ((TextView) subjectEditTextView).removeTextChangedListener(subjectTextWatcher);
    subjectTextWatcher = null;
    subjectEditTextView = null;
    targetDevTextView.setOnClickListener(null);
    targetDevTextView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    priorityTextView.setOnClickListener(null);
    priorityTextView = null;
    ((TextView) descriptionEditTextView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionEditTextView = null;
    subjectEditTextDelView.setOnClickListener(null);
    subjectEditTextDelView = null;
    ((CompoundButton) accessSwitchView).setOnCheckedChangeListener(null);
    accessSwitchView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
