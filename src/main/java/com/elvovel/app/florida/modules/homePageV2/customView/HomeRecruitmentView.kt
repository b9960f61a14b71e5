/*
 * Builds a home-page card that shows recruiting company counts, a rotating banner of recommended
 * companies and an entry for pending written tests or profile completion. setHomeHeaderInfo is the
 * entry point: it fills the count texts, sends exposure tracking, wires the click handlers and
 * hands recommendCompanies to the inner adapter. The adapter shows one company at a time, and each
 * bind records that company in companyData, which onWholeClick reads to choose its link. With more
 * than one company, a Timer fades the banner out every 3 seconds and then rotates the adapter's
 * list. The timer is stopped when the list is empty or has one item, and on detach.
 */
package com.elvovel.app.florida.modules.homePageV2.customView

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.modules.homePageV2.bean.RecCompany
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.HighlightStrUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmOverloads
import unnamed.ImageLoader
import unnamed.LoginStateManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServerConfig

class HomeRecruitmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by each adapter bind to the company on screen and cleared when there are no
     * recommendations; onWholeClick opens the library link while it is null.
     */
    private var companyData: RecCompany? = null
    /**
     * Set by setHomeHeaderInfo; the banner's click handler only navigates once both this and
     * homeHeadInfo are non-null.
     */
    private var activity: BaseActivity? = null
    private var homeHeadInfo: HomeHeadInfo? = null
    /**
     * startTimer cancels any existing timer before making a new one, so at most one rotation timer
     * is scheduled.
     */
    private var mTimer: Timer? = null
    /**
     * Created on the first setHomeHeaderInfo call with a non-empty list and reused after that, so
     * it keeps the tracking map from that first call.
     */
    internal var mAdapter: HomeRecruitmentAdAdapter? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and later findViewById calls on this view can find them.
        initView()
    }

    /**
     * Users who are working, or cards with no company shown, go to companyLibraryH5Url; otherwise
     * the schedule page on the server domain opens. Example: isWork false and companyData set
     * opens "<domain>/school/schedule". If homeHeadInfo is null, isWork falls back to false.
     */
    private fun onWholeClick(activity: BaseActivity) {
        val isWork = homeHeadInfo?.userStatus?.isWork ?: false
        if (isWork || companyData == null) {
            val link = homeHeadInfo?.schoolCalendar?.companyLibraryH5Url
            WebViewActivity.openUrl(activity, link)
        } else {
            val link = "${ServerConfig.getServerDomain()}/school/schedule"
            WebViewActivity.openUrl(activity, link)
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_recruiting, this, true)
    }

    /**
     * Can be called again with new data: the adapter is reused, the timer is restarted or stopped,
     * and heightChangeCallback runs in both visibility branches at the end.
     */
    fun setHomeHeaderInfo(homeHeadInfo: HomeHeadInfo, ac: BaseActivity, heightChangeCallback: () -> Unit) {
        activity = ac
        this.homeHeadInfo = homeHeadInfo
        val tvZuixinkaiqizhaopin = findViewById<TextView>(R.id.tv_home_recruiting_zuixinkaiqizhaopin)
        val tvClose = findViewById<NCTextView>(R.id.tv_home_recruiting_close)
        val vDivider = findViewById<View>(R.id.v_divider)
        val recommendRv = findViewById<RecyclerView>(R.id.rv_home_recruiting_ad)
        val llCompleteInfo = findViewById<LinearLayout>(R.id.ll_home_recruiting_complete_info)
        val tvCompleteInfoTitle = findViewById<TextView>(R.id.tv_home_recruiting_complete_info_title)

        val schoolCalendar = homeHeadInfo.schoolCalendar
        // Falls back to the plain total line when the new-company count is negative, nothing is
        // closing soon, or the user is working. Example: newBeginCompanyNum 5 and nearCloseNum 0
        // take this branch, and the close text and divider are hidden.
        if (schoolCalendar.newBeginCompanyNum < 0 || schoolCalendar.nearCloseNum <= 0 || homeHeadInfo.userStatus.isWork) {
            tvClose.visibility = GONE
            vDivider.visibility = GONE

            // Working users see the whole library count; others see the number of companies that
            // have already begun.
            val showComNum = if (homeHeadInfo.userStatus.isWork) {
                schoolCalendar.companyLibraryNum
            } else {
                schoolCalendar.hasBeginCompanyNum
            }
            val commonTextContent = "正在招聘企业 ${showComNum} 家"
            // The number is passed as the substring to highlight in the green text color.
            tvZuixinkaiqizhaopin.text = HighlightStrUtil.matchHighlight(
                ContextCompat.getColor(context, R.color.common_green_text),
                commonTextContent, showComNum.toString()
            )
        } else {
            // A count of 0 still reaches this branch because only negatives are excluded, and it
            // is shown as 1. Example: 0 shows "1 家" and 7 shows "7 家".
            val showComNum = if (schoolCalendar.newBeginCompanyNum == 0) 1 else schoolCalendar.newBeginCompanyNum
            val commonTextContent = "最新招聘企业 ${showComNum} 家"
            tvZuixinkaiqizhaopin.text = HighlightStrUtil.matchHighlight(
                ContextCompat.getColor(context, R.color.common_green_text),
                commonTextContent, showComNum.toString()
            )
            val closeNumTxt = "即将截止 ${schoolCalendar.nearCloseNum} 家"
            tvClose.text = HighlightStrUtil.matchHighlight(
                ContextCompat.getColor(context, R.color.common_green_text),
                closeNumTxt, schoolCalendar.nearCloseNum.toString()
            )
            tvClose.visibility = VISIBLE
            vDivider.visibility = VISIBLE
        }

        // One tracking map shared by the exposure events, the click handlers and the adapter
        val amountMap = mutableMapOf(
            "floorLevel1_var" to "招聘进行中",
            "floorLevel2_var" to "",
            "floorPosition_var" to "主栏",
            "tabType_var" to "",
            "pageName_var" to "首页",
            "isLogin_var" to if(LoginStateManager.isLogin()) "是"else "否",
            "operationType_var" to ""
        )
        // Both exposure events reuse one map by overwriting bit_var and bitPosition_var, and the
        // click handlers overwrite them the same way. The map therefore always holds the values
        // from the last event.
        amountMap["bit_var"] = "招聘信息"
        amountMap["bitPosition_var"] = "0"
        Gio.track("homeView",amountMap)

        amountMap["bit_var"]="公司大图"
        amountMap["bitPosition_var"]="1"
        Gio.track("homeView",amountMap)

        // A click on the card outside the banner tracks position 0 and then routes through
        // onWholeClick.
        this.setOnClickListener {
            amountMap["bit_var"]="招聘信息"
            amountMap["bitPosition_var"]="0"
            Gio.track("homeClick",amountMap)
            onWholeClick(ac)
        }

        if (schoolCalendar.recommendCompanies.isNotEmpty()) {
            recommendRv.visibility = VISIBLE
            recommendRv.layoutManager = LinearLayoutManager(context)
            if (mAdapter == null)
                mAdapter = HomeRecruitmentAdAdapter(ac,amountMap)
            mAdapter?.let { adapter ->
                if (recommendRv.adapter == null) recommendRv.adapter = adapter
                adapter.setRecData(schoolCalendar.recommendCompanies)
                // Rotation needs at least two companies; with one, any timer left from an earlier
                // call is stopped.
                if (schoolCalendar.recommendCompanies.size > 1) {
                    startTimer(recommendRv)
                } else {
                    stopTimer()
                }
            }
        } else {
            recommendRv.visibility = GONE
            stopTimer()
            // Clearing the shown company makes onWholeClick fall back to the library link.
            companyData = null
        }

        llCompleteInfo.setOnClickListener {

            // Pending tests open the arrangement page. Otherwise, once login is ensured, the
            // completion route opens with request code 36; the cast requires this view's context
            // to be an Activity.
            if(homeHeadInfo.ctsTestCount>0){
                WebViewActivity.openUrl(ac,"${ServerConfig.getServerDomain()}/cts/arrangement")
            }else{
                LoginUtils.ensureLoginDo {
                    ARouter.getInstance().build("/account/user/completion").navigation(context as Activity, 36)
                }
            }
        }
        // && binds tighter than ||, so the entry is hidden when the user is logged out, or when
        // info is complete and there are no tests. The == true check also treats a null
        // isCompleteInfoV2 as incomplete.
        if (!LoginStateManager.isLogin() || homeHeadInfo.isCompleteInfoV2 == true && homeHeadInfo.ctsTestCount == 0 ) {
            llCompleteInfo.visibility = GONE
            heightChangeCallback()
        } else {
            // Pending tests take priority over the completion prompt and hide the "go" view.
            if(homeHeadInfo.ctsTestCount>0){
                llCompleteInfo.visibility = VISIBLE
                val tvGo = llCompleteInfo.findViewById<TextView>(R.id.tv_home_recruiting_complete_info_go)
                tvGo.visibility = GONE
                tvCompleteInfoTitle.text = "你有${homeHeadInfo.ctsTestCount}场笔试待参加"
            }else{
                val tvGo = llCompleteInfo.findViewById<TextView>(R.id.tv_home_recruiting_complete_info_go)
                tvGo.visibility = VISIBLE
                tvCompleteInfoTitle.text="完善个人信息"
                llCompleteInfo.visibility = VISIBLE
                // Only the completion prompt sends the info-perfect exposure event.
                Gio.track(
                    "infoPerfectView",mapOf(
                        "platform_var" to "app",
                        "infoPerfectArea_var" to "首页固定入口"
                    )
                )
            }
            heightChangeCallback()
        }
    }

    inner class HomeRecruitmentAdAdapter(val ac: BaseActivity, val map:MutableMap<String,String>) : RecyclerView.Adapter<HomeRecruitmentAdAdapter.HomeRecruitmentViewHolder>() {
        private val recData = ArrayList<RecCompany>(10)

        /**
         * Moves the last company to the front. The item count is fixed at 1, so the new recData[0]
         * is what shows next. Example: [A,B,C] becomes [C,A,B] and C shows. This would throw on an
         * empty list, which the timer avoids by only running with two or more companies.
         */
        fun changeAd() {
            val last = recData.removeAt(recData.size - 1)
            recData.add(0, last)
            notifyDataSetChanged()
        }

        /**
         * Replaces the contents rather than appending, so repeated calls don't pile up companies.
         */
        fun setRecData(data: List<RecCompany>) {
            recData.clear()
            recData.addAll(data)
            notifyDataSetChanged()
        }


            override fun onBindViewHolder(
                holder: HomeRecruitmentViewHolder,
                position: Int
            ) {
                // Records which company is on screen so onWholeClick can choose its link.
                companyData = recData[position]

                // iv
                ImageLoader.displayImageAsRound(
                    recData[position].logoUrl,
                    holder.iv,
                    radius = DensityUtil.dip2px(context, 6f)
                )
                // Resets alpha because the timer's fade-out leaves the child at 0; the animator
                // below then fades it in from 0.
                holder.view.alpha = 1.0f
                // companyNameTv
                holder.companyNameTv.text = recData[position].companyName
                // companyRecruitingTV
                val companyJobName = recData[position].companyJobName
                val companyJobCount = recData[position].companyJobCount
                val sb = StringBuilder()
                sb.append("正在招聘")
                // The job name and count are only added when non-empty, and both are passed to the
                // highlighter. Example: name "Android" and count "12" give "正在招聘Android等12个职位".
                if (!StringUtil.isEmpty(companyJobName)) sb.append(companyJobName).append("等")
                if (!StringUtil.isEmpty(companyJobCount)) sb.append(companyJobCount).append("个职位")
                holder.companyRecruitingTV.text = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(context, R.color.common_green_text),
                    sb.toString(),
                    arrayListOf(companyJobName, companyJobCount)
                )
                // A banner click tracks position 1 and then uses the same routing as the
                // whole-card click.
                holder.view.setOnClickListener {
                    map["bit_var"]="公司大图"
                    map["bitPosition_var"]="1"
                    Gio.track("homeClick",map)
                    if (homeHeadInfo != null && activity != null) {
                        onWholeClick(activity!!)
                    }
                }
                // A 300 ms fade-in that matches the length of the timer's fade-out.
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.duration = 300L
                valueAnimator.addUpdateListener {
                    holder.view.alpha = it.animatedValue as Float
                }
                valueAnimator.start()

            }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeRecruitmentViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_home_recruiting_ad, parent, false)
            return HomeRecruitmentViewHolder(view)
        }

        /**
         * Always 1, so only recData[0] is ever bound; rotation works by reordering recData.
         */
        override fun getItemCount(): Int {
            return 1
        }

        inner class HomeRecruitmentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            // iv
            val iv: ImageView = view.findViewById(R.id.iv_item_home_recruiting_ad)
            // companyNameTv
            val companyNameTv: TextView = view.findViewById(R.id.tv_company_name)
            // companyRecruitingTV
            val companyRecruitingTV: TextView = view.findViewById(R.id.tv_company_recruiting)
            // companyRecruitingArrow
            val companyRecruitingArrow: ImageView = view.findViewById(R.id.iv_right_arrow)
        }
    }

    /**
     * The first run comes after 3000 ms and then repeats every 3000 ms. TimerTask.run executes on
     * the Timer's own thread, so the view and animation work is posted to the main thread. Each
     * run fades the first child from 1 to 0 over 300 ms and calls changeAd when the fade ends,
     * which rebinds and fades the next company in.
     */
    private fun startTimer(rv: RecyclerView) {
        stopTimer()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                MainThread.post {
                    val duration = 300L
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = duration
                    valueAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            mAdapter?.changeAd()
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }
                    })
                    valueAnimator.addUpdateListener {
                        if (rv.childCount > 0) {
                            // Inverts the 0 to 1 animation value into a fade-out, applied only if
                            // the RecyclerView has a child laid out.
                            rv.getChildAt(0).alpha = (1 - (it.animatedValue as Float))
                        }
                    }
                    valueAnimator.start()
                }

            }

        }, 3000L, 3000L)

    }

    /**
     * Public so owners can pause rotation. mTimer is left set; Timer.cancel may be called again
     * without harm.
     */
    fun stopTimer() {
        mTimer?.cancel()
    }

    /**
     * Cancels the timer on detach so it stops posting animations for a view that is no longer
     * shown.
     */
    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }
}
