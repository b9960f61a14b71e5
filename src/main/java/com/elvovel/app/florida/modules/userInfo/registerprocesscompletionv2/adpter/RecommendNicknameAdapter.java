/*
 * Shows a list of suggested nickname strings as tappable rows and passes the tapped string to a
 * callback supplied by the caller. setDataList replaces the whole list by copying it into the
 * adapter's own dataList and then redraws every row. Each click reads the current listener rather
 * than the one present at bind time, so the callback can be set or cleared at any time. The
 * binding's root view serves directly as the row's text view.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemsRecommendNicknameBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * description: 推荐昵称列表
 */
public final class RecommendNicknameAdapter extends RecyclerView.Adapter<RecommendNicknameAdapter.ViewHolder> {

    @Nullable
    private Function1<? super String, Unit> itemClickListener;

    /**
     * The adapter owns this list. Items are copied in, so later changes to the caller's list are
     * not seen until setDataList is called again.
     */
    @NotNull
    private final ArrayList<String> dataList = new ArrayList<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getItemClickListener() {
        // The field is stored with a wildcard bound, and the unchecked cast narrows it to the
        // exact type for callers.
        return (Function1<String, Unit>) itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final void setDataList(@NotNull List<String> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // The old and new lists are not compared, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public final void setItemClickListener(@Nullable Function1<? super String, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemsRecommendNicknameBinding mBinding;

        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            ItemsRecommendNicknameBinding bind = ItemsRecommendNicknameBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
        }

        @NotNull
        public final ItemsRecommendNicknameBinding getMBinding() {
            return this.mBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemsRecommendNicknameBinding mBinding = holder.getMBinding();
        mBinding.getRoot().setText(dataList.get(i));
        // The handler captures the bind position i and looks up the nickname only when the row is
        // clicked. Because setDataList rebinds every row, i stays in step with dataList.
        mBinding.getRoot().setOnClickListener(view -> {
            // Reports the click to the GrowingIO autotrack SDK before the adapter's own handling.
            ViewClickInjector.viewOnClick(null, view);
            Function1<? super String, Unit> listener = itemClickListener;
            if (listener != null) {
                String nickname = dataList.get(i);
                Intrinsics.checkNotNullExpressionValue(nickname, "get(...)");
                listener.invoke(nickname);
            }
        });
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_recommend_nickname, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ViewHolder(view);
    }
}
