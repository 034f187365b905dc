/*
 * Binds a WiFiFrag's views from an inflated layout and releases them again, in the ButterKnife
 * view-binding style. The constructor looks up each required view by id, casts it to the fragment
 * field's type and assigns it. It also attaches debouncing click listeners that forward to the
 * fragment's onShowAddPage and onClickTab. The four clickable views are also kept in this object's
 * own fields, so that unbind can detach their listeners after it has nulled the fragment's fields.
 * The constructor must run before the fragment uses its view fields, and unbind may run only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WiFiFrag_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    public WiFiFrag target;
    /**
     * Clickable views are held here as plain View references because unbind needs them to remove
     * listeners after the fragment's typed fields have been cleared.
     */
    public View addBtnView;
    public View addWifiBtnView;
    public View apTabTextView;
    public View gwTabTextView;

    public WiFiFrag_ViewBinding(WiFiFrag wiFiFrag, View view) {
        this.target = wiFiFrag;
        // findRequiredView fails when the id is absent from the layout, and castView fails when
        // the view is not of the requested class, so a layout mismatch surfaces here rather than
        // as a later null field.
        wiFiFrag.noWifiLayout = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.noWifiLayout, "field 'noWifiLayout'"), R.id.noWifiLayout, "field 'noWifiLayout'", ConstraintLayout.class);
        wiFiFrag.listView = (ListView) Utils.castView(Utils.findRequiredView(view, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", ListView.class);
        wiFiFrag.swipeRefreshLayout = (SwipeRefreshLayout) Utils.castView(Utils.findRequiredView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The description names both the field and the handler, so an error for a missing view
        // reports everything that depends on this id.
        View addBtn = Utils.findRequiredView(view, R.id.addBtn, "field 'addBtn' and method 'onShowAddPage'");
        wiFiFrag.addBtn = (ImageView) Utils.castView(addBtn, R.id.addBtn, "field 'addBtn'", ImageView.class);
        this.addBtnView = addBtn;
        // A debouncing listener is used so rapid repeated taps do not open the add page several
        // times at once.
        addBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                wiFiFrag.onShowAddPage();
            }
        });
        // A second add control calls the same onShowAddPage as addBtn, so both lead to the same
        // page.
        View addWifiBtn = Utils.findRequiredView(view, R.id.addWifiBtn, "field 'addWifiBtn' and method 'onShowAddPage'");
        wiFiFrag.addWifiBtn = (Button) Utils.castView(addWifiBtn, R.id.addWifiBtn, "field 'addWifiBtn'", Button.class);
        this.addWifiBtnView = addWifiBtn;
        addWifiBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                wiFiFrag.onShowAddPage();
            }
        });
        wiFiFrag.noWifiTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.noWifiTitle, "field 'noWifiTitle'"), R.id.noWifiTitle, "field 'noWifiTitle'", TextView.class);
        wiFiFrag.noWifiMsg = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.noWifiMsg, "field 'noWifiMsg'"), R.id.noWifiMsg, "field 'noWifiMsg'", TextView.class);
        wiFiFrag.noWifiIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.noWifiIcon, "field 'noWifiIcon'"), R.id.noWifiIcon, "field 'noWifiIcon'", ImageView.class);
        wiFiFrag.tabLayout = (HorizontalScrollView) Utils.castView(Utils.findRequiredView(view, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", HorizontalScrollView.class);
        View apText = Utils.findRequiredView(view, R.id.apText, "field 'apTabText' and method 'onClickTab'");
        wiFiFrag.apTabText = (TextView) Utils.castView(apText, R.id.apText, "field 'apTabText'", TextView.class);
        this.apTabTextView = apText;
        // Both tab texts pass the clicked view to onClickTab, which lets one handler tell the
        // access-point tab from the gateway tab.
        apText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                wiFiFrag.onClickTab(v);
            }
        });
        View gwText = Utils.findRequiredView(view, R.id.gwText, "field 'gwTabText' and method 'onClickTab'");
        wiFiFrag.gwTabText = (TextView) Utils.castView(gwText, R.id.gwText, "field 'gwTabText'", TextView.class);
        this.gwTabTextView = gwText;
        gwText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                wiFiFrag.onClickTab(v);
            }
        });
    }

    @Override
    public void unbind() {
        WiFiFrag wiFiFrag = this.target;
        // A second unbind, or an unbind after the target has been cleared, throws instead of
        // running silently.
        if (wiFiFrag == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fragment's fields are nulled, so the guard above trips
        // on any later call.
        this.target = null;
        wiFiFrag.noWifiLayout = null;
        wiFiFrag.listView = null;
        wiFiFrag.swipeRefreshLayout = null;
        wiFiFrag.addBtn = null;
        wiFiFrag.addWifiBtn = null;
        wiFiFrag.noWifiTitle = null;
        wiFiFrag.noWifiMsg = null;
        wiFiFrag.noWifiIcon = null;
        wiFiFrag.tabLayout = null;
        wiFiFrag.apTabText = null;
        wiFiFrag.gwTabText = null;
        // Listeners are removed before the references are dropped, so the detached views no longer
        // call back into the fragment.
        this.addBtnView.setOnClickListener(null);
        this.addBtnView = null;
        this.addWifiBtnView.setOnClickListener(null);
        this.addWifiBtnView = null;
        this.apTabTextView.setOnClickListener(null);
        this.apTabTextView = null;
        this.gwTabTextView.setOnClickListener(null);
        this.gwTabTextView = null;
    }
}
