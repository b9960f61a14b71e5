package com.elvovel.app.florida.views.adapter.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list/grid adapter over a collection: each item is bound into an inflated layout through
 * convert(); isScrolling tells whether the list is flinging (to skip heavy work).
 */
public abstract class KJAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener {

    protected final List<T> mDatas = new ArrayList<>();

    protected final int mItemLayoutId;

    protected boolean isScrolling;

    /**
     * The items are copied into the adapter's own list, so later changes to the passed collection
     * show only after refresh(). Also replaces any scroll listener already set on the view.
     */
    public KJAdapter(AbsListView view, Collection<T> mDatas, int itemLayoutId) {
        if (mDatas != null) {
            this.mDatas.addAll(mDatas);
        }
        this.mItemLayoutId = itemLayoutId;
        if (view != null) {
            view.setOnScrollListener(this);
        }
    }

    /**
     * Replaces all items. A null collection empties the list.
     */
    public void refresh(Collection<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHolder holder = AdapterHolder.get(convertView, parent, mItemLayoutId);
        convert(holder, getItem(position), isScrolling);
        return holder.getConvertView();
    }

    public abstract void convert(AdapterHolder helper, T item, boolean isScrolling);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling stops, every item is bound again with isScrolling false, so work skipped
        // during the fling gets done.
        isScrolling = scrollState != SCROLL_STATE_IDLE;
        if (!isScrolling) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
