/*
 * Shows the wrong-question categories passed in at creation as an expandable list filled by
 * WrongQuestionListAdapter, and posts the scroll direction over EventBus. The list travels through
 * the arguments under "menu": getInstance writes it and buildView reads it. Creating the fragment
 * any other way leaves the arguments null, and buildView then fails. Call order matters:
 * onCreateView sets mRootView, buildView finds mListView inside it, and setListener then attaches
 * to mListView.
 */
package com.elvovel.app.florida.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.event.common.ListViewScrollEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.question.QuestionTypeMenu;
import com.elvovel.app.florida.views.adapter.profile.WrongQuestionListAdapter;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

public class WrongQuestionViewFragment extends BaseFragment {

    private ExpandableListView mListView;
    private View mRootView;
    private WrongQuestionListAdapter mAdapter;
    private ArrayList<QuestionTypeMenu> menuList = new ArrayList<>();
    /**
     * Here the pair below serves only the empty-list message.
     */
    private TextView noTipTextView; //无网络连接提示语
    private LinearLayout noNetworkLayout;           //无网络的view


    public static WrongQuestionViewFragment getInstance(ArrayList<QuestionTypeMenu> menu) {
        WrongQuestionViewFragment fragment = new WrongQuestionViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("menu", menu);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Remembers the previous first visible position between scroll callbacks.
            int preFirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {


                // Compares the new position with the last one. Moving from 4 to 6 posts +1, and
                // moving from 6 to 4 posts -1. An equal position posts nothing, so callbacks
                // without movement are silent.
                if ((firstVisibleItem - preFirstVisibleItem) > 0) {
                    EventBus.getDefault().post(new ListViewScrollEvent(1));
                } else if ((firstVisibleItem - preFirstVisibleItem) < 0) {
                    EventBus.getDefault().post(new ListViewScrollEvent(-1));
                }

                preFirstVisibleItem = firstVisibleItem;
            }
        });
    }

    @Override
    protected void buildView() {
        Bundle bundle = getArguments();
        menuList = bundle.getParcelableArrayList("menu");
        mListView = (ExpandableListView) mRootView.findViewById(R.id.knowledgelist);
        // Passing null hides the default group arrow.
        mListView.setGroupIndicator(null);
        mAdapter = new WrongQuestionListAdapter(context, menuList);
        mListView.setAdapter(mAdapter);

        noNetworkLayout = (LinearLayout) mRootView.findViewById(R.id.no_network);
        noTipTextView = (TextView) mRootView.findViewById(R.id.no_network_tip);
        //如果错题阅读的数据为空 显示无错题
        if (CollectionUtils.isEmpty(menuList)) {
            // This branch runs for a null or an empty list. The non-empty branch expands group 0,
            // which is therefore present.
            noNetworkLayout.setVisibility(View.VISIBLE);
            // Each setVisibility call is mirrored to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(noNetworkLayout, View.VISIBLE);
            noTipTextView.setText("该方向暂时没有可以浏览的错题哦！");
            mListView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mListView, View.GONE);
        } else {
            // 默认第一个是展开的
            mListView.expandGroup(0);
        }
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view that super returns is ignored in favour of the layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot stays false since the fragment manager attaches the returned view to the
        // container.
        mRootView = inflater.inflate(R.layout.fragment_expandlist, container, false);
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
