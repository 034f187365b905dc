/*
 * Binds MoveToSiteDlg's fields to the views in its window and routes taps on both buttons to
 * onClickBtn. Each lookup searches the decor view by id and casts to the field's type, failing
 * with an error that names the field when the view is missing or of another type. Both listeners
 * debounce rapid taps. unbind nulls every field, detaches both listeners and refuses to run a
 * second time.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class MoveToSiteDlg_ViewBinding
implements Unbinder {
    public MoveToSiteDlg target;
    public View disableBtnView;
    public View skipBtnView;

    public MoveToSiteDlg_ViewBinding(MoveToSiteDlg moveToSiteDlg) {
        this(moveToSiteDlg, moveToSiteDlg.getWindow().getDecorView());
    }

    public MoveToSiteDlg_ViewBinding(final MoveToSiteDlg moveToSiteDlg, View view) {
        this.target = moveToSiteDlg;
        moveToSiteDlg.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        // The field name and view id differ here: contentText binds to the view with id content.
        moveToSiteDlg.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        moveToSiteDlg.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        View boundView = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        moveToSiteDlg.disableBtn = Utils.castView(boundView, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        this.disableBtnView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public final void doClick(View view) {
                moveToSiteDlg.onClickBtn(view);
            }
        });
        boundView = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        moveToSiteDlg.skipBtn = Utils.castView(boundView, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        this.skipBtnView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public final void doClick(View view) {
                moveToSiteDlg.onClickBtn(view);
            }
        });
        Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        MoveToSiteDlg moveToSiteDlg = this.target;
        // A cleared target means unbind already ran. MoveToSiteDlg.dismiss does not clear its
        // unbinder, so calling it twice ends here.
        if (moveToSiteDlg == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        moveToSiteDlg.titleText = null;
        moveToSiteDlg.contentText = null;
        moveToSiteDlg.image = null;
        moveToSiteDlg.disableBtn = null;
        moveToSiteDlg.skipBtn = null;
        // The kept View references let the listeners be detached after the dialog's fields are
        // already null.
        this.disableBtnView.setOnClickListener(null);
        this.disableBtnView = null;
        this.skipBtnView.setOnClickListener(null);
        this.skipBtnView = null;
    }
}
