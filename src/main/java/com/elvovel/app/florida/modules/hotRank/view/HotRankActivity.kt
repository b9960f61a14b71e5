/*
 * Shows the hot-ranking screen, reached through the "/hotRank/home" route that launch builds with
 * optional source and defaultTab extras. buildView sets up the toolbar, header images and a
 * ViewPager2 bound to a tab indicator. The pages follow the order of HotRankConstants.hotRankTabs,
 * and that same list turns a page index back into a RankTab for sharing and page tracking. RankTab
 * and HotRankH5Tab translate between the native tab keys and the web page's keys, and each falls
 * back to the subject tab for unknown input. An app bar offset listener cross-fades the header and
 * the toolbar title as the bar collapses.
 */
package com.elvovel.app.florida.modules.hotRank.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.appwidget.guide.GuideAddAppWidgetFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.moreactions.MoreActionHelper
import com.elvovel.app.florida.common.moreactions.model.MoreActionsData
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.databinding.ActivityHotRankBinding
import com.elvovel.app.florida.modules.hotRank.HotRankConstants
import com.elvovel.app.florida.modules.hotRank.HotRankUtils
import com.elvovel.app.florida.modules.hotRank.adapter.HotRankNavigatorAdapter
import com.elvovel.app.florida.modules.hotRank.adapter.HotRankPageAdapter
import com.elvovel.app.florida.modules.hotRank.appWidget.content.NCHotContentWidgetProvider
import com.elvovel.app.florida.modules.hotRank.appWidget.subject.NCHotSubjectWidgetProvider
import com.elvovel.app.nc_core.common.view.ViewPager2Helper
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseBindingActivity

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import unnamed.DomainConfig
import unnamed.ImageLoader2
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.utils.StatusBarUtils

import kotlin.math.abs

@Route(path = "/hotRank/home")
class HotRankActivity: BaseBindingActivity<ActivityHotRankBinding>() {

    companion object {

        /**
         * Both extras are passed as strings, and a null defaultTab still ends up opening
         * HOT_SUBJECT through the fromType fallback in initVp.
         */
        fun launch(context: Context?, source: String? = null, defaultTab: String? = RankTab.HOT_SUBJECT.tab) {
            ARouter.getInstance().build("/hotRank/home")
                .withString("source", source)
                .withString("defaultTab", defaultTab)
                .navigation(context)
        }

        /**
         * tab is the key that launch passes and fromType matches against.
         */
        enum class RankTab(val tab: String, val tabName: String) {
            HOT_SUBJECT("hotDiscussion", "热议话题"),
            HOT_POST("hotPost", "全站热帖"),
            HOT_CREATOR("hotCreator", "创作者周榜");
            companion object {
                /**
                 * Any string other than the HOT_POST or HOT_CREATOR keys, including an empty one,
                 * yields HOT_SUBJECT, so a bad extra still opens a page.
                 */
                fun fromType(type: String): RankTab {
                    return when (type) {
                        HOT_POST.tab -> HOT_POST
                        HOT_CREATOR.tab -> HOT_CREATOR
                        else -> HOT_SUBJECT
                    }
                }

                /**
                 * shareRank uses this to pick the web tab name: HOT_POST maps to HOT_CONTENT,
                 * whose tabName is "post".
                 */
                fun toH5Tab(tab: RankTab): HotRankH5Tab {
                    return when (tab) {
                        HOT_POST -> HotRankH5Tab.HOT_CONTENT
                        HOT_CREATOR -> HotRankH5Tab.HOT_CREATORS
                        else -> HotRankH5Tab.HOT_SUBJECT
                    }
                }
            }
        }

        /**
         * h5页面的分类定义，与原生的不一样，在此兼容
         * */
        enum class HotRankH5Tab(val tabName: String) {
            HOT_CONTENT("post"),
            HOT_SUBJECT("subject"),
            HOT_CREATORS("creator");

            companion object {
                /**
                 * Matches on tabName, so "post" gives HOT_CONTENT and anything unknown gives
                 * HOT_SUBJECT; together with toNativeTab it reverses RankTab.toH5Tab.
                 */
                fun fromType(type: String): HotRankH5Tab {
                    return when (type) {
                        HOT_CONTENT.tabName -> HOT_CONTENT
                        HOT_CREATORS.tabName -> HOT_CREATORS
                        else -> HOT_SUBJECT
                    }
                }

                fun toNativeTab(tab: HotRankH5Tab): RankTab {
                    return when (tab) {
                        HOT_CONTENT -> RankTab.HOT_POST
                        HOT_CREATORS -> RankTab.HOT_CREATOR
                        else -> RankTab.HOT_SUBJECT
                    }
                }
            }
        }

    }

    /**
     * Created on first use in initVp; tapping an indicator item moves the pager to that item's
     * index.
     */
    private val miAdapter: HotRankNavigatorAdapter by lazy {
        HotRankNavigatorAdapter().apply {
            itemClickListener = {
                mBinding.vpContent.currentItem = it
            }
        }
    }

    /**
     * Null until initVp runs.
     */
    private var mAdapter: HotRankPageAdapter? = null

    /**
     * The app bar is the view placed below the status bar; loadImg separately enlarges the header
     * background by the status bar height.
     */
    override fun getViewBelowStatusBar(): View = mBinding.appBar

