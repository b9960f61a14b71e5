/*
 * Shows one DeliverJob's second-tab job name as a Cement list row. A selected job is drawn bold in
 * the title colour; any other job is drawn in normal weight in the assist colour. Cement inflates
 * getLayoutRes, wraps the view with getViewHolderCreator, then calls bindData with the resulting
 * holder.
 */
package com.elvovel.app.nowpick.biz.resume.adapter.itemmodel;

import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.resume.entity.DeliverJob;
import com.elvovel.app.nowpick.databinding.ItemNpDeliverJobNameLayoutBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ResumeDeliverJobItemModel extends CementModel<ResumeDeliverJobItemModel.ViewHolder> {

    @NotNull
    private final DeliverJob deliverJob;

    /**
     * Shared by the creator lambda. The ViewHolder constructor declares reflection exceptions, so
     * this method passes them on.
     */
    private static final ViewHolder buildViewHolder(View it) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(it, "view");
        return new ViewHolder(it);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_deliver_job_name_layout;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Every view Cement inflates from getLayoutRes is wrapped in a new ViewHolder through this
        // lambda.
        return it -> buildViewHolder(it);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemNpDeliverJobNameLayoutBinding binding = holder.getMBinding();
        // length() is called on the result next, so this must not be null.
        CharSequence secondTabJob = this.deliverJob.getSecondTabJob();
        // An empty name clears the text and resets boldness and colour, so a recycled view does not
        // keep those of its previous item.
        if (secondTabJob.length() > 0) {
            binding.tvJobName.setText(secondTabJob);
            TextPaint paint = binding.tvJobName.getPaint();
            // Bold comes from the paint's fake-bold flag, so it follows the selected state on each
            // bind.
            paint.setFakeBoldText(this.deliverJob.getSelected());
            // Selected gives common_title_text; unselected gives common_assist_text.
            binding.tvJobName.setTextColor(this.deliverJob.getSelected() ? ContextCompat.getColor(holder.itemView.getContext(), com.elvovel.app.nowcoderuilibrary.R.color.common_title_text) : ContextCompat.getColor(holder.itemView.getContext(), com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text));
        } else {
            // The text is still set so that an empty name replaces any name left from the previous
            // item.
            binding.tvJobName.setText(secondTabJob);
            binding.tvJobName.getPaint().setFakeBoldText(false);
            binding.tvJobName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text));
        }
    }

    @NotNull
    public final DeliverJob getDeliverJob() {
        return this.deliverJob;
    }

    public ResumeDeliverJobItemModel(@NotNull DeliverJob deliverJob) {
        super();
        Intrinsics.checkNotNullParameter(deliverJob, "deliverJob");
        this.deliverJob = deliverJob;
    }

    /**
     * The typed binding comes from CementBindingViewHolder and is read in bindData through
     * getMBinding.
     */
    public static final class ViewHolder extends CementBindingViewHolder<ItemNpDeliverJobNameLayoutBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
