/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator from a list of JobTab entries.
 * setTabData replaces the list and triggers a rebuild, getCount reports its size, and getTitleView
 * builds one title per index. A tab whose tabPic is non-empty gets a picture title: its bitmap is
 * loaded by Glide and resized to the title height. Any other tab gets a plain text title. Both
 * kinds are wrapped in a BadgePagerTitleView and send their index to itemClickListener when
 * clicked.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.indicator.ScaleTransitionPicPagerTitleView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class JobsNavigatorAdapter(
    private val ac: BaseActivity,
) : CommonNavigatorAdapter() {
    /**
     * The adapter's own copy of the tabs, changed only by setTabData; getTitleView indexes it
     * directly, so it needs an index below getCount.
     */
    private val mJobTabList = arrayListOf<JobTab>()
    /**
     * Converted once at construction with the activity's density; the first tab gets dp14 as its
     * left padding, and every other side padding is dp12.
     */
    val dp14 = DensityUtil.dip2px(ac, 14F)
    val dp12 = DensityUtil.dip2px(ac, 12F)
    /**
     * Both title kinds call this with their tab index; while it is null, clicks do nothing here.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    override fun getIndicator(context: Context): IPagerIndicator {
        return NCIndicatorV2(context).apply {
            // The 10dp offset is converted with the activity, while the -4dp item padding below
            // uses the context passed in.
            setMYOffset(DensityUtil.dip2px(ac, 10F))
            itemPadding = -DensityUtil.dip2px(context, 4F)
        }
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val tabPic = mJobTabList[index].tabPic
        // The picture title is chosen only when context is non-null and tabPic is non-null and
        // non-empty; an empty tabPic falls through to the text title.
        val ry: IPagerTitleView = if (context != null && tabPic != null && tabPic.isNotEmpty()) {
            ScaleTransitionPicPagerTitleView(context).apply {
                // A null name becomes an empty default text.
                setDefaultText(mJobTabList[index].name ?: "")
                setImageUrl(tabPic) {
                    // The bitmap skips Glide's memory cache and is disk-cached as the decoded
                    // resource; `it` is the ImageView that setImageUrl hands to this callback.
                    Glide.with(this).asBitmap().load(tabPic)
                        .skipMemoryCache(true) //不使用内存缓存
                        .diskCacheStrategy(
                            DiskCacheStrategy.RESOURCE
                        ).into(object : CustomViewTarget<ImageView, Bitmap>(it) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                val w = resource.width
                                val h = resource.height
                                // Zero-sized bitmaps are ignored so the aspect ratio below never
                                // divides by zero.
                                if (w > 0 && h > 0) {
                                    val resTitleHeight = titleLayoutParams.height
                                    // Keeps the image's aspect ratio at the title's height: width
                                    // = height × w / h; a 300×100 image with a height of 40 gives
                                    // 40 / (100/300) = 120.
                                    val resTitleWidth =
                                        (1f * resTitleHeight / (1f * h / w)).toInt()
                                    val bitmap = Bitmap.createScaledBitmap(
                                        resource,
                                        resTitleWidth,
                                        resTitleHeight,
                                        true
                                    )
                                    // Widens the layout to the scaled width before setting the
                                    // bitmap, so the image is not squeezed, and then sets minScale
                                    // to 0.9.
                                    if (bitmap != null) {
                                        titleLayoutParams.width = resTitleWidth
                                        this@apply.setTitleImageBitmap(bitmap)
                                        this@apply.minScale = 0.9f
                                    }
                                }
                            }

                            // Failed or cleared loads are ignored, which leaves the view as the
                            // apply block configured it.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                            }

                            override fun onResourceCleared(placeholder: Drawable?) {
                            }
                        })
                }
                // If the bitmap arrives after this block has run, onResourceReady replaces this
                // 0.889 with 0.9.
                setMinScale(0.889F)
                setTextSize(18F)
                normalColor = ValuesUtils.getColor(R.color.common_assist_text)
                selectedColor = ValuesUtils.getColor(R.color.common_title_text)
                setPadding(if (index == 0) dp14 else dp12, paddingTop, dp12, paddingBottom)
                setOnClickListener {
                    itemClickListener?.invoke(index)
                }
            }
        } else {
            // The text fallback also covers a null context, which is passed through unchanged.
            CustomScaleTransitionPagerTitleView(context, true).apply {
                this.text = mJobTabList[index].name
                this.textSize = 18F
                this.minScale = 0.889F
                setPadding(if (index == 0) dp14 else dp12, paddingTop, dp12, paddingBottom)
                this.normalColor = ValuesUtils.getColor(R.color.common_assist_text)
                this.selectedColor = ValuesUtils.getColor(R.color.common_title_text)

                setOnClickListener {
                    itemClickListener?.invoke(index)
                }
            }
        }
        // The returned view is always the badge wrapper, with the chosen title inside it.
        badgePagerTitleView.innerPagerTitleView = ry
        return badgePagerTitleView
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the navigator until
     * this is called again.
     */
    fun setTabData(jobTabList: ArrayList<JobTab>) {
        mJobTabList.clear()
        mJobTabList.addAll(jobTabList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mJobTabList.size
    }
}
