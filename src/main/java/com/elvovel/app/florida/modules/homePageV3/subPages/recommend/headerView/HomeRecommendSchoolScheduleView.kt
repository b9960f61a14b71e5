/*
 * Home recruiting header card: setHomeHeaderInfo fills the title lines from a SchoolCalendar,
 * reports exposure events and hands the recommended companies to an inner adapter that shows one
 * company at a time. While the view is attached and more than one company is set, a Timer fades
 * the shown row out every three seconds, then rotates the adapter's list, and the newly bound row
 * fades back in. Taps on the card or the row go through onWholeClick, which picks a URL from the
 * user type and the last bound company. The view and adapter share schoolCalendar, companyData and
 * the tracking map.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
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
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.homePageV3.entity.RecCompany
import com.elvovel.app.florida.modules.homePageV3.entity.SchoolCalendar
import com.elvovel.app.florida.utils.HighlightStrUtil
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import java.util.Timer
import java.util.TimerTask
import unnamed.EnvConfig
import unnamed.ImageLoaderV2
import unnamed.RouterServiceManager
import unnamed.UserManager

@SuppressLint("ViewConstructor")
class HomeRecommendSchoolScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Repeating timer that drives the rotation; startTimer builds a new one each time because a
     * cancelled Timer cannot be scheduled again.
     */
    private var mTimer: Timer? = null
    /**
     * Last calendar passed to setHomeHeaderInfo; onWholeClick reads its H5 URL and the row click
     * uses it as a guard.
     */
    private var schoolCalendar: SchoolCalendar? = null
    /**
     * Company most recently bound by the adapter; it stays null until the first bind, and while
     * null onWholeClick opens the company library URL.
     */
    private var companyData: RecCompany? = null
    /**
     * Created on the first setHomeHeaderInfo call that has companies, then reused by later calls.
     */
    private var mAdapter: HomeRecruitmentAdAdapter? = null

    init {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Gives the card full width, wrapped height and 12dp margins on the left and right.
        val d = DensityUtils.dp2px(12.0f, context)
        layoutParams.setMargins(d, 0, d, 0)
        this.layoutParams = layoutParams
        orientation = VERTICAL
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the card content becomes children of this LinearLayout and the
        // later findViewById calls on this view reach them.
        LayoutInflater.from(context).inflate(
            R.layout.layout_home_recruiting,
            this,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    fun setHomeHeaderInfo(schoolCalendar: SchoolCalendar) {
        this.schoolCalendar = schoolCalendar
        val tvTitle = findViewById<TextView>(R.id.tv_home_recruiting_zuixinkaiqizhaopin)
        val tvSubTitle = findViewById<NCTextView>(R.id.tv_home_recruiting_close)
        val vDivider = findViewById<View>(R.id.v_divider)
        val rvAd = findViewById<RecyclerView>(R.id.rv_home_recruiting_ad)

        // A null user fails the first branch, so logged-out users get the single-line layout
        // showing hasBeginCompanyNum.
        val userInfo = UserManager.getUserInfo()
        // 开启数 >=0 且截止数 >0 且非职场用户时显示截止数
        if (schoolCalendar.newBeginCompanyNum >= 0 && schoolCalendar.nearCloseNum > 0
            && userInfo != null && !userInfo.isUserWork) {
            // A zero count is shown as 1: with newBeginCompanyNum 0 and nearCloseNum 5 the lines
            // read 最新招聘企业 1 家 and 即将截止 5 家, and the shown number is the text passed for
            // highlighting.
            val newBeginCompanyNum = if (schoolCalendar.newBeginCompanyNum==0) 1 else schoolCalendar.newBeginCompanyNum

            var str = "最新招聘企业 $newBeginCompanyNum 家"
            var spannable = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_green_text), str, newBeginCompanyNum.toString())
            tvTitle.text = spannable

            str = "即将截止 ${schoolCalendar.nearCloseNum} 家"
            spannable = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_green_text), str, schoolCalendar.nearCloseNum.toString())
            tvSubTitle.text = spannable

            tvSubTitle.visibility = VISIBLE
            vDivider.visibility = VISIBLE
        } else {
            // Hiding the subtitle and divider here keeps a reused view from showing a 即将截止 line
            // left by an earlier call.
            tvSubTitle.visibility = GONE
            vDivider.visibility = GONE

            // Work users see companyLibraryNum; everyone else, including a null user, sees
            // hasBeginCompanyNum, and this branch does not replace zero with 1.
            val n = if (userInfo!=null&&userInfo.isUserWork) schoolCalendar.companyLibraryNum else schoolCalendar.hasBeginCompanyNum

            var str = "正在招聘企业 $n 家"
            var spannable = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_green_text), str, n.toString())
            tvTitle.text = spannable
        }
        // tlog
        val logMap = mutableMapOf(
            "floorLevel1_var" to "招聘进行中",
            "floorLevel2_var" to "",
            "floorPosition_var" to "主栏",
            "tabType_var" to "",
            "pageName_var" to "首页",
            "isLogin_var" to if (UserManager.isLogin()) "是" else "否",
            "operationType_var" to ""
        )
        // 曝光
        logMap["bit_var"] = "招聘信息"
        // The same map is changed and sent twice, position 0 for the recruiting text and position
        // 1 for the company picture; both events fire on every call, even when there are no
        // companies.
        logMap["bitPosition_var"] = "0"
        Gio.track("homeView", logMap)

        logMap["bit_var"] = "公司大图"
        logMap["bitPosition_var"] = "1"
        Gio.track("homeView", logMap)

        // Replaces any earlier card listener; it resets the bit fields to position 0 because the
        // second exposure event left them at position 1.
        setOnClickListener {
            logMap["bit_var"] = "招聘信息"
            logMap["bitPosition_var"] = "0"
            Gio.track("homeClick", logMap)
            onWholeClick()
        }

        // 推荐公司
        val recCompanies = schoolCalendar.recommendCompanies
        if (recCompanies.isNotEmpty()) {
            rvAd.visibility = VISIBLE
            // A new LinearLayoutManager is attached on every call.
            rvAd.layoutManager = LinearLayoutManager(context)
            if (mAdapter == null) {
                // The adapter keeps the map from the call that created it; maps built by later
                // calls do not reach it.
                mAdapter = HomeRecruitmentAdAdapter(logMap)
            }
            mAdapter?.let { adapter ->
                if (rvAd.adapter == null) {
                    // The adapter is attached only once, so later calls just replace its data.
                    rvAd.adapter = adapter
                }
                // Copies the list into the adapter; only the first entry shows, because
                // getItemCount is fixed at 1.
                adapter.setRecData(schoolCalendar.recommendCompanies)
                // Rotating needs two or more companies; with a single one any running timer is
                // stopped.
                if (schoolCalendar.recommendCompanies.size > 1) {
                    startTimer(rvAd)
                } else {
                    stopTimer()
                }
            }
        } else {
            rvAd.visibility = GONE
        }
    }

    private fun onWholeClick() {
        val userInfo = UserManager.getUserInfo()
        // Work users, or a card with no bound company yet, open the calendar's company library H5
        // URL, which is null if no calendar was set; others open /school/schedule on the
        // configured server domain.
        if ((userInfo != null && userInfo.isUserWork) || companyData == null) {
            RouterServiceManager.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                context, schoolCalendar?.companyLibraryH5Url
            )
        } else {
            val url = EnvConfig.serverDomain + "/school/schedule"
            RouterServiceManager.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
            context, url
             )
        }
    }

    private fun startTimer(rv: RecyclerView) {
        // Cancelling first means repeated calls and attach events never leave two timers rotating
        // the list.
        stopTimer()
        mTimer = Timer()
        // First run after 3000ms, then every 3000ms.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the animation and the adapter
                // change are handed to MainThread.post instead of touching views there.
                MainThread.post {
                    val animator = ValueAnimator.ofFloat(0F, 1F).apply {
                        duration = 300
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // Rotation waits for the fade-out to end, so the old row reaches alpha
                            // 0 before the new first item is bound.
                            mAdapter?.changeAd()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationStart(animation: Animator) {

                        }
                    })
                    animator.addUpdateListener {
                        if (rv.childCount > 0) {
                            // Fades the single visible row from 1 to 0 over 300ms; if the list has
                            // no child yet, nothing fades but changeAd still runs at the end.
                            rv.getChildAt(0).alpha = 1 - (it.animatedValue as Float)
                        }
                    }
                    animator.start()
                }
            }
        }, 3000, 3000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts rotation each time the view is attached again, since detaching cancels the
        // timer.
        startTimer(findViewById(R.id.rv_home_recruiting_ad))
    }

    override fun onDetachedFromWindow() {
        // Cancels before super, so no timer task posts work for a detached view.
        stopTimer()
        super.onDetachedFromWindow()
    }

    fun stopTimer() {
        // Cancelling again has no effect; mTimer keeps the cancelled instance until startTimer
        // replaces it.
        mTimer?.cancel()
    }

    /**
     * Shows one company row taken from recData; as an inner class it reads and writes the outer
     * view's companyData and schoolCalendar and uses its context.
     */
    inner class HomeRecruitmentAdAdapter(val map: MutableMap<String, String>) : RecyclerView.Adapter<HomeRecruitmentAdAdapter.HomeRecruitmentViewHolder>()  {

        private val recData = ArrayList<RecCompany>(10)

        fun setRecData(list:List<RecCompany>) {
            recData.clear()
            recData.addAll(list)
            notifyDataSetChanged()
        }

        fun changeAd() {
            // Needs at least one item; it moves the last company to the front, so [A, B, C]
            // becomes [C, A, B], then [B, C, A], and the shown company cycles C, B, A.
            val invisItem = recData.removeAt(recData.size - 1)
            recData.add(0, invisItem)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecruitmentViewHolder {
            return HomeRecruitmentViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_home_recruiting_ad, parent, false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: HomeRecruitmentViewHolder, position: Int) {
            // Recording the bound company lets onWholeClick tell whether any company has been
            // shown.
            companyData = recData[position]
            val logoURL = recData[position].logoUrl
            ImageLoaderV2.displayImageAsRound(logoURL, holder.iv, radius = DensityUtils.dp2px(context, 6.0f))

            // Resets the alpha that the timer's fade-out left at 0 before the new row fades in.
            holder.view.alpha = 1F
            holder.companyNameTv.text = recData[position].companyName

            val str:StringBuilder = StringBuilder()
            // 正在招聘：招聘岗位名称+职位数量
            // 例：正在招聘C++工程师等8个职位
            val companyRecruitingN = "正在招聘"
            str.append(companyRecruitingN)
            // 正在招聘的岗位名称
            val companyRecruitingNStr = recData[position].companyJobName
            // Each part is appended only when StringUtil.isEmpty rejects it; with no job name but
            // a count of 8 the text reads 正在招聘8个职位.
            if (!StringUtil.isEmpty(companyRecruitingNStr)) {
                str.append(companyRecruitingNStr)
                str.append("等")
            }
            // 能招的岗位数量
            val companyRecruitingPosition = recData[position].companyJobCount
            if (!StringUtil.isEmpty(companyRecruitingPosition)) {
                str.append(companyRecruitingPosition)
                str.append("个职位")
            }

            // 高亮
            val spannable = HighlightStrUtil.matchHighlight(
                ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_green_text),
                str.toString(),
                arrayListOf(companyRecruitingNStr, companyRecruitingPosition)
            )
            // Both the job name and the count are passed for highlighting.
            holder.companyRecruitingTV.text = spannable

            // The row's own listener takes the tap, so row taps report 公司大图 at position 1 instead
            // of the card's position 0 event.
            holder.view.setOnClickListener {
                map["bit_var"] = "公司大图"
                map["bitPosition_var"] = "1"
                Gio.track("homeClick", map)
                if(schoolCalendar !=null ){
                    onWholeClick()
                }
            }

            // Fades the bound row in from 0 to 1 over 300ms, matching the timer's fade-out; it
            // also runs on the first bind and on every setRecData.
            val animator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 300
            }
            animator.addUpdateListener {
                holder.view.alpha = it.animatedValue as Float
            }
            animator.start()
        }

        override fun getItemCount(): Int {
            // Always one row whatever the size of recData; rotation only changes which company
            // sits at index 0.
            return 1
        }

        inner class HomeRecruitmentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Child views are looked up once per holder, and every bind reuses them.
             */
            val iv: ImageView = view.findViewById(R.id.iv_item_home_recruiting_ad)
            val companyNameTv: TextView = view.findViewById(R.id.tv_company_name)
            val companyRecruitingTV: TextView = view.findViewById(R.id.tv_company_recruiting)
            val companyRecruitingArrow: ImageView = view.findViewById(R.id.iv_right_arrow)
        }
    }
}
