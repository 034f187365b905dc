/*
 * Builds one selectable license tab whose text is the name followed by the count in parentheses,
 * for example "Basic (3)". The selected flag drives both the background and text color selectors,
 * and a click is passed to SelectionClickListener along with this view and key.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;

import app.ui.SelectionClickListener;

public final class LicenseTabView extends TextView {
    public static final int DEFAULT_TAB = 0;

    public LicenseTabView(Context context, AttributeSet attrs, String key, String name, int count, boolean selected) {
        super(context, attrs);
        // -2 is the WRAP_CONTENT constant. The 20 px right margin separates neighbouring tabs.
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(-2, -2);
        marginParams.setMargins(0, 0, 20, 0);
        setLayoutParams(marginParams);
        setText(name + " (" + count + ')');
        setSelected(selected);
        setBackground(context.getDrawable(R.drawable.license_tab_bg_selector));
        setTextColor(context.getColorStateList(R.color.license_tab_text_selector));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 15sp.
        setTextSize(2, 15.0f);
        setOnClickListener(new SelectionClickListener(1, this, key));
    }
}
