/*
 * Hosts the mood home screen, reached through the ARouter path /mood/home. A tab strip and a
 * ViewPager2 drive each other, and the background image and Lottie animation follow the current
 * page. Tab data arrives through view-model LiveData, and both adapters receive the same list so
 * tab and page indexes line up. After that the pager jumps to the view model's initial index once
 * layout has run. An error LiveData swaps the content for an error or empty layout whose retry
 * reloads the tabs. A pop-window flag opens the publish guide for the current mood.
 */
package com.elvovel.app.florida.modules.feed.mood.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityNcMoodLayoutBinding
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.entity.animDataKey
import com.elvovel.app.florida.modules.feed.mood.view.adapter.NCMoodStatePagerAdapter
import com.elvovel.app.florida.modules.feed.mood.view.adapter.tab.NCMoodStateNavigatorAdapter
import com.elvovel.app.florida.modules.feed.mood.view.fragment.NCMoodPublishGuideFragment
import com.elvovel.app.florida.modules.feed.mood.vm.NCMoodHomeViewModel
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.ImageLoader2
import unnamed.NetErrorUtil
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mood/home")
class NCMoodHomeActivity : NCBaseActivity<ActivityNcMoodLayoutBinding, NCMoodHomeViewModel>() {

    private val moodNavigatorAdapter by lazy { NCMoodStateNavigatorAdapter()}
    /**
     * Gets the same list as the navigator adapter in updateTab, so page N matches tab N.
     */
    private val moodPagerAdapter by lazy { NCMoodStatePagerAdapter(this)}
    private val mErrorTip by lazy { ErrorTip() }

    override fun buildView() {
        super.buildView()
        iniToolbar()
        initTab()
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbar
    }

