/*
 * Shows one question at a given position in an expandable list, with its answer options, tags and
 * a paged list of comments. getQuestionData reads cached question info for the cacheable types; a
 * server fetch runs on pull-to-refresh or an AddNewAnswerRefreshEvent, and its result is cached
 * the same way. updateDataSource takes the question info held in mViewQuestionInfo, passes it to
 * the host activity and rebuilds the adapter from the shared answer, comment and tag lists.
 * EventBus events patch or remove comments and switch refresh off while a bottom panel is shown.
 * initVal must run before the view logic starts, and the host activity must implement
 * IQuestionTerminalListener.
 */
package com.elvovel.app.florida.fragments.question.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.AddNewAnswerRefreshEvent;
import com.elvovel.app.florida.event.AnswerTerminalUpEvent;
import com.elvovel.app.florida.event.common.CommonBottomShowEvent;
import com.elvovel.app.florida.event.question.QuestionTerminalScrollEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.models.beans.question.NowcoderTag;
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo;
import com.elvovel.app.florida.models.callback.ICommentCallBack;
import com.elvovel.app.florida.models.callback.IQuestionTerminalListener;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.modules.question.utils.QuestionConstants;
import com.elvovel.app.florida.modules.question.utils.QuestionUtil;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.views.adapter.question.QuestionViewListAdapter;
import com.elvovel.app.ncquestionbank.common.entity.Answer;
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserInfoManager2;

/**
 * Receives the adapter's requests to load comment pages and the recommended answer through
 * ICommentCallBack.
 */
public class ViewQuestionFragment extends BaseFragment implements ICommentCallBack {
    private String mTagId;
    private int mType;
    private boolean mOnlyWrong;
    /**
     * Zero-based position of the question; it is sent to the server plus one.
     */
    private int mPos;
    private String mTemplate;
    private String mTagName;
    private String mUuid;
    private int mToCommentId;
    private long mUid;
    /**
     * Answer options, filled only for choice-type questions; the adapter holds this same list
     * instance.
     */
    private final List<Answer> answerList = new ArrayList<>();
    /**
     * Comments shown in group 2. A trailing Comment with id 0 is a placeholder meaning more pages
     * may exist.
     */
    private final List<Comment> commentList = new ArrayList<>();
    private NCRefreshLayout swipeLayout;
    private ExpandableListView mListView;
    private QuestionViewListAdapter mAdapter;
    private View mRootView;
    private IQuestionTerminalListener mListener;
    private LinearLayout mNoNetWorkLayout;
    private TextView mReloadBtn;

    private ViewQuestionInfo mViewQuestionInfo;
    private boolean mHasComment = false;
    private boolean mQuestionWebViewCanClick = false;
    private boolean mHasRecommendAnswer = false;
    private final List<NowcoderTag> tagList = new ArrayList<>();

    /**
     * Scroll-tracking state: the last first-visible index and its top offset, used to work out the
     * scroll delta between onScroll calls.
     */
    private int mLastFirstVisibleItem = 0;
    /**
     * Sign of the last delta posted as a QuestionTerminalScrollEvent, so events go out only when
     * the direction changes.
     */
    private int preDy = 0;
    private int oldTop = 0;
    /**
     * True while a bottom panel is shown (set by CommonBottomShowEvent); pull-to-refresh stays off
     * while it is set.
     */
    private boolean bottomShow = false;


    /**
     * Only NORMAL and FINAL_REVIEW question info is read from or written to the cache; every other
     * type has no cache and does not call updateDataSource here.
     */
    private boolean canCache(int type){
        if (type == ViewQuestionTypeEnum.NORMAL.getValue()
                || type == ViewQuestionTypeEnum.FINAL_REVIEW.getValue()){
            return true;
        }
        return false;
    }
    public static ViewQuestionFragment getInstance() {
        ViewQuestionFragment viewQuestionFragment = new ViewQuestionFragment();
        return viewQuestionFragment;
    }

