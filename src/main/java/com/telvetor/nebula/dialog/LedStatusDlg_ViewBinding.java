/*
 * Connects a LedStatusDlg to its views. The constructor looks up ten required views, casts each to
 * the type its field declares and stores them in the dialog's public fields. It also sends
 * debounced dropdown-icon clicks to onclickIcon. unbind clears every one of those fields and the
 * click listener, so after dismiss the dialog holds no view references until show binds again.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

/**
 * <pre>
 *     LedStatusDlg with viewBinding
 * </pre>
 *
 */
public final class LedStatusDlg_ViewBinding implements Unbinder {
    public LedStatusDlg target;

    public View dropdownIconView;

    @UiThread
    public LedStatusDlg_ViewBinding(LedStatusDlg target) {
        // Searches the dialog window's decor view, which is why the dialog calls bind only after
        // super.show() has run onCreate and set the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LedStatusDlg_ViewBinding(LedStatusDlg target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the installed layout, and castView throws if
        // the view is of another class. A layout change therefore breaks here at show time rather
        // than at first use.
        target.ledDlgTitle = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
        target.ledDlgMsg = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
        target.gwText = Utils.castView(Utils.findRequiredView(source, R.id.gwText, "field 'gwText'"), R.id.gwText, "field 'gwText'", TextView.class);
        target.scr60Text = Utils.castView(Utils.findRequiredView(source, R.id.scr60Text, "field 'scr60Text'"), R.id.scr60Text, "field 'scr60Text'", TextView.class);
        target.scr50Text = Utils.castView(Utils.findRequiredView(source, R.id.scr50Text, "field 'scr50Text'"), R.id.scr50Text, "field 'scr50Text'", TextView.class);
        target.gwLayout = Utils.castView(Utils.findRequiredView(source, R.id.gwLayout, "field 'gwLayout'"), R.id.gwLayout, "field 'gwLayout'", LinearLayout.class);
        target.scr50Layout = Utils.castView(Utils.findRequiredView(source, R.id.scr50Layout, "field 'scr50Layout'"), R.id.scr50Layout, "field 'scr50Layout'", LinearLayout.class);
        target.scr60Layout = Utils.castView(Utils.findRequiredView(source, R.id.scr60Layout, "field 'scr60Layout'"), R.id.scr60Layout, "field 'scr60Layout'", LinearLayout.class);
        target.ztpLayout = Utils.castView(Utils.findRequiredView(source, R.id.ztpLayout, "field 'ztpLayout'"), R.id.ztpLayout, "field 'ztpLayout'", LinearLayout.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", HorizontalScrollView.class);

        dropdownIconView = Utils.findRequiredView(source, R.id.dropdownIcon, "method 'onclickIcon'");
        // Clicks go to onclickIcon, which dismisses and so calls unbind; the listener is thus
        // detached from within its own callback.
        dropdownIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclickIcon();
            }
        });
    }

    @Override
    public void unbind() {
        LedStatusDlg target = this.target;
        // A second unbind on the same instance fails here; dismiss avoids this by nulling its
        // Unbinder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ledDlgTitle = null;
        target.ledDlgMsg = null;
        target.gwText = null;
        target.scr60Text = null;
        target.scr50Text = null;
        target.gwLayout = null;
        target.scr50Layout = null;
        target.scr60Layout = null;
        target.ztpLayout = null;
        target.tabLayout = null;

        dropdownIconView.setOnClickListener(null);
        dropdownIconView = null;
    }
}
