/*
 * Renders one list row from layout_company_terminal_big_follow in a Cement adapter and forwards
 * taps on its follow text to a callback supplied at construction. The adapter gets a factory from
 * getViewHolderCreator that wraps each inflated view in the inner ViewHolder, which binds the
 * layout once. bindData then attaches the click listener each time the row is bound, so the row
 * holds no state beyond the callback.
 */
package com.elvovel.app.florida.modules.company.itemmodel;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalBigFollowBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class CompanyTerminalBigFollowItemModel extends CementModel<CompanyTerminalBigFollowItemModel.ViewHolder> {

    @NonNull
    private final Function0<Unit> followCallback;

    public CompanyTerminalBigFollowItemModel(@NonNull Function0<Unit> followCallback) {
        Intrinsics.checkNotNullParameter(followCallback, "followCallback");
        this.followCallback = followCallback;
    }

    @NonNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        super.bindData(holder);

        // A new listener is set on every bind, which replaces any listener left on a recycled
        // holder. The GrowingIO autotrack injector is called before the callback, so the click is
        // reported even when the callback fails.
        holder.getMBinding().tvFollow.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            followCallback.invoke();
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_company_terminal_big_follow;
    }

    public final class ViewHolder extends CementViewHolder {

        @NonNull
        private final LayoutCompanyTerminalBigFollowBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Binding once per holder keeps the view references, so bindData reads tvFollow
            // without searching the view hierarchy again.
            LayoutCompanyTerminalBigFollowBinding bind = LayoutCompanyTerminalBigFollowBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
        }

        @NonNull
        public final LayoutCompanyTerminalBigFollowBinding getMBinding() {
            return this.mBinding;
        }
    }
}
