/*
 * Page result that adds a start-index string and a list of NCCommonItemBean to BasePageEntity. The
 * no-argument constructor passes an empty start index.
 */
package com.elvovel.app.florida.modules.feed.mood.entity;

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;

import java.util.ArrayList;

import unnamed.BasePageEntity;
import androidx.annotation.NonNull;

public final class MorePageEntityWithStartIdx<T> extends BasePageEntity<T> {

    @NonNull
    private final String startIndex;

    @NonNull
    private final ArrayList<NCCommonItemBean> ncCommonItemList;

    public MorePageEntityWithStartIdx(){
        this("");
    }

    public MorePageEntityWithStartIdx(@NonNull String startIndex){
        super(false,1,null);
        this.startIndex = startIndex;
        // The list reference never changes and starts empty; callers fill it through
        // getNcCommonItemList.
        ncCommonItemList = new ArrayList<>();
    }

    @NonNull
    public final ArrayList<NCCommonItemBean> getNcCommonItemList() {
        return ncCommonItemList;
    }

    @NonNull
    public final String getStartIndex() {
        return startIndex;
    }

}
