/*
 * Builds the grid of extra-service entries on the user profile page from a list of UserMoreAction
 * values, giving each cell an icon, a title, a tint and a click handler that opens the matching
 * page and records an analytics event. The hosting screen passes the list to the constructor, and
 * RecyclerView calls onCreateViewHolder and onBindViewHolder to fill each cell. onShow is
 * separate: the host calls it with the grid's layout manager to report which tracked entries are
 * on screen. The private bindData extension holds all the per-action branching, and
 * trackMoreItemClick sends the shared click event.
 */
package com.elvovel.app.florida.modules.userProfile.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.interview.TutorialListActivity
import com.elvovel.app.florida.activity.profile.MyDownloadListActivity
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.florida.modules.liveList.LiveListActivity
import com.elvovel.app.florida.modules.userProfile.UserProfileConstants
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionActivity
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionConstant
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.interreview.service.InterReviewService
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import com.elvovel.app.router.questionBank.service.QuestionBankService
import com.elvovel.app.setting.settingpage.SettingActivity
import com.umeng.cconfig.UMRemoteConfig
import unnamed.DomainConfig
import unnamed.NCRouter
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.WebPageOpener

/**
 * The list is read by index during binding and by onShow, so its order is the order of the cells
 * on screen.
 */
class UserProfileMoreActionAdapter(
    val dataList : List<UserProfileConstants.UserMoreAction>
): RecyclerView.Adapter<UserProfileMoreActionHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Sends an exposure event for each RESUME_REVIEW entry that sits at or before the last visible
     * position.
     */
    fun onShow(layoutManager: GridLayoutManager) {
        // If nothing is visible, GridLayoutManager returns RecyclerView.NO_POSITION (-1), so index
        // 0 already exceeds it and nothing is tracked.
        var lastPostion = layoutManager.findLastVisibleItemPosition()
        dataList.forEachIndexed { index, action ->
            if(index > lastPostion || index >= dataList.size) return
            // Only RESUME_REVIEW has an exposure event. Every other action is passed over.
            when(action) {
                UserProfileConstants.UserMoreAction.RESUME_REVIEW -> {
                   Gio.instance.track("cvCommentView", hashMapOf("pageEnter_var" to "我的-更多服务"))
                }
                else -> {}
            }
        }
    }

    override fun onBindViewHolder(
        holder: UserProfileMoreActionHolder,
        position: Int
    ) {
        // Binding is done by the private extension below, so all per-action setup stays in one
        // place.
        val data = dataList[position]
        holder.bindData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserProfileMoreActionHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself. Passing parent
        // still lets the layout's params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_userprofile_list_more_actions, parent, false)
        return UserProfileMoreActionHolder(view)
    }

    /**
     * Sets the title, icon and click listener for one action on a possibly recycled holder. Each
     * call replaces the listener, so a tap always acts on the action bound last.
     */
    private fun UserProfileMoreActionHolder.bindData(action : UserProfileConstants.UserMoreAction) {
        textView.text = action.title
        // The default text color and tint are set again on every bind because RECRUITING and
        // OLD_DRIVER change them. Without this reset, a recycled cell could keep the recruit color
        // or an untinted icon.
        textView.setTextColor(ValuesUtils.getColor(R.color.userprofile_more_item_text))
        imageView.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
        when (action) {
            UserProfileConstants.UserMoreAction.FEEDBACK -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_profile_feedback))
                itemView.setOnClickListener {
                    NCFeatureUtils.launchFeedBackPage(itemView.context, null, null)
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.RECRUITING -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_recruiting))
                textView.setTextColor(ValuesUtils.getColor(R.color.userprofile_recruit_item_text))
                itemView.setOnClickListener {
                    // Navigation runs inside the login check, but the tracking call after it is
                    // outside that block, so it is reached on every tap.
                    LoginUtils.ensureLoginDo {
                        ARouter.getInstance().navigation(NPRoleManageService::class.java)
                            .gotoTogglePage(itemView.context, "app_mine_more")
                    }
                    trackMoreItemClick(action)
                }
                // Setting the tint to null after the default tint was applied lets this icon draw
                // in its own colors.
                imageView.imageTintList = null
            }
            UserProfileConstants.UserMoreAction.ANSWER -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_answer))
                itemView.setOnClickListener {
                    // If no QuestionBankService provider is registered, nothing opens, but the tap
                    // is still tracked.
                    ServiceRouter.instance.getServiceProvider(QuestionBankService::class.java)?.let {
                        // When no user is logged in, the id falls back to 0 and the name to an
                        // empty string, and the answer page is still launched with them.
                        val userId = UserInfoManager2.getUserInfo()?.userId ?: 0L
                        val userName = UserInfoManager2.getUserInfo()?.nickname ?: ""
                        it.launchAnswerQuestion(itemView.context, userId, userName)
                    }
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.DOWNLOAD -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_download))
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, MyDownloadListActivity::class.java)
                    itemView.context.startActivity(intent)
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.SHOP -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_nowcoder_shop))
                itemView.setOnClickListener {
                    // The target is built from the server domain at tap time, so a domain change
                    // in DomainConfig takes effect without rebinding.
                    WebPageOpener.openWebPage(
                        itemView.context,
                        "${DomainConfig.getServerDomain()}/coin/index"
                    )
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.WALLET -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_wallet))
                itemView.setOnClickListener {
                    // Unlike SHOP, this path goes through the UrlDispatcherService provider. If
                    // that provider is missing, the tap only records the event.
                    ServiceRouter.instance.getServiceProvider(UrlDispatcherService::class.java)?.let {
                        it.openUrl(
                            itemView.context,
                            "${DomainConfig.getServerDomain()}/wallet/index"
                        )
                    }
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.TEST_PAPER -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_test_paper))
                itemView.setOnClickListener {
                    // The route is opened with an empty parameter map.
                    NCRouter.instance.open("user/tests", hashMapOf(), itemView.context)
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.ERROR_BOOK -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_error_book))
                itemView.setOnClickListener {
                    // The wrong-question book opens on the special-exercise tab, and the literal
                    // string is passed as the entry source.
                    WrongQuestionActivity.launch(
                        itemView.context,
                        WrongQuestionConstant.TabNameEnum.SPECIAL_EXERCISE.value,
                        "我"
                    )
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.INTER_REVIEW_HOME -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_interview))
                itemView.setOnClickListener {
                    // TextUtils.equals treats null as unequal to "1", so a missing remote value
                    // leaves the feature open. Only an exact "1" blocks it.
                    if (TextUtils.equals(
                            "1",
                            UMRemoteConfig.getInstance().getConfigValue("isInterReviewClosed")
                        )
                    ) {
                        Toaster.showToast("暂未开放，敬请期待")
                        // Returning here skips both navigation and trackMoreItemClick, so taps
                        // while the feature is closed send no click event.
                        return@setOnClickListener
                    }
                    ServiceRouter.instance.getServiceProvider(InterReviewService::class.java)?.let {
                        it.gotoInterReviewHome(itemView.context)
                    }
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.OFFER_SHOW -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_user_profile_offer_show))
                itemView.setOnClickListener {
                    // The URL goes through UrlDispatcher, which picks how to open it, instead of
                    // going straight to a web page.
                    UrlDispatcher.openUrl(itemView.context, "https://www.site.example/link/career_appjgw3")
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.STUDY_COURSES -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_user_profile_study_courses))
                itemView.setOnClickListener {
                    // The whole navigation command is embedded as a JSON query parameter in a
                    // fixed URL, and UrlDispatcher interprets it.
                    UrlDispatcher.openUrl(itemView.context,"https://www.site.example/approuternav?commandInfo=[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"study/courses\",\"needAuth\":\"true\",\"param\":[{\"key\":\"order\",\"type\":\"string\",\"value\":\"2\"},{\"key\":\"position\",\"type\":\"string\",\"value\":\"courses\"}]}}]")
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.AI_MOCK_INTERVIEW -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_ai))
                itemView.setOnClickListener {
                    // The entry source is read from PageStackTracker when the user taps, not when
                    // the cell is bound.
                    WebPageOpener.openHybridPage(itemView.context, "aiInterview/homeInterview", JSONObject().apply {
                        put("entersource", PageStackTracker.instance.getThisPathName())
                    })
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.SALARY_SEARCH -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_salary))
                itemView.setOnClickListener {
                    // Opens the search page with a fixed keyword, the profile page as source, and
                    // the salary result tab already selected.
                    BigSearchV2Activity.launch(itemView.context, "薪资", null, "我", null, AppSearchService.ResultTab.SALARY)
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.NC_LIVE -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_live))
                itemView.setOnClickListener {
                    // apply makes startActivity resolve against the item view's context. The extra
                    // string tells the live list where the user came from.
                    itemView.context.apply {
                        startActivity(
                            Intent(itemView.context, LiveListActivity::class.java).apply {
                                putExtra("entranceName_var","站内进入-求职-示例职播")
                            })
                    }
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.OLD_DRIVER -> {
                // The tint is cleared before the drawable is set, and the text uses the recruit
                // color, the same styling as RECRUITING.
                imageView.imageTintList = null
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_old_driver_enter_mine))
                textView.setTextColor(ValuesUtils.getColor(R.color.userprofile_recruit_item_text))
                itemView.setOnClickListener {
                    // The URL uses the Nowpick domain rather than the server domain and includes a
                    // full-screen query flag.
                    WebPageOpener.openWebPage(
                        itemView.context,
                        "${DomainConfig.getNowpickDomain()}/m/activity/oldLeadNew2024/home?_nc_param_full_screen=1"
                    )
                    trackMoreItemClick(action)
                }
            }
            UserProfileConstants.UserMoreAction.SETTING -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_more_setting))
                itemView.setOnClickListener {
                    // Unlike the other entries, settings taps send their own settingClick event
                    // and do not call trackMoreItemClick.
                    itemView.context.startActivity(Intent(itemView.context, SettingActivity::class.java))
                    // 设置点击次数
                    Gio.instance.track("settingClick")
                }
            }
            UserProfileConstants.UserMoreAction.INTERVIEW_COLLECTION -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_interview_collection))
                itemView.setOnClickListener {
                    itemView.context.startActivity(Intent(itemView.context, TutorialListActivity::class.java))
                    trackMoreItemClick(action, )
                }
            }
            UserProfileConstants.UserMoreAction.RESUME_REVIEW -> {
                imageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.user_profile_resume_review))
                itemView.setOnClickListener {
                    // The resume-review page gets the same page-entry value that onShow sends in
                    // its exposure event, so views and clicks share one source label.
                    UrlDispatcher.openUrl(itemView.context, "${DomainConfig.getNowpickDomain()}/m/resume/chat-resume-reviews?pageEnter=我的-更多服务")
                    trackMoreItemClick(action)
                }
            }
            else -> {}
        }
    }

    /**
     * Sends the homeClick event with a fixed page name and the action's title. Changing a title
     * therefore changes the value reported for that entry.
     */
    private fun trackMoreItemClick(action: UserProfileConstants.UserMoreAction) {
        Gio.instance.track("homeClick", hashMapOf(
            "pageName_var" to "我的",
            "bit_var" to action.title
        ))
    }
}
