package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public final class InsufficientLicensesDlg_ViewBinding implements Unbinder {
    public InsufficientLicensesDlg target;

    public View disableBtnView;
    public View skipBtnView;

    /**
     * Binds against the dialog's decor view, so the dialog's window must already hold its content.
     */
    public InsufficientLicensesDlg_ViewBinding(InsufficientLicensesDlg target) {
        this(target,target.getWindow().getDecorView());
    }

    public InsufficientLicensesDlg_ViewBinding(final InsufficientLicensesDlg target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = ViewFinder.castView(view,R.id.titleText,"field 'titleText'", TextView.class);

        view = ViewFinder.findRequiredView(source, R.id.content, "field 'contentText'");
        target.contentText = ViewFinder.castView(view,R.id.content,"field 'contentText'", TextView.class);

        view = ViewFinder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = ViewFinder.castView(view,R.id.image,"field 'image'", ImageView.class);

        // A missing or wrongly typed view fails here during binding rather than later on first
        // use.
        view = ViewFinder.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = ViewFinder.castView(view,R.id.disableBtn,"field 'disableBtn'", TextView.class);
        disableBtnView=view;
        // Both buttons route to the same handler, which tells them apart by view id.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }

        });

        view = ViewFinder.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = ViewFinder.castView(view,R.id.skipBtn,"field 'skipBtn'", TextView.class);
        skipBtnView=view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = ViewFinder.castView(view,R.id.divider,"field 'divider'", TextView.class);
    }

    /**
     * Allowed only once per binding: target is cleared first, so a repeated call throws before any
     * field is touched.
     */
    @Override
    public final void unbind() {
        InsufficientLicensesDlg target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;

        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        // Listeners are cleared on the kept view references because the target's fields are
        // already null at this point.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;

        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
