/*
 * Shows the logged-in user's check-in for today and lets them submit it. processLogic first
 * renders whatever TodayClockInfoVo is held, or the tip layout when none is, and then requests
 * today's info. Each successful response replaces mClockInfo and reruns updateContent. That method
 * switches between the not-yet-checked-in form and the checked-in view, which has a share button
 * and avatars of other users. Submitting passes a login check, posts the feeling text, then
 * fetches a share image for the new record, retrying on errors; every callback returns early once
 * the fragment is no longer added.
 */
package com.elvovel.app.florida.fragments.clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.clock.ClockCalendarActivity;
import com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity;
import com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.clock.TodayClockInfoVo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.DensityUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ShareUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import unnamed.ImageLoader;
import unnamed.LoginStateManager;
import unnamed.ServerTimeProvider;

public class ClockFragment extends BaseFragment {

    /**
     * Latest today-info from the server; null until the first successful response, and read by
     * updateContent, postClockToServer and share.
     */
    private TodayClockInfoVo mClockInfo;

    private TextView mTodayClockDaysTextView;
    private TextView mClockDoneQuestionTextView;
    private TextView mClockSubmitCodeTextView;
    private TextView mClockLeanCourseTextView;
    private TextView mGotoClockButton;
    private TextView mCancelButton;
    private TextView mTodayDateTextView;
    private TextView mGotoClockListTextView;
    private TextView mSuccessGotoClockListTextView;
    private EditText mFeelingEditText;
    private RelativeLayout mSuccessTipLayout;
    private RelativeLayout mTipLayout;
    private TextView mFightTextView;
    private LinearLayout mOtherClockGroupLayout;
    private TextView mShareButton;

    /**
     * Share image URL handed to ShareUtil; first taken from today-info, then overwritten by the
     * dedicated share-image request after a new check-in.
     */
    private String mClockShareImage;

    /**
     * Kept across calls so a recreated view reuses the same hierarchy, and the fields bound in
     * buildView stay valid.
     */
    private View mRootView;

