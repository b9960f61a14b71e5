/*
 * Renders one arrange row in a Cement recycler list from a NormalArrangeItemConfig. The view
 * holder binds the row layout once per view, and bindData fills the icon, the title, HTML content,
 * an optional tag pill and an optional website link each time the row is bound. The model keeps
 * the config and reads it at bind time, so changes made through the config's setters show on the
 * next bind. The tag shows only for non-empty tag text, and its colors fall back to hard-coded ids
 * when unset. The website link shows only for a non-empty adLink and opens it through the URL
 * dispatcher service.
 */
package com.elvovel.app.florida.modules.company.schedule.arrange.itemModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.ExpandFunction;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemCompanyTerminalScheduleArrangeBinding;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;

public final class NormalArrangeItemModel extends CementModel<NormalArrangeItemModel.ViewHolder> {

    /**
     * Source of everything bindData shows; it is shared with whoever built it, not copied.
     */
    @NotNull
    private final NormalArrangeItemConfig config;

    public NormalArrangeItemModel(@NotNull NormalArrangeItemConfig config) {
        this.config = config;
    }

    @NotNull
    public final NormalArrangeItemConfig getConfig() {
        return config;
    }

    @Override
    public @NotNull CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Called for each inflated row view; the binding lookup happens once, in the ViewHolder
        // constructor.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);

        ItemCompanyTerminalScheduleArrangeBinding mBinding = holder.getMBinding();

        // The icon string from the config goes straight to ImageLoader2 together with the target
        // view.
        ImageLoader2.Companion.displayImage(config.getIcon(), mBinding.ivIcon);

        mBinding.tvTitle.setText(config.getTitle());

        // Content is parsed as HTML, so markup in it renders as styled text. Compact mode
        // separates block elements with single line breaks.
        mBinding.tvContent.setText(Html.fromHtml(config.getContent(), Html.FROM_HTML_MODE_COMPACT));

        // A null or empty tag text hides the whole tag container below, and none of the tag colors
        // or the tag icon are applied.
        String it = config.getTagText();
        if (ExpandFunction.Companion.isNotNullAndNotEmpty(it)) {
            mBinding.tvTag.setText(config.getTagText());

            TextView tvTag = mBinding.tvTag;
            ValuesUtils.Companion companion = ValuesUtils.Companion;
            Integer tagTextColor = config.getTagTextColor();
            // When no text color is set, this fixed integer is passed to the same ValuesUtils
            // color lookup instead.
            int i = tagTextColor != null ? tagTextColor : 2131100878;
            Context context = mBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            tvTag.setTextColor(companion.getColor(i, context));

            View llTag = mBinding.llTag;
            Integer tagBgColor = config.getTagBgColor();
            int i1 = tagBgColor != null ? tagBgColor : 2131100877;
            Context context1 = mBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            // Tinting keeps the container's existing background drawable and only changes its
            // color. An unset background color falls back to a fixed integer, the same way as the
            // text color.
            llTag.setBackgroundTintList(ColorStateList.valueOf(companion.getColor(i1, context1)));

            // The tag icon is optional within a shown tag: with tagIcon null the image is hidden
            // and the text stays.
            if (config.getTagIcon() != null) {
                ImageView ivTag = mBinding.ivTag;
                Integer tagIcon = config.getTagIcon();
                Intrinsics.checkNotNull(tagIcon);
                int intValue = tagIcon.intValue();
                Context context2 = mBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ivTag.setImageDrawable(companion.getDrawableById(intValue, context2));
                // Visibility is set in both branches because holders are reused: a view that
                // showed an icon for one row must hide it for a row without one.
                mBinding.ivTag.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivTag.setVisibility(View.GONE);
            }

            mBinding.llTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTag.setVisibility(View.GONE);
        }

        CharSequence adLink = config.getAdLink();
        // A null or empty adLink hides the website view, and no click listener is set on that
        // bind.
        if (adLink == null || adLink.length() == 0) {
            mBinding.tvOfficialWebsite.setVisibility(View.GONE);
        } else {
            mBinding.tvOfficialWebsite.setVisibility(View.VISIBLE);

            // A new listener replaces the old one on each bind. It reads config.getAdLink() when
            // clicked, so it opens the link current at click time.
            mBinding.tvOfficialWebsite.setOnClickListener(v -> {
                // Reports the click to the GrowingIO auto-tracking SDK before the click is
                // handled.
                ViewClickInjector.viewOnClick(null, v);
                // If no UrlDispatcherService is registered, the lookup gives null and the click
                // does nothing.
                UrlDispatcherService serviceProvider = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (serviceProvider != null) {
                    serviceProvider.openUrl(AppKit.Companion.getContext(), config.getAdLink());
                }
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_company_terminal_schedule_arrange;
    }

    /**
     * Inner class, so each holder keeps a reference to its enclosing model instance.
     */
    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemCompanyTerminalScheduleArrangeBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Binding the views once here spares bindData a view lookup on every rebind of a
            // recycled row.
            ItemCompanyTerminalScheduleArrangeBinding it = ItemCompanyTerminalScheduleArrangeBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(it, "bind(...)");
            mBinding = it;
        }

        @NotNull
        public final ItemCompanyTerminalScheduleArrangeBinding getMBinding() {
            return mBinding;
        }
    }

