/*
 * Keeps the custom scroll-bar thumb in step with the list: every scroll callback, whatever its dx
 * and dy, asks the owning EliteCompanyView to recompute its padding.
 */
package com.elvovel.app.company.home_company.elite;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EliteCompanyView$setData$1$2$1 extends RecyclerView.OnScrollListener {

    final EliteCompanyView view;

    EliteCompanyView$setData$1$2$1(EliteCompanyView view) {
        this.view = view;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        view.updatePadding();
    }
}
