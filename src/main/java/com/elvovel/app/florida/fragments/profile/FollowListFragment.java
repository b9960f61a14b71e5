/*
 * Lists, page by page, the users that a uid follows (type 0) or that follow it (any other type).
 * load(page) requests one page. Its callback drops the trailing blank row, replaces the list on
 * page 1 or appends to it on later pages, advances mCurrentPage and stores the server's total page
 * count. The scroll listener appends a blank User with id 0 and loads the next page when the last
 * row comes into view. The refresh gesture and the reload button both restart from page 1. The
 * adapter wraps cateList directly, so the list is changed in place and followed by
 * notifyDataSetChanged.
 */
package com.elvovel.app.florida.fragments.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.UserListVo;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.UserNameColorUtil;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;

import unnamed.ImageLoader;
import unnamed.LoginStateManager;
import unnamed.TokenHolder;

/**
 * 用户关注列表
 */
public class FollowListFragment extends BaseFragment {

    private ListView mListView;
    private FollowListAdapter mAdapter;
    private NCRefreshLayout mSwipeLayout;
    private ImageView mEmptyView;
    private LinearLayout mNoNetWorkLayout;
    private TextView mReloadBtn;

    /**
     * mCurrentPage is the next page to request, not the last one shown, because each non-null
     * reply adds one to it. For example, after page 1 loads it is 2. With mTotalPage 3, scrolling
     * then loads pages 2 and 3 and stops, because 4 > 3.
     */
    private int mCurrentPage = 1, mTotalPage = 1;//当前页码,总页数
    /**
     * This blocks a second load-more while one is in flight. processData and processError both
     * clear it, so a failed load can be retried by scrolling.
     */
    private boolean flagLoading = false;
    /**
     * This is the adapter's backing list. A trailing User whose id is 0 marks a page load in
     * progress.
     */
    private final ArrayList<UserCommonSetting.User> cateList = new ArrayList<>();
    private View mRootView;
    //是否是自己
    private boolean isMySelf = false;

    public FollowListFragment() {

    }

    private void load(final int page) {
        // A missing type reads as 0 and selects the following list. Every other value selects the
        // followers list.
        int type = getArguments().getInt("type", 0 );
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        if (type == 0)
            requestVo.setRequestUrl("/sns/following-peoples");
        else
            requestVo.setRequestUrl("/sns/people-followers");
        requestVo.type = "get";
        requestVo.obj = UserListVo.class;
        // The token, uid and page are all sent as string values. A missing uid argument is sent as
        // "0".
        requestVo.requestDataMap.put("t", TokenHolder.INSTANCE.getToken());
        //获取用户id
        requestVo.requestDataMap.put("uid", "" + getArguments().getLong("uid"));
        //获取页码
        requestVo.requestDataMap.put("page", String.valueOf(page));
        Query.queryDataFromServer(requestVo, new DataCallback<UserListVo>() {

            @Override
            public void processError(String param1, String msg) {
                //如果未加载完该fragment，就收到数据，就直接return即可
                if (!isAdded()) {
                    return;
                }
                // This removes the blank row added by the scroll listener, found as a last item
                // with id 0, so a failed page does not leave an empty row at the end.
                if (CollectionUtils.isNotEmpty(cateList)
                        && cateList.get(cateList.size() - 1).getId() == 0) {
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }
                flagLoading = false;
                mSwipeLayout.setRefreshing(false);
                System.out.println("error code===" + param1);
                getAc().showToast(msg);

                // The list is replaced by the no-network layout only when nothing is shown yet.
                // The reload button's text is also set back from its loading label.
                if (CollectionUtils.isEmpty(cateList) && param1 == "net_error") {
                    mNoNetWorkLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mNoNetWorkLayout, View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mListView, View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mReloadBtn.setText(getResources().getString(R.string.reload));
                }
            }

            @Override
            public void processData(UserListVo userListVo) {
                //如果未加载完该fragment，就收到数据，就直接return即可
                if (!isAdded()) {
                    return;
                }
                // The blank row is removed before the new users are added, so it never ends up in
                // the middle of the list.
                if (CollectionUtils.isNotEmpty(cateList)
                        && cateList.get(cateList.size() - 1).getId() == 0) {
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }
                mSwipeLayout.setRefreshing(false);
                mEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mListView, View.VISIBLE);
                mNoNetWorkLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mNoNetWorkLayout, View.GONE);

                //如果是第一页
                if (page == 1) {
                    if (userListVo == null || CollectionUtils.isEmpty(userListVo.getUsers())) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mListView, View.GONE);
                    }
                    cateList.clear();
                }

