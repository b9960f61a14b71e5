package com.elvovel.app.florida.modules.interreview.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.adapter.NCTabIndicatorLevel2Adapter
import com.elvovel.app.florida.common.bean.NCCommonChooseListIconItem
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityInterreviewDetailBinding
import com.elvovel.app.florida.databinding.LayoutInterreviewBriefBinding
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.adapter.InterreviewDetailViewPagerAdapter
import com.elvovel.app.florida.modules.interreview.entity.InterReviewDeletedEvent
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.fragment.InterReviewChatListFragment
import com.elvovel.app.nc_core.common.view.PointSeekBar
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.NCCommonMenuPopupWindow
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewDetailViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.NCBaseDialog
import unnamed.ConfirmDialog
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.CommonInputDialog

/**
 * Screen for one interview review, reached through the router path: a brief header with title,
 * date, duration and result, audio playback controls bound to the view model, and a one-tab pager
 * holding the chat list fragment.
 */
@Route(path = "/interreview/detail")
class InterReviewDetailActivity : BaseMVVMActivity<ActivityInterreviewDetailBinding, InterReviewDetailViewModel>() {

    /**
     * Bound in buildView from the activity root, so setListener and refreshTitle need buildView to
     * have run first.
     */
    private lateinit var briefBinding: LayoutInterreviewBriefBinding
    /**
     * Created in buildView with the view model's reviewId; gotoEditPage reads its current page, so
     * it must be set before the toolbar or menu can be used.
     */
    private lateinit var chatListFragment: InterReviewChatListFragment

    /**
     * Built once, on first show, so the prefilled text is the review title as it was at that
     * moment.
     */
    private val renameDialog: NCBaseDialog by lazy {
        CommonInputDialog.with(this)
            .title("重命名")
            .text(mViewModel.review?.title)
            .hint("请输入复盘名称")
            .maxLength(100)
            .cancel(ValuesUtils.getString(R.string.btn_str_cancel)) {
                // The lambda refers to the lazy property it belongs to; this works because the
                // lambda only runs on a click, after initialization has finished.
                renameDialog.dismiss()
            }
            .confirm(ValuesUtils.getString(R.string.confirm)) { string, _ ->
                if (StringUtil.isEmpty(string)) {
                    ToastUtils.showToast("请输入复盘名称")
                } else {
                    // The dialog closes before the rename call, so the view model receives only
                    // non-empty input.
                    renameDialog.dismiss()
                    mViewModel.rename(string!!)
                }
            }
            .notNull(true)
            .dismissOnBtnClick(false)
            .build()
    }

    /**
     * The menu entries come from InterReviewUtil, and each click goes to onMenuClick, which
     * chooses an action by the item's value.
     */
    private val popMenu by lazy {
        NCCommonMenuPopupWindow(this)
            .setMenuClickListener { _, item ->
                onMenuClick(item)
            }
            .setData(InterReviewUtil.getReviewDetailMenuOptions())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.vTitle.clContainer
    }

