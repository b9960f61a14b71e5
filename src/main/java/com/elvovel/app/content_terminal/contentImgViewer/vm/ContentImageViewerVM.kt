/*
 * Backs a full-screen image viewer for one feed item that is either a Moment or a ContentVo.
 * onInit takes the item from a static on the viewer activity and reads the extra bundle;
 * processLogic then builds the image list, picks the start page and publishes images, page text
 * and content through single-shot events. onPageToggle keeps the "current/total" text in step with
 * paging. toggleLike calls the like or dislike API and, on success, updates the shared frequency
 * data and posts a sync event. gotoTerminal hands off to a detail screen and closes the viewer,
 * and onDestroy posts a terminal event carrying the item.
 */
package com.elvovel.app.content_terminal.contentImgViewer.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.content_terminal.ContentTerminalLauncher
import com.elvovel.app.content_terminal.contentImgViewer.view.ContentImageViewerActivity
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentLikeApi
import com.elvovel.app.nc_core.entity.feed.v2.ContentLikeResult
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BankPageState
import org.greenrobot.eventbus.EventBus
import unnamed.toBundle

class ContentImageViewerVM(app: Application): NCBaseViewModel<BankPageState>(app) {

    var content: BaseContent? = null
        private set
    /**
     * Zero-based page shown now; it drives the index text and the start page sent with the image
     * list.
     */
    private var pageIndex = 0
    /**
     * Changes only when the requested start index falls inside the image list.
     */
    var initIndex = 0
        private set
    private var argumentBundle: Bundle? = null

    /**
     * The same list instance goes out inside imagesEvent, so a later clear or addAll also changes
     * what observers already hold.
     */
    private val imageUrlsLazy = lazy { mutableListOf<String>() }
    private val imagesEvent = SingleLiveEvent<Pair<Int, List<String>>>()
    private val contentInfoEvent = SingleLiveEvent<BaseContent>()
    private val indexTextEvent = SingleLiveEvent<String>()
    private val likeStatusEvent = SingleLiveEvent<FrequencyData>()
    private val closeEvent = SingleLiveEvent<Unit>()

    fun getContentInfoLiveData(): SingleLiveEvent<BaseContent> {
        return contentInfoEvent
    }

    fun getLikeStatusLiveData(): SingleLiveEvent<FrequencyData> {
        return likeStatusEvent
    }

    fun getCloseLiveData(): SingleLiveEvent<Unit> {
        return closeEvent
    }

    fun getImagesLiveData(): SingleLiveEvent<Pair<Int, List<String>>> {
        return imagesEvent
    }

    fun getIndexTextLiveData(): SingleLiveEvent<String> {
        return indexTextEvent
    }

    /**
     * A non-empty title wins; otherwise the shown body text is used, with span clicks routed to
     * openSubject, and "" is returned when there is no content.
     */
    fun getContent(activity: Context?): CharSequence {
        val title = content?.getShownTitle(activity)
        return if (!title.isNullOrEmpty()) {
            title
        } else {
            content?.getShownContent(activity) { span ->
                openSubject(this, activity, span)
            } ?: ""
        }
    }

    // Opens the subject page whose text matches the clicked span
    private fun openSubject(contentImageViewerVM: ContentImageViewerVM, activity: Context?, span: String) {
        // Only the first subject tag whose text equals the span is opened, and nothing happens on
        // no match; a missing uuid or tagId becomes "" and a missing subject type becomes 0.
        val content = contentImageViewerVM.content ?: return
        content.subjectData?.firstOrNull { subjectTag ->
            subjectTag.content == span
        }?.let { subjectTag ->
            ARouter.getInstance().build("/feed/subjectIndex")
                .withString("uuid", subjectTag.uuid ?: "")
                .withInt("tagType", subjectTag.subjectType ?: 0)
                .withString("tagId", subjectTag.tagId?.toString() ?: "")
                .navigation(activity)
        }
    }

    fun onPageToggle(index: Int) {
        pageIndex = index
        updateIndexText()
    }

