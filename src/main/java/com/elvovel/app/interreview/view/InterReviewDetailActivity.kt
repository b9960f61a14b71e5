/*
 * Shows the detail page of one interview review, with a toolbar, a header showing title, time,
 * duration and result, a single-tab pager holding the chat list fragment, and audio playback
 * controls. Taps, dialogs and bottom sheets pass user choices to InterReviewDetailViewModel, or to
 * InterReViewManager when deleting. The view model's review, play status, progress and loading
 * LiveData update the views. buildView must run before setListener and before any menu action,
 * because it assigns the lateinit briefBinding and chatListFragment that those paths read.
 */
package com.elvovel.app.interreview.view

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.app.interreview.InterReviewUtil
import com.elvovel.app.interreview.R
import com.elvovel.app.interreview.adapter.InterreviewDetailViewPagerAdapter
import com.elvovel.app.interreview.databinding.ActivityInterreviewDetailBinding
import com.elvovel.app.interreview.databinding.LayoutInterreviewBriefBinding
import com.elvovel.app.interreview.entity.InterReviewDeletedEvent
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.interreview.fragment.InterReviewChatListFragment
import com.elvovel.app.interreview.viewmodel.InterReviewDetailViewModel
import com.elvovel.app.nc_core.common.view.PointSeekBar
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.popup.menuPop.NCCommonMenuPopupWindow
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus

import unnamed.CommonDialog
import unnamed.CommonInputDialog
import unnamed.MenuPopupItem
import unnamed.NCBaseDialog
import unnamed.DialogUtil
import unnamed.TitleNavigatorAdapter

@Route(path = "/interreview/detail")
class InterReviewDetailActivity: NCBaseActivity<ActivityInterreviewDetailBinding, InterReviewDetailViewModel>(){

    /**
     * Anchor for the "more" popup; it stays null until initToolBar looks the icon up by its tag.
     */
    private var optionMoreIcon: ImageView? = null  //右侧更多按钮
    /**
     * Created in buildView from the view model's reviewId; openEditPage reads its current page.
     */
    private lateinit var chatListFragment: InterReviewChatListFragment
    /**
     * Bound to the activity's root view, so the header views are found inside the activity layout
     * rather than in a separate inflation.
     */
    private lateinit var briefBinding: LayoutInterreviewBriefBinding

