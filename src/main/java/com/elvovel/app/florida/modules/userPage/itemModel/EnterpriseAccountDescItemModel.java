/*
 * Cement list row that shows a company's description. bindData first sets up the text view so
 * links inside the text respond to touch. It then renders the detail string as HTML. When the
 * detail is null, empty or only whitespace, it shows a fixed placeholder message instead. The view
 * holder creator wraps each inflated view in a plain binding holder.
 */
package com.elvovel.app.florida.modules.userPage.itemModel;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.LayoutEnterpriseAccountDescBinding;
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany;
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume;

import java.lang.reflect.InvocationTargetException;

import kotlin.text.StringsKt;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseAccountDescItemModel extends CementModel<EnterpriseAccountDescItemModel.ViewHolder> {

    @NonNull
    private final RecommendInternCompany recommendInternCompany;

    public final class ViewHolder extends CementBindingViewHolder<LayoutEnterpriseAccountDescBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    public final RecommendInternCompany getRecommendInternCompany() {
        return this.recommendInternCompany;
    }

    public EnterpriseAccountDescItemModel(@NonNull RecommendInternCompany recommendInternCompany) {
        Intrinsics.checkNotNullParameter(recommendInternCompany, "recommendInternCompany");
        this.recommendInternCompany = recommendInternCompany;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_enterprise_account_desc;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return new CementAdapter.IViewHolderCreator<ViewHolder>() {
                    public final EnterpriseAccountDescItemModel.ViewHolder create(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        return new EnterpriseAccountDescItemModel.ViewHolder(view);
                    }
                };
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView tvCompanyDesc = holder.getMBinding().tvCompanyDesc;
        // Spans produced by Html.fromHtml only react to taps when a link movement method is
        // installed. The instance here comes from the UI library's link-touch helper.
        tvCompanyDesc.setMovementMethod(TextViewFixLinkTouchConsume.LinkTouchMovementMethod.Companion.getInstance());
        // Color 0 is fully transparent, so tapping a link leaves no colored background behind the
        // text.
        tvCompanyDesc.setHighlightColor(0);
        // isBlank treats "" and "   " alike, so both fall back to the placeholder text.
        String detail = this.recommendInternCompany.getDetail();
        holder.getMBinding().tvCompanyDesc.setText(detail != null && !StringsKt.isBlank(detail)
                ? Html.fromHtml(this.recommendInternCompany.getDetail(), 63)
                : "正在努力收集公司介绍~");
    }
}
