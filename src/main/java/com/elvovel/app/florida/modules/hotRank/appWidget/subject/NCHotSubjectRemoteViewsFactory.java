/*
 * Fills one row of the hot-subject list widget with the subject's text and a rank badge. The base
 * factory is given the row layout and its root view id, and bindViewAt writes into that row's
 * views. The badge is a medal image for the first three positions and a one-based number for the
 * rest, so exactly one of tv_rank and iv_rank is visible.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.subject;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NCHotSubjectRemoteViewsFactory extends NCBaseRemoteViewsFactory<HotSubject, NCHotSubjectWidgetModel> {
    public NCHotSubjectRemoteViewsFactory(@NotNull Context context, @NotNull Intent intent) {
        super(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override
    public int itemRootViewId() {
        return R.id.ll_container;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_appwidget_subject;
    }

    @Override
    public void bindViewAt(int position, @NotNull HotSubject data, @NotNull RemoteViews rv) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(rv, "rv");
        rv.setTextViewText(R.id.tv_title, data.getContent());
        // The rank frame is always shown.
        rv.setViewVisibility(R.id.fl_rank, View.VISIBLE);
        // Positions up to 2 hide the number and show a medal. For example, position 1 shows
        // ic_subject_rank2.
        if (position <= 2) {
            rv.setViewVisibility(R.id.tv_rank, View.GONE);
            rv.setViewVisibility(R.id.iv_rank, View.VISIBLE);
            rv.setImageViewResource(R.id.iv_rank, position != 0 ? position != 1 ? position != 2 ? -1 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank3 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank2 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank1);
        } else {
            // Later rows show position plus one, so position 3 displays "4".
            rv.setTextViewText(R.id.tv_rank, String.valueOf(position + 1));
            rv.setViewVisibility(R.id.tv_rank, View.VISIBLE);
            rv.setViewVisibility(R.id.iv_rank, View.GONE);
        }
    }
}
