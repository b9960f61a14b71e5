/*
 * Binds a date group bean to the date header row of the history list. It supplies the row layout
 * and writes the bean's date string, passed through StringUtil.check, into the tv_date text view.
 */
package com.elvovel.app.florida.modules.browsingHistory.provider;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.modules.browsingHistory.bean.BrowsingHistoryDateBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BrowsingHistoryDateProvider
        extends QuickItemBinder<BrowsingHistoryDateBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_browsing_history_date;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BrowsingHistoryDateBean data) {
        // Both arguments are checked for null first, so a null throws before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ((TextView) holder.getView(R.id.tv_date)).setText(StringUtil.check(data.getDateStr()));
    }
}
