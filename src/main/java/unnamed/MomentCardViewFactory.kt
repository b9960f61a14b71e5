/*
 * Builds the ordered list of child views that make up one feed card for a Moment, picking one of
 * three layouts: salary card, video, or the general layout with title, content, shared work or
 * activity image, pictures, vote and hot comment. Every layout then ends with the bottom tag row
 * and, depending on likeClickable, a like/comment data row. Each child view is taken from
 * UnitViewPool when the pooled instance wraps its context in a MutableContextWrapper; otherwise it
 * is built reflectively, and in both cases its base context is pointed at the caller's context
 * before data is bound. Title and content views are bound at once and may be bound a second time
 * when leading tag icons finish loading on a background coroutine. The config object carries a
 * flag so that icon loading is started only once per config.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCEmojiHelper
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.entity.feed.v2.AppShareData
import com.elvovel.app.nc_core.entity.feed.v2.Comment
import com.elvovel.app.nc_core.entity.feed.v2.FeedTag
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.card.unit.CommonActivityV2View
import com.elvovel.app.nc_feed.card.unit.CommonActivityView
import com.elvovel.app.nc_feed.card.unit.NCCardPlayerImageView
import com.elvovel.app.nc_feed.card.unit.NCCardSalaryView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentCommentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCOriginContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.router.app.service.PageService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no instance state; all work is done in the companion object, and the only per-card state
 * lives in MomentCardUnitViewConfig.
 */
class MomentCardViewFactory {

    /**
     * Input for one card build: the moment to show, the page context that pooled views are
     * attached to, and optional callbacks for each clickable area. likeClickable true gives a
     * clickable data row, false a read-only one, and null gives no data row at all.
     */
    data class MomentCardUnitViewConfig(
        val moment: Moment,
        val context: android.content.Context,
        val likeClickable: Boolean? = true,
        val gotoTerminalCallback: (() -> Unit)? = null,
        val likeCallback: ((Boolean) -> Unit)? = null,
        val imgClickCallback: ((Int, View) -> Unit)? = null,
        val videoCoverClickCallback: (() -> Unit)? = null,
        val clickableSpanCallback: ((String) -> Unit)? = null,
        val subjectTagCallback: ((SubjectData) -> Unit)? = null,
        val hookJobClickCallback: ((Boolean, HashMap<String, String>) -> Unit)? = null,
        val hookAIExperienceClickCallback: ((HashMap<String, String>) -> Unit)? = null,
        val hookEvaluateScriptClickCallback: ((String) -> Unit)? = null,
        val commentClickCallback: (() -> Unit)? = null,
        val normalAreaTypeClickCallback: ((HashMap<String, String>) -> Unit)? = null,
        val contentItemClickTrackCallback: ((HashMap<String, String>) -> Unit)? = null,
        val contentInteractiveTrackCallback: ((HashMap<String, String>) -> Unit)? = null
    ) {
        /**
         * Declared in the class body, so it is not part of the generated equals, hashCode or copy;
         * a copy() of a config starts again with false. Set by loadDrawablesBeforeText so only the
         * first title or content view built from this config gets the leading icons.
         */
        var hasTryShowBeforeIcons = false
    }

