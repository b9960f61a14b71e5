/*
 * Loads, page by page, the discussions a given user has created and shows them through
 * MyCreateDiscussAdapter in the inherited recycler list. Each fetch sends the uid and the
 * inherited page counter to a fixed endpoint. The reply resets or extends cateList, sets the
 * has-more flag and moves the page forward. After the rows are handed on, an
 * UpdateMyDiscussTabEvent for tab 0 carries the total count to the pager's first tab title.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.discuss.UpdateMyDiscussTabEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.discuss.SimpleDiscussPost;
import com.elvovel.app.florida.models.beans.profile.MyDiscusses;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.discuss.MyCreateDiscussAdapter;

import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

public class MyCreateDiscussListFragment extends AbstractCommonRecycleViewFragment {

  private long uid = 0;

  public static MyCreateDiscussListFragment newInstance(long uid) {
    MyCreateDiscussListFragment fragment = new MyCreateDiscussListFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("uid", uid);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void fetchDataFromServer() {
    // The uid is read from the arguments on each fetch, defaulting to 0, and kept in the field for
    // getCacheKey.
    uid = getArguments().getLong("uid", 0);
    RequestVo vo = new RequestVo();
    vo.requestDataMap = new HashMap<>();
    // Unlike the reply list, the path is fixed and the user is identified only by the uid query
    // parameter.
    vo.setRequestUrl("/profile/get-my-discusses");
    vo.type = "get";
    vo.obj = MyDiscusses.class;
    vo.requestDataMap.put("uid", uid+"");
    vo.requestDataMap.put("page", String.valueOf(mPage));

    Query.queryDataFromServer(vo, new DataCallback<MyDiscusses>() {
      @Override
      public void processError(String errorCode, String msg) {
        doProcessError(errorCode, msg);
      }

      @Override
      public void processData(MyDiscusses obj) {
        // Page 1 replaces the list rather than appending to it, so a refresh does not duplicate
        // rows.
        if (obj.getCurPage() == 1) {
          cateList.clear();
        }

        // For example, totalPage 5 with curPage 5 gives false, which ends further loads.
        mHasMore = obj.getTotalPage() > obj.getCurPage();
        long after = 0;
        if (CollectionUtils.isNotEmpty(obj.getDiscussPosts())) {
          // The last post's id becomes the cursor passed on with the rows. An empty page keeps the
          // cursor at 0 and leaves mPage unchanged.
          after = obj.getDiscussPosts().get(obj.getDiscussPosts().size() - 1).getPostId(); //游标
          mPage = obj.getCurPage() + 1;
        }

        doProcessData(obj.getDiscussPosts(), after);
        // Index 0 matches the position MyDiscussListPageFragment gives this list, so the count
        // lands on the first tab.
        EventBus.getDefault().post(new UpdateMyDiscussTabEvent(0, "发布（"+obj.getTotalCount()+"）"));
      }
    });
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    return new MyCreateDiscussAdapter(getAc(), cateList);
  }

  @Override
  protected String getCacheKey() {
    return "/profile/get-my-discusses"+"_"+uid;
  }
}
