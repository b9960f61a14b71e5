/*
 * Fills and drives the header of a company screen from a CompanyDetail: name, a scale line, icon,
 * a row of tag chips, an official-site button, an enterprise-account follow row, and a
 * company-name label added to the toolbar. The collected flag decides whether the AppBarLayout
 * starts and stays expanded or collapsed. initCompanyHeader should run before updateCompanyHeader,
 * because the toolbar label it creates is what receives the name. The offset listener from
 * setupAppBarLayout then shows that label only when the header is almost collapsed and a name is
 * known. All state lives in the binding views plus the toolbar label and its name string.
 */
package com.elvovel.app.florida.modules.company.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ActivityCompanyTerminalBinding
import com.elvovel.app.florida.modules.company.entity.CompanyDetail
import com.elvovel.app.florida.modules.company.entity.CompanyRankTagItem
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.collection.biz.CollectResult
import com.elvovel.app.router.collection.service.CollectionService
import java.util.Objects
import unnamed.ImageLoader2
import unnamed.ServiceHub
import unnamed.ViewUtils

/**
 * Every view it touches comes from the binding; the only state of its own is the toolbar label and
 * the name it shows.
 */
class CompanyHeaderManager(
    private val context: Context,
    private val binding: ActivityCompanyTerminalBinding
) {

    /**
     * Created lazily by createToolbarCompanyNameView and then reused. It stays null until
     * initCompanyHeader runs, and every use goes through a safe call.
     */
    private var toolbarCompanyNameView: TextView? = null

    /**
     * Set by updateCompanyHeader. While it is empty the offset listener never shows the toolbar
     * label, even when the header is fully collapsed.
     */
    private var toolbarCompanyName: String = ""

    // 创建普通标签视图
    private fun createNormalTagView(item: CompanyRankTagItem): View {
        // Inflated with attachToRoot false, so the chip gets llCompanyTags layout params but is
        // not added yet; updateCompanyTags adds it later, after clearing the row.
        return LayoutInflater.from(context).inflate(R.layout.item_company_terminal_ranking_list_normal_tag, binding.llCompanyTags, false).apply {
            // 设置标签文本
            findViewById<TextView>(R.id.tv_name).text = item.content
            // 设置点击事件
            setOnClickListener {
                // If no UrlDispatcherService is registered, the safe call skips navigation, but
                // the click is still tracked below.
                ServiceHub.RouterServiceHolder.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, item.router)
                // GIO埋点：合集入口点击
                Gio.track(
                    "collectionEntryClick", hashMapOf(
                        "QHYXposition_var" to "新企业主页",
                        "collectionName_var" to (item.content ?: "")
                    )
                )
            }

        }
    }

    // 创建特殊标签视图
    private fun createSpecialTagView(item: CompanyRankTagItem): View {
        // Same as the normal chip except for the inflated layout, so both kinds of chip route and
        // track clicks in the same way.
        return LayoutInflater.from(context).inflate(R.layout.item_company_terminal_ranking_list_special_tag, binding.llCompanyTags, false).apply {
            // 设置标签文本
            findViewById<TextView>(R.id.tv_name).text = item.content
            // 设置点击事件
            setOnClickListener {
                ServiceHub.RouterServiceHolder.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, item.router)
                // GIO埋点：合集入口点击
                Gio.track(
                    "collectionEntryClick", hashMapOf(
                        "QHYXposition_var" to "新企业主页",
                        "collectionName_var" to (item.content ?: "")
                    )
                )
            }

        }
    }

    // 创建Toolbar上的企业名称View
    private fun createToolbarCompanyNameView() {
        // This guard means repeated initCompanyHeader calls create and insert only one label.
        if (toolbarCompanyNameView == null) {
            toolbarCompanyNameView = TextView(context).apply {
                textSize = 14f
                setTextColor(
                    ContextCompat.getColorStateList(context, R.drawable.text_company_terminal_follow)
                )
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                setSingleLine(true)
                maxEms = 10
                // Starts hidden; only the offset listener in setupAppBarLayout makes it visible.
                ViewUtils.gone(this)
            }

            // 将企业名称View插入到toolbar
            try {
                if (Objects.nonNull(binding.llToolbar)) {
                    // If llToolbar is not a LinearLayout, this cast throws and the catch below
                    // swallows it, so the label exists but is never attached.
                    val llToolbar = binding.llToolbar as LinearLayout
                    // 查找toolbar中的FrameLayout
                    for (i in 0 until llToolbar.childCount) {
                        val child = llToolbar.getChildAt(i)
                        // Only the first FrameLayout child receives the label, and the break stops
                        // the loop after that single insertion.
                        if (child is android.widget.FrameLayout) {
                            // 添加到FrameLayout中
                            val layoutParams = android.widget.FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                // A 16dp start margin converted to pixels for the current display
                                // density.
                                leftMargin = DensityUtils.dp2px(context, 16f)
                            }
                            toolbarCompanyNameView?.layoutParams = layoutParams
                            // If no FrameLayout child is found, the label is never attached, yet
                            // the listener still toggles its visibility.
                            child.addView(toolbarCompanyNameView)
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 关注企业账号
    private fun followEnterpriseAccount(enterpriseInfo: UserBrief) {
        // Follows by userId, with the USER entity type; both are passed as strings.
        val collectionService = ServiceHub.RouterServiceHolder.getServiceProvider(CollectionService::class.java)
        // With no CollectionService registered nothing happens at all, not even the failure toast.
        collectionService?.follow(
            enterpriseInfo.userId.toString(),
            EntityTypeEnum.USER.value.toString(),
            onSuccess = { collectResult: CollectResult? ->
                // 关注成功，更新按钮状态
                enterpriseInfo.followed = true
                binding.tvFollowed.text = "查看"
                Toaster.showToast("关注成功")
                
                // GIO埋点：企业账号关注
                Gio.track(
                    "enterpriseAccountFollow", hashMapOf(
                        "enterpriseUserId_var" to enterpriseInfo.userId.toString(),
                        "pageName_var" to "新企业主页"
                    )
                )
            },
            onError = { errorCode, errorMessage ->
                // 关注失败
                Toaster.showToast("关注失败")
            }
        )
    }

    // 处理企业账号关注/查看点击
    private fun handleEnterpriseAccountClick(enterpriseInfo: UserBrief) {
        // 检查登录状态
        LoginUtils.ensureLoginDo { userInfo ->
            if (enterpriseInfo.followed) {
                // 已关注，跳转到用户主页
                UserPageActivity.launch(context, enterpriseInfo.userId.toString())
            } else {
                // 未关注，执行关注操作
                followEnterpriseAccount(enterpriseInfo)
            }
        }
    }

    // 初始化企业头部区域
    fun initCompanyHeader(isCollected: Boolean = true) {
        // 标签默认为gone
        ViewUtils.gone(binding.hsvCompanyTags)
        // Runs before the expansion call so the toolbar label exists before any offset changes
        // reach the listener.
        initToolbarCompanyName(isCollected)
        // 控制AppBarLayout的展开/折叠状态：默认展开
        // 如果已收藏，展开头部；如果未收藏，折叠头部
        if (isCollected) {
            // Not animated, so the header appears in its initial state at once.
            binding.appBarLayout.setExpanded(true, false)
        } else {
            binding.appBarLayout.setExpanded(false, false)
        }
    }

    // 初始化Toolbar上的企业名称View
    private fun initToolbarCompanyName(isCollected: Boolean) {
        // 创建企业名称View
        createToolbarCompanyNameView()

        // 默认隐藏企业名称View
        toolbarCompanyNameView?.let { ViewUtils.gone(it) }
    }

    // 设置AppBarLayout展开/折叠状态
    fun setAppBarExpanded(isCollected: Boolean, animate: Boolean = true) {
        // Both branches use isCollected as the target; animate only chooses whether the change is
        // animated.
        if (animate) {
            binding.appBarLayout.setExpanded(isCollected, true)
        } else {
            binding.appBarLayout.setExpanded(isCollected, false)
        }
    }

    // 更新企业标签
    private fun updateCompanyTags(companyDetail: CompanyDetail, recommendInternCompany: RecommendInternCompany) {
        // 准备所有标签视图
        val allTags = mutableListOf<View>()

        // 1. 处理cardListTop=true显示的好老板特有标签
        if (companyDetail.cardListTop == true) {
            // Added first, so the good-boss chip always sits at the start of the row, ahead of
            // rank and operate chips.
            val goodBossTag = LayoutInflater.from(context).inflate(R.layout.item_company_terminal_good_boss_tag, binding.llCompanyTags, false)
            allTags.add(goodBossTag)
        }

        // 2. 处理补充信息中的常规标签
        if (recommendInternCompany.rankList != null) {
            // Entries with null or empty content are skipped. Each chip that is shown fires a view
            // event every time the header is updated, so repeated updates track it again.
            recommendInternCompany.rankList?.forEach { item ->
                if (!item.content.isNullOrEmpty()) {
                    val normalTagView = createNormalTagView(item)
                    allTags.add(normalTagView)

                    // GIO埋点：合集入口浏览
                    Gio.track(
                        "collectionEntryView", hashMapOf(
                            "QHYXposition_var" to "新企业主页",
                            "collectionName_var" to (item.content ?: "")
                        )
                    )
                }
            }
        }

        // 3. 处理补充信息中的特殊标签
        if (recommendInternCompany.operateTagList != null) {
            // Operate chips get click tracking from createSpecialTagView but, unlike rank chips,
            // no view event.
            recommendInternCompany.operateTagList?.forEach { item ->
                if (!item.content.isNullOrEmpty()) {
                    val specialTagView = createSpecialTagView(item)
                    allTags.add(specialTagView)
                }
            }
        }

        // 4. 统一处理所有标签的显示逻辑
        if (allTags.isEmpty()) {
            // Old chips are not removed here; the row is only hidden, so they are still present if
            // it is shown again.
            ViewUtils.gone(binding.hsvCompanyTags)
        } else {
            // Clearing first stops a second updateCompanyHeader call from adding the chips twice.
            binding.llCompanyTags.removeAllViews()
            allTags.forEach { tagView ->
                binding.llCompanyTags.addView(tagView)
            }
            ViewUtils.visible(binding.hsvCompanyTags)
        }
    }

    // 更新企业账号信息
    private fun updateEnterpriseAccountInfo(companyDetail: CompanyDetail) {
        // With no enterprise account the whole row is hidden, so the follow button is not
        // reachable.
        val enterpriseInfo = companyDetail.enterpriseAccountInfo
        if (enterpriseInfo != null) {
            // 显示企业账号区域
            ViewUtils.visible(binding.llEnterpriseAccount)
            
            // 设置企业名称
            binding.tvEnterpriseAccountName.text = "企业号：${enterpriseInfo.nickname}"
            
            // 设置关注按钮状态
            binding.tvFollowed.text = if (enterpriseInfo.followed) "查看" else "关注"
            
            // 设置关注按钮点击事件
            binding.tvFollowed.setOnClickListener {
                // The listener holds this same UserBrief. A successful follow sets its followed
                // flag to true, so the next click opens the user page instead of following again.
                handleEnterpriseAccountClick(enterpriseInfo)
            }
        } else {
            // 隐藏企业账号区域
            ViewUtils.gone(binding.llEnterpriseAccount)
        }
    }

    // 更新牛未来标签
    private fun updateNFutureTag(companyDetail: CompanyDetail) {
        // The list is passed as it stands, null included; vNfuture decides how to show it.
        binding.vNfuture.setData(companyDetail.nowcoderFutureList)
    }

    // 更新官网投递按钮
    private fun updateOfficialWebsiteButton(companyDetail: CompanyDetail) {
        // If hasTitleButton() is true but companyButton is null, neither branch changes the
        // button, so it keeps its previous visibility and text.
        if (companyDetail.hasTitleButton()) {
            // 检查是否有官网投递按钮配置
            companyDetail.companyButton?.let { companyButton ->
                binding.tvOfficialWebsiteButton.text = companyButton.buttonMessage ?: "官网投递"
                // The view event is tracked on every update that shows the button, not once per
                // page.
                ViewUtils.visible(binding.tvOfficialWebsiteButton)

                // GIO埋点：官方投递按钮展示
                Gio.track(
                    "officialAppSiteView", hashMapOf(
                        "company_var" to (companyDetail.recommendInternCompany?.companyName ?: ""),
                        "pageName_var" to "新企业主页"
                    )
                )
            }
        } else {
            // 没有配置按钮，隐藏
            ViewUtils.gone(binding.tvOfficialWebsiteButton)
        }
    }

    // 更新Toolbar上的企业名称View
    private fun updateToolbarCompanyName() {
        // If initCompanyHeader has not run yet, the label is null, and the name set in this call
        // is never applied to it later.
        toolbarCompanyNameView?.text = toolbarCompanyName
    }

    // 处理收藏状态变化时的显示逻辑
    fun handleHeaderVisibility(listRight: Int, isCollected: Boolean) {
        // Not collected: collapse with animation, then 100ms later scroll the content by 80px.
        // Collected: expand, then 150ms later scroll back to the top. The delays let the
        // AppBarLayout change start first, and the scroll makes the scroll listeners run.
        if (!isCollected) {
            // 未收藏状态：折叠头部
            setAppBarExpanded(false, true)

            // 延迟执行滚动处理
            binding.root.postDelayed({
                // 使用smoothScrollBy触发滚动事件监听器的处理
                binding.nestedScrollView.smoothScrollBy(0, 80)
            }, 100) // 延迟100ms
        } else {
            // 已收藏状态：展开头部
            setAppBarExpanded(true, true)

            // 延迟执行滚动处理
            binding.root.postDelayed({
                // 滚动到顶部
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }, 150) // 延迟150ms
        }
    }

    // 设置AppBarLayout滚动监听器
    fun setupAppBarLayout() {
        // Progress is |offset| / range. With a range of 300 and an offset of -285 it is 0.95,
        // above 0.9, so the name shows; at -200 it is about 0.67, so the name hides. With a range
        // of 0 at offset 0 the float division gives NaN, which fails the check, so the name stays
        // hidden.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 总滚动范围
            val totalScrollRange = appBarLayout.totalScrollRange
            // 当前滚动的绝对值
            val currentScroll = Math.abs(verticalOffset)
            // 计算滚动进度 (0.0-1.0)
            val scrollProgress = currentScroll.toFloat() / totalScrollRange

            // 只有在Toolbar上存在企业名称View时才处理
            toolbarCompanyNameView?.let { companyNameView ->
                if (scrollProgress > 0.9f && toolbarCompanyName.isNotEmpty()) {
                    // 折叠状态（滑动到顶部）：显示Toolbar上的企业名称
                    if (companyNameView.visibility != View.VISIBLE) {
                        // The visibility checks keep this listener, which fires on every offset
                        // change, from setting a visibility that is already in place.
                        ViewUtils.visible(companyNameView)
                    }
                } else {
                    // 展开状态：隐藏Toolbar上的企业名称
                    if (companyNameView.visibility == View.VISIBLE) {
                        // The label hides again as soon as progress drops to 0.9 or below, or when
                        // no name is known.
                        ViewUtils.gone(companyNameView)
                    }
                }
            }
        })
    }

    // 更新企业头部信息
    fun updateCompanyHeader(companyDetail: CompanyDetail) {
        // When recommendInternCompany is null, the name, scale line, icon and tags keep their
        // previous values, while the button, vNfuture and account row are still updated below.
        companyDetail.recommendInternCompany?.let { recommendInternCompany ->
            // 设置企业名称
            binding.tvCompanyName.text = recommendInternCompany.companyName ?: ""
            // Stored so the offset listener can tell whether there is a name to show, besides
            // setting it on the label right away.
            toolbarCompanyName = recommendInternCompany.companyName ?: ""

            // 更新Toolbar上的企业名称View
            updateToolbarCompanyName()

            // 设置企业规模信息：行业 · 规模 · 人员规模
            val scaleText = StringBuilder()
            // Null parts are skipped and a separator goes only between parts that are present. For
            // example, category A, scale null and personScales C give "A · C".
            if (recommendInternCompany.category != null) {
                scaleText.append(recommendInternCompany.category)
            }
            if (recommendInternCompany.scale != null) {
                if (scaleText.isNotEmpty()) {
                    scaleText.append(" · ")
                }
                scaleText.append(recommendInternCompany.scale)
            }
            if (recommendInternCompany.personScales != null) {
                if (scaleText.isNotEmpty()) {
                    scaleText.append(" · ")
                }
                scaleText.append(recommendInternCompany.personScales)
            }
            // If all three parts are null, the scale line is cleared to an empty string.
            binding.tvCompanyScale.text = scaleText.toString()

            // 设置企业图标
            recommendInternCompany.picUrl?.let { picUrl ->
                ImageLoader2.displayImageAsRound(
                    picUrl,
                    binding.ivCompanyIcon,
                    radius = DensityUtils.dp2px(context, 6f)
                )
            }

            // 处理企业标签
            updateCompanyTags(companyDetail, recommendInternCompany)
        }

        // 处理官网投递按钮
        updateOfficialWebsiteButton(companyDetail)

        // 更新牛未来标签
        updateNFutureTag(companyDetail)

        // 更新企业账号信息
        updateEnterpriseAccountInfo(companyDetail)
    }

    // 更新关注按钮状态
    fun updateFollowButtonState(isCollected: Boolean) {
        // The selected state and the label both follow isCollected, so the button matches the
        // collected state used for the header expansion.
        binding.tvFollow.isSelected = isCollected
        binding.tvFollow.text = if (isCollected) "已收藏" else "收藏"
    }
}
