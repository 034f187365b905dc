/*
 * Builds one horizontal, full-width row on a white background: a label, a colored status text
 * chosen from a light color, and a right-arrow icon. The label takes all spare width through
 * weight 1, which pushes the status and the arrow to the end of the row. Sizes come from dimension
 * resources, and all children are created in code.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.LicenseLight.LightColor;

public final class LicenseRowView extends LinearLayout {
    public LicenseRowView(Context context, AttributeSet attrs, String str, LightColor color) {
        super(context, attrs);
        // Full width (-1) and wrap-content height (-2), with a small bottom margin between stacked
        // rows.
        LayoutParams bottomParams = new LayoutParams(-1, -2);
        bottomParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.layout_size_2dp_in_1080));
        int paddingTop = (int) getResources().getDimension(R.dimen.layout_size_15dp_in_1080);
        int paddingLeft = (int) getResources().getDimension(R.dimen.layout_size_20dp_in_1080);
        // Equal padding on left and right, and equal padding on top and bottom.
        setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        // 16 is vertical centering; it is used here for the row inside its parent and below for
        // the row's children.
        bottomParams.gravity = 16;
        setLayoutParams(bottomParams);
        // 0 is horizontal, so children are laid out left to right.
        setOrientation(0);
        setGravity(16);
        setBackgroundColor(context.getColor(R.color.colorWhite));
        // Zero width with weight 1 gives the label all the width left after the status text and
        // arrow are measured.
        LayoutParams textParams = new LayoutParams(0, -2);
        textParams.weight = 1.0f;
        TextView textView = new TextView(context);
        textView.setText(str);
        textView.setLayoutParams(textParams);
        textView.setTextColor(context.getColor(R.color.color33));
        // Unit 2 is sp, so the text follows the user's font scale.
        textView.setTextSize(2, 17.0f);
        addView(textView);
        LayoutParams textParams2 = new LayoutParams(-2, -2);
        TextView textView2 = new TextView(context);
        // A null color and any unmatched enum value both leave the status text empty.
        if (color == null) {
            textView2.setText("");
        } else {
            switch (color) {
                case GREEN:
                    textView2.setText(R.string.good);
                    textView2.setTextColor(context.getColor(R.color.color3c9f00));
                    break;
                case ORANGE:
                    textView2.setText(R.string.expiring);
                    textView2.setTextColor(context.getColor(R.color.colorFF6800));
                    break;
                case RED:
                    textView2.setText(R.string.licenseUpgradeNow);
                    textView2.setTextColor(context.getColor(R.color.color93));
                    break;
                default:
                    textView2.setText("");
                    break;
            }
        }
        textView2.setLayoutParams(textParams2);
        textView2.setTextSize(2, 17.0f);
        addView(textView2);
        LayoutParams imageParams = new LayoutParams(-2, -2);
        // The left margin keeps the arrow apart from the status text.
        imageParams.setMargins((int) getResources().getDimension(R.dimen.layout_size_15dp_in_1080), 0, 0, 0);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.arrow_icon_right);
        imageView.setLayoutParams(imageParams);
        addView(imageView);
    }
}
