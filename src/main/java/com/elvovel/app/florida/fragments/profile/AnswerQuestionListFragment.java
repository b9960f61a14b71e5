/*
 * Shows a paged list of the questions a user has answered, for the uid given in the arguments.
 * onCreate decides whether that uid is the logged-in user. onCreateView inflates the layout once,
 * and onActivityCreated attaches the adapter and calls getData. getData shows the cached first
 * page (own profile only), then posts a network load. load requests one page, and its callback
 * merges the result into cateList, advances mCurrentPage and records the totals; pull-to-refresh,
 * scrolling to the bottom and the reload button all call load again. An AnswerQuestion with id 0
 * marks a page in flight and is drawn as a loading row, while DeleteAnswerEvent removes the first
 * matching entry from the same list.
 */
package com.elvovel.app.florida.fragments.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.AnswerQuestion;
import com.elvovel.app.florida.models.beans.profile.MyAnswerQuestions;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserInfoManager2;

public class AnswerQuestionListFragment extends BaseFragment {

    // 当前页面
    private int mCurrentPage = 1;
    // 总的页面数量
    private int mTotalPage = 1;
    // 总共条数
    private int mTotalCount = 1;
    // 已回答问题列表
    private final ArrayList<AnswerQuestion> cateList = new ArrayList<>();
    // 视图
    private View mRootView;
    /**
     * Shown in place of the list when page 1 comes back with no questions.
     */
    private ImageView mEmptyView;
    private ListView mListView;
    private NCRefreshLayout mSwipeLayout;
    private TextView mReloadBtn;

    /**
     * Backed directly by cateList, so every change to that list is followed by
     * notifyDataSetChanged to keep the rows in step.
     */
    private MyAnswerQuestionAdapter mAdapter;

    /**
     * True while a scroll-triggered page load is outstanding; it stops the scroll listener from
     * adding a second placeholder and request, and both callback paths reset it.
     */
    private boolean flagLoading = false;
    private LinearLayout mNoNetWorkLayout;

    private MobileApplication mApplication;

    //数据是否属于当前登录用户
    private boolean isMySelf = false;

    /**
     * Stores the profile owner's uid in the arguments. load sends it as the uid parameter and the
     * row click passes it on; a missing uid reads as 0 everywhere.
     */
    public static AnswerQuestionListFragment newInstance(long uid) {
        AnswerQuestionListFragment instance = new AnswerQuestionListFragment();
        Bundle args = new Bundle();
        args.putLong("uid", uid);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListView = (ListView) mRootView.findViewById(R.id.list);
        mListView.requestFocus();
        // The adapter has to exist before getData runs, because getData and the load callbacks
        // call notifyDataSetChanged on it; mRootView is already set by onCreateView.
        mAdapter = new MyAnswerQuestionAdapter(cateList, getActivity());
        mListView.setAdapter(mAdapter);
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mApplication = (MobileApplication) getActivity().getApplication();
        // isMySelf is true only when someone is logged in and the argument uid equals their user
        // id; it gates both reading and writing of the page-1 cache.
        if (UserInfoManager2.INSTANCE.isLogin() && getArguments().getLong("uid", 0) == UserInfoManager2
                .INSTANCE.getUserId()) {
            isMySelf = true;
        }
    }

