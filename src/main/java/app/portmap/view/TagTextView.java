/*
 * Small tag label with white 15 sp text on a tag background, sized to wrap content, with an 8 px
 * right margin so tags placed side by side in a LinearLayout stay apart.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;

public final class TagTextView extends TextView {
    public TagTextView(Context context, AttributeSet attrs, String name) {
        super(context, attrs);
        // LinearLayout params suit a LinearLayout parent, and their margin type allows setMargins.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, 8, 0);
        setLayoutParams(layoutParams);
        setText(name);
        setBackground(context.getDrawable(R.drawable.device_tag_bg_93));
        setTextColor(context.getColor(R.color.colorWhite));
        setTextSize(2, 15.0f);
    }
}
