/*
 * Connects a DeviceSearchFrag's layout to that fragment. The constructor looks up each view by id
 * under the given root and stores the typed view in a fragment field. It then attaches listeners
 * that pass typing, list taps and button clicks on to the fragment's handlers. Each view that gets
 * a listener is also kept in a field here, so unbind can later detach exactly those listeners. The
 * constructor must run before unbind, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DeviceSearchFrag_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views and callbacks. Unbind sets it to null, and that null is
     * how a repeated unbind is detected.
     */
    public DeviceSearchFrag target;

    public View searchNameEditTextView;
    /**
     * Kept so unbind can pass this same instance to removeTextChangedListener. A fresh watcher
     * would not match it, and this one would stay attached.
     */
    public TextWatcher textWatcher;
    public View listViewWidget;
    public View searchDelView;
    public View searchBtnView;
    public View cancelBtnView;

    public DeviceSearchFrag_ViewBinding(final DeviceSearchFrag target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if no view with this id exists under source. The text names the
        // field and handler that needed the view, for the error message.
        view = Utils.findRequiredView(source, R.id.searchNameEditText, "field 'searchNameEditText' and method 'textChange'");
        target.searchNameEditText = Utils.castView(view, R.id.searchNameEditText, "field 'searchNameEditText'", EditText.class);
        searchNameEditTextView = view;
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this callback passes anything on. Each edit, including a setText made by
                // code, reaches textChange with the whole current text. The before and after hooks
                // do nothing.
                target.textChange(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
        listViewWidget = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position is passed on; the row id and the tapped item view are
                // dropped. The fragment must map the position to its own data.
                target.onItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchNameEditTextDel, "field 'searchNameEditTextDel' and method 'onSearch'");
        target.searchNameEditTextDel = Utils.castView(view, R.id.searchNameEditTextDel, "field 'searchNameEditTextDel'", ImageView.class);
        searchDelView = view;
        // This delete icon and searchBtn both call onSearch with the clicked view, so onSearch
        // tells them apart by that view. The debouncing listener turns rapid repeated taps into a
        // single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearch(view);
            }
        });
        // noMatchText has no listener, so its view is not kept here and unbind only clears the
        // fragment field.
        view = Utils.findRequiredView(source, R.id.noMatchText, "field 'noMatchText'");
        target.noMatchText = Utils.castView(view, R.id.noMatchText, "field 'noMatchText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onSearch'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearch(view);
            }
        });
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
        DeviceSearchFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the null check above catches a second unbind.
        this.target = null;

        // The fragment fields are cleared so the fragment holds no views after unbind. Code that
        // touches them later sees null.
        target.searchNameEditText = null;
        target.listView = null;
        target.searchNameEditTextDel = null;
        target.noMatchText = null;

        ((TextView) searchNameEditTextView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        searchNameEditTextView = null;
        ((AdapterView<?>) listViewWidget).setOnItemClickListener(null);
        listViewWidget = null;
        // Each anonymous listener captures target. Detaching them stops these views from keeping
        // the fragment reachable once it has been unbound.
        searchDelView.setOnClickListener(null);
        searchDelView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
