/*
 * Shows the user's wrong-question menus as tabs in a ViewPager and a dismissible banner for
 * resuming recent work. The menuType argument picks between viewing (1) and practising (any other
 * value). buildView wires the pager, tabs and banner views and hides the banner. processLogic then
 * loads the menus, refreshes the shared menuList that the adapter reads, and asks for resume info
 * through getLatestInfo or getLatestTestInfo depending on menuType. While hasLatestTest is true,
 * list scroll events posted on EventBus hide or show the banner.
 */
package com.elvovel.app.florida.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.common.ListViewScrollEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.QuestionLatestInfo;
import com.elvovel.app.florida.models.beans.question.QuestionMenuV2;
import com.elvovel.app.florida.models.enums.LatestTypeEnum;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ScoreUtil;
import com.elvovel.app.florida.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import unnamed.LoginStateManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * 错题回顾
 */

public class WrongQuestionViewPageFragment extends CommonBaseFragment {
    private ViewPager mViewPage;
    private PageFragmentAdapter mAdapter;
    private FragmentManager mFragmentManager;
    private final List<QuestionMenuV2> menuList = new ArrayList<>();
    private TabLayout mTabLayout;

    /**
     * Stores menuType in the arguments so buildView can read it back; 1 selects view-mode pages
     * and any other value selects practice-mode pages.
     */
    public static WrongQuestionViewPageFragment getInstance(int menuType) {
        WrongQuestionViewPageFragment sf = new WrongQuestionViewPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("menuType", menuType);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_wrong_question_view_page;
    }

    private LinearLayout mLatestLayout;
    private LinearLayout mGotoLatestTestLayout;
    private TextView mLatestPaperNameTextView;
    private LinearLayout mCloseLatestLayout;
    private TextView mLatestTextView;

    private boolean hasLatestTest = false;
    private int menuType = 0;

