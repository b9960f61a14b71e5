package com.elvovel.app.florida;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row count a RecyclerView keeps from an adapter's notifications: the adapter's count when it starts
 * watching and after a whole-set change, plus the rows reported inserted, less those reported removed.
 */
public final class ShownRows extends RecyclerView.AdapterDataObserver {
    private final RecyclerView.Adapter<?> adapter;
    public int count;

    public ShownRows(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        count = adapter.getItemCount();
        adapter.registerAdapterDataObserver(this);
    }

    @Override
    public void onChanged() {
        count = adapter.getItemCount();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        count += itemCount;
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        count -= itemCount;
    }
}
