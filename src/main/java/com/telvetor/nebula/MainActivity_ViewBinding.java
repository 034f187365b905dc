/*
 * Binds MainActivity's layout views to its fields and sends clicks from seven buttons to the
 * activity's onClickBtn. The constructor looks up each view by id and casts it to its expected
 * widget type. It then stores the view on the activity. It also keeps each clickable view in this
 * object's own fields, so the listeners can be removed later. unbind reverses this by nulling
 * every activity field and detaching every listener. It may run only once, because the cleared
 * target marks the binding as spent. The bottom-bar buttons are looked up twice: once as single
 * fields and again to fill the ordered bottomBtns list.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind call is detected.
     */
    public MainActivity target;

    /**
     * Clickable views are held here, apart from the activity's typed fields, so unbind can still
     * detach their listeners after the activity fields are nulled.
     */
    public View backBtnView;
    public View logoutBtnView;
    public View btmHomeBtnView;
    public View btmWifiBtnView;
    public View btmDeviceBtnView;
    public View btmClientBtnView;
    public View btmAccountBtnView;

    public MainActivity_ViewBinding(MainActivity mainActivity) {
        // Uses the window's decor view as the root, so ids are searched across the whole window;
        // the content view must already be set, or the required lookups throw.
        this(mainActivity, mainActivity.getWindow().getDecorView());
    }

    // 第二入口
    public MainActivity_ViewBinding(final MainActivity activity, View view) {
        this.target = activity;

        // 只檢查 fragContainer 是否存在，結果不寫入 activity
        FrameLayout fragContainer = Utils.castView(Utils.findRequiredView(view, R.id.fragContainer, "field 'fragContainer'"),
                R.id.fragContainer, "field 'fragContainer'", FrameLayout.class);

        // Back btn
        this.backBtnView = Utils.findRequiredView(view, R.id.backButton, "field 'backBtn' and method 'onClickBtn'");
        // findRequiredView throws if the id is absent, and castView throws if the view is not an
        // ImageButton. A layout mismatch therefore fails here at bind time rather than on later
        // use.
        activity.backBtn = Utils.castView(this.backBtnView, R.id.backButton, "field 'backBtn'", ImageButton.class);
        // Butterknife's debouncing listener ignores clicks that arrive before its posted re-enable
        // runs, so a quick double tap produces only one onClickBtn call.
        this.backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every button in this binding calls the same onClickBtn, so the activity must
                // tell the buttons apart by the clicked view's id.
                activity.onClickBtn(clickedView);
            }
        });

        // Logout btn
        this.logoutBtnView = Utils.findRequiredView(view, R.id.logoutButton, "field 'logoutBtn' and method 'onClickBtn'");
        activity.logoutBtn = Utils.castView(this.logoutBtnView, R.id.logoutButton, "field 'logoutBtn'", ImageButton.class);
        this.logoutBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClickBtn(clickedView);
            }
        });

        // bottomToolbar is bound as a field only; it gets no click listener, so no view field for
        // it is kept here.
        activity.bottomToolbar = Utils.castView( Utils.findRequiredView(view, R.id.bottomToolbar,"field 'bottomToolbar'"),
                                                    R.id.bottomToolbar,"field 'bottomToolbar'", LinearLayout.class);

        this.btmHomeBtnView = Utils.findRequiredView(view, R.id.btmHomeBtn, "field 'btmHomeBtn' and method 'onClickBtn'");
        activity.btmHomeBtn = Utils.castView(this.btmHomeBtnView, R.id.btmHomeBtn, "field 'btmHomeBtn'", ImageButton.class);
        this.btmHomeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClickBtn(clickedView);
            }
        });

        this.btmWifiBtnView = Utils.findRequiredView(view, R.id.btmWifiBtn, "field 'btmWifiBtn' and method 'onClickBtn'");
        activity.btmWifiBtn = Utils.castView(this.btmWifiBtnView, R.id.btmWifiBtn, "field 'btmWifiBtn'", ImageButton.class);
        this.btmWifiBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClickBtn(clickedView);
            }
        });

        this.btmDeviceBtnView = Utils.findRequiredView(view, R.id.btmDeviceBtn, "field 'btmDeviceBtn' and method 'onClickBtn'");
        activity.btmDeviceBtn = Utils.castView(this.btmDeviceBtnView, R.id.btmDeviceBtn, "field 'btmDeviceBtn'", ImageButton.class);
        this.btmDeviceBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClickBtn(clickedView);
            }
        });

        this.btmClientBtnView = Utils.findRequiredView(view, R.id.btmClientBtn, "field 'btmClientBtn' and method 'onClickBtn'");
        activity.btmClientBtn = Utils.castView(this.btmClientBtnView, R.id.btmClientBtn, "field 'btmClientBtn'", ImageButton.class);
        this.btmClientBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClickBtn(clickedView);
            }
        });

        this.btmAccountBtnView = Utils.findRequiredView(view, R.id.btmAccountBtn, "field 'btmAccountBtn' and method 'onClickBtn'");
        activity.btmAccountBtn = Utils.castView(this.btmAccountBtnView, R.id.btmAccountBtn, "field 'btmAccountBtn'", ImageButton.class);
        this.btmAccountBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClickBtn(clickedView);
            }
        });

        // The five bottom buttons are looked up again by the same ids, which yields the same view
        // objects as the single fields above. The list keeps the fixed order home, wifi, device,
        // client, account, at index 0 to 4. listFilteringNull drops null entries, but every entry
        // here comes from a required lookup that throws instead of returning null.
        activity.bottomBtns = Utils.listFilteringNull(new ImageButton[]{
                Utils.castView(Utils.findRequiredView(view, R.id.btmHomeBtn,"field 'bottomBtns'"), R.id.btmHomeBtn,"field 'bottomBtns'",ImageButton.class),
                Utils.castView(Utils.findRequiredView(view, R.id.btmWifiBtn,"field 'bottomBtns'"), R.id.btmWifiBtn,"field 'bottomBtns'",ImageButton.class),
                Utils.castView(Utils.findRequiredView(view, R.id.btmDeviceBtn,"field 'bottomBtns'"), R.id.btmDeviceBtn,"field 'bottomBtns'",ImageButton.class),
                Utils.castView(Utils.findRequiredView(view, R.id.btmClientBtn,"field 'bottomBtns'"), R.id.btmClientBtn,"field 'bottomBtns'",ImageButton.class),
                Utils.castView(Utils.findRequiredView(view, R.id.btmAccountBtn,"field 'bottomBtns'"), R.id.btmAccountBtn,"field 'bottomBtns'",ImageButton.class)
        });
    }

    // 清除綁定的欄位與點擊監聽
    @Override
    public final void unbind() {
        // Copying target to a local keeps the activity reachable after the field is cleared below.
        MainActivity activity = target;
        // A second unbind call lands here, because the first one nulled target.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // From here on the activity's view fields, bottomBtns included, are null, so activity code
        // that runs after unbind must check them before use.
        activity.backBtn = null;
        activity.logoutBtn = null;
        activity.bottomToolbar = null;
        activity.btmHomeBtn = null;
        activity.btmWifiBtn = null;
        activity.btmDeviceBtn = null;
        activity.btmClientBtn = null;
        activity.btmAccountBtn = null;
        activity.bottomBtns = null;
        // Removing each listener drops the anonymous class that holds the activity. Each view
        // field is nulled only after its listener is removed, because the removal reads that
        // field.
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        this.logoutBtnView.setOnClickListener(null);
        this.logoutBtnView = null;
        this.btmHomeBtnView.setOnClickListener(null);
        this.btmHomeBtnView = null;
        this.btmWifiBtnView.setOnClickListener(null);
        this.btmWifiBtnView = null;
        this.btmDeviceBtnView.setOnClickListener(null);
        this.btmDeviceBtnView = null;
        this.btmClientBtnView.setOnClickListener(null);
        this.btmClientBtnView = null;
        this.btmAccountBtnView.setOnClickListener(null);
        this.btmAccountBtnView = null;
    }
}
