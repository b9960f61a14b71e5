/*
 * Builds the ordered list of unit views that make up one feed post card, from a
 * ContentCardUnitViewConfig holding the post data, a context and click callbacks. getPostCardViews
 * is the only public entry point. It takes either the salary-card path or the regular title,
 * content, banner, pictures, vote and comment path, then appends the bottom tag list and the count
 * row. Each unit view comes from UnitViewPool by class simple name, or is built by reflection
 * around a MutableContextWrapper; its base context is then pointed at the caller's context before
 * setData. Clicks are forwarded to the callbacks in the config.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCEmojiHelper
import com.elvovel.app.nc_core.entity.feed.v2.Comment
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_feed.card.unit.CommonActivityV2View
import com.elvovel.app.nc_feed.card.unit.CommonActivityView
import com.elvovel.app.nc_feed.card.unit.NCCardSalaryView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentCommentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView.NCPictureDisplayViewConfig
import com.elvovel.app.nowcoderuilibrary.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Holds no instance state; all building is done through companion functions, and the nested data
 * class carries the inputs.
 */
class ContentCardUnitViewFactory {
    companion object {

        /**
         * Appends a comment preview view only when the comment exists, is valid and its converted
         * text is non-empty; otherwise the list is left unchanged.
         */
        private fun addCommentView(
            views: ArrayList<View>,
            comment: Comment?,
            context: Context,
            viewConfig: ContentCardUnitViewConfig,
        ) {
            comment?.let {
                // Converts the comment's rich text through the emoji helper with a 16dp size
                // turned into pixels for this context; a null result becomes an empty string,
                // which then suppresses the view below.
                val commentText = NCEmojiHelper.convert(
                    it.contentJsonList?.text(),
                    DensityUtils.dp2px(16f, context)
                ) ?: ""
                if (it.isvalid() && commentText.isNotEmpty()) {
                    val key = NCContentCommentView::class.java.simpleName
                    val cacheView = UnitViewPool.getViewFromCache(key, context)
                    // A pooled view is reused only if its context is a MutableContextWrapper,
                    // because only then can the next line retarget it to the caller's context;
                    // fresh views start wrapped around the application context for the same
                    // reason.
                    val commentView =
                        (cacheView as? NCContentCommentView)?.takeIf { cached -> cached.context is MutableContextWrapper }
                            ?: NCContentCommentView::class.java.getConstructor(
                            Context::class.java
                        ).newInstance(
                            MutableContextWrapper(AppKit.getContext())
                        )
                    (commentView.context as? MutableContextWrapper)?.setBaseContext(context)
                    // The style argument is 2 when the card comment A/B holder says to show the
                    // new style, otherwise 1; the click goes through runCommentClick, so a null
                    // commentClickCallback makes the tap do nothing.
                    commentView.setData(NCContentCommentView.NCContentCommentConfig(
                            it.headImgUrl ?: "",
                            it.nickname ?: "",
                            commentText,
                            it.images?.isNotEmpty() == true,
                            it.cardActivityIconInContent,
                            if (CardCommentStyleABHolder.cardCommentStyleAB.isShowNewStyle()) 2 else 1,
                            { runCommentClick(viewConfig) }
                        ))
                    views.add(commentView)
                }
            }
        }

        /**
         * Reads commentClickCallback when the tap happens and invokes it if present.
         */
        private fun runCommentClick(viewConfig: ContentCardUnitViewConfig) {
            viewConfig.commentClickCallback?.invoke()
        }

        /**
         * 内容文字
         */
        private fun addContentView(
            views: ArrayList<View>, context: Context, contentVo: ContentVo, viewConfig: ContentCardUnitViewConfig, maxLine: Int) {
            // Title and body text both use NCContentView and so share this pool key; a view taken
            // for one may earlier have shown the other.
            val key = NCContentView::class.java.simpleName
            val cacheView = UnitViewPool.getViewFromCache(key, context)
            val contentView = (cacheView as? NCContentView)?.takeIf { it.context is MutableContextWrapper } ?: NCContentView::class.java.getConstructor(Context::class.java).newInstance(
                MutableContextWrapper(AppKit.getContext())
            )
            (contentView.context as? MutableContextWrapper)?.setBaseContext(context)
            // The body text gets an empty start-drawable list, so unlike the title it never shows
            // leading tag icons.
            val imgList = ArrayList<Drawable>()
            contentView.setData(NCContentView.NCContentViewConfig(
                type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                content = contentVo.getShownContent(context, null),
                maxLines = maxLine,
                color = ValuesUtils.getColor(R.color.common_feed_content_text),
                endExpandText = "全文",
                endExpandTextColor = ValuesUtils.getColor(R.color.common_main_green),
                drawablesStart = imgList
            ))
            views.add(contentView)
        }

        /**
         * 入精，标题
         */
        private fun addTitleView(views: ArrayList<View>, context: Context, contentVo: ContentVo, viewConfig: ContentCardUnitViewConfig, maxLine: Int) {
            // Same pool-or-reflect pattern as the body text, retargeting the wrapper's base
            // context before data is set.
            val key = NCContentView::class.java.simpleName
            val cacheView = UnitViewPool.getViewFromCache(key, context)
            val contentView = (cacheView as? NCContentView)?.takeIf { it.context is MutableContextWrapper } ?: NCContentView::class.java.getConstructor(Context::class.java).newInstance(
                MutableContextWrapper(AppKit.getContext())
            )
            (contentView.context as? MutableContextWrapper)?.setBaseContext(context)
            val imgList = ArrayList<Drawable>()
            // At most one badge is added here, and the elite icon takes priority over the hot
            // icon; a null icon from NCFeatureUtils adds nothing.
            if (contentVo.contentData?.isGilded == true) { // 加精
                NCFeatureUtils.getIconTagElite()?.let { imgList.add(it) }
            } else if (contentVo.contentData?.hot == true) { // 加热
                NCFeatureUtils.getIconTagTang()?.let { imgList.add(it) }
            }
            val shownTitle = contentVo.getShownTitle(context)
            // Kept in a variable so the asynchronous refresh below can test by identity whether
            // the view still shows this config.
            val titleConfig = NCContentView.NCContentViewConfig(
                type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                content = shownTitle,
                maxLines = maxLine,
                color = ValuesUtils.getColor(R.color.common_feed_title_text),
                drawablesStart = imgList
            )
            contentView.setData(titleConfig)
            // The background icon load runs only when there are tags to show before the title;
            // otherwise the title keeps just the badge set above.
            if (!(contentVo.upBeforeTagList.isNullOrEmpty())) {
                try {
                    // 在后台加载标题前的标签图标，加载完后在主线程刷新标题
                    ApplicationScope.launch(Dispatchers.IO) {
                        val list = contentVo.upBeforeTagList ?: listOf()
                        // One count per tag, and each image callback counts down once, so the
                        // await below returns when every icon has loaded or after 10 seconds,
                        // whichever comes first.
                        val countDownLatch = CountDownLatch(list.size)
                        // Slots are indexed by tag position so callbacks finishing out of order
                        // still keep tag order; a slot whose icon has not arrived stays null and
                        // is skipped.
                        val atomicList = AtomicReferenceArray<Drawable>(list.size)
                        list.forEachIndexed { index, feedTag ->
                            val url = feedTag.icon ?: ""
                            val ct = ActivityManager.getCurrentActivity()!!
                            ImageLoader2.displayAsDrawable(url, ct) {
                                atomicList.set(index, it)
                                countDownLatch.countDown()
                            }
                        }
                        countDownLatch.await(10, TimeUnit.SECONDS)
                        // Walking from the last slot to the first while inserting at index 0 puts
                        // the icons in tag order ahead of any badge. Example: tags A, B, C with B
                        // not loaded and imgList holding [elite] gives [C, elite], then [A, C,
                        // elite].
                        for (index in atomicList.length() - 1 downTo 0) {
                            atomicList[index]?.let { imgList.add(0, it) }
                        }
                        // View updates must happen on the main thread, so the refresh is switched
                        // there after the IO work.
                        withContext(Dispatchers.Main) {
                            // A pooled view given other data in the meantime is left as it is.
                            if (contentView.config !== titleConfig) return@withContext
                            // Rebuilds the title config with the same text, line limit and colour,
                            // now with imgList holding the tag icons in front of the badge.
                            contentView.setData(NCContentView.NCContentViewConfig(
                                type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                                content = shownTitle,
                                maxLines = maxLine,
                                color = ValuesUtils.getColor(R.color.common_feed_title_text),
                                drawablesStart = imgList
                            ))
                        }
                    }
                } catch (e: Throwable) {
                    // ignore
                }
            }
            // The view is added right away with the first config; the tag icons, if any, show up
            // later through the refresh above.
            views.add(contentView)
        }

        /**
         * 挂牌点击埋点
         */
        private fun mountCardClickTrack(contentVo: ContentVo) {
            // The event parameters start with mountType_var set to the image ad's mount type name
            // or an empty string; extraInfo entries are then merged in and replace any key they
            // share, mountType_var included.
            val extra = (contentVo.extraInfo)
            val imageAd = contentVo.recommendImageAdCard
            val mountTypeStr = imageAd?.mountTypeName
            val param = mutableMapOf<String, Any>(Pair("mountType_var", mountTypeStr ?: ""))
            extra?.let {
                param.putAll(it)
            }
            // Reached only from the click callback of the CommonActivityV2View banner.
            Gio.track("mountCardClick", param)
        }

        /**
         * Forwards just the index and the tapped view to imgClickCallback; the image data itself
         * is not passed on.
         */
        private fun imageClick(viewConfig: ContentCardUnitViewConfig, data: NCPictureDisplayViewConfig.Image, index: Int, view: View) {
            viewConfig.imgClickCallback?.invoke(index, view)
        }

        /**
         * 前往终端
         */
        private fun gotoTerminalClick(viewConfig: ContentCardUnitViewConfig) {
            // Reached from the picture grid's "more" click.
            viewConfig.gotoTerminalCallback?.invoke()
        }

        /**
         * 薪频区域点击
         */
        private fun salaryAreaClick(viewConfig: ContentCardUnitViewConfig) {
            // Reports the salary area tap to normalAreaTypeClickCallback with areaType_var set to
            // the salary label.
            viewConfig.normalAreaTypeClickCallback?.invoke(hashMapOf(Pair("areaType_var", "薪资")))
        }

        /**
         * Builds a fresh list on each call; the order of additions is the top-to-bottom order of
         * the card's units.
         */
        fun getPostCardViews(viewConfig: ContentCardUnitViewConfig): ArrayList<View> {
            val contentVo = viewConfig.contentVo
            val context = viewConfig.context

            val views: ArrayList<View> = ArrayList()
            // Set to true by the salary branch so the regular title, body, banner, picture, vote
            // and comment units are skipped; the bottom tags and count row are added in both
            // cases.
            var isOnlyShownCommentCard = false
            if (contentVo.salaryCard != null) {
                // In the salary layout the body text shows only when there is no title, and its
                // line count is taken from cardContentLines(false).
                if (contentVo.contentData?.hasTitle() == true) {
                    addTitleView(views, context, contentVo, viewConfig, CardLineConfig.cardTitleLines())
                } else if (contentVo.contentData?.hasContent() == true) {
                    addContentView(
                            views, context, contentVo, viewConfig,
                            CardLineConfig.cardContentLines(false)
                    )
                }
                // 薪频
                val key1 = NCCardSalaryView::class.java.simpleName
                // Salary view, obtained and retargeted the same way as the other pooled units.
                val _salaryView = UnitViewPool.getViewFromCache(key1, context)
                val salaryView = (_salaryView as? NCCardSalaryView)?.takeIf { it.context is MutableContextWrapper } ?: NCCardSalaryView::class.java.getConstructor(Context::class.java).newInstance(
                    MutableContextWrapper(AppKit.getContext())
                )
                (salaryView.context as? MutableContextWrapper)?.setBaseContext(context)
                // A tap on the salary area is routed through salaryAreaClick.
                salaryView.setData(NCCardSalaryView.NCCardSalaryConfig(
                    contentVo.salaryCard
                ) { salaryAreaClick(viewConfig) })
                views.add(salaryView)
                // On a salary card the comment preview goes directly under the salary view.
                addCommentView(views, contentVo.commentExposure, context, viewConfig)
                isOnlyShownCommentCard = true
            }
            if (!isOnlyShownCommentCard) {
                // In the regular layout, title and body can both appear, in that order.
                if (contentVo.contentData?.hasTitle() == true) {
                    addTitleView(views, context, contentVo, viewConfig, CardLineConfig.cardTitleLines())
                }
                // The body's line limit depends on whether a title was shown above it, through
                // cardContentLines(hasTitle).
                if (contentVo.contentData?.hasContent() == true) {
                    addContentView(
                        views, context, contentVo, viewConfig,
                        CardLineConfig.cardContentLines(contentVo.contentData?.hasTitle() == true))
                }
                // 活动banner
                if (contentVo.hasActivityImage()) {
                    // The classic banner is chosen when organizationType is 1 or mountType is 2;
                    // every other case uses the V2 banner. Example: organizationType 3 with
                    // mountType 2 still picks the classic view.
                    val _activityImageView =
                        (contentVo.recommendImageAdCard?.organizationType != null && contentVo.recommendImageAdCard?.organizationType == 1)
                                || (contentVo.recommendImageAdCard?.mountType == 2)
                    val activityView = if (_activityImageView) {
                        val key1 = CommonActivityView::class.java.simpleName
                        val activityImageView = UnitViewPool.getViewFromCache(key1, context)
                        val it = (activityImageView as? CommonActivityView)?.takeIf { it.context is MutableContextWrapper } ?: CommonActivityView::class.java.getConstructor(Context::class.java).newInstance(
                            MutableContextWrapper(AppKit.getContext())
                        )
                        (it.context as? MutableContextWrapper)?.setBaseContext(context)
                        // The classic banner gets no click callback here, so its taps are not
                        // tracked through mountCardClickTrack.
                        it.setData(
                            CommonActivityView.ActivityImageConfig(
                                context,
                                contentVo.recommendImageAdCard
                            )
                        )
                        it
                    } else {
                        val key1 = CommonActivityV2View::class.java.simpleName
                        val _activity = UnitViewPool.getViewFromCache(key1, context)
                        val it = (_activity as? CommonActivityV2View)?.takeIf { it.context is MutableContextWrapper } ?: CommonActivityV2View::class.java.getConstructor(Context::class.java).newInstance(
                            MutableContextWrapper(AppKit.getContext())
                        )
                        (it.context as? MutableContextWrapper)?.setBaseContext(context)
                        // The V2 view is given CommonActivityView's config type and reports its
                        // taps through mountCardClickTrack.
                        it.setData(
                            CommonActivityView.ActivityImageConfig(
                                context,
                                contentVo.recommendImageAdCard,
                                clickCallback = {
                                    mountCardClickTrack(contentVo)
                                }
                            )
                        )
                        it
                    }
                    views.add(activityView)
                }
                // 图片
                if (!contentVo.hasActivityImage() && contentVo.contentData?.contentImageUrls?.isNotEmpty() == true && !contentVo.hasVoteDetail()) {
                    val key1 = NCPicturesDisplayView::class.java.simpleName
                    val _imgView = UnitViewPool.getViewFromCache(key1, context)
                    val imgView =
                        (_imgView as? NCPicturesDisplayView)?.takeIf { it.context is MutableContextWrapper }
                            ?: NCPicturesDisplayView::class.java.getConstructor(
                                Context::class.java
                            ).newInstance(
                                MutableContextWrapper(AppKit.getContext())
                            )
                    (imgView.context as? MutableContextWrapper)?.setBaseContext(context)
                    // The 10 is only an initial capacity; the list grows with however many images
                    // the post has.
                    val list =
                        ArrayList<NCPictureDisplayViewConfig.Image>(10)
                    // The null assertion relies on the isNotEmpty check in the condition above,
                    // which is only true for a non-null list.
                    contentVo.contentData?.contentImageUrls!!.forEach {
                        // Each image keeps its source, width and height; the ratio pairs
                        // CardLineConfig.singleImgRatio of that size with a fixed second value.
                        list.add(
                            NCPictureDisplayViewConfig.Image(
                                src = it.src,
                                width = it.width,
                                height = it.height,
                                ratio = NCPictureDisplayViewConfig.Image.RatioConfig(
                                    CardLineConfig.singleImgRatio(it.width, it.height),
                                    0.33333334f
                                )
                            )
                        )
                    }
                    // A picture tap with a null view is ignored; the "more" tap goes to
                    // gotoTerminalCallback.
                    imgView.setData(
                        NCPictureDisplayViewConfig(list,
                            clickCallback = { data, index, iv -> iv?.let { imageClick(viewConfig, data, index, it) } },
                            clickMoreCallback = { gotoTerminalClick(viewConfig) }
                        ))
                    views.add(imgView)
                }
                // 投票
                if (contentVo.voteDetail?.id != null) {
                    val voteDetailView =
                        VoteHelper().createVoteView(context, contentVo.voteDetail, viewConfig.contentInteractiveTrackCallback) {
                            voteAreaClick(viewConfig)
                        }
                    views.add(voteDetailView)
                }

                // 评论
                addCommentView(views, contentVo.commentExposure, context, viewConfig)

            }
            //*—————————————————————— 底部 ——————————————————————*
            FeedBottomTagListHelper().createBottomTagListView(
                context,
                contentVo,
                viewConfig.hookJobClickCallback,
                viewConfig.hookAIExperienceClickCallback,
                viewConfig.normalAreaTypeClickCallback,
                viewConfig.contentItemClickTrackCallback,
            )?.let {
                // The helper may return null, in which case no bottom tag row is added.
                views.add(it)
            }

            // 底部计数
            if (viewConfig.likeClickable == true) {
                contentVo.frequencyData?.let {
                    // The clickable row receives the content id as a string, the content type and
                    // likeCallback for like taps.
                    views.add(BaseContentUnitViewFactory.getClickableCardDataView(
                        it, contentVo.contentData?.id.toString(),
                        contentVo.contentType, context, viewConfig.likeCallback))
                }
            } else if (viewConfig.likeClickable == false) {
                // 不可点击
                contentVo.frequencyData?.let {
                    // The non-clickable row needs only the counts and the context.
                    views.add(BaseContentUnitViewFactory.getUnClickableCardDataView(it, context))
                }
            }
            // The caller gets the views in display order and is left to attach them.
            return views
        }

        /**
         * 投票
         */
        private fun voteAreaClick(viewConfig: ContentCardUnitViewConfig) {
            // Reports the vote area tap to normalAreaTypeClickCallback with areaType_var set to
            // the vote label.
            viewConfig.normalAreaTypeClickCallback?.invoke(hashMapOf(Pair("areaType_var", "投票")))
        }
    }