    @Override
    protected void buildView() {
        // Registered here and unregistered in onDestroyView, so scroll events only reach this
        // fragment while its view exists.
        EventBus.getDefault().register(this);
        mViewPage = getAc().findViewById(R.id.view_pager);
        mFragmentManager = getChildFragmentManager();
        // Uses the child fragment manager, so the page fragments are nested in this fragment
        // rather than in the activity.
        mAdapter = new PageFragmentAdapter(mFragmentManager);
        mViewPage.setAdapter(mAdapter);
        mTabLayout = getAc().findViewById(R.id.sliding_tabs);
        mTabLayout.setupWithViewPager(mViewPage);
        // getArguments() is non-null only when the fragment was built through getInstance; without
        // the key getInt gives 0, which means practice mode.
        menuType = getArguments().getInt("menuType");

        mLatestLayout = mRootView.findViewById(R.id.latest_test_layout);
        mGotoLatestTestLayout = mRootView.findViewById(R.id.go_latest_test_layout);
        mLatestPaperNameTextView = mRootView.findViewById(R.id.latest_test_paper_name_text_view);
        mCloseLatestLayout = mRootView.findViewById(R.id.close_latest_test_layout);
        mLatestTextView = mRootView.findViewById(R.id.date_time_text);
        mLatestTextView.setText("继续上次浏览：");

        // The banner stays hidden until a resume-info response turns it on.
        mLatestLayout.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Called only from processLogic when menuType is 1, so in practice it resolves to
     * WRONG_QUESTION_VIEW; the request always sends type "5".
     */
    protected void getLatestInfo() {
        LatestTypeEnum latestTypeEnum = menuType == 1 ?
                LatestTypeEnum.WRONG_QUESTION_VIEW : LatestTypeEnum.WRONG_QUESTION_PRACTICE;
        int type = latestTypeEnum.getType();
        // Example: if the banner was closed two days ago, now - closeTime is 172800000, below
        // 259200000 (3 × 86400000), so no request is made; a non-positive closeTime skips this
        // check.
        long closeTime = PrefUtils.getLatestCloseTestTime(type);
        long now = (new Date()).getTime();
        // 3天内关闭过，不请求数据
        if (closeTime > 0 && (now - closeTime) < 259200000L) {
            return;
        }

        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/questions/get-progress");
        requestVo.type = "get";
        requestVo.obj = QuestionLatestInfo.class;
        requestVo.requestDataMap.put("type", "5");
        Query.queryDataFromServer(requestVo, new DataCallback<QuestionLatestInfo>() {
            @Override
            public void processData(QuestionLatestInfo paramObject) {
                if (paramObject == null) {
                    return;
                }
                // Setting hasLatestTest lets scroll events toggle the banner from now on.
                mLatestLayout.setVisibility(View.VISIBLE);
                mLatestPaperNameTextView.setText(paramObject.getTagName());
                hasLatestTest = true;

                // Closing clears hasLatestTest so scrolling cannot reshow the banner, and saves
                // the close time so the three-day check skips the request.
                mCloseLatestLayout.setOnClickListener(view -> {
                    hasLatestTest = false;
                    mLatestLayout.setVisibility(View.GONE);
                    PrefUtils.setLatestCloseTestTime(type);
                });

                // Only view mode opens QuestionTerminalActivity, passing the tag id as a string;
                // the banner hides on tap in either mode.
                mGotoLatestTestLayout.setOnClickListener(view -> {
                    if (menuType == 1) {
                        Intent intent2 = new Intent(getAc().getContext(),
                                QuestionTerminalActivity.class);
                        intent2.putExtra("tagId",
                                "" + paramObject.getTagId());
                        intent2.putExtra("title",
                                getAc().getResources().
                                        getString(R.string.wrong_question_view));
                        intent2.putExtra("tagName",
                                paramObject.getTagName());
                        intent2.putExtra("type",
                                ViewQuestionTypeEnum.WRONG_QUESTION_VIEW.getValue());
                        getAc().getContext().startActivity(intent2);
                    }
                    mLatestLayout.setVisibility(View.GONE);
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ListViewScrollEvent event) {
        if (hasLatestTest) {
            mLatestLayout.setVisibility(event.getDirection() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void processLogic() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/profile/get-wrong-menu");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("menuType", String.valueOf(menuType));
        requestVo.type = "get";
        requestVo.obj = QuestionMenuV2.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<QuestionMenuV2>>() {
            @Override
            public void processError(String type, String message) {
                try {
                    // A failure while showing the toast is only logged, so the error callback
                    // itself never throws.
                    ToastUtils.INSTANCE.showToast(message, 0);
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }

            @Override
            public void processData(List<QuestionMenuV2> data) {
                // On a null or empty list the old tabs stay and no resume request is made.
                if (data == null || CollectionUtils.isEmpty(data)) {
                    return;
                }
                // Clearing before adding makes a repeat load replace the tabs instead of
                // appending; notifyDataSetChanged makes the pager read getCount and the titles
                // again.
                menuList.clear();
                menuList.addAll(data);
                mAdapter.notifyDataSetChanged();
                // The menus must load first: both resume lookups run only after a non-empty menu
                // response.
                if (menuType == 1) {
                    getLatestInfo();
                } else {
                    getLatestTestInfo();
                }
            }
        });
    }

    /**
     * Reads the outer menuList directly, so each tab's count, title and page come from the same
     * list; each page fragment gets the menu code of its entry.
     */
    class PageFragmentAdapter extends FragmentPagerAdapter {

        public PageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (menuType == 1) {
                // FragmentPagerAdapter keeps created fragments in the child manager, so getItem
                // normally runs once per position.
                return WrongQuestionViewFragment.getInstance(menuList.get(position).getMenu());
            } else {
                return WrongQuestionPracticeFragment.getInstance(menuList.get(position).getMenu());
            }
        }

        @Override
        public String getPageTitle(int position) {
            return menuList.get(position).getName();
        }

        @Override
        public int getCount() {
            return menuList.size();
        }
    }

    private void getLatestTestInfo() {

        // Logged-out users never get the practice resume banner.
        if(!LoginStateManager.Companion.isLogin()){
            return;
        }


        // Always the practice type, so closing this banner suppresses the request under that
        // type's close time.
        LatestTypeEnum latestTypeEnum = LatestTypeEnum.WRONG_QUESTION_PRACTICE;

        int type = latestTypeEnum.getType();
        long closeTime = PrefUtils.getLatestCloseTestTime(type);
        long now = (new Date()).getTime();
        // 3天内关闭过，不请求数据
        if (closeTime > 0 && (now - closeTime) < 259200000L) {
            return;
        }

        RequestVo requestVo = new RequestVo();

        requestVo.requestDataMap = new HashMap<>();
        // Asks for the latest test under test tag 2.
        requestVo.requestDataMap.put("testTagId", String.valueOf(2));

        requestVo.setRequestUrl("/home/latest-test");
        requestVo.type = "get";
        requestVo.obj = JSONObject.class;
        Query.queryDataFromServer(requestVo, new DataCallback<JSONObject>() {


            @Override
            public void processData(JSONObject paramObject) {
                if (paramObject == null) {
                    return;
                }

                // fastjson's getIntValue and getBooleanValue return 0 and false for missing keys,
                // so an absent field counts as "no test" or "not finished".
                int testId = paramObject.getIntValue("testId");
                boolean isFinish = paramObject.getBooleanValue("finish");
                int tagId = paramObject.getIntValue("tagId");

                // Example: testId 12 with finish false shows the banner; testId 12 with finish
                // true and tagId 0 does not; testId 0 with tagId 5 shows it.
                if ((testId > 0 && !isFinish) || tagId > 0) {

                    hasLatestTest = true;
                    String paperName = paramObject.getString("paperName");
                    mLatestLayout.setVisibility(View.VISIBLE);
                    // The paper name is shortened to 10 characters before display.
                    mLatestPaperNameTextView.setText(StringUtil.truncationStr(paperName,10));
                    mCloseLatestLayout.setOnClickListener(view -> {
                        mLatestLayout.setVisibility(View.GONE);
                        hasLatestTest = false;
                        PrefUtils.setLatestCloseTestTime(LatestTypeEnum.WRONG_QUESTION_PRACTICE.getType());
                    });
                    mGotoLatestTestLayout.setOnClickListener(view -> {
                        Intent in = new Intent(getAc(), DoQuestionActivity.class);
                        // An unfinished test wins over the tag: DoQuestionActivity resumes it by
                        // tid, and only otherwise is a new wrong-question test started for tagId.
                        if (testId > 0 && !isFinish) {
                            in.putExtra("tid", testId);
                            in.putExtra("paperName", paperName);
                            getAc().startActivity(in);
                        } else if (tagId > 0) {
                            ScoreUtil.requestServerToStartWrongTest(tagId, getAc());
                        }

                        mLatestLayout.setVisibility(View.GONE);
                    });
                }
            }


            @Override
            public void processError(String type, String message) {
                // Errors here are only logged; no toast is shown, unlike a failed menu load.
                PalLog.printE(message);
            }
        });
    }
}
