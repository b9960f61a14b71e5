/*
 * Recycler item that holds a company's list of events and shows them in a nested RecyclerView.
 * Each bind turns the list into CompanyEventFlowItemModel rows in reverse order, puts them in a
 * new SimpleCementAdapter and attaches it. The inner item count that CompanyEventFlowItemModel
 * uses for its bars is therefore the size of this list. The constructor stores the list reference
 * it is given.
 */
package com.elvovel.app.florida.modules.company.itemmodel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.SimpleCementAdapter;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalMemorabiliaBinding;
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CompanyMemorabiliaItemModel extends CementModel<CompanyMemorabiliaItemModel.ViewHolder> {
    @NotNull
    private final List<RecommendInternCompany.CompanyEventInfo> memorabilia;

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final LayoutCompanyTerminalMemorabiliaBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            LayoutCompanyTerminalMemorabiliaBinding bind = LayoutCompanyTerminalMemorabiliaBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            mBinding = bind;
        }

        @NotNull
        public final LayoutCompanyTerminalMemorabiliaBinding getMBinding() {
            return mBinding;
        }
    }

    
    public CompanyMemorabiliaItemModel(@NotNull List<RecommendInternCompany.CompanyEventInfo> memorabilia) {
        Intrinsics.checkNotNullParameter(memorabilia, "memorabilia");
        this.memorabilia = memorabilia;
    }

    
    /**
     * Inserting each model at index 0 reverses the order: events [A, B, C] become rows [C, B, A].
     * An empty list gives an empty result, and each event gets exactly one row.
     */
    private final List<CementModel<? extends CementViewHolder>> transBigEventModels(List<RecommendInternCompany.CompanyEventInfo> list) {
        ArrayList arrayList = new ArrayList();
        for (RecommendInternCompany.CompanyEventInfo companyEventInfo : list) {
            arrayList.add(0, new CompanyEventFlowItemModel(companyEventInfo));
        }
        return arrayList;
    }

    @NotNull
    public final List<RecommendInternCompany.CompanyEventInfo> getMemorabilia() {
        return this.memorabilia;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecyclerView recyclerView = holder.getMBinding().rvBigEvent;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Nested scrolling is turned off so the inner list does not take part in nested scrolling
        // with the outer list that contains this item.
        recyclerView.setNestedScrollingEnabled(false);
        // A new adapter is built on every bind, so the rows match this model's list even when the
        // holder was last bound to another model.
        SimpleCementAdapter simpleCementAdapter = new SimpleCementAdapter();
        simpleCementAdapter.updateDataList((Collection) transBigEventModels(this.memorabilia));
        recyclerView.setAdapter(simpleCementAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_company_terminal_memorabilia;
    }
}