    /**
     * The title made transparent in initToolBar stays hidden until the offset listener from
     * setListener fades it in.
     */
    override fun buildView() {
        super.buildView()
        initToolBar()
        loadImg()
        initVp()
    }

    override fun setListener() {
        super.setListener()

        // offsetAlpha is the collapsed fraction from 0 to 1. With a totalScrollRange of 200, an
        // offset of -50 gives 0.25, so the title stays at 0 and the header at 0.5. An offset of
        // -150 gives 0.75, which hides the header and sets the title to 0.5. The header fades over
        // the first half of the collapse and the title over the second.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offsetAlpha = (abs(1f * verticalOffset) / mBinding.appBar.totalScrollRange)
            if (offsetAlpha < 0.5) {
                mBinding.toolbar.titleView.alpha = 0F
                mBinding.flHeader.alpha = 1 - offsetAlpha * 2
            } else {
                mBinding.toolbar.titleView.alpha = (offsetAlpha - 0.5f) * 2
                mBinding.flHeader.alpha = 0F
            }
        })
    }

    /**
     * Back closes the screen and share opens the share board for the current page.
     */
    private fun initToolBar() {
        mBinding.toolbar.apply {
            setTitleColor(Color.parseColor("#333333"))
            title = "用户热议"
            setIcons(
                mutableListOf(NCCommonSimpleToolbar.ToolbarIcon(iconRes = 2131232618, tag = "back")),
                mutableListOf(NCCommonSimpleToolbar.ToolbarIcon(iconRes = R.drawable.ic_rank_share, tag = "share"))
            ) { tag, _ ->
                if (tag == "back") {
                    finish()
                } else if (tag == "share") {
                    shareRank()
                }
            }
            titleStyle = Typeface.DEFAULT_BOLD
            titleView.alpha = 0F
        }
    }

    private fun initVp() {

        // adjustMode spreads the indicator items across the available width.
        mBinding.tabIndicator.navigator = CommonNavigator(ac).apply {
            adjustMode = true
            adapter = miAdapter
        }
        ViewPager2Helper.bind(mBinding.tabIndicator, mBinding.vpContent)

        // The source extra is handed to the page adapter and may be null.
        mAdapter = HotRankPageAdapter(this@HotRankActivity, intent.getStringExtra("source"))
        mBinding.vpContent.adapter = mAdapter

        // Pages follow HotRankConstants.hotRankTabs; no or an unknown defaultTab opens HOT_SUBJECT.
        val defaultTab = RankTab.fromType(intent.getStringExtra("defaultTab") ?: "")
        // Relies on every RankTab appearing in hotRankTabs; a "hotPost" extra opens whichever page
        // holds HOT_POST.
        mBinding.vpContent.currentItem = HotRankConstants.hotRankTabs.indexOf(defaultTab)

        // The widget guide picks the subject widget only when the HOT_SUBJECT page opens,
        // otherwise the content widget.
        GuideAddAppWidgetFragment.show(
            supportFragmentManager,
            "hot_rank",
            "https://cdn.example/files/bg_appwidget_guide_add_content.png",
            if (defaultTab == RankTab.HOT_SUBJECT) NCHotSubjectWidgetProvider::class.java else NCHotContentWidgetProvider::class.java,
            if (defaultTab == RankTab.HOT_SUBJECT) "热议" else "热榜"
        )

        // Whenever the page holding HOT_CREATOR is selected, that tab is marked viewed with the
        // "hotRankPage" source; other pages record nothing.
        mBinding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if ( position == HotRankConstants.hotRankTabs.indexOf(RankTab.HOT_CREATOR)) {
                    HotRankUtils.markHotRankViewed(RankTab.HOT_CREATOR, "hotRankPage")
                }
            }
        })

    }

    private fun loadImg() {
        // 加载icon
        ImageLoader2.displayer.displayImage(
            "https://cdn.example/files/bg_hot_rank_header.png",
            mBinding.ivHeaderBg
        )
        ImageLoader2.displayer.displayImage(
            "https://cdn.example/files/ic_hot_rank_header_3.png",
            mBinding.ivHeaderIcon
        )

        ImageLoader2.displayer.displayImage(
            "https://cdn.example/files/ic_hot_rank_header_txt2.png",
            mBinding.ivHeaderTxt
        )

        // The layout params are edited in place here, during buildView.
        mBinding.ivHeaderBg.apply {
            val lp = layoutParams
            lp.height += StatusBarUtils.getStatusBarHeight(ac)
        }
    }

    /**
     * Maps the current page back to a RankTab through hotRankTabs and then to the web tab name, so
     * on the HOT_POST page the link ends in tab=post. The board callback is empty, so choosing an
     * action does nothing in this class.
     */
    private fun shareRank() {
        val h5Tab = RankTab.toH5Tab(HotRankConstants.hotRankTabs[mBinding.vpContent.currentItem])
        var shareLink = "${DomainConfig.nowpickDomain}/m/discuss/hot?tab=${h5Tab.tabName}"
        MoreActionHelper()
            .board(ac) { _, _ ->
            }
            .withData(
                MoreActionsData(
                    null,
                    ShareData.shareDataForLink(
                        "社区热榜",
                        "用户都在看的热门内容",
                        shareLink,
                        "https://cdn.example/files/ic_thumb_share_hot_rank.png",
                    )
                )
            )
            .go()
    }
}
