/*
 * Attaches click listeners to the list and search buttons in the given root view, and both forward
 * to MapFrag.onClick. The buttons are not stored on the fragment; only this binding holds them, so
 * that unbind can remove the listeners. unbind may run once, and a second call throws.
 */
package com.telvetor.nebula;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MapFrag_ViewBinding implements Unbinder {

    public MapFrag target;
    /**
     * The only references to the two buttons, needed by unbind to detach their listeners.
     */
    public View listBtnView, searchBtnView;

    public MapFrag_ViewBinding(final MapFrag frag, View view) {
        this.target = frag;

        this.listBtnView = Utils.findRequiredView(view, R.id.listBtn,"method 'onClick'");
        this.listBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });

        this.searchBtnView = Utils.findRequiredView(view, R.id.searchBtn,"method 'onClick'");
        this.searchBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });
    }

    // 清除綁定的點擊監聽
    @Override
    public final void unbind() {
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.listBtnView.setOnClickListener(null);
        this.listBtnView = null;
        this.searchBtnView.setOnClickListener(null);
        this.searchBtnView = null;
    }

}
