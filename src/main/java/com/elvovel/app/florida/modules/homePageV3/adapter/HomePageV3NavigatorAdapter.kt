/*
 * Builds the tab strip for the home pager: it supplies the tab count, a 3dp line indicator and one
 * title view per tab from config.tabList. A tab whose image URL resolves non-empty gets a picture
 * title, loaded with Glide and scaled to the title height; any other tab gets a text title. Each
 * title is wrapped in a badge container, which may show the feed red dot on the first tab. The
 * config lambdas for dark mode, red dot and current page are read when a title view is built, so
 * later changes show only after the navigator rebuilds its views.
 */
package com.elvovel.app.florida.modules.homePageV3.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nc_core.common.view.indicator.ScaleTransitionPicPagerTitleView
import com.elvovel.app.nowcoderuilibrary.entity.NCImageURL
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class HomePageV3NavigatorAdapter(val config: HomeV3NavigatorConfig) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // Reads the list's current size each time, so the navigator must be rebuilt after the list
        // changes.
        return config.tabList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {

        val indicator = NCIndicatorV2(context)
        // Zero vertical offset keeps the indicator line at its default position; the line is 3dp
        // thick.
        indicator.setMYOffset(DensityUtils.dp2px(context, 0f))
        indicator.lineHeight = DensityUtils.dp2px(context, 3f).toFloat()

        return indicator
    }

    @SuppressLint("InflateParams")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val simplePagerTitleView: IPagerTitleView
        val imgUrl = NCImageURL(
            config.tabList[index].imgUrl,
            config.tabList[index].imgUrlDark
        )
        // The title is image-based only when NCImageURL.get() yields a non-empty URL; otherwise
        // the plain text title below is used.
        if (imgUrl.get().isNotNullAndNotEmpty()) {
            simplePagerTitleView = ScaleTransitionPicPagerTitleView(context)
            simplePagerTitleView.setDefaultText(config.tabList[index].tagName)
            simplePagerTitleView.setImageUrl(imgUrl.get()) { imageView ->
                Glide.with(simplePagerTitleView)
                    .asBitmap()
                    .load(imgUrl.get())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(
                        object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val width = resource.width
                                val height = resource.height
                                // Skipping zero-sized bitmaps avoids dividing by zero in the ratio
                                // below.
                                if (width > 0 && height > 0) {
                                    val height1 = simplePagerTitleView.titleLayoutParams.height
                                    // Keeps the aspect ratio at the title height. For example, a
                                    // 300×100 image with a 60px title height gives 60 / (100/300)
                                    // = 180px width.
                                    val width1 =
                                        (height1 * 1f / (height * 1f / width)).toInt()
                                    val scaleBitmap = Bitmap.createScaledBitmap(
                                        resource, width1, height1, true
                                    )
                                    simplePagerTitleView.titleLayoutParams.width = width1
                                    simplePagerTitleView.setTitleImageBitmap(scaleBitmap)
                                    // Once the image is in place, the minimum scale rises from the
                                    // initial 0.889 to 0.9.
                                    simplePagerTitleView.minScale = 0.9f
                                }
                            }

                            // A failed load leaves the default text set above in place.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                            }

                            override fun onResourceCleared(placeholder: Drawable?) {
                            }
                        }
                    )
            }
            simplePagerTitleView.minScale = 0.889f
            simplePagerTitleView.setTextSize(18f)
            // The dark-background lambda is evaluated once per view build, so a mode change needs
            // new title views.
            simplePagerTitleView.normalColor = if (config.isDarkBG.invoke()) {
                ValuesUtils.getColor(R.color.font_tab_dark_bg_normal, context)
            } else {
                ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_content_text, context)
            }
            simplePagerTitleView.selectedColor = if (config.isDarkBG.invoke()) {
                ValuesUtils.getColor(R.color.font_tab_dark_bg_selected, context)
            } else {
                ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text, context)
            }
            simplePagerTitleView.setPadding(
                DensityUtils.dp2px(context, 12f),
                0,
                DensityUtils.dp2px(context, 12f),
                0
            )

        } else {
            simplePagerTitleView = CustomScaleTransitionPagerTitleView(context)
            simplePagerTitleView.setPadding(
                DensityUtils.dp2px(context, 12f),
                0,
                DensityUtils.dp2px(context, 12f),
                0
            )
            simplePagerTitleView.text = config.tabList[index].tagName
            simplePagerTitleView.textSize = 17f
            simplePagerTitleView.minScale = 0.9f
            simplePagerTitleView.normalColor = if (config.isDarkBG.invoke()) {
                ValuesUtils.getColor(R.color.font_tab_dark_bg_normal, context)
            } else {
                ValuesUtils.getColor(R.color.common_title_text_second, context)
            }
            simplePagerTitleView.selectedColor = if (config.isDarkBG.invoke()) {
                ValuesUtils.getColor(R.color.font_tab_dark_bg_selected, context)
            } else {
                ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text, context)
            }

        }
        (simplePagerTitleView as View).setOnClickListener {
            config.tapCallback.invoke(index)
            badgePagerTitleView.setBadgeView(null)
        }
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
        // The red dot appears only on the first tab, only when the feed has unread items, and only
        // when the pager is not already on that tab.
        if (index == 0 && config.showFeedRed.invoke() && config.vpCurrentItem.invoke() != 0) {
            val feedRedBadgeView: View =
                LayoutInflater.from(context).inflate(R.layout.layout_home_feed_red, null)
            badgePagerTitleView.apply {
                // Places the dot 4dp left of the content's right edge and 2dp below its top, then
                // sizes it to a 6dp square.
                setXBadgeRule(
                    BadgeRule(
                        BadgeAnchor.CONTENT_RIGHT,
                        DensityUtils.dp2px(-4f, context)
                    )
                )
                setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, DensityUtils.dp2px(2f, context)))
            }.setBadgeView(feedRedBadgeView)
            badgePagerTitleView.badgeView.layoutParams = FrameLayout.LayoutParams(
                DensityUtils.dp2px(6f, context),
                DensityUtils.dp2px(6f, context)
            )
        } else {
            badgePagerTitleView.setBadgeView(null)
        }
        // With auto-cancel, the badge library removes the badge once this tab becomes selected.
        badgePagerTitleView.isAutoCancelBadge = true
        return badgePagerTitleView
    }

    /**
     * Uses lambdas rather than values so each title view reads the current dark mode, red dot
     * state and page at build time; isDarkBG defaults to light.
     */
    data class HomeV3NavigatorConfig(
        // 获取当前深色模式的lambda
        val isDarkBG: () -> Boolean = { false },
        val tabList: ArrayList<HomeV3TabTagData>,
        val showFeedRed: () -> Boolean,
        val vpCurrentItem: () -> Int,
        val tapCallback: (Int) -> Unit
    )

}