    /**
     *
     * @param contentVo 数据源
     * @param context 上下文
     * @param likeClickable 是否可点击
     * @param gotoTerminalCallback 去终端回调
     * @param likeCallback 点赞回调
     * @param subjectTagCallback 专题跳转回调
     * @param imgClickCallback 图片点击回调
     * @param hookJobClickCallback 钩子回调
     * @param hookAIExperienceClickCallback AI体验回调
     * @param hookEvaluateScriptClickCallback 底稿回调
     * @param normalAreaTypeClickCallback, // 常规跳转
     * @param contentItemClickTrackCallback, // 内容item点击埋点
     */
    data class ContentCardUnitViewConfig(
        val contentVo: ContentVo,
        val context: Context,
        val likeClickable: Boolean? = true,
        val gotoTerminalCallback: (() -> Unit)? = null,
        val likeCallback: ((isActive: Boolean) -> Unit)? = null,
        val subjectTagCallback: ((SubjectData) -> Unit)? = null,
        val imgClickCallback: ((index: Int, v: View) -> Unit)? = null,
        val hookJobClickCallback: ((isJobContent: Boolean, extraParam: HashMap<String, String>) -> Unit)? = null,
        val hookAIExperienceClickCallback: ((extraParam: HashMap<String, String>) -> Unit)? = null,
        val hookEvaluateScriptClickCallback: ((position: String) -> Unit)? = null,
        val commentClickCallback: (() -> Unit)? = null,
        val normalAreaTypeClickCallback: ((extraParam: HashMap<String, String>) -> Unit)? = null,
        val contentItemClickTrackCallback: ((extraParam: HashMap<String, String>) -> Unit)? = null,
        val contentInteractiveTrackCallback: ((extraParam: HashMap<String, String>) -> Unit)? = null,
    );
}
