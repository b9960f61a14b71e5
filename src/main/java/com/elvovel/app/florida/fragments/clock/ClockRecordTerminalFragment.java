/*
 * Shows one clock-in record as a screen: a header with the author, counts, feeling text and liker
 * avatars, followed by a paged list of replies with an input box for posting. On start, getData
 * draws any cached record at once, then fetches a fresh copy and the first page of replies.
 * Network callbacks change the shared reply list and the record in place, then tell the adapter to
 * redraw. EventBus events from the reply rows and elsewhere drive deleting, liking, paging, reply
 * targeting and sharing. The reply target fields carry state from a row tap through to the next
 * submit.
 */
package com.elvovel.app.florida.fragments.clock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.common.LikeListActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.clock.ClockDeleteReplyEvent;
import com.elvovel.app.florida.event.clock.ClockGetReplyEvent;
import com.elvovel.app.florida.event.clock.ClockLikeCommentEvent;
import com.elvovel.app.florida.event.clock.ClockReplyCommentEvent;
import com.elvovel.app.florida.event.clock.OpenShareClockEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.clock.ClockInfoVo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.discuss.CommentResultVO;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.nc_core.entity.LikeTypeEnum;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.DensityUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ShareUtil;
import com.elvovel.app.florida.utils.UserNameColorUtil;
import com.elvovel.app.florida.views.adapter.clock.ClockTerminalReplyAdapter;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.ServerTimeProvider;
import org.greenrobot.eventbus.EventBus;
import unnamed.DialogUtils;
import unnamed.LoginStateManager;
import org.greenrobot.eventbus.Subscribe;

public class ClockRecordTerminalFragment extends BaseFragment {

    private View mRootView;
    private ImageView mHeadImage, mLikeImage, mReplySubmit;
    private TextView mUserNameText, mClockDaysText, mClockDoneQuestionTextView, mClockLeanCourseTextView,
            mClockSubmitCodeTextView, mFeelingTextView, mLikeCntText, mLikedText, mReplyCntTextView,
            mReplyContent;
    private View mReplyCntDividerView;
    private LinearLayout mLikeGroupLayout, mLikeLayout;

    /**
     * Id of the record shown, read from the arguments in buildView; every request uses it as the
     * entity id and as part of the cache key.
     */
    private long mRecordId;

    private ClockTerminalReplyAdapter mAdapter;
    private ViewGroup header;
    private ListView mListView;

    /**
     * The same list instance is handed to the adapter in buildView, so code here changes it in
     * place and then calls notifyDataSetChanged. A trailing item with id 0 stands for "load more"
     * rather than a real reply.
     */
    private final List<Comment> mReplyList = new ArrayList<>();

    /**
     * Reply target for the next submit, set by ClockReplyCommentEvent and cleared after a
     * successful post; while none is chosen, the ids are 0 and are sent as "0".
     */
    private long toAuthorId;
    private String toAuthorName;
    private int toCommentId;
    /**
     * Latest record, from the cache or the server; it is null until one of them supplies it, so
     * readers check it first.
     */
    private ClockInfoVo mClockInfo;
    private boolean mAddComment;
    private InputMethodManager imm;


