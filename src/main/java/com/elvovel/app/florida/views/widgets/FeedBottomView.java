/*
 * Builds a panel under a message input that shows either an emoji picker or an attachment pager
 * inside a frame. The layout is inflated and added as a child in the constructor, but child views
 * and adapters are set up only in onFinishInflate, which the framework calls when this view is
 * inflated from XML, so the other methods depend on that having run. showLayout hides the keyboard
 * and reveals the frame after a short delay, choosing emoji or attachment content by type.
 * switchFaceBtn toggles between emoji content and the keyboard, and setOnOperationListener passes
 * one listener to both adapters.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.SystemUtils;
import com.elvovel.app.florida.fragments.chat.FaceCategoryAdapter;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo;
import com.elvovel.app.florida.views.common.OnOperationListener;

import java.util.ArrayList;
import java.util.List;

public class FeedBottomView extends RelativeLayout {

    protected Context context;
    private FrameLayout bottomFL;

    protected RelativeLayout mRlFace;   // 表情容器
    protected Button mBtnFace;  // 表情按钮
    protected PagerSlidingTabStrip mFaceTabs;
    protected ViewPager mPagerFaceCategory;

    protected List<NowcoderEmojiVo> mFaceData;
    protected FaceCategoryAdapter adapter;

    private RelativeLayout mRlPhoto;
    private ViewPager mPagerPhotoBtns;
    private FaceCategoryAdapter mPhotoAdapter;


    public FeedBottomView(Context context) {
        super(context);
        init(context);
    }

    public FeedBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FeedBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;

        // Inflated without a parent, so layout params are set by hand: full width and a height
        // that wraps the content.
        View view = View.inflate(context, getLayout(), null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(view);

    }

    protected int getLayout() {
        return R.layout.feed_bottom_view;
    }

    protected void initData() {

        // The attachment pager gets its adapter with an empty list.
        mPhotoAdapter.refresh(new ArrayList<>());
        mPagerPhotoBtns.setAdapter(mPhotoAdapter);
    }

    protected void initWidget() {
        bottomFL = findViewById(R.id.feed_bottom_fl);
        mBtnFace = findViewById(R.id.feed_pub_bottom_face);
        mRlFace = findViewById(R.id.toolbox_layout_face);
        mPagerFaceCategory = findViewById(R.id.toolbox_pagers_face);
        mFaceTabs = findViewById(R.id.toolbox_tabs);
        // Both adapters use the activity's support FragmentManager, so the context must be a
        // FragmentActivity.
        adapter = new FaceCategoryAdapter(context, ((FragmentActivity) getContext()).getSupportFragmentManager(), 1);


        mRlPhoto = findViewById(R.id.toolbox_layout_photo);
        mPagerPhotoBtns = findViewById(R.id.toolbox_pagers_photo);
        mPhotoAdapter = new FaceCategoryAdapter(context, ((FragmentActivity) getContext()).getSupportFragmentManager(), 2);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initWidget must come first because initData uses the photo adapter and pager it creates.
        initWidget();
        initData();
    }

    public void setFaceData(List<NowcoderEmojiVo> faceData) {
        mFaceData = faceData;
        adapter.refresh(faceData);
        // The adapter is set again on every call, after the refresh.
        mPagerFaceCategory.setAdapter(adapter);
        if (faceData.size() > 0) {
            // With at least one pack, the pager moves to item 1 and skips page 0.
            mPagerFaceCategory.setCurrentItem(1);// 直接切换第一个表情包
        }
        mFaceTabs.setViewPager(mPagerFaceCategory);
        // size + 1 < 2 holds only for an empty list; for example, size 0 gives 1 < 2 and hides the
        // tabs, while size 1 gives 2 and shows them.
        if (faceData.size() + 1 < 2) {
            mFaceTabs.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mFaceTabs, GONE);
        } else {
            mFaceTabs.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mFaceTabs, VISIBLE);
        }
    }


    /**
     * 隐藏表情、附件布局
     */
    public void hideLayout() {
        // Hides the whole frame and both content areas, and resets the icon to emoji.
        bottomFL.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(bottomFL, GONE);
        mRlFace.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mRlFace, GONE);
        mRlPhoto.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mRlPhoto, GONE);
        mBtnFace.setBackgroundResource(R.drawable.icon_message_emoji);
    }

    /**
     * 隐藏键盘和展示布局
     *
     * @param type 0：附件 1：表情
     */
    public void showLayout(int type) {
        SystemUtils.Companion.hideKeyboard(context);
        // The frame appears 50 ms after the keyboard is asked to hide, while the face and
        // attachment areas switch at once.
        postDelayed(() -> {
            bottomFL.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(bottomFL, VISIBLE);

        }, 50);

        // Any type other than 1 shows attachments, not only 0.
        if (type == 1) {
            mRlFace.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mRlFace, VISIBLE);
            mRlPhoto.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mRlPhoto, GONE);
            mBtnFace.setBackgroundResource(R.drawable.icon_message_keyboard);
        } else {
            mRlFace.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mRlFace, GONE);
            mRlPhoto.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mRlPhoto, VISIBLE);
            mBtnFace.setBackgroundResource(R.drawable.icon_message_emoji);
        }
    }

    public void switchFaceBtn() {
        // 反选按钮图标资源，并切换可见
        if (mRlFace.getVisibility() == VISIBLE) {
            // hideLayout closes the frame and resets the icon before the keyboard is asked to show
            // again.
            hideLayout();
            SystemUtils.Companion.showKeyboard(context);
        } else {
            showLayout(1);
        }
    }

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        adapter.setOnOperationListener(onOperationListener);
        // Both adapters receive the same listener.
        mPhotoAdapter.setOnOperationListener(onOperationListener);
    }
}
