/*
 * Shows a set of emoji, passed in as fragment arguments, as a swipeable panel of grid pages with a
 * row of page dots. initData copies the parcelable emoji array into datas. initWidget then cuts
 * datas into fixed-size slices and builds one GridView with a FaceAdapter and one dot for each
 * slice, then hands the grids to FacePagerAdapter. Tapping a cell reports that emoji to the
 * listener set through setOnOperationListener, and swiping checks the dot of the new page.
 * initData must run before initWidget, because the page count comes from datas.
 */
package com.elvovel.app.florida.fragments.chat;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nc_core.emoji.fragment.SupportFragment;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;

import java.util.ArrayList;
import java.util.List;

public class FacePageFragment extends SupportFragment {
    public static final String FACE_FOLDER_PATH = "face_key";
    /**
     * Argument key for the column count; only 7 is kept, and any other value becomes 5.
     */
    public static final String FACE_LINE_COUNT = "face_line_count";
    private ViewPager mPagerFace;
    private List<NowcoderEmoji> datas =new ArrayList<>();
    // GridView作为一个View对象添加到ViewPager集合中
    private GridView gvs[];
    // 记录当前选中位置的小圆点
    private RadioButton[] rBts;
    // 装圆点的linearlayout
    private LinearLayout pagePointLayout;

    /**
     * Emoji per page. It is static, so every instance shares it, and initWidget overwrites it from
     * the column count before paging.
     */
    private static int ITEM_PAGE_COUNT=12;
    private OnOperationListener listener;
    private Activity aty;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.aty = getActivity();
        return inflater.inflate(R.layout.chat_frag_face, container, false);
    }

    @Override
    protected void initData(){
        super.initData();
        Parcelable[] parcelables = getArguments().getParcelableArray(FACE_FOLDER_PATH);

        NowcoderEmoji[] chatFaceBeans = new NowcoderEmoji[parcelables.length];
        for (int x = 0;x<parcelables.length;x++){
            chatFaceBeans[x] = (NowcoderEmoji) parcelables[x];
        }
        if(chatFaceBeans!=null&&chatFaceBeans.length>0){
            datas =new ArrayList<>(chatFaceBeans.length);
            // Null entries are skipped, so datas holds only non-null emoji, in argument order.
            for (NowcoderEmoji cfb:chatFaceBeans){
                if(cfb!=null){
                    datas.add(cfb);
                }
            }
        }else {
            datas =new ArrayList<>(0);
        }
    }
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mPagerFace = root.findViewById(R.id.frag_pager_face);
        pagePointLayout = root.findViewById(R.id.frag_point);
        int columnCount = 5;
        if(getArguments()!=null) {
            columnCount = getArguments().getInt(FACE_LINE_COUNT, 5);
        }
        columnCount = columnCount==7?7:5;
        // Seven columns give three rows, or 21 per page; five columns give two rows, or 10 per
        // page.
        ITEM_PAGE_COUNT = (columnCount==7 ?  columnCount*3 : columnCount*2);
        int pageSize = datas.size();
        // Ceiling division: 23 emoji at 10 per page give 2 full pages plus 1 for the remaining 3,
        // so 3 pages. No emoji gives 0 pages and an empty pager.
        final int allpage = pageSize / ITEM_PAGE_COUNT + (pageSize % ITEM_PAGE_COUNT == 0 ? 0 : 1);// 总的页数
        gvs = new GridView[allpage];
        rBts = new RadioButton[allpage];
        for(int pageIndex =0;pageIndex< allpage; pageIndex++){
            int startIndex = pageIndex*ITEM_PAGE_COUNT;
            int endIndex = startIndex + ITEM_PAGE_COUNT;

            // Clamps the last page, so with 23 emoji the third page covers indices 20 up to 23,
            // exclusive.
            if(endIndex>pageSize){
                endIndex = pageSize;
            }
            // subList is a view over datas, so the adapter and the click handler below read the
            // same elements by their position within the page.
            final List<NowcoderEmoji> subList = datas.subList(startIndex, endIndex);
            GridView gv = new GridView(aty);
            // Stores the column count on each emoji so FaceAdapter can pick the icon size for this
            // grid.
            for (NowcoderEmoji cfb:subList){
                cfb.setAppPanelColumnCount(columnCount);
            }
            FaceAdapter adapter = new FaceAdapter(getActivity(),gv,subList);
            gv.setAdapter(adapter);
            gv.setNumColumns(columnCount);// 设置每行的个数
            gv.setBackgroundColor(Color.TRANSPARENT);
            gv.setHorizontalSpacing(DensityUtils.Companion.dp2px(getContext(), 10));
            gv.setVerticalSpacing(DensityUtils.Companion.dp2px(getContext(), 20));
            gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gv.setCacheColorHint(0);
            gv.setVerticalScrollBarEnabled(false);
            gv.setPadding(10, 0, 10, 0);
            gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            gv.setLayoutParams(layoutParams);
            gv.setGravity(Gravity.CENTER);

            // position is local to this page, so it indexes subList and not datas. Taps are
            // ignored until a listener is set.
            gv.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                if(listener!=null){
                    NowcoderEmoji data = subList.get(position);
                    listener.selectedFace(data);
                }
            });
            gvs[pageIndex]=gv;

            //这里开始设置每页对应的小圆点 RadioButton
            RadioButton pointIv = new RadioButton(aty);
            pointIv.setBackgroundResource(R.drawable.selector_bg_tip);
            // The dots are 8 by 8 raw pixels with a 10 pixel left gap, and only the first page's
            // dot starts checked.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(8,8);
            params.leftMargin= 10;
            pagePointLayout.addView(pointIv,params);
            if(pageIndex==0){
                pointIv.setChecked(true);
            }
            rBts[pageIndex]= pointIv;
        }

        FacePagerAdapter pagerAdapter = new FacePagerAdapter(gvs);
        mPagerFace.setAdapter(pagerAdapter);
        mPagerFace.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                rBts[position].setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Serves the prebuilt grids as ViewPager pages. instantiateItem adds the grid for a position
     * and returns that grid as the page key, isViewFromObject matches by identity, and destroyItem
     * removes the same grid, so grids are reused and never rebuilt.
     */
    public class FacePagerAdapter extends PagerAdapter {
        private final GridView[] gridViewList;
        public FacePagerAdapter(GridView[] list) {
            this.gridViewList = list;
        }
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(gridViewList[position]); // 删除一个child
        }
        @Override
        public int getCount() {
            return gridViewList.length;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override // 这个方法用来实例化页卡
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(gridViewList[position]); // 向ViewPager中添加一个child
            return gridViewList[position];
        }
    }
    /**
     * The listener is read at tap time, so setting it after initWidget still takes effect.
     */
    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }
}