    /**
     * An id of 0 is what the "load more" placeholder carries, so it is dropped here before any
     * request is made.
     */
    private void delete(final long commentId) {
        if (commentId == 0) {
            return;
        }

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/comment/delete");

        vo.requestDataMap.put("id", String.valueOf(commentId));

        vo.type = "post";
        vo.obj = Object.class;

        // The local list changes only after the server confirms. The loop breaks right after
        // removing an item, because going on with a for-each over a list just changed would throw;
        // only the first matching reply is removed, and the header count drops by one.
        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processData(Object obj) {
                for (Comment comment : mReplyList) {
                    if (comment.getId() == commentId) {
                        mReplyList.remove(comment);
                        mAdapter.notifyDataSetChanged();
                        mClockInfo.setCommentCount(mClockInfo.getCommentCount() - 1);
                        mReplyCntTextView.setText("全部评论 " + mClockInfo.getCommentCount());
                        break;
                    }
                }
            }
        });
    }

    /**
     * Draws the cached record first so the header fills at once, then asks the server for both the
     * record and the first page of replies. A failed cache read is logged and treated as no cache.
     */
    private void getData() {
        try {
            mClockInfo = (ClockInfoVo) CacheUtil.getCacheObj("cache",
                    "/clock/clockInfo_" + mRecordId);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        if (mClockInfo != null) {
            updateContent();
        }
        getUserDataFromServer();
        // Zero as preCommentId requests the first page; later pages come through
        // ClockGetReplyEvent with the id of the last loaded reply.
        getReplies(0);
    }

    /**
     * Loads one page of 20 replies after preCommentId and appends it. For example, a first page of
     * 20 gives 20 replies plus a placeholder (21 items); a next page of 7 removes the placeholder,
     * leaves 27 items and adds no new placeholder, since a short page means the end.
     */
    private void getReplies(long preCommentId) {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/comment/list-v2");

        vo.type = "get";
        vo.obj = Comment.class;

        vo.requestDataMap.put("pageSize", String.valueOf(20));
        vo.requestDataMap.put("preCommentId", String.valueOf(preCommentId));
        vo.requestDataMap.put("order", "1");
        vo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.CLOCK.getValue()));
        vo.requestDataMap.put("entityId", String.valueOf(mRecordId));

        Query.queryDataFromServer(vo, new DataCallback<List<Comment>>() {

            @Override
            public void processData(List<Comment> list) {
                //列表末尾 id 为 0 的条目是"加载更多"的占位，先移除
                if (mReplyList.size() > 0 && mReplyList.get(mReplyList.size() - 1).getId() == 0) {
                    mReplyList.remove(mReplyList.size() - 1);
                }

                if (CollectionUtils.isNotEmpty(list)) {
                    mReplyList.addAll(list);
                    // A full page of 20 may have more behind it, so a blank Comment with id 0 is
                    // appended as the "load more" row.
                    if (list.size() == 20) {
                        Comment moreReply = new Comment();
                        mReplyList.add(moreReply);
                    }
                }

                // Runs even when the page is empty, so a removed placeholder also disappears on
                // screen.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void processError(String errorCode, String errorMsg) {
                System.out.println("error code===" + errorCode);
                getAc().showToast(errorMsg);
            }
        });
    }

    /**
     * Fetches the full record, replaces mClockInfo, redraws the header and writes the record to
     * the same cache key that getData reads.
     */
    private void getUserDataFromServer() {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/clock/clockInfo");

        vo.type = "get";
        vo.obj = ClockInfoVo.class;

        vo.requestDataMap.put("id", "" + mRecordId);

        Query.queryDataFromServer(vo, new DataCallback<ClockInfoVo>() {

            @Override
            public void processData(ClockInfoVo data) {
                if (data == null) {
                    return;
                }
                // The response can arrive after the fragment has been detached; updateContent
                // needs getAc() and the header views, so it is skipped then.
                if (!isAdded()) {
                    return;
                }
                mClockInfo = data;
                updateContent();

                //缓存对象
                try {
                    CacheUtil.cacheObj("cache", "/clock/clockInfo_" + mRecordId, data);
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }
        });
    }

    /**
     * Factory that puts the record id and the open-keyboard flag into the arguments, where
     * buildView and processLogic read them back.
     */
    public static ClockRecordTerminalFragment newInstance(long recordId, boolean addComment) {
        ClockRecordTerminalFragment fragment = new ClockRecordTerminalFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", recordId);
        bundle.putBoolean("addComment", addComment);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * Toggles the viewer's like on the record: it picks the delete or create endpoint from the
     * current isLiked. Instead of changing counts locally, it fetches the record again, so the
     * count, label and liker avatars all come from the server.
     */
    private void like() {
        if (mClockInfo == null) {
            return;
        }
        RequestVo vo = new RequestVo();
        if (mClockInfo.isLiked()) {
            vo.setRequestUrl("/sns/del_like");
        } else {
            vo.setRequestUrl("/sns/like");
        }
        vo.requestDataMap = new HashMap<>();

        vo.requestDataMap.put("id", String.valueOf(mRecordId));
        vo.requestDataMap.put("type", String.valueOf(EntityTypeEnum.CLOCK.getValue()));
        vo.requestDataMap.put("likeType", String.valueOf(LikeTypeEnum.LIKE.getValue()));

        vo.type = "post";
        vo.obj = Object.class;

        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processData(Object obj) {
                getUserDataFromServer();
            }
        });
    }

    /**
     * Toggles a like on one reply. The endpoint is chosen from isLiked before the call. After
     * success the count and flag change locally: for example, isLiked false with 3 likes posts to
     * the like endpoint, then becomes 4 likes with isLiked true.
     */
    private void likeReply(final Comment reply) {
        RequestVo vo = new RequestVo();
        if (reply.isLiked()) {
            vo.setRequestUrl("/sns/del_like");
        } else {
            vo.setRequestUrl("/sns/like");
        }
        vo.requestDataMap = new HashMap<>();

        vo.requestDataMap.put("id", String.valueOf(reply.getId()));
        vo.requestDataMap.put("type", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
        vo.requestDataMap.put("likeType", String.valueOf(LikeTypeEnum.LIKE.getValue()));

        vo.type = "post";
        vo.obj = Object.class;

        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processData(Object obj) {
                if (reply.isLiked()) {
                    reply.setLikes(reply.getLikes() - 1);
                } else {
                    reply.setLikes(reply.getLikes() + 1);
                }
                reply.setIsLiked(!reply.isLiked());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the share text from the record. The name becomes the first-person word when the
     * author is the logged-in user. The submission and course parts are added only when their
     * counts are above 0, and the link stays empty unless the record id is positive.
     */
    private void share(ClockInfoVo clockInfoVo, BaseActivity ac) {
        String name = clockInfoVo.getUser().getId() == LoginStateManager.INSTANCE.getUserId() ?
                "我" : clockInfoVo.getUser().getNickname();
        String shareText = name + "在码途学习打卡第" + clockInfoVo.getClockDay()
                + "天，刷题" + clockInfoVo.getDoneQuestionCount() + "道";
        if (clockInfoVo.getSubmissionCount() > 0) {
            shareText += "，提交代码" + clockInfoVo.getSubmissionCount() + "次";
        }
        if (clockInfoVo.getVodCount() > 0) {
            shareText += "，学习课程" + clockInfoVo.getVodCount() + "节";
        }

        String shareUrl = "";
        if (clockInfoVo.getId() > 0) {
            shareUrl = "http://m.clockshare.example/profile/clockInfo?id=" + clockInfoVo.getId();
        }

        ShareUtil.shareLink(getAc(), shareText, shareText, shareUrl,
                clockInfoVo.getShareImageUrl(), null, null);
    }

    /**
     * Posts the input text as a comment on the record, or as a reply to the chosen comment when a
     * target is set. Blank text or no logged-in user stops the send with a toast and leaves the
     * button clickable.
     */
    private void submit() {
        final String content = mReplyContent.getText().toString();
        final long hostId = LoginStateManager.INSTANCE.getUserId();
        UserInfoVo user = LoginStateManager.INSTANCE.getUserInfo();
        if (StringUtils.isBlank(content) || user == null) {
            showToast(getResources().getString(R.string.error_common_data_empty));
            mReplySubmit.setClickable(true);
            return;
        }
        // The button is disabled while the request is in flight so a second tap cannot post twice;
        // both the success and error callbacks enable it again.
        mReplySubmit.setClickable(false);
        imm.hideSoftInputFromWindow(mReplyContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/comment/create-v2");
        vo.requestDataMap.put("entityId", String.valueOf(mRecordId));
        vo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.CLOCK.getValue()));

        vo.requestDataMap.put("commentContent", content);
        vo.requestDataMap.put("toUserId", String.valueOf(toAuthorId));
        vo.requestDataMap.put("toCommentId", String.valueOf(toCommentId));

        vo.type = "post";
        vo.obj = CommentResultVO.class;

        Query.queryDataFromServer(vo, new DataCallback<CommentResultVO>() {

            @Override
            public void processData(CommentResultVO resultData) {
                mReplyContent.setText("");
                DialogUtils.closeProgressDialog();
                // Builds the new reply locally from the returned id, the sent text, the current
                // user and the reply target, so the list can show it without reloading.
                Comment reply = new Comment();
                reply.setId(resultData.getCommentId());
                reply.setContent(content);

                // The author id is narrowed to int to fit the setter on Comment.
                reply.setAuthorId((int) hostId);
                reply.setHeadImg(LoginStateManager.INSTANCE.getUserInfo().getHeadImg());
                reply.setToUserId(toAuthorId);
                reply.setToUserName(toAuthorName);
                reply.setToCommentId(toCommentId);
                reply.setCreateTime(ServerTimeProvider.getServerTime());
                reply.setHonorLevel(LoginStateManager.INSTANCE.getUserInfo().getHonorLevel());

                UserInfoVo user = CacheUtil.getUserInfo();
                if (user != null) {
                    reply.setAuthorName(user.getNickname());
                }

                // The new reply is added locally instead of reloading the list, before any
                // trailing "load more" placeholder.
                if (mReplyList.size() > 0 && mReplyList.get(mReplyList.size() - 1).getId() == 0) {
                    // With a placeholder at the end, the reply goes into the slot before it, so
                    // "load more" stays last; for example, 21 items become 22 with the new reply
                    // at index 20.
                    mReplyList.add(mReplyList.size() - 1, reply);
                } else {
                    mReplyList.add(reply);
                }
                mAdapter.notifyDataSetChanged();
                // Scrolls to the last position so the new reply comes into view.
                mListView.setSelection(mReplyList.size() - 1);

                if (mClockInfo != null) {
                    mClockInfo.setCommentCount(mClockInfo.getCommentCount() + 1);
                    mReplyCntTextView.setText("全部评论 " + mClockInfo.getCommentCount());
                }

                mReplySubmit.setClickable(true);
                // Clears the reply target and restores the default hint, so the next post goes to
                // the record itself unless a new target is chosen.
                toAuthorId = 0;
                toAuthorName = "";
                mReplyContent.setHint(R.string.tip_clock_reply);
                toCommentId = 0;
            }

            @Override
            public void processError(String errorCode, String errorMsg) {
                System.out.println("error code===" + errorCode);
                showToast(errorMsg);
                mReplySubmit.setClickable(true);
            }
        });
    }

    /**
     * Redraws the header from mClockInfo and is called again on every refresh, so each view is set
     * on both branches to overwrite stale values.
     */
    private void updateContent() {

        if (mClockInfo == null) {
            return;
        }

        mClockDoneQuestionTextView.setText(mClockInfo.getDoneQuestionCount() + "");
        mClockLeanCourseTextView.setText(mClockInfo.getVodCount() + "");
        mClockSubmitCodeTextView.setText(mClockInfo.getSubmissionCount() + "");

        if (StringUtils.isNotBlank(mClockInfo.getFeeling())) {
            mFeelingTextView.setText(mClockInfo.getFeeling());
        } else {
            mFeelingTextView.setText("");
        }

        if (mClockInfo.getUser() != null && StringUtils.isNotBlank(mClockInfo.getUser().getHead())) {
            ImageLoader.INSTANCE.displayImage(mClockInfo.getUser().getHead(), mHeadImage);
        }

        if (mClockInfo.getUser() != null) {
            mUserNameText.setText(mClockInfo.getUser().getNickname());
            UserNameColorUtil.changeTextColorByHonorLevel(mUserNameText, mClockInfo.getUser().getHonorLevel(), getAc());
        }

        String nameText = mClockInfo.isSelf() ? "我" : "TA";
        mClockDaysText.setText(nameText + "在码途打卡" + mClockInfo.getClockDay() + "天，完成了：");

        if (mClockInfo.isLiked()) {
            mLikedText.setText("已加油");
        } else {
            mLikedText.setText("加油");
        }

        mLikeCntText.setText(mClockInfo.getLikeCnt() + "");

        // With no comments, the count text becomes INVISIBLE and keeps its space, while the
        // divider is GONE.
        if (mClockInfo.getCommentCount() > 0) {
            mReplyCntTextView.setText("全部评论 " + mClockInfo.getCommentCount());
            mReplyCntTextView.setVisibility(View.VISIBLE);
            mReplyCntDividerView.setVisibility(View.VISIBLE);
        } else {
            mReplyCntTextView.setVisibility(View.INVISIBLE);
            mReplyCntDividerView.setVisibility(View.GONE);
        }

        // The avatar row is rebuilt from scratch each time; without this, every refresh after a
        // like would add a second set of avatars.
        mLikeGroupLayout.removeAllViews();
        if (CollectionUtils.isNotEmpty(mClockInfo.getLikeUsers())) {
            mLikeGroupLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mClockInfo.getLikeUsers().size(); i++) {
                // A final copy of the index lets the click lambda look up the same liker later.
                final int userIndex = i;
                CircleImageView childView = new CircleImageView(getAc());
                childView.setImageResource(R.drawable.header_unlogin);
                LinearLayout.LayoutParams para = new LinearLayout.LayoutParams
                        (DensityUtil.dip2px(getAc(), 40), DensityUtil.dip2px(getAc(), 40));
                para.rightMargin = DensityUtil.dip2px(getAc(), 10);
                childView.setLayoutParams(para);
                mLikeGroupLayout.addView(childView);

                ImageLoader.INSTANCE.displayImage(mClockInfo.getLikeUsers().get(i).getHead(), childView);

                childView.setOnClickListener(v -> {
                    final Intent intent = new Intent(getAc(), UserPageActivity.class);
                    intent.putExtra("uid", mClockInfo.getLikeUsers().get(userIndex).getId());
                    intent.putExtra("userName", mClockInfo.getLikeUsers().get(userIndex).getNickname());

                    LoginUtils.INSTANCE.ensureLoginDo(v1 -> {
                        getAc().startActivity(intent);
                        return null;
                    });
                });
            }

            // Adds a "more" button that opens the full liker list when the server returned fewer
            // users than the like count: for example, a count of 12 with 8 users gives 8 avatars
            // plus this button.
            if (mClockInfo.getLikeCnt() > mClockInfo.getLikeUsers().size()) {
                CircleImageView childView = new CircleImageView(getAc());
                childView.setImageResource(R.drawable.ic_more_horiz_black_36dp);
                LinearLayout.LayoutParams para = new LinearLayout.LayoutParams
                        (DensityUtil.dip2px(getAc(), 30), DensityUtil.dip2px(getAc(), 30));
                childView.setLayoutParams(para);
                mLikeGroupLayout.addView(childView);
                childView.setOnClickListener(v -> {
                    final Intent intent = new Intent(getAc(), LikeListActivity.class);
                    intent.putExtra("entityId", mRecordId);
                    intent.putExtra("entityType", EntityTypeEnum.CLOCK.getValue());
                    getAc().startActivity(intent);
                });
            }
        } else {
            mLikeGroupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Depends on onCreateView having inflated mRootView, mListView and header. The header is added
     * before setAdapter and is not selectable. This also reads the record id; a missing id of 0
     * closes the host activity.
     */
    @Override
    protected void buildView() {
        mListView.addHeaderView(header, null, false);

        mAdapter = new ClockTerminalReplyAdapter(getAc(), mReplyList);
        mListView.setAdapter(mAdapter);


        mReplySubmit = (ImageView) mRootView.findViewById(R.id.reply_submit);
        mReplyContent = (TextView) mRootView.findViewById(R.id.reply_input);

        mHeadImage = (ImageView) header.findViewById(R.id.user_head_image);
        mUserNameText = (TextView) header.findViewById(R.id.user_name_textview);
        mClockDaysText = (TextView) header.findViewById(R.id.today_clock_days_text_view);
        mClockDoneQuestionTextView = (TextView) header.findViewById(R.id.clock_done_question_cnt_text);
        mClockSubmitCodeTextView = (TextView) header.findViewById(R.id.clock_submit_code_cnt_text);
        mClockLeanCourseTextView = (TextView) header.findViewById(R.id.clock_lear_course_cnt_text);
        mFeelingTextView = (TextView) header.findViewById(R.id.feeling_text_view);
        mLikeCntText = (TextView) header.findViewById(R.id.like_cnt_text);
        mLikedText = (TextView) header.findViewById(R.id.liked_text);
        mLikeImage = (ImageView) header.findViewById(R.id.like_image_view);
        mLikeGroupLayout = (LinearLayout) header.findViewById(R.id.like_group);

        mLikeLayout = (LinearLayout) mRootView.findViewById(R.id.like_layout);

        imm = (InputMethodManager) getAc().getSystemService(Context.INPUT_METHOD_SERVICE);

        mReplyCntTextView = (TextView) header.findViewById(R.id.reply_cnt_text_view);
        mReplyCntDividerView = header.findViewById(R.id.reply_cnt_divider);
        // The comment count stays hidden until updateContent knows it is above 0.
        mReplyCntTextView.setVisibility(View.INVISIBLE);
        mReplyCntDividerView.setVisibility(View.GONE);

        mRecordId = getArguments().getLong("recordId", 0);
        if (mRecordId == 0) {
            getAc().finish();
            showToast(getResources().getString(R.string.error_message_data));
        }
    }

    /**
     * The subscription lasts from onCreate to onDestroy, which undoes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (this.mRootView == null) {
            this.mRootView = inflater.inflate(R.layout.fragment_clock_terminal, container, false);
            this.mListView = (ListView) mRootView.findViewById(R.id.list_view);
            this.header = (ViewGroup) inflater.inflate(R.layout.clock_terminal_header, this.mListView, false);
        }

        return this.mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shares the record on request; nothing happens until a record has been loaded.
     */
    @Subscribe
    public void onEvent(OpenShareClockEvent event) {
        if (event == null || mClockInfo == null) {
            return;
        }

        share(mClockInfo, getAc());
    }

    /**
     * Starts loading, then after 500 ms focuses the input and opens the keyboard if the fragment
     * was created with addComment, so the view has been laid out by then.
     */
    @Override
    protected void processLogic() {
        getData();

        getHandler().postDelayed(() -> {
            if (getArguments().getBoolean("addComment")) {
                mReplyContent.setFocusable(true);
                mReplyContent.setFocusableInTouchMode(true);
                mReplyContent.requestFocus();
                mReplyContent.requestFocusFromTouch();
                imm.showSoftInput(mReplyContent, 0);
            }
        }, 500);
    }

    /**
     * Hooks up input, like and profile handlers; they use the views found in buildView.
     */
    @Override
    protected void setListener() {
        // The editor action posts the submit 500 ms later and first cancels any pending one.
        // Several actions within that window give one submit, and returning true consumes the
        // action.
        final Runnable runnable = () -> submit();
        mReplyContent.setOnEditorActionListener((v, actionId, event) -> {
            mReplyContent.removeCallbacks(runnable);
            mReplyContent.postDelayed(runnable, 500);
            return true;
        });

        mReplySubmit.setOnClickListener(v -> submit());
        mReplyContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button shows only while the input holds text.
                if (s.length() == 0) {
                    mReplySubmit.setVisibility(View.INVISIBLE);
                } else {
                    mReplySubmit.setVisibility(View.VISIBLE);
                }
            }
        });

        // Liking needs a logged-in user; the ensureLoginDo callback runs like().
        mLikeLayout.setOnClickListener(v -> {
            LoginUtils.INSTANCE.ensureLoginDo(result -> {
                like();
                return null;
            });
        });
        // Tapping the author's avatar or name opens that user's page after a login check; it does
        // nothing until the record and its user are loaded.
        mHeadImage.setOnClickListener(v -> {
            if (mClockInfo == null || mClockInfo.getUser() == null) {
                return;
            }
            final Intent intent = new Intent(getAc(), UserPageActivity.class);
            intent.putExtra("uid", mClockInfo.getUser().getId());
            intent.putExtra("userName", mClockInfo.getUser().getNickname());

            LoginUtils.INSTANCE.ensureLoginDo(result -> {
                getAc().startActivity(intent);
                return null;
            });
        });
        mUserNameText.setOnClickListener(v -> {
            if (mClockInfo == null || mClockInfo.getUser() == null) {
                return;
            }
            final Intent intent = new Intent(getAc(), UserPageActivity.class);
            intent.putExtra("uid", mClockInfo.getUser().getId());
            intent.putExtra("userName", mClockInfo.getUser().getNickname());

            LoginUtils.INSTANCE.ensureLoginDo(result -> {
                getAc().startActivity(intent);
                return null;
            });
        });
    }

    @Subscribe
    public void onEvent(ClockDeleteReplyEvent event) {
        delete(event.getCommentId());
    }

    /**
     * Marks a comment as the reply target, focuses the input, sets the hint to the target's name
     * truncated to 6, and opens the keyboard; submit then sends these ids.
     */
    @Subscribe
    public void onEvent(ClockReplyCommentEvent event) {
        if (event == null || event.getComment() == null) {
            return;
        }

        toCommentId = event.getComment().getId();
        toAuthorId = event.getComment().getAuthorId();
        toAuthorName = event.getComment().getAuthorName();

        mReplyContent.setFocusable(true);
        mReplyContent.setFocusableInTouchMode(true);
        mReplyContent.requestFocus();
        mReplyContent.requestFocusFromTouch();

        mReplyContent.setHint("回复 " + StringUtil.truncationStr(toAuthorName, 6));
        imm.showSoftInput(mReplyContent, 0);
    }

    /**
     * Paging request from the list; the given id is where the next page starts.
     */
    @Subscribe
    public void onEvent(ClockGetReplyEvent event) {
        if (event == null) {
            return;
        }

        getReplies(event.getPreCommentId());
    }

    /**
     * Forwards a like toggle on one reply to likeReply.
     */
    @Subscribe
    public void onEvent(ClockLikeCommentEvent event) {
        if (event == null || event.getComment() == null) {
            return;
        }
        likeReply(event.getComment());
    }
}
