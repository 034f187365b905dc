/*
 * Connects InsufficientLicensesDlg's fields and clicks to the views of its layout, and disconnects
 * them again. The constructor finds each required view under the source and casts it into the
 * dialog's field. Both buttons get a debouncing listener that calls onClickBtn. The two button
 * views are kept here so unbind can detach their listeners. unbind clears target before anything
 * else, so it works once and throws IllegalStateException on every later call.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class InsufficientLicensesDlg_ViewBinding implements Unbinder {
    public InsufficientLicensesDlg target;

    public View disableBtnView;
    public View skipBtnView;

    public InsufficientLicensesDlg_ViewBinding(InsufficientLicensesDlg target) {
        // The dialog's decor view holds the content view set in onCreate, so every id is searched
        // below it.
        this(target,target.getWindow().getDecorView());
    }

    public InsufficientLicensesDlg_ViewBinding(final InsufficientLicensesDlg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so each of these views must exist in the
        // layout the dialog sets.
        view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = Utils.castView(view,R.id.titleText,"field 'titleText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.content, "field 'contentText'");
        target.contentText = Utils.castView(view,R.id.content,"field 'contentText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.image, "field 'image'");
        target.image = Utils.castView(view,R.id.image,"field 'image'", ImageView.class);

        // The description names both the field and the click method, so a lookup failure reports
        // every use of the id.
        view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(view,R.id.disableBtn,"field 'disableBtn'", TextView.class);
        disableBtnView=view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on
        // the main thread. A fast double tap therefore posts one event and dismisses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }

        });

        view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(view,R.id.skipBtn,"field 'skipBtn'", TextView.class);
        skipBtnView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = Utils.castView(view,R.id.divider,"field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        InsufficientLicensesDlg target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first is what makes a second unbind fail the null check above.
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;

        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        // Listeners are removed through the views held here, because the dialog's own fields were
        // nulled just above.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;

        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