    /**
     * Data for one row: three required strings and five optional values, where null means "not
     * shown" or "use the default".
     */
    public static final class NormalArrangeItemConfig {
        @NotNull
        private String icon;
        @NotNull
        private String title;
        @NotNull
        private String content;
        @Nullable
        private String tagText;
        @Nullable
        private Integer tagTextColor;
        @Nullable
        private Integer tagBgColor;
        @Nullable
        private Integer tagIcon;
        /**
         * Final with no setter, unlike the other tag fields, so the link is fixed once the config
         * is built.
         */
        @Nullable
        private final String adLink;

        /** A row with no tag and no ad link. */
        public NormalArrangeItemConfig(@NotNull String icon, @NotNull String title, @NotNull String content) {
            this(icon, title, content, null, null, null, null, null);
        }

        /**
         * Only icon, title and content are checked for null; every tag field and adLink may be
         * null.
         */
        public NormalArrangeItemConfig(@NotNull String icon, @NotNull String title, @NotNull String content, @Nullable String tagText, @Nullable Integer tagTextColor, @Nullable Integer tagBgColor, @Nullable Integer tagIcon, @Nullable String adLink) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            this.icon = icon;
            this.title = title;
            this.content = content;
            this.tagText = tagText;
            this.tagTextColor = tagTextColor;
            this.tagBgColor = tagBgColor;
            this.tagIcon = tagIcon;
            this.adLink = adLink;
        }

        // Bits set in mask replace the matching optional arguments with null.
        public NormalArrangeItemConfig(String icon, String title, String content, String tagText, Integer tagTextColor, Integer tagBgColor, Integer tagIcon, String adLink, int mask, DefaultConstructorMarker marker) {
            // Bits 8, 16, 32, 64 and 128 null out tagText, tagTextColor, tagBgColor, tagIcon and
            // adLink in that order. Bits 1, 2 and 4 are ignored, so the three required strings
            // always pass through. For example, mask 136 (128 + 8) keeps the colors and the icon
            // but drops tagText and adLink.
            this(icon, title, content, (mask & 8) != 0 ? null : tagText, (mask & 16) != 0 ? null : tagTextColor, (mask & 32) != 0 ? null : tagBgColor, (mask & 64) != 0 ? null : tagIcon, (mask & 128) != 0 ? null : adLink);
        }

        @Nullable
        public final String getAdLink() {
            return this.adLink;
        }

        @NotNull
        public final String getContent() {
            return this.content;
        }

        @NotNull
        public final String getIcon() {
            return this.icon;
        }

        @Nullable
        public final Integer getTagBgColor() {
            return this.tagBgColor;
        }

        @Nullable
        public final Integer getTagIcon() {
            return this.tagIcon;
        }

        @Nullable
        public final String getTagText() {
            return this.tagText;
        }

        @Nullable
        public final Integer getTagTextColor() {
            return this.tagTextColor;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        /**
         * The setters change the shared config in place, and a bound row shows the new values only
         * when bindData runs again.
         */
        public final void setContent(@NotNull String content) {
            // Rejects null, matching the non-null rule the constructor applies to content.
            Intrinsics.checkNotNullParameter(content, "<set-?>");
            this.content = content;
        }

        public final void setIcon(@NotNull String icon) {
            Intrinsics.checkNotNullParameter(icon, "<set-?>");
            this.icon = icon;
        }

        public final void setTagBgColor(@Nullable Integer tagBgColor) {
            this.tagBgColor = tagBgColor;
        }

        public final void setTagIcon(@Nullable Integer tagIcon) {
            this.tagIcon = tagIcon;
        }

        public final void setTagText(@Nullable String tagText) {
            this.tagText = tagText;
        }

        public final void setTagTextColor(@Nullable Integer tagTextColor) {
            this.tagTextColor = tagTextColor;
        }

        public final void setTitle(@NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }
    }
}
