/*
 * Builds a full-width 15sp text line with a status dot drawn at its start, 8dp away from the text.
 * ONLINE uses the oval_64be00 drawable, and every other status, null included, uses oval_939393.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ConnectionInfo;

public final class StatusTextView extends AppCompatTextView {

    public StatusTextView(Context context, AttributeSet attrs, String name, ConnectionInfo.Status status) {
        super(context, attrs);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setText(name);
        setTextColor(context.getColor(R.color.color1a));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        // At density 3.0 this gives (int)(24 + 0.5) = 24 pixels between the dot and the text.
        int top = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        setCompoundDrawablePadding(top);
        int drawableRes = (status == ConnectionInfo.Status.ONLINE) ? R.drawable.oval_64be00 : R.drawable.oval_939393;
        // The relative variant places the dot on the start side, which is the right side in
        // right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