    @Override
    protected void buildView() {
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        mEmptyView = mRootView.findViewById(R.id.empty_no_content_view);
        mListView = mRootView.findViewById(R.id.list);
        mReloadBtn = mRootView.findViewById(R.id.reload_btn);
        mNoNetWorkLayout = mRootView.findViewById(R.id.no_network_layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        if (mRootView == null) {
            // Inflated only on the first call; later calls return the same root, so views looked
            // up from mRootView stay valid.
            mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(DeleteAnswerEvent event) {
        for (AnswerQuestion answer : cateList) {
            // Compares the event's question id with each answer id. The loop breaks right after
            // the removal, because continuing a for-each over a list just modified would throw
            // ConcurrentModificationException.
            if (answer.getId() == event.getQuestionId().intValue()) {
                cateList.remove(answer);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected void setListener() {
        // Posted to the layout so the spinner is set on the UI thread; page 1 clears cateList when
        // it arrives, so a refresh replaces the rows instead of appending.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> mSwipeLayout.post(() -> {
            //重置当前页
            mSwipeLayout.setRefreshing(true);
            mCurrentPage = 1;
            try {
                load(1);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        }));
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // top is the first child's offset. Pull-to-refresh is enabled only when item 0 is
                // first and its top is at or below 0, so a scroll-up inside the list is not taken
                // as a refresh.
                int top = (mListView == null || mListView.getChildCount() == 0) ? 0 : mListView.getChildAt(
                        0).getTop();
                mSwipeLayout.setEnabled((firstVisibleItem == 0) && top >= 0);

                // Fires when the last row is visible and nothing is loading. Example: with 20
                // rows, first visible 12 and 8 visible, 12 + 8 == 20, so page mCurrentPage is
                // requested.
                if (!flagLoading && (firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount !=
                        0) {
                    // mCurrentPage is the next page to fetch, so after 3 total pages it reaches 4
                    // and no further request is made.
                    if (mCurrentPage > mTotalPage) {
                        return;
                    }
                    flagLoading = true;

                    //加载动画
                    cateList.add(new AnswerQuestion());
                    // The added empty AnswerQuestion has id 0, which getView draws as the loading
                    // row and both callbacks strip before applying a result.
                    mAdapter.notifyDataSetChanged();

                    try {
                        load(mCurrentPage);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }

        });

        mReloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from page 1; the button keeps the loading text until an error sets it
                // back to reload.
                mReloadBtn.setText(getResources().getString(R.string.loading));
                mCurrentPage = 1;
                try {
                    load(mCurrentPage);
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }
        });
    }

    private void getData() {
        try {
            //显示缓存数据
            if (isMySelf) {
                // Reads the list that the success callback cached under the same key. Rows are
                // added only while cateList is empty, so they are not duplicated onto existing
                // ones.
                ArrayList<AnswerQuestion> dataList =
                        (ArrayList<AnswerQuestion>) CacheUtil.getCacheObj("cache", "/profile/get-my-answer-questions");
                if (dataList != null && dataList.size() > 0 && cateList.size() == 0) {
                    cateList.addAll(dataList);
                    mAdapter.notifyDataSetChanged();
                    if (CollectionUtils.isEmpty(cateList)) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    }
                    mNoNetWorkLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        //发送网络请求
        mSwipeLayout.post(() -> {
            // The spinner is shown only when no cached rows are on screen; the request runs either
            // way, and a page-1 response replaces the cached rows.
            if (CollectionUtils.isEmpty(cateList)) {
                mSwipeLayout.setRefreshing(true);
            }
            try {
                load(mCurrentPage);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });
    }

    /**
     * 加载指定页面
     */
    private void load(final int currentPageNum) {
        // 页面加载数据
        MobileApplication mApplication = (MobileApplication) getActivity().getApplication();
        // Builds a GET for one page of this uid's answered questions, parsed as MyAnswerQuestions;
        // the callback keeps currentPageNum to tell page 1 from later pages.
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/profile/get-my-answer-questions");
        requestVo.type = "get";
        requestVo.obj = MyAnswerQuestions.class;
        requestVo.requestDataMap.put("uid", "" + getArguments().getLong("uid", 0));
        requestVo.requestDataMap.put("page", String.valueOf(currentPageNum));

        final DataCallback<MyAnswerQuestions> callback = new DataCallback<MyAnswerQuestions>() {

            @Override
            public void processData(MyAnswerQuestions paramObject) {
                // Responses that arrive after the fragment is detached are dropped, since the
                // views and resources used below need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                //移除加载动画
                if (CollectionUtils.isNotEmpty(cateList) && cateList.get(cateList.size() - 1).getId() == 0) {
                    // Only the tail can hold the id-0 placeholder, so checking the last row is
                    // enough.
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }
                mSwipeLayout.setRefreshing(false);
                mEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                mNoNetWorkLayout.setVisibility(View.GONE);
                //如果是第一页，清空当前数据
                if (currentPageNum == 1) {
                    // A null body on page 1 is treated the same as an empty page.
                    if (paramObject == null || CollectionUtils.isEmpty(paramObject.getQuestions())) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the list, so a refresh does not stack new rows on the old
                    // ones.
                    cateList.clear();
                }
                if (paramObject != null && CollectionUtils.isNotEmpty(paramObject.getQuestions())) {
                    cateList.addAll(paramObject.getQuestions());
                    // The counter advances only when questions arrive; a later page with no
                    // questions leaves it unchanged, so the next scroll asks for the same page.
                    mCurrentPage++;
                    // mTotalPage bounds the scroll listener, and mTotalCount is sent to the
                    // question screen as totalNum.
                    mTotalPage = paramObject.getTotalPage();
                    mTotalCount = paramObject.getTotalCount();

                }
                mAdapter.notifyDataSetChanged();
                // Clearing the flag lets the scroll listener trigger the next page. The error path
                // clears it as well, so a failed load can be retried by scrolling.
                flagLoading = false;

                // Only page 1 of one's own list is written, which is the entry getData reads back;
                // an empty result writes nothing and leaves the earlier entry in place.
                if (currentPageNum == 1 && isMySelf) {
                    try {
                        if (CollectionUtils.isNotEmpty(cateList) && getActivity() != null) {
                            CacheUtil.cacheObj("cache", "/profile/get-my-answer-questions", cateList);
                        }
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }

            @Override
            public void processError(String code, String errorMsg) {
                if (!isAdded()) {
                    return;
                }
                //移除加载动画
                if (CollectionUtils.isNotEmpty(cateList) && cateList.get(cateList.size() - 1).getId() == 0) {
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }
                // mCurrentPage was not advanced, so clearing the flag lets the next scroll retry
                // the same page.
                flagLoading = false;
                mSwipeLayout.setRefreshing(false);

                System.out.println("error code===" + code);
                getAc().showToast(errorMsg);

                // The no-network panel replaces the list only when no rows are shown; with rows
                // already loaded, the toast is the only feedback.
                if (CollectionUtils.isEmpty(cateList) && code == "net_error") {
                    mNoNetWorkLayout.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    // Restores the reload text that the click handler replaced with the loading
                    // text.
                    mReloadBtn.setText(getResources().getString(R.string.reload));
                }
            }
        };
        Query.queryDataFromServer(requestVo, callback);
    }

    private class MyAnswerQuestionAdapter extends ArrayAdapter<AnswerQuestion> {
        private final Context mContext;

        public MyAnswerQuestionAdapter(ArrayList<AnswerQuestion> cates, Context context) {
            // The system test_list_item layout given to super does not shape the rows, because
            // getView inflates its own row layout.
            super(getActivity(), android.R.layout.test_list_item, cates);
            mContext = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // Rows are recycled through a ViewHolder kept in the view tag, so the findViewById
            // lookups run once per inflated row.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.list_item_profile_question,
                        null);
                holder = new ViewHolder();
                holder.text1 = (TextView) convertView.findViewById(R.id.question_list_item_titleTextView);
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.question_list_item_layout);
                holder.loadingView = (TextView) convertView.findViewById(R.id.text_loading_flag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            AnswerQuestion qcate;
            try {
                // getItem throws for a position outside the list, for example after the list
                // shrank before a redraw; the row is then returned as it is.
                qcate = getItem(position);
            } catch (Exception e) {
                return convertView;
            }
            // Id 0 is the placeholder added by the scroll listener, so only the loading text is
            // shown for it.
            if (qcate.getId() == 0) {
                holder.loadingView.setVisibility(View.VISIBLE);
                holder.text1.setVisibility(View.GONE);
                return convertView;
            }
            holder.loadingView.setVisibility(View.GONE);
            holder.text1.setVisibility(View.VISIBLE);

            // The title is passed through StringUtil.truncationStr with 40 and then parsed as
            // HTML, so markup in it is rendered rather than shown literally.
            holder.text1.setText(Html.fromHtml(StringUtil.truncationStr(qcate.getTitle(), 40)));
            holder.layout.setOnClickListener(v -> {
                // Opens the question screen with this row's position, the total count, the uid and
                // the my-answer title and tag name.
                Intent intent = new Intent(mContext, QuestionTerminalActivity.class);
                intent.putExtra("type", ViewQuestionTypeEnum.ANSWER_QUESTION.getValue());
                intent.putExtra("pos", position);
                intent.putExtra("totalNum", mTotalCount);
                intent.putExtra("title", getResources().getString(R.string.my_answer));
                intent.putExtra("tagName", getResources().getString(R.string.my_answer));
                intent.putExtra("uid", getArguments().getLong("uid", 0));
                mContext.startActivity(intent);

            });
            return convertView;
        }
    }

    /**
     * Static, so it holds no reference to the fragment; its fields are filled once when a row is
     * inflated.
     */
    static class ViewHolder {
        public TextView text1;
        public RelativeLayout layout;
        public TextView loadingView;
    }

}
