/*
 * Builds a horizontal row with a caption on the left and its value pushed to the right edge. The
 * row is spaced from the view above it by a top margin read from the layout_size_20dp_in_1080
 * dimension.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;

public final class LabelValueRow extends LinearLayout {

    public LabelValueRow(Context context, AttributeSet attrs, String name, String value) {
        super(context, attrs);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, (int) getResources().getDimension(R.dimen.layout_size_20dp_in_1080), 0, 0);
        setLayoutParams(params);
        setOrientation(HORIZONTAL);

        TextView labelView = new TextView(context);
        labelView.setText(name);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelView.setLayoutParams(labelParams);
        labelView.setTextColor(context.getColor(R.color.color60));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        addView(labelView);

        // Zero width with weight 1 makes the value take all the space after the label. With end
        // text alignment its text sits flush right, and long values wrap inside this space instead
        // of pushing the label out. The 10 is raw pixels, not dp.
        LayoutParams valueParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        valueParams.setMargins(10, 0, 0, 0);

        TextView valueView = new TextView(context);
        valueView.setText(value);
        valueView.setLayoutParams(valueParams);
        valueView.setTextColor(context.getColor(R.color.color1a));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        valueView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
        addView(valueView);
    }
}
