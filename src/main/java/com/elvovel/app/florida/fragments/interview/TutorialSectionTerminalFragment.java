/*
 * Shows one tutorial section's detail followed by a paged list of its comments. A first load,
 * marked by mPreId being zero, fetches the section detail, stores it, and then fetches the first
 * comment page. Later loads go straight to the comment request, using the id of the last loaded
 * comment in mPreId as a cursor. The first comment page builds a fresh adapter from the detail and
 * the total comment count, because the adapter takes both at construction. The requests read the
 * section and tid that buildView copies from the arguments, so buildView has to run before any
 * fetch.
 */
package com.elvovel.app.florida.fragments.interview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.event.AddNewCommentRefreshEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.interview.TutorialSectionDetailVo;
import com.elvovel.app.florida.models.beans.interview.TutorialSectionVo;
import com.elvovel.app.florida.models.beans.question.CommentVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.interview.TutorialSectionTerminalAdapter;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.Subscribe;

public class TutorialSectionTerminalFragment extends AbstractCommonRecycleViewFragment {

    /**
     * The section's id keys the comment request and its uuid forms the detail URL.
     */
    private TutorialSectionVo tutorialSectionVo;

    private long tid;

    /**
     * Total comment count reported by the first comment page, handed to the adapter.
     */
    private int commentCount = 0;
    /**
     * Stays null until the detail request succeeds, so an adapter built earlier receives null.
     */
    private TutorialSectionDetailVo tutorialSectionDetailVo =null;

    public static TutorialSectionTerminalFragment newInstance(long tid, TutorialSectionVo tutorialSectionVo){
        TutorialSectionTerminalFragment fragment = new TutorialSectionTerminalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tutorialSectionVo", tutorialSectionVo);
        bundle.putLong("tid", tid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        super.getLayout();
        return R.layout.fragment_tutorial_section_terminal;
    }

    @Override
    protected void buildView() {
        super.buildView();
        this.tutorialSectionVo = (TutorialSectionVo) getArguments().getSerializable("tutorialSectionVo");
        this.tid = getArguments().getLong("tid");
    }

    /**
     * Requests one page of up to 20 comments for this section, starting after the comment id held
     * in mPreId, with order 0.
     */
    protected void fetchComment(){
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/comment/list-v3");
        requestVo.type = "get";
        requestVo.obj = CommentVo.class;
        requestVo.requestDataMap.put("pageSize", String.valueOf(20));
        requestVo.requestDataMap.put("preCommentId", String.valueOf(mPreId));
        requestVo.requestDataMap.put("order", String.valueOf(0));
        requestVo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.TUTORIAL_SECTION.getValue()));
        requestVo.requestDataMap.put("entityId", String.valueOf(this.tutorialSectionVo.getId()));
        Query.queryDataFromServer(requestVo, new DataCallback<CommentVo>() {

            @Override
            public void processError(String errCode, String errMsg) {
                doProcessError(errCode, errMsg);
            }

            @Override
            public void processData(CommentVo data) {
                // Only the first page rebuilds the adapter, since the detail and total count are
                // known only now.
                if(mPreId == 0){
                    commentCount = data.getTotalCnt();
                    mAdapter = new TutorialSectionTerminalAdapter(getAc(),cateList, tutorialSectionDetailVo,commentCount);
                    mRecycleView.setAdapter(mAdapter);
                }

                long oldPreId = mPreId;
                // The cursor advances to the id of the page's last comment; if that id is 5120,
                // the next request sends preCommentId 5120. An empty page leaves the cursor
                // unchanged.
                long newPreId = CollectionUtils.isEmpty(data.getComments()) ? oldPreId : (data.getComments().get(data.getComments().size() - 1).getId());
                // The last row is dropped whenever its loading status is non-zero, before new
                // comments are appended.
                if(CollectionUtils.isNotEmpty(cateList)
                        && cateList.get(cateList.size() - 1).getLoadingStatus() != 0){
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }
                mEmptyView.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.VISIBLE);
                mNoNetWorkLayout.setVisibility(View.GONE);
                // Only a first load on page 1 clears the list, so a refresh replaces old comments
                // instead of appending to them.
                if(mPreId == 0 && mPage == 1)cateList.clear();
                // Cursor and page advance only when comments came back, so after an empty page the
                // next request repeats the same cursor.
                if(CollectionUtils.isNotEmpty(data.getComments())){
                    cateList.addAll(data.getComments());
                    mPreId = newPreId;
                    mPage ++;
                }

                mAdapter.notifyDataSetChanged();
                // Loading ends here whether or not any comments arrived.
                flagLoading = false;
                mSwipeLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void fetchDataFromServer() {

        // The detail request comes first on a first load because the adapter built in fetchComment
        // needs the stored detail.
        if(mPreId == 0){
            RequestVo requestVo = new RequestVo();
            requestVo.requestDataMap = new HashMap<>();
            // With tid 12 and uuid "ab", the URL becomes "/tutorial/12/ab/data".
            requestVo.setRequestUrl("/tutorial/#{tid}/#{uuid}/data".replace("#{tid}", String.valueOf(tid)).replace("#{uuid}", tutorialSectionVo.getUuid()));
            requestVo.requestDataMap = new HashMap<>();
            requestVo.type = "get";
            requestVo.obj = TutorialSectionDetailVo.class;
            Query.queryDataFromServer(requestVo, new DataCallback<TutorialSectionDetailVo>() {

                @Override
                public void processError(String errCode, String errMsg) {
                    // On a detail failure only a toast is shown and loading ends; no comments are
                    // requested.
                    Toaster.INSTANCE.showToast(errMsg, 0, "default");
                    mSwipeLayout.setRefreshing(false);
                    flagLoading = false;
                }

                @Override
                public void processData(TutorialSectionDetailVo data) {
                    tutorialSectionDetailVo = data;
                    // Comments are fetched only after the detail is stored, so the first page's
                    // adapter receives it.
                    fetchComment();
                }
            });
        }else{
            fetchComment();
        }

    }

    @Subscribe
    public void onEvent(AddNewCommentRefreshEvent commentRefreshEvent){
        // Resetting the cursor to 0 and the page to 1 before fetching sends the reload through the
        // detail request and makes the first page clear the old list.
        mSwipeLayout.setRefreshing(true);
        mPreId = 0;
        flagLoading = true;
        mPage = 1;
        fetchDataFromServer();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new TutorialSectionTerminalAdapter(getAc(),cateList, tutorialSectionDetailVo,commentCount);
    }

    @Override
    protected String getCacheKey() {
        return null;
    }
}
