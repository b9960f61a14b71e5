/*
 * Shows a paged list of the user's shielded questions, fetched as MyAnswerQuestions from
 * "/profile/shield-questions". Initial load, pull-to-refresh, the reload button and scrolling to
 * the bottom all go through load(page), whose callback edits the shared cateList and then notifies
 * the adapter. While a scroll-triggered page is loading, an AnswerQuestion with id 0 is appended
 * as a loading row, and either callback removes it. mCurrentPage moves forward only when a page
 * returns items, and mTotalPage limits further loads. The fragment registers on EventBus in
 * onCreate and unregisters in onDestroy, and a DeleteAnswerEvent removes the matching question
 * from the list.
 */
package com.elvovel.app.florida.fragments.settings;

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
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShieldIntelliQuestionListFragment extends BaseFragment {

    private View mRootView;
    private NCRefreshLayout mSwipeLayout;
    private ImageView mEmptyView;
    private ListView mListView;
    private MyShieldQuestionAdapter mAdapter;
    private TextView mReloadBtn;
    private LinearLayout mNoNetWorkLayout;

    /**
     * Next page to request. It starts at 1, goes up by one after each non-empty page and is reset
     * to 1 by refresh and reload.
     */
    private int mCurrentPage = 1;
    /**
     * Scroll loading keeps going while mCurrentPage <= mTotalPage. For example, with 2 total
     * pages, mCurrentPage is 3 once both pages have arrived, so 3 <= 2 fails and loading stops.
     */
    private int mTotalPage = 1;
    /**
     * Server total item count, sent to the detail screen as "totalNum".
     */
    private int mTotalCount = 1;
    /**
     * Set when a scroll-triggered page load starts and cleared in processData or processError; it stops onScroll
     * from firing overlapping requests for the same page.
     */
    private boolean flagLoading = false;
    /**
     * The same instance is the adapter's backing list, so changes here show after
     * notifyDataSetChanged. Its last element may be the id-0 loading placeholder.
     */
    private final ArrayList<AnswerQuestion> cateList = new ArrayList<>();



    public static ShieldIntelliQuestionListFragment newInstance() {
        return new ShieldIntelliQuestionListFragment();
    }

    /**
     * Removes only the first question whose id matches. The break right after remove is needed
     * because the for-each iterator would throw ConcurrentModificationException if iteration went
     * on after the list changed.
     */
    @Subscribe
    public void onEvent(DeleteAnswerEvent event) {
        for (AnswerQuestion cate : cateList) {
            if (cate.getId() == event.getQuestionId()) {
                cateList.remove(cate);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Posting to the swipe layout runs the load after the view is attached. The spinner appears
     * only when nothing is listed yet, so later calls don't cover existing rows.
     */
    private void getData() {
        mSwipeLayout.post(() -> {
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
     * Builds a GET request with a single "page" parameter. Both callbacks return early when the
     * fragment is no longer added, so they never touch views or resources of a detached fragment.
     */
    private void load(final int pageNum) {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/profile/shield-questions");
        vo.type = "get";
        vo.obj = MyAnswerQuestions.class;
        vo.requestDataMap.put("page", String.valueOf(pageNum));
        Query.queryDataFromServer(vo, new DataCallback<MyAnswerQuestions>() {

            @Override
            public void processError(String error, String errorDescription) {
                if (!isAdded()) return;
                // Drops the trailing id-0 placeholder that onScroll appended before this request.
                if (CollectionUtils.isNotEmpty((cateList))) {
                    if (cateList.get(cateList.size() - 1).getId() == 0) {
                        cateList.remove(cateList.size() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Clearing flagLoading here lets a later scroll retry the page that just failed.
                mSwipeLayout.setRefreshing(false);
                flagLoading = false;
                System.out.println("error code===" + error);
                getAc().showToast(errorDescription);
                // When items are already listed, they stay visible and only the toast reports the
                // failure.
                if (CollectionUtils.isEmpty(cateList) && error == "net_error") {
                    mNoNetWorkLayout.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mReloadBtn.setText(getResources().getString(R.string.reload));
                }
            }

            @Override
            public void processData(MyAnswerQuestions result) {
                if (!isAdded()) return;
                if (CollectionUtils.isNotEmpty((cateList))) {
                    if (cateList.get(cateList.size() - 1).getId() == 0) {
                        cateList.remove(cateList.size() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                mSwipeLayout.setRefreshing(false);
                mEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                mNoNetWorkLayout.setVisibility(View.GONE);
                // Page 1 replaces the contents, which covers refresh and reload. The clear comes
                // after the placeholder removal, and the empty image shows only when the first
                // page has no questions.
                if (pageNum == 1) {
                    if (result == null || CollectionUtils.isEmpty((result.getQuestions()))) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    }
                    cateList.clear();
                }
                // An empty or null later page leaves mCurrentPage and the totals as they were, so
                // the same page number is requested again on the next scroll to the bottom.
                if (result != null && CollectionUtils.isNotEmpty((result.getQuestions()))) {
                    cateList.addAll(result.getQuestions());
                    mCurrentPage++;
                    mTotalPage = result.getTotalPage();
                    mTotalCount = result.getTotalCount();
                }
                mAdapter.notifyDataSetChanged();
                flagLoading = false;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is inflated once and reused if the view is created again, so buildView's
        // lookups always refer to the same hierarchy.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        return mRootView;
    }

    @Override
    protected void buildView() {
        mSwipeLayout = (NCRefreshLayout) mRootView.findViewById(R.id.swipe_container);
        mEmptyView = (ImageView) mRootView.findViewById(R.id.empty_no_content_view);
        mListView = (ListView) mRootView.findViewById(R.id.list);
        mReloadBtn = (TextView) mRootView.findViewById(R.id.reload_btn);
        mNoNetWorkLayout = (LinearLayout) mRootView.findViewById(R.id.no_network_layout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListView = (ListView) mRootView.findViewById(R.id.list);
        mListView.requestFocus();
        // The adapter wraps cateList itself, so it must exist before getData, whose callbacks call
        // mAdapter.notifyDataSetChanged.
        mAdapter = new MyShieldQuestionAdapter(cateList, getActivity());
        mListView.setAdapter(mAdapter);
        getData();
    }

    @Override
    protected void setListener() {

        // Resets to page 1 so that processData clears the old rows before adding the fresh first
        // page.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            mSwipeLayout.setRefreshing(true);
            mCurrentPage = 1;
            try {
                load(mCurrentPage);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });


        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view,
                                             int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Top pixel offset of the first visible row, or 0 when there are no rows.
                // Pull-to-refresh is enabled only when row 0 is fully at the top, so the gesture
                // does not compete with scrolling up.
                int topRowVerticalPosition =
                        (mListView == null || mListView.getChildCount() == 0) ? 0 : mListView.getChildAt(0)
                                .getTop();
                mSwipeLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
                // Fires when the last row is visible, for example firstVisibleItem 12 +
                // visibleItemCount 8 == totalItemCount 20, provided the list is non-empty, no load
                // is pending and pages remain. The appended placeholder renders as the loading
                // row.
                if (!flagLoading && (firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount != 0
                        && mCurrentPage <= mTotalPage) {
                    flagLoading = true;
                    cateList.add(new AnswerQuestion());
                    mAdapter.notifyDataSetChanged();
                    try {
                        load(mCurrentPage);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }
        });

        mReloadBtn.setOnClickListener(v -> {
            // The button keeps showing the loading text until processError resets it to reload.
            mReloadBtn.setText(getResources().getString(R.string.loading));
            mCurrentPage = 1;
            try {
                load(mCurrentPage);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });
    }


    private class MyShieldQuestionAdapter extends ArrayAdapter<AnswerQuestion> {
        private final Context mContext;

        public MyShieldQuestionAdapter(ArrayList<AnswerQuestion> cateList, Context context) {
            // The built-in row layout given to super is not used for display, because getView
            // inflates list_item_profile_question itself.
            super(getActivity(), android.R.layout.test_list_item, cateList);
            mContext = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // ViewHolder模式
            ViewHolder holder = null;

            // 判断是否缓存
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(
                        R.layout.list_item_profile_question, null);

                holder = new ViewHolder();
                holder.text1 = (TextView) convertView.findViewById(R.id.question_list_item_titleTextView);
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.question_list_item_layout);
                holder.loadingView = (TextView) convertView.findViewById(R.id.text_loading_flag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final AnswerQuestion cate;
            try {
                // If the position is out of range, the recycled or new row is returned without
                // data instead of failing the list.
                cate = getItem(position);
            } catch (Exception e) {
                return convertView;
            }
            // An id of 0 marks the loading placeholder, so only the loading label is shown and the
            // title and click handler are skipped.
            if (cate.getId() == 0) {
                holder.loadingView.setVisibility(View.VISIBLE);
                holder.text1.setVisibility(View.GONE);
                return convertView;
            }
            holder.loadingView.setVisibility(View.GONE);
            holder.text1.setVisibility(View.VISIBLE);
            // The title is cut by StringUtil.truncationStr with a limit of 40 and then rendered as
            // HTML.
            holder.text1.setText(Html.fromHtml(StringUtil.truncationStr(cate.getTitle(), 40)));
            holder.layout.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, QuestionTerminalActivity.class);
                intent.putExtra("type", ViewQuestionTypeEnum.SHIELD_QUESTION.getValue());
                // The row position and total count let the detail screen place this question
                // within the whole shielded list.
                intent.putExtra("pos", position);
                intent.putExtra("totalNum", mTotalCount);
                intent.putExtra("title", getResources().getString(R.string.shield_question));
                intent.putExtra("tagName", getResources().getString(R.string.shield_question));
                mContext.startActivity(intent);
            });
            return convertView;
        }
    }

    /**
     * Caches the row's child views in the convertView tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public TextView text1;
        public TextView loadingView;
        public RelativeLayout layout;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
