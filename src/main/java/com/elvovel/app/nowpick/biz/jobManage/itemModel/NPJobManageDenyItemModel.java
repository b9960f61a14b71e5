/*
 * Shows a denied job as a list row. The adapter asks for the layout and a view-holder creator,
 * wraps the inflated row in a ViewHolder, then calls bindData to put the job's deny reason into
 * the row's text view.
 */
package com.elvovel.app.nowpick.biz.jobManage.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage;
import com.elvovel.app.nowpick.databinding.ItemNpJobManageDenyBinding;

import java.lang.reflect.InvocationTargetException;

import unnamed.DataItemModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NPJobManageDenyItemModel extends DataItemModel<NPJobManageDenyItemModel.ViewHolder> {

    public final class ViewHolder extends CementBindingViewHolder<ItemNpJobManageDenyBinding> {

        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
    }

    public NPJobManageDenyItemModel(@NotNull NPJobManage data) {
        super(data);
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each call wraps a newly inflated row in a new ViewHolder tied to this model instance.
        return (view) -> {
            return createViewHolder(this, view);
        };
    }

    private static final ViewHolder createViewHolder(NPJobManageDenyItemModel model, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        // ViewHolder is an inner class, so it has to be created through the model instance that
        // owns it.
        return model.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_job_manage_deny;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // The reason is read from the wrapped NPJobManage on each bind, so rebinding after the
        // data changes shows the current reason.
        holder.getMBinding().tvDenyInfo.setText(getData().getDenyReason());
    }
}
