/*
 * Drives one expandable row of member-only questions in a RecyclerView. bind() resets the row's
 * open state from the member check or the lazily created experiment config, sets the title, arrow
 * rotation and list height, and then either creates the nested list's adapter or refreshes the one
 * already there. A tap on the header measures the nested list's full height, flips the item's
 * expand flag and animates the list container's height while turning the arrow. The ChildTagVo's
 * expand flag is the state shared by bind and the click handler.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nc_core.utils.ABTest;
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionbankIntelligentItemVipBinding;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.IntelligentBanksViewModel;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankExpandRecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import unnamed.IntelligentVipABConfig;
import unnamed.UserInfoManager;
import unnamed.ValueAnimatorHelper;

public final class IntelligentVipItemViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final ItemQuestionbankIntelligentItemVipBinding binding;

    @NonNull
    private final IntelligentBanksViewModel viewModel;

    @NonNull
    private final TextView titleView;
    @NonNull
    private final ConstraintLayout vipContainer;
    @NonNull
    private final FrameLayout listContainer;

    @NonNull
    private final QuestionBankExpandRecyclerView questionRecyclerView;

    @NonNull
    private final ImageView expandIcon;

    /**
     * Created only on the first getVipConfig() call and then kept for this holder's lifetime, so
     * the config is registered with ABTest at most once per holder.
     */
    @NonNull
    private final Lazy vipConfig =
            LazyKt.lazy(this::createVipConfig);

    public IntelligentVipItemViewHolder(@NonNull ItemQuestionbankIntelligentItemVipBinding binding,
                                        @NonNull IntelligentBanksViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.titleView = binding.title;
        this.vipContainer = binding.clVip;
        this.listContainer = binding.flList;
        this.questionRecyclerView = binding.rvQuestionVip;
        this.expandIcon = binding.ivExpand;
    }

    private void onExpandClick(@NonNull PaperMenuLevel3.ChildTagVo item,
                               @NonNull View it) {
        ViewClickInjector.viewOnClick(null, it);
        // 测量并获取目标高度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                questionRecyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        // A large AT_MOST bound, so the list is measured at its full content height rather than
        // the collapsed container's height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                536870912, View.MeasureSpec.AT_MOST);
        questionRecyclerView.measure(widthSpec, heightSpec);
        // measure() runs QuestionBankExpandRecyclerView.onMeasure, which stores its full measured
        // height; this reads that value back, so it must come after measure().
        int targetHeight = questionRecyclerView.getExpandHeight();

        // 掩码 16：动画时长使用默认值
        ValueAnimatorHelper helper = new ValueAnimatorHelper(
                listContainer,
                0,
                targetHeight,
                item.getExpand() ? targetHeight : 0,
                200L
        );

        // Only progress is used; the arrow angle follows the animation, as traced in
        // updateRotation.
        helper.setUpdateListener((progress, value) -> {
            updateRotation(progress, value);
            return Unit.INSTANCE;
        });

        helper.setFoldedCallback(() -> {
            return Unit.INSTANCE;
        });

        // The flag is flipped before start() so start() receives the new state; for an open item,
        // start(false) runs with the fourth argument equal to targetHeight.
        item.setExpand(!item.getExpand());
        helper.start(item.getExpand());
    }

    /**
     * 更新旋转角度
     * @param progress 当前进度
     * @param value 当前值
     */
    private void updateRotation(float progress, long value) {
        // Progress 0 gives 0° and progress 1 gives 180°, matching the 180° that bind() sets for an
        // open row; a progress of 0.5 gives 90°.
        expandIcon.setRotation(progress * 180);
    }

    /**
     * 创建实验配置并注册到宿主的生命周期
     * @return IntelligentVipABConfig
     */
    private IntelligentVipABConfig createVipConfig() {
        IntelligentVipABConfig config = new IntelligentVipABConfig();
        Context context = binding.getRoot().getContext();
        // If the view's context is not a LifecycleOwner, null is passed as the lifecycle.
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        ABTest.INSTANCE.register(config, owner != null ? owner.getLifecycle() : null);
        return config;
    }

    /**
     * VIP实验配置懒加载
     * @return IntelligentVipABConfig
     */
    private IntelligentVipABConfig getVipConfig() {
        return (IntelligentVipABConfig) vipConfig.getValue();
    }

    /**
     * 是否默认展开VIP区域
     * @return 是CVIP或配置默认展开
     */
    private boolean shouldExpandByDefault() {
        // Members pass the first check, so the config, and with it the ABTest registration, is
        // only created for users who fail it.
        return UserInfoManager.INSTANCE.isCurrentUserCVip()
                || getVipConfig().expendVipIntelligentDefault();
    }

    /**
     * 绑定数据到VIP列表项
     * @param childTagVo 子标签数据
     */
    public final void bind(@NonNull PaperMenuLevel3.ChildTagVo childTagVo) {
        // 设置展开状态
        childTagVo.setExpand(shouldExpandByDefault());

        // 设置标题
        titleView.setText(getSafeText(childTagVo));

        // 初始化箭头状态
        expandIcon.setRotation(childTagVo.getExpand() ? 180f : 0f);

        // 初始化列表容器高度
        listContainer.getLayoutParams().height =
                childTagVo.getExpand() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        // The adapter is created only on the first bind of this holder; later binds reuse it and
        // only replace its data.
        if (questionRecyclerView.getAdapter() == null) {
            // 初始化RecyclerView
            questionRecyclerView.setLayoutManager(
                    new LinearLayoutManager(questionRecyclerView.getContext()));
            questionRecyclerView.setHasFixedSize(true);
            questionRecyclerView.setNestedScrollingEnabled(false);

            // 设置适配器
            questionRecyclerView.setAdapter(new IntelligentLevel4Adapter(
                    childTagVo.getChildTagList() == null ? new ArrayList<>() : new ArrayList<>(childTagVo.getChildTagList()),
                    viewModel));

            // 添加装饰器
            if (questionRecyclerView.getItemDecorationCount() == 0) {
                questionRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        // Every child row, including the first, gets an 8dp gap above it.
                        outRect.top = DensityUtils.Companion
                                .dp2px(questionRecyclerView.getContext(), 8f);
                    }
                });
            }
        } else {
            RecyclerView.Adapter<?> adapter = questionRecyclerView.getAdapter();
            IntelligentLevel4Adapter level4Adapter =
                    adapter instanceof IntelligentLevel4Adapter ? (IntelligentLevel4Adapter) adapter : null;
            if (level4Adapter != null) {
                // Unlike the first bind, the child list is passed without copying; null still
                // becomes an empty list.
                level4Adapter.setData(childTagVo.getChildTagList() == null ? new ArrayList<>()
                        : childTagVo.getChildTagList());
            }
        }

        // 设置点击事件
        vipContainer.setOnClickListener(it -> onExpandClick(childTagVo, it));
    }

    private String getSafeText(PaperMenuLevel3.ChildTagVo childTagVo) {
        PaperMenuLevel3.ChildTagVo.Tag tag = childTagVo.getTag();
        // Falls back to "会员题" when either the tag or its name is null.
        return tag == null || tag.getName() == null ? "会员题" : tag.getName();
    }

    // Getter for binding
    @NonNull
    public final ItemQuestionbankIntelligentItemVipBinding getBinding() {
        return binding;
    }

    // Getter for viewModel
    @NonNull
    public final IntelligentBanksViewModel getViewModel() {
        return viewModel;
    }
}
