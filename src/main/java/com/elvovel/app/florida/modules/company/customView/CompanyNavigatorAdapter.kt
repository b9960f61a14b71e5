/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator CommonNavigator, built
 * from a list of TabListItem entries that the caller pushes in through updateTabList. For each
 * index, getTitleView picks one of three title views: a rotating multi-name title, an image title
 * loaded with Glide, or a scaling text title. Each of these is wrapped in a BadgePagerTitleView.
 * The public properties itemClickCallback, pagerIndicator and paddingHandler are read while titles
 * and the indicator are built, so changing them affects only later builds. The one exception is
 * the text branch, which reads itemClickCallback at click time.
 */
package com.elvovel.app.florida.modules.company.customView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nc_core.common.view.indicator.ScaleTransitionPicPagerTitleView
import com.elvovel.app.nc_core.common.view.indicator.SimpleFlipperPagerTitleView
import com.elvovel.app.picture.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomViewTarget
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 专门为company模块tab定制
 */
class CompanyNavigatorAdapter(private val ac: Context) : CommonNavigatorAdapter() {

    /**
     * Converted once from 10dp using the constructor context, and used as the default start and
     * end padding.
     */
    private val dp10 = DensityUtils.dp2px(10f, ac)

    /**
     * 点击回调
     * index|item所处列表下标
     */
    var itemClickCallback: ((index:Int)->Unit)? = null
    /**
     * 自定义indicator
     */
    var pagerIndicator:( ()-> IPagerIndicator )? = null
    /**
     * 设置padding
     * index|item所处列表下标
     */
    var paddingHandler : (index:Int)-> Pair<Int,Int> = { _ ->
        Pair(dp10,dp10)
    }

    /**
     * Owned list of tabs: getCount reports its size and getTitleView indexes it directly, so index
     * must lie in 0 until size.
     */
    private val mTabList = mutableListOf<TabListItem>()

    /**
     * A non-empty names list wins over everything, then a non-blank picUrl, then a non-zero
     * picResourceId; with none of these the tab shows name as plain text.
     */
    data class TabListItem(
        var id:String = "",
        var name:String = "",
        var picUrl:String = "",
        var picResourceId:Int = 0,
        var names:List<String>? = null,
    )

    override fun getCount(): Int {
        return mTabList.size
    }


    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val item = mTabList[index]
        // picInfo is either a String URL or an Int resource id and is passed to Glide as is; for
        // example, picUrl "" with picResourceId 0 gives null and sends the tab to the text branch.
        val picInfo = if( item.picUrl.isNotNullAndNotBlank()){
            item.picUrl
        }else if( item.picResourceId != 0){
            item.picResourceId
        }else{
            null
        }

        val badgePagerTitleView = BadgePagerTitleView(context)
        var simplePagerTitleView: IPagerTitleView

        // A null context skips both the flipper and the image branch, so it always ends in the
        // text branch.
        if (context != null && !item.names.isNullOrEmpty()) {
            // 有多个名称时使用轮播标题
            simplePagerTitleView = SimpleFlipperPagerTitleView(context).apply {
                normalColor = ValuesUtils.getColor(R.color.common_color_content_lightgrey, ac)
                selectedColor =
                    ValuesUtils.getColor(R.color.common_title_text, ac)
                setDatas(item.names!!)
                showRedBadge = true
                // The callback is captured when the title is built, so a click listener exists
                // only if itemClickCallback was set before this title was created.
                itemClickCallback?.let { callback ->
                    setOnClickListener {
                        callback(index)
                    }
                }
            }
        } else if (context != null && picInfo != null) {
            //形如：图片标题，带缩放效果的指示器
            simplePagerTitleView =
                ScaleTransitionPicPagerTitleView(context).apply {
                    // The image height is fixed at 18dp before loading; the loaded bitmap is then
                    // resized to the title layout height.
                    imageView.layoutParams.height =
                        DensityUtils.dp2px(18f, context)
                    setDefaultText(item.name)
                    // The bitmap bypasses Glide's memory cache and is stored on disk only as the
                    // transformed resource.
                    setImageUrl(picInfo) { view ->
                        Glide.with(this)
                            .asBitmap()
                            .load(picInfo)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(object : CustomViewTarget<ImageView, Bitmap>(view) {
                                // A failed load changes nothing, so the title keeps the state it
                                // had before the load.
                                override fun onLoadFailed(errorDrawable: Drawable?) {}
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmapWidth = resource.width
                                    val bitmapHeight = resource.height
                                    // Guards against zero-size bitmaps, which would break the
                                    // ratio division below.
                                    if (bitmapWidth > 0 && bitmapHeight > 0) {
                                        val targetHeight = titleLayoutParams.height
                                        // Keeps the aspect ratio at the layout height: a 200x50
                                        // bitmap with height 60 gives a ratio of 0.25 and a width
                                        // of 60 / 0.25 = 240.
                                        val targetWidth =
                                            (targetHeight * 1.0f / (bitmapHeight * 1.0f / bitmapWidth)).toInt()
                                        val originTargetBitmap = Bitmap.createScaledBitmap(
                                            resource, targetWidth, targetHeight, true
                                        )
                                        if (originTargetBitmap != null) {
                                            titleLayoutParams.width = targetWidth
                                            setTitleImageBitmap(originTargetBitmap)
                                            // Runs when the bitmap arrives, after the synchronous
                                            // setup below, so titles whose image loads end with
                                            // 0.9 instead of 0.889.
                                            minScale = 0.9f
                                        }
                                    }
                                }

                                override fun onResourceCleared(placeholder: Drawable?) {}
                            })
                    }
                    minScale = 0.889f
                    setTextSize(18f)
                    normalColor =
                        ValuesUtils.getColor(R.color.common_content_text, ac)
                    selectedColor =
                        ValuesUtils.getColor(R.color.common_title_text, ac)
                    itemClickCallback?.let { callback ->
                        setOnClickListener {
                            callback(index)
                        }
                    }
                    // Only start and end come from paddingHandler; top and bottom keep the view's
                    // current values.
                    val (paddingStart,paddingEnd) = paddingHandler(index)
                    setPadding(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom
                    )
                }
        } else {
            //形如：文本，带缩放效果的指示器
            simplePagerTitleView = CustomScaleTransitionPagerTitleView(context, true).apply {
                text = item.name
                textSize = 18f
                minScale = 0.889f
                val (paddingStart,paddingEnd) = paddingHandler(index)
                setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
                normalColor = ValuesUtils.getColor(R.color.common_content_text)
                selectedColor = ValuesUtils.getColor(R.color.common_title_text)
                // Unlike the other branches, this reads itemClickCallback at click time, so a
                // callback assigned after the build still fires.
                setOnClickListener {
                    itemClickCallback?.invoke(index)
                }
            }
        }
        // Every title, whatever its kind, is returned inside a BadgePagerTitleView.
        badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        // The factory is called on every request, so it decides whether indicators are shared;
        // without it a new NCIndicator is created each time.
        return pagerIndicator?.invoke() ?: NCIndicator(
            context
        )
    }

    fun updateTabList(list: List<TabListItem>?) {
        // A null or empty list clears all tabs; otherwise the given items replace the old ones in
        // the same order.
        mTabList.clear()
        if( list.isNotNullAndNotEmpty())
            mTabList.addAll(list!!)
        // Tells the navigator the data changed, so it asks again for the count and the title
        // views.
        notifyDataSetChanged()
    }
}
