/*
 * Shows a local choice list built from the argument items, using the paged-list base class without
 * a server or cache. getAdapter copies the arguments into cateList when buildView runs, so rows
 * exist before getData. The fetch only switches pull-to-refresh off. EventBus events redraw the
 * list, or filter it by a search query taken from the full item list, which is kept apart from the
 * displayed cateList.
 */
package com.elvovel.app.florida.fragments.common;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.common.ChooseEvent;
import com.elvovel.app.florida.event.common.CommonInputSearchEvent;
import com.elvovel.app.florida.event.common.RefreshRenderChooseEvent;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.views.adapter.common.CommonChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class CommonChoseFragment extends AbstractCommonRecycleViewFragment {

    private ArrayList<ChooseItem> mChooseItemList;
    private boolean mMulti;

    public static CommonChoseFragment newInstance(ArrayList<ChooseItem> chooseItemArrayList, boolean multi) {
        CommonChoseFragment fragment = new CommonChoseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("chooseItemList", chooseItemArrayList);
        bundle.putBoolean("multi", multi);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void fetchDataFromServer() {
        // Nothing is loaded from a server. Disabling the swipe layout here turns pull-to-refresh
        // off as soon as getData calls the fetch.
        mSwipeLayout.setEnabled(false);
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        mChooseItemList = getArguments().getParcelableArrayList("chooseItemList");
        mMulti = getArguments().getBoolean("multi", false);
        // cateList is filled here, not in processLogic, because getAdapter runs inside buildView
        // and the adapter needs the rows at creation.
        cateList.addAll(mChooseItemList);
        return new CommonChooseAdapter(getAc(), cateList, mMulti);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshRenderChooseEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonInputSearchEvent event) {
        // The filter always starts from mChooseItemList, so a wider query brings back rows that an
        // earlier query removed. Selection is cleared on every item, including the hidden ones.
        // Example: the query "an" keeps "Banana" and drops "Pear", and a blank query keeps every
        // item.
        List<ChooseItem> _chooseItems = new ArrayList<>();
        for (ChooseItem item : mChooseItemList) {
            item.setSelected(false);
            if (StringUtils.isNotBlank(event.getQuery()) && !item.getName().toLowerCase().contains(event.getQuery().toLowerCase())) {
                continue;
            }
            _chooseItems.add(item);
        }
        cateList.clear();
        cateList.addAll(_chooseItems);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseEvent event) {
        if (event == null) return;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getCacheKey() {
        // A null key makes the base class skip both reading and writing the cache.
        return null;
    }
}
