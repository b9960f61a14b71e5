/*
 * Recycler item that shows a titled block of company description text. The constructor fixes
 * title, content and a style flag. bindData renders content as HTML with tappable links, falls
 * back to a fixed placeholder when content is null or blank, and picks the card background from
 * the flag. Each ViewHolder binds LayoutCompanyTerminalDescBinding once per inflated view, so
 * later binds reuse the same binding.
 */
package com.elvovel.app.florida.modules.company.itemmodel;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalDescBinding;
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompanyDescItemModel extends CementModel<CompanyDescItemModel.ViewHolder> {
    @Nullable
    private final String content;
    @Nullable
    private final String title;
    private final boolean useTopRoundedStyle;

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final LayoutCompanyTerminalDescBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            LayoutCompanyTerminalDescBinding bind = LayoutCompanyTerminalDescBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            mBinding = bind;
        }

        @NotNull
        public final LayoutCompanyTerminalDescBinding getMBinding() {
            return mBinding;
        }
    }

    /**
     * When bit value 4 is set in i, z is ignored and false is used, so callers can leave out the
     * style flag.
     */
    public CompanyDescItemModel(String str, String str2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, (i & 4) != 0 ? false : z);
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final boolean getUseTopRoundedStyle() {
        return this.useTopRoundedStyle;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    
    public CompanyDescItemModel(@Nullable String str, @Nullable String str2, boolean z) {
        this.title = str;
        this.content = str2;
        this.useTopRoundedStyle = z;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        CharSequence content;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView tvCompanyDesc = holder.getMBinding().tvCompanyDesc;
        // The link movement method lets links inside the HTML respond to taps, and highlight
        // colour 0 is fully transparent, so tapped text is not tinted.
        tvCompanyDesc.setMovementMethod(TextViewFixLinkTouchConsume.LinkTouchMovementMethod.Companion.getInstance());
        tvCompanyDesc.setHighlightColor(0);
        TextView textView = holder.getMBinding().tvCompanyDesc;
        String str = this.content;
        // Null, empty and whitespace-only content all take the placeholder; anything else is
        // parsed by Html.fromHtml with flags value 63.
        if (str == null || StringsKt.isBlank(str)) {
            content = "正在努力收集公司介绍~";
        } else {
            content = Html.fromHtml(this.content, 63);
        }
        textView.setText(content);

        holder.getMBinding().tvTitle.setText(StringUtil.check(this.title));
        // True gives the top-rounded drawable as the card background; false gives a plain white
        // card colour instead.
        if (this.useTopRoundedStyle) {
            holder.getMBinding().cardView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.bg_company_intro_top_rounded));
        } else {
            holder.getMBinding().cardView.setCardBackgroundColor(holder.itemView.getContext().getColor(R.color.white));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_company_terminal_desc;
    }
}
