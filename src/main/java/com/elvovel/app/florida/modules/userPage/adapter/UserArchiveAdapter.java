/*
 * Binds each archive section as a row that holds a title and a nested vertical list. For every
 * bind, the row hands the section, the Activity and the isMySelf flag to a fresh
 * UserArchiveItemAdapter, which renders that section's items.
 */
package com.elvovel.app.florida.modules.userPage.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The list given to the constructor is also kept in a field, so getDataList() returns the list
 * exactly as it was passed in.
 */
public final class UserArchiveAdapter extends BaseQuickAdapter<UserArchiveSectionBean, BaseViewHolder> {
    @NotNull
    private final Activity ac;
    @NotNull
    private final List<UserArchiveSectionBean> dataList;
    private final boolean isMySelf;

    /**
     * Uses item_user_archive_parent as the row layout. isMySelf is forwarded to every nested
     * adapter, where it decides whether a blank field opens the profile editor.
     */
    public UserArchiveAdapter(@NotNull List<UserArchiveSectionBean> dataList, @NotNull Activity ac, boolean isMySelf) {
        super(R.layout.item_user_archive_parent, dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(ac, "ac");
        this.dataList = dataList;
        this.ac = ac;
        this.isMySelf = isMySelf;
    }

    @NotNull
    public final Activity getAc() {
        return this.ac;
    }

    @NotNull
    public final List<UserArchiveSectionBean> getDataList() {
        return this.dataList;
    }

    public final boolean isMySelf() {
        return this.isMySelf;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull UserArchiveSectionBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_user);
        // Each bind replaces both the layout manager and the nested adapter, so a recycled row
        // never shows the previous section's items. The cost is new objects on every bind.
        rv.setLayoutManager(new LinearLayoutManager(this.ac));
        rv.setAdapter(new UserArchiveItemAdapter(this.ac, item, this.isMySelf));
        // The divider builder takes the nested list's own context rather than the Activity field.
        Context context = rv.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A 13-unit transparent divider is added only on the first bind of the nested list,
        // so recycled rows keep a single spacing decoration.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new NCDividerDecoration.Builder(context).height(13.0f).color(R.color.transparent).build());
        }
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getSectionTitle());
    }
}
