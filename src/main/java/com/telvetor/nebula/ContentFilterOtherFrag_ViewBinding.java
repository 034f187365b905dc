/*
 * Connects ContentFilterOtherFrag's heading, period label and list to its fields and sends list
 * item clicks to onItemClick with the tapped position. The period label gets no click listener.
 * unbind nulls the fields and removes the item listener.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
public final class ContentFilterOtherFrag_ViewBinding implements Unbinder {
    public ContentFilterOtherFrag target;
    /**
     * Kept so unbind can remove the item-click listener.
     */
    public View listViewNode;

    public ContentFilterOtherFrag_ViewBinding(final ContentFilterOtherFrag contentFilterOtherFrag, View view) {
        this.target = contentFilterOtherFrag;
        contentFilterOtherFrag.eventCategoryText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.eventCategoryText, "field 'eventCategoryText'"), R.id.eventCategoryText, "field 'eventCategoryText'", TextView.class);
        // Only bound as a field, because this page hides the label and never handles taps on it.
        contentFilterOtherFrag.pastTimeText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.pastTimeText, "field 'pastTimeText'"), R.id.pastTimeText, "field 'pastTimeText'", TextView.class);
        View listSource = Utils.findRequiredView(view, R.id.listView, "field 'listView' and method 'onItemClick'");
        contentFilterOtherFrag.listView = (ListView) Utils.castView(listSource, R.id.listView, "field 'listView'", ListView.class);
        this.listViewNode = listSource;
        ((AdapterView) listSource).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                contentFilterOtherFrag.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        ContentFilterOtherFrag contentFilterOtherFrag = this.target;
        if (contentFilterOtherFrag != null) {
            this.target = null;
            contentFilterOtherFrag.eventCategoryText = null;
            contentFilterOtherFrag.pastTimeText = null;
            contentFilterOtherFrag.listView = null;
            ((AdapterView) this.listViewNode).setOnItemClickListener((AdapterView.OnItemClickListener) null);
            this.listViewNode = null;
            return;
        }
        // Thrown when unbind runs a second time, since the target was nulled on the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
