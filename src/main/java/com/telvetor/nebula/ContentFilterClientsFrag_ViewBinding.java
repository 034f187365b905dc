/*
 * Connects ContentFilterClientsFrag's three views to its fields, sending taps on the period label
 * to clickPastTime and list item clicks to onItemClick with the tapped position. unbind nulls
 * those fields and removes both listeners.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ContentFilterClientsFrag_ViewBinding implements Unbinder {
    public ContentFilterClientsFrag target;
    /**
     * Kept so unbind can remove the click listener it attached.
     */
    public View pastTimeView;
    /**
     * Kept so unbind can remove the item-click listener.
     */
    public View listViewNode;

    public ContentFilterClientsFrag_ViewBinding(final ContentFilterClientsFrag contentFilterClientsFrag, View view) {
        this.target = contentFilterClientsFrag;
        contentFilterClientsFrag.eventCategoryText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.eventCategoryText, "field 'eventCategoryText'"), R.id.eventCategoryText, "field 'eventCategoryText'", TextView.class);
        View pastTimeSource = Utils.findRequiredView(view, R.id.pastTimeText, "field 'pastTimeText' and method 'clickPastTime'");
        contentFilterClientsFrag.pastTimeText = (TextView) Utils.castView(pastTimeSource, R.id.pastTimeText, "field 'pastTimeText'", TextView.class);
        this.pastTimeView = pastTimeSource;
        // The debouncing listener drops taps that arrive too close together, so one tap opens one
        // dialog.
        pastTimeSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                contentFilterClientsFrag.clickPastTime();
            }
        });
        View listSource = Utils.findRequiredView(view, R.id.listView, "field 'listView' and method 'onItemClick'");
        contentFilterClientsFrag.listView = (ListView) Utils.castView(listSource, R.id.listView, "field 'listView'", ListView.class);
        this.listViewNode = listSource;
        ((AdapterView) listSource).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                contentFilterClientsFrag.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        ContentFilterClientsFrag contentFilterClientsFrag = this.target;
        if (contentFilterClientsFrag != null) {
            this.target = null;
            contentFilterClientsFrag.eventCategoryText = null;
            contentFilterClientsFrag.pastTimeText = null;
            contentFilterClientsFrag.listView = null;
            // Listeners are removed after the fields are cleared, and the views are released too.
            this.pastTimeView.setOnClickListener((View.OnClickListener) null);
            this.pastTimeView = null;
            ((AdapterView) this.listViewNode).setOnItemClickListener((AdapterView.OnItemClickListener) null);
            this.listViewNode = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
