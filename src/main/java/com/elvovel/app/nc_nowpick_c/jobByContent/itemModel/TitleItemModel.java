/*
 * Renders a section header row for the job list: the title text, an optional icon, and an optional
 * row of recommendation reason tags. bindData sets every part on each call, so a recycled holder
 * shows nothing from its previous model. Without tags the row gets only a 12dp start margin and
 * the tags area is hidden. With tags it also gets a 4dp top margin. Each tag with non-empty
 * content inflates its own reason view with a 16dp start margin.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.itemModel;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.databinding.ItemContentJobListTitleBinding;
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendTag;

import java.util.List;

import unnamed.ViewUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class TitleItemModel extends CementModel<TitleItemModel.ViewHolder> {
    
    @NonNull
    private final String title;
    
    @Nullable
    private final Drawable icon;
    
    @Nullable
    private final List<RecommendTag> tags;

    /**
     * Only the title is required; a null icon or a null tag list hides the matching view in
     * bindData.
     */
    public TitleItemModel(@NonNull String title, @Nullable Drawable icon, @Nullable List<RecommendTag> tags) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.icon = icon;
        this.tags = tags;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_content_job_list_title;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> TitleItemModel.createViewHolder(TitleItemModel.this, view);
    }

    private static final ViewHolder createViewHolder(TitleItemModel titleItemModel, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return titleItemModel.new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getMBinding().titleText.setText(this.title);
        
        // 处理icon
        if (this.icon == null) {
            // A null icon hides the view with ViewUtils.gone, so it takes no space next to the
            // title.
            ImageView imageView = holder.getMBinding().titleIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivTitle");
            ViewUtils.gone(imageView);
        } else {
            // The drawable is set before the view is made visible, so a reused holder never shows
            // the previous model's icon.
            holder.getMBinding().titleIcon.setImageDrawable(this.icon);
            ImageView imageView2 = holder.getMBinding().titleIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivTitle");
            ViewUtils.visible(imageView2);
        }
        
        // 处理tags
        if (this.tags == null) {
            // 调整marginStart
            ViewGroup.LayoutParams lp = holder.getMBinding().getRoot().getLayoutParams();
            // Both branches rewrite all four margins, so a holder that last showed tags gets its
            // 4dp top margin reset to 0 here.
            ViewGroup.MarginLayoutParams layoutParams = lp instanceof ViewGroup.MarginLayoutParams 
                ? (ViewGroup.MarginLayoutParams)lp 
                : null;
                
            if (layoutParams != null) {
                layoutParams.setMargins(
                    DensityUtils.Companion.dp2px(12.0f, holder.getMBinding().getRoot().getContext()),
                    0,
                    0,
                    0
                );
            }
            
            LinearLayout linearLayout = holder.getMBinding().tagsLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llTags");
            // With no tag list at all the tags container is hidden. A non-null but empty list
            // takes the other branch and leaves it visible and empty.
            ViewUtils.gone(linearLayout);
        } else {
            // 调整marginStart和marginTop
            ViewGroup.LayoutParams lp = holder.getMBinding().getRoot().getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams = lp instanceof ViewGroup.MarginLayoutParams 
                ? (ViewGroup.MarginLayoutParams)lp 
                : null;
                
            if (layoutParams != null) {
                layoutParams.setMargins(
                    DensityUtils.Companion.dp2px(12.0f, holder.getMBinding().getRoot().getContext()),
                    DensityUtils.Companion.dp2px(4.0f, holder.getMBinding().getRoot().getContext()),
                    0,
                    0
                );
            }
            
            // 清空现有的标签视图
            holder.getMBinding().tagsLayout.removeAllViews();
            // Old reason views are removed before new ones are added because holders are recycled;
            // without this, tags from earlier binds would pile up.
            LinearLayout linearLayout2 = holder.getMBinding().tagsLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llTags");
            ViewUtils.visible(linearLayout2);

            // 添加新的标签视图
            for (RecommendTag tag : this.tags) {
                // Null or empty content is skipped, e.g. tags with contents "" and "x" add exactly
                // one reason view.
                if (tag.getContent() != null && tag.getContent().length() != 0) {
                    // Passing the container with attachToRoot false gives the view LinearLayout
                    // params, which are MarginLayoutParams, so the margin cast below succeeds
                    // while the view is added manually afterwards.
                    View appendView = LayoutInflater.from(holder.itemView.getContext())
                        .inflate(
                            R.layout.item_content_job_recommend_reason,
                            holder.getMBinding().tagsLayout, 
                            false
                        );
                    
                    // 设置marginStart
                    ViewGroup.LayoutParams appendLp = appendView.getLayoutParams();
                    ViewGroup.MarginLayoutParams appendLayoutParams = appendLp instanceof ViewGroup.MarginLayoutParams 
                        ? (ViewGroup.MarginLayoutParams)appendLp 
                        : null;
                        
                    if (appendLayoutParams != null) {
                        appendLayoutParams.setMargins(
                            DensityUtils.Companion.dp2px(16.0f, appendView.getContext()),
                            0,
                            0,
                            0
                        );
                    }
                    
                    // 设置tag文本
                    TextView tvTagContent = appendView.findViewById(R.id.tv_tag);
                    // Relies on the inflated layout containing a view with id tv_tag.
                    tvTagContent.setText(tag.getContent());
                    
                    // 添加到容器
                    holder.getMBinding().tagsLayout.addView(appendView);
                }
            }
        }
    }

    /**
     * Binds the generated view binding once per inflated row, so bindData reaches the title, icon
     * and tags views without looking them up again.
     */
    public final class ViewHolder extends CementViewHolder {
        
        @NonNull
        private final ItemContentJobListTitleBinding binding;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemContentJobListTitleBinding bind = ItemContentJobListTitleBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }
        
        @NonNull
        public final ItemContentJobListTitleBinding getMBinding() {
            return this.binding;
        }
    }
}
