/*
 * Builds one horizontal row for an admin entry: an optional connector made from plain colored
 * views, followed by a label with the name and, unless the name equals the owner string, the
 * privilege. When last is true the row is indented and gets a vertical divider plus a 16dp
 * horizontal line before the label. isDouble swaps the full-height divider for a column built by
 * createLabelContainer(true) and two createDivider calls. Both helpers only build and return
 * views, and the constructor adds them, so the order on screen follows the addView calls.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;

public final class AdminLabelView extends LinearLayout {

    public AdminLabelView(Context context, AttributeSet attrs, String name, String privilege, boolean last, boolean isDouble) {
        super(context, attrs);
        // MATCH_PARENT in both directions lets the connector lines stretch to the row's height.
        // The 28 px left margin and CENTER gravity below change this same params object, so
        // setLayoutParams has to come first.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (last) {
            ((LayoutParams) getLayoutParams()).setMargins(28, 0, 0, 0);
        }
        ((LayoutParams) getLayoutParams()).gravity = Gravity.CENTER;
        setOrientation(HORIZONTAL);

        if (last) {
            View divider;
            if (isDouble) {
                // vertical line, a 1dp dot and a transparent gap stacked in one column
                LinearLayout doubleDividerLayout = createLabelContainer(true);
                divider = doubleDividerLayout;
                doubleDividerLayout.addView(createDivider(false, true));
                float density = getContext().getResources().getDisplayMetrics().density;
                // Converts dp to pixels with rounding: at density 2.0 this gives (int)(2.0 + 0.5)
                // = 2 pixels, and at 1.5 it gives (int)(1.5 + 0.5) = 2.
                int size = (int) (1 * density + 0.5f);
                LayoutParams params = new LayoutParams(size, size);
                TextView dot = new TextView(getContext());
                dot.setLayoutParams(params);
                dot.setBackgroundColor(getContext().getColor(R.color.color70));
                doubleDividerLayout.addView(dot);
                // Both vertical pieces carry weight 1 inside the column, so they split its height
                // evenly around the dot: the colored line covers the upper half and the
                // transparent one leaves the lower half empty.
                doubleDividerLayout.addView(createDivider(true, true));
            } else {
                divider = createDivider(false, false);
            }
            addView(divider);
            float density = getContext().getResources().getDisplayMetrics().density;
            // The horizontal connector is 16dp by 1dp, for example 32 by 2 pixels at density 2.0.
            // CENTER gravity puts it at the row's vertical middle, about level with the dot in the
            // double layout.
            int width = (int) (16 * density + 0.5f);
            int height = (int) (1 * density + 0.5f);
            TextView middleDivider = new TextView(getContext());
            middleDivider.setLayoutParams(new LayoutParams(width, height));
            ((LayoutParams) middleDivider.getLayoutParams()).gravity = Gravity.CENTER;
            middleDivider.setBackgroundColor(getContext().getColor(R.color.color70));
            addView(middleDivider);
        }

        LinearLayout labelContainer = createLabelContainer(false);

        TextView nameView = new TextView(getContext());
        nameView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        nameView.setBackground(getContext().getDrawable(R.drawable.admins_detail_privilege_bg));
        nameView.setTextColor(getContext().getColor(R.color.color1a));
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        String ownerName = getContext().getString(R.string.owner);
        // Intrinsics.areEqual is a null-safe equals, so a null name fails the owner check and gets
        // the privilege appended after a space.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, ownerName)) {
            nameView.setText(name + " " + privilege);
        } else {
            nameView.setText(name);
        }
        labelContainer.addView(nameView);

        addView(labelContainer);
    }

    /**
     * isBottom true gives the vertical divider column, which has content width and full row
     * height. false gives the label cell, which has zero width and weight 1 so it takes all the
     * width the connector leaves, plus 16 px top and right margins.
     */
    public final LinearLayout createLabelContainer(boolean isBottom) {
        LinearLayout labelColumn = new LinearLayout(getContext());
        int width = isBottom ? LayoutParams.WRAP_CONTENT : 0;
        int height = isBottom ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        labelColumn.setLayoutParams(new LayoutParams(width, height));
        if (!isBottom) {
            ((LayoutParams) labelColumn.getLayoutParams()).weight = 1f;
            ((LayoutParams) labelColumn.getLayoutParams()).setMargins(0, 16, 16, 0);
        } else {
            labelColumn.setOrientation(VERTICAL);
        }

        return labelColumn;
    }

    /**
     * Builds a 1dp-wide vertical bar. weighted gives height 0 with weight 1, which shares out
     * height only inside a vertical parent such as the divider column; otherwise the bar fills the
     * parent's height. transparent skips the background, so the bar becomes an invisible spacer.
     */
    public final TextView createDivider(boolean transparent, boolean weighted) {
        float density = getContext().getResources().getDisplayMetrics().density;
        int width = (int) (1 * density + 0.5f);
        LayoutParams params = new LayoutParams(width, weighted ? 0 : LayoutParams.MATCH_PARENT);
        TextView divider = new TextView(getContext());
        if (weighted) {
            params.weight = 1f;
        }
        divider.setLayoutParams(params);
        if (!transparent) {
            divider.setBackgroundColor(getContext().getColor(R.color.color70));
        }

        return divider;
    }
}
