/*
 * Connects PoeScheduleFrag to its layout. The constructor looks up four required views by id and
 * stores them in the fragment's fields. It routes list row clicks to onItemClick and clicks on
 * either add button to addSchedule. unbind undoes this by nulling those fields and removing the
 * listeners, using the clickable views kept here. A second unbind throws IllegalStateException.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PoeScheduleFrag_ViewBinding implements Unbinder {
    public PoeScheduleFrag target;

    public View listViewView;

    public View addScheduleBtnView;

    public View addBtnView;

    public PoeScheduleFrag_ViewBinding(final PoeScheduleFrag target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted description when the layout lacks the id, so a
        // missing view breaks construction instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
        listViewView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view2, int i, long j) {
                // Only the row position reaches the fragment; the row view and the row id are
                // dropped.
                target.onItemClick(i);
            }
        });
        target.noScheduleLayout = Utils.castView(Utils.findRequiredView(source, R.id.noScheduleLayout, "field 'noScheduleLayout'"), R.id.noScheduleLayout, "field 'noScheduleLayout'", ConstraintLayout.class);
        View button = Utils.findRequiredView(source, R.id.addScheduleBtn, "field 'addScheduleBtn' and method 'addSchedule'");
        target.addScheduleBtn = Utils.castView(button, R.id.addScheduleBtn, "field 'addScheduleBtn'", Button.class);
        addScheduleBtnView = button;
        // Both add buttons use ButterKnife's debouncing listener, which filters rapid repeated
        // clicks before they call addSchedule.
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                target.addSchedule();
            }
        });
        View imageView = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'addSchedule'");
        target.addBtn = Utils.castView(imageView, R.id.addBtn, "field 'addBtn'", ImageView.class);
        addBtnView = imageView;
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                target.addSchedule();
            }
        });
    }

    @Override
    public final void unbind() {
        PoeScheduleFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before anything else is released, so a repeated unbind stops at the
        // check above.
        this.target = null;
        target.listView = null;
        target.noScheduleLayout = null;
        target.addScheduleBtn = null;
        target.addBtn = null;
        ((AdapterView) this.listViewView).setOnItemClickListener(null);
        this.listViewView = null;
        this.addScheduleBtnView.setOnClickListener(null);
        this.addScheduleBtnView = null;
        this.addBtnView.setOnClickListener(null);
        this.addBtnView = null;
    }
}