                // A null reply leaves the list and both counters unchanged, so the same page is
                // requested again on the next scroll to the end.
                if (userListVo != null) {
                    if (userListVo.getUsers() != null) {
                        cateList.addAll(userListVo.getUsers());
                    }
                    // The counter advances even when the page held no users.
                    mCurrentPage++;
                    mTotalPage = userListVo.getTotalPage();
                }
                mAdapter.notifyDataSetChanged();
                flagLoading = false;
            }
        }) ;
    }

    /**
     * uid and type go into the arguments Bundle, which load and onCreate read back.
     */
    public static FollowListFragment newInstance(long uid,int type) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle args = new Bundle();
        args.putLong("uid",uid);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void buildView() {
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        mListView = mRootView.findViewById(R.id.list);
        mEmptyView = mRootView.findViewById(R.id.image_empty_list);
        mReloadBtn = mRootView.findViewById(R.id.click_again_btn);
        mNoNetWorkLayout = mRootView.findViewById(R.id.layout_no_network);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created over cateList here, and page 1 is requested once the activity is
        // available.
        mListView.requestFocus();
        mAdapter = new FollowListAdapter(cateList, getActivity());
        mListView.setAdapter(mAdapter);
        this.load(1);
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        LoginStateManager lsm = LoginStateManager.INSTANCE;
        // The list is marked as the signed-in user's own when the uid argument equals the
        // logged-in user's id. A missing uid reads as 0.
        if (lsm.isLogin() && getArguments().getLong("uid", 0) == lsm.getUserId()) {
            //说明是我的用户列表
            isMySelf = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is inflated once and reused, so the views bound in buildView keep working
        // across calls.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        return mRootView;
    }

    @Override
    protected void setListener() {

        // The page counter is reset before page 1 is loaded, and the reply's increment then leaves
        // it at 2.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> mSwipeLayout.post(() -> {
            mSwipeLayout.setRefreshing(true);
            mCurrentPage = 1;
            load(1);
        }));
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Refresh is enabled only when row 0 is first and its top is not scrolled above
                // the list, so pulling down does not fight upward scrolling.
                int topRowVerticalPosition = (mListView == null || mListView.getChildCount() == 0) ? 0 : mListView.getChildAt(0).getTop();
                mSwipeLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
                if (!flagLoading) {
                    // More is loaded when the last adapter row is visible, for example 10 first
                    // plus 8 visible equals 18 in total. An empty list never triggers it, so the
                    // first page comes only from onActivityCreated, refresh or reload.
                    boolean loadMore = firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0;
                    if (loadMore && mCurrentPage <= mTotalPage) {
                        flagLoading = true;
                        // The blank row is counted in totalItemCount, and either callback removes
                        // it again.
                        cateList.add(new UserCommonSetting.User());
                        mAdapter.notifyDataSetChanged();
                        try {
                            load(mCurrentPage);
                        } catch (Exception e) {
                            PalLog.printE(e.getMessage());
                        }
                    }
                }
            }
        });
        // Reload restarts at page 1 and shows the loading label. The label stays until another
        // network failure with an empty list sets it back.
        mReloadBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mReloadBtn.setText(getResources().getString(R.string.loading));
            mCurrentPage = 1;
            try {
                load(mCurrentPage);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });
    }


    /**
     * Holds a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public TextView userNameView;
        public CircleImageView userImageView;
        public LinearLayout linearLayout;
        //身份图标
        public ImageView identityIamgeView;
    }

    private class FollowListAdapter extends ArrayAdapter<UserCommonSetting.User> {
        private final Context mContext;

        public FollowListAdapter(ArrayList<UserCommonSetting.User> tests, Context context) {
            // The built-in layout only satisfies the ArrayAdapter constructor, because getView
            // always inflates list_item_users itself.
            super(FollowListFragment.this.getActivity(), android.R.layout.test_list_item, tests);
            this.mContext = context;
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = FollowListFragment.this.getActivity().getLayoutInflater().inflate(R.layout.list_item_users, null);
                viewHolder = new ViewHolder();
                viewHolder.userNameView = convertView.findViewById(R.id.user_name);
                viewHolder.userImageView = convertView.findViewById(R.id.user_head);
                viewHolder.linearLayout = convertView.findViewById(R.id.layout);
                viewHolder.identityIamgeView = convertView.findViewById(R.id.identity_image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //获取条目失败则直接返回
            final UserCommonSetting.User item;
            try {
                // getItem throws for a position past the end of cateList. The view is then
                // returned as is, so a recycled row may still show an earlier user.
                item = this.getItem(position);
            } catch (Exception e) {
                return convertView;
            }

            // The nickname is HTML-unescaped before StringUtil.truncationStr is applied with 10.
            // For example, "Tom &amp; Jerry" becomes "Tom & Jerry" before the cut, so an entity
            // counts as one character.
            viewHolder.userNameView.setText(StringUtil.truncationStr(StringEscapeUtils.unescapeHtml4(item.getNickname()),10));

            UserNameColorUtil.setIdentityIcon(viewHolder.identityIamgeView, item.getIdentity(), getAc());
            UserNameColorUtil.changeTextColorByHonorLevel(viewHolder.userNameView, item.getHonorLevel(), getAc());

            ImageLoader.INSTANCE.displayImage(item.getHead(), viewHolder.userImageView);
            // The listener captures this row's item. The user page opens only through
            // ensureLoginDo and receives the user's id and the raw nickname, which is neither
            // unescaped nor truncated.
            viewHolder.linearLayout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                LoginUtils.INSTANCE.ensureLoginDo(loginVo -> {
                    Intent intent = new Intent(mContext, UserPageActivity.class);
                    intent.putExtra("uid", item.getId());
                    intent.putExtra("userName", item.getNickname());
                    mContext.startActivity(intent);
                    return null;
                });
            });
            return convertView;
        }
    }
}
