/*
 * Binds an exam-subject row with the subject's name, target majors, required skills and exam start
 * time, plus a status button. The button's look, label and tap behaviour all follow the subject's
 * status value. The sign-up and go-to-exam statuses get the filled button style. On tap, the
 * sign-up status opens the registration web page and records an analytics event, and the
 * go-to-exam status shows a toast.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.ExamSubjectStatus;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamSubject;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import org.apache.commons.lang3.time.DateFormatUtils;

import unnamed.DomainConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;
import kotlin.TuplesKt;

public final class JobExamSubjectProvider extends QuickItemBinder<JobExamSubject> {
    @Override
    public int getLayoutId() {
        return R.layout.list_item_job_exam;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull JobExamSubject data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView tvName = holder.getView(R.id.subject_name_tv);
        tvName.setText(data.getName());
        ((TextView) holder.getView(R.id.subject_major_tv)).setText("面向专业：" + data.getFitMajors());
        ((TextView) holder.getView(R.id.subject_skill_tv)).setText("所需技能：" + data.getRequireSkills());
        ((TextView) holder.getView(R.id.subject_time_tv)).setText("笔试时间：" +DateFormatUtils.format(data.getExamBeginTime() != null ? data.getExamBeginTime() : 0,"MM月dd日 HH:mm") );
        TextView tvStatus = holder.getView(R.id.tv_want_report);
        Integer status = data.getStatus();
        // Status is a nullable Integer. Each comparison checks for null first, because comparing a
        // null Integer with an int value unboxes it and throws.
        if((status != null && status == ExamSubjectStatus.WANT_BABI.getValue()) || (status != null && status == ExamSubjectStatus.GOTO_EXAM.getValue())){
            tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), com.elvovel.app.picture.R.color.common_white_text));
            // Rows are recycled, so the tint that the other branch set for an earlier item must be
            // cleared here, or it would colour the filled background.
            tvStatus.setBackgroundTintList(null);
            tvStatus.setBackground(ContextCompat.getDrawable(tvStatus.getContext(),
                    R.drawable.bg_btn_common_radius15));
        }else{
            // Every other status, including null, gets the muted rounded background tinted with
            // the unfollow colour.
            tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), 2131099766));
            tvStatus.setBackground(ContextCompat.getDrawable(tvStatus.getContext(),
                    com.elvovel.app.nc_core.R.drawable.bg_common_radius15));
            tvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(tvStatus.getContext(),
                    R.color.common_unfollow_selector_bg)));
        }
        // A null or unrecognised status sets no label, so the recycled view keeps whatever text it
        // last held.
        if (status != null && status == ExamSubjectStatus.WANT_BABI.getValue()){
            tvStatus.setText("我要报名");
        } else if (status != null && status == ExamSubjectStatus.REGISTRY.getValue()) {
            tvStatus.setText("已报名");
        } else if (status != null && status == ExamSubjectStatus.GOTO_EXAM.getValue()) {
            tvStatus.setText("进入考试");
        } else if (status != null && status == ExamSubjectStatus.NOT_REGISTRY.getValue()) {
            tvStatus.setText("未报名");
        } else if (status != null && status == ExamSubjectStatus.FINISHED.getValue()) {
            tvStatus.setText("已结束");
        }
        ConstraintLayout rootLayout = holder.getView(R.id.root_job_item);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                // The status is read again at tap time rather than taken from binding, so the tap
                // follows the item's current status.
                Integer currentStatus = data.getStatus();
                if (currentStatus != null && currentStatus == ExamSubjectStatus.WANT_BABI.getValue()) {
                    UrlDispatcherService serviceProvider = ServiceRouter.routerServiceHolder.getServiceProvider(
                            UrlDispatcherService.class);
                    if (serviceProvider != null) {
                        Context context = rootLayout.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        serviceProvider.openUrl(context, DomainConfig.getNowpickDomain() + data.getH5RegistryPageUrl());
                    }
                    // The event is sent even when no dispatcher service exists. A null name, exam
                    // id or subject id is sent as an empty string.
                    Gio.INSTANCE.track("subjectClick", MapsKt.mapOf(TuplesKt.to("subjectName_var", data.getName() != null ? data.getName() : ""), TuplesKt.to("bbexaminationID_var", data.getBabiId() != null ? data.getBabiId() : ""), TuplesKt.to("SubjectID_var", data.getId() != null ? data.getId() : "")));
                } else if (currentStatus != null && currentStatus == ExamSubjectStatus.GOTO_EXAM.getValue()) {
                    // The toast tells the user to take the exam on a computer web page. All other
                    // statuses ignore the tap.
                    ToastUtils.INSTANCE.showToast("请您前往电脑网页进行线上笔试，请前往直通笔试活动页");
                }


            }
        });
    }
}
