/*
 * Turns a SearchResultPage into the flat list of item beans the base result view model works with,
 * and keeps the page's related-search entity so an empty result can show it. parseSearchResult
 * overwrites that entity on every call, including with null. handleEmptyResult copies whatever the
 * latest parse stored onto the empty-state model after the base class has handled that model.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel;

import android.app.Application;

import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultPage;
import com.elvovel.app.florida.modules.bigSearch.itemModel.BigsearchEmptyResultItemModel;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBigSearchCommonResultVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BigSearchCommonResultVM.kt\ncom/nowcoder/app/florida/modules/bigSearch/viewmodel/BigSearchCommonResultVM\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,30:1\n1611#2,9:31\n1863#2:40\n1864#2:42\n1620#2:43\n1#3:41\n*S KotlinDebug\n*F\n+ 1 BigSearchCommonResultVM.kt\ncom/nowcoder/app/florida/modules/bigSearch/viewmodel/BigSearchCommonResultVM\n*L\n23#1:31,9\n23#1:40\n23#1:42\n23#1:43\n23#1:41\n*E\n")
public abstract class BigSearchCommonResultVM extends BigSearchBaseResultVM<SearchResultPage> {

    /**
     * Related-search data from the most recent parseSearchResult call; subclasses read or replace
     * it through the protected accessors.
     */
    @Nullable
    private BigSearchRelatedListEntity relateSearchResult;

    public BigSearchCommonResultVM(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Nullable
    protected final BigSearchRelatedListEntity getRelateSearchResult() {
        return this.relateSearchResult;
    }

    @Override // com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchBaseResultVM
    protected void handleEmptyResult(@NotNull BigsearchEmptyResultItemModel emptyModel) {
        Intrinsics.checkNotNullParameter(emptyModel, "emptyModel");
        // The base handling runs first, then the related search is set on the same model.
        super.handleEmptyResult(emptyModel);
        emptyModel.setRelateSearch(this.relateSearchResult);
    }

    @Override // com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchBaseResultVM
    @Nullable
    public List<NCCommonItemBean> parseSearchResult(@Nullable SearchResultPage data) {
        List<CommonItemDataV2<?>> records;
        Iterable<CommonItemDataV2<?>> iterable;
        // Assigned before the records check, so a null page also clears any earlier related-search
        // value.
        this.relateSearchResult = data != null ? data.getRelateSearch() : null;
        if (data != null && (records = data.getRecords()) != null && (iterable = records) != null) {
            Collection arrayList = new ArrayList();
            for (Object record : iterable) {
                NCCommonItemBean ncCommonItemBean = ((CommonItemDataV2) record).getData();
                // Records whose getData() is null are dropped: records [a, b, c] with b's data
                // null yield [a's bean, c's bean]. An empty records list yields an empty list, not
                // null.
                if (ncCommonItemBean != null) {
                    arrayList.add(ncCommonItemBean);
                }
            }
            return (List) arrayList;
        }
        // Null is returned only when the page or its records list is null.
        return null;
    }

    protected final void setRelateSearchResult(@Nullable BigSearchRelatedListEntity bigSearchRelatedListEntity) {
        this.relateSearchResult = bigSearchRelatedListEntity;
    }
}
