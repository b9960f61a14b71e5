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

/**
 * Registers one binder per item type; an item whose class has no binder here cannot be shown.
 */
public final class NCMoodListAdapter extends NCBaseBindAdapter implements LoadMoreModule {
    public NCMoodListAdapter(@NonNull Context context){
        // The 30 and 14 are passed as given to each provider's constructor.
        addItemBinder(Moment.class,new NCCommonMomentItemProvider(context,null,null,
                false,0,30,null),null);
        addItemBinder(ContentVo.class,new NCCommonContentItemProvider(context,null,
                null,0,14,null),null);
        addItemBinder(Skeleton.class,new SkeletonItemProvider(),null);
    }
}
