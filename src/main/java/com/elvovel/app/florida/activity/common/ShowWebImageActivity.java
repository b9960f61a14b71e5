/*
 * Shows a full-screen, black-backed gallery of images passed in the intent as a string array,
 * opening at a given index. A ViewPager creates one image fragment per entry, and a row of dots
 * below marks the current page when there is more than one image. A custom exit layout fades the
 * window background as the user drags it away and finishes the activity when its animation ends.
 */
package com.elvovel.app.florida.activity.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.common.ShowWebImageFragment;
import com.elvovel.app.florida.utils.DensityUtil;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.nowcoderuilibrary.widgets.customExit.CustomExitLayout;

public class ShowWebImageActivity extends BaseActivity {
	private CustomExitLayout mExitLayout;
	
	private LinearLayout mDotGroup;
	
	private ViewPager mPageViewer;

	private ShowImagePageAdapter mPageAdapter;
	
	private FragmentManager mFragmentManager;
	
	/**
	 * Image addresses from the "images" extra; null when the extra is absent.
	 */
	private String[] mImages;
	
	/**
	 * Starting page from the "idx" extra, defaulting to 0.
	 */
	private int mIdx;

	@Override
	protected void findViewById() {
		mPageViewer = (ViewPager) findViewById(R.id.viewPager);
		mFragmentManager = getAc().getSupportFragmentManager();
		mDotGroup = (LinearLayout) findViewById(R.id.ll_dot_group);
		
		mExitLayout = (CustomExitLayout)findViewById(R.id.custom_exit_layout);

	}

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.activity_show_webimage);
		if (getIntent() != null) {
			mImages = getIntent().getStringArrayExtra("images");
			mIdx = getIntent().getIntExtra("idx", 0);
		}
		// The activity closes when there are no images or the index is past the end; for example,
		// with 3 images, idx 3 finishes. finish does not stop the later setup hooks, which is why
		// they check mImages for null again.
		if (mImages == null || mIdx >= mImages.length) {
			finish();
		}
		// The black background set here is the drawable that the exit listener later fades.
		getWindow().getDecorView().setBackgroundColor(Color.BLACK);
	}

	@Override
	protected void processLogic() {
		if (mImages == null) {
			return;
		}
		mDotGroup.removeAllViews();
		// A single image gets no dots, so the indicator row stays empty.
		if (mImages.length > 1) {
			for (int i = 0; i < mImages.length; i++) {
				View view = new View(getAc());
				view.setBackgroundResource(R.drawable.dot_bg_selector);
				// Each dot is a 7.5 dp square with a 5 dp left margin, converted to pixels for the
				// current screen density.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getAc(),7.5f), DensityUtil.dip2px(getAc(),7.5f));
				layoutParams.leftMargin = DensityUtil.dip2px(getAc(), 5f);
				// The dot_bg_selector background draws each dot by its enabled state: disabled
				// marks an unselected page and enabled marks the current one.
				view.setEnabled(false);
				view.setLayoutParams(layoutParams);
				mDotGroup.addView(view);
			}
			mDotGroup.getChildAt(mIdx).setEnabled(true);
		}
	}

	@Override
	protected void setListener() {
		if (mImages != null) {
			// The page count is fixed at creation from the array length.
			mPageAdapter = new ShowImagePageAdapter(mFragmentManager, mImages.length);
			mPageViewer.setAdapter(mPageAdapter);
			// The page is set before the listener is added, so the first dot comes from
			// processLogic and not from onPageSelected.
			mPageViewer.setCurrentItem(mIdx);
			mPageViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// Clears every dot before enabling the new page's dot, so exactly one stays
					// lit.
					for (int i = 0; i < mImages.length; i++) {
						mDotGroup.getChildAt(i).setEnabled(false);
					}
					mDotGroup.getChildAt(position).setEnabled(true);
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
		}
		// The activity finishes only when the exit animation ends, not when the drag starts.
		mExitLayout.setAnimatorEndListener(() -> {
			getAc().finish();
			return null;
		});
		Drawable background = getWindow().getDecorView().getBackground();
		mExitLayout.setUpdateListener((Float process) -> {
			// Alpha drops as the exit progresses: 0 gives 255 (opaque), 0.5 gives 255 - 127 = 128,
			// since the cast truncates 127.5, and 1 gives 0.
			background.setAlpha(255 - (int) (255 * process));
			return null;
		});
	}

	/**
	 * Being a state adapter, it can destroy pages that leave the screen and rebuild them from
	 * getItem, which suits a long gallery.
	 */
	private class ShowImagePageAdapter extends FragmentStatePagerAdapter {
		private int mCount;

		public ShowImagePageAdapter(FragmentManager fm, int count) {
			super(fm);
			mCount = count;
		}

		@Override
		public int getCount() {
			return mCount;
		}

		@Override
		public Fragment getItem(int position) {
			// Each page gets a new fragment built from the image address at that position.
			return ShowWebImageFragment.getInstance(mImages[position]);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onCreate", true);
		super.onCreate(savedInstanceState);
		// The status bar gradient is applied after super.onCreate, once the window is set up.
		StatusBarUtils.Companion.setGradientColor(ShowWebImageActivity.this);
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onCreate", false);
	}

	@Override
	public void onRestart() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onRestart", true);
		super.onRestart();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onRestart", false);
	}

	@Override
	public void onResume() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onResume", false);
	}

	@Override
	public void onStart() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onStart", true);
		super.onStart();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onStart", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.ShowWebImageActivity", "onWindowFocusChanged",
				true);
		super.onWindowFocusChanged(hasFocus);
	}
}
