/*
 * Hosts a two-tab pager for one user, where position 0 holds the created-discussions list and any
 * other position the reply list, both given the same uid. The tab titles start from a fixed
 * two-item list. The fragment listens on EventBus so the child lists can replace a tab's title
 * with a count once their data arrives.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.event.discuss.UpdateMyDiscussTabEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonPageViewFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDiscussListPageFragment extends AbstractCommonPageViewFragment {

  protected List<String> mTitleList = Arrays.asList("发布", "回复");

  public static MyDiscussListPageFragment newInstance(long uid) {
    MyDiscussListPageFragment fragment = new MyDiscussListPageFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("uid", uid);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected void buildView() {
    super.buildView();
    // Registration happens when the view is built and is undone in onDestroy, so title events from
    // the child lists reach onEvent only between those points.
    EventBus.getDefault().register(this);
  }

  @Override
  protected Fragment getFragment(int position) {
    // Bundle.getLong without a default returns 0 when the uid was never stored.
    long uid = getArguments().getLong("uid");

    if (position == 0) {
      return MyCreateDiscussListFragment.newInstance(uid);
    }
    return MyCommentDiscussListFragment.newInstance(uid);
  }

  @Override
  protected List<String> getTitleList() {
    return mTitleList;
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe
  public void onEvent(UpdateMyDiscussTabEvent event) {
    // The event's position picks the tab to relabel: 0 comes from the created list and 1 from the
    // reply list.
    mTabLayout.getTabAt(event.getPos()).setText(event.getTitle());
  }
}
