/*
 * Binds the delete dialog's five views from a root view into the dialog's fields, and routes
 * clicks on both the delete and the cancel button to onClickBtn. unbind nulls those fields and
 * detaches both listeners, and it can succeed only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WiFiDeleteDlg_ViewBinding implements Unbinder {
	/** Dialog whose views are bound. */
	public WiFiDeleteDlg target;
	public View disableBtnView;
	public View skipBtnView;

	/**
	 * Uses the window's decor view as the root, so the content view must already be set.
	 */
	public WiFiDeleteDlg_ViewBinding(final WiFiDeleteDlg target) {
		this(target, target.getWindow().getDecorView());
	}

	public WiFiDeleteDlg_ViewBinding(final WiFiDeleteDlg target, final View source) {
		this.target = target;

		// Each lookup throws IllegalStateException with the quoted description if the id is
		// missing or the view has the wrong type.
		target.titleText = Utils.castView(Utils.findRequiredView(source,
				R.id.titleText,
				"field 'titleText'"),
				R.id.titleText,
				"field 'titleText'",
				TextView .class);
		target.contentText = Utils.castView(
				Utils.findRequiredView(source,
				R.id.content,
				"field 'contentText'"),
				R.id.content,
				"field 'contentText'",
				TextView .class);
		target.image = Utils.castView(Utils.findRequiredView(source,
				R.id.image,
				"field 'image'"),
				R.id.image,
				"field 'image'",
				ImageView .class);

		View view = Utils.findRequiredView(source,
				R.id.disableBtn,
				"field 'disableBtn' and method 'onClickBtn'");
		target.disableBtn = Utils.castView(view,
				R.id.disableBtn,
				"field 'disableBtn'",
				TextView .class);
		disableBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClickBtn(view);
			}
		});

		// skipBtn shares onClickBtn with disableBtn; the dialog tells them apart by view id.
		view = Utils.findRequiredView(source,
				R.id.skipBtn,
				"field 'skipBtn' and method 'onClickBtn'");
		target.skipBtn = Utils.castView(view,
				R.id.skipBtn,
				"field 'skipBtn'",
				TextView .class);
		skipBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClickBtn(view);
			}
		});

	}

	@Override
	public final void unbind() {
		WiFiDeleteDlg target = this.target;
		// Clearing target first makes a repeated unbind throw here instead of dereferencing nulled
		// views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleText = null;
		target.contentText = null;
		target.image = null;
		target.disableBtn = null;
		target.skipBtn = null;

		// Detaching both listeners removes their references to the dialog, so later clicks no
		// longer reach it.
		disableBtnView.setOnClickListener(null);
		disableBtnView = null;
		skipBtnView.setOnClickListener(null);
		skipBtnView = null;

	}
}
