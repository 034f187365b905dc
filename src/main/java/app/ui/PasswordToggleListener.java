/*
 * Toggles a Wi-Fi password row between plain and masked text, for GwWifiAdapter rows in mode 0 and
 * WifiAdapter rows in any other mode. The eye icon's tag holds the state. A tag of "0" means
 * masked, so a click reveals the text, swaps in the show icon and sets the tag to "1". Any other
 * tag masks the text again with a new PasswordTransformationMethod and sets the tag back to "0".
 * The holder and adapter must match the mode, because each branch casts them.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.GwWifiAdapter;
import com.telvetor.nebula.adapter.WifiAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final BaseAdapter adapter;

    /**
     * obj is the row's ViewHolder, baseAdapter supplies the context for the icon drawables, and
     * i10 picks the branch.
     */
    public PasswordToggleListener(Object obj, BaseAdapter baseAdapter, int i10) {
        this.mode = i10;
        this.holder = obj;
        this.adapter = baseAdapter;
    }

    @Override
    public final void onClick(View view) {
        TextView textView;
        // null shows the password as plain text
        PasswordTransformationMethod method = null;
        switch (this.mode) {
            case 0:
                GwWifiAdapter.ViewHolder viewHolder = (GwWifiAdapter.ViewHolder) this.holder;
                GwWifiAdapter gwWifiAdapter = (GwWifiAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(gwWifiAdapter, "this$0");
                // A tag that is neither "0" nor "1", such as an unset null tag, counts as shown,
                // so the first click masks the text.
                if (Intrinsics.areEqual(viewHolder.eyeIcon.getTag(), "0")) {
                    viewHolder.eyeIcon.setImageDrawable(gwWifiAdapter.getContext().getDrawable(R.drawable.pw_show_icon));
                    viewHolder.eyeIcon.setTag("1");
                    textView = viewHolder.wifiPwdText;
                } else {
                    viewHolder.eyeIcon.setImageDrawable(gwWifiAdapter.getContext().getDrawable(R.drawable.pw_hide_icon));
                    viewHolder.eyeIcon.setTag("0");
                    textView = viewHolder.wifiPwdText;
                    method = new PasswordTransformationMethod();
                }
                // This one call covers both branches, applying either the cleared transformation
                // or the new masking one.
                textView.setTransformationMethod(method);
                return;
            default:
                WifiAdapter.ViewHolder viewHolder2 = (WifiAdapter.ViewHolder) this.holder;
                WifiAdapter wifiAdapter = (WifiAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                Intrinsics.checkNotNullParameter(wifiAdapter, "this$0");
                // Same toggle as mode 0, but the eye icon and password text are reached through
                // the WifiAdapter holder's getters.
                if (Intrinsics.areEqual(viewHolder2.getEyeIcon().getTag(), "0")) {
                    viewHolder2.getEyeIcon().setImageDrawable(wifiAdapter.getContext().getDrawable(R.drawable.pw_show_icon));
                    viewHolder2.getEyeIcon().setTag("1");
                    textView = viewHolder2.getWifiPwdText();
                } else {
                    viewHolder2.getEyeIcon().setImageDrawable(wifiAdapter.getContext().getDrawable(R.drawable.pw_hide_icon));
                    viewHolder2.getEyeIcon().setTag("0");
                    textView = viewHolder2.getWifiPwdText();
                    method = new PasswordTransformationMethod();
                }
                textView.setTransformationMethod(method);
                return;
        }
    }
}
