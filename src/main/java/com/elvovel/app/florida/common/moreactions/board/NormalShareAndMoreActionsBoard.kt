/*
 * Shows a bottom sheet with a horizontal row of share targets and a horizontal row of extra
 * actions, built on BaseMoreActionsBoard. getSubView inflates mBinding, and bindViewData then
 * fills both rows from it, so getSubView must run first. A share click asks SharePreHandler for
 * the link, may take a bitmap from the preview board, and then doShare opens ShareClient; results
 * reach the callback as JSON with type 0. An action click either opens a sub-board for its
 * sub-actions or reports type 1 with the parent index. Forwarding to the feed saves the share
 * bitmap to a file, uploads it and opens the publish page with the returned URL.
 */
package com.elvovel.app.florida.common.moreactions.board

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.moreactions.adapter.MoreActionAdapter
import com.elvovel.app.florida.common.moreactions.adapter.ShareActionAdapter
import com.elvovel.app.florida.common.moreactions.model.MoreActionsData
import com.elvovel.app.florida.common.share.ShareBoardItem
import com.elvovel.app.florida.common.share.ShareClient
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.SharePreHandler
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.databinding.LayoutShareAndMoreActionBoardBinding
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.router.app.service.UploadImageService
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BitmapUtils
import unnamed.MainThreadUtils
import unnamed.FileCache
import unnamed.ServiceHub
import unnamed.ViewUtils

/**
 * 分享与更多操作板
 * @param ac AppCompatActivity
 * @param callback Function2<JSONObject, Any, Unit>?
 * @param data MoreActionsData
 * @constructor
 */
