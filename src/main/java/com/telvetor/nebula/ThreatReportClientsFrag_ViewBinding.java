/*
 * Binds the threat report list fragment's views and handlers. The constructor looks up the
 * category text, past-time text, list view and no-event layout by id, casts them and stores them
 * on the fragment. A debounced click on the past-time text calls clickPastTime, and a tap on a
 * list row calls onItemClick with that row's position. unbind clears the fields and both
 * listeners, and throws if called again.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ThreatReportClientsFrag_ViewBinding implements Unbinder {
   public ThreatReportClientsFrag target;
   /**
    * Kept, together with listViewRef, so that unbind can remove the listeners after the fragment's
    * fields are nulled.
    */
   public View pastTimeView;
   public View listViewRef;

   public ThreatReportClientsFrag_ViewBinding(final ThreatReportClientsFrag threatListFrag, View source) {
      this.target = threatListFrag;
      threatListFrag.eventCategoryText = Utils.castView(Utils.findRequiredView(source, R.id.eventCategoryText, "field 'eventCategoryText'"), R.id.eventCategoryText, "field 'eventCategoryText'", TextView.class);
      View boundView = Utils.findRequiredView(source, R.id.pastTimeText, "field 'pastTimeText' and method 'clickPastTime'");
      threatListFrag.pastTimeText = Utils.castView(boundView, R.id.pastTimeText, "field 'pastTimeText'", TextView.class);
      this.pastTimeView = boundView;
      boundView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            threatListFrag.clickPastTime();
         }
      });
      // The same local is reused for the list view, which is bound as a ListView and given an item
      // listener instead of a click listener.
      boundView = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
      threatListFrag.listView = Utils.castView(boundView, R.id.listView, "field 'listView'", ListView.class);
      this.listViewRef = boundView;
      ((AdapterView) boundView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            // Only the row position is forwarded; the parent, row view and row id are dropped.
            threatListFrag.onItemClick(position);
         }
      });
      threatListFrag.noEventLayout = Utils.castView(Utils.findRequiredView(source, R.id.noEventLayout, "field 'noEventLayout'"), R.id.noEventLayout, "field 'noEventLayout'", LinearLayout.class);
   }

   @Override
   public final void unbind() {
      ThreatReportClientsFrag bound = this.target;
      if (bound != null) {
         this.target = null;
         bound.eventCategoryText = null;
         bound.pastTimeText = null;
         bound.listView = null;
         bound.noEventLayout = null;
         // Both listeners capture the fragment, so each is set to null before its view reference
         // is released.
         this.pastTimeView.setOnClickListener(null);
         this.pastTimeView = null;
         ((AdapterView) this.listViewRef).setOnItemClickListener(null);
         this.listViewRef = null;
      } else {
         // Reached on a second unbind call, because target is nulled on the first call.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
