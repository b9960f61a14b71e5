/*
 * Renders an online job as a list row showing the deliver count, average process rate, hot value
 * and polish button, plus a PAG arrow when the hot value is declining. bindData fills every field
 * and loads the arrow asset only when getDeclineArrow is true. attachedToWindow then plays the
 * arrow once per job and records that on the job data. detachedFromWindow stops the arrow and
 * leaves it on its last frame. A payload bind carrying CHANGE_POLISH refreshes only the polish
 * button label.
 */
package com.elvovel.app.nowpick.biz.jobManage.itemModel;

import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.jobManage.NPJobManageConstants;
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage;
import com.elvovel.app.nowpick.databinding.ItemNpJobManageOnlineBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import unnamed.DataItemModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NPJobManageOnlineItemModel extends DataItemModel<NPJobManageOnlineItemModel.ViewHolder> {

    public final class ViewHolder extends CementBindingViewHolder<ItemNpJobManageOnlineBinding> {

        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
    }

    public NPJobManageOnlineItemModel(@NotNull NPJobManage data) {
        super(data);
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return (view) -> {
            return createViewHolder(this, view);
        };
    }

    private static final ViewHolder createViewHolder(NPJobManageOnlineItemModel model, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_job_manage_online;
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // The decline arrow animation is played only once per job
        if (getData().getDeclineArrow() && !getData().isArrowAnimPlayed()) {
            PAGView ivHotDownWarn = holder.getMBinding().ivHotDownWarn;
            if (ivHotDownWarn.isPlaying()) {
                ivHotDownWarn.stop();
            }
            // Rewinding to 0 before play makes the animation start from its first frame, because
            // bindData left it at the last frame (1.0).
            ivHotDownWarn.setProgress(0.0d);
            ivHotDownWarn.play();
            getData().setArrowAnimPlayed(true);
        }
    }

    @Override
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        if (getData().getDeclineArrow()) {
            PAGView ivHotDownWarn = holder.getMBinding().ivHotDownWarn;
            if (ivHotDownWarn.isPlaying()) {
                ivHotDownWarn.stop();
            }
            // Progress 1.0 leaves the arrow on its final frame, so a row that leaves the window
            // mid-animation keeps the settled arrow rather than a partial frame.
            ivHotDownWarn.setProgress(1.0d);
        }
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemNpJobManageOnlineBinding binding = holder.getMBinding();
        binding.tvDeliverCount.setText(String.valueOf(getData().getDeliverCount()));
        TextView textView = binding.tvProcessNumber;
        ValuesUtils.Companion companion = ValuesUtils.Companion;
        int formatRes = R.string.job_manage_process;
        Object[] objArr = new Object[1];
        String avgProcessRate = getData().getAvgProcessRate();
        objArr[0] = avgProcessRate;
        // The average process rate string is the single argument substituted into the
        // job_manage_process format resource.
        textView.setText(companion.getFormatString(formatRes, objArr));
        binding.tvHotNumber.setText(StringUtil.check(String.valueOf(getData().getHotValue())));
        PAGView ivHotDownWarn = binding.ivHotDownWarn;
        int visibility = View.VISIBLE;
        if (getData().getDeclineArrow()) {
            // The asset is loaded again on every full bind. Progress 1.0 shows the last frame as a
            // still image until attachedToWindow plays it, and a repeat count of 1 makes it play
            // once.
            binding.ivHotDownWarn.setComposition(PAGFile.Load(AppKit.Companion.getContext().getAssets(), "pag/np_job_hot_reduce_arrow.pag"));
            binding.ivHotDownWarn.setProgress(1.0d);
            binding.ivHotDownWarn.setRepeatCount(1);
        } else {
            visibility = View.GONE;
        }
        // Rows without a decline arrow use GONE, so the view takes no space.
        ivHotDownWarn.setVisibility(visibility);
        updatePolishText(holder);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder, @Nullable List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder, payloads);
        List<Object> list = payloads;
        // Null or empty payloads do nothing beyond the super call. Only the CHANGE_POLISH entry,
        // compared by identity, triggers work here, and other payload objects are ignored.
        if (list != null && !list.isEmpty()) {
            for (Object o : payloads) {
                if (o == NPJobManageConstants.JobPayloadEnum.CHANGE_POLISH) {
                    updatePolishText(holder);
                }
            }
        }
    }

    // Shows the free polish label when the job can be polished for free
    private final void updatePolishText(ViewHolder holder) {
        holder.getMBinding().btnPolish.setText(getData().canPolishFree() ? "免费擦亮" : "一键擦亮");
    }
}