class NormalShareAndMoreActionsBoard (
    ac: AppCompatActivity, data: MoreActionsData,
    private val callback: ((JSONObject, Any) -> Unit)? = null
): BaseMoreActionsBoard (
    data, ac
) {

    /**
     * Assigned only in getSubView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LayoutShareAndMoreActionBoardBinding

    /**
     * Created on first access and kept, so getSubPreView, bindViewData and the bitmap lookups all
     * use one instance. It fills its parent, with 44dp top and 12dp bottom margins converted to
     * pixels.
     */
    private val previewImgBoard: ShareImgPreviewBoard by lazy {
        ShareImgPreviewBoard(ac).apply {
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.setMargins(0, DensityUtils.dp2px(context, 44f), 0, DensityUtils.dp2px(context, 12f))
            this.layoutParams = layoutParams
        }
    }

    override fun bindViewData() {
        if (data.share != null) {
            val shares = arrayListOf<ShareBoardItem>()
            // map is used only for its side effect. Media for which getShareBoardItem returns null
            // are dropped, and a null mediaList leaves the row empty but still visible.
            data.share.mediaList?.map {
                val item = ShareBoardItem.getShareBoardItem(it)
                item?.let {
                    shares.add(item)
                }
            }
            mBinding.rvShare.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val shareAdapter = ShareActionAdapter(ac)
                shareAdapter.setData(shares)
                // The link is regenerated for the chosen platform and stored on data.share before
                // any image work or sharing starts.
                shareAdapter.setItemClick { item ->
                    SharePreHandler(ac, data.share, item.name).generateShareUrl { newLink ->
                        data.share.link = newLink
                        // When the preview board is shown, its bitmap becomes the share image. A
                        // null bitmap keeps whatever data.share.bitmap already held, and the share
                        // still goes ahead.
                        if (data.share.preViewImage()) {
                            // 需要处理图片的
                            previewImgBoard.getBitmap { bitmap ->
                                if (bitmap != null) {
                                    data.share.bitmap = bitmap
                                }
                                doShare(item)
                            }
                        } else {
                            doShare(item)
                        }
                    }
                }
                adapter = shareAdapter
                ViewUtils.visible(mBinding.rvShare)
            }
        } else {
            ViewUtils.gone(mBinding.rvShare)
        }
        // Both the empty check and the null check lead to hiding the actions row and its divider;
        // only a non-empty list builds the adapter.
        if (!CollectionUtils.isEmpty(data.moreActions)) {
            val moreActions = data.moreActions
            if (moreActions != null) {
                setMoreActionVisibility(View.VISIBLE)
                mBinding.rvMoreActions.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val moreActionAdapter = MoreActionAdapter(ac, moreActions)
                    moreActionAdapter.setItemClick {parentAction ->
                        val subActions = parentAction.subActions
                        // An action with sub-actions opens a second board that reuses the same
                        // data and callback. A null title becomes an empty string.
                        if (subActions != null && ExpandFunction.isNotNullAndNotEmpty(subActions)) {
                            // 二级菜单
                            val board = NormalSimpleActionsBoard(ac, data, callback)
                            val title = parentAction.title ?: ""
                            board.title(title)
                                .actions(subActions)
                                .show()
                        } else if (callback != null) {
                            // 主菜单
                            val finalData = JSONObject()
                            // For example, an action with index 2 produces
                            // {"type":1,"result":{"parentIdx":2}}.
                            finalData["type"] = 1
                            val parentIndex = JSONObject()
                            parentIndex["parentIdx"] = parentAction.index
                            finalData["result"] = parentIndex
                            PalLog.printD(
                                "BaseMoreActionsBoard",
                                "更多操作 ${parentAction.title}$finalData"
                            )
                            // A null originData is sent as an empty JSONObject rather than null.
                            callback.invoke(data.originData ?: JSONObject(), finalData)
                        }
                        // Runs on both branches and also when there is no callback, so every
                        // action click closes the sheet.
                        bottomSheetDialog.dismiss()
                    }
                    adapter = moreActionAdapter
                }
            } else {
                setMoreActionVisibility(View.GONE)
            }
        } else {
            setMoreActionVisibility(View.GONE)
        }

        previewImgBoard.apply {
            // setData is called only when the preview is shown; otherwise the board is just
            // hidden.
            visibility = if (data.share?.preViewImage() == true) {
                this.setData(data.share)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Only delegates to the base behaviour configuration.
     */
    override fun configBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<ViewGroup>) {
        super.configBottomSheetBehavior(bottomSheetBehavior)
    }

    override fun getSubPreView(): View {
        return previewImgBoard
    }

    override fun getSubView(): View {
        mBinding =  LayoutShareAndMoreActionBoardBinding.inflate(LayoutInflater.from(ac))
        return mBinding.root
    }

    /**
     * The divider always follows the actions row, so no divider is left over when the row is gone.
     */
    fun setMoreActionVisibility(visibility: Int) {
        mBinding.rvMoreActions.visibility = visibility
        mBinding.vDivider.visibility = visibility
    }

    private fun doShare(item: ShareBoardItem) {
        // The sheet closes before the null check, so a missing share still dismisses the board.
        bottomSheetDialog.dismiss()
        val share = data.share ?: return
        // The listener is installed even with no callback, but it then returns without reporting
        // anything.
        share.shareListener = setShareListener@{ isSuccess, platform ->
            if (callback == null) {
                return@setShareListener
            }
            if (platform == NC_SHARE_MEDIA.FORWARD) {
                // 判断是转发到 NC 动态
                val shareType = share.shareType
                // A feed-capable forward goes to shareToNCFeed and does not invoke the callback.
                // Any other forward reports a fixed payload.
                if (share.isFeedForward && shareType?.supportFeed() == true) {
                    // 支持发送到动态的类型
                    shareToNCFeed(share)
                } else {
                    // The payload is kept on the share as well as passed on:
                    // {"type":0,"result":{"actionName":"forward"}}.
                    share.forwardCallJsData = JSONObject().apply {
                        this["type"] = 0
                        val result = JSONObject().apply {
                            this["actionName"] = "forward"
                        }
                        this["result"] = result
                    }
                    PalLog.printD("BaseMoreActionsBoard", "分享 转发到动态")
                    callback.invoke(data.originData ?: JSONObject(), share.forwardCallJsData ?: JSONObject()) // 转发
                }
            } else {
                // The reported media is the clicked item's name, not the platform passed to the
                // listener, e.g. {"type":0,"result":{"media":<item.name>,"isSuccess":true}}.
                val finalData = JSONObject()
                finalData["type"] = 0
                finalData["result"] = JSONObject().apply {
                    this["media"] = item.name
                    this["isSuccess"] = isSuccess
                }
                PalLog.printD("BaseMoreActionsBoard", "分享 $finalData")
                callback.invoke(data.originData ?: JSONObject(), finalData) // 分享操作
            }
        }
        // The listener is set before the share is opened, so the result from this share reaches
        // it.
        ShareClient(ac, item.mediaType, share).openShare()
    }

    /**
     * 获取分享图
     * @return Bitmap? 
     */
    private suspend fun getShareBitmap(data: ShareData): Bitmap? {
        // Resolves in one of three ways: the preview board's bitmap, a bitmap decoded from src, or
        // null when validImage fails. Each isActive check stops a cancelled or already resumed
        // continuation from being resumed.
        return suspendCancellableCoroutine { con ->
            if (data.validImage()) {
                // 判断是否是需要预处理的图片
                if (data.preViewImg) {
                    previewImgBoard.getBitmap {
                        if (con.isActive) {
                            con.resume(it)
                        }
                    }
                } else {
                    // Decodes on the IO dispatcher with the target height set to the screen
                    // height. A null src is passed as an empty path.
                    GlobalScope.launch(Dispatchers.IO) {
                        val result =
                            BitmapUtils.getBitmapByPath(
                                data.src ?: "",
                                mBinding.root.context,
                                targetHeight = ScreenUtils.getScreenHeight(mBinding.root.context)
                            )
                        if (con.isActive) {
                            con.resume(result)
                        }
                    }

                }
            } else if (con.isActive) {
                con.resume(null)
            }
        }
    }

    /**
     * 获取分享图片 Url
     * @param data ShareData
     * @return String?
     */
    private suspend fun getShareImgUrl(data: ShareData): String? {
        // Without a bitmap nothing is written or uploaded, and the caller gets null.
        val bitmap = getShareBitmap(data) ?: return null
        // Images go into a "share/" folder under the image cache, which is created if it is
        // missing.
        val dir = File("${FileCache.imageCache()}share/")
        if (!dir.exists()) dir.mkdirs()
        // Naming by the current millisecond timestamp gives each saved share image its own file.
        val file = File(dir.absolutePath, "${System.currentTimeMillis()}.jpg")
        val path = file.absolutePath
        BitmapUtils.saveBitmapToFile(bitmap, path)
        val service = ServiceHub.getServiceProvider(UploadImageService::class.java)
        // Uploads one path and resumes with the first returned URL, or null when the result is
        // null or empty.
        return suspendCancellableCoroutine {con ->
            service?.uploadImage(true, listOf(file.absolutePath), false) {
                if (con.isActive) {
                    con.resume(it?.firstOrNull())
                }
            }
        }
    }

    /**
     * 转发到动态
     */
    private fun shareToNCFeed(data: ShareData) {
        // The upload work runs on the IO dispatcher, and only the launcher build and launch switch
        // to the main thread. A null imgUrl gives an empty photo list.
        GlobalScope.launch(Dispatchers.IO) {
            val imgUrl = getShareImgUrl(data)
            MainThreadUtils.withMain {
                val wrapper = FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                    .title(data.title)
                    .content(data.content)
                    .subject(data.subject, null)
                    .link(data.link)
                    .photos(listOfNotNull(imgUrl)).build()
                FeedPublishLauncher.launch(ac, wrapper)
            }
        }
    }

}
