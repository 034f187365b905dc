/*
 * Binds MapChangeLocationFrag's views to its fields and sends their events to the fragment. Taps
 * on list rows go to onItemClick with the row position, and search-box edits go to onTextChange.
 * Taps on the undo button, address text, clear icon, current-location text and image, and done
 * button all go to onClick. Each view that gets a listener is also kept in a field here, so unbind
 * can detach exactly what was attached. The caller must pass the fragment's inflated root view,
 * since no constructor finds a root by itself. unbind nulls the fragment's fields and the
 * listeners, and can run only once.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.telvetor.nebula.view.AutoHeightListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MapChangeLocationFrag_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    public MapChangeLocationFrag target;

    /**
     * Views that received a listener, kept so unbind can remove it; doneView is kept only here,
     * with no matching fragment field.
     */
    public View listView,undoBtnView, addressTextView, searchEditTextView, searchEditTextDelView,
                 currentLocationTextView, currentLocationImgView, doneView;
    /**
     * Held so unbind can pass the very instance that was added to removeTextChangedListener; a
     * different or null watcher would leave this one attached.
     */
    public TextWatcher searchTextWatcher;

    /**
     * The root view must contain every id looked up below. A missing id, or a view of another
     * type, throws during construction.
     */
    public MapChangeLocationFrag_ViewBinding(final MapChangeLocationFrag frag, View view) {
        this.target = frag;

        this.listView = Utils.findRequiredView(view, R.id.listView, "field 'listView' and method 'onItemClick'");
        // castView checks that the view is an AutoHeightListView; the item listener is then set
        // through its AdapterView supertype.
        frag.listView = Utils.castView(this.listView, R.id.listView, "field 'listView'", AutoHeightListView.class);
        ((AdapterView) this.listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is forwarded; the parent, the row view and the row id are
                // dropped.
                frag.onItemClick(position);
            }
        });

        this.undoBtnView = Utils.findRequiredView(view, R.id.undoBtn, "field 'undoBtn' and method 'onClick'");
        frag.undoBtn = Utils.castView(this.undoBtnView, R.id.undoBtn, "field 'undoBtn'", Button.class);
        this.undoBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });

        this.addressTextView = Utils.findRequiredView(view, R.id.addressText,"field 'addressText' and method 'onClick'");
        frag.addressText = Utils.castView(this.addressTextView, R.id.addressText, "field 'addressText'", TextView.class);
        this.addressTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });

        this.searchEditTextView = Utils.findRequiredView(view, R.id.searchEditText, "field 'searchEditText' and method 'onTextChange'");
        frag.searchEditText = Utils.castView(this.searchEditTextView, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        this.searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Only onTextChanged is forwarded. It fires on every text change, typed or set
                // from code, with the full current text, so onTextChange sees each intermediate
                // value.
                frag.onTextChange(sequence);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable editable) { }
        };
        ((TextView) this.searchEditTextView).addTextChangedListener(this.searchTextWatcher);

        this.searchEditTextDelView = Utils.findRequiredView(view, R.id.searchEditTextDel,"field 'searchEditTextDel' and method 'onClick'");
        frag.searchEditTextDel = Utils.castView(this.searchEditTextDelView, R.id.searchEditTextDel, "field 'searchEditTextDel'", ImageView.class);
        this.searchEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });

        // The next views are bound as fields only and get no listeners, so unbind only nulls them.
        frag.searchResultScrollView = Utils.castView(Utils.findRequiredView(view, R.id.searchResultScrollView,"field 'searchResultScrollView'"),
                R.id.searchResultScrollView, "field 'searchResultScrollView'", ScrollView.class);
        frag.recentText = Utils.castView(Utils.findRequiredView(view, R.id.recentText,"field 'recentText'"), R.id.recentText, "field 'recentText'", TextView.class);
        frag.topLine = Utils.castView(Utils.findRequiredView(view, R.id.topLine,"field 'topLine'"), R.id.topLine, "field 'topLine'", TextView.class);
        frag.bottomLine = Utils.castView(Utils.findRequiredView(view, R.id.bottomLine,"field 'bottomLine'"), R.id.bottomLine, "field 'bottomLine'", TextView.class);

        this.currentLocationTextView = Utils.findRequiredView(view, R.id.currentLocationText, "field 'currentLocationText' and method 'onClick'");
        frag.currentLocationText = Utils.castView(this.currentLocationTextView, R.id.currentLocationText, "field 'currentLocationText'", TextView.class);
        this.currentLocationTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });

        frag.mapLayout = Utils.castView(Utils.findRequiredView(view, R.id.mapLayout,"field 'mapLayout'"), R.id.mapLayout, "field 'mapLayout'", ConstraintLayout.class);
        frag.makerIcon = Utils.castView(Utils.findRequiredView(view, R.id.makerIcon,"field 'makerIcon'"), R.id.makerIcon, "field 'makerIcon'", ImageView.class);


        this.currentLocationImgView = Utils.findRequiredView(view, R.id.currentLocationImg, "field 'currentLocationImg' and method 'onClick'");
        frag.currentLocationImg = Utils.castView(this.currentLocationImgView, R.id.currentLocationImg, "field 'currentLocationImg'", ImageView.class);
        this.currentLocationImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });

        frag.noMathLayout = Utils.castView(Utils.findRequiredView(view, R.id.noMathLayout,"field 'noMathLayout'"), R.id.noMathLayout, "field 'noMathLayout'", LinearLayout.class);
        frag.changeLocationMsgText = Utils.castView(Utils.findRequiredView(view, R.id.changeLocationMsgText,"field 'changeLocationMsgText'"), R.id.changeLocationMsgText, "field 'changeLocationMsgText'", TextView.class);

        // The done button is bound only for its click and is never stored on the fragment; the
        // fragment can reach it only through the view passed to onClick.
        this.doneView = Utils.findRequiredView(view, R.id.doneBtn,"method 'onClick'");
        this.doneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                frag.onClick(clickedView);
            }
        });

    }

    // 清除綁定的欄位與監聽器
    @Override
    public final void unbind() {
        // Kept in a local so the fragment's fields can still be cleared after target is set to
        // null.
        MapChangeLocationFrag frag = target;
        // A repeated unbind throws here, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All fifteen fragment fields bound in the constructor are nulled here; the done button
        // has no fragment field to clear.
        frag.listView = null;
        frag.undoBtn = null;
        frag.addressText = null;
        frag.searchEditText = null;
        frag.searchEditTextDel = null;
        frag.searchResultScrollView = null;
        frag.recentText = null;
        frag.topLine = null;
        frag.bottomLine = null;
        frag.currentLocationText = null;
        frag.mapLayout = null;
        frag.makerIcon = null;
        frag.currentLocationImg = null;
        frag.noMathLayout = null;
        frag.changeLocationMsgText = null;
        ((AdapterView)this.listView).setOnItemClickListener(null);
        // Each listener is removed before its view field is nulled, since the removal reads that
        // field.
        this.listView = null;
        this.undoBtnView.setOnClickListener(null);
        this.undoBtnView = null;
        this.addressTextView.setOnClickListener(null);
        this.addressTextView = null;
        ((TextView)this.searchEditTextView).removeTextChangedListener(this.searchTextWatcher);
        // The watcher is removed on the line above before it is nulled. Reversing the order would
        // pass null, leaving the original watcher attached and still calling onTextChange.
        this.searchTextWatcher = null;
        this.searchEditTextView = null;
        this.searchEditTextDelView.setOnClickListener(null);
        this.searchEditTextDelView = null;
        this.currentLocationTextView.setOnClickListener(null);
        this.currentLocationTextView = null;
        this.currentLocationImgView.setOnClickListener(null);
        this.currentLocationImgView = null;
        this.doneView.setOnClickListener(null);
        this.doneView = null;
    }

}
