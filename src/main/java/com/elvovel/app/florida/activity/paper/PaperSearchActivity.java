/*
 * A paper search screen: the user types a query, and paged results from the "/search" endpoint
 * (type "paper") appear in a RecyclerView. Text edits are debounced by 500 ms before search(1)
 * runs, and the keyboard action posts search(1) after the same delay. Scrolling near the end
 * appends a placeholder Paper with id 0 and requests mCurrentPage. The response callbacks remove
 * that placeholder and merge items into cateList, which the adapter reads directly. mCurrentPage,
 * mTotalPage and flagLoading are shared between the scroll listener, the callbacks, the reload
 * button and onEvent.
 */
package com.elvovel.app.florida.activity.paper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.test.CloseApplyVEvent;
import com.elvovel.app.florida.models.beans.common.PaperSearchResult;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.paper.Paper;
import com.elvovel.app.florida.modules.question.utils.ScoreUtil;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.LoginUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImageLoader2;
import org.greenrobot.eventbus.Subscribe;

/**
 * setListener dereferences the views and the layout manager assigned in findViewById, so
 * findViewById must have run before it.
 */
public class PaperSearchActivity extends BaseActivity {

    private RecyclerView myRecyclerView;
    private QuestionAdapter mAdapter;
    // 用于接口加载数据
    private int mCurrentPage = 1;     // 当前加载的页面
    private int mTotalPage = 1;       // 总的页面数
    /**
     * onEvent also sets this before its first-page search. The scroll listener starts a page load
     * only while it is false.
     */
    private boolean flagLoading = false;
    private LinearLayoutManager mLinearLayoutManager;

    private TextView mCancelTextView;
    private EditText mSearchEditText;
    private ImageView mClearView;
    private ProgressBar mProgressBar;
    private LinearLayout mNoNetWorkView;
    private TextView mNoResultTextView;
    private TextView mReloadBtn;
    private InputMethodManager imm;

    /**
     * Backing list for QuestionAdapter. During a page load it may end with a placeholder Paper
     * whose id is 0, which bindData draws as a loading row.
     */
    private ArrayList<Paper> cateList = new ArrayList<>();

    @Override
    protected void processLogic() {

    }

