/*
 * Adds an emoji panel below the bridge web view of BridgeBaseFragment. buildView finds the panel
 * views and creates the adapter. processLogic fetches the emoji categories from "/emoji/data" and
 * wires adapter, pager and tabs once the reply arrives. setListener turns panel picks and web view
 * focus into events sent to the page through bridgeJsInterface. The panel and web view input take
 * turns: showing the panel clears web view focus, and the web view gaining focus hides the panel.
 * faceAdapter is created in buildView and used by setListener and the load callback, so buildView
 * must run before both.
 */
package com.elvovel.app.florida.fragments.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.chat.FaceCategoryAdapter;
import com.elvovel.app.florida.models.beans.chat.Emojicon;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.enums.InputButtonTypeEnum;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.florida.views.widgets.PagerSlidingTabStrip;

import java.util.HashMap;
import java.util.List;

public class BridgeEmojiInputFragment extends BridgeBaseFragment {
    /**
     * The panel container that setFaceKeyboardVisible and the focus listener show or hide.
     */
    private LinearLayout mFaceLL;
    protected ViewPager mPagerFaceCategory;
    protected PagerSlidingTabStrip mFaceTabs;

    protected FaceCategoryAdapter faceAdapter;
    /**
     * Null until the emoji request answers.
     */
    protected List<NowcoderEmojiVo> mFaceData;



    @Override
    protected int getLayout() {
        return R.layout.hybird_emoji_fragment;
    }

    @Override
    protected void buildView() {
        // Runs the base buildView first because mRootView and context are used below.
        super.buildView();
        mFaceLL = ((LinearLayout) mRootView.findViewById(R.id.face_ll));
        this.mPagerFaceCategory = ((ViewPager) this.mRootView.findViewById(R.id.toolbox_pagers_face));
        this.mFaceTabs = ((PagerSlidingTabStrip) this.mRootView.findViewById(R.id.toolbox_tabs));
        faceAdapter = new FaceCategoryAdapter(context, getAc().getSupportFragmentManager(), 1);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        loadNowcoderEmoji();
    }

    /**
     * 加载所有表情包
     */
    private void loadNowcoderEmoji() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/emoji/data");
        requestVo.type = "get";
        requestVo.obj = NowcoderEmojiVo.class;
        requestVo.requestDataMap.put("type", "1");
        // The pager gets its adapter only inside this callback. Until the reply arrives, the pager
        // has no adapter and the tabs are not linked.
        Query.queryDataFromServer(requestVo, new DataCallback<List<NowcoderEmojiVo>>() {
            @Override
            public void processData(List<NowcoderEmojiVo> paramObject) {
                mFaceData = paramObject;
                faceAdapter.refresh(mFaceData);
                mPagerFaceCategory.setAdapter(faceAdapter);
                mFaceTabs.setViewPager(mPagerFaceCategory);
                // Since size is at least 0, this holds only for an empty list. One category gives
                // 1 + 1 = 2, which is not below 2, so the tabs show.
                if ((1 + mFaceData.size() < 2)){
                    mFaceTabs.setVisibility(View.GONE);
                }  else {
                    mFaceTabs.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setFaceKeyboardVisible(boolean isVisable) {
        if(isVisable) {
            // Showing is posted 50 ms later, while hiding below is immediate. The focus clear and
            // the DidShow event run before the panel appears.
            mRootView.postDelayed(() -> mFaceLL.setVisibility(View.VISIBLE), 50);
            // Losing focus does not hit the focus listener's hide branch, which acts only when
            // focus is gained.
            mWebView.clearFocus();
            bridgeJsInterface.callWebView("event:EmojiViewDidShow", null);
        } else {
            mFaceLL.setVisibility(View.GONE);
            bridgeJsInterface.callWebView("event:EmojiViewDidHide", null);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Tapping into the web page hides the panel and tells the page, so the panel and web input
        // are never both active from this path.
        mWebView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mFaceLL.setVisibility(View.GONE);
                bridgeJsInterface.callWebView("event:EmojiViewDidHide", null);
            }
        });
        faceAdapter.setOnOperationListener(new OnOperationListener() {
            @Override
            public void send(String content) {
            }

            @Override
            public void selectedFace(NowcoderEmoji emojicon) {
                // Sends the picked emoji's hybrid value to the page. requestFocus then returns
                // input to the web view, which fires the focus listener, hiding the panel and
                // sending EmojiViewDidHide if focus actually moves.
                bridgeJsInterface.callWebView("event:EmojiViewSubmit", emojicon.getValueForHybrid());
                mWebView.requestFocus();
            }

            @Override
            public void selectedFunction(int paramInt) {
            }

            @Override
            public void selectInputBtn(InputButtonTypeEnum inputButtonTypeEnum) {
            }

            @Override
            public void selectedEmoji(Emojicon emojicon) {
                // Handled the same way as selectedFace, for the Emojicon type.
                bridgeJsInterface.callWebView("event:EmojiViewSubmit", emojicon.getValueForHybrid());
                mWebView.requestFocus();
            }

            @Override
            public void selectedBackSpace(Emojicon emojicon) {
                // Sends only the event name, with null data, so the backspace event carries no
                // emoji value.
                bridgeJsInterface.callWebView("event:EmojiViewBackSpace", null);
            }
        });
    }


}
