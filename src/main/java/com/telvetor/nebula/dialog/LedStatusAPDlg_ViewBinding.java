/*
 * Connects LedStatusAPDlg's title, message, three labels, three layouts and close icon to their
 * views, and fills the two list fields with the same label and layout views. Each label click
 * reaches onClickLabel through a debouncing listener, and the icon click reaches onclickIcon.
 * Those four clickable views are kept here so unbind can detach their listeners. unbind clears
 * target first and then every field, including both lists, so it runs once and throws
 * IllegalStateException on a second call.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class LedStatusAPDlg_ViewBinding implements Unbinder {
    public LedStatusAPDlg target;

    public View singleTextView;
    public View singleOldTextView;
    public View multiTextView;
    public View dropdownIconView;

    public LedStatusAPDlg_ViewBinding(LedStatusAPDlg target) {
        // Searches from the dialog window's decor view, where onCreate placed the LED layout.
        this(target,target.getWindow().getDecorView());
    }

    public LedStatusAPDlg_ViewBinding(final LedStatusAPDlg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing, so every view bound here must be in the
        // layout.
        view = Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'");
        target.ledDlgTitle = Utils.castView(view,R.id.ledDlgTitle,"field 'ledDlgTitle'",TextView.class);

        view = Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'");
        target.ledDlgMsg = Utils.castView(view,R.id.ledDlgMsg,"field 'ledDlgMsg'", TextView.class);

        // The description names the field and the click method, so a lookup failure reports both
        // uses of the id.
        view = Utils.findRequiredView(source, R.id.singleText, "field 'singleText' and method 'onClickLabel'");
        target.singleText = Utils.castView(view,R.id.singleText,"field 'singleText'", TextView.class);
        singleTextView=view;

        // The tapped view itself is passed, so onClickLabel can switch on its id. The debouncing
        // listener ignores further taps until its re-enable runnable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLabel(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.singleOldText, "field 'singleOldText' and method 'onClickLabel'");
        target.singleOldText = Utils.castView(view,R.id.singleOldText,"field 'singleOldText'", TextView.class);
        singleOldTextView=view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLabel(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.multiText, "field 'multiText' and method 'onClickLabel'");
        target.multiText = Utils.castView(view,R.id.multiText,"field 'multiText'", TextView.class);
        multiTextView=view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLabel(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.singleLayout, "field 'singleLayout'");
        target.singleLayout = Utils.castView(view,R.id.singleLayout,"field 'singleLayout'",LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.singleOldLayout, "field 'singleOldLayout'");
        target.singleOldLayout = Utils.castView(view,R.id.singleOldLayout,"field 'singleOldLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.multiLayout, "field 'multiLayout'");
        target.multiLayout = Utils.castView(view,R.id.multiLayout,"field 'multiLayout'", LinearLayout.class);

        // The icon has a click method but no field in the dialog, so only this class keeps a
        // reference to it, for unbind.
        view = Utils.findRequiredView(source, R.id.dropdownIcon, "method 'onclickIcon'");
        dropdownIconView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickIcon();
            }
        });

        // Each entry is looked up again by id, so the list holds the same instances as singleText,
        // singleOldText and multiText. listFilteringNull drops null entries, but findRequiredView
        // has already thrown for any missing view.
        target.labelTexts = Utils.listFilteringNull(new TextView[]{
            Utils.castView(Utils.findRequiredView(source,R.id.singleText,"field 'labelTexts'"),R.id.singleText,"field 'labelTexts'",TextView.class),
            Utils.castView(Utils.findRequiredView(source,R.id.singleOldText,"field 'labelTexts'"),R.id.singleOldText,"field 'labelTexts'",TextView.class),
            Utils.castView(Utils.findRequiredView(source,R.id.multiText,"field 'labelTexts'"),R.id.multiText,"field 'labelTexts'",TextView.class)
        });


        // Built in the same single, single-old, multi order as labelTexts, from the three layout
        // ids bound above.
        target.ledLayouts = Utils.listFilteringNull(new LinearLayout[]{
            Utils.castView(Utils.findRequiredView(source,R.id.singleLayout,"field 'ledLayouts'"),R.id.singleLayout,"field 'ledLayouts'",LinearLayout.class),
            Utils.castView(Utils.findRequiredView(source,R.id.singleOldLayout,"field 'ledLayouts'"),R.id.singleOldLayout,"field 'ledLayouts'",LinearLayout.class),
            Utils.castView(Utils.findRequiredView(source,R.id.multiLayout,"field 'ledLayouts'"),R.id.multiLayout,"field 'ledLayouts'",LinearLayout.class)
        });
    }

    @Override
    public final void unbind() {
        LedStatusAPDlg target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes any later unbind fail the null check and throw.
        this.target = null;
        target.ledDlgTitle = null;
        target.ledDlgMsg = null;
        target.singleText = null;
        target.singleOldText = null;
        target.multiText = null;
        target.singleLayout = null;
        target.singleOldLayout = null;
        target.multiLayout = null;
        target.labelTexts = null;
        target.ledLayouts = null;
        // Listeners are removed through the four views held here, because the dialog fields were
        // nulled above and the icon never had one.
        singleTextView.setOnClickListener(null);
        singleTextView = null;

        singleOldTextView.setOnClickListener(null);
        singleOldTextView = null;

        multiTextView.setOnClickListener(null);
        multiTextView = null;

        dropdownIconView.setOnClickListener(null);
        dropdownIconView = null;
    }
}
