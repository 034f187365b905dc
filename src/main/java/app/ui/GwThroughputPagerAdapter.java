/*
 * Builds one GwThroughputFrag per ThroughPut entry in the constructor, in list order, and hands
 * the pager those same instances by position; only the current page is resumed.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvetor.nebula.GwThroughputFrag;
import com.telvetor.nebula.model.ThroughPut;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GwThroughputPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Filled only in the constructor; getCount and getItem read it by position.
	 */
	public ArrayList<Fragment> fragments = new ArrayList();

	public GwThroughputPagerAdapter(List<ThroughPut> data, FragmentManager fm) {
		super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(fm, "fm");

		int index = 0;
		for(int size = data.size(); index < size; ++index) {
			GwThroughputFrag.Companion companion = GwThroughputFrag.Companion;
			Collection throughputData = data.get(index).getThroughputData();
			Collection pageData = throughputData;
			// A null throughput list is treated as empty, and an empty list is left out of the
			// arguments, so that page gets a Bundle with no "data" entry.
			if(throughputData == null) {
				pageData = new ArrayList();
			}

			companion.getClass();
			Fragment fragment = new GwThroughputFrag();

			Bundle arguments = new Bundle();
			if(!pageData.isEmpty()) {
				arguments.putSerializable("data", (Serializable)pageData);
			}
			fragment.setArguments(arguments);

			this.fragments.add(fragment);
		}

	}

	public final int getCount() {
		return this.fragments.size();
	}

	public final Fragment getItem(int position) {
		Fragment fragment = (Fragment)this.fragments.get(position);
		return fragment;
	}
}
