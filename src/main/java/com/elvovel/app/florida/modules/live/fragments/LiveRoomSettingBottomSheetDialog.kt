/*
 * Shows a bottom sheet of live-room actions laid out as a five-column grid. show() inflates the
 * layout, makes it the dialog content, collapses the sheet, and wires the RecyclerView with the
 * inner adapter and a bottom-spacing decoration. The adapter builds its item list once, lazily,
 * from the view model: share and report are always present, the quality item appears only while
 * the room is live, and the float-window item appears only on API 24+. A click dispatches on the
 * item's name, and every action other than float-window dismisses the sheet itself.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.ShareHelper
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.router.app.service.UrlDispatcherService

import unnamed.DomainConfig
import unnamed.ServiceRouter

class LiveRoomSettingBottomSheetDialog(
    private val ac: BaseActivity, private val mViewModel: LiveRoomViewModel
) {
    /**
     * Created once with the activity, so every show() call reuses this dialog, and the adapter's
     * click handlers dismiss this same instance.
     */
    private val bottomSheetDialog =
        BottomSheetDialog(ac, R.style.fadeBottomSheetDialog)

    fun show() {
        // Inflated with no parent, so the layout's root params are not resolved until
        // setContentView places it in the sheet container.
        @SuppressLint("InflateParams") val view =
            LayoutInflater.from(ac).inflate(R.layout.dialog_liveroom_setting, null)
        bottomSheetDialog.setContentView(view)
        // The parent only exists after setContentView. BottomSheetBehavior.from throws if that
        // view carries no BottomSheetBehavior, so this must stay after setContentView.
        val parent = view.parent as ViewGroup
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        view.findViewById<RecyclerView>(R.id.rv_liveroom_setting).apply {
            // There are at most four items (share, quality, float-window, report) and as few as
            // two, so they always fit on a single row of five columns.
            layoutManager =
                GridLayoutManager(ac, 5)
            // Adds 12 dp below every cell; the decoration converts it to pixels once, when it is
            // constructed.
            addItemDecoration(
                SettingItemDistanceDecoration(
                    ac,
                    12
                )
            )
            adapter = LiveRoomSettingAdapter()
        }
        // The analytics injector is notified before the dialog is actually shown.
        WindowShowInjector.dialogShow(bottomSheetDialog)
        bottomSheetDialog.show()
    }

    /**
     * An item is told apart in two ways: its name drives click dispatch, while its drawableId
     * marks the quality item when binding.
     */
    data class SettingItem(var drawableId: Int, val name: String)

    inner class LiveRoomSettingAdapter :
        RecyclerView.Adapter<LiveRoomSettingAdapter.LiveRoomSettingViewHolder>() {


        /**
         * Every read of the list goes through this accessor, so the first getItemCount call is
         * what triggers the lazy build.
         */
        @JvmName("settingItemList")
        private fun getSettingItems() = settingItems

        private val settingTypeShare = "分享"

        private val settingTypeQingxidu = "清晰度"

        private val settingTypeFloatWindow = "小窗播放"

        private val settingTypeReport = "举报"

        /**
         * The list is built once per adapter. Changes to liveStatus or the SDK check made after
         * the first access are not reflected until a new adapter is created.
         */
        private val settingItems: ArrayList<SettingItem> by lazy {
            val items = arrayListOf<SettingItem>(
                SettingItem(R.drawable.ic_liveroom_setting_share, settingTypeShare),
            )
            // A null info bean skips the quality item. Index 1 is the end of the one-element list,
            // so quality sits right after share. For example, a live room on API 26 gives share,
            // quality, float-window, report, while a non-live room on API 23 gives share, report.
            mViewModel.liveTerminalInfoBean?.let { bean ->
                if (bean.baseInfo.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                    items.add(
                        1,
                        SettingItem(R.drawable.ic_liveroom_setting_qingxidu, settingTypeQingxidu)
                    )
                }
            }
            if (Build.VERSION.SDK_INT >= 24) {
                items.add(
                    SettingItem(
                        R.drawable.ic_liveroom_setting_floatwindow,
                        settingTypeFloatWindow
                    )
                )
            }
            items.add(
                SettingItem(R.drawable.ic_report_gray, settingTypeReport)
            )
            items
        }

        override fun getItemCount(): Int {
            return getSettingItems().size
        }

        override fun onBindViewHolder(holder: LiveRoomSettingViewHolder, position: Int) {
            // The list never changes after it is built, so the position gives a stable lookup for
            // both the icon and the label.
            holder.settingIV.setImageDrawable(ValuesUtils.getDrawableById(getSettingItems()[position].drawableId))
            holder.settingTV.text = getSettingItems()[position].name
            // The quality item is matched by drawable, not by name. The current stream's name
            // replaces the default label when one is set. The explicit GONE branch matters because
            // recycled holders may previously have shown this text.
            if (getSettingItems()[position].drawableId == R.drawable.ic_liveroom_setting_qingxidu) {
                holder.centerTV.text = mViewModel.streamNow?.name ?: "清晰度"
                holder.centerTV.visibility = View.VISIBLE
            } else {
                holder.centerTV.visibility = View.GONE
            }
            // The listener captures the bind-time position, which stays valid because the item
            // list is fixed.
            holder.itemView.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                when (getSettingItems()[position].name) {
                    settingTypeFloatWindow -> {
                        // The sheet stays open unless the view model invokes this callback. When
                        // it does, the sheet is dismissed and the whole activity is finished.
                        mViewModel.tryToShowFloatWindow(ac, false) {
                            bottomSheetDialog.dismiss()
                            ac.finish()
                        }
                    }

                    settingTypeQingxidu -> {
                        // Dismisses first, then opens the quality sheet on the main thread 100 ms
                        // later as a separate dialog.
                        bottomSheetDialog.dismiss()
                        MainThread.postDelay({
                            LiveRoomQingxiduBottomSheetDialog(
                                ac,
                                mViewModel
                            ).show()
                        }, 100L)
                    }

                    settingTypeShare -> {
                        bottomSheetDialog.dismiss()
                        mViewModel.run {
                            // Checked once here to choose between sharing and the error toast.
                            // Inside the delayed task it is read again through ?.let, so if it
                            // becomes null within those 100 ms, nothing is shared.
                            if (liveTerminalInfoBean != null) {
                                MainThread.postDelay({
                                    liveTerminalInfoBean?.let { bean ->

                                        val shareData = ShareData.shareDataForLink(
                                            bean.baseInfo.name,
                                            bean.baseInfo.introduceText,
                                            bean.baseInfo.shareUrl,
                                            ""
                                        )
                                        // Both the share report and the interaction analytics fire
                                        // only when the share succeeds.
                                        shareData.shareListener = { isSuccess, share_media ->
                                            if (isSuccess) {
                                                reportShare()
                                                gioReportLiveInteraction("分享")
                                            }
                                        }
                                        // Analytics context attached to the share: a fixed source
                                        // tag, the live id, and the JOB_LIVE entity type.
                                        shareData.gioExtra = JSONObject().apply {
                                            put("source_var", "示例直播_右上角")
                                            put("entityID_var", bean.baseInfo.liveId)
                                            put("entityType_var", EntityTypeEnum.JOB_LIVE.value)
                                        }
                                        // Limits the share targets to these five channels, in this
                                        // order.
                                        ShareHelper(ac, shareData).media(
                                                arrayListOf(
                                                    NC_SHARE_MEDIA.WEIXIN,
                                                    NC_SHARE_MEDIA.WEIXIN_CIRCLE,
                                                    NC_SHARE_MEDIA.QQ,
                                                    NC_SHARE_MEDIA.SINA,
                                                    NC_SHARE_MEDIA.COPY_LINK
                                                )
                                            )
                                            .go()
                                    }
                                }, 100L)
                            } else {
                                ToastUtils.showToast("分享出错")
                            }
                        }
                    }
                    settingTypeReport -> {
                        mViewModel.run {
                            liveTerminalInfoBean?.let {
                                // Opens the report page on the configured server domain with the
                                // live id and type=130. The elvis branch runs whenever this chain
                                // is null, which includes a missing dispatcher service. In that
                                // case, as when the bean is null, only the toast is shown and no
                                // page opens.
                                ServiceRouter.routerServiceHolder.getServiceProvider(UrlDispatcherService::class.java)?.run {
                                    openUrl(
                                        ac, String.format(
                                            "%s/report?id=%s&type=130",
                                            DomainConfig.serverDomain,
                                            it.baseInfo.liveId
                                        )
                                    )
                                } ?: run {
                                    ToastUtils.showToast("举报成功")
                                }
                            } ?: run {
                                ToastUtils.showToast("举报成功")
                            }
                        }
                        // Dismisses in every report branch, after the page is opened or the toast
                        // is shown.
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LiveRoomSettingViewHolder {
            // Inflated against the parent without attaching, so the item gets grid layout params
            // and the RecyclerView adds it itself.
            val view = LayoutInflater.from(ac)
                .inflate(R.layout.item_liveroom_setting, parent, false)
            return LiveRoomSettingViewHolder(view)
        }

        inner class LiveRoomSettingViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val settingIV: ImageView = itemView.findViewById(R.id.iv_item_liveroom_setting)
            val settingTV: NCTextView = itemView.findViewById(R.id.tv_item_liveroom_setting)
            val centerTV: TextView = itemView.findViewById(R.id.tv_item_liveroom_setting_center)
        }
    }

    /**
     * Adds only bottom spacing; space is in dp.
     */
    class SettingItemDistanceDecoration(context: Context, space: Int) :
        RecyclerView.ItemDecoration() {

        private val dividerHeight = DensityUtils.dp2px(context, space.toFloat())

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // RecyclerView zeroes outRect before calling this, so left, top and right stay 0 and
            // only the bottom gap applies to every item, including the last row.
            outRect.bottom = dividerHeight
        }
    }
}
