/*
 * Full-screen pager for a list of image URLs, started through launch with a start index passed as
 * intent extras. buildView reads the extras and caches the pager, fragment manager and exit
 * layout. processLogic sets up the position label, and setListener attaches the adapter and
 * listeners, relying on the fields buildView filled in. Each page is a ShowWebImageFragment for
 * one URL, and swiping updates currentIndex and the "n/total" label. Dragging the exit layout
 * fades the black window background, and both that gesture and the back button finish with a
 * custom transition.
 */
package com.elvovel.app.pictureViewer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.nowcoderuilibrary.widgets.customExit.CustomExitLayout;
import com.elvovel.app.pictureViewer.databinding.ActivityShowWebimageBinding;
import com.elvovel.baselib.structure.base.view.BaseBindingActivity;

import unnamed.StatusBarUtils;

public class ShowWebImageActivity extends BaseBindingActivity<ActivityShowWebimageBinding> {
    private static final int PAGE_LIMIT = 18;

    private ViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    private CustomExitLayout exitLayout;
    private int currentIndex;
    private String[] imageUrls;
    private FragmentManager fragmentManager;

    /**
     * Does nothing for a null context or a null or empty URL array; the index is passed through as
     * is, and buildView rejects it only when it is at or past the array end.
     */
    public static void launch(Context context, int index, String[] urls) {
        if (context == null || urls == null || urls.length == 0) {
            return;
        }

        Intent intent = new Intent(context, ShowWebImageActivity.class);
        intent.putExtra("idx", index);
        intent.putExtra("images", urls);

        context.startActivity(intent);
    }

    @Override
    protected void beforeOnCreate(@Nullable Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);

        // Edge-to-edge drawing lets content sit behind the system bars, which is why buildView
        // pushes the toolbar down by the status bar height.
        EdgeToEdge.enable(this);
    }

    /**
     * Overridden with an empty body so the base activity's status bar setup does not run.
     */
    @Override
    protected void setStatusBar() {
    }

    @Override
    public void buildView() {
        setContentView(getMBinding().getRoot());

        if (getIntent() != null) {
            imageUrls = getIntent().getStringArrayExtra("images");
            currentIndex = getIntent().getIntExtra("idx", 0);
        }

        // finish() only schedules the close and execution continues, which is why processLogic and
        // setListener check imageUrls for null themselves.
        if (imageUrls == null || currentIndex >= imageUrls.length) {
            finish();
        }

        // This black decor background is the drawable whose alpha the exit drag lowers in
        // setListener.
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);

        viewPager = getMBinding().viewPager;
        fragmentManager = getAc().getSupportFragmentManager();
        exitLayout = getMBinding().exitLayout;

        // Push the toolbar below the status bar
        if (getMBinding().toolbarLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams params) {
            params.topMargin = StatusBarUtils.getStatusBarHeight(getAc());
            getMBinding().toolbarLayout.setLayoutParams(params);
        }
    }

    @Override
    public void processLogic() {
        if (imageUrls == null) {
            return;
        }

        // The position label only means something when there is more than one image, so it is
        // hidden for a single URL.
        if (imageUrls.length > 1) {
            getMBinding().indexText.setVisibility(View.VISIBLE);
        } else {
            getMBinding().indexText.setVisibility(View.GONE);
        }

        updateIndexText();
    }

    @Override
    public void setListener() {
        if (imageUrls != null) {
            // The page count is fixed here from the URL array length.
            pagerAdapter = new ImagePagerAdapter(fragmentManager, imageUrls.length);
            viewPager.setAdapter(pagerAdapter);
            // Set after the adapter so the pager opens on the requested image; for example, index
            // 2 of 5 URLs shows the third image.
            viewPager.setCurrentItem(currentIndex);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Keeps currentIndex in step with swipes, so moving to position 2 of 5 updates
                    // the label to "3/5".
                    currentIndex = position;
                    updateIndexText();
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        exitLayout.setAnimatorEndListener(() -> {
            // The listener's function type expects a return value, so null is returned after
            // exiting.
            exitActivity();
            return null;
        });

        // Fetched once; the update listener below changes the alpha of this same drawable on every
        // drag step.
        Drawable background = getWindow().getDecorView().getBackground();
        exitLayout.setUpdateListener((fraction) -> {
            // The fraction maps to opacity: 0 gives 255 (opaque black), 0.5 gives 255 - 127 = 128,
            // and 1 gives 0 (fully transparent).
            background.setAlpha(255 - (int) (fraction * 255));
            return null;
        });

        getMBinding().backButtonLayout.setOnClickListener(v -> {
            exitActivity();
        });
    }

    private void exitActivity() {
        finish();
        // Called right after finish, so the two nc_core animations replace the default close
        // transition, the first for the activity beneath and the second for this one.
        overridePendingTransition(com.elvovel.app.nc_core.R.anim.hold, com.elvovel.app.nc_core.R.anim.fade_out);
    }

    private void updateIndexText() {
        if (imageUrls != null && imageUrls.length > 1) {
            // Shows the one-based position over the total; for example, currentIndex 0 with 4 URLs
            // gives "1/4". With a single URL nothing is set, since the label is hidden.
            getMBinding().indexText.setText(String.format("%s/%s", currentIndex + 1, Math.max(1, imageUrls.length)));
        }
    }

    /**
     * Creates page fragments on demand from imageUrls; FragmentStatePagerAdapter keeps fragments
     * only for pages near the current one and saves state for the rest.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private int count;

        public ImagePagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions below count, which came from imageUrls.length, so
            // the index stays in range while the array is unchanged.
            return ShowWebImageFragment.getInstance(imageUrls[position]);
        }
    }
}
