/*
 * Lists the tags a user follows, for discussions or for questions depending on the type argument,
 * on top of a shared recycler-view fragment. fetchDataFromServer picks the endpoint from the type,
 * turns each returned tag name into a FollowTag with a false flag, and hands the list to
 * doProcessData as the only page. getAdapter builds the tag adapter over the base class's cateList
 * with the same type.
 */
package com.elvovel.app.florida.fragments.profile;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.MyDiscusses;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.profile.FollowTagManageAdapter;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageFollowTagFragment extends AbstractCommonRecycleViewFragment {

    public static ManageFollowTagFragment newInstance(int type) {
        ManageFollowTagFragment fragment = new ManageFollowTagFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchDataFromServer() {
        // A missing type defaults to the discussion value; any value other than DISCUSS_POST
        // selects the questions endpoint.
        int type = getArguments().getInt("type", EntityTypeEnum.DISCUSS_POST.getValue());
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        if (type == EntityTypeEnum.DISCUSS_POST.getValue()) {
            requestVo.setRequestUrl("/profile/get-my-following-discusses");
        } else {
            requestVo.setRequestUrl("/profile/get-my-following-questions");
        }
        requestVo.type = "get";
        // Both endpoints are parsed as MyDiscusses, and only its tag names are read.
        requestVo.obj = MyDiscusses.class;
        requestVo.requestDataMap.put("page", String.valueOf(1));
        final DataCallback<MyDiscusses> callback = new DataCallback<MyDiscusses>() {
            @Override
            public void processData(MyDiscusses paramObject) {
                List<FollowTag> data = new ArrayList<>();
                for (String name : paramObject.getUserTagNames()) {
                    data.add(new FollowTag(name, false));
                }
                // Only page 1 is ever requested, so paging is switched off before the data is
                // handed to the base class.
                mHasMore = false;
                mTotalPage = 1;
                doProcessData(data, 0L);
            }

        };

        Query.queryDataFromServer(requestVo, callback);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        int type = getArguments().getInt("type", EntityTypeEnum.DISCUSS_POST.getValue());
        return new FollowTagManageAdapter(getAc(), cateList,type);
    }

    @Override
    protected String getCacheKey() {
        // Both types share this key, the discussion endpoint path.
        return "/profile/get-my-following-discusses";
    }

}
