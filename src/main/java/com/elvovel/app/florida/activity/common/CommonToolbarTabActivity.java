/*
 * Builds a screen with a toolbar over a swipeable set of fragment pages, each with its own tab,
 * and leaves the fragment list and tab titles to subclasses. findViewById sets up the toolbar,
 * creates the adapter from getFragments and getTabTitles, and links the tab strip to the pager.
 * The toolbar's message entry opens the message screen, asking for login first when needed. On
 * each resume, a banner that opens the profile completion screen is shown only while the cached
 * user's info is incomplete.
 */
package com.elvovel.app.florida.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.login.CompletionActivity;
import com.elvovel.app.florida.activity.message.MenuMessageActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginStateManager;
import org.jetbrains.annotations.Nullable;

public abstract class CommonToolbarTabActivity extends CommonToolbarBaseActivity {
	protected TabLayout mTabLayout;
	protected ViewPager mViewPage;
	
	/**
	 * Filled once from getFragments in findViewById; the adapter reads it directly, so its size is
	 * the page count.
	 */
	private List<BaseFragment> mArrayListFragment;
	private ChildFragmentAdapter mAdapter;
	private FragmentManager mFragmentManager;
	/**
	 * Must hold at least as many entries as there are fragments, because getPageTitle indexes it
	 * by page position.
	 */
	private List<String> mTabTitles = new ArrayList<String>();
	protected RelativeLayout mCompleteLayout;

	
	/**
	 * Serves fragments and titles straight from the outer lists, so a change to either only shows
	 * after notifyDataSetChanged.
	 */
	class ChildFragmentAdapter extends FragmentPagerAdapter {

		public ChildFragmentAdapter(FragmentManager fm) {
			super(fm);
	    }

		@Override
		public String getPageTitle(int position) {
			return mTabTitles.get(position);
		}

		@Override
		public int getCount() {
			return mArrayListFragment.size();
		}

		@Override
		public Fragment getItem(int position) {
			return mArrayListFragment.get(position);
		}
	}
	
	/**
	 * mAdapter only exists once findViewById has run, so calling this earlier throws
	 * NullPointerException; the new list replaces the old one by reference, not by copy.
	 */
	protected void changeTabTitles(List<String> list) {
		mTabTitles = list;
		mAdapter.notifyDataSetChanged();
	}
	
	@Override
	@LayoutRes
	@Nullable
	protected Integer getContentView() {
		return R.layout.activity_common_toolbar_tab;
	}

	@Override
	protected String getToolbarTitle() {
		return getResources().getString(R.string.app_name);
	}
	
	@Override
	@MenuRes
	protected int getMenu() {
		return R.menu.menu_common_message;
	}

	@Override
	protected void findViewById() {
		setToolbar((Toolbar) findViewById(com.elvovel.app.nc_core.R.id.toolbar_layout));
		mCompleteLayout = (RelativeLayout)findViewById(R.id.complete_layout);
		// Hidden at setup; onResume decides later whether it should be shown.
		if (mCompleteLayout != null) {
			mCompleteLayout.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mCompleteLayout, View.GONE);
		}
		if (getToolbar() != null) {
			getToolbar().setNavigationIcon(R.drawable.backarrow);
			getToolbar().setTitle(getToolbarTitle());
			getToolbar().setTitleTextAppearance(getAc(), R.style.ActionBar_TitleTextStyle);
			getToolbar().inflateMenu(getMenu());
		}
		
		mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
		mViewPage = (ViewPager) findViewById(R.id.view_pager);
		
		// Fragments and titles are read before the adapter is built, because its first getCount
		// call needs the fragment list.
		mArrayListFragment = getFragments();
		mTabTitles = getTabTitles();
		mFragmentManager = getSupportFragmentManager();
		mAdapter = new ChildFragmentAdapter(mFragmentManager);
		
		// 设置适配器
		mViewPage.setAdapter(mAdapter);

		// Creates one tab per adapter page and takes each tab's label from getPageTitle.
		mTabLayout.setupWithViewPager(mViewPage);
	}
	
	@Override
	protected void loadViewLayout() {
		setContentView(getContentView());
	}
	
	@Override
	protected void setListener() {
		// The toolbar's back arrow goes through processBackEvent instead of finishing the activity
		// directly.
		setNavigationOnClickListener((view) -> {
			VdsAgent.lambdaOnClick(view);
			processBackEvent();
		});
		
	}
	
	@Override
	protected void clickMessage() {
				if (LoginStateManager.Companion.isLogin()) {
					gotoMessageActivity();
				} else {
					// When not logged in, the message screen opens only from the callback, that
					// is, after a login that succeeds; the returned null is the unit value the
					// callback expects.
					LoginUtils.INSTANCE.showLoginPage((userInfo) -> {
						gotoMessageActivity();
						return null;
					});
				}
			}
	
	protected void gotoMessageActivity() {
		Intent intent = new Intent(getAc(), MenuMessageActivity.class);
		getAc().startActivity(intent);
	}
	
	protected abstract List<String> getTabTitles();
	
	protected abstract List<BaseFragment> getFragments();
	
	/**
	 * Subclasses can set this to false to keep the completion banner from ever appearing on
	 * resume.
	 */
	public boolean shouldShowComplete = true;
	
	@Override
	public void onResume() {
		super.onResume();
		if (mCompleteLayout != null && shouldShowComplete) {
			UserInfoVo info = CacheUtil.getUserInfo();
			// A missing cached user counts as complete, so a logged-out user never sees the
			// banner.
			if (info == null || info.isCompleteInfo()){
				mCompleteLayout.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(mCompleteLayout, View.GONE);
			} else {
				mCompleteLayout.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(mCompleteLayout, View.VISIBLE);
			}
			// The listener is set again on every resume, replacing the previous one, and opens the
			// completion screen.
			mCompleteLayout.setOnClickListener((view) -> {
               VdsAgent.lambdaOnClick(view);
               Intent intent = new Intent(getAc(), CompletionActivity.class);
               getAc().startActivity(intent);
			});
		}
	}
}
