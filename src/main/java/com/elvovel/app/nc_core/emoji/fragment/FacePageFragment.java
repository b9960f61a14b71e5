/*
 * Shows a paged emoji panel. Arguments supply the emoji array and a row-count hint; initData
 * copies the non-null emojis into a list, and initWidget splits that list into fixed-size pages.
 * Each page is one GridView inside a ViewPager, with a row of radio-button dots tracking the
 * current page. Tapping a cell hands that emoji to the listener set through
 * setOnOperationListener. Page building reads the list that initData fills, so initData must have
 * run first. pageSize is static, so all instances share the value last computed in initWidget.
 */
package com.elvovel.app.nc_core.emoji.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;

import java.util.ArrayList;
import java.util.List;

import com.elvovel.app.florida.fragments.chat.FaceAdapter;
import unnamed.OnFaceSelectedListener;

public class FacePageFragment extends SupportFragment {

    public static final String FACE_KEY = "face_key";
    public static final String FACE_LINE_COUNT = "face_line_count";//展示面板行数据
    private ViewPager pager;
    private List<NowcoderEmoji> emojis = new ArrayList();
    private GridView[] gridViews;
    private OnFaceSelectedListener listener;
    private Activity activity;
    private RadioButton[] radioButtons;
    private static int pageSize = 12;//每页显示的表情数量
    private LinearLayout pointLayout;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.chat_frag_face, container, false);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Arguments must hold a Parcelable array under FACE_KEY. Each element is cast to
        // NowcoderEmoji, so any other Parcelable type fails the cast.
        Parcelable[] tmps = getArguments().getParcelableArray(FACE_KEY);
        NowcoderEmoji[] emojis = new NowcoderEmoji[tmps.length];
        for (int i = 0; i < tmps.length; i++) {
            emojis[i] = (NowcoderEmoji) tmps[i];
        }
        if (emojis != null && emojis.length > 0) {
            this.emojis = new ArrayList(emojis.length);
            for (NowcoderEmoji emoji : emojis) {
                //过滤表情
                if (emoji != null) {
                    this.emojis.add(emoji);
                }
            }
        } else {
            // An empty array gives an empty list, which later yields zero pages and zero dots.
            this.emojis = new ArrayList(0);
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        pager = (ViewPager) view.findViewById(R.id.frag_pager_face);
        pointLayout = (LinearLayout) view.findViewById(R.id.frag_point);
        int lineCount = 3;
        if (getArguments() != null) {
            lineCount = getArguments().getInt(FACE_LINE_COUNT, 3);
        }
        // Only a hint of exactly 7 selects the 7-column layout. Any other value, including the
        // default 3, selects 5 columns.
        if (lineCount == 7){
            lineCount = NowcoderEmoji.SMALL_COLUMN_COUNT;
        }else {
            lineCount = NowcoderEmoji.IMAGE_COLUMN_COUNT;
        }
        // For example, 7 columns × 3 rows = 21 per page, and 5 columns × 2 rows = 10 per page.
        pageSize = lineCount == 7 ? lineCount * 3 : lineCount * 2;
        // Holds the number of emojis, not pages.
        final int pageCount = emojis.size();
        // Rounds up, so 25 emojis at 10 per page gives 2 + 1 = 3 pages.
        final int size = (pageCount / pageSize + (pageCount % pageSize == 0 ? 0 : 1));
        gridViews = new GridView[size];

        radioButtons = new RadioButton[size];

        for (int i = 0; i < size; i++) {
            final int start = i * pageSize;
            int end = start + pageSize;
            // Clips the last page: with 25 emojis and 10 per page, page 2 runs from 20 to 25.
            if (end > pageCount) {
                end = pageCount;
            }
            // The sublist is a view backed by emojis. The click handler indexes into it, so a grid
            // position maps straight to that page's emoji.
            final List<NowcoderEmoji> list = emojis.subList(start, end);
            final GridView grid = new GridView(activity);
            for (NowcoderEmoji nowcoderEmoji : list) {
                // Each emoji on the page records the column count chosen for this panel.
                nowcoderEmoji.setAppPanelColumnCount(lineCount);
            }
            grid.setAdapter(new FaceAdapter(getActivity(), grid, list));
            grid.setNumColumns(lineCount);
            grid.setBackgroundColor(Color.TRANSPARENT);
            grid.setHorizontalSpacing(DensityUtils.Companion.dp2px(getContext(), 10));//面板水平间距
            grid.setVerticalSpacing(DensityUtils.Companion.dp2px(getContext(), 20));//面板垂直间距
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setCacheColorHint(Color.TRANSPARENT);
            grid.setVerticalScrollBarEnabled(false);
            grid.setPadding(10, 0, 10, 0);
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            grid.setGravity(Gravity.CENTER);
            // position is relative to this page's sublist, so list.get(position) is the tapped
            // emoji. Taps are ignored until a listener is set.
            grid.setOnItemClickListener((parent, pview, position, id) -> {
                if (listener != null) {
                    listener.selectedFace(list.get(position));
                }
            });

            gridViews[i] = grid;

            {// 增加小圆点
                // Adds one indicator dot per page.
                radioButtons[i] = new RadioButton(activity);
                radioButtons[i].setBackgroundResource(R.drawable.selector_bg_tip);
                // The dot size and margin are raw pixels, not dp, unlike the grid spacing above.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(8, 8);
                layoutParams.leftMargin = 10;
                pointLayout.addView(radioButtons[i], layoutParams);
                // The first page starts selected, so its dot starts checked.
                if (i == 0) {
                    radioButtons[i].setChecked(true);
                }
            }

        }

        // The adapter serves the grids built above; no pages are created lazily.
        FacePagerAdapter adapter = new FacePagerAdapter(gridViews);
        pager.setAdapter(adapter);

        // Checks the dot whose index matches the newly selected page.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                radioButtons[arg0].setChecked(true);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * The listener can be set before or after initWidget, because the click handler reads this
     * field at tap time.
     */
    public void setOnOperationListener(OnFaceSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Fragment配套的适配器{@link ViewPager}
     *
     */
    public class FacePagerAdapter extends PagerAdapter {
        /**
         * Prebuilt page views; the same GridView object serves as both the view and the page key.
         */
        private final GridView[] pages;

        public FacePagerAdapter(GridView[] pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ViewPager pager = ((ViewPager) arg0);
            // Removes the grid from the pager but keeps it in the array, so instantiateItem can
            // add it again later.
            pager.removeView(pages[arg1]);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the very view it added.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(pages[arg1]);
            // Returns the grid itself as the page key that isViewFromObject matches against.
            return pages[arg1];
        }
    }
}