    /**
     * Adds one left back icon and passes each click's action to the view model.
     */
    fun iniToolbar() {
        NCCommonSimpleToolbar.ToolbarAction(
            R.drawable.svg_back_black, "back"
        ).run {
            mBinding.toolbar.setIcons(
                leftIcons = arrayListOf(this)
            ) { action, _ ->
                mViewModel.handleToolbarActions(action)
            }
        }
        mBinding.toolbar.setTitleColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_white_text, mBinding.toolbar.context))
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null list is ignored. A non-null list refills both adapters and then repositions the
        // pager.
        mViewModel.moodTabInfoLiveData.observe(this) { moodTabList ->
            moodTabList?.run {
                updateTab(this)
            }
        }

        mViewModel.moodTabEmptyLiveData.observe(this) { errorInfo ->
            errorInfo?.run {
                showErrorLayout(this)
            }
        }

        // The guide opens only on an explicit true and only when there is a current mood. False or
        // null does nothing.
        mViewModel.moodPopWindowLivedata.observe(this) { popDynamicPublish ->
            if (popDynamicPublish == true) {
                mViewModel.getMCurMood()?.run {
                    NCMoodPublishGuideFragment.show(this@NCMoodHomeActivity, this)
                }
            }
        }
    }

    fun initTab() {
        mBinding.ncMoodTab.run {
            val commonNavigator = CommonNavigator(mContext)
            // Adjust mode shares the width among the tabs. Reselect-on-layout is off, so layout
            // passes do not fire selection again.
            commonNavigator.isAdjustMode = true
            commonNavigator.isReselectWhenLayout = false
            // A tab tap moves the pager, and the pager callback below moves the indicator. This
            // keeps both in step whether the user taps or swipes.
            moodNavigatorAdapter.setItemClickListener{ idx, _ ->
                mBinding.ncMoodVp.currentItem = idx
            }
            commonNavigator.adapter = moodNavigatorAdapter
            navigator = commonNavigator
        }

        mBinding.ncMoodVp.adapter = moodPagerAdapter
        mBinding.ncMoodVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.ncMoodTab.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.ncMoodTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Set on every scroll frame with ViewPager2's first visible page. During a swipe
                // from page 1 to 2 it stays 1 until page 2 fills the screen.
                mViewModel.mCurIdx = position
                // When the mood has a Lottie URL, any running animation is cancelled and the URL
                // is loaded again and played. animDataKey derives the cache key from the same URL.
                // This repeats on every scroll callback.
                mViewModel.getMCurMood()?.run mood@{
                    if (!backgroundLottieJson.isNullOrEmpty()) {
                        mBinding.animaViewBg.run {
                            if (isAnimating) {
                                cancelAnimation()
                            }
                            setAnimationFromUrl(
                                this@mood.backgroundLottieJson,
                                this@mood.animDataKey(this@mood.backgroundLottieJson)
                            )
                            playAnimation()
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.ncMoodTab.onPageSelected(position)
                // Indexes moodList directly by position and casts the entry to MoodConfig. A null
                // backgroundImage becomes an empty string, and the default drawable is passed as
                // the placeholder.
                ImageLoader2.displayImage(
                    (mViewModel.moodList[position] as MoodConfig).backgroundImage ?: "",
                    mBinding.ivBackground,
                    R.drawable.pic_bg_nc_mood_home_list_default
                )
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The view model handles the new intent.
        mViewModel.onNewIntent(intent)
    }

    override fun setListener() {
        super.setListener()
        mBinding.btnPublish.setOnClickListener {
            mViewModel.launchPublishPage()
        }
    }

    /**
     * Refills both adapters before positioning, so the target index exists in the pager.
     */
    fun updateTab(moodTabList: List<MoodConfig>) {
        moodNavigatorAdapter.setData(moodTabList)
        moodPagerAdapter.setData(moodTabList)

        locatePosition()
    }

    /**
     * 定位位置
     * */
    private fun locatePosition() {
        // Posted so it runs after the pager handles the new data, and isValid skips it if the
        // activity is no longer usable. The indicator is told directly because ViewPager2 sends no
        // onPageSelected when the target equals the current item, for example an initial index of
        // 0.
        mBinding.ncMoodVp.post {
            if (isValid()) {
                mBinding.ncMoodVp.setCurrentItem(mViewModel.getInitTabIndex())
                mBinding.ncMoodTab.onPageSelected(mViewModel.getInitTabIndex())
            }
        }
    }

    companion object {
        /**
         * Sends only moodId, with no content or entrance extras.
         */
        fun launch(ctx: Context, moodId: Int = 0) {
            ARouter.getInstance()
                .build("/mood/home")
                .withInt("moodId", moodId)
                .navigation(ctx)
        }

        /**
         * Also sends contentId, contentType and entranceType as extras on the same route.
         */
        fun launch(ctx: Context, moodId: Int = 0, contentId: String = "", contentType: Int = 0, entranceType: String = "") {
            ARouter.getInstance()
                .build("/mood/home")
                .withInt("moodId", moodId)
                .withString("contentId", contentId)
                .withInt("contentType", contentType)
                .withString("entranceType", entranceType)
                .navigation(ctx)
        }
    }

    /**
     * Network error codes show the error style, and other codes show the empty style. Code 0 gets
     * the fixed no-data text; other codes show the server message. The content root and publish
     * button are hidden, and the tip is placed 134dp from the top. Retry reloads the tabs and then
     * dismisses the tip.
     */
    private fun showErrorLayout(errorInfo: ErrorInfo) {
        if (isValid()) {
            mErrorTip.showEmptyLayout(
                isEmpty = !NetErrorUtil.isNetError(errorInfo.errorCode),
                parentView = mBinding.clRoot,
                hideViews = arrayListOf(mBinding.llContentRoot, mBinding.btnPublish),
                tipMessage = if (errorInfo.errorCode == 0) "暂无数据" else errorInfo.message,
                paddingTop = DensityUtils.dp2px(134f, mContext)
            ) {
                mViewModel.getMoodTabList()
                mErrorTip.dismiss()
            }
        }
    }
}
