/*
 * Connects an EditDeviceFrag's layout to that fragment. The constructor assigns fifteen typed
 * views to fragment fields. It attaches a text watcher to the device name field that passes every
 * edit to onEditDeviceName. Eight clickable views, including cancelBtn, which has no field, all
 * call the one onClick(view) method. Every view that gets a listener is kept in a field here, and
 * unbind uses those fields to remove that very watcher and those click listeners after clearing
 * the fragment's fields. The constructor must finish before unbind, and unbind throws if called a
 * second time.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class EditDeviceFrag_ViewBinding implements Unbinder {
    public EditDeviceFrag target;

    /**
     * The name EditText, kept separately so unbind can remove the watcher from the same view it
     * was added to.
     */
    public View deviceNameView;
    /**
     * Held so removeTextChangedListener in unbind gets the identical instance. An equal-looking
     * new watcher would not be removed.
     */
    public TextWatcher textWatcher;
    public View locationTextView;
    public View addPhotoBtnView;
    public View deviceNameDelView;
    public View saveBtnView;
    public View bandFlexTextView;
    public View bandFlexHelpIconView;
    public View wanTypeTextView;
    public View cancelBtnView;

    public EditDeviceFrag_ViewBinding(final EditDeviceFrag target, View source) {
        this.target = target;

        View view;
        // Plain field bindings such as the title fail at construction if the id is missing or the
        // view has the wrong type. The description names the field for that error.
        view = Utils.findRequiredView(source, R.id.title, "field 'title'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.deviceNameEditText, "field 'deviceNameEditText' and method 'onEditDeviceName'");
        target.deviceNameEditText = Utils.castView(view, R.id.deviceNameEditText, "field 'deviceNameEditText'", EditText.class);
        deviceNameView = view;
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit, including one made by code through setText, calls onEditDeviceName
                // with the whole current text. So the handler also runs when the fragment fills
                // the field itself. The before and after hooks are empty.
                target.onEditDeviceName(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        // deviceNameError and locationLabel carry no listener, so only the fragment field is set
        // and no view is kept here.
        view = Utils.findRequiredView(source, R.id.deviceNameError, "field 'deviceNameError'");
        target.deviceNameError = Utils.castView(view, R.id.deviceNameError, "field 'deviceNameError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.locationLabel, "field 'locationLabel'");
        target.locationLabel = Utils.castView(view, R.id.locationLabel, "field 'locationLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.locationText, "field 'locationText' and method 'onClick'");
        target.locationText = Utils.castView(view, R.id.locationText, "field 'locationText'", TextView.class);
        locationTextView = view;
        // locationText, addPhotoBtn, deviceNameEditTextDel, saveBtn, bandFlexText,
        // bandFlexHelpIcon, wanTypeText and cancelBtn all call this same onClick. That method must
        // branch on the view's id, and a new clickable view needs a new branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.devicePhotoLabel, "field 'devicePhotoLabel'");
        target.devicePhotoLabel = Utils.castView(view, R.id.devicePhotoLabel, "field 'devicePhotoLabel'", TextView.class);
        // The layout id is photoList, but the fragment field is photoListView. The error
        // description names the field, so a missing view is reported as photoListView.
        view = Utils.findRequiredView(source, R.id.photoList, "field 'photoListView'");
        target.photoListView = Utils.castView(view, R.id.photoList, "field 'photoListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.addPhotoBtn, "field 'addPhotoBtn' and method 'onClick'");
        target.addPhotoBtn = Utils.castView(view, R.id.addPhotoBtn, "field 'addPhotoBtn'", TextView.class);
        addPhotoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.deviceNameEditTextDel, "field 'deviceNameEditTextDel' and method 'onClick'");
        target.deviceNameEditTextDel = Utils.castView(view, R.id.deviceNameEditTextDel, "field 'deviceNameEditTextDel'", ImageView.class);
        deviceNameDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        // Debouncing matters most on save: rapid repeated taps give one onClick call rather than
        // several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // bandFlexLabel and wanTypeLabel below are display only. The matching text and help icon
        // views are the ones that respond to taps.
        view = Utils.findRequiredView(source, R.id.bandFlexLabel, "field 'bandFlexLabel'");
        target.bandFlexLabel = Utils.castView(view, R.id.bandFlexLabel, "field 'bandFlexLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bandFlexText, "field 'bandFlexText' and method 'onClick'");
        target.bandFlexText = Utils.castView(view, R.id.bandFlexText, "field 'bandFlexText'", TextView.class);
        bandFlexTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.bandFlexHelpIcon, "field 'bandFlexHelpIcon' and method 'onClick'");
        target.bandFlexHelpIcon = Utils.castView(view, R.id.bandFlexHelpIcon, "field 'bandFlexHelpIcon'", ImageView.class);
        bandFlexHelpIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.wanTypeLabel, "field 'wanTypeLabel'");
        target.wanTypeLabel = Utils.castView(view, R.id.wanTypeLabel, "field 'wanTypeLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wanTypeText, "field 'wanTypeText' and method 'onClick'");
        target.wanTypeText = Utils.castView(view, R.id.wanTypeText, "field 'wanTypeText'", TextView.class);
        this.wanTypeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // cancelBtn is bound only for its click. The fragment has no field for it, but the view is
        // kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        EditDeviceFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The null target marks the binding as spent; a second unbind hits the check above and
        // throws.
        this.target = null;

        // All fifteen fragment view fields become null. Fragment code run after unbind must not
        // use them.
        target.title = null;
        target.deviceNameEditText = null;
        target.deviceNameError = null;
        target.locationLabel = null;
        target.locationText = null;
        target.devicePhotoLabel = null;
        target.photoListView = null;
        target.addPhotoBtn = null;
        target.deviceNameEditTextDel = null;
        target.saveBtn = null;
        target.bandFlexLabel = null;
        target.bandFlexText = null;
        target.bandFlexHelpIcon = null;
        target.wanTypeLabel = null;
        target.wanTypeText = null;

        ((TextView) deviceNameView).removeTextChangedListener(textWatcher);
        // Dropped only after the removal just above, because removal needs this exact instance.
        textWatcher = null;
        deviceNameView = null;
        // Each click listener captures target. Detaching them stops the views from keeping the
        // unbound fragment reachable.
        locationTextView.setOnClickListener(null);
        locationTextView = null;
        addPhotoBtnView.setOnClickListener(null);
        addPhotoBtnView = null;
        deviceNameDelView.setOnClickListener(null);
        deviceNameDelView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        bandFlexTextView.setOnClickListener(null);
        bandFlexTextView = null;
        bandFlexHelpIconView.setOnClickListener(null);
        bandFlexHelpIconView = null;
        wanTypeTextView.setOnClickListener(null);
        wanTypeTextView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
