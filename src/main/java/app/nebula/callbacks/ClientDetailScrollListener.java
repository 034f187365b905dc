/*
 * Shows or hides the blocked icon next to the client name as the detail screen scrolls. On each
 * scroll change it compares the scroll view's offset with the status text's on-screen position.
 * Any exception, including an unset scroll view, is silently ignored.
 */
package app.nebula.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.R;

/**
 * ViewTreeObserver.OnScrollChangedListener for ClientDetailFrag.
 */
public final class ClientDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ClientDetailFrag detailFrag;

    public ClientDetailScrollListener(ClientDetailFrag detailFrag) {
        this.detailFrag = detailFrag;
    }

    @Override
    public final void onScrollChanged() {
        ClientDetailFrag frag = detailFrag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frag, "this$0");
        try {
            // The call fills index 0 with the x position and index 1 with the y position; only y
            // is used.
            int[] location = new int[2];
            frag.getClientStatusText().getLocationOnScreen(location);
            View scrollView = frag.scrollView;
            if (scrollView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
            // The scroll offset must exceed the status text's y by more than 200 pixels; for
            // example, with y at 300 the icon appears once scrollY passes 500. Otherwise all
            // compound drawables are removed from the name.
            if (scrollView.getScrollY() > location[1] + 200) {
                frag.getClientNameText().setCompoundDrawablePadding(
                        (int) frag.getResources().getDimension(R.dimen.layout_size_8dp_in_1080));
                frag.getClientNameText().setCompoundDrawablesRelativeWithIntrinsicBounds(frag.getBlockedIconRes(), 0, 0, 0);
            } else {
                frag.getClientNameText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (Exception e) {
            // do nothing
        }
    }
}