    /**
     * Failed share-image requests so far; with MaxFetchCount at 10, the eleventh failure ends the
     * retries, so at most eleven attempts are made.
     */
    private int fetchShareImageCount = 0;
    private int MaxFetchCount = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests the share image for mClockInfo's id; it is only reached after a successful post, so
     * mClockInfo is set.
     */
    private void getClockShareImageFromServer() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/clock/share-image");
        requestVo.requestDataMap.put("id", mClockInfo.getId() + "");
        requestVo.type = "get";
        requestVo.obj = String.class;
        Query.queryDataFromServer(requestVo, new DataCallback<String>() {

            @Override
            public void processData(String data) {
                if (!isAdded()) {
                    return;
                }
                // A null body keeps whatever image URL is already held.
                if (data != null) {
                    mClockShareImage = data;
                }
            }

            @Override
            public void processError(String data, String errMsg) {
                if (!isAdded()) {
                    return;
                }
                // Each error schedules another attempt one second later on the fragment's handler;
                // after failures 1 to 10 a retry is posted, and at the 11th the count becomes 11 >
                // 10 and the chain stops.
                fetchShareImageCount++;
                if (fetchShareImageCount > MaxFetchCount) {
                    return;
                }
                getHandler().postDelayed(() -> {
                    getClockShareImageFromServer();
                }, 1000);
            }
        });

    }

    /**
     * Loads today's check-in state; when logged out nothing is requested and the view keeps the
     * tip layout from the first updateContent call.
     */
    private void getUserDataFromServer() {
        if (!LoginStateManager.INSTANCE.isLogin()) {
            return;
        }
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/clock/todayInfo");
        requestVo.type = "get";
        requestVo.obj = TodayClockInfoVo.class;
        Query.queryDataFromServer(requestVo, new DataCallback<TodayClockInfoVo>() {

            @Override
            public void processData(TodayClockInfoVo data) {
                if (!isAdded()) {
                    return;
                }
                if (data != null) {
                    mClockInfo = data;
                    updateContent();
                    // This URL serves the share button until a new check-in fetches a dedicated
                    // one.
                    mClockShareImage = mClockInfo.getShareImageUrl();
                }
            }

            @Override
            public void processError(String data, String msg) {
                if (!isAdded()) {
                    return;
                }
                showToast(msg);
            }
        });
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static ClockFragment newInstance() {
        ClockFragment fragment = new ClockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    private void postClockToServer() {
        // Blocks submission with a wait message until today-info has loaded.
        if (mClockInfo == null) {
            showToast(getResources().getString(R.string.view_question_wait_data_loaded));
            return;
        }
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/clock/new");
        requestVo.type = "post";
        requestVo.obj = TodayClockInfoVo.class;

        // Only the typed feeling is sent; the returned info replaces mClockInfo, so updateContent
        // switches the view to the checked-in state.
        requestVo.requestDataMap.put("feeling", mFeelingEditText.getText().toString());
        Query.queryDataFromServer(requestVo, new DataCallback<TodayClockInfoVo>() {

            @Override
            public void processData(TodayClockInfoVo data) {
                if (!isAdded()) {
                    return;
                }
                if (data != null) {
                    mClockInfo = data;
                    updateContent();
                    // The share image for the new record is fetched separately, with retries on
                    // error.
                    getClockShareImage();
                }
            }

            @Override
            public void processError(String data, String msg) {
                if (!isAdded()) {
                    return;
                }
                showToast(msg);
            }
        });

    }

    /**
     * Share text starts from the day and question counts, and adds the submission and course
     * clauses only when those counts are above zero; e.g. 0 submissions and 3 courses adds only
     * the course clause. It is wired only in the checked-in branch, where mClockInfo is non-null.
     */
    private void share() {
        String content = "我在码途学习打卡第" + mClockInfo.getClockDay() + "天，刷题" + mClockInfo.getDoneQuestionCount() + "道";
        if (mClockInfo.getSubmissionCount() > 0) {
            content +=  "，提交代码" + mClockInfo.getSubmissionCount() + "次";
        }
        if (mClockInfo.getVodCount() > 0) {
            content += "，学习课程" + mClockInfo.getVodCount() + "节";
        }
        String link = "";
        // The link stays an empty string unless the record id is positive.
        if (mClockInfo.getId() > 0) {
            link = "http://m.codeclub.example/profile/clockInfo?id="+mClockInfo.getId();
        }
        ShareUtil.shareLink(getAc(), content, content, link, mClockShareImage, null, null);

    }

    private void updateContent() {
        // With no data only the tip layout is shown, and the return skips the counter lines at the
        // end, which dereference mClockInfo.
        if (mClockInfo == null) {
            mSuccessTipLayout.setVisibility(View.GONE);
            mTipLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (mClockInfo.isClockToday()) {//已打卡
            //如果有感受，则展示感受
            mFeelingEditText.setEnabled(false);
            // A blank or missing feeling hides the now-disabled field instead of showing it empty.
            if (StringUtils.isNotBlank(mClockInfo.getFeeling())) {
                mFeelingEditText.setText(mClockInfo.getFeeling());
                mFeelingEditText.setVisibility(View.VISIBLE);
            } else {
                mFeelingEditText.setVisibility(View.GONE);
            }
            //处理显示分享按钮
            mShareButton.setVisibility(View.VISIBLE);
            mGotoClockButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            //切磋
            if (CollectionUtils.isNotEmpty(mClockInfo.getClockUsers())) {
                mFightTextView.setVisibility(View.VISIBLE);
            } else {
                mFightTextView.setVisibility(View.GONE);
            }

            mShareButton.setOnClickListener(v ->
                    share()
            );

            mSuccessTipLayout.setVisibility(View.VISIBLE);
            mTipLayout.setVisibility(View.GONE);
            mOtherClockGroupLayout.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(mClockInfo.getClockUsers())) {
                // Cleared first because updateContent runs again after each response; without it
                // avatars would pile up.
                mOtherClockGroupLayout.removeAllViews();
                for (int i = 0; i < mClockInfo.getClockUsers().size(); i++) {
                    CircleImageView circleImageView = new CircleImageView(getAc());
                    // A placeholder shows until ImageLoader fills in the user's head image.
                    circleImageView.setImageResource(R.drawable.header_unlogin);
                    // Each avatar is 40dp square with a 10dp right gap, converted to pixels for
                    // the current screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(getAc(), 40)
                            , DensityUtil.dip2px(getAc(), 40));
                    params.rightMargin = DensityUtil.dip2px(getAc(), 10);
                    circleImageView.setLayoutParams(params);
                    mOtherClockGroupLayout.addView(circleImageView);
                    ImageLoader.INSTANCE.displayImage(mClockInfo.getClockUsers().get(i).getHead(), circleImageView);
                    // The index is copied into a final local so each listener opens the record id
                    // of its own user.
                    final int finalI = i;
                    //点击头像
                    circleImageView.setOnClickListener((view) -> {
                        Intent intent = new Intent(getAc(), ClockRecordTerminalActivity.class);
                        intent.putExtra("recordId", mClockInfo.getClockUsers().get(finalI).getId());
                        getAc().startActivity(intent);
                    });
                }

                //加更多按钮
                ImageView moreImageView = new ImageView(getAc());
                // A trailing more button after the avatars opens the full check-in feed.
                moreImageView.setImageResource(R.drawable.ic_more_horiz_black_36dp);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(getAc(), 40)
                        , DensityUtil.dip2px(getAc(), 40));
                moreImageView.setLayoutParams(params);
                mOtherClockGroupLayout.addView(moreImageView);
                moreImageView.setOnClickListener((view) -> {
                    Intent intent = new Intent(getAc(), ClockNewsFeedActivity.class);
                    getAc().startActivity(intent);
                });

            }
        } else {
            //未打卡
            mGotoClockButton.setVisibility(View.VISIBLE);
            // Reverses every visibility the checked-in branch sets and re-enables the feeling
            // field for input.
            mSuccessTipLayout.setVisibility(View.GONE);
            mTipLayout.setVisibility(View.VISIBLE);
            mFeelingEditText.setVisibility(View.VISIBLE);
            mFightTextView.setVisibility(View.GONE);
            // Check-in goes through clock(), so a logged-out user is sent through login first.
            mGotoClockButton.setOnClickListener(v -> clock());
            mFeelingEditText.setEnabled(true);
            mShareButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mOtherClockGroupLayout.setVisibility(View.GONE);
        }

        // Counters are filled in both branches from the same info.
        mTodayClockDaysTextView.setText("我在码途打卡" + mClockInfo.getClockDay() + "天，完成了：");
        mClockDoneQuestionTextView.setText(mClockInfo.getDoneQuestionCount() + "");
        mClockLeanCourseTextView.setText(mClockInfo.getVodCount() + "");
        mClockSubmitCodeTextView.setText(mClockInfo.getSubmissionCount() + "");
    }

    @Override
    protected void buildView() {
        // Reads mRootView, so it needs onCreateView to have inflated the layout first.
        mGotoClockButton = mRootView.findViewById(R.id.goto_clock);
        mCancelButton = mRootView.findViewById(R.id.cancel_clock);
        mShareButton = mRootView.findViewById(R.id.share_clock);
        // Share stays hidden until updateContent finds today already checked in.
        mShareButton.setVisibility(View.GONE);
        mGotoClockListTextView = mRootView.findViewById(R.id.goto_clock_list);
        mSuccessGotoClockListTextView = mRootView.findViewById(R.id.success_goto_clock_list);
        mTodayDateTextView = mRootView.findViewById(R.id.today_date_text_view);
        mTodayClockDaysTextView = mRootView.findViewById(R.id.today_clock_days_text_view);
        mClockDoneQuestionTextView = mRootView.findViewById(R.id.clock_done_question_cnt_text);
        mClockSubmitCodeTextView = mRootView.findViewById(R.id.clock_submit_code_cnt_text);
        mClockLeanCourseTextView = mRootView.findViewById(R.id.clock_lear_course_cnt_text);
        mFeelingEditText = mRootView.findViewById(R.id.feeling_edit_text);
        mSuccessTipLayout = mRootView.findViewById(R.id.success_clock_tip_layout);
        mTipLayout = mRootView.findViewById(R.id.clock_tip_layout);
        mFightTextView = mRootView.findViewById(R.id.fight_text_view);
        mOtherClockGroupLayout = mRootView.findViewById(R.id.other_clock_group);
        // The date comes from ServerTimeProvider rather than the device clock, so the shown day
        // follows server time.
        DateTime dateTime = new DateTime(ServerTimeProvider.getServerTime());
        mTodayDateTextView.setText(DateUtil.getDayFormatStr(dateTime.toDate()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated only on the first call; later calls return the same view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_clock, container, false);
        }
        return mRootView;
    }

    @Override
    protected void processLogic() {
        // The first render normally sees a null mClockInfo and shows the tip layout; the request
        // then refreshes it.
        updateContent();
        getData();
    }

    @Override
    protected void setListener() {
        mCancelButton.setOnClickListener(v -> {
            // Cancel finishes the hosting activity rather than just this fragment.
            getAc().finish();
        });
        mGotoClockListTextView.setOnClickListener(v -> {
            // The calendar opens only through ensureLoginDo; the callback returns null because it
            // must return a value.
            LoginUtils.INSTANCE.ensureLoginDo(it -> {
                Intent intent = new Intent(getAc(), ClockCalendarActivity.class);
                getAc().startActivity(intent);
                return null;
            });
        });
        mSuccessGotoClockListTextView.setOnClickListener(v -> {
            LoginUtils.INSTANCE.ensureLoginDo(it -> {
                Intent intent = new Intent(getAc(), ClockCalendarActivity.class);
                getAc().startActivity(intent);
                return null;
            });
        });
    }

    /**
     * Wraps the post in a login check, so postClockToServer runs only once a user is logged in.
     */
    private void clock() {
        LoginUtils.INSTANCE.ensureLoginDo(it -> {
            postClockToServer();
            return null;
        });
    }

    private void getClockShareImage() {
        getClockShareImageFromServer();
    }

    private void getData() {
        getUserDataFromServer();
    }
}
