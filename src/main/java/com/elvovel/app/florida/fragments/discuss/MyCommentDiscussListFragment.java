/*
 * Loads, page by page, the discussion replies a given user has posted and shows them in the
 * inherited recycler list through MyCommentPostAdapter. Each fetch builds a GET request from the
 * uid and the inherited page counter. The reply either resets or extends the shared cateList,
 * updates the has-more flag and advances the page. It also posts an UpdateMyDiscussTabEvent for
 * tab 1 so the enclosing pager can show the reply total in its tab title.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.discuss.UpdateMyDiscussTabEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.discuss.ReplyPost;
import com.elvovel.app.florida.models.beans.discuss.ReplyPostVO;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.discuss.MyCommentPostAdapter;

import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

public class MyCommentDiscussListFragment extends AbstractCommonRecycleViewFragment {

  private long uid = 0;

  public static MyCommentDiscussListFragment newInstance(long uid) {
    MyCommentDiscussListFragment fragment = new MyCommentDiscussListFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("uid", uid);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void fetchDataFromServer() {
    // The uid is reread from the arguments on every fetch, and a missing argument gives 0.
    uid = getArguments().getLong("uid", 0);
    RequestVo vo = new RequestVo();
    vo.requestDataMap = new HashMap<>();
    // The uid goes into the path by replacing the #{uid} placeholder, so uid 42 gives
    // /profile/42/reply-post. It is also sent again as a query parameter.
    vo.setRequestUrl("/profile/#{uid}/reply-post".replace("#{uid}", uid+""));
    vo.type = "get";
    vo.obj = ReplyPostVO.class;
    vo.requestDataMap.put("uid", uid+"");
    vo.requestDataMap.put("page", String.valueOf(mPage));

    Query.queryDataFromServer(vo, new DataCallback<ReplyPostVO>() {
      @Override
      public void processError(String errorCode, String msg) {
        doProcessError(errorCode, msg);
      }

      @Override
      public void processData(ReplyPostVO obj) {
        // A first page means a fresh load, so earlier rows are dropped instead of having the new
        // page appended after them.
        if (obj.getCurPage() == 1) {
          cateList.clear();
        }

        EventBus.getDefault().post(new UpdateMyDiscussTabEvent(1, "回复（"+obj.getTotalCount()+"）"));

        // More pages exist while the total exceeds the current page: totalPage 3 with curPage 2
        // gives true, and 3 with 3 gives false.
        mHasMore = obj.getTotalPage() > obj.getCurPage();
        long after = 0;
        // mPage advances only when the page had posts. An empty page leaves the next request on
        // the same page number and the cursor at 0.
        if (CollectionUtils.isNotEmpty(obj.getDiscussPosts())) {
          after = obj.getDiscussPosts().get(obj.getDiscussPosts().size() - 1).getPostId(); //游标
          mPage = obj.getCurPage() + 1;
        }

        doProcessData(obj.getDiscussPosts(), after);
      }
    });

  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    return new MyCommentPostAdapter(getAc(), cateList);
  }

  @Override
  protected String getCacheKey() {
    // uid is assigned only in fetchDataFromServer, so before the first fetch this key ends in _0.
    return "/profile/#{uid}/reply-post"+"_"+uid;
  }
}
