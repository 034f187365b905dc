/*
 * Wrap-content text tab for a row of license tabs. Its background and text colors come from
 * selector resources, so they follow the view's state. A click is handed to a selection listener
 * together with the tab's position string.
 */
package app.portmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvetor.nebula.R;

import app.ui.SelectionClickListener;

public final class LicenseTabView extends AppCompatTextView {

    public static final int DEFAULT_POSITION = 0;

    public LicenseTabView(Context context, AttributeSet attrs, String name, String position) {
        super(context, attrs);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 24 px right margin spaces adjacent tabs apart.
        layoutParams.setMargins(0, 0, 24, 0);
        setLayoutParams(layoutParams);
        setText(name);
        // The position string is also stored as the view tag, so it can be read back from the
        // view.
        setTag(position);
        setBackground(context.getDrawable(R.drawable.license_tab_bg_selector));
        setTextColor(context.getColorStateList(R.color.license_tab_text_selector));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        setOnClickListener(new SelectionClickListener(2, position, this));
    }
}