    @SuppressLint("SetTextI18n")
    override fun buildView() {
        mBinding.vTitle.run {
            ivLeft.setOnClickListener {
                finish()
            }
            title.text = "面试复盘神器"
            initTitleRight(llRight)
        }
        // The brief layout is bound from the same root view, so its views are part of this
        // activity's layout and are not inflated separately.
        briefBinding = LayoutInterreviewBriefBinding.bind(mBinding.root)
        briefBinding.run {
            // Hides the divider and status text and shows the rename icon, which is the variant of
            // the shared brief layout used on this screen.
            vDivider2.visibility = View.GONE
            tvStatus.visibility = View.GONE
            ivRename.visibility = View.VISIBLE
        }
        // The speed control is hidden on devices below Android 6.0 (API 23); only the icon is
        // hidden, and the speed label is still set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.ivSpeed.visibility = View.GONE
        }
        // Shows the current speed with an X prefix, for example playSpeed 1.5 gives "X1.5".
        mBinding.tvSpeed.text = "X%s".format(mViewModel.playSpeed)
        chatListFragment = InterReviewChatListFragment.newInstance(mViewModel.reviewId)
        initVP()
    }

    private fun initTitleRight(parent: ViewGroup) {
        parent.addView(
            InterReviewUtil.generateToolBarIv(this, R.drawable.ic_interreview_detail_edit, {
                gotoEditPage()
            })
        )
        parent.addView(
            InterReviewUtil.generateToolBarIv(
                this,
                R.drawable.ic_common_more_black,
                {
                    // Drops the menu below the right-hand toolbar container, shifted 90dp to the
                    // left, with no vertical offset.
                    popMenu.showAsDropDown(mBinding.vTitle.llRight, DensityUtil.dip2px(ac, -90f), DensityUtil.dip2px(ac, 0f))
                },
                DensityUtil.dip2px(this, 4f)
            )
        )
    }

    private fun initVP() {
        // The pager has a single page, the chat list fragment.
        mBinding.vpContent.adapter = InterreviewDetailViewPagerAdapter(
            this, arrayOf(chatListFragment)
        )
        mBinding.miTab.run {
            val commonNavigator = CommonNavigator(ac).apply {
                // With adjustMode off, tabs keep their content width instead of being spread
                // across the indicator.
                adjustMode = false
            }
            val data = arrayOf("记录详情")
            // A tab click moves the pager to that index; the page callback below handles the
            // opposite direction, from swipes to the indicator.
            val adapter = NCTabIndicatorLevel2Adapter(data) { index ->
                mBinding.vpContent.currentItem = index
            }
            commonNavigator.adapter = adapter
            navigator = commonNavigator
        }
        // Passing all three pager events to the indicator keeps its highlight in step while the
        // user swipes.
        mBinding.vpContent.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    mBinding.miTab.onPageScrollStateChanged(state)
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    mBinding.miTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                override fun onPageSelected(position: Int) {
                    mBinding.miTab.onPageSelected(position)
                }
            }
        )
    }

    private fun onMenuClick(item: NCCommonChooseListIconItem) {
        // The item value is compared as a string; any value other than these three is ignored.
        when (item.value.toString()) {
            "delete" -> {
                alterDelete()
            }

            "rename" -> {
                renameDialog.show()
            }

            "edit" -> {
                gotoEditPage()
            }
        }
    }

    private fun gotoEditPage() {
        val intent = Intent(ac, InterReviewChatEditListActivity::class.java)
        // Sends the review and the list's current page, so the edit screen can open at the same
        // position.
        intent.putExtra("review", mViewModel.review)
        intent.putExtra("page", chatListFragment.currPage())
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserver() {
        mViewModel.reviewInfoLiveData.observe(this) {
            // A null review is ignored; otherwise the start time resets to 0 and the end time
            // shows the duration, or 0 when it is null.
            if (it != null) {
                refreshTitle(it)
                mBinding.tvTimeStart.text = InterReviewUtil.convertRecordTime(0L)
                mBinding.tvTimeEnd.text = InterReviewUtil.convertRecordTime(it.duration ?: 0L)
            }
        }
        mViewModel.playStatusLiveData.observe(this) {
            // The emitted value is not used; refreshPlayBtn reads isAudioPlaying from the view
            // model.
            refreshPlayBtn()
        }
        mViewModel.audioPlayProgressLiveData.observe(this) {
            // The second value is a fraction scaled to 0–100, so 0.375 gives progress 37; the
            // first value is the position shown as start time.
            mBinding.pbProgress.progress = (100 * it.second).toInt()
            mBinding.tvTimeStart.text = InterReviewUtil.convertRecordTime(it.first.toLong())
        }
        mViewModel.loadingLiveData.observe(this) {
            if (it) {
                DialogUtils.startProgressDialog(this)
            } else {
                DialogUtils.closeProgressDialog()
            }
        }
    }

    override fun setListener() {
        // Sets the same back action as buildView, replacing that listener.
        mBinding.vTitle.ivLeft.setOnClickListener {
            finish()
        }
        briefBinding.run {
            tvResult.setOnClickListener {
                showResultMenu()
            }
        }
        briefBinding.ivRename.setOnClickListener {
            renameDialog.show()
        }
        briefBinding.tvTitle.setOnClickListener {
            renameDialog.show()
        }
        mBinding.ivSpeed.setOnClickListener {
            showSpeedSeekBar()
        }
        mBinding.ivPlay.setOnClickListener {
            mViewModel.togglePlayStatus()
        }
        mBinding.ivForward.setOnClickListener {
            mViewModel.audioSeekPeriod(true)
        }
        mBinding.ivBackward.setOnClickListener {
            mViewModel.audioSeekPeriod(false)
        }
        mBinding.pbProgress.onSeekBarChangeListener = object : PointSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek; progress set from the playback observer also fires this
                // callback, and without the check it would seek again. Progress 40 seeks to 0.4.
                if (fromUser) {
                    mViewModel.audioSeekToPercent(progress / 100f)
                }
            }
            override fun onStartTrackingTouch(seekBar: PointSeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: PointSeekBar?) {
            }
        }
    }

    private fun alterDelete() {
        ConfirmDialog.with(this)
            .content(getString(R.string.interreview_delete_alert))
            .confirm(ValuesUtils.getString(R.string.confirm)) {
                // The progress dialog stays up until the delete callback returns, whether the
                // delete succeeded or failed.
                DialogUtils.startProgressDialog(ac)
                // The delete uses the review's id, which may be null if no review is loaded.
                InterReViewManager.deleteReview(mViewModel.review?.id) {
                    DialogUtils.closeProgressDialog()
                    if (it == InterReViewManager.InterReviewErrorCode.SUCCESS) {
                        ToastUtils.showToast("删除成功")
                        // Posts the deleted id on the default EventBus so that subscribers
                        // elsewhere can drop the review.
                        EventBus.getDefault().post(InterReviewDeletedEvent(mViewModel.review?.id))
                        // The finish runs 400 ms after the success toast.
                        MainThread.postDelay({
                            finish()
                        }, 400)
                    } else {
                        ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail))
                    }
                }

            }
            .cancel(ValuesUtils.getString(R.string.btn_str_cancel))
            .show()
    }

    private fun refreshTitle(reviewEntity: InterReviewEntity) {
        briefBinding.run {
            // StringUtil.check is applied to the title before display; the date uses the entity's
            // timeStamp(), and a null duration shows as 0.
            tvTitle.text = StringUtil.check(reviewEntity.title)
            tvDate.text = InterReviewUtil.formatTime(reviewEntity.timeStamp())
            tvDuration.text = InterReviewUtil.convertRecordTime(reviewEntity.duration ?: 0L)
            refreshInterviewResult(reviewEntity.interViewResult)
        }
    }

    private fun refreshInterviewResult(interViewResult: Int?) {
        // The util fills in the result label from the code; the view is then always made visible,
        // even if the result is null.
        InterReviewUtil.parseInterViewResult(briefBinding.tvResult, interViewResult, true)
        briefBinding.tvResult.visibility = View.VISIBLE
    }

    private fun refreshPlayBtn() {
        // Chooses the pause icon while audio plays and the start icon otherwise.
        if (mViewModel.isAudioPlaying) {
            mBinding.ivPlay.setImageResource(R.drawable.ic_interreview_recording_pause)
        } else {
            mBinding.ivPlay.setImageResource(R.drawable.ic_interreview_recording_start)
        }
    }

    private fun showSpeedSeekBar() {
        NCBottomSheet.showListBottomIndicatorSeekBar(
            this,
            InterReviewUtil.getRecordAudioSpeedOptions(),
            mViewModel.playSpeed,
            "倍速设置"
        ) {
            // The chosen option's value must be a Float for this cast; the label uses the same
            // "X%s" format as buildView.
            mViewModel.onSpeedChanged(it.value as Float)
            mBinding.tvSpeed.text = "X%s".format(it.value)
        }
    }

    private fun showResultMenu() {
        NCBottomSheetV2.showListBottomSheet(
            this,
            InterReviewUtil.getInterviewResultOptions()
        ) {
            // The value is cast to Int, stored through the view model, and the label is redrawn at
            // once instead of waiting for reviewInfoLiveData.
            mViewModel.setInterviewResult(it.value as Int)
            refreshInterviewResult(it.value as Int)
        }
    }
}
