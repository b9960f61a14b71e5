/*
 * Base recycler item for hot-rank rows. It carries one data value of any type and shows a rank
 * number image in the row. bindData calls handleNumber, whose default loads a numbered icon chosen
 * from the row's adapter position. Subclasses can override it and use updateNumberByImage to show
 * a given icon, falling back to the numbered one when none is given. The companion holds the icon
 * helpers, which are also exposed as static methods.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel;

import android.view.View;
import android.widget.ImageView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemHotRankBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HotRankBaseItemModel<T> extends CementModel<HotRankBaseItemModel.ViewHolder> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Static forms of the companion's helpers, for Kotlin callers. */
    @NotNull
    public static String getNetNumberIcon(int position) {
        return Companion.getNetNumberIcon(position);
    }

    public static void updateDefaultNumberStyle(@NotNull ImageView iv, int position) {
        Companion.updateDefaultNumberStyle(iv, position);
    }

    /**
     * Nullable row payload, set at construction or through setData.
     */
    @Nullable
    private T data;

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getNetNumberIcon(int position) {
            // The rank is position plus one, so position 0 yields the icon named 1 and position 9
            // the icon named 10.
            return "https://static.cdn.example/files/subject-sort-icon/" + (position + 1) + ".png";
        }

        public final void updateDefaultNumberStyle(@NotNull ImageView iv, int position) {
            Intrinsics.checkNotNullParameter(iv, "iv");
            // The image is loaded through the shared default displayer of ImageLoader2 from the
            // address built by getNetNumberIcon.
            ImageLoader2.defaultDisplayer.displayImage(getNetNumberIcon(position), iv);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static class ViewHolder extends CementBindingViewHolder<ItemHotRankBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public HotRankBaseItemModel(@Nullable T t) {
        this.data = t;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter uses this creator to build a holder for each view made from getLayoutRes.
        return view -> createViewHolder(view);
    }

    private static final ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    protected void handleNumber(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Companion companion = Companion;
        ImageView ivNumber = holder.getMBinding().ivNumber;
        Intrinsics.checkNotNullExpressionValue(ivNumber, "ivNumber");
        // Uses the holder's current binding adapter position, so the number follows where the row
        // sits in the adapter and not any field of the data.
        companion.updateDefaultNumberStyle(ivNumber, holder.getBindingAdapterPosition());
    }

    public final void setData(@Nullable T t) {
        this.data = t;
    }

    protected final void updateNumberByImage(@Nullable String icon, @NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null or empty icon falls back to the position-based number image.
        if (icon == null || icon.length() == 0) {
            Companion companion = Companion;
            ImageView ivNumber = holder.getMBinding().ivNumber;
            Intrinsics.checkNotNullExpressionValue(ivNumber, "ivNumber");
            companion.updateDefaultNumberStyle(ivNumber, holder.getBindingAdapterPosition());
            return;
        }
        ImageLoader2.ImageDisplayer defaultDisplayer = ImageLoader2.defaultDisplayer;
        ImageView ivNumber2 = holder.getMBinding().ivNumber;
        Intrinsics.checkNotNullExpressionValue(ivNumber2, "ivNumber");
        defaultDisplayer.displayImage(icon, ivNumber2);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // Called after super.bindData, so an override of handleNumber can replace the default
        // number image on each bind.
        handleNumber(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hot_rank;
    }
}