    @Override
    protected void findViewById() {
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        mSearchEditText =  findViewById(R.id.et_search);
        mSearchEditText.setHint(getResources().getString(R.string.hint_search_paper));

        mCancelTextView = (TextView) findViewById(R.id.tv_cancel);
        mClearView = (ImageView) findViewById(R.id.iv_search_clear);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProgressBar.setVisibility(View.GONE);
        mNoNetWorkView =  findViewById(R.id.no_network_layout);
        mNoResultTextView =  findViewById(R.id.no_search_result);
        myRecyclerView =  findViewById(R.id.list);
        mReloadBtn =  findViewById(R.id.reload_btn);
        mClearView.setVisibility(View.GONE);
        mLinearLayoutManager = new LinearLayoutManager(getAc());
        myRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new QuestionAdapter();
        myRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_question_search);
    }

    /**
     * A blank query resets the list and paging with no request. Otherwise the given page is
     * requested, and the callbacks decide whether it replaces (page 1) or extends the list.
     */
    private void search(final int page){
        final String searchText = mSearchEditText.getText().toString();
        // Reached when the clear button empties the field and the debounced watcher fires, so the
        // paging state starts over at page 1 of 1.
        if(StringUtils.isBlank(searchText)) {
            mClearView.setVisibility(View.GONE);
            mNoNetWorkView.setVisibility(View.GONE);
            mNoResultTextView.setVisibility(View.GONE);
            cateList.clear();
            mAdapter.notifyDataSetChanged();
            mCurrentPage = 1;
            mTotalPage = 1;

            return;
        }else{
            // Only the first page shows the spinner; later pages show the placeholder row added by
            // the scroll listener.
            if(page == 1){
                mProgressBar.setVisibility(View.VISIBLE);
            }
            mClearView.setVisibility(View.VISIBLE);
        }

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/search");
        vo.type = "get";
        vo.obj = PaperSearchResult.class;
        vo.requestDataMap.put("page", String.valueOf(page));
        vo.requestDataMap.put("type", "paper");
        vo.requestDataMap.put("query", searchText);
        Query.queryDataFromServer(vo, new DataCallback<PaperSearchResult>() {
            @Override
            public void processData(PaperSearchResult data) {
                mProgressBar.setVisibility(View.GONE);
                // Drops a response whose query no longer matches the field, so a slow reply for
                // old text cannot overwrite results for newer text.
                if (!searchText.equals(mSearchEditText.getText().toString())) {
                    return;
                }
                // Removes the id-0 placeholder appended by the scroll listener before real items
                // are added.
                if(CollectionUtils.isNotEmpty(cateList)) {
                    if(cateList.get(cateList.size() - 1).getId() == 0) {
                        cateList.remove(cateList.size() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                mNoNetWorkView.setVisibility(View.GONE);
                mNoResultTextView.setVisibility(View.GONE);
                myRecyclerView.setVisibility(View.VISIBLE);
                // A first page replaces the list instead of appending, and it restarts the count
                // so the increment below yields 2.
                if (page == 1) {
                    // A null first-page result is treated like an empty one.
                    if (data == null || CollectionUtils.isEmpty(data.getItems())){
                        mNoResultTextView.setVisibility(View.VISIBLE);
                        myRecyclerView.setVisibility(View.GONE);
                    }
                    cateList.clear();
                    mCurrentPage = 1;
                }
                // Example: page 1 returns items with totalPage 3, giving mCurrentPage 2 and
                // mTotalPage 3. Scroll loads then continue until mCurrentPage reaches 4, which is
                // greater than 3.
                if (data != null && CollectionUtils.isNotEmpty(data.getItems())) {
                    cateList.addAll(data.getItems());
                    mCurrentPage += 1;
                    mTotalPage = data.getTotalPage();
                }
                mAdapter.notifyDataSetChanged();
                flagLoading = false;
            }

            @Override
            public void processError(String errCode, String errMsg) {
                mProgressBar.setVisibility(View.GONE);
                flagLoading = false;
                // The same placeholder removal as the success path, so a failed page load leaves
                // no stuck loading row.
                if(CollectionUtils.isNotEmpty(cateList)) {
                    if(cateList.get(cateList.size() - 1).getId() == 0) {
                        cateList.remove(cateList.size() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                showToast(errMsg);
                // A failed first page discards old results, because they belonged to the previous
                // query.
                if (page == 1) {
                    cateList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // The no-network view appears only when nothing is left to show. A failed later
                // page keeps the earlier items and only shows the toast.
                if(CollectionUtils.isEmpty(cateList)) {
                    mNoResultTextView.setVisibility(View.GONE);
                    myRecyclerView.setVisibility(View.GONE);
                    mNoNetWorkView.setVisibility(View.VISIBLE);
                    mReloadBtn.setText(getResources().getString(R.string.reload));
                }
            }
        });
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            // setText("") also triggers the TextWatcher, so about 500 ms later search(1) takes its
            // blank branch and resets the paging counters.
            case R.id.iv_search_clear: {
                mSearchEditText.setText("");
                cateList.clear();
                mNoNetWorkView.setVisibility(View.GONE);
                mNoResultTextView.setVisibility(View.GONE);
                myRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.tv_cancel:{
                processBackEvent();
                break;
            }
        }
    }

    /**
     * Reloads the first page on the main thread. flagLoading is raised first, so scrolling cannot
     * start a page load until a callback clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseApplyVEvent event){
        flagLoading = true;
        mCurrentPage= 1;
        search(1);
    }

    @Override
    protected void setListener() {
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当前屏幕最后一个可以看到的item的position
                int lastVisibleItemPosition = mLinearLayoutManager
                        .findLastVisibleItemPosition();
                // 总共有多少个item
                int allItemCount = mLinearLayoutManager.getItemCount();
                // flagLoading keeps a second request from starting while one is in flight. It is
                // cleared in both processData and processError.
                if (flagLoading)
                    return;
                // Loads only when the last visible item is within the final four. With 20 items,
                // position 15 returns early, while position 16 proceeds.
                if (lastVisibleItemPosition < allItemCount - 4) {
                    return;
                }
                // Only downward scrolls trigger a load. mCurrentPage greater than mTotalPage means
                // every page has already been fetched.
                if (dy <= 0 || mCurrentPage > mTotalPage)
                    return;

                flagLoading = true;
                // The placeholder goes in before the request so the loading row is visible while
                // it runs; both callbacks remove it.
                cateList.add(new Paper());
                mAdapter.notifyDataSetChanged();
                search(mCurrentPage);
            }
        });

        // Each edit is pushed into the subject. debounce emits only after 500 ms without a new
        // value, so a burst of typing produces one search. observeOn moves that call to the main
        // thread because search touches views.
        BehaviorSubject<String> searchText = BehaviorSubject.create();
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText.onNext(s.toString());
            }
        });

        searchText.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    search(1);
                });

        // A single Runnable instance is kept so removeCallbacks can cancel a pending one: two
        // action presses within 500 ms produce one search.
        final Runnable runnable = () -> search(1);

        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            mSearchEditText.removeCallbacks(runnable);
            mSearchEditText.postDelayed(runnable, 500);
            // Hides the soft keyboard once the user submits from the keyboard action.
            imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        });

        // The button reads the loading text until processError sets it back to the reload text,
        // which happens if the retry also fails with an empty list.
        mReloadBtn.setOnClickListener(v -> {
            mReloadBtn.setText(getResources().getString(R.string.loading));
            mCurrentPage = 1;
            try {
                search(1);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });
        mCancelTextView.setOnClickListener(this);
        mClearView.setOnClickListener(this);
    }

    /**
     * Reads cateList directly, so every change to that list is followed by notifyDataSetChanged
     * elsewhere in the class.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {
        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_recommend_company_paper, parent, false);
            QuestionViewHolder holder = new QuestionViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            final Paper data = cateList.get(position);
            holder.bindData(data);
        }

        @Override
        public int getItemCount() {
            return cateList.size();
        }

    }
    /**
     * Each row can show either a full paper entry (normalLayout) or the loading text used for the
     * placeholder item.
     */
    private class QuestionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView paperIconView;
        private final TextView loadingTextView;
        private final TextView paperNameView;
        private final TextView personalTotalView;
        private final ImageView difficultView;
        private final TextView questionCnt;
        private final ImageView paperVBanner;
        private final ImageView nameIconIv;
        public LinearLayout allLinearLayout;
        private final ImageView onlyPcImageView;
        private final LinearLayout normalLayout;

        public QuestionViewHolder(View view) {
            super(view);
            paperNameView = (TextView) view
                    .findViewById(R.id.paper_list_title);
            paperIconView = (ImageView) view.findViewById(R.id.paper_list_company_icon);
            personalTotalView = (TextView) view.findViewById(R.id.paper_list_item_personal_count);
            questionCnt = (TextView) view.findViewById(R.id.paper_list_item_question_cnt);
            difficultView = (ImageView) view.findViewById(R.id.paper_list_difficult_icon);
            allLinearLayout = (LinearLayout) view.findViewById(R.id.company_paper_layout);
            normalLayout = (LinearLayout) view.findViewById(R.id.item_layout);
            loadingTextView = (TextView) view.findViewById(R.id.text_loading_flag);
            onlyPcImageView = view.findViewById(R.id.paper_only_pc_image);
            paperVBanner = view.findViewById(R.id.icon_paper_v);
            nameIconIv = view.findViewById(R.id.name_icon_iv);
        }

        /**
         * A Paper with id 0 is the paging placeholder: it hides the normal layout and shows only
         * the loading text. Both visibilities are set on each bind because holders are recycled
         * between placeholder and real rows.
         */
        public void bindData(Paper paper) {
            if(paper == null)return;
            if(paper.getId() == 0) {
                normalLayout.setVisibility(View.GONE);
                loadingTextView.setVisibility(View.VISIBLE);
                return;
            }
            normalLayout.setVisibility(View.VISIBLE);
            loadingTextView.setVisibility(View.GONE);

            paperNameView.setText(paper.getPaperName());
            String imgUrl = paper.getImgUrl();
            if(StringUtils.isBlank(imgUrl)){
                // A fixed fallback logo is used when the paper has no image URL.
                imgUrl = "https://static.example/images/weblogo/gray_logo/0.png";
            }
            ImageLoader2.INSTANCE.displayImage(imgUrl, paperIconView);

            String personNumberStr = "已有" + paper.getPersonTotal() + "人参加";
            personalTotalView.setText(personNumberStr);

            String qTxt = "题目数量：" + paper.getQuestionCount();
            questionCnt.setText(qTxt);

            // Maps difficulty to a drawable named by number. Difficulty 3 becomes "stars_2", and
            // both 0 and 1 become "stars_0". The id is looked up by name at runtime through
            // getIdentifier.
            int paperStars = paper.getDiffcult() == 0 ? 0 : paper.getDiffcult() - 1 ;
            final int mStarrr = mAc.getResources().getIdentifier("stars_" + paperStars,
                    "drawable", mAc.getPackageName());
            difficultView.setImageResource(mStarrr);

            // 是否支持pc
            if (!paper.isHasAppQuestionType()) {
                // The badge is shown when the paper has no question type answerable in the app.
                onlyPcImageView.setVisibility(View.VISIBLE);
            } else {
                onlyPcImageView.setVisibility(View.GONE);
            }

            // 是否是厂商
            if (paper.isvCompany()) {
                paperVBanner.setVisibility(View.VISIBLE);
                nameIconIv.setImageResource(R.drawable.paper_list_v);
            } else {
                paperVBanner.setVisibility(View.GONE);
                nameIconIv.setImageResource(R.drawable.icon_paper_name);
            }

            // The listener is set again on each bind so a recycled row opens the paper it
            // currently shows. The test starts only through ensureLoginDo, and the lambda returns
            // null as its required result.
            allLinearLayout.setOnClickListener(v -> {
                LoginUtils.INSTANCE.ensureLoginDo((isLogin) -> {
                    ScoreUtil.requestServerToStartCompanyPaperTest(paper.getId(), paper.getPaperName(), mAc);
                    return null;
                });
            });
        }
    }
}