    /**
     * 先从本地获取Question数据
     */
    private void getQuestionData(int position){
        if (canCache(mType)){
            try {
                // The cache key combines tag id, position and type, so each question slot in each
                // list has its own entry. A read failure is logged and leaves mViewQuestionInfo as
                // it was.
                mViewQuestionInfo = (ViewQuestionInfo) CacheUtil.getCacheObj("global_config", QuestionConstants.getQuestionInfoKey(mTagId, position, mType));

            } catch (Exception e){
                PalLog.printE(e.getMessage());
            }
            updateDataSource(position);
        }
        if (mViewQuestionInfo == null || mViewQuestionInfo.getQuestion() == null) {
            // The spinner is set inside post so it runs after the layout is attached. The null
            // check is repeated because data may arrive before the post runs.
            swipeLayout.post(() -> {
                if (mViewQuestionInfo == null){
                    swipeLayout.setRefreshing(true);
                }
            });
        }
    }

    /**
     * Fetches question info for one position. On success it replaces the current info, rebuilds
     * the view and caches the result for the cacheable types.
     */
    private void getQuestionDataFromServer(int position){
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/get-question-info-v4");
        requestVo.requestDataMap = new HashMap<>();

        requestVo.requestDataMap.put("tagId", mTagId == null ? "" : mTagId);
        requestVo.requestDataMap.put("type", String.valueOf(mType));

        requestVo.requestDataMap.put("onlyWrong",String.valueOf(mOnlyWrong));
        // The server counts positions from 1, so position 0 is sent as "1".
        requestVo.requestDataMap.put("pos", String.valueOf(position + 1));
        requestVo.requestDataMap.put("uuid", mUuid != null ? mUuid : "");
        requestVo.requestDataMap.put("uid", String.valueOf(mUid));
        requestVo.requestDataMap.put("version", String.valueOf(2));
        requestVo.type = "get";
        requestVo.obj = ViewQuestionInfo.class;
        Query.queryDataFromServer(requestVo, new DataCallback<ViewQuestionInfo>() {
            @Override
            public void processData(ViewQuestionInfo viewQuestionInfo) {
                swipeLayout.setRefreshing(false);
                mViewQuestionInfo = viewQuestionInfo;
                updateDataSource(position);
                if (canCache(mType)){
                    try {
                        CacheUtil.cacheObj("global_config", QuestionConstants.getQuestionInfoKey(mTagId, position, mType), viewQuestionInfo);
                    } catch (IOException e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }

            @Override
            public void processError(String code, String errorMsg) {
                // The callback can arrive after the fragment is detached, so the views are touched
                // only while it is added.
                if (isAdded()){
                    swipeLayout.setRefreshing(false);
                    System.out.println("error code===" + code);
                    showToast(errorMsg);
                    // The no-network layout replaces the list only when nothing has ever loaded;
                    // if data is already shown, only the toast appears.
                    if(mViewQuestionInfo == null){
                        if(code == "net_error"){
                            //处理没有网络的情况
                            mNoNetWorkLayout.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                            mReloadBtn.setText(getResources().getString(R.string.reload));
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless question info with a question is present. It resets the comment and tag
     * lists and replaces the adapter on every call, so comments loaded earlier are dropped.
     */
    private void updateDataSource(int position){
        if (mViewQuestionInfo != null && mViewQuestionInfo.getQuestion() != null){
            mNoNetWorkLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            //将结果返回给宿主页面
            mListener.passData(position, mViewQuestionInfo.getQuestion().getId(), mViewQuestionInfo.getHostAnswerContent(), mViewQuestionInfo.getHostAnswerId(), mViewQuestionInfo.isFollowed(), mViewQuestionInfo, mViewQuestionInfo.getTimeStamp(), mViewQuestionInfo.getTotalNum(), mViewQuestionInfo.isShield());
            answerList.clear();
            if (QuestionUtil.isChoice(mViewQuestionInfo.getQuestion().getType())){
                answerList.addAll(mViewQuestionInfo.getQuestion().getAnswer());
            }
            mHasComment = mViewQuestionInfo.getCommentCnt() > 0;
            mHasRecommendAnswer = mViewQuestionInfo.isHasRecommendAnswer();
            String content = mViewQuestionInfo.getQuestion().getContent();
            mQuestionWebViewCanClick = HtmlUtl.hasCodeElement(content) || HtmlUtl.hasImageElement(content);

            commentList.clear();
            tagList.clear();
            if (CollectionUtils.isNotEmpty(mViewQuestionInfo.getTags())){
                tagList.addAll(mViewQuestionInfo.getTags());
            }
            if (getActivity() != null) {
                // Difficulty and paper details come from the host activity's intent extras, not
                // from the server response. Missing int extras default to 0.
                mViewQuestionInfo.setDifficulty(getActivity().getIntent().getIntExtra("difficulty_var", 0));
                mViewQuestionInfo.setPaperId(getActivity().getIntent().getIntExtra("testPaperID_var", 0));
                mViewQuestionInfo.setPaperName(getActivity().getIntent().getStringExtra("testPaperName_var"));
            }
            // Type 2 picks the first of two question-bank labels; every other type gets the
            // second.
            mViewQuestionInfo.setQuestionBank(mType == 2 ? "公司真题" : "专项练习");
            mAdapter = new QuestionViewListAdapter(getAc(),mViewQuestionInfo, answerList, commentList, mHasComment, mHasRecommendAnswer, this, mTemplate, tagList, mTagId, mType, position, mViewQuestionInfo.getTotalNum(), mTagName, mListener);
            mListView.setAdapter(mAdapter);
            // Group 1 is expanded only when the list has more than one group. Group 2 is expanded
            // only when comments exist, and commentList was just cleared, so this branch expands
            // it only if something refilled the list.
            if (mListView.getCount() > 1){
                mListView.expandGroup(1);
                if (commentList.size() > 0){
                    mListView.expandGroup(2);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void buildView() {
        swipeLayout = (NCRefreshLayout) mRootView.findViewById(R.id.swipe_container);
        mListView = (ExpandableListView) mRootView.findViewById(R.id.listView);
        mListView.setGroupIndicator(null);
        mListView.setSmoothScrollbarEnabled(false);
        mReloadBtn = (TextView) mRootView.findViewById(R.id.reload_btn);
        mNoNetWorkLayout = (LinearLayout) mRootView.findViewById(R.id.no_network_layout);
    }

    /**
     * Stores the query parameters. Must be called before processLogic or setListener runs, since
     * both read mPos, and the loaders read the other fields.
     */
    public void initVal(String mTagId, int mType, boolean mOnlyWrong, int mPos, String mTemplate, String mTagName, String mUuid, int mToCommentId, long mUid) {
        this.mTagId = mTagId;
        this.mType = mType;
        this.mOnlyWrong = mOnlyWrong;
        this.mPos = mPos;
        this.mTemplate = mTemplate;
        this.mTagName = mTagName;
        this.mUuid = mUuid;
        this.mToCommentId = mToCommentId;
        this.mUid = mUid;
    }
    /**
     * 加载评论
     */
    @Override
    public void loadAnswer(int preCommentId){
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/comment/list-v2");
        requestVo.type = "get";
        requestVo.obj = Comment.class;
        requestVo.requestDataMap.put("pageSize", String.valueOf(20));
        requestVo.requestDataMap.put("preCommentId", String.valueOf(preCommentId));
        requestVo.requestDataMap.put("order", "2");
        requestVo.requestDataMap.put("entityType", "3");
        // mViewQuestionInfo must already hold a question, because its id is dereferenced here.
        requestVo.requestDataMap.put("entityId", String.valueOf(mViewQuestionInfo.getQuestion().getId()));

        Query.queryDataFromServer(requestVo, new DataCallback<List<Comment>>() {
            @Override
            public void processData(List<Comment> list) {
                if (!isAdded()){
                    return;
                }
                // The placeholder is removed even when the new page is empty, which ends paging.
                if (commentList.size() > 0 && commentList.get(commentList.size() - 1).getId() == 0){
                    commentList.remove(commentList.size() - 1);
                }
                if (CollectionUtils.isNotEmpty(list)){
                    commentList.addAll(list);
                    if (list.size() == 20){
                        Comment emptyComment = new Comment();
                        commentList.add(emptyComment);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Group 2 holds the comments; expanding it makes the new page visible.
                mListView.expandGroup(2);
            }
        });
    }

    /**
     * load recommend answer
     */
    @Override
    public void loadRecommendAnswer() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/comment/recommendComment-v2");
        requestVo.type = "get";
        requestVo.obj = Comment.class;
        requestVo.requestDataMap.put("v2", "true");
        requestVo.requestDataMap.put("questionId", String.valueOf(mViewQuestionInfo.getQuestion().getId()));
        Query.queryDataFromServer(requestVo, new DataCallback<Comment>() {
            @Override
            public void processData(Comment comment) {
                commentList.clear();
                commentList.add(comment);
                if (mHasComment){
                    Comment emptyComment = new Comment();
                    commentList.add(emptyComment);
                }
                mAdapter.notifyDataSetChanged();
                mListView.expandGroup(2);
                mListView.setSelection(2);
            }
        });
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // IQuestionTerminalListener.
        mListener = (IQuestionTerminalListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events also arrive while the view is gone. The
        // handlers use views and the adapter built in later steps.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_view_question, container, false);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(AnswerTerminalUpEvent event){
        for (Comment comment : commentList) {
            if (comment.getId() == event.getCommmentId()){
                comment.setHostComment(event.isReplied());
                comment.setCommentCnt(event.getReplyCnt());
                comment.setIsLiked(event.isLiked());
                comment.setLikes(event.getLikeCnt());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected void processLogic() {
        getQuestionData(mPos);
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh reloads the current position from the server.
        swipeLayout.setOnRefreshListener(refreshLayout -> getQuestionDataFromServer(mPos));
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Top offset of the first visible child, or 0 when the list is empty. Refresh is
                // allowed only when the list is scrolled fully to the top and no bottom panel is
                // shown.
                int top = (mListView == null || mListView.getChildCount() == 0) ? 0 : mListView.getChildAt(0).getTop();
                swipeLayout.setEnabled(firstVisibleItem == 0 && top >= 0 && !bottomShow);
                int lastInScreen = mListView.getLastVisiblePosition();
                // Positive dy means the content moved up. When the first visible item has not
                // changed, the pixel change of its top is used instead: top going from 0 to -30
                // gives dy = 30.
                int dy = firstVisibleItem - mLastFirstVisibleItem;
                if (dy == 0){
                    dy = oldTop - top;
                }
                oldTop = top;
                mLastFirstVisibleItem = firstVisibleItem;
                if (dy > 0){
                    // An event is posted only on a change of direction. With preDy -5 and dy 30,
                    // +30 is posted. Another +12 while preDy is positive posts nothing.
                    if (preDy <= 0){
                        preDy = dy;
                        EventBus.getDefault().post(new QuestionTerminalScrollEvent(dy));
                    } else if (lastInScreen == totalItemCount - 1 && view.getChildAt(view.getChildCount() - 1).getBottom() <= view.getHeight()){
                        preDy = - dy;
                        EventBus.getDefault().post(new QuestionTerminalScrollEvent(- dy));
                    }
                } else if (dy < 0 ){
                    if (preDy >= 0 ){
                        preDy = dy;
                        EventBus.getDefault().post(new QuestionTerminalScrollEvent(dy));
                    }
                }
            }
        });


        // Returning true consumes group clicks, so users cannot collapse or expand groups; only
        // code does.
        mListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        mReloadBtn.setOnClickListener(v -> {
                    mReloadBtn.setText(getResources().getString(R.string.loading));
                    // Reload goes through getQuestionData, so it reads the cache rather than
                    // calling the server directly.
                    getQuestionData(mPos);
                }

        );
    }

    @Subscribe
    public void onEvent(AddNewAnswerRefreshEvent event) {
        getQuestionDataFromServer(mPos);
    }

    @Subscribe
    public void onEvent(DeleteAnswerEvent event) {
        for (Comment comment : commentList) {
            if (comment.getId() == event.getCommentId()){
                commentList.remove(comment);
                mViewQuestionInfo.setCommentCnt(mViewQuestionInfo.getCommentCnt() - 1);
                // If the current user wrote the deleted comment, the host-answer fields are
                // cleared.
                if (UserInfoManager2.INSTANCE.getUserId() == comment.getAuthorId()) {
                    mViewQuestionInfo.setHasAnswered(false);
                    mViewQuestionInfo.setHostAnswerContent("");
                    mViewQuestionInfo.setHostAnswerId(0);
                }
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(CommonBottomShowEvent event) {
        // Recorded so that onScroll keeps refresh disabled while the panel is shown.
        bottomShow = event.getShow();
        swipeLayout.setEnabled(!event.getShow());
    }
}
