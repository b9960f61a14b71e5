/*
 * Shows share targets in a bottom sheet dialog: show() sets the layout as the dialog content,
 * builds a horizontal row from shareData.mediaList and opens ShareClient for the tapped target.
 * When the list holds DOWNLOAD_IMG, the sheet opens fully expanded with an image view loading
 * shareData.downloadImgUrl, and clicks then share a capture of that view. Each click first asks
 * SharePreHandler for a share URL and writes it into shareData.link, so the passed-in object is
 * changed in place.
 */
package com.elvovel.app.florida.common.share.board

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.share.ShareBoardItem
import com.elvovel.app.florida.common.share.ShareClient
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.SharePreHandler
import com.elvovel.app.florida.common.share.adapter.ShareBoardAdapter
import com.elvovel.app.florida.databinding.LayoutNormalShareBoardBinding
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA

/**
 * 底部弹出的分享面板
 */
class NormalShareBoard(ac: Activity, shareData: ShareData) : BaseShareBoard(ac, shareData) {

    /**
     * Stays null unless switchToH5ImgMode ran; item clicks test it to choose between sharing a
     * captured bitmap and sharing the data as it is.
     */
    private var h5ImgView: ShareBoardImgView? = null
    private val binding = LayoutNormalShareBoardBinding.inflate(LayoutInflater.from(ac))
    val bottomSheetDialog = BottomSheetDialog(ac, R.style.BottomSheetDialog)

    private fun switchToH5ImgMode(loadUrl: String) {
        h5ImgView = binding.sbiv
        h5ImgView?.loadUrl(loadUrl)
        binding.flShareImg.visibility = View.VISIBLE
    }

    override fun show() {
        // Must come before the parent lookup below: the dialog wraps the root in its own sheet
        // container, and that container is the view BottomSheetBehavior.from expects.
        bottomSheetDialog.setContentView(binding.root)

        (binding.root.parent as ViewGroup).run {
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            // 增加下落回调监听，隐藏时关闭弹窗
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully down hides it, so the dialog is dismissed too
                    // instead of staying open with nothing visible.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialog.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })

            if (shareData.mediaList?.contains(NC_SHARE_MEDIA.DOWNLOAD_IMG) == true) {
                bottomSheetBehavior.apply {
                    // Skipping the collapsed state keeps the tall image preview from stopping
                    // half-open, both on opening and when dragged down.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                // A null URL is passed on as an empty string, and the image mode is still switched
                // on.
                switchToH5ImgMode(shareData.downloadImgUrl ?: "")
            }
        }

        // 获取到所有要展示的分享类型，转化为可以格式化展示的对象
        val list = ArrayList<ShareBoardItem>(10)
        // Media types with no matching board item are dropped, and a null mediaList leaves the row
        // empty.
        shareData.mediaList?.map {
            ShareBoardItem.getShareBoardItem(it)?.run(list::add)
        }

        with(binding) {
            rvShareBoard.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = ShareBoardAdapter(ac).apply {
                    setData(list)

                    setItemClick { data ->
                        SharePreHandler(
                            ac,
                            shareData,
                            data.name
                        ).generateShareUrl { shareUrl ->
                            shareData.link = shareUrl
                            if (h5ImgView != null) {
                                // While the image is still loading, the click does nothing and the
                                // board stays open.
                                if (h5ImgView?.loadFinished == true) {
                                    bottomSheetDialog.dismiss()
                                    h5ImgView?.capture { bitmap ->
                                        shareData.run {
                                            // The bitmap goes onto the same shareData whose link
                                            // was set just above, so ShareClient receives both.
                                            this.bitmap = bitmap
                                            ShareClient(ac, data.mediaType, this).openShare()
                                        }
                                    }
                                }
                            } else {
                                bottomSheetDialog.dismiss()
                                ShareClient(ac, data.mediaType, shareData).openShare()
                            }
                        }
                    }
                }
            }

            tvShareBoardClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.show()
    }
}
