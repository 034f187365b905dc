/*
 * Supplies a fixed five-page wizard: three description pages, then an animation page and a video
 * page. Every page is built in the constructor and receives its own position as the "index"
 * argument. getItem returns these prebuilt instances by position, and the pager resumes only the
 * current page.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvetor.nebula.WizardFwPageItemAnimFrag;
import com.telvetor.nebula.WizardFwPageItemDescFrag;
import com.telvetor.nebula.WizardFwPageItemVideoFrag;

import com.viewpagerindicator.IconPagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class WizardPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
	public final int count;
	public ArrayList<Fragment> pages = new ArrayList();

	/**
	 * No icon of its own: 0 lets the page indicator draw its plain dot for every page.
	 */
	@Override
	public final int getIconResId(int index) {
		return 0;
	}


	public WizardPagerAdapter(FragmentManager fm) {
		super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		Intrinsics.checkNotNullParameter(fm, "fm");
		// The count must match the five pages added below, because getItem indexes the list directly.
		this.count = 5;

		// Indexes 0, 1 and 2 go to description pages, so each page's "index" argument equals its
		// pager position.
		for(int index = 0; index < 3; index++) {
			Fragment descPage = new WizardFwPageItemDescFrag();

			Bundle descArguments = new Bundle();
			descArguments.putInt("index", index);
			descPage.setArguments(descArguments);

			this.pages.add(descPage);
		}

		ArrayList animPages = this.pages;
		Fragment animPage = new WizardFwPageItemAnimFrag();
		Bundle animArguments = new Bundle();
		animArguments.putInt("index", 3);
		animPage.setArguments(animArguments);
		animPages.add(animPage);
		ArrayList videoPages = this.pages;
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
	 * Only positions 0 to 4 are valid; any other position makes the list throw
	 * IndexOutOfBoundsException.
	 */
	public final Fragment getItem(int position) {
		Fragment page = (Fragment)this.pages.get(position);
		return page;
	}

}
