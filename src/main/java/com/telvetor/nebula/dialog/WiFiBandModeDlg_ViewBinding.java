/*
 * Wires the band-selection dialog's views to its fields and to its single onClick handler. The
 * two-argument constructor looks up every view under the given root. It attaches debounced click
 * listeners to the three band rows and to the save and cancel buttons, stores saveBtn, and fills
 * three parallel lists (rows, labels, icons) that share one index per band. unbind reverses this
 * by clearing the dialog's fields and detaching each listener kept in the *View fields, and it can
 * succeed only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WiFiBandModeDlg_ViewBinding implements Unbinder {
	/** Dialog whose views are bound. */
	public WiFiBandModeDlg target;
	/**
	 * Kept only so unbind can remove the click listener attached in the constructor; each is set
	 * to null once that is done.
	 */
	public View band24LayoutView;
	public View band5LayoutView;
	public View band6LayoutView;
	public View saveBtnView;
	public View cancelBtnView;

	/**
	 * Uses the dialog window's decor view as the root, so the dialog's content view must already
	 * be set or every required lookup below fails.
	 */
	public WiFiBandModeDlg_ViewBinding(final WiFiBandModeDlg target) {
		this(target, target.getWindow().getDecorView());
	}

	public WiFiBandModeDlg_ViewBinding(final WiFiBandModeDlg target, final View source) {
		this.target = target;
		View view;
		// findRequiredView throws IllegalStateException, quoting this description, when the id is
		// absent under source; castView likewise throws if the view found is not a
		// ConstraintLayout.
		view = Utils.findRequiredView(source,
				R.id.band24Layout,
				"field 'band24Layout' and method 'onClick'");
		ConstraintLayout band24Layout = Utils.castView(view,
				R.id.band24Layout,
				"field 'band24Layout'",
				ConstraintLayout .class);
		// null check on target
		target.getClass();

		band24LayoutView = view;
		// DebouncingOnClickListener drops a click that arrives before the main thread has finished
		// with the previous one, so a rapid double tap on a band row calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClick(view);
			}
		});

		view = Utils.findRequiredView(source,
				R.id.band5Layout,
				"field 'band5Layout' and method 'onClick'");
		ConstraintLayout band5Layout = Utils.castView(view,
				R.id.band5Layout,
				"field 'band5Layout'",
				ConstraintLayout .class);
		target.getClass();

		band5LayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClick(view);
			}
		});

		view = Utils.findRequiredView(source,
				R.id.band6Layout,
				"field 'band6Layout' and method 'onClick'");
		ConstraintLayout band6Layout = Utils.castView(view,
				R.id.band6Layout,
				"field 'band6Layout'",
				ConstraintLayout .class);
		target.getClass();

		band6LayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClick(view);
			}
		});

		// Each of these lookups throws IllegalStateException if the label or icon is missing or
		// has the wrong type, so a layout mismatch surfaces while the dialog binds rather than
		// later.
		TextView checkBox24Text = Utils.castView(Utils.findRequiredView(source,
						R.id.checkBox24Text,
						"field 'checkBox24Text'"),
					R.id.checkBox24Text,
					"field 'checkBox24Text'",
					TextView .class);
		target.getClass();

		TextView checkBox5Text = Utils.castView(Utils.findRequiredView(source,
						R.id.checkBox5Text,
						"field 'checkBox5Text'"),
					R.id.checkBox5Text,
					"field 'checkBox5Text'",
					TextView .class);
		target.getClass();

		TextView checkBox6Text = Utils.castView(Utils.findRequiredView(source,
						R.id.checkBox6Text,
						"field 'checkBox6Text'"),
					R.id.checkBox6Text,
					"field 'checkBox6Text'",
					TextView .class);
		target.getClass();

		ImageView checkBox24Icon = Utils.castView(Utils.findRequiredView(source,
						R.id.checkBox24Icon,
						"field 'checkBox24Icon'"),
					R.id.checkBox24Icon,
					"field 'checkBox24Icon'",
					ImageView .class);
		target.getClass();

		ImageView checkBox5Icon = Utils.castView(Utils.findRequiredView(source,
						R.id.checkBox5Icon,
						"field 'checkBox5Icon'"),
					R.id.checkBox5Icon,
					"field 'checkBox5Icon'",
					ImageView .class);
		target.getClass();

		ImageView checkBox6Icon = Utils.castView(Utils.findRequiredView(source,
						R.id.checkBox6Icon,
						"field 'checkBox6Icon'"),
					R.id.checkBox6Icon,
					"field 'checkBox6Icon'",
					ImageView .class);
		target.getClass();

		view = Utils.findRequiredView(source,
				R.id.saveBtn,
				"field 'saveBtn' and method 'onClick'");
		// saveBtn is the only single view stored on the dialog; the band rows reach it only
		// through layoutList.
		target.saveBtn = Utils.castView(view,
				R.id.saveBtn,
				"field 'saveBtn'",
				Button .class);
		saveBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClick(view);
			}
		});

		// cancelBtn gets a listener but no field, which is why its description names only the
		// method.
		view = Utils.findRequiredView(source,
				R.id.cancelBtn,
				"method 'onClick'");
		cancelBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClick(view);
			}
		});

		// listFilteringNull keeps argument order, so layoutList holds band24Layout at 0,
		// band5Layout at 1 and band6Layout at 2; checkBoxBgs and checkBoxIcons use the same order,
		// letting one index address a band's row, label and icon together.
		target.layoutList = Utils.listFilteringNull(
				Utils.castView(Utils.findRequiredView(source,
								R.id.band24Layout,
								"field 'layoutList'"),
							R.id.band24Layout,
							"field 'layoutList'",
							ConstraintLayout .class),
				Utils.castView(Utils.findRequiredView(source,
								R.id.band5Layout,
								"field 'layoutList'"),
							R.id.band5Layout,
							"field 'layoutList'",
							ConstraintLayout .class),
				Utils.castView(Utils.findRequiredView(source,
								R.id.band6Layout,
								"field 'layoutList'"),
							R.id.band6Layout,
							"field 'layoutList'",
							ConstraintLayout .class)
				);
		target.checkBoxBgs = Utils.listFilteringNull(
				Utils.castView(Utils.findRequiredView(source,
								R.id.checkBox24Text,
								"field 'checkBoxBgs'"),
							R.id.checkBox24Text,
							"field 'checkBoxBgs'",
							TextView .class),
				Utils.castView(Utils.findRequiredView(source,
								R.id.checkBox5Text,
								"field 'checkBoxBgs'"),
							R.id.checkBox5Text,
							"field 'checkBoxBgs'",
							TextView .class),
				Utils.castView(Utils.findRequiredView(source,
								R.id.checkBox6Text,
								"field 'checkBoxBgs'"),
							R.id.checkBox6Text,
							"field 'checkBoxBgs'",
							TextView .class)
				);
		target.checkBoxIcons = Utils.listFilteringNull(
				Utils.castView(Utils.findRequiredView(source,
								R.id.checkBox24Icon,
								"field 'checkBoxIcons'"),
							R.id.checkBox24Icon,
							"field 'checkBoxIcons'",
							ImageView .class),
				Utils.castView(Utils.findRequiredView(source,
								R.id.checkBox5Icon,
								"field 'checkBoxIcons'"),
							R.id.checkBox5Icon,
							"field 'checkBoxIcons'",
							ImageView .class),
				Utils.castView(Utils.findRequiredView(source,
								R.id.checkBox6Icon,
								"field 'checkBoxIcons'"),
							R.id.checkBox6Icon,
							"field 'checkBoxIcons'",
							ImageView .class)
				);

	}

	@Override
	public final void unbind() {
		WiFiBandModeDlg target = this.target;
		// Clearing target before anything else makes a second unbind fail here instead of touching
		// fields that were already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// null checks on target
		target.getClass();
		target.getClass();
		target.getClass();
		target.getClass();
		target.getClass();
		target.getClass();
		target.getClass();
		target.getClass();
		target.getClass();
		// Only the dialog fields this binding assigned are cleared: saveBtn and the three lists.
		target.saveBtn = null;

		target.layoutList = null;
		target.checkBoxBgs = null;
		target.checkBoxIcons = null;

		// Detaching the listeners removes their references to the dialog, so these views stop
		// routing clicks to it after unbind.
		band24LayoutView.setOnClickListener(null);
		band24LayoutView = null;

		band5LayoutView.setOnClickListener(null);
		band5LayoutView = null;

		band6LayoutView.setOnClickListener(null);
		band6LayoutView = null;

		saveBtnView.setOnClickListener(null);
		saveBtnView = null;

		cancelBtnView.setOnClickListener(null);
		cancelBtnView = null;

	}
}
