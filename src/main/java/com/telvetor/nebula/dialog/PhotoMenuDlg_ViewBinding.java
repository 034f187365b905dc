/*
 * Binds a PhotoMenuDlg's views when constructed and releases them in unbind. The constructor looks
 * up each required view by id under the source view, casts it into the dialog's TextView fields,
 * and routes clicks on the three option texts and the cancel button to the dialog's single
 * onClick. The clickable views are also kept in this binding's own fields, so unbind can detach
 * their listeners after clearing the dialog's fields. Each binding can be unbound only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PhotoMenuDlg_ViewBinding implements Unbinder {
  public PhotoMenuDlg target;

  public View takePhotoTextView;

  public View chooseAlbumTextView;

  public View deletePhotoTextView;

  public View cancelBtnView;

  public PhotoMenuDlg_ViewBinding(PhotoMenuDlg target) {
    // The window's decor view is used as the lookup root, so the dialog's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoMenuDlg_ViewBinding(final PhotoMenuDlg target, View source) {
    this.target = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.takePhotoText, "field 'takePhotoText' and method 'onClick'");
    target.takePhotoText = Utils.castView(view, R.id.takePhotoText, "field 'takePhotoText'", TextView.class);
    takePhotoTextView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseAlbumText, "field 'chooseAlbumText' and method 'onClick'");
    target.chooseAlbumText = Utils.castView(view, R.id.chooseAlbumText, "field 'chooseAlbumText'", TextView.class);
    chooseAlbumTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePhotoText, "field 'deletePhotoText' and method 'onClick'");
    target.deletePhotoText = Utils.castView(view, R.id.deletePhotoText, "field 'deletePhotoText'", TextView.class);
    deletePhotoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.secondLine = Utils.castView(Utils.findRequiredView(source, R.id.secondLine, "field 'secondLine'"), R.id.secondLine, "field 'secondLine'", TextView.class);
    target.lastLine = Utils.castView(Utils.findRequiredView(source, R.id.lastLine, "field 'lastLine'"), R.id.lastLine, "field 'lastLine'", TextView.class);
    // The cancel button gets only a listener; no dialog field holds it.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    PhotoMenuDlg target = this.target;
    // A null target marks a binding that was already cleared, so a second call fails here before
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.takePhotoText = null;
    target.chooseAlbumText = null;
    target.deletePhotoText = null;
    target.secondLine = null;
    target.lastLine = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // dialog reachable.
    takePhotoTextView.setOnClickListener(null);
    takePhotoTextView = null;
    chooseAlbumTextView.setOnClickListener(null);
    chooseAlbumTextView = null;
    deletePhotoTextView.setOnClickListener(null);
    deletePhotoTextView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
