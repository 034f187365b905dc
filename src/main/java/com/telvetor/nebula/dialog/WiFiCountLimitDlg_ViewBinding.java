/*
 * Binds the notice dialog's six views from a root view into the dialog's fields and routes clicks
 * on disableBtn to onClickBtn. unbind nulls those fields and removes that one listener, and a
 * second call throws because target is already cleared.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WiFiCountLimitDlg_ViewBinding implements Unbinder {
    /** Dialog whose views are bound. */
    public WiFiCountLimitDlg target;
    public View disableBtnView;
    /**
     * Takes the window's decor view as the root, so setContentView must already have run.
     */
    public WiFiCountLimitDlg_ViewBinding(final WiFiCountLimitDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public WiFiCountLimitDlg_ViewBinding(final WiFiCountLimitDlg target, final View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted description if the id is
        // missing or the view is not of the requested class.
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
						android.widget.TextView .class);
		disableBtnView = view;
		// The debouncing listener drops a second click that arrives before the main thread
		// re-enables clicks, so a quick double tap calls onClickBtn once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onClickBtn(view);
			}
		});

        // skipBtn and divider are bound as fields only and get no listener.
        target.skipBtn = Utils.castView(Utils.findRequiredView(source,
				R.id.skipBtn,
				"field 'skipBtn'"),
                R.id.skipBtn,
                "field 'skipBtn'",
                TextView .class);
        target.divider = Utils.castView(Utils.findRequiredView(source,
				R.id.divider,
				"field 'divider'"),
                R.id.divider,
                "field 'divider'",
                TextView .class);
    }

    @Override
    public final void unbind() {
        WiFiCountLimitDlg target = this.target;
        // Nulling target first makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

		// Removing the listener drops its reference to the dialog.
		disableBtnView.setOnClickListener(null);
		disableBtnView = null;
    }
}
