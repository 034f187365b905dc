/*
 * Binds a ClientSearchFrag's search field, result list, clear icon and no-match text, and routes
 * input to the fragment. Text changes go to textChange, row taps to onItemClick, the clear icon
 * and the search button both to onSearch, and the cancel button to onClick. The search and cancel
 * buttons are not stored in the fragment; only this binding keeps them, so their listeners can be
 * removed. unbind runs once and undoes every listener it added, including the text watcher.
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
public final class ClientSearchFrag_ViewBinding implements Unbinder {
    public ClientSearchFrag target;
    public View viewSearchNameEditText;
    /**
     * The same watcher object has to be passed to removeTextChangedListener, which removes the
     * watcher instance it is given.
     */
    public TextWatcher searchNameTextWatcher;
    public View viewListView;
    public View viewSearchNameEditTextDel;
    public View viewSearchBtn;
    public View viewCancelBtn;

    public ClientSearchFrag_ViewBinding(final ClientSearchFrag target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.searchNameEditText, "field 'searchNameEditText' and method 'textChange'");
        target.searchNameEditText = Utils.castView(view, R.id.searchNameEditText, "field 'searchNameEditText'", EditText.class);
        this.viewSearchNameEditText = view;
        this.searchNameTextWatcher = new TextWatcher() {
            // Only onTextChanged forwards to the fragment, passing the current text; the other two
            // callbacks do nothing.
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.textChange(s);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.searchNameTextWatcher);
        View view2 = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view2, R.id.listView, "field 'listView'", ListView.class);
        this.viewListView = view2;
        ((AdapterView) view2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view3, int position, long id) {
                target.onItemClick(position);
            }
        });
        // The clear icon calls onSearch, the same method as the search button; onSearch receives
        // the tapped view, which is the only thing that differs between the two paths.
        View view3 = Utils.findRequiredView(source, R.id.searchNameEditTextDel, "field 'searchNameEditTextDel' and method 'onSearch'");
        target.searchNameEditTextDel = Utils.castView(view3, R.id.searchNameEditTextDel, "field 'searchNameEditTextDel'", ImageView.class);
        this.viewSearchNameEditTextDel = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onSearch(v);
            }
        });
        target.noMatchText = Utils.castView(Utils.findRequiredView(source, R.id.noMatchText, "field 'noMatchText'"), R.id.noMatchText, "field 'noMatchText'", TextView.class);
        // This view backs only a click method, so there is no fragment field and the description
        // names just the method.
        View view4 = Utils.findRequiredView(source, R.id.searchBtn, "method 'onSearch'");
        this.viewSearchBtn = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onSearch(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
        this.viewCancelBtn = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        ClientSearchFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fragment fields are cleared first. The watcher is then removed before its reference is
        // dropped, because dropping it first would leave it attached and still holding the
        // fragment.
        this.target = null;
        target.searchNameEditText = null;
        target.listView = null;
        target.searchNameEditTextDel = null;
        target.noMatchText = null;
        ((TextView) this.viewSearchNameEditText).removeTextChangedListener(this.searchNameTextWatcher);
        this.searchNameTextWatcher = null;
        this.viewSearchNameEditText = null;
        ((AdapterView) this.viewListView).setOnItemClickListener(null);
        this.viewListView = null;
        // Each of the three click listeners is detached before its view field is set to null.
        this.viewSearchNameEditTextDel.setOnClickListener(null);
        this.viewSearchNameEditTextDel = null;
        this.viewSearchBtn.setOnClickListener(null);
        this.viewSearchBtn = null;
        this.viewCancelBtn.setOnClickListener(null);
        this.viewCancelBtn = null;
    }
}
