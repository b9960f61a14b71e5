/*
 * Binds one feed item that lists companies inside job search results, using a nested RecyclerView.
 * convert limits the list to at most two entries, hands them to CompanyInfoInJobListAdapter, and
 * shows or hides a "more" row. The extraParams supplier is shared with the adapter and is invoked
 * anew for every Gio event, so each event gets whatever map it returns at that moment. clickMore
 * is optional; without it, tapping "more" only sends tracking.
 */
package com.elvovel.app.florida.modules.jobSearch.view.adapter.provider;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.jobSearch.view.adapter.CompanyInfoInJobListAdapter;
import com.elvovel.app.nc_core.entity.job.RecommendInternCompany;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.SearchCompanyInJobList;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedItemBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class JobSearchCompanyItemProvider extends FeedItemBinder<SearchCompanyInJobList> {

    /**
     * Optional callback for the "more" row; null means the tap is only tracked.
     */
    @Nullable
    private final Function0<Unit> clickMore;

    @NotNull
    private final Function0<HashMap<String, Object>> extraParams;

    public JobSearchCompanyItemProvider() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of i replaces function0 with null, and bit 2 replaces function02 with a supplier that
     * returns a new empty HashMap on every call. For example, i = 3 from the no-argument
     * constructor applies both defaults, while i = 2 keeps the given clickMore.
     */
    public JobSearchCompanyItemProvider(Function0 function0, Function0 function02, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : function0, (i & 2) != 0 ? new Function0() {
            @Override
            public final HashMap<String, Object> invoke() {
                return new HashMap<>();
            }
        } : function02);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SearchCompanyInJobList data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        super.convert(holder, data);
        // The layout manager, adapter and listener are set again on every bind because recycled
        // holders may still carry another item's list.
        RecyclerView rvCompanyList = (RecyclerView) holder.getView(R.id.rv_company_list);
        Context context = rvCompanyList.getContext();
        rvCompanyList.setLayoutManager(new LinearLayoutManager(context));
        // Show at most two companies
        List<RecommendInternCompany> list = data.getCompanyInfoList();
        if (data.getCompanyInfoList().size() > 2) {
            // subList returns a view backed by the original list rather than a copy. With 5
            // companies, rows 0 and 1 are shown.
            list = data.getCompanyInfoList().subList(0, 2);
        }
        rvCompanyList.setAdapter(new CompanyInfoInJobListAdapter(list, this.extraParams));
        Context context2 = rvCompanyList.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // addItemDecoration adds to the decorations already present, and this runs on every bind.
        // It is therefore added only when the list has no decoration yet.
        if (rvCompanyList.getItemDecorationCount() == 0) {
            rvCompanyList.addItemDecoration(new NCFeatureUtils.NCFeatureItemDecorationWithPadding(context2, 1, 12, null, 8, null));
        }
        View llMore = holder.getView(R.id.ll_more_company);
        // The row appears at two or more companies, not only when more than two are hidden; with
        // exactly 2, both are listed and "more" still shows. The exposure event fires on each bind
        // in which the row is visible.
        if (data.getCompanyInfoList().size() >= 2) {
            Gio.INSTANCE.track("moreCompanyShow", this.extraParams.invoke());
            ViewUtils.visible(llMore);
        } else {
            ViewUtils.gone(llMore);
        }
        // Set on every bind so the listener always refers to this provider's current callback and
        // params.
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                Function0 function0 = JobSearchCompanyItemProvider.this.clickMore;
                if (function0 != null) {
                    function0.invoke();
                }
                Gio.INSTANCE.track("moreCompanyClick", JobSearchCompanyItemProvider.this.extraParams.invoke());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job_search_company_in_job_list_layout;
    }

    public JobSearchCompanyItemProvider(@Nullable Function0<Unit> clickMore, @NotNull Function0<? extends HashMap<String, Object>> extraParams) {
        super(null);
        Intrinsics.checkNotNullParameter(extraParams, "extraParams");
        this.clickMore = clickMore;
        this.extraParams = (Function0) extraParams;
    }
}
