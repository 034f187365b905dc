/*
 * Shows a bottom sheet with a non-cyclic wheel of rate limits and publishes the choice on the app
 * event bus. onCreate builds the item list. show() sets the title by limit type, binds the views
 * and resets the wheel. Save dismisses and then posts a RateLimitChange with the type and the
 * selected value; Cancel only dismisses.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import app.callback.MenuPickerListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.WiFiRateLimitingFrag;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.nebula.callbacks.RateLimitChange;
import app.nebula.callbacks.EventBusHolder;

/**
 * Bottom sheet with a wheel picker for choosing a rate limit value.
 */
public final class RateLimitMenuDlg extends BottomSheetDialog {
    @BindView(R.id.menuPicker)
    public WheelView menuPicker;
    @BindView(R.id.title)
    public TextView title;

    public List<String> menuItems;
    /**
     * Reset to the unlimited label on each show, so saving without touching the wheel reports
     * unlimited.
     */
    public String selectedValue;
    public final WiFiRateLimitingFrag.RateLimitType type;
    public Unbinder unBinder;
    public static final int DEFAULT_INDEX = 0;

    public RateLimitMenuDlg(Context context, final WiFiRateLimitingFrag.RateLimitType selectType) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.type = selectType;
    }
    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick(R.id.cancelBtn)
    public final void onCancel() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_limiting_menu);
        (this).getBehavior().setState(4);
        Window window = this.getWindow();
        if(window!= null) {
            window.setLayout(-1, -1);
        }
        setCancelable(false);
        // Built here because onCreate runs on the first show, before show() passes the list to the
        // wheel adapter. Entry 0 is the localized unlimited label, which DEFAULT_INDEX selects.
        menuItems = CollectionsKt.listOf(new String[] {getContext().getString(R.string.unlimited),"0.5","1","2","5","10","25","50"});

    }

    @OnClick(R.id.saveBtn)
    public final void onSave() {
        dismiss();
        // A null selectedValue is replaced by the unlimited label, so the event never carries
        // null.
        EventBusHolder.bus.post(new RateLimitChange(type,selectedValue != null? selectedValue:getContext().getString(R.string.unlimited)));
    }

    @Override
    public final void show() {
        super.show();
        unBinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        // DOWNLOAD and UPLOAD get their own titles; any other type gets the combined
        // download/upload title.
        switch (type) {
            case DOWNLOAD:
                title.setText(R.string.downloadLimit);
                break;
            case UPLOAD:
                title.setText(R.string.uploadLimit);
                break;
            default:
                title.setText(R.string.downUpLimit);
                break;
        }
        menuPicker.setCyclic(false);
        menuPicker.setAdapter(new ArrayWheelAdapter(menuItems));
        // Each show() resets the wheel to DEFAULT_INDEX and selectedValue to match, so a reopened
        // sheet does not keep the previous choice.
        menuPicker.setCurrentItem(DEFAULT_INDEX);
        selectedValue = getContext().getString(R.string.unlimited);
        menuPicker.setOnItemSelectedListener(new MenuPickerListener(this));
    }

}
