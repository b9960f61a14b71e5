/*
 * Renders a list of coupon entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates a row binding and wraps it in CouponViewHolder. onBindViewHolder fills that binding
 * from the coupon at the position and resets the description to its collapsed state, because
 * holders are reused across rows. The constructor's list is kept by reference and returned by
 * getData, so the row count follows whatever that list holds.
 */
package com.elvovel.app.activities.drop_coupons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.activities.databinding.ItemDropCouponsBinding;
import com.elvovel.app.activities.drop_coupons.entity.DropCouponsInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CouponsListAdapter extends RecyclerView.Adapter<CouponsListAdapter.CouponViewHolder> {

    /**
     * Assigned from the constructor argument without copying, so changes made to the list
     * elsewhere appear only after the adapter is notified.
     */
    @NotNull
    private final List<DropCouponsInfo.CouponInfo> coupons;

    public CouponsListAdapter(@NotNull List<DropCouponsInfo.CouponInfo> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.coupons = data;
    }

    @NotNull
    public final List<DropCouponsInfo.CouponInfo> getData() {
        return this.coupons;
    }

    @Override
    public int getItemCount() {
        return this.coupons.size();
    }

    @Override
    public void onBindViewHolder(@NotNull CouponViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DropCouponsInfo.CouponInfo item = this.coupons.get(position);
        ItemDropCouponsBinding binding = holder.getBinding();
        binding.discountNumberText.setText(item.getDiscount());
        binding.discountTypeText.setText(item.getCouponUnit());
        binding.titleText.setText(item.getCouponName());
        // The expiration date is shown after a fixed label prefix.
        binding.deadlineText.setText("截止日期：" + item.getExpirationDate());
        binding.descText.setText(item.getUseInfoText());
        // Reset to collapsed on every bind, since a recycled holder may have been left expanded by
        // a tap on another row.
        binding.descText.setMaxLines(1);
        binding.expandIcon.setRotation(0f);

        Integer couponType = item.getCouponType();
        // Only coupon type 1 shows the threshold line. A null or any other type uses GONE, so the
        // view takes no space.
        if (couponType != null && couponType == 1) {
            binding.discountDescText.setText(item.getUseThreshold());
            binding.discountDescText.setVisibility(View.VISIBLE);
        } else {
            binding.discountDescText.setVisibility(View.GONE);
        }

        // The toggle reads the current max line count. At 1 (collapsed) it switches to unlimited
        // lines and turns the arrow 180 degrees, and any other value collapses it back. The lambda
        // captures this bind's binding, and a later bind replaces the listener.
        binding.expandIcon.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            if (binding.descText.getMaxLines() == 1) {
                binding.descText.setMaxLines(Integer.MAX_VALUE);
                binding.expandIcon.setRotation(180f);
            } else {
                binding.descText.setMaxLines(1);
                binding.expandIcon.setRotation(0f);
            }
        });
    }

    @NotNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDropCouponsBinding binding = ItemDropCouponsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CouponViewHolder(binding);
    }

    /**
     * Keeps the inflated row binding so each bind reaches the row's views directly.
     */
    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemDropCouponsBinding binding;

        public CouponViewHolder(@NotNull ItemDropCouponsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemDropCouponsBinding getBinding() {
            return this.binding;
        }
    }
}
