/*
 * Runs a paged question search screen: text typed into the search box is debounced and sent as a
 * GET request to the search endpoint, and the returned questions are appended to cateList, which
 * backs the RecyclerView adapter directly. Scrolling near the end of the list requests the next
 * page and appends a blank Question as a loading row, and each response callback removes a
 * trailing item whose id is 0. The scroll listener, search and both callbacks share mCurrentPage,
 * mTotalPage and flagLoading to decide which page to request and whether a request may start.
 * setListener reads the views and the layout manager that findViewById assigns, so it depends on
 * findViewById having run first.
 */
package com.elvovel.app.florida.activity.question;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.QuestionSearchResult;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.elvovel.app.ncquestionbank.common.entity.Question;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 描述: 问题搜索
 */
public class QuestionSearchActivity extends BaseActivity {
    private EditText mSearchEditText;
    private ImageView mClearView;

    private TextView mCancelTextView;

    private LinearLayout mNoNetWorkView;
    private TextView mNoResultTextView;
    private TextView mReloadBtn;
    private RecyclerView myRecyclerView;
    private ProgressBar mProgressBar;

    private LinearLayoutManager mLinearLayoutManager;
    private QuestionAdapter mAdapter;

    /**
     * Next page to request. It is reset to 1 on blank text, on reload and when page-1 results
     * arrive, and it is incremented after each page that returns items.
     */
    private int mCurrentPage = 1;
    /**
     * Page count from the last non-empty response. For example, once page 3 of 3 arrives,
     * mCurrentPage becomes 4 and the scroll check stops paging.
     */
    private int mTotalPage = 1;
    /**
     * Shared by the adapter and the callbacks, and may end with the id-0 loading row while a page
     * request is pending.
     */
    private ArrayList<Question> cateList = new ArrayList<>();
    /**
     * Set when a scroll-triggered page request starts and cleared by either callback, so no
     * further scroll request starts in between; text-driven searches do not touch it.
     */
    private boolean flagLoading = false;
    private InputMethodManager imm;

