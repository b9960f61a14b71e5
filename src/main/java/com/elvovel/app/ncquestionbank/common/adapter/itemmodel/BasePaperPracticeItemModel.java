/*
 * Base list row for a practice paper in a Cement recycler adapter. bindData fills the row from the
 * held PracticeInfoEntity's Paper: a rounded cover image, a title with an optional icon, tags,
 * question count and hot value, and a member-level badge. It also installs a click listener. A
 * click runs openPaper, which waits for login through the routed LoginService, works out whether
 * the user may open the paper and reports that to the optional callback, then passes the paper id
 * to gotoTerminal. Subclasses supply the tags through getTags and the navigation through
 * gotoTerminal; the entity, source tag and callback are fixed at construction.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.feed.v1.Paper;
import com.elvovel.app.nc_core.entity.feed.v1.QuestionMemberLevelEnum;
import com.elvovel.app.nc_core.route.service.login.LoginService;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity;
import com.elvovel.app.ncquestionbank.databinding.ItemPaperPracticeBinding;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView;
import com.elvovel.app.nowcoderuilibrary.widgets.InfoDividerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TagItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableSpan;
import unnamed.ImageLoader2;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceRouter;
import kotlin.Unit;
import unnamed.UserInfoManager2;
import unnamed.ViewUtils;

@SourceDebugExtension("SMAP\nBasePaperPracticeItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BasePaperPracticeItemModel.kt\ncom/nowcoder/app/ncquestionbank/common/adapter/itemmodel/BasePaperPracticeItemModel\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,157:1\n1#2:158\n163#3,2:159\n163#3,2:164\n1368#4:161\n1454#4,2:162\n1456#4,3:166\n*S KotlinDebug\n*F\n+ 1 BasePaperPracticeItemModel.kt\ncom/nowcoder/app/ncquestionbank/common/adapter/itemmodel/BasePaperPracticeItemModel\n*L\n88#1:159,2\n97#1:164,2\n92#1:161\n92#1:162,2\n92#1:166,3\n*E\n")
public abstract class BasePaperPracticeItemModel extends CementModel<BasePaperPracticeItemModel.ViewHolder> {
    /**
     * Paper entry shown by this row; when null, bindData only sets the view tag and click
     * listener, and openPaper does nothing.
     */
    @Nullable
    private final PracticeInfoEntity practiceInfo;
    /**
     * Not read by this class; subclasses get it through getSourceTag.
     */
    @Nullable
    private final String sourceTag;
    /**
     * Optional; receives the entity and whether the user has access, which is true when the paper
     * is free or the user is a member. It runs after login and before gotoTerminal.
     */
    @Nullable
    private final Function2<PracticeInfoEntity, Boolean, Unit> clickCallback;
    
    /**
     * The callback arrives with wildcard bounds and is narrowed with an unchecked cast so it fits
     * the field type.
     */
    public BasePaperPracticeItemModel(@Nullable
    PracticeInfoEntity practiceInfo, @Nullable
    String sourceTag, @Nullable
    Function2<? super PracticeInfoEntity, ? super Boolean, Unit> clickCallback) {
        super();
        this.practiceInfo = practiceInfo;
        this.sourceTag = sourceTag;
        this.clickCallback = (Function2<PracticeInfoEntity, Boolean, Unit>) clickCallback;
    }

    /**
     * Constructor for when the callback argument is left out: if the bit with value 4 is set in
     * mask, null is stored instead of the given callback. For example, mask 4 yields a row with no
     * callback whatever is passed; the marker is not used.
     */
    public BasePaperPracticeItemModel(PracticeInfoEntity practiceInfo, String sourceTag, Function2 clickCallback,
            int mask, DefaultConstructorMarker marker) {
        this(practiceInfo, sourceTag, (mask & 4) != 0 ? null : clickCallback);
    }
    
    @Nullable
    protected final Function2<PracticeInfoEntity, Boolean, Unit> getClickCallback() {
        return clickCallback;
    }
    
    @Nullable
    protected final String getSourceTag() {
        return sourceTag;
    }
    
    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Creates the holder for each view inflated from getLayoutRes; the holder exposes the
        // generated binding through getMBinding.
        return view -> new ViewHolder(view);
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.item_paper_practice;
    }
    
    /**
     * 获取试卷信息
     */
    @Nullable
    public final PracticeInfoEntity getPractice() {
        return practiceInfo;
    }
    
    @Override
    public void bindData(@NotNull
    ViewHolder holder) {
        // Storing the entity as the view tag lets it be read back from the row view alone.
        holder.itemView.setTag(this.practiceInfo);
        holder.itemView.setOnClickListener(view -> {
            // Reports the click to the GrowingIO autotrack SDK before the row handles it.
            ViewClickInjector.viewOnClick(null, view);
            openPaper(holder);
        });
        ItemPaperPracticeBinding mBinding = holder.getMBinding();
        PracticeInfoEntity practiceInfo = this.practiceInfo;
        if (practiceInfo != null) {
            Paper paperInfo = practiceInfo.getPaperInfo();
            if (paperInfo != null) {
                AppCompatImageView ivAvatar = mBinding.ivAvatar;
                // Loads the cover as a rounded image with 6dp corners, with a placeholder
                // drawable; StringUtil.check is applied to the nullable URL first.
                ImageLoader2.Companion.displayImageAsRound(StringUtil.check(paperInfo.getImgUrl()), ivAvatar,
                        R.drawable.ic_question_bank_placeholder,
                        DensityUtils.Companion.dp2px(6.0F, mBinding.ivAvatar.getContext()));
                TextView tvPaperName = mBinding.tvTitle;
                SpannableStringBuilder builder = new SpannableStringBuilder(StringUtil.check(paperInfo.getPaperName()));
                if (paperInfo.getVCompany()) {
                    // 企业真题在标题前插入认证图标
                    Drawable drawable = ContextCompat.getDrawable(tvPaperName.getContext(),
                            R.drawable.ic_company_papar_granted);
                    if (drawable != null) {
                        // Bounds use the drawable's minimum size so the span has a size to draw
                        // at.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    DrawableSpan span = drawable != null ? new DrawableSpan(drawable) : null;
                    // Two spaces are prepended and the icon span covers only the first one (range
                    // 0 to 1), leaving the second as a gap before the title.
                    builder.insert(0, "  ");
                    builder.setSpan(span, 0, 1, 1);
                }
                tvPaperName.setText(builder);
                // Tags come from the subclass and are fetched again on every bind; null or an
                // empty list hides the tag row.
                List<NCTagView> tags = getTags(holder);
                if (tags != null && !tags.isEmpty()) {
                    NCTagFlexView tfvTags = mBinding.tfvTags;
                    tfvTags.setPadding(0, 0, 0, 0);
                    try {
                        if (!tags.isEmpty()) {
                            ViewUtils.visible(tfvTags);
                            ArrayList<TagItem> list = new ArrayList<>();
                            // Each tag view gets an 8dp right margin, only when its layout params
                            // support margins, and 4dp padding on left and right. It is then added
                            // to the list handed to the flex view.
                            for (NCTagView tagView : tags) {
                                ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
                                ViewGroup.MarginLayoutParams params;
                                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                    params = (ViewGroup.MarginLayoutParams) layoutParams;
                                } else {
                                    params = null;
                                }
                                if (params != null) {
                                    params.setMargins(0, 0, DensityUtils.Companion.dp2px(8.0F, tagView.getContext()), 0);
                                }
                                DensityUtils.Companion companion = DensityUtils.Companion;
                                tagView.setPadding(companion.dp2px(4.0F, tagView.getContext()), 0,
                                        companion.dp2px(4.0F, tagView.getContext()), 0);
                                CollectionsKt.addAll(list, CollectionsKt.arrayListOf(new TagItem[]{tagView}));
                            }
                            tfvTags.setData(new NCTagFlexView.NCTagFlexViewConfig(list, 1));
                        } else {
                            ViewUtils.gone(tfvTags);
                        }
                    } catch (Exception e) {
                        // An exception while building the tags is printed and ignored, and the
                        // flex view is still made visible below.
                        e.printStackTrace();
                    }
                    ViewUtils.visible(mBinding.tfvTags);
                } else {
                    ViewUtils.gone(mBinding.tfvTags);
                }
                InfoDividerView infoDivider = mBinding.basicInfo;
                // Two labelled entries, the question count and the hot value, each formatted by
                // getWNumber, are passed to the divider view.
                String[] infos = new String[2];
                NCFeatureUtils.Companion featureUtils = NCFeatureUtils.Companion;
                infos[0] = "\u9898\u76ee\u6570\u91cf\uff1a"
                        + featureUtils.getWNumber(this.practiceInfo.getPaperInfo().getQuestionCount()) + "\u9898";
                infos[1] = "\u70ed\u5ea6\uff1a" + featureUtils.getWNumber(this.practiceInfo.getPaperInfo().getHotValue());
                infoDivider.setData(CollectionsKt.arrayListOf(infos));
                // The badge text is the name for the paper's member level; the badge is shown only
                // when that text is non-null and non-empty.
                mBinding.vPaidTag.titleText.setText(
                        QuestionMemberLevelEnum.Companion.getLevelName(paperInfo.getMemberLevel()));
                CharSequence text = mBinding.vPaidTag.titleText.getText();
                if (text != null && text.length() != 0) {
                    FrameLayout root = mBinding.vPaidTag.getRoot();
                    ViewUtils.visible(root);
                } else {
                    FrameLayout root = mBinding.vPaidTag.getRoot();
                    ViewUtils.gone(root);
                }
            }
        }
    }
    
    /**
     * 处理item点击
     */
    private final void openPaper(ViewHolder holder) {
        PracticeInfoEntity practiceInfo = this.practiceInfo;
        if (practiceInfo != null) {
            Paper paperInfo = practiceInfo.getPaperInfo();
            if (paperInfo != null) {
                // If no LoginService is registered, the click does nothing.
                LoginService loginService = ServiceRouter.Companion.getServiceProvider(LoginService.class);
                if (loginService != null) {
                    // The lambda runs once the user is logged in; its user-info parameter is not
                    // used, and membership is read from UserInfoManager2 instead.
                    loginService.ensureLoginDo(userInfoVo -> {
                        // 付费试卷且当前用户不是会员时视为无权限
                        boolean locked;
                        // Example: for a paid paper and a user whose getMember() is null, locked
                        // is true and the callback gets false; for a free paper the callback
                        // always gets true.
                        if (paperInfo.needPaid()) {
                            UserInfoVo userInfo = UserInfoManager2.INSTANCE.getUserInfo();
                            locked = (userInfo != null ? userInfo.getMember() : null) == null;
                        } else {
                            locked = false;
                        }
                        Function2<PracticeInfoEntity, Boolean, Unit> clickCallback = this.clickCallback;
                        if (clickCallback != null) {
                            clickCallback.invoke(this.practiceInfo, !locked);
                        }
                        // Navigation runs whatever the value of locked; only the callback is told
                        // about access.
                        gotoTerminal(paperInfo.getPaperId(), holder);
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }
    
    /**
     * Returns the tag views to show for this row; called on every bind.
     */
    @Nullable
    public abstract java.util.List<NCTagView> getTags(@NotNull
    ViewHolder holder);
    
    /**
     * Opens the paper with the given id; called on each click that gets past login, after the
     * access callback.
     */
    public abstract void gotoTerminal(@Nullable
    java.lang.String paperId, @NotNull
    ViewHolder holder);
    
    /**
     * Holder typed to ItemPaperPracticeBinding, which bindData reads through getMBinding.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemPaperPracticeBinding> {
        
        public ViewHolder(@NotNull
        View view) {
            super(view);
        }
    }
}