    fun gotoTerminal(params: Map<String, Any>?, activity: Activity?) {
        // Records the TEXT terminal scene for this item before the detail screen starts.
        ContentTerminalLauncher.replaceScene(
            argumentBundle?.getString("extra_key_terminal_open_from"),
            content,
            ContentTerminalLauncher.TerminalType.TEXT
        )
        // Copies the argument bundle so merged params never change the stored one; params
        // overwrite keys of the same name.
        val extra = argumentBundle?.let { Bundle(it) } ?: Bundle()
        params?.toBundle()?.let { extra.putAll(it) }
        // Only Moment and ContentVo start a screen; for any other type or a null item the viewer
        // just closes.
        content.let {
            if (it is Moment) {
                NCMomentSpeedActivity.launchInQuick(
                    it,
                    NCMomentSpeedActivity.Companion.MomentTrackData(argumentBundle?.getString("logId")),
                    extra
                )
            } else if (it is ContentVo) {
                NCContentSpeedActivity.launch(
                    it.contentData?.id ?: "",
                    it,
                    argumentBundle?.getString("logId") ?: "",
                    "",
                    "",
                    "",
                    extra
                )
            }
        }
        // The slide transition is set after finish so it applies to this close.
        finish()
        activity?.overridePendingTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    override fun onInit() {
        content = ContentImageViewerActivity.currContent
        argumentBundle = getArgumentsIntent()?.getBundleExtra("content_extra")
    }

    override fun processLogic() {
        val content = this.content
        if (content == null) {
            finish()
            return
        }
        // Clearing first keeps a repeated processLogic from adding duplicate URLs.
        imageUrlsLazy.value.clear()
        val imageUrls = extractImageUrls(content)
        imageUrlsLazy.value.addAll(imageUrls ?: mutableListOf())
        getArgumentsIntent()?.apply {
            val index = getIntExtra("content_img_index", 0)
            // With 3 images a request of 5 is ignored, so initIndex and pageIndex keep their
            // current values, which are 0 unless set earlier.
            if (index in 0 until imageUrlsLazy.value.size) {
                initIndex = index
                pageIndex = index
            }
        }
        imagesEvent.value = Pair(pageIndex, imageUrlsLazy.value)
        updateIndexText()
        contentInfoEvent.value = content
    }

    private fun updateIndexText() {
        // Shows pageIndex + 1 over the list size, with the size floored at 1, so an empty list
        // shows "1/1" and page 2 of 3 shows "3/3".
        indexTextEvent.value = "${pageIndex + 1}/${imageUrlsLazy.value.size.coerceAtLeast(1)}"
    }

    fun formatFrequencyNumber(integer: Int?): CharSequence {
        // A null, zero or negative count shows as empty text rather than 0.
        if (integer == null || integer <= 0) return ""
        return NCFeatureUtils.getKNumberToDisplay(integer) ?: ""
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Tells listeners the image previewer for this item has closed, passing the open-from
        // value from the extras.
        EventBus.getDefault().post(ContentTerminalLauncher.TerminalEvent(
            content,
            argumentBundle?.getString("extra_key_terminal_open_from"),
            ContentTerminalLauncher.TerminalType.IMAGE_PREVIEWER
        ))
    }

    fun toggleLike() {
        // Without frequency data no request is sent; an item that is neither ContentVo nor Moment
        // is sent with an empty id.
        val frequencyData = content?.frequencyData ?: return
        val contentId = when (val c = content) {
            is ContentVo -> c.contentData?.id ?: ""
            is Moment -> c.momentData?.id ?: ""
            else -> ""
        }
        val contentType = content!!.contentType
        launchApi({
            // The choice between like and dislike uses the state at the moment the request starts.
            if (frequencyData.isLiked()) {
                ContentLikeApi.service().dislike(contentId, contentType)
            } else {
                ContentLikeApi.service().like(contentId, contentType)
            }
        }).success {
            onLikeResult(frequencyData, this, it)
        }.launch()
        // Tracking runs right away, before any result, and labels the action from the pre-toggle
        // state.
        Gio.track("contentInteractive", mutableMapOf<String, Any>().apply {
            put("pageName_var", pageName())
            put("interactiveType_var", if (frequencyData.isLiked()) "取消点赞" else "点赞")
        })
    }

    private fun onLikeResult(frequencyData: FrequencyData, contentImageViewerVM: ContentImageViewerVM, it: ContentLikeResult) {
        // Flips the flag, then moves the count to match: a liked item with 5 goes to 4 when
        // unliked, and a null count goes to 0, never below.
        frequencyData.isLike = !frequencyData.isLiked()
        frequencyData.likeCnt = if (frequencyData.isLiked()) {
            (frequencyData.likeCnt ?: 0) + 1
        } else {
            ((frequencyData.likeCnt ?: 0) - 1).coerceAtLeast(0)
        }
        contentImageViewerVM.likeStatusEvent.value = frequencyData
        // Lets other screens refresh the item after a successful change.
        EventBus.getDefault().post(ContentTerminalLauncher.ContentDataSyncEvent(contentImageViewerVM.content))
    }

    fun pageName(): String {
        return "查看大图"
    }

    /**
     * Types other than Moment and ContentVo give null, which processLogic treats as an empty list.
     */
    private fun extractImageUrls(content: BaseContent): List<String>? {
        return when (content) {
            is Moment -> {
                content.getMomentImage()?.map { it.src }
            }
            is ContentVo -> {
                content.contentData?.contentImageUrls?.map { it.src }
            }
            else -> {
                null
            }
        }
    }

    fun getContentId(): String? {
        return content?.contentId
    }

}
