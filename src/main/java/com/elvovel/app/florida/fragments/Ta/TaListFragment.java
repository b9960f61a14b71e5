/*
 * Shows a list of topic summaries from /ta/topic-list, with a fixed header row of two shortcut
 * buttons above them. getData first fills the list from the cache stored under that same path,
 * then always asks the server. A successful reply replaces the list, switches between the list and
 * the empty image, and rewrites the cache. mActivityList is the one backing list shared by both
 * load paths, the adapter and the view holders, and every data row is shifted down one position to
 * make room for the header. Tapping a row opens either a native review screen or a Flutter page
 * through PageRouter.
 */
package com.elvovel.app.florida.fragments.Ta;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.question.CompanyQuestionActivity;
import com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity;
import com.elvovel.app.florida.activity.question.QuestionListSwipeActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.flutter.utils.PageRouter;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.ta.TaSummaryVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ImageLoader;

@SuppressWarnings("unchecked")
public class TaListFragment extends CommonBaseFragment {
    private NCRefreshLayout mSwipeLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private TaListRecyclerViewAdapter mAdapter;
    /**
     * Cleared and refilled in place by both the cache load and the server reply, so the adapter
     * always reads the current contents.
     */
    private ArrayList<TaSummaryVo> mActivityList = new ArrayList<>();
    private ImageView mEmptyView;