    companion object {

        /**
         * Returns the views in display order; the caller is expected to add them to the card in
         * this order. Branches are exclusive: a salary card wins over video, and video wins over
         * the general layout. Blocks 8 and 9 at the end run for every branch.
         */
        fun getMomentCardViews(config: MomentCardUnitViewConfig): ArrayList<View> {
            val moment = config.moment
            val context = config.context
            val resultList = ArrayList<View>()

            // 薪资卡片单独处理
            if (null != moment.salaryCard) {
                // 标题&内容
                if (moment.momentData?.hasTitle() == true) {
                    // Salary cards show either the title or the content, never both, so content is
                    // given the line count for a card without a title.
                    addTitleView(resultList, context, moment, config, CardLineConfig.cardTitleLines())
                } else if (moment.momentData?.hasContent() == true) {
                    addContentView(resultList, context, moment, config, CardLineConfig.cardContentLines(false))
                }
                // 薪资
                ((UnitViewPool.getViewFromCache(
                    NCCardSalaryView::class.java.simpleName,
                    context
                ) as? NCCardSalaryView)?.takeIf { it.context is MutableContextWrapper }
                    ?: NCCardSalaryView::class.java
                        .getConstructor(android.content.Context::class.java)
                        .newInstance(
                            MutableContextWrapper(AppKit.getContext())
                        )
                        ).apply {
                    (this.context as? MutableContextWrapper)?.baseContext = context
                    // The salary area callback reports the click with the salary area type through
                    // normalAreaTypeClickCallback.
                    setData(
                        NCCardSalaryView.NCCardSalaryConfig(
                            salaryCard = moment.salaryCard,
                            areaCallback = { onSalaryAreaClick(config) }
                        )
                    )
                }.also {
                    // Salary view comes after the title or content and before the hot comment.
                    resultList.add(it)
                }
                // 热门评论
                addCommentView(resultList, moment.commentExposure, context, config)
            } else if (moment.momentData?.hasVideo() == true) {
                // 标题
                if (moment.momentData?.hasTitle() == true) {
                    // Video layout: title, content and the video cover, with no hot comment view.
                    addTitleView(resultList, context, moment, config, CardLineConfig.cardTitleLines())
                }
                // 内容
                if (moment.momentData?.hasContent() == true) {
                    addContentView(resultList, context, moment, config, CardLineConfig.cardContentLines(moment.momentData?.hasTitle() == true))
                }
                // 视频
                ((UnitViewPool.getViewFromCache(
                    NCCardPlayerImageView::class.java.simpleName,
                    context
                ) as? NCCardPlayerImageView)?.takeIf { it.context is MutableContextWrapper }
                    ?: NCCardPlayerImageView::class.java
                        .getConstructor(android.content.Context::class.java)
                        .newInstance(
                            MutableContextWrapper(AppKit.getContext())
                        )
                        ).apply {
                    (this.context as? MutableContextWrapper)?.baseContext = context
                    // Id and content type are passed as strings; a click on the cover is forwarded
                    // to videoCoverClickCallback.
                    setData(
                        NCCardPlayerImageView.NCCardPlayerImageConfig(
                            context,
                            moment.momentData?.videoMoment,
                            contentId = moment.momentData?.id.toString(), // 转 string
                            contentType = moment.contentType.toString(), // 类型
                            coverCallback = { onVideoCoverClick(config) }
                        )
                    )
                }.also {
                    resultList.add(it)
                }
            } else {
                // 1 标题
                // 如果有标题，则显示
                if (moment.momentData?.hasTitle() == true) {
                    // General layout. Whichever of title or content is built first starts the icon
                    // load, because loadDrawablesBeforeText sets the config flag; with both
                    // present, only the title receives icons.
                    addTitleView(resultList, context, moment, config, CardLineConfig.cardTitleLines())
                }
                // 2 内容
                if (moment.momentData?.hasContent() == true) {
                    // The content line limit depends on whether a title sits above it, so content
                    // gets a different maxLines when both are shown.
                    addContentView(resultList, context, moment, config, CardLineConfig.cardContentLines(moment.momentData?.hasTitle() == true))
                }
                // 3 分享作品
                if (moment.momentData?.appShareData != null) {
                    // A shared work replaces the whole lower half of the card: no activity image,
                    // pictures, vote or hot comment are added in this branch.
                    val appShareData = moment.momentData?.appShareData
                    if (null != appShareData) {
                        ((UnitViewPool.getViewFromCache(
                            NCOriginContentView::class.java.simpleName,
                            context
                        ) as? NCOriginContentView)?.takeIf { it.context is MutableContextWrapper }
                            ?: NCOriginContentView::class.java
                                .getConstructor(android.content.Context::class.java)
                                .newInstance(
                                    MutableContextWrapper(AppKit.getContext())
                                )
                                ).apply {
                            (this.context as? MutableContextWrapper)?.baseContext = context
                            // Shared content is converted with emoji drawn at 15dp; a null result
                            // becomes an empty string so the length check below is safe.
                            val content = NCEmojiHelper.convert(appShareData.contentRoot, DensityUtils.dp2px(15f, context)) ?: ""// 分享作品内容原文
                            setData(
                                NCOriginContentView.NCOriginContentConfig(
                                    title = if (appShareData.showMessage?.isNotEmpty() == true) {
                                        ""
                                    } else {
                                        // With a non-empty showMessage the title is blanked and
                                        // the message is shown as the content; otherwise the
                                        // original title is used.
                                        appShareData.titleRoot ?: ""
                                    }, // 作品标题
                                    content = if (appShareData.showMessage?.isNotEmpty() == true) {
                                        appShareData.showMessage ?: ""
                                    } else {
                                        // Long original content is cut to its first 300
                                        // characters, e.g. 450 characters become indexes 0 to 299.
                                        if (content.length > 300) {
                                            content.subSequence(0, 300)
                                        } else {
                                            content
                                        }
                                    }, // 分享作品内容
                                    author = appShareData.rootUserBrief?.nickname ?: "", // 分享作品作者
                                    authorCallback = {
                                        loginThenOpenUserPage(context, appShareData)
                                    }, // 分享作品作者回调
                                )
                            )
                            // A click anywhere on the shared work view opens its link; the author
                            // name has its own callback that goes through login first.
                            setOnClickListener {
                                openAppShareLink(appShareData, context, it)
                            }
                        }.also {
                            resultList.add(it)
                        }
                    }
                } else {
                    // 4 活动卡片
                    if (moment.hasActivityImage()) {
                        moment.recommendImageAdCard.let {
                            // organizationType 1 or mountType 2 selects CommonActivityView;
                            // anything else, including a null card where both comparisons fail,
                            // selects CommonActivityV2View.
                            val activityCardView = if (it?.organizationType == 1 || it?.mountType == 2) {
                                ((UnitViewPool.getViewFromCache(
                                    CommonActivityView::class.java.simpleName,
                                    context
                                ) as? CommonActivityView)?.takeIf { view -> view.context is MutableContextWrapper }
                                    ?: CommonActivityView::class.java
                                        .getConstructor(android.content.Context::class.java)
                                        .newInstance(
                                            MutableContextWrapper(AppKit.getContext())
                                        )
                                        ).apply {
                                    (this.context as? MutableContextWrapper)?.baseContext = context
                                    setData(
                                        CommonActivityView.ActivityImageConfig(
                                            context,
                                            it
                                        )
                                    )
                                }
                            } else {
                                ((UnitViewPool.getViewFromCache(
                                    CommonActivityV2View::class.java.simpleName,
                                    context
                                ) as? CommonActivityV2View)?.takeIf { view -> view.context is MutableContextWrapper }
                                    ?: CommonActivityV2View::class.java
                                        .getConstructor(android.content.Context::class.java)
                                        .newInstance(
                                            MutableContextWrapper(AppKit.getContext())
                                        )
                                        ).apply {
                                    (this.context as? MutableContextWrapper)?.baseContext = context
                                    // Only the V2 view gets a click callback, which sends the
                                    // mount card click tracking event.
                                    setData(
                                        CommonActivityView.ActivityImageConfig(
                                            context,
                                            activityImage = it,
                                            clickCallback = {
                                                trackMountCardClick(moment)
                                            }
                                        )
                                    )
                                }
                            }
                            // The chosen activity view is added in either case, after title and
                            // content.
                            resultList.add(activityCardView)
                        }
                    }

                    // 5 图片
                    if (!moment.hasActivityImage() && moment.hasImage() && !moment.hasVoteDetail()) {
                        // Pictures are shown only when there is no activity image and no vote, so
                        // at most one of activity image, pictures or vote fills this slot.
                        val imageList = moment.getMomentImage()
                        ((UnitViewPool.getViewFromCache(
                            NCPicturesDisplayView::class.java.simpleName,
                            context
                        ) as? NCPicturesDisplayView)?.takeIf { it.context is MutableContextWrapper }
                            ?: NCPicturesDisplayView::class.java
                                .getConstructor(android.content.Context::class.java)
                                .newInstance(
                                    MutableContextWrapper(AppKit.getContext())
                                )
                                ).apply {
                            (this.context as? MutableContextWrapper)?.baseContext = context
                            // Each image keeps its source size; the first ratio value comes from
                            // CardLineConfig.singleImgRatio for that width and height, the second
                            // is a fixed value.
                            setData(
                                NCPicturesDisplayView.NCPictureDisplayViewConfig(
                                    pictures = ArrayList(imageList!!.map {
                                        NCPicturesDisplayView.NCPictureDisplayViewConfig.Image(
                                            src = it.src,
                                            width = it.width,
                                            height = it.height,
                                            ratio = NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig(
                                                CardLineConfig.singleImgRatio(it.width, it.height),
                                                0.33333334f
                                            )
                                        )
                                    }),
                                    clickCallback = { image, position, view ->
                                        view?.let { onImageClick(config, image, position, it) }
                                    },
                                    clickMoreCallback = {
                                        onGotoTerminalClick(config)
                                    }
                                )
                            )
                        }.also {
                            resultList.add(it)
                        }
                    }
                    // 6 投票
                    if (moment.hasVoteDetail() && moment.recommendImageAdCard == null) {
                        // Vote view is added only when there is a vote and no recommend image
                        // card; a tap on its area reports the vote area type.
                        resultList.add(
                            VoteHelper().createVoteView(context, moment.voteDetail, config.contentInteractiveTrackCallback) {
                                onVoteAreaClick(config)
                            }
                        )
                    }
                    // 7 热评
                    addCommentView(resultList, moment.commentExposure, context, config)
                }
            }

            // 8 tags
            FeedBottomTagListHelper().createBottomTagListView(
                context = context,
                baseContent = moment,
                booleanCallback = config.hookJobClickCallback,
                interviewCallback = config.hookAIExperienceClickCallback,
                fallbackCallback = config.normalAreaTypeClickCallback,
                routerCallback = config.contentItemClickTrackCallback,
            )?.let {
                // The tag row is added only when the helper returns a view, so a moment without
                // tags adds nothing here.
                resultList.add(it)
            }

            // 9 点赞评论
            if (true == config.likeClickable) {
                // A like row needs frequencyData; when it is null no data row is added in either
                // case.
                moment.frequencyData?.let { frequencyData ->
                    resultList.add(
                        BaseContentUnitViewFactory.getClickableCardDataView(
                            frequencyData,
                            contentId = moment.momentData?.id.toString(),
                            contentType = moment.contentType,
                            context = context,
                            config.likeCallback
                        )
                    )
                }
            } else if (false == config.likeClickable) {
                // Read-only data row, used when likeClickable is explicitly false.
                moment.frequencyData?.let { frequencyData ->
                    resultList.add(
                        BaseContentUnitViewFactory.getUnClickableCardDataView(
                            frequencyData,
                            context
                        )
                    )
                }
            }
            // List order equals display order; the list may be shorter than expected because each
            // block adds a view only when its data is present.
            return resultList
        }

        /**
         * Adds a hot comment view only when a comment exists, it reports itself valid, and its
         * converted text is non-empty.
         */
        private fun addCommentView(
            resultList: ArrayList<View>,
            comment: Comment?,
            context: android.content.Context,
            config: MomentCardUnitViewConfig,
        ) {
            comment ?: return
            // Comment text is converted with emoji drawn at 16dp; a null result becomes an empty
            // string, which then blocks the view.
            val hotCommentText = NCEmojiHelper.convert(comment.contentJsonList?.text(), DensityUtils.dp2px(16f, context)) ?: ""
            if (comment.isvalid() && hotCommentText.isNotEmpty()) {
                // 优先复用缓存中上下文可替换的视图，否则新建，再把上下文指向当前页面
                ((UnitViewPool.getViewFromCache(
                    NCContentCommentView::class.java.simpleName,
                    context
                ) as? NCContentCommentView)?.takeIf { it.context is MutableContextWrapper }
                    ?: NCContentCommentView::class.java
                        .getConstructor(android.content.Context::class.java)
                        .newInstance(
                            MutableContextWrapper(AppKit.getContext())
                        )
                        ).apply {
                    (this.context as? MutableContextWrapper)?.baseContext = context
                    // Missing header or nickname are passed as empty strings; showStyle is 2 when
                    // the card comment style experiment shows the new style, otherwise 1.
                    setData(
                        NCContentCommentView.NCContentCommentConfig(
                            header = comment.headImgUrl ?: "",
                            nickname = comment.nickname ?: "",
                            comment = hotCommentText,
                            hasImage = comment.images?.isNotEmpty() == true,
                            cardActivityIconInContent = comment.cardActivityIconInContent,
                            showStyle = if (CardCommentStyleABHolder.cardCommentStyleAB.isShowNewStyle()) 2 else 1,
                            clickCallback = {
                                // 可直接点击
                                onCommentClick(config)
                            },
                        )
                    )
                }.also {
                    resultList.add(it)
                }
            }
        }

        /**
         * Forwards comment taps to the caller's commentClickCallback; nothing happens when it is
         * null.
         */
        private fun onCommentClick(config: MomentCardUnitViewConfig) {
            config.commentClickCallback?.invoke()
        }

        /**
         * Reports the vote area through normalAreaTypeClickCallback with key areaType_var.
         */
        private fun onVoteAreaClick(config: MomentCardUnitViewConfig) {
            config.normalAreaTypeClickCallback?.invoke(
                hashMapOf(
                    "areaType_var" to "投票"
                )
            )
        }

        /**
         * Same as the vote report but with the salary area type value.
         */
        private fun onSalaryAreaClick(config: MomentCardUnitViewConfig) {
            config.normalAreaTypeClickCallback?.invoke(
                hashMapOf(
                    "areaType_var" to "薪资"
                )
            )
        }

        /**
         * Adds the body text view with an expandable "全文" ending; maxLine comes from
         * CardLineConfig and differs when a title is shown.
         */
        private fun addContentView(
            resultList: ArrayList<View>,
            context: android.content.Context,
            moment: Moment,
            config: MomentCardUnitViewConfig,
            maxLine: Int
        ) {
            // Starts empty and is shared by both bindings below, so the second binding sees the
            // icons placed at its front.
            val drawables: ArrayList<Drawable> = arrayListOf()

            // The shown content is built once; clickable spans in it call clickableSpanCallback
            // with a string.
            val content = moment.getShownContent(context, config.clickableSpanCallback)

            ((UnitViewPool.getViewFromCache(
                NCContentView::class.java.simpleName,
                context
            ) as? NCContentView)?.takeIf { it.context is MutableContextWrapper }
                ?: NCContentView::class.java
                    .getConstructor(android.content.Context::class.java)
                    .newInstance(
                        MutableContextWrapper(AppKit.getContext())
                    )
                    ).apply {
                (this.context as? MutableContextWrapper)?.baseContext = context
            }.also {
                // Builds a new config object on each call, so every binding replaces the view's
                // config with a fresh instance.
                val bindData = {
                    it.setData(
                        NCContentView.NCContentViewConfig(
                            type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                            content = content,
                            maxLines = maxLine,
                            drawablesStart = drawables,
                            color = ValuesUtils.getColor(R.color.common_feed_content_text),
                            endExpandText = "全文",
                            endExpandTextColor = ValuesUtils.getColor(R.color.common_main_green),
                        )
                    )
                }
                // First binding shows the text with no icons, so the card is not held back by
                // image loading.
                bindData()
                // The later check compares by reference, so any setData with a new config object,
                // even one with the same contents, counts as a rebind.
                val boundConfig = it.config
                // The view is bound once straight away with no icons. When the icons arrive, they
                // are put at the front of the same list, which that binding captured, and the view
                // is bound again, unless the pooled view was given other data in the meantime.
                loadDrawablesBeforeText(moment.upBeforeTagList, context, config) { loadedDrawables ->
                    if (it.config !== boundConfig) return@loadDrawablesBeforeText
                    // Loaded icons go in front of any drawables already in the list, keeping their
                    // tag order.
                    drawables.addAll(0, loadedDrawables)
                    bindData()
                }
                // The view is added right away, before any icons arrive.
                resultList.add(it)
            }
        }

        /**
         * Loads the icon of each tag in order and calls onLoaded on the main thread with those
         * that arrived. Does nothing for a config that already tried, or for a null or empty list.
         */
        private fun loadDrawablesBeforeText(list: List<FeedTag>?, context: android.content.Context, config: MomentCardUnitViewConfig, onLoaded: (ArrayList<Drawable>) -> Unit) {
            if (config.hasTryShowBeforeIcons) {
                return
            }
            // The flag is set before the empty check, so an empty tag list still uses up the
            // single attempt for this config.
            config.hasTryShowBeforeIcons = true

            if (list.isNullOrEmpty()) {
                return
            }

            // Wraps starting the coroutine; work inside the coroutine runs later and is outside
            // this wrapper.
            runCatching {
                // Runs on an IO thread because it blocks on the latch below while images load.
                ApplicationScope.launch(Dispatchers.IO) {
                    // One count per tag; each image callback counts down once, and await returns
                    // when all have answered or the timeout passes.
                    val latch = CountDownLatch(list.size)
                    val resultList = ArrayList<Drawable>()
                    // One slot per tag index, so callbacks arriving in any order or on any thread
                    // keep the tag order.
                    val hashmap = AtomicReferenceArray<Drawable>(list.size)
                    list.forEachIndexed { index, feedTag ->
                        val key = feedTag.icon ?: ""
                        // A null icon is requested with an empty key; each callback stores its
                        // drawable in the slot for that tag's index.
                        ImageLoader2.displayAsDrawable(key, context as Activity) {
                            hashmap.set(index, it)
                            latch.countDown()
                        }
                    }
                    // Waits at most 10 seconds, then goes on with whatever slots are filled.
                    val timeoutSeconds = 10L
                    // Waits at most 10 seconds. On timeout, slots whose icon never arrived stay
                    // null in the array and are left out below.
                    latch.await(timeoutSeconds, TimeUnit.SECONDS)
                    // Walks backwards and inserts at the front, which keeps the original order
                    // without gaps. Example with three tags where index 1 failed: i=2 gives [d2],
                    // i=1 adds nothing, i=0 gives [d0, d2].
                    for (i in hashmap.length() - 1 downTo 0) {
                        hashmap[i]?.let { resultList.add(0, it) }
                    }
                    // Switches to the main thread because onLoaded rebinds views.
                    withContext(Dispatchers.Main) {
                        // Icons that failed or timed out are left out, so the list is empty when
                        // none loaded.
                        if (resultList.isNotEmpty()) {
                            onLoaded(resultList)
                        }
                    }
                }
            }
        }

        /**
         * Adds the title view; it shares the pooling and two-step binding of addContentView, with
         * title colors and no expand text.
         */
        private fun addTitleView(
            resultList: ArrayList<View>,
            context: android.content.Context,
            moment: Moment,
            config: MomentCardUnitViewConfig,
            maxLine: Int
        ) {
            ((UnitViewPool.getViewFromCache(
                NCContentView::class.java.simpleName,
                context
            ) as? NCContentView)?.takeIf { it.context is MutableContextWrapper }
                ?: NCContentView::class.java
                    .getConstructor(android.content.Context::class.java)
                    .newInstance(
                        MutableContextWrapper(AppKit.getContext())
                    )
                    ).apply {
                (this.context as? MutableContextWrapper)?.baseContext = context
                // The shown title is built once and reused by both bindings.
                val title = moment.getShownTitle(context)
                val drawables: ArrayList<Drawable> = arrayListOf()
                // Each call makes a new config around the same title and drawables list.
                val bindData = {
                    setData(
                        NCContentView.NCContentViewConfig(
                            type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                            content = title,
                            maxLines = maxLine,
                            drawablesStart = drawables,
                            color = ValuesUtils.getColor(R.color.common_feed_title_text)
                        )
                    )
                }
                // First binding shows the title without icons.
                bindData()
                // Kept to tell, when icons arrive, whether this view still shows this moment's
                // title.
                val boundConfig = this.config
                // 加载 drawables
                loadDrawablesBeforeText(moment.upBeforeTagList, context, config) { loadedDrawables ->
                    // A pooled view given other data in the meantime is left as it is.
                    if (this.config !== boundConfig) return@loadDrawablesBeforeText
                    // Icons go to the front of the list, then the title is bound again with them.
                    drawables.addAll(0, loadedDrawables)
                    bindData()
                }
            }.also {
                resultList.add(it)
            }
        }

        /**
         * Forwards video cover taps to videoCoverClickCallback.
         */
        private fun onVideoCoverClick(config: MomentCardUnitViewConfig) {
            config.videoCoverClickCallback?.invoke()
        }

        /**
         * Does nothing when no LoginService provider is found; otherwise runs the page opening
         * only once login is ensured.
         */
        private fun loginThenOpenUserPage(context: android.content.Context, data: AppShareData) {
            ServiceRouter.getServiceProvider(LoginService::class.java)?.let {
                it.ensureLoginDo { userInfoVo ->
                    openRootUserPage(context, data, userInfoVo)
                }
            }
        }

        /**
         * Opens the user page of the original author of the shared work, using rootUserBrief's
         * userId as a string.
         */
        private fun openRootUserPage(
            context: android.content.Context,
            data: AppShareData,
            userInfoVo: UserInfoVo
        ) {
            // Does nothing when no PageService provider is found.
            ServiceRouter.getServiceProvider(PageService::class.java)?.openUserPage(
                context = context,
                uid = data.rootUserBrief?.userId.toString()
            )
        }

        /**
         * Handles taps on the shared work view itself, separate from the author tap.
         */
        private fun openAppShareLink(
            data: AppShareData,
            context: android.content.Context,
            view: View
        ) {
            // Reports the click to GrowingIO autotrack before routing.
            ViewClickInjector.viewOnClick(null, view)
            // Routes to the share link, passing an empty string when alink is null.
            NCRouter.open(data.alink ?: "", context)
        }

        /**
         * Only the position and the tapped view are passed on to imgClickCallback.
         */
        private fun onImageClick(
            config: MomentCardUnitViewConfig,
            image: NCPicturesDisplayView.NCPictureDisplayViewConfig.Image,
            position: Int,
            view: View
        ) {
            // Nothing happens when imgClickCallback is null.
            config.imgClickCallback?.invoke(position, view)
        }

        /**
         * Used for the "more" area of the pictures view.
         */
        private fun onGotoTerminalClick(config: MomentCardUnitViewConfig) {
            config.gotoTerminalCallback?.invoke()
        }

        /**
         * Sends the mountCardClick event for taps on the V2 activity view.
         */
        private fun trackMountCardClick(moment: Moment) {
            moment.extraInfo

            // mountType_var is set to the card's mount type name, or an empty string when the card
            // or name is missing.
            Gio.track(
                "mountCardClick",
                mutableMapOf<String, Any>().apply {
                    putAll(
                        mapOf(
                            "mountType_var" to (
                                moment.recommendImageAdCard?.mountTypeName
                                    ?: ""
                                )
                        )
                    )
                    // extraInfo entries are added after mountType_var, so a key of the same name
                    // in extraInfo replaces it.
                    moment.extraInfo?.let { putAll(it) }
                }
            )
        }
    }
}
