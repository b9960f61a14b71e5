/*
 * Binds one company entry of a hot ranking into a list row through the Cement adapter. Each time
 * bindData runs, it reads the held company info and copies the non-empty icons of the related
 * posts into the avatar list. It then sets the title size and padding by scene, and shows either
 * the avatars or the description. It shows the second-level tag when a tag exists and loads a rank
 * image. Data and scene can both be swapped through their setters, and a change only appears at
 * the next bind.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel;

import android.view.View;
import android.widget.ImageView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.ItemHotRankCompanyBinding;
import com.elvovel.app.florida.modules.bigSearch.bean.HotContentCompanyInfo;
import com.elvovel.app.florida.modules.bigSearch.bean.HotContentCompanyPost;
import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper;
import com.elvovel.app.tag.NCNetTagFlexView;
import com.elvovel.app.tag.entity.BaseNetTag;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;

public final class HotRankCompanyItemModel extends CementModel<HotRankCompanyItemModel.ViewHolder> {

    /**
     * Company entry read on every bind and replaced through setData.
     */
    @NotNull
    private HotContentCompanyInfo data;

    /**
     * Only SEARCH is handled specially in bindData, so HOME and OTHERS style the row the same way.
     */
    @NotNull
    private HotRankCompanyItemScene scene;

    /**
     * Final list whose contents are rebuilt on every bind. Whether it is empty decides between the
     * avatar row and the tail text.
     */
    @NotNull
    private final List<String> userAvatarUrls;

    // Falls back to OTHERS when bit 2 of the defaults mask is set.
    public HotRankCompanyItemModel(HotContentCompanyInfo hotContentCompanyInfo, HotRankCompanyItemScene scene, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the passed scene is ignored and OTHERS is used, while with mask 0 the passed
        // scene is kept. The marker argument is never read.
        this(hotContentCompanyInfo, (mask & 2) != 0 ? HotRankCompanyItemScene.OTHERS : scene);
    }

    public HotRankCompanyItemModel(@NotNull HotContentCompanyInfo data, @NotNull HotRankCompanyItemScene scene) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.data = data;
        this.scene = scene;
        this.userAvatarUrls = new ArrayList<>();
    }

    // Rank icons are numbered from 1.
    private final String getNetNumberIcon(int position) {
        // Takes the zero-based adapter position, so position 0 gives the file 1.png and position 9
        // gives 10.png.
        return "https://static.app.example/files/subject-sort-icon/" + (position + 1) + ".png";
    }

    @NotNull
    public final HotContentCompanyInfo getData() {
        return this.data;
    }

    @NotNull
    public final HotRankCompanyItemScene getScene() {
        return this.scene;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hot_rank_company;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<HotRankCompanyItemModel.ViewHolder> getViewHolderCreator() {
        // Each holder is created as an inner instance of this model, and bindData reads only the
        // holder's binding.
        return view -> createViewHolder(this, view);
    }

    public final void setData(@NotNull HotContentCompanyInfo hotContentCompanyInfo) {
        Intrinsics.checkNotNullParameter(hotContentCompanyInfo, "<set-?>");
        this.data = hotContentCompanyInfo;
    }

    public final void setMarqueeItems(@NotNull List<HotContentCompanyPost> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<String> icons = new ArrayList<>();

        // Posts whose icon is null are skipped here, and empty strings are dropped in the next
        // loop. For example, icons null, "" and "a.png" leave only "a.png".
        for (HotContentCompanyPost post : items) {
            String icon = post.getIcon();
            if (icon != null) {
                icons.add(icon);
            }
        }

        List<String> nonEmptyIcons = new ArrayList<>();

        for (String icon : icons) {
            if (icon.length() > 0) {
                nonEmptyIcons.add(icon);
            }
        }

        // Replaces the current avatar list rather than appending to it, so repeated binds do not
        // pile up icons.
        this.setUserAvatars(nonEmptyIcons);
    }

    public final void setScene(@NotNull HotRankCompanyItemScene hotRankCompanyItemScene) {
        Intrinsics.checkNotNullParameter(hotRankCompanyItemScene, "<set-?>");
        this.scene = hotRankCompanyItemScene;
    }

    private final void setUserAvatars(List<String> userAvatarUrls) {
        // Clearing first keeps the field final while its contents follow the latest input. An
        // empty input leaves the list empty, which selects the tail text in bindData.
        this.userAvatarUrls.clear();
        this.userAvatarUrls.addAll(userAvatarUrls);
    }

    private static final HotRankCompanyItemModel.ViewHolder createViewHolder(HotRankCompanyItemModel model, View view)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public void bindData(@NotNull HotRankCompanyItemModel.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        List<HotContentCompanyPost> relateContents = this.data.getRelateContents();
        // Avatars are recomputed from the current data before anything is drawn, so the visibility
        // choice below never uses icons from an earlier data set.
        this.setMarqueeItems(relateContents);
        ItemHotRankCompanyBinding mBinding = holder.getMBinding();
        mBinding.tvContent.setText(this.data.getTitle());
        // Both branches set text size and vertical padding, because a row may be rebound under a
        // different scene. Left and right padding are read back and kept. SEARCH gives 14sp text
        // with 0dp top and bottom padding, and any other scene gives 16sp with 14dp.
        if (this.scene == HotRankCompanyItemScene.SEARCH) {
            mBinding.tvContent.setTextSize(14.0F);
            mBinding.getRoot().setPadding(mBinding.getRoot().getPaddingLeft(),
                    DensityUtils.Companion.dp2px( (float)0.0, mBinding.getRoot().getContext()),
                    mBinding.getRoot().getPaddingRight(),
                    DensityUtils.Companion.dp2px( (float)0.0, mBinding.getRoot().getContext()));
        } else {
            mBinding.tvContent.setTextSize(16.0F);
            mBinding.getRoot().setPadding(mBinding.getRoot().getPaddingLeft(),
                    DensityUtils.Companion.dp2px( (float)14.0, mBinding.getRoot().getContext()),
                    mBinding.getRoot().getPaddingRight(),
                    DensityUtils.Companion.dp2px( (float)14.0, mBinding.getRoot().getContext()));
        }

        // Exactly one of the tail text and the avatar row is visible.
        if (!this.userAvatarUrls.isEmpty()) {
            mBinding.tvTail.setVisibility(View.GONE);
            mBinding.overlappingImagesView.setVisibility(View.VISIBLE);
            mBinding.overlappingImagesView.showImages(this.userAvatarUrls);
        } else {
            mBinding.tvTail.setVisibility(View.VISIBLE);
            mBinding.overlappingImagesView.setVisibility(View.GONE);
            mBinding.tvTail.setText(this.data.getDesc());
        }

        NCTagWrapper tag = this.data.getTag();
        // Only tag_2 is handed to the flex view. A tag without tag_2 still makes the view visible
        // but passes it an empty list.
        if (tag != null) {
            mBinding.flexTag.setVisibility(View.VISIBLE);
            NCRouterNetTagFlexView flexTag = mBinding.flexTag;
            List tagList2 = new ArrayList<>();
            if (tag.getTag_2() != null) {
                BaseNetTag tag2 = tag.getTag_2();
                Intrinsics.checkNotNull(tag2);
                tagList2.add(tag2);
            }

            // 18dp is converted to pixels using the flex view's own context.
            int tagHeight = DensityUtils.Companion.dp2px( (float)18.0, mBinding.flexTag.getContext());
            flexTag.setData(new NCNetTagFlexView.NCNetTagFlexViewConfig(tagList2, tagHeight, -1, 1, null, 0));
        } else {
            mBinding.flexTag.setVisibility(View.GONE);
        }

        CharSequence frontIcon = this.data.getFrontIcon();
        // A non-null, non-empty front icon from the data takes priority. Otherwise the
        // position-based rank icon is loaded into the same view.
        if (frontIcon != null && frontIcon.length() != 0) {
            ImageLoader2.ImageDisplayer defaultDisplayer = ImageLoader2.defaultDisplayer;
            String frontIconUrl = this.data.getFrontIcon();
            ImageView ivNumber = mBinding.ivNumber;
            Intrinsics.checkNotNullExpressionValue(ivNumber, "ivNumber");
            defaultDisplayer.displayImage(frontIconUrl, ivNumber);
        } else {
            ImageLoader2.ImageDisplayer defaultDisplayer = ImageLoader2.defaultDisplayer;
            String netNumberIcon = this.getNetNumberIcon(holder.getBindingAdapterPosition());
            ImageView ivNumber = mBinding.ivNumber;
            Intrinsics.checkNotNullExpressionValue(ivNumber, "ivNumber");
            defaultDisplayer.displayImage(netNumberIcon, ivNumber);
        }
    }

    /**
     * Binding-based holder whose getMBinding, used in bindData, comes from the base class.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemHotRankCompanyBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

}
