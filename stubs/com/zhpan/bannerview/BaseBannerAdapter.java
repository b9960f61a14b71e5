// Stand-in for BannerViewPager (zhpan): the pages' adapter; subclasses give the layout, the holder and the binding.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    final List<T> data = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    @NonNull
    public abstract BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, @NonNull View itemView, int viewType);

    protected abstract void bindData(@NonNull BaseViewHolder<T> holder, @NonNull T data, int position, int pageSize);

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, data.get(position), position, data.size());
        holder.itemView.setOnClickListener(pageClickListener == null ? null
                : v -> pageClickListener.onPageClick(v, holder.getAdapterPosition()));
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }
}