    public TaListFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_all_question;
    }

    @Override
    protected void buildView() {
        mRecyclerView = mRootView.findViewById(R.id.recycler_view);
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(getAc());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new TaListRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mEmptyView =  mRootView.findViewById(R.id.empty_view);
    }

    @Override
    protected void setListener() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            // The pull gesture's own spinner is stopped at once, and the reload then runs without
            // a visible spinner.
            mSwipeLayout.setRefreshing(false);
            fetchDataFromServer();
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Pull-to-refresh is enabled only when the list is scrolled fully to the top. For
                // example, if the first visible position is 0 and its top is 0, refresh is
                // enabled; if its top is -12 because the row is partly scrolled off, refresh is
                // disabled. An empty list counts as top 0.
                int topRowVerticalPosition = mRecyclerView.getChildCount() == 0
                        ? 0 : mRecyclerView.getChildAt(0).getTop();
                int first = mLayoutManager.findFirstVisibleItemPosition();
                mSwipeLayout.setEnabled(first == 0 && topRowVerticalPosition >= 0);
            }
        });

    }

    @Override
    protected void processLogic() {
        getData();
    }

    // 先展示缓存数据，再从服务器刷新
    private void getData() {
        try {
            // The cache key is the same path the server reply is saved under in
            // fetchDataFromServer. A cast or read failure is only logged, and the server load
            // below still runs.
            List<TaSummaryVo> cacheList = (List<TaSummaryVo>) CacheUtil.getCacheObj("cache", "/ta/topic-list");
            // A null cache leaves the list and its visibility untouched; an empty cached list
            // shows the empty image instead.
            if (cacheList != null) {
                mActivityList.clear();
                mActivityList.addAll(cacheList);
                mAdapter.notifyDataSetChanged();

                if (CollectionUtils.isEmpty(cacheList)) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mRecyclerView, View.VISIBLE);
                }
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        // Posted so it runs after the layout is attached. The spinner is shown only when nothing
        // came from the cache, but the server is asked in both cases.
        mSwipeLayout.post(() -> {
            if (CollectionUtils.isEmpty(mActivityList)) {
                mSwipeLayout.setRefreshing(true);
            }
            fetchDataFromServer();
        });
    }

    private void fetchDataFromServer() {
        String uri = "/ta/topic-list";

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl(uri);
        vo.type = "get";
        vo.obj = TaSummaryVo.class;

        Query.queryDataFromServer(vo, new DataCallback<List<TaSummaryVo>>() {
            @Override
            public void processError(String errorMsg, String platMsg) {
                // The reply can arrive after the fragment is detached, and touching its views then
                // is skipped.
                if (!isAdded()) {
                    return;
                }
                mSwipeLayout.setRefreshing(false);
                PalLog.printE(platMsg);
                showToast(platMsg);
            }

            @Override
            public void processData(List<TaSummaryVo> taSummaryVoList) {
                if (!isAdded()) {
                    return;
                }
                try {
                    // The spinner is stopped before anything that could throw, so it ends even if
                    // the rest of the block fails and is logged by the outer catch.
                    mSwipeLayout.setRefreshing(false);

                    mActivityList.clear();
                    mActivityList.addAll(taSummaryVoList);
                    mAdapter.notifyDataSetChanged();

                    if (CollectionUtils.isEmpty(taSummaryVoList)){
                        mEmptyView.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mRecyclerView, View.VISIBLE);
                    }

                    try {
                        // Saves the reply so the next getData can show it before the server
                        // answers; a failed save is only logged and does not undo the update
                        // shown.
                        CacheUtil.cacheObj("cache", uri, taSummaryVoList);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }
        });
    }

    private class TaListRecyclerViewAdapter extends RecyclerView.Adapter<TaListViewHolder> {
        @Override
        public void onBindViewHolder(TaListViewHolder viewHolder, int position) {
            viewHolder.bind(position);
        }

        @Override
        public TaListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view;
            // The view type comes from getItemViewType: 0 inflates the header layout, and any
            // other value inflates a topic row.
            if (i == 0) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_ta_head, viewGroup, false);
            } else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_ta, viewGroup, false);
            }
            TaListViewHolder holder = new TaListViewHolder(view);

            return holder;

        }

        // 第一项为头部
        @Override
        public int getItemCount() {
            // One extra row for the header. For example, 3 summaries give 4 rows: position 0 is
            // the header, and positions 1 to 3 map to list indexes 0 to 2.
            return mActivityList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    private class TaListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reassigned on every bind; the row click listener reads it when clicked, so it acts on
         * the summary most recently bound to this holder.
         */
        private TaSummaryVo mTaSummary;
        private ImageView taImageView;
        private TextView  titleTextView;
        private TextView  questionNumTextView;
        private TextView peopleNumTextView;
        private LinearLayout itemLayout;
        private TextView tagQuestionTv;
        private TextView tagCompanyTv;

        public TaListViewHolder(View view) {
            super(view);
            taImageView = view.findViewById(R.id.ta_iv);
            titleTextView = view.findViewById(R.id.ta_title_tv);
            questionNumTextView = view.findViewById(R.id.ta_number_tv);
            peopleNumTextView = view.findViewById(R.id.ta_people_num_tv);
            itemLayout = view.findViewById(R.id.item_layout);
            tagQuestionTv = view.findViewById(R.id.tag_question_tv);
            tagCompanyTv = view.findViewById(R.id.company_question_tv);
        }

        public void bind(int position) {
            // The header row only gets its two button listeners and shows no summary data.
            if (position == 0) {
                tagQuestionTv.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    Intent intent = new Intent(getAc(), QuestionListSwipeActivity.class);
                    getAc().startActivity(intent);
                });

                tagCompanyTv.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    Intent intent = new Intent(getAc(), CompanyQuestionActivity.class);
                    // Opens the company question screen with the extra type set to 1.
                    intent.putExtra("type", 1);
                    getAc().startActivity(intent);
                });
            } else {

                // Subtracts one to skip the header, matching the extra row counted in
                // getItemCount.
                mTaSummary = mActivityList.get(position - 1);
                titleTextView.setText(mTaSummary.getName());
                // The count is placed between 共 and 题, for example 共12题 for 12 questions.
                questionNumTextView.setText("共" + mTaSummary.getQuestionCount() + "题");
                peopleNumTextView.setText(mTaSummary.getPersonCount() + "");

                ImageLoader.INSTANCE.displayImage(mTaSummary.getImgUrl(), taImageView, R.drawable.course_vod_default);

                itemLayout.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // A URL equal to /review, in any letter case, opens the native review list;
                    // every other URL opens the Flutter topic list page.
                    if ("/review".equalsIgnoreCase(mTaSummary.getUrl())) {
                        Intent intent = new Intent(v.getContext(), FinalReViewListSwipeActivity.class);
                        v.getContext().startActivity(intent);
                    } else {
                        HashMap params = new HashMap<>(8);
                        params.put("topicType", mTaSummary.getTopicType());
                        // taId is passed as a string, while topicType is passed as its getter
                        // returns it.
                        params.put("taId", String.valueOf(mTaSummary.getTaId()));
                        PageRouter.openPageByUrl(getAc(), "ncflutter://question/topicList", params);
                    }
                });
            }
        }
    }

    /**
     * Creates the fragment with no arguments; all data is loaded later in processLogic.
     */
    public static TaListFragment newInstance() {
        return new TaListFragment();
    }
}
