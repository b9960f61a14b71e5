/*
 * Builds the small views of a feed card: a counter row whose like item can be toggled, a plain
 * text counter row, and at most one tag chosen by priority. Each view comes from UnitViewPool by
 * class name and is kept only when it sits on a MutableContextWrapper, whose base is then set to
 * the caller's context; otherwise a new one is made on the application context. A like click
 * passes the login check, updates the FrequencyData and the view at once, sends the request, and
 * reverts both if the request fails.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentLikeApi
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.entity.feed.v2.ProcessSubscript
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCClickableCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCNormalCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagViewV2
import kotlin.math.max

object BaseContentUnitViewFactory {
    /**
     * The row always shows views, comments and likes in that order, and only the like item gets a
     * click callback. Whether the view is cached or new, the apply block sets its base context to
     * the caller's context.
     */
    fun getClickableCardDataView(
        frequency: FrequencyData,
        contentId: String,
        contentType: Int,
        context: Context,
        onLiked: ((Boolean) -> Unit)? = null,
    ): View {
        // Pooled views are keyed by the simple class name, so every view type needs its own
        // distinct key.
        val cacheView =
            UnitViewPool.getViewFromCache(NCClickableCardDataView::class.java.simpleName, context)

        // A cached view is only reused when its context can be rebound
        val dataView = if (cacheView is NCClickableCardDataView && cacheView.context is MutableContextWrapper) {
            cacheView
        } else {
            // New views are built on the application context wrapped in a MutableContextWrapper,
            // so the view can be pooled and later pointed at another screen's context. The
            // caller's context becomes the base only while it is in use.
            val contextWrapper = MutableContextWrapper(AppKit.getContext())
            // Made through the public constructor that takes a Context; a view class without one
            // would throw here.
            val instance = NCClickableCardDataView::class.java.getConstructor(Context::class.java)
                .newInstance(contextWrapper)
            instance
        }.apply {
            ((this.context) as? MutableContextWrapper)?.baseContext = context
        }

        // setData gets all three items on each call, so a reused view shows only this call's
        // counts. Null view or like counts show as 0.
        dataView.setData(
            NCClickableCardDataView.NCClickableCardDataViewConfig(
                NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                    count = frequency.viewCnt ?: 0,
                    icon = R.drawable.ic_card_data_view,
                ),
                NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                    count = frequency.getDisplayCommentCount(),
                    icon = R.drawable.ic_card_data_comment,
                ),
                NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                    count = frequency.likeCnt ?: 0,
                    icon = if (frequency.isLike == true) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                    true,
                    liked = frequency.isLiked(),
                    clickCallback = {
                        onLikeClick(frequency, dataView, context, contentId, contentType, onLiked)
                    },
                )
            )
        )

        // The returned view is the pooled or new instance, now bound to this data and context.
        return dataView
    }

    /**
     * Changes data in place, so the caller's FrequencyData keeps the new isLike and likeCnt. The
     * request is tied to the context only when it is an AppCompatActivity; for any other context,
     * null is passed as its lifecycle owner.
     */
    private fun onLikeClick(
        data: FrequencyData,
        dataView: NCClickableCardDataView,
        context: Context,
        entityId: String,
        contentType: Int,
        onLiked: ((Boolean) -> Unit)?,
    ) {
        // The whole toggle runs only once login is ensured; if the login service cannot be
        // resolved, the safe call makes the click do nothing.
        ServiceManager.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
            // Update the like state right away, before the request completes
            data.isLike = !data.isLiked()
            // isLike was just flipped, so a new like adds one and an unlike subtracts one, floored
            // at 0: likeCnt 5 becomes 6 on like and 4 on unlike, and a null or 0 count stays 0 on
            // unlike.
            data.likeCnt = if (data.isLiked()) {
                (data.likeCnt ?: 0) + 1
            } else {
                max((data.likeCnt ?: 0) - 1, 0)
            }
            // update3 receives the like item's new count, icon and liked state without a new
            // setData.
            dataView.update3(
                count = data.likeCnt ?: 0,
                icon = if (data.isLiked()) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                liked = data.isLiked()
            )

            // The request runs after the view is updated, so the user sees the change at once;
            // like or dislike is chosen from the already flipped state.
            scopeNet {
                if (data.isLiked()) {
                    ContentLikeApi.service().like(entityId, contentType)
                } else {
                    ContentLikeApi.service().dislike(entityId, contentType)
                }
            }.success {
                // onLiked is called only on success and receives the new state, never the
                // optimistic one that failed.
                onLiked?.invoke(data.isLiked())
            }.failed {
                // Request failed: revert the like state
                data.isLike = !data.isLiked()
                // Same arithmetic as the optimistic step, applied after the flip back, so a failed
                // like from 5 goes 6 back to 5. A count clamped at 0 during the unlike comes back
                // as 1, not its old value.
                data.likeCnt = if (data.isLiked()) {
                    (data.likeCnt ?: 0) + 1
                } else {
                    max((data.likeCnt ?: 0) - 1, 0)
                }
                dataView.update3(
                    count = data.likeCnt ?: 0,
                    icon = if (data.isLiked()) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                    liked = data.isLiked()
                )
            }.lifecycleOwner(context as? AppCompatActivity)
                .launch()
        }
    }

    /** A pooled NCTagViewV2 re-pointed at [context], or a new one on a MutableContextWrapper. */
    private fun pooledTagView(context: Context): NCTagViewV2 {
        val cacheView = UnitViewPool.getViewFromCache(NCTagViewV2::class.java.simpleName, context)
        val view = if (cacheView is NCTagViewV2 && cacheView.context is MutableContextWrapper) {
            cacheView
        } else {
            // Built directly with its Context constructor, unlike the data views, which are made
            // through reflection.
            NCTagViewV2(MutableContextWrapper(AppKit.getContext()))
        }
        (view.context as? MutableContextWrapper)?.baseContext = context
        return view
    }

    /**
     * Returns one tag view or null. The callbacks are optional, and a branch whose callback is
     * null gives a tag on which this code sets no click listener.
     */
    fun getJobSubscriptView(
        baseContent: BaseContent,
        context: Context,
        onSubscriptClick: ((Boolean, HashMap<String, String>?) -> Unit)? = null,
        onInterviewClick: ((HashMap<String, String>?) -> Unit)? = null,
        onEvaluateClick: ((String?) -> Unit)? = null,
    ): View? {
        // The order of branches sets priority: a process subscript wins over an evaluate
        // subscript, which wins over an interview entry, which wins over a job subscript. Null
        // means no tag applies.
        return when {
            // A non-null processSubscript wins even when other fields are also set: with both
            // processSubscript and jobSubscript present, only the process tag is built.
            baseContent.processSubscript != null -> {
                // The null check in the branch condition makes this non-null assertion hold,
                // assuming nothing changes the property between the two reads.
                val processSubscript = baseContent.processSubscript!!
                // The pooled view is fetched inside the chosen branch, so no view is taken from
                // the pool when no tag applies.
                val view = pooledTagView(context)

                // A missing icon or message becomes an empty string, as in every branch. The fixed
                // extra text shows only when allowJobInProcessSubscript is true; otherwise an
                // empty string is passed.
                view.setData(
                    NCTagViewV2.NCTabViewV2Config(
                        drawableStart = processSubscript.icon ?: "",
                        content = processSubscript.message ?: "",
                        endExtraText = if (baseContent.allowJobInProcessSubscript()) "跟投" else "",
                    )
                )
                // A click listener is set only when a callback is given; setData has already
                // cleared one from a reused pooled view's earlier use.
                onSubscriptClick?.let { onClick ->
                    view.setOnClickListener {
                        // The click is reported to GrowingIO auto-tracking by hand, since setting
                        // the listener this way is not injected automatically.
                        ViewClickInjector.viewOnClick(null, it)
                        // The process tag reports through onSubscriptClick, the same callback the
                        // job tag uses.
                        onJobInProcessSubscriptClick(onClick, baseContent)
                    }
                }
                view
            }

            // Reached only when processSubscript is null. This tag has no extra text.
            baseContent.evaluateSubscript != null -> {
                val evaluateSubscript = baseContent.evaluateSubscript!!
                val view = pooledTagView(context)

                view.setData(
                    NCTagViewV2.NCTabViewV2Config(
                        drawableStart = evaluateSubscript.icon ?: "",
                        content = evaluateSubscript.message ?: "",
                    )
                )
                onEvaluateClick?.let { onClick ->
                    view.setOnClickListener {
                        ViewClickInjector.viewOnClick(null, it)
                        // The evaluate subscript is passed where a ProcessSubscript is expected,
                        // and its router string goes to the callback.
                        onProcessSubscriptClick(onClick, evaluateSubscript)
                    }
                }
                view
            }

            // Reached only when neither processSubscript nor evaluateSubscript is set.
            baseContent.interviewExp != null -> {
                val interviewExp = baseContent.interviewExp!!
                val view = pooledTagView(context)

                view.setData(
                    NCTagViewV2.NCTabViewV2Config(
                        drawableStart = interviewExp.icon ?: "",
                        content = interviewExp.message ?: "",
                    )
                )
                onInterviewClick?.let { onClick ->
                    view.setOnClickListener {
                        ViewClickInjector.viewOnClick(null, it)
                        onInterviewExpClick(onClick)
                    }
                }
                view
            }

            baseContent.allowJobSubscript() -> {
                // This assertion relies on allowJobSubscript() returning true only when
                // jobSubscript is set.
                val jobSubscript = baseContent.jobSubscript!!
                val view = pooledTagView(context)

                // The job tag takes its text from jobIcon and jobMessage, not from icon and
                // message.
                view.setData(
                    NCTagViewV2.NCTabViewV2Config(
                        drawableStart = jobSubscript.jobIcon ?: "",
                        content = jobSubscript.jobMessage ?: "",
                    )
                )
                onSubscriptClick?.let { onClick ->
                    view.setOnClickListener {
                        ViewClickInjector.viewOnClick(null, it)
                        onJobSubscriptClick(onClick, baseContent)
                    }
                }
                view
            }

            else -> null
        }

    }

    /**
     * The interview tag sends no parameters.
     */
    private fun onInterviewExpClick(onClick: (HashMap<String, String>?) -> Unit) {
        onClick.invoke(null)
    }

    private fun onJobInProcessSubscriptClick(
        onClick: (Boolean, HashMap<String, String>?) -> Unit,
        baseContent: BaseContent,
    ) {
        // The callback receives the current allowed state, not a fixed value, so it can tell
        // whether the follow action applies; no extra parameters are sent.
        onClick.invoke(baseContent.allowJobInProcessSubscript(), null)
    }

    private fun onProcessSubscriptClick(
        onClick: (String?) -> Unit,
        processSubscript: ProcessSubscript
    ) {
        // router may be null and is passed on as it is.
        onClick.invoke(processSubscript.router)
    }

    private fun onJobSubscriptClick(
        onClick: (Boolean, HashMap<String, String>?) -> Unit,
        baseContent: BaseContent,
    ) {
        // allowJobSubscript is read again at click time, so the flag passed reflects the content
        // at that moment, not when the tag was built.
        onClick.invoke(baseContent.allowJobSubscript(), null)
    }

    /**
     * Shows the same three counts as the clickable row, each formatted by getKNumberToDisplay and
     * followed by a fixed label, with no click handling.
     */
    fun getUnClickableCardDataView(
        frequency: FrequencyData, context: Context
    ): View {
        val cacheView =
            UnitViewPool.getViewFromCache(NCNormalCardDataView::class.java.simpleName, context)

        // Uses the same reuse rule as the clickable row: a cached view is kept only on a
        // MutableContextWrapper, and its base is reset to the caller's context.
        val dataView = if (cacheView is NCNormalCardDataView && cacheView.context is MutableContextWrapper) {
            cacheView
        } else {
            val contextWrapper = MutableContextWrapper(AppKit.getContext())
            val instance =
                NCNormalCardDataView::class.java.getConstructor(Context::class.java)
                    .newInstance(contextWrapper)
            instance
        }.apply {
            ((this.context) as? MutableContextWrapper)?.baseContext = context
        }

        // A new list of three strings on each call replaces whatever a pooled view showed before.
        dataView.setData(
            NCNormalCardDataView.NCNormalCardDataViewConfig(
                arrayListOf(
                    NCFeatureUtils.getKNumberToDisplay(frequency.viewCnt ?: 0) + "浏览",
                    NCFeatureUtils.getKNumberToDisplay(frequency.getDisplayCommentCount()) + "回复",
                    NCFeatureUtils.getKNumberToDisplay(frequency.likeCnt ?: 0) + "点赞",
                )
            )
        )

        return dataView
    }
}
