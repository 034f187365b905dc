/*
 * Shows one row per integer in the list, each integer used as a key into PortSpeedLegends' shared
 * map of PortLegend entries. Binding a row looks up that key to set the row's image, when the
 * legend has one, and its description, with an empty string when the legend or its description is
 * missing. Row views are bound by ButterKnife inside each ViewHolder constructor.
 */
package com.telvetor.nebula.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.PortLegend;

import app.util.PortSpeedLegends;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class LegendRecyclerAdapter extends RecyclerView.Adapter {
   /**
    * Held by reference, not copied, so changes to the caller's list show up on the next count or
    * bind.
    */
   public final List<Integer> items;

   public LegendRecyclerAdapter(List<Integer> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.items = data;
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LegendRecyclerAdapter.ViewHolder vh = (LegendRecyclerAdapter.ViewHolder) holder;
      Intrinsics.checkNotNullParameter(vh, "holder");
      // The int is boxed back to Integer by map.get, so keys must be Integer values; for example,
      // an item 100 looks up key 100.
      int portSpeed = ((Number) this.items.get(position)).intValue();
      LinkedHashMap map = PortSpeedLegends.INSTANCE.getLegendsByPortSpeed();
      PortLegend legend = (PortLegend) map.get(portSpeed);
      // Sets an image only when a legend exists and carries an image id; otherwise the ImageView
      // is not touched.
      if ((legend != null ? legend.getImg() : null) != null) {
         ImageView itemImg = vh.img;
         if (itemImg == null) {
            throw null;
         }

         // Looks up the same key again, so this finds the legend already checked above, and its
         // image id is non-null.
         PortLegend imgLegend = (PortLegend) map.get(portSpeed);
         Integer resId = imgLegend != null ? imgLegend.getImg() : null;
         Intrinsics.checkNotNull(resId);
         itemImg.setImageResource(resId.intValue());
      }

      TextView txtDesc = vh.imgDescription;
      // A null view here means the holder was not bound, and throw null raises a
      // NullPointerException.
      if (txtDesc == null) {
         throw null;
      }

      PortLegend descLegend = (PortLegend) map.get(portSpeed);
      String desc;
      // Covers both a missing legend and a null description, so the row always gets some text
      // rather than none.
      if (descLegend == null || (desc = descLegend.getDescription()) == null) {
         desc = "";
      }

      txtDesc.setText((CharSequence)desc);
   }

   /**
    * viewType is ignored; every row inflates the same layout.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.port_legend_list_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026list_item, parent, false)");
      return (RecyclerView.ViewHolder)(new LegendRecyclerAdapter.ViewHolder(view));
   }

   //Inner Class

   public final class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.img)
      public ImageView img;
      @BindView(R.id.imgDescription)
      public TextView imgDescription;

      public ViewHolder(View view) {
         // The fields are bound here, in the constructor, so they exist before any
         // onBindViewHolder call.
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         ButterKnife.bind(this, view);
      }
   }
}
