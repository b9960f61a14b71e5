/*
 * Shows a popup over the whole window with a share poster, a switchable invite text and a
 * copy-and-share button. The constructor inflates the layout and makes the background close the
 * board through the action. It fills the poster only when a share activity is given.
 * switchToH5ImgMode loads a page into the WebView and sets loadFinished to false until that page
 * has finished. The copy-and-share button acts only in that mode, after loading and when a
 * listener exists: capture screenshots the WebView, then the text is copied, the listener gets the
 * bitmap and the board closes.
 */
package com.elvovel.app.florida.views.widgets

import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.Toast

import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.databinding.ViewSharePostBoardBinding
import com.elvovel.app.florida.models.beans.share.ShareActive
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.screenshot.Screenshot
import com.elvovel.app.florida.utils.screenshot.ScreenshotUtils
import com.elvovel.app.florida.utils.screenshot.callback.ScreenshotListener
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.trace.Gio

import unnamed.DialogUtil

class NCSharePostBoard(
    val context: Activity,
    private val action: NCShareAction,
    private val shareActive: ShareActive?,
    private val shareBoardListener: NCShareAction.SharePostBoardListener?
) :
    PopupWindow(context) {

    /**
     * Only switchToH5ImgMode sets this to true, and while it is false the copy-and-share button
     * does nothing.
     */
    private var isH5ImgMode = false
    lateinit var mBinding: ViewSharePostBoardBinding

    /**
     * Guards the copy-and-share button. It is true after construction, false while the WebView
     * page loads, and true again in onPageFinished.
     */
    private var loadFinished = false

    init {
        loadFinished = true

        // Matching the parent in both directions makes the popup and its dim background fill the
        // window.
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mBinding = ViewSharePostBoardBinding.inflate(LayoutInflater.from(context))
        contentView = mBinding.root
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.share_bg_black_3f)))
        mBinding.bgShare.setOnClickListener {
            action.close()
        }
        PalLog.printD("分享活动 shareActive:$shareActive")
        // Without a shareActive the poster panel keeps its layout visibility and none of its
        // buttons get handlers.
        if (shareActive != null) {
            mBinding.clShareBoardPost.visibility = View.VISIBLE
            setSharePostData()
        }
    }

    /**
     * Scrolls the WebView to the top and shows a quick screenshot of it in tempIv while a progress
     * dialog runs, then takes the real screenshot through Screenshot. On success the overlay is
     * hidden and callBack gets the bitmap. On failure a toast is shown and callBack is never
     * called.
     */
    fun capture(callBack: (bitmap: Bitmap) -> Unit) {
        val target = mBinding.wbShareImg
        target.scrollTo(0, 0)
        val bitmap = ScreenshotUtils.getScreenshot(target)
        mBinding.tempIv.setImageBitmap(bitmap)
        mBinding.tempIv.visibility = View.VISIBLE
        DialogUtil.startProgressDialog(context)
        Screenshot.Builder(context)
            .setTarget(target)
            .setScreenshotListener(object : ScreenshotListener {
                override fun onPreStart() {
                }

                override fun onSuccess(bitmap: Bitmap, flag: Boolean) {
                    DialogUtil.closeProgressDialog()
                    target.scrollTo(0, 0)
                    mBinding.tempIv.visibility = View.GONE
                    callBack(bitmap)
                }

                override fun onFail(errorCode: Int, errorInfo: String) {
                    DialogUtil.closeProgressDialog()
                    Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show()
                }
            })
            .setScreenshotType(true)
            .build().start()
    }

    /**
     * Fills the poster from shareActive and wires its buttons, returning at once when shareActive
     * is null. Two or more invite texts show the change controls, and each tap moves to the next
     * text.
     */
    fun setSharePostData() {
        val from = shareActive ?: return
        mBinding.btnCopyAndShare.text = from.btnTitle
        // For example "a#b#c" gives three texts, while a string with no '#' gives one, so split
        // always returns at least one element.
        val inviteTexts = from.textArrStr.split("#")
        var index = 0
        var currentText = ""
        PalLog.printD("分享活动 inviteTexts:$inviteTexts")
        // Because split never returns an empty list, only the count decides this branch: two or
        // more texts turn switching on.
        if (!inviteTexts.isNullOrEmpty() && (inviteTexts.size > 1)) {
            mBinding.groupChange.visibility = View.VISIBLE
            currentText = inviteTexts[index]
            mBinding.tvShareCommendText.text = currentText
            val data = hashMapOf<String, String>().apply {
                put("activityName_var", from.activityName)
                put("index_var", index.toString())
            }
            Gio.track("posterTextView", data)
            val textChangeClick = View.OnClickListener {
                // Wraps around after the last text, so with 3 texts the index runs 0, 1, 2, 0.
                index = (index + 1) % inviteTexts.size
                currentText = inviteTexts[index]
                mBinding.tvShareCommendText.text = currentText
                // One map is tracked twice: posterCopySwitch sees only activityName, and index_var
                // is added before posterTextView is tracked.
                hashMapOf<String, String>().apply {
                    put("activityName_var", from.activityName)
                    Gio.track("posterCopySwitch", this)
                    put("index_var", index.toString())
                    Gio.track("posterTextView", this)
                }
            }
            mBinding.tvTextChange.setOnClickListener(textChangeClick)
            mBinding.ivTextChange.setOnClickListener(textChangeClick)
        } else {
            // INVISIBLE rather than GONE keeps the layout space of the change controls.
            mBinding.groupChange.visibility = View.INVISIBLE
            currentText = inviteTexts.firstOrNull().orEmpty()
            mBinding.tvShareCommendText.text = currentText
        }
        mBinding.btnCopyAndShare.setOnClickListener {
            // Unless all three conditions hold, the tap is ignored with no feedback.
            if (loadFinished && shareBoardListener != null && isH5ImgMode) {
                capture {
                    val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the text shown at the moment of the tap; this is "" when there is no
                    // text.
                    val clip = ClipData.newPlainText("Label", currentText)
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.showToast("已复制到剪切板")
                    // Here this is the NCSharePostBoard, because the capture lambda has no
                    // receiver, and it is the captured bitmap.
                    shareBoardListener.onClick(NC_SHARE_MEDIA.WEIXIN_CIRCLE, this, it)
                    action.close()
                }
            }
        }
        mBinding.ivClose.setOnClickListener {
            action.close()
            // The close event is tracked after action.close() has run.
            hashMapOf<String, String>().apply {
                put("activityName_var", from.activityName)
                Gio.track("closePosterRecommendWindow", this)
            }
        }
        // Consumes clicks so that child views without listeners do not dismiss the popup
        mBinding.clShareBoardPost.setOnClickListener {
            PalLog.printD("分享活动 拦截其他未设置点击事件的子view响应点击事件导致popupwindow无辜dismiss")
        }
    }

    /**
     * Switches the poster to a WebView image and loads qrUrl if given. With a null qrUrl no page
     * finishes, so loadFinished stays false and the copy button stays inactive.
     */
    fun switchToH5ImgMode(qrUrl: String?) {
        loadFinished = false
        isH5ImgMode = true
        mBinding.webViewBox.visibility = View.VISIBLE
        mBinding.wbShareImg.settings.javaScriptEnabled = true
        mBinding.wbShareImg.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mBinding.wbShareImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mBinding.wbShareImg.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loadFinished = true
                // loadFinished is set at once, but the progress bar stays for one more second.
                mBinding.wbShareImg.postDelayed({
                    mBinding.progressBar.visibility = View.GONE
                }, 1000)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Both overrides return true: this one covers newer API levels and the String one
                // older ones. Together they block every navigation from inside the page, so only
                // loadUrl loads content.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return true
            }
        }
        qrUrl?.let {
            mBinding.wbShareImg.loadUrl(it)
        }
    }
}
