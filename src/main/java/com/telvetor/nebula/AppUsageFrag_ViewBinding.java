/*
 * Fills six view fields of an AppUsageFrag from an inflated layout and clears them again in
 * unbind. No listeners are attached, so unlike the other bindings it keeps no view references of
 * its own and unbind has nothing to detach. unbind may run once; a second call throws because
 * target is already null.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.telvetor.nebula.view.CustomListView;

import butterknife.internal.Utils;
public final class AppUsageFrag_ViewBinding implements Unbinder {
    public AppUsageFrag target;

    public AppUsageFrag_ViewBinding(final AppUsageFrag target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the widget has the wrong type; for example,
        // listView must be a CustomListView.
        target.noAppLayout = Utils.castView(Utils.findRequiredView(source, R.id.noAppLayout, "field 'noAppLayout'"), R.id.noAppLayout, "field 'noAppLayout'", ConstraintLayout.class);
        target.totalUsageLayout = Utils.castView(Utils.findRequiredView(source, R.id.totalUsageLayout, "field 'totalUsageLayout'"), R.id.totalUsageLayout, "field 'totalUsageLayout'", ConstraintLayout.class);
        target.totalText = Utils.castView(Utils.findRequiredView(source, R.id.totalText, "field 'totalText'"), R.id.totalText, "field 'totalText'", TextView.class);
        target.totalImg = Utils.castView(Utils.findRequiredView(source, R.id.totalImg, "field 'totalImg'"), R.id.totalImg, "field 'totalImg'", ImageView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", CustomListView.class);
    }

    @Override
    public final void unbind() {
        AppUsageFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes the null check above reject a repeated unbind.
        this.target = null;
        target.noAppLayout = null;
        target.totalUsageLayout = null;
        target.totalText = null;
        target.totalImg = null;
        target.swipeRefreshLayout = null;
        target.listView = null;
    }
}