    @Override
    protected void findViewById() {
        // Used only to hide the soft keyboard when the editor action fires.
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        mCancelTextView = (TextView) this.findViewById(R.id.tv_cancel);
        mClearView = (ImageView) this.findViewById(R.id.iv_search_clear);
        mSearchEditText = (EditText) this.findViewById(R.id.et_search);
        mSearchEditText.setHint(getString(R.string.hint_search_question));
        mNoNetWorkView = (LinearLayout) this.findViewById(R.id.no_network_layout);
        mNoResultTextView = (TextView) this.findViewById(R.id.no_search_result);
        myRecyclerView = (RecyclerView) this.findViewById(R.id.list);
        mProgressBar = (ProgressBar) this.findViewById(R.id.progress_bar);
        // Hidden until a first-page search starts; later pages show the loading row instead.
        mProgressBar.setVisibility(View.GONE);

        mReloadBtn = (TextView) this.findViewById(R.id.reload_btn);

        // Hidden until search sees non-blank text.
        mClearView.setVisibility(View.GONE);
        // Kept in a field because the scroll listener asks it for the last visible position and
        // the item count.
        mLinearLayoutManager = new LinearLayoutManager(getAc());
        myRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new QuestionAdapter();
        myRecyclerView.setAdapter(mAdapter);
        myRecyclerView.addItemDecoration(new DividerItemDecoration(getAc(), LinearLayout.VERTICAL));

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_question_search);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onClickEvent(View v) {
        // Receives only the clicks registered with this activity in setListener.
        switch (v.getId()) {
            case R.id.tv_cancel:
                processBackEvent();
                break;
            case R.id.iv_search_clear:
                // Clearing the text also fires the text watcher, so 500 ms later search(1) takes
                // its blank branch and resets the page counters.
                mSearchEditText.setText("");
                // The list is emptied at once rather than waiting for the debounced search.
                cateList.clear();
                mNoNetWorkView.setVisibility(View.GONE);
                mNoResultTextView.setVisibility(View.GONE);
                myRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListener() {
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items, a last visible position of 16 or more meets the count -
                // 4 threshold.
                int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
                int count = mLinearLayoutManager.getItemCount();
                // Paging triggers only while scrolling down (dy > 0) with the last visible row
                // within 4 of the end, no request in flight and pages left. flagLoading is cleared
                // in both processData and processError.
                if (!flagLoading && (lastItem >= (count - 4)) && dy > 0 && mCurrentPage <= mTotalPage) {
                    flagLoading = true;
                    // The blank Question becomes the trailing row; bindData shows the loading text
                    // for id 0, and the callbacks drop it when the response arrives.
                    cateList.add(new Question());
                    mAdapter.notifyDataSetChanged();
                    // mCurrentPage already points at the first page not yet loaded.
                    search(mCurrentPage);
                }
            }
        });
        // Carries every text change into the debounced stream below.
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
                // Fires for programmatic setText as well as typing.
                searchText.onNext(s.toString());
            }
        });

        // Only the last text after a 500 ms pause triggers search(1). debounce emits on an RxJava
        // timer thread, so the switch back to the main thread is needed before search touches
        // views.
        searchText.debounce(500, TimeUnit.MILLISECONDS)
                // 延迟时间，在500毫秒之内不输入，执行后面的操作
                .observeOn(AndroidSchedulers.mainThread()) // 运行在主线程
                .subscribe(s -> search(1));


        // One Runnable instance is reused because removeCallbacks matches the pending task by
        // identity.
        Runnable runnable = () -> search(1);
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // 移除上次发出的延迟任务，500ms 后重新搜索
            mSearchEditText.removeCallbacks(runnable);
            mSearchEditText.postDelayed(runnable, 500);
            // Returning true consumes the editor action, so the default handling for that action
            // does not run.
            imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        });

        // The button reads loading until the error path shows the reload label again, and the
        // error path only does that when the list is empty.
        mReloadBtn.setOnClickListener(v -> {
            mReloadBtn.setText(getResources().getString(R.string.loading));
            mCurrentPage = 1;
            // Any exception thrown while starting the search is only logged, so the click never
            // crashes the screen.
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
     * Reads the current box text and either resets the screen for blank text or sends one request
     * for the given page. The callbacks then merge the result into cateList and the page counters.
     */
    private void search(final int page) {
        final String text = mSearchEditText.getText().toString();
        // isBlank is also true for whitespace-only text, so "   " clears the results just as empty
        // text does.
        if(StringUtils.isBlank(text)){
            mClearView.setVisibility(View.GONE);
            mNoNetWorkView.setVisibility(View.GONE);
            mNoResultTextView.setVisibility(View.GONE);
            cateList.clear();
            mAdapter.notifyDataSetChanged();
            mCurrentPage = 1;
            mTotalPage = 1;
            return;
        }
        mClearView.setVisibility(View.VISIBLE);
        // Later pages rely on the loading row rather than the spinner.
        if (page == 1) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/search");
        vo.type = "get";
        // Names the class the response is read into, matching the callback's type parameter.
        vo.obj = QuestionSearchResult.class;
        vo.requestDataMap.put("page", String.valueOf(page));
        vo.requestDataMap.put("type", "question");
        // The query is the text captured at request time; processData compares it against the box
        // to detect stale answers.
        vo.requestDataMap.put("query", text);
        Query.queryDataFromServer(vo, new DataCallback<QuestionSearchResult>() {

            @Override
            public void processError(String code, String msg) {
                // Clearing flagLoading lets a later scroll retry the failed page.
                mProgressBar.setVisibility(View.GONE);
                flagLoading = false;
                if (CollectionUtils.isNotEmpty(cateList)) {
                    // Only a trailing item with id 0 is treated as the loading row and removed.
                    if ((cateList.get(cateList.size() - 1).getId() == 0)) {
                        cateList.remove(cateList.size() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                showToast(msg);
                // A failed first page discards any older results so the no-network layout can
                // show.
                if (page == 1) {
                    cateList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // After a failed later page the loaded items stay and only the toast appears.
                if (CollectionUtils.isEmpty(cateList)) {
                    myRecyclerView.setVisibility(View.GONE);
                    mNoNetWorkView.setVisibility(View.VISIBLE);
                    mNoResultTextView.setVisibility(View.GONE);
                    mReloadBtn.setText(getResources().getString(R.string.reload));
                }
            }

            @Override
            public void processData(QuestionSearchResult data) {
                mProgressBar.setVisibility(View.GONE);
                // If the user edited the text after this request was sent, the response is dropped
                // with only the spinner hidden.
                if (!text.equals(mSearchEditText.getText().toString())) {
                    return;
                }
                // Removes the loading row before new items are appended so it never sits between
                // pages.
                if (CollectionUtils.isNotEmpty(cateList)) {
                    if ((cateList.get(cateList.size() - 1).getId() == 0)) {
                        cateList.remove(cateList.size() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                // All overlays are reset first, and the page-1 branch below may hide the list
                // again.
                mNoResultTextView.setVisibility(View.GONE);
                mNoNetWorkView.setVisibility(View.GONE);
                myRecyclerView.setVisibility(View.VISIBLE);

                // A first page with no items shows the no-result text instead of the list, and the
                // old results and page counter are reset before new ones are appended.
                if (page == 1) {
                    if (data == null || CollectionUtils.isEmpty(data.getItems())) {
                        mNoResultTextView.setVisibility(View.VISIBLE);
                        myRecyclerView.setVisibility(View.GONE);
                    }
                    cateList.clear();
                    mCurrentPage = 1;
                }

                // mCurrentPage advances only when items arrive, so an empty later page leaves the
                // counter unchanged. The total is taken from the server on every page.
                if (data != null && CollectionUtils
                        .isNotEmpty(data.getItems())) {
                    cateList.addAll(data.getItems());
                    ++mCurrentPage;
                    mTotalPage = data.getTotalPage();

                }
                mAdapter.notifyDataSetChanged();
                flagLoading = false;
            }
        });
    }

    /**
     * Binds one cateList entry, showing either the question title or the loading label for the
     * id-0 row.
     */
    private class QuestionViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView loadingTextView;
        private RelativeLayout itemLayout;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.question_list_item_titleTextView);
            this.loadingTextView = (TextView) itemView.findViewById(R.id.text_loading_flag);
            this.itemLayout = (RelativeLayout) itemView.findViewById(R.id.question_list_item_layout);
        }

        public void bindData(final Question data) {
            // A null entry leaves the recycled row showing whatever it bound before.
            if (data == null) {
                return;
            }
            if (data.getId() == 0) {
                titleView.setVisibility(View.GONE);
                loadingTextView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                loadingTextView.setVisibility(View.GONE);
                // Titles are parsed as HTML, so markup in the title is rendered rather than shown
                // as text.
                titleView.setText(Html.fromHtml(data.getTitle()));
            }

            // Set on every bound row, including the loading row. It opens QuestionTerminalActivity
            // for the question's uuid with a total count of 1.
            itemLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getAc(), QuestionTerminalActivity.class);
                intent.putExtra("uuid", data.getUuid());
                intent.putExtra("type", ViewQuestionTypeEnum.UUID.getValue());
                intent.putExtra("totalNum", 1);
                intent.putExtra("title", getResources().getString(R.string.title_search_result));
                getAc().startActivity(intent);
            });

        }
    }

    /**
     * Has no copy of its own and reads cateList live, which is why every change to that list is
     * followed by notifyDataSetChanged.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {

        @Override
        public int getItemCount() {
            return cateList.size();
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder viewHolder, final int position) {
            // 绑定数据
            viewHolder.bindData(cateList.get(position));
        }

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // while leaving the attaching to RecyclerView.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_profile_question, viewGroup, false);
            return new QuestionViewHolder(view);
        }
    }
}
