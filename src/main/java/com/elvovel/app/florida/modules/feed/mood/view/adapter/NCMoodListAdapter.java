/*
 * Recycler adapter for the mood content list that picks a binder by item class. Moment items,
 * ContentVo items and Skeleton placeholders each get their own provider. Implementing
 * LoadMoreModule opts the adapter into the base adapter library's load-more support.
 */
package com.elvovel.app.florida.modules.feed.mood.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider;
import com.elvovel.app.nc_core.entity.feed.common.Skeleton;
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo;
import com.elvovel.app.nc_core.entity.feed.v2.Moment;
import com.elvovel.app.nc_feed.old.provider.NCBaseBindAdapter;

import unnamed.SkeletonItemProvider;
import androidx.annotation.NonNull;

public final class NCMoodListAdapter extends NCBaseBindAdapter implements LoadMoreModule {
    public NCMoodListAdapter(@NonNull Context context){
        // Each provider gets its default arguments (likeClickable true, margin -1).
        addItemBinder(Moment.class,new NCCommonMomentItemProvider(context,null,null,
                true,-1),null);
        addItemBinder(ContentVo.class,new NCCommonContentItemProvider(context,null,
                null,-1),null);
        addItemBinder(Skeleton.class,new SkeletonItemProvider(),null);
    }
}
