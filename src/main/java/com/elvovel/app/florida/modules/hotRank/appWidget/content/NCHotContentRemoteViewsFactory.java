/*
 * Fills each row of the hot-content list widget with a HotDiscussPost, using the
 * item_appwidget_subject row layout. The base class supplies the data and calls bindViewAt for
 * each position. The layout id and the root view id tell that base class which row layout and
 * which root view to use. Each row shows the post title and a rank marker, which is either an icon
 * or a number.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.content;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NCHotContentRemoteViewsFactory extends NCBaseRemoteViewsFactory<HotDiscussPost, NCHotContentWidgetModel> {
    @Override // com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory
    public int getItemLayoutId() {
        return R.layout.item_appwidget_subject;
    }

    @Override // com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory
    public int itemRootViewId() {
        return R.id.ll_container;
    }

    @Override // com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory
    public void bindViewAt(int position, @NonNull HotDiscussPost data, @NonNull RemoteViews rv) {
        HotDiscussPost data2 = data;
        Intrinsics.checkNotNullParameter(data2, "data");
        Intrinsics.checkNotNullParameter(rv, "rv");
        rv.setTextViewText(R.id.tv_title, data2.getTitle());
        // The rank container is always visible. The code below toggles only its text child and its
        // image child.
        rv.setViewVisibility(R.id.fl_rank, View.VISIBLE);
        // Entries below the top three show their number instead of a rank icon
        if (position > 2) {
            // Positions are zero-based, so position 3 shows the text "4".
            rv.setTextViewText(R.id.tv_rank, String.valueOf(position + 1));
            rv.setViewVisibility(R.id.tv_rank, View.VISIBLE);
            rv.setViewVisibility(R.id.iv_rank, View.GONE);
            return;
        }
        rv.setViewVisibility(R.id.tv_rank, View.GONE);
        rv.setViewVisibility(R.id.iv_rank, View.VISIBLE);
        // Maps positions 0, 1 and 2 to rank icons 1, 2 and 3. The -1 branch cannot be reached
        // here, because positions above 2 already returned.
        rv.setImageViewResource(R.id.iv_rank, position != 0 ? position != 1 ? position != 2 ? -1 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank3 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank2 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank1);
    }

    public NCHotContentRemoteViewsFactory(@NonNull Context context, @NonNull Intent intent) {
        super(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
    }
}