    /**
     * Lazy, so the prefilled text is read from the review title only once, when the dialog is
     * first built.
     */
    private val renameDialog: NCBaseDialog by lazy {
        CommonInputDialog.with(ac).title("重命名")
            .text(mViewModel.review?.title)
            .hint("请输入复盘名称")
            .maxLength(100)
            .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel)) {
                // Because dismissOnBtnClick(false) is set, each button must close the dialog
                // itself.
                renameDialog.dismiss()
            }
            .confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) { s, _ ->
                if (StringUtil.isEmpty(s)) {
                    // Empty input shows a toast and returns without dismissing, so the user can
                    // keep typing.
                    Toaster.showToast("请输入复盘名称")
                    return@confirm
                }
                renameDialog.dismiss()
                // The dialog closes before the rename request is handed to the view model.
                mViewModel.rename(s!!)
            }
            .notNull(true)
            .dismissOnBtnClick(false)
            .build()
    }

    /**
     * Built on first use; each tapped item is handed to onMenuItemClick.
     */
    private val menuPopup: NCCommonMenuPopupWindow by lazy {
        NCCommonMenuPopupWindow(ac)
            .setMenuClickListener { _, it ->
                onMenuItemClick(it)
            }
    }

    private fun onMenuItemClick(item: MenuPopupItem) {
        // The item value is compared as a string, so it can hold any type whose toString gives one
        // of these keys; other values do nothing.
        when (item.value.toString()) {
            "export" -> {
                mViewModel.exportToSD()
            }

            "rename" -> {
                renameDialog.show()
            }

            "delete" -> {
                showDeleteDialog()
            }

            "edit" -> {
                openEditPage()
            }
        }
    }

    private fun openEditPage() {
        val intent = Intent(ac, InterReviewChatEditListActivity::class.java)
            .putExtra("review", mViewModel.review)
        // Passes the review and the chat list's current page, so the edit screen can open at the
        // same page.
        startActivity(intent.putExtra("page", chatListFragment.currPage()))
    }

    private fun showDeleteDialog() {
        CommonDialog.with(this)
            .content(getString(R.string.interreview_delete_alert))
            .confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) {
                // Runs only after the user confirms; the id may be null if the review has not
                // loaded.
                InterReViewManager.deleteReview(mViewModel.review?.id) {
                    if (it == InterReViewManager.InterReviewErrorCode.SUCCESS) {
                        // On success, other subscribers are told which id was removed before the
                        // page closes with a success message.
                        EventBus.getDefault().post(InterReviewDeletedEvent(mViewModel.review?.id))
                        finishDelay("删除成功")
                    } else {
                        // A failed delete also closes the page, showing the common server error
                        // text instead.
                        finishDelay(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_server))
                    }
                }
            }
            .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel))
            .show()
    }

    private fun initToolBar() = with(mBinding) {
        nvToolbar.setTitle("面试复盘神器")
        // Icons carry string tags, and the click lambda dispatches on those same tags.
        nvToolbar.setIcons(
            leftIcons = mutableListOf(NCCommonSimpleToolbar.ToolbarIcon(com.elvovel.app.nc_core.R.drawable.ic_common_back_black, "back")),
            rightIcons = mutableListOf(
                NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_interreview_detail_edit, "edit"),
                NCCommonSimpleToolbar.ToolbarIcon(com.elvovel.app.nc_core.R.drawable.ic_common_more_black, "more")
            ),
        ) { it, _ ->
            when (it) {
                "back" -> finish()
                "edit" -> openEditPage()
                "more" -> {
                    // The menu data is fetched on each tap, so it reflects the review's state at
                    // that moment.
                    menuPopup.setData(mViewModel.getOptionMenu())
                    // The popup is shifted 125dp left and 5dp down from the "more" icon.
                    menuPopup.showAsDropDown(
                        optionMoreIcon,
                        DensityUtils.dp2px(ac, -125f),
                        DensityUtils.dp2px(ac, 5f)
                    )
                }
            }
        }
        // Looked up after setIcons, once the tagged icon views exist.
        optionMoreIcon = nvToolbar.getOptionIconViewByTag("more")
    }

    private fun initVP() = with(mBinding) {
        // The pager holds only chatListFragment, which buildView must create before calling
        // initVP.
        vpContainer.adapter = InterreviewDetailViewPagerAdapter(this@InterReviewDetailActivity, arrayOf<Fragment>(
            chatListFragment
        ))
        val commonNavigator = CommonNavigator(ac)
        commonNavigator.adjustMode = false
        // One tab title to match the one page; tapping the tab selects that page index.
        commonNavigator.adapter = TitleNavigatorAdapter(arrayOf("记录详情")) { index ->
            vpContainer.currentItem = index
        }
        tabArea.navigator = commonNavigator
        // Forwards pager scroll events to the tab area so its indicator follows swipes.
        vpContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                tabArea.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                tabArea.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                tabArea.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Tapping the title and tapping the rename button both open the same rename dialog.
     */
    private fun onTitleClick(v: View) {
        renameDialog.show()
    }

    private fun onRenameClick(v: View) {
        renameDialog.show()
    }

    private fun onResultClick(v: View) {
        showInterviewResultSheet()
    }

    private fun showInterviewResultSheet() {
        // The chosen option's value is cast to Int, then saved in the view model and shown in the
        // header straight away.
        NCBottomSheet.showListBottomSheet(
            this,
            InterReviewUtil.getInterviewResultOptions(),
            callback = {
                mViewModel.setInterviewResult((it.value as Int))
                showInterviewResult(it.value as Int)
            }
        )
    }

    private fun bindReviewBrief(entity: InterReviewEntity) = with(briefBinding) {
        // A null title shows as empty text and a null duration as zero time.
        tvTitle.text = entity.title ?: ""
        tvTime.text = InterReviewUtil.formatTime(entity.timeStamp())
        tvDuration.text = InterReviewUtil.convertRecordTime(entity.duration ?: 0L)
        showInterviewResult(entity.interViewResult)
    }

    private fun updatePlayButton() = with(mBinding) {
        // The icon shows pause while audio is playing and start otherwise.
        if (mViewModel.isAudioPlaying()) {
            ibReviewDetailPlay.setImageResource(R.drawable.ic_interreview_recording_pause)
        } else {
            ibReviewDetailPlay.setImageResource(R.drawable.ic_interreview_recording_start)
        }
    }

    private fun showInterviewResult(integer: Int?) = with(briefBinding) {
        InterReviewUtil.parseInterViewResult(tvResult, integer, true)
        // The result view is shown after parsing, whatever the value, including null.
        tvResult.visibility = View.VISIBLE
    }

    private fun onPlayClick(v: View) {
        mViewModel.togglePlayStatus()
    }



    private fun onForwardClick(v: View) {
        // true seeks forward by the view model's fixed step and false seeks back.
        mViewModel.audioSeekPeriod(true)
    }

    private fun onRewindClick(v: View) {
        mViewModel.audioSeekPeriod(false)
    }


    private fun onSpeedClick(v: View) {
        showSpeedSheet()
    }

    private fun showSpeedSheet() {
        // The sheet starts at the current speed; a chosen value of 1.5 is cast to Float and
        // labelled "X1.5".
        NCBottomSheet.showListBottomIndicatorSeekBar(
            context = this,
            data = InterReviewUtil.getRecordAudioSpeedOptions(),
            initCurSpeed = mViewModel.playSpeed,
            title = "倍速设置",
            callback = {
                mViewModel.onSpeedChanged(it.value as Float)
                mBinding.tvReviewDetailSpeed.text = String.format("X%s", it.value)
            },
        )
    }

    override fun buildView() {
        // The toolbar comes first so optionMoreIcon exists; then the header is bound and its tag
        // areas hidden, leaving only the rename button.
        initToolBar()
        briefBinding = LayoutInterreviewBriefBinding.bind(mBinding.root)
        briefBinding.llTimeTag.visibility = View.GONE
        briefBinding.ivTagEdit.visibility = View.GONE
        briefBinding.ibRename.visibility = View.VISIBLE
        // API 23 以下隐藏倍速入口
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.speedArea.visibility = View.GONE
        }
        mBinding.tvReviewDetailSpeed.text = String.format("X%s", mViewModel.playSpeed)
        // Must come before initVP, whose pager adapter needs this fragment.
        chatListFragment =  InterReviewChatListFragment.newInstance(mViewModel.reviewId)
        initVP()
    }

    override fun initLiveDataObserver() {
        mViewModel.reviewInfoLiveData.observe(this) {
            it?.let { entity ->
                bindReviewBrief(entity)
                // New review info resets the current time to zero and sets the total time from the
                // duration.
                mBinding.tvReviewDetailCurrTime.text =
                    InterReviewUtil.convertRecordTime(0L)
                mBinding.tvReviewDetailTotalTime.text =
                    InterReviewUtil.convertRecordTime(entity.duration ?: 0L)
            }
        }

        mViewModel.playStatusLiveData.observe(this) {
            updatePlayButton()
        }

        mViewModel.audioPlayProgressLiveData.observe(this) {
            // it.second is a fraction of the whole track; for example 0.375 becomes progress 37,
            // with the decimal part dropped.
            mBinding.sbReviewDetailPlayBar.progress = (it.second * 100).toInt()
            mBinding.tvReviewDetailCurrTime.text =
                InterReviewUtil.convertRecordTime(it.first)
        }

        mViewModel.loadingLiveData.observe(this) {
            if (it) {
                // The progress dialog shows while loading is true and closes when it turns false.
                DialogUtil.startProgressDialog(this)
            } else {
                DialogUtil.closeProgressDialog()
            }
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.nvToolbar
    }

    override fun setListener() {
        // Uses briefBinding, so buildView must already have run.
        briefBinding.tvResult.setOnClickListener(this::onResultClick)
        briefBinding.ibRename.setOnClickListener(this::onRenameClick)
        briefBinding.tvTitle.setOnClickListener(this::onTitleClick)
        mBinding.speedArea.setOnClickListener(this::onSpeedClick)
        mBinding.ibReviewDetailPlay.setOnClickListener(this::onPlayClick)
        mBinding.ibReviewDetailFf.setOnClickListener(this::onForwardClick)
        mBinding.ibReviewDetailRw.setOnClickListener(this::onRewindClick)
        mBinding.sbReviewDetailPlayBar.setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: PointSeekBar?, value: Int, fromUser: Boolean) {
                // Only user drags seek, so progress set from the playback observer does not
                // trigger a seek back into the player.
                if (fromUser) {
                    // Progress is turned back into a fraction, so value 37 seeks to 0.37 of the
                    // track.
                    mViewModel.audioSeekToPercent(value / 100.0f)
                }
            }

            override fun onStartTrackingTouch(seekBar: PointSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: PointSeekBar?) {

            }
        })
    }
}
