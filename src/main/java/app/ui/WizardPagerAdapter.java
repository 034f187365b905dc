package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.v_2;

import com.telvetor.nebula.WizardFwPageItemAnimFrag;
import com.telvetor.nebula.WizardFwPageItemDescFrag;
import com.telvetor.nebula.WizardFwPageItemVideoFrag;

import pager.PagerAdapterListener;

import runtime.Intrinsics;

import java.util.ArrayList;

/**
 * Fixed five-page wizard: three description pages at indices 0 to 2, an animation page at 3 and a
 * video page at 4.
 */
public final class WizardPagerAdapter extends a0_2 implements PagerAdapterListener {
	public final int count;
	public ArrayList<Fragment> pages = new ArrayList();

	/**
	 * Nothing is reset, and the pages stay as built.
	 */
	@Override
	public final void reset() {

	}


	public WizardPagerAdapter(v_2 fm) {
		super(fm, 1);
		Intrinsics.checkNotNullParameter(fm, "fm");
		// The count must match the five pages added below, because j indexes the list directly.
		this.count = 5;

		for(int index = 0; index < 3; index++) {
			WizardFwPageItemDescFrag.companion.getClass();
			Fragment descPage = new WizardFwPageItemDescFrag();

			Bundle descArguments = new Bundle();
			// Each page receives its own position under "index".
			descArguments.putInt("index", index);
			descPage.setArguments(descArguments);

			this.pages.add(descPage);
		}

		ArrayList animPages = this.pages;
		WizardFwPageItemAnimFrag.companion.getClass();
		Fragment animPage = new WizardFwPageItemAnimFrag();
		Bundle animArguments = new Bundle();
		animArguments.putInt("index", 3);
		animPage.setArguments(animArguments);
		animPages.add(animPage);
		ArrayList videoPages = this.pages;
		WizardFwPageItemVideoFrag.companion.getClass();
		Fragment videoPage = new WizardFwPageItemVideoFrag();
		Bundle videoArguments = new Bundle();
		videoArguments.putInt("index", 4);
		videoPage.setArguments(videoArguments);
		videoPages.add(videoPage);

	}

	public final int getCount() {
		return this.count;
	}

	/**
	 * Returns the fragment built in the constructor, so every call for a position gives the same
	 * instance.
	 */
	public final Fragment j(int position) {
		Fragment page = (Fragment)this.pages.get(position);
		return page;
	}

}
