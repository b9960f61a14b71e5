/*
 * Renders one archive section's items as name and content pairs, one row per entry of the
 * section's item list. Holders are inflated from item_user_archive_child. Binding fills in the
 * texts and attaches a click listener that either runs the item's own callback or opens the
 * profile editor.
 */
package com.elvovel.app.florida.modules.userPage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userInfo.UserInfoActivity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nUserArchiveAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserArchiveAdapter.kt\ncom/nowcoder/app/florida/modules/userPage/adapter/UserArchiveItemAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,97:1\n1#2:98\n*E\n")
public final class UserArchiveItemAdapter extends RecyclerView.Adapter<UserArchiveItemHolder> {
    @NotNull
    private final Activity ac;
    @NotNull
    private final UserArchiveSectionBean data;
    private final boolean isMySelf;

    public UserArchiveItemAdapter(@NotNull Activity ac, @NotNull UserArchiveSectionBean data, boolean isMySelf) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(data, "data");
        this.ac = ac;
        this.data = data;
        this.isMySelf = isMySelf;
    }

    @NotNull
    public final Activity getAc() {
        return this.ac;
    }

    @NotNull
    public final UserArchiveSectionBean getData() {
        return this.data;
    }

    public final boolean isMySelf() {
        return this.isMySelf;
    }

    @Override
    @NotNull
    public UserArchiveItemHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes the parent so layout params resolve, with attachToRoot false because RecyclerView
        // attaches the view itself.
        View inflate = LayoutInflater.from(this.ac).inflate(R.layout.item_user_archive_child, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new UserArchiveItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull UserArchiveItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and stays below getItemCount(), so the item list
        // must not shrink without the adapter being notified.
        Object obj = this.data.getItemList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        UserArchiveItemBean itemBean = (UserArchiveItemBean) obj;
        holder.getTitle().setText(itemBean.getItemName());
        // Content that is blank, including whitespace only, is shown as a fixed placeholder
        // instead.
        holder.getContent().setText(StringsKt.isBlank(itemBean.getItemContent()) ? "未填写" : itemBean.getItemContent());
        UserArchiveItemAdapter adapter = this;
        // The listener is replaced on every bind and captures this bind's bean, so a recycled
        // holder acts on the item it now shows.
        holder.getContent().setOnClickListener(view -> onContentClicked(adapter, itemBean, view));
    }

    // Runs the item's own callback if set; otherwise an empty field on one's own page opens the profile editor.
    private static final void onContentClicked(UserArchiveItemAdapter adapter, UserArchiveItemBean bean, View view) {
        // The click is passed to the tracking injector first, before either branch runs.
        ViewClickInjector.viewOnClick(null, view);
        if (bean.getClickCallback() != null) {
            bean.getClickCallback().invoke();
        } else if (StringsKt.isBlank(bean.getItemContent()) && bean.getGotoCompletionOnBlank() && adapter.isMySelf) {
            adapter.ac.startActivity(new Intent(adapter.ac, UserInfoActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        return this.data.getItemList().size();
    }
}
