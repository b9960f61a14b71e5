/*
 * Renders a job-description message as a chat item. bindData fills the title, the optional company
 * and recruit labels, info, salary and requirements. It then rebuilds the tag row and makes the
 * whole item open the message's jump URL. Tags are built on each bind by createTagView as padded,
 * tinted text views, each followed by a 6 dp spacer. The click handler looks up the URL dispatcher
 * through ARouter at click time and passes it the view's context and the URL.
 */
package com.elvovel.app.nowpick.biz.cChat.itemModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowpick.biz.cChat.entity.message.INPCJobDescriptionMessage;
import com.elvovel.app.nowpick.databinding.ItemNpCMessageJobDescriptionBinding;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import unnamed.BaseMsgItemModel;
import androidx.annotation.NonNull;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class NPCJobDescriptionMsgItemModel extends BaseMsgItemModel<NPCJobDescriptionMsgItemModel.ViewHolder> {
    @NonNull
    private final INPCJobDescriptionMessage data;

    public NPCJobDescriptionMsgItemModel(@NonNull INPCJobDescriptionMessage data) {
        super(data);
        this.data = data;
    }

    @NonNull
    public final INPCJobDescriptionMessage getData() {
        return data;
    }


    /**
     * Builds one tag chip: 6 dp horizontal and 4.5 dp vertical padding converted to pixels for the
     * holder's context, 12 sp text, a rounded background tinted gray, and wrap-content size so
     * each chip fits its text.
     */
    private final TextView createTagView(ViewHolder holder, String tag) {
        Context context = holder.itemView.getContext();
        TextView view = new TextView(context);
        int horizontalPadding = DensityUtils.Companion.dp2px(6, context);
        int verticalPadding = DensityUtils.Companion.dp2px((float) 4.5, context);
        view.setTextColor(ValuesUtils.Companion.getColor(R.color.common_content_text));
        view.setTextSize(12);
        view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        view.setText(tag);
        // The drawable comes from the app's own R, while the colours come from the UI library's R
        // imported above.
        view.setBackgroundResource(com.elvovel.app.nowpick.R.drawable.bg_common_radius3);
        view.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.button_tag_gray_bg)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public int getLayoutRes() {
        return com.elvovel.app.nowpick.R.layout.item_np_c_message_job_description;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        super.bindData(holder);
        ItemNpCMessageJobDescriptionBinding mBinding = holder.getMBinding();

        // 设置标题
        mBinding.tvJdTitle.setText(data.getMsgTitle());

        // 设置公司信息
        if (TextUtils.isEmpty(data.getCompanyInfo())) {
            mBinding.tvTagsCompany.setVisibility(View.GONE);
        } else {
            mBinding.tvTagsCompany.setVisibility(View.VISIBLE);
            mBinding.tvTagsCompany.setText(data.getCompanyInfo());
        }

        // 设置招聘信息
        if (TextUtils.isEmpty(data.getRecruit())) {
            mBinding.tvTag.setVisibility(View.GONE);
        } else {
            mBinding.tvTag.setVisibility(View.VISIBLE);
            mBinding.tvTag.setText(data.getRecruit());
            mBinding.tvTag.setBackgroundResource(data.getRecruitBg());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an empty one, so the colour must be a valid colour string whenever recruit text
            // is present.
            mBinding.tvTag.setTextColor(Color.parseColor(data.getRecruitTextColor()));
        }

        // 设置基本信息
        mBinding.tvJdInfo.setText(data.getMsgInfo());
        mBinding.tvJdMoney.setText(data.getMsgSalary());
        mBinding.tvJdRequirements.setText(data.getMsgRequirements());

        // 设置标签
        mBinding.tvTagsContainer.removeAllViews();
        for (String tag : data.getMsgTags()) {
            mBinding.tvTagsContainer.addView(createTagView(holder, tag));
            // A spacer follows every tag, including the last, so three tags give six children in
            // the container.
            View spacer = new View(mBinding.tvTagsContainer.getContext());
            spacer.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.Companion.dp2px(6f, spacer.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
            mBinding.tvTagsContainer.addView(spacer);
        }

        // 设置跳转链接
        mBinding.getRoot().setOnClickListener(v -> openJumpUrl(this,v));

    }

    /**
     * Reports the click to the GrowingIO autotrack injector, then looks up the URL dispatcher
     * through ARouter and opens the message's jump URL.
     */
    private static final void openJumpUrl(NPCJobDescriptionMsgItemModel item, View v) {
        ViewClickInjector.viewOnClick(null, v);
        UrlDispatcherService urlDispatcherService = ARouter.getInstance().navigation(UrlDispatcherService.class);
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        urlDispatcherService.openUrl(context, item.data.getJumpUrl());
    }

    public final class ViewHolder extends BaseMsgViewHolder<ItemNpCMessageJobDescriptionBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
            super(itemView);
        }
    }
}
