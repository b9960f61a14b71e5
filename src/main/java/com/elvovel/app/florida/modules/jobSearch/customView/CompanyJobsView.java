/*
 * Shows one job as a row in a company's job list. The row is a full-width, wrap-height
 * ConstraintLayout with a 1dp bottom margin and a gray background, and its child views are
 * inflated from a binding once, in the constructor. setData fills the name, salary, city and two
 * description lines from a Job. It also makes the whole row open the job's detail page.
 */
package com.elvovel.app.florida.modules.jobSearch.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemCompanyjobSubjobsBinding;
import com.elvovel.app.nc_core.entity.job.Job;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DomainConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceHub;

public final class CompanyJobsView extends ConstraintLayout {

    /**
     * Created once in the three-argument constructor, which every other constructor reaches;
     * setData only writes into its views.
     */
    @NotNull
    private final ItemCompanyjobSubjobsBinding mBinding;

    @JvmOverloads
    public CompanyJobsView(@NotNull Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Calling this again on a reused view replaces the click listener and every text, so nothing
     * from an earlier job remains. An empty highlightText shows the plain name.
     */
    public final void setData(@NotNull final Job data, @NotNull final String highlightText) {
        CharSequence nameText;
        String salaryText;
        String desc2Text;
        String desc3Text;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(highlightText, "highlightText");
        final CompanyJobsView companyJobsView = this;
        // The listener captures this call's data; if no UrlDispatcherService is registered, the
        // click does nothing.
        companyJobsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                UrlDispatcherService service = ServiceHub.instance.getServiceProvider(UrlDispatcherService.class);
                if (service != null) {
                    Context context = companyJobsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The detail link is built from the configured domain; for example, id 42
                    // gives <domain>/m/detail/index?jobId=42.
                    service.openUrl(context, DomainConfig.getNowpickDomain() + "/m/detail/index?jobId=" + data.getId());
                }
            }
        });
        TextView textView = this.mBinding.tvItemCompanyjobSubjobsName;
        // Non-empty text is passed to highLight together with the green font color, applied to the
        // job name.
        if (highlightText.length() == 0) {
            nameText = data.getJobName();
        } else {
            nameText = NCFeatureUtils.Companion.highLight(data.getJobName(), highlightText,
                    ValuesUtils.Companion.getColor(R.color.font_green));
        }
        textView.setText(nameText);
        TextView textView2 = this.mBinding.tvItemCompanyjobSubjobsSalary;
        // A minimum of 0 with a maximum of at least 9999999 counts as an open salary and shows a
        // fixed label instead of numbers; every other case goes to the type switch.
        if (data.getSalaryMin() == 0 && data.getSalaryMax() >= 9999999) {
            salaryText = "面议";
        } else {
            // Type 1 prints a daily range, so 200 and 300 give 200-300/天. Type 2 prints a range in
            // k times the month count, so 15, 25 and 14 give 15-25k * 14. Any other type leaves
            // the text empty.
            switch (data.getSalaryType()) {
                case 1:
                    salaryText = data.getSalaryMin() + "-" + data.getSalaryMax() + "/天";
                    break;
                case 2:
                    salaryText = data.getSalaryMin() + "-" + data.getSalaryMax() + "k * " + data.getSalaryMonth();
                    break;
                default:
                    salaryText = "";
                    break;
            }
        }
        textView2.setText(salaryText);
        this.mBinding.tvItemCompanyjobSubjobsDesc1.setText(data.getJobCity());
        TextView textView3 = this.mBinding.tvItemCompanyjobSubjobsDesc2;
        // Recruit type picks the second line: type 1 shows the education level, type 2 shows the
        // duration days formatted through remain_days, type 3 shows the work-year text, and any
        // other type clears it.
        switch (data.getRecruitType()) {
            case 1:
                desc2Text = data.getEduLevelName();
                break;
            case 2:
                String value = String.valueOf(data.getDurationDays());
                desc2Text = ValuesUtils.Companion.getFormatString(R.string.remain_days, value);
                break;
            case 3:
                desc2Text = data.getWorkYearString();
                break;
            default:
                desc2Text = "";
                break;
        }
        textView3.setText(desc2Text);
        TextView textView4 = this.mBinding.tvItemCompanyjobSubjobsDesc3;
        // The third line shows a fixed label for type 1 and the education level for types 2 and 3,
        // so education never appears twice for a type.
        switch (data.getRecruitType()) {
            case 1:
                desc3Text = "校招";
                break;
            case 2:
                desc3Text = data.getEduLevelName();
                break;
            case 3:
                desc3Text = data.getEduLevelName();
                break;
            default:
                desc3Text = "";
                break;
        }
        textView4.setText(desc3Text);
    }

    @JvmOverloads
    public CompanyJobsView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits of mask mark arguments left at their default values
    public CompanyJobsView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        // Bit 2 resets attributeSet to null and bit 4 resets the style to 0; for example, mask 6
        // from the one-argument constructor passes null and 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public CompanyJobsView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The row sets its own layout params, with the 1dp bottom margin converted to pixels for
        // this context's density.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DensityUtils.Companion.dp2px(context, 1.0f));
        setLayoutParams(layoutParams);
        setBackgroundColor(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_page_gray_bg, context));
        // Inflating with this as the parent attaches the layout's views directly to the row.
        ItemCompanyjobSubjobsBinding itemCompanyjobSubjobsBindingInflate = ItemCompanyjobSubjobsBinding.inflate(LayoutInflater.from(context), this);
        this.mBinding = itemCompanyjobSubjobsBindingInflate;
    }
}
