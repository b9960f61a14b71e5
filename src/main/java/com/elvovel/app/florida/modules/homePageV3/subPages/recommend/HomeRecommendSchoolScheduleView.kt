/*
 * Renders a home-page card that summarizes campus recruiting: header counts chosen from a
 * SchoolCalendar, and a one-row list that shows one recommended company at a time.
 * setHomeHeaderInfo fills the header, logs view events and hands the companies to the inner
 * adapter. When there is more than one company, a Timer fires every 3 s, fades the visible row
 * out, and the adapter rotates its list so a different company binds and fades in. Attaching to
 * and detaching from the window restart and stop that timer.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend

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
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.homePageV2.bean.RecCompany
import com.elvovel.app.florida.modules.homePageV2.bean.SchoolCalendar
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.HighlightStrUtil
import com.elvovel.app.nc_core.trace.Gio
import java.util.Timer
import java.util.TimerTask
import unnamed.ImageLoader
import unnamed.LoginStateManager
import unnamed.ServerConfig

/**
 * 校招日程View
 */
class HomeRecommendSchoolScheduleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last calendar passed to setHomeHeaderInfo; onAttachedToWindow reads it to decide whether
     * rotation resumes, and onWholeClick reads its URL.
     */
    private var schoolCalendar: SchoolCalendar? = null
    /**
     * Set by onBindViewHolder to the company currently bound; onWholeClick only checks it for null
     * when picking the target page.
     */
    private var companyData: RecCompany? = null
    /**
     * Rotation timer; startTimer cancels any earlier one through stopTimer before replacing it, so
     * this field drives at most one schedule.
     */
    private var mTimer: Timer? = null

    private var mAdapter: HomeRecruitmentAdAdapter? = null

    init {
        // Margins are 12 dp on the left and right only, converted to pixels for the current
        // density.
        this.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val dpValue = DensityUtils.dp2px(12f,context)
            setMargins(dpValue,0,dpValue,0)
        }
        this.orientation = VERTICAL
        // Inflating here means the child views exist before setHomeHeaderInfo or
        // onAttachedToWindow look them up by id.
        initView()
    }

    private fun onWholeClick() {
        // Users not flagged as working (false or unknown) who have had a company bound go to the
        // schedule page on the server domain; everyone else, including any user before the first
        // bind, gets the calendar's companyLibraryH5Url.
        if(LoginStateManager.userInfo?.isUserWork != true && companyData != null) {
            WebViewActivity.openUrl(context,"${ServerConfig.serverDomain}/school/schedule")
        } else {
            WebViewActivity.openUrl(context,schoolCalendar?.companyLibraryH5Url)
        }
    }

    private fun startTimer(rv: RecyclerView){
        stopTimer()
        mTimer = Timer()
        // The task runs on the Timer's background thread with a 3000 ms initial delay and period.
        // Each tick posts to MainThread a 300 ms fade of the first visible child, and the adapter
        // rotates only when that fade ends, so the swap happens while the row is invisible.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                MainThread.post{
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 300
                        addListener(object : Animator.AnimatorListener{
                            override fun onAnimationStart(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {
                                mAdapter?.changeAd()
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                        addUpdateListener { valueAnimator ->
                            if(rv.childCount > 0){
                                // animatedValue goes from 0 to 1, so alpha goes from 1 to 0; for
                                // example, at 0.25 the row is at 0.75.
                                rv.getChildAt(0).alpha = 1 - valueAnimator.animatedValue as Float
                            }

                        }
                        start()
                    }
                }
            }
        }, 3000,3000)
    }

    /**
     * Restarts rotation on reattach only when there are at least two companies, so a single item
     * is never removed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val rv = findViewById<RecyclerView>(R.id.rv_home_recruiting_ad)
        if ((schoolCalendar?.recommendCompanies?.size ?: 0) > 1) {
            startTimer(rv)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before detach stops the timer from posting animations for a view that is no
        // longer on screen.
        stopTimer()
        super.onDetachedFromWindow()
    }

    fun setHomeHeaderInfo(schoolCalendar: SchoolCalendar) {
        this.schoolCalendar = schoolCalendar
        val tvJobCount = findViewById<TextView>(R.id.tv_home_recruiting_zuixinkaiqizhaopin)
        val tvHrClose = findViewById<NCTextView>(R.id.tv_home_recruiting_close)
        val vDivider = findViewById<View>(R.id.v_divider)
        val rvHrAds = findViewById<RecyclerView>(R.id.rv_home_recruiting_ad)
        // The single-count layout is used unless the new-company count is non-negative, the
        // closing count is positive and the user is known to be non-working (isUserWork == false);
        // a null user or a null flag also lands here.
        if(schoolCalendar.newBeginCompanyNum < 0 || schoolCalendar.nearCloseNum <= 0 || LoginStateManager.userInfo?.isUserWork != false) {
            tvHrClose.visibility = View.GONE
            vDivider.visibility = View.GONE
            // Working users see the library total; other users see how many companies have begun
            // recruiting.
            val count = if(LoginStateManager.userInfo?.isUserWork == true)
                schoolCalendar.companyLibraryNum
            else schoolCalendar.hasBeginCompanyNum
            tvJobCount.text = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context,R.color.common_green_text),"正在招聘企业 ${count} 家",count.toString())
        } else {
            // A reported 0 is shown as 1, so newBeginCompanyNum 0 renders 最新招聘企业 1 家; only the
            // number text gets the green highlight.
            val newBeginCompanyNum = if(schoolCalendar.newBeginCompanyNum == 0) 1 else schoolCalendar.newBeginCompanyNum
            tvJobCount.text = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context,R.color.common_green_text),"最新招聘企业 ${newBeginCompanyNum} 家",newBeginCompanyNum.toString())
            tvHrClose.text = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context,R.color.common_green_text),"即将截止 ${schoolCalendar.nearCloseNum} 家",schoolCalendar.nearCloseNum.toString())
            tvHrClose.visibility = View.VISIBLE
            vDivider.visibility = View.VISIBLE
        }

        // One mutable map serves both exposure events, the click listener and the adapter's first
        // construction, so each use rewrites bit_var and bitPosition_var before tracking.
        val baseMap: MutableMap<String, String?> = mutableMapOf(
            Pair("floorLevel1_var", "招聘进行中"),
            Pair("floorLevel2_var", ""),
            Pair("floorPosition_var", "主栏"),
            Pair("tabType_var", ""),
            Pair("pageName_var", "首页"),
            Pair("isLogin_var", if(LoginStateManager.isLogin())"是" else "否"),
            Pair("operationType_var", "")
        )

        (baseMap as MutableMap<String, String?>)["bit_var"] = "招聘信息"
        baseMap["bitPosition_var"] = "0"
        // Two homeView events are sent per call: position 0 for the header info, then position 1
        // for the company image.
        Gio.track("homeView",baseMap)
        (baseMap as MutableMap<String, String?>)["bit_var"] = "公司大图"
        baseMap["bitPosition_var"] = "1"
        Gio.track("homeView",baseMap)

        //招聘信息点击
        setOnClickListener {
            (baseMap as MutableMap<String, String?>)["bit_var"] = "招聘信息"
            // The second exposure event left the map at position 1, so the header fields are
            // written back before the click is logged.
            baseMap["bitPosition_var"] = "0"
            Gio.track("homeClick",baseMap)
            onWholeClick()
        }


        if(schoolCalendar.recommendCompanies.isNotEmpty()) {
            rvHrAds.visibility = View.VISIBLE

            // A fresh LinearLayoutManager is set on every call; the adapter is created once and
            // attached only if the list has none yet.
            val rvHrLayoutManager = LinearLayoutManager(context)
            rvHrAds.layoutManager = rvHrLayoutManager
            if(mAdapter == null) {
                mAdapter = HomeRecruitmentAdAdapter(baseMap)
            }
            mAdapter?.apply {
                if(rvHrAds.adapter == null) {
                    rvHrAds.adapter = this
                }
                // Replacing the data and then choosing start or stop keeps the timer in step with
                // the new list; with one company there is nothing to rotate.
                setRecData(schoolCalendar.recommendCompanies)
                if(schoolCalendar.recommendCompanies.size > 1) {
                    startTimer(rvHrAds)
                } else {
                    stopTimer()
                }
            }

        } else {
            rvHrAds.visibility = View.GONE
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_recruiting,this,true)
    }

    fun stopTimer(){
        mTimer?.cancel()
    }


    // 推荐企业列表，只展示一项，由定时器轮换
    inner class HomeRecruitmentAdAdapter(val map: MutableMap<String, String?>) : RecyclerView.Adapter<HomeRecruitmentAdAdapter.HomeRecruitmentViewHolder>() {

        /**
         * Backing list whose order is rotated; only index 0 is ever displayed, because
         * getItemCount is fixed at 1.
         */
        private val recData = ArrayList<RecCompany>(10)

        inner class HomeRecruitmentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val iv: ImageView = view.findViewById(R.id.iv_item_home_recruiting_ad)
            val companyNameTv : TextView = view.findViewById(R.id.tv_company_name)
            val companyRecruitingTV: TextView = view.findViewById(R.id.tv_company_recruiting)
            val companyRecruitingArrow: ImageView = view.findViewById(R.id.iv_right_arrow)
        }

        fun changeAd() {
            // Moves the last company to the front: [A, B, C] becomes [C, A, B], then [B, C, A], so
            // the single visible slot steps backward through the list and returns to A after as
            // many ticks as there are companies.
            val item = recData.removeAt(recData.size - 1)
            recData.add(0,item)
            notifyDataSetChanged()
        }

        fun setRecData(list: List<RecCompany>) {
            this.recData.clear()
            this.recData.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: HomeRecruitmentViewHolder, position: Int) {
            // Binding records the shown company so that onWholeClick can tell one has been
            // displayed.
            companyData = recData[position]
            ImageLoader.displayImageAsRound(recData[position].logoUrl,holder.iv, radius = DensityUtil.dip2px(context,6f))
            // Set to 1 here, but the fade-in animator below takes the row from 0 back to 1 over
            // 300 ms after the timer's fade-out.
            holder.view.alpha = 1f
            holder.companyNameTv.text = recData[position].companyName
            // Starts with 正在招聘, then adds name plus 等 and count plus 个职位 only for the parts that
            // are not empty; for example, name Java and count 5 give 正在招聘Java等5个职位, and both
            // values are highlighted.
            val temp = StringBuilder()
            temp.append("正在招聘")
            val companyJobName = recData[position].companyJobName
            if (!StringUtil.isEmpty(companyJobName)) {
                temp.append(companyJobName).append("等")
            }
            val companyJobCount = recData[position].companyJobCount
            if (!StringUtil.isEmpty(companyJobCount)) {
                temp.append(companyJobCount).append("个职位")
            }
            val matchStr = temp.toString()
            holder.companyRecruitingTV.text = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context,R.color.common_green_text),matchStr,arrayListOf(companyJobName,companyJobCount))
            // An item click logs position 1 on the map given at construction, then opens the same
            // target as the header click once a calendar has been set.
            holder.view.setOnClickListener {
                (map as MutableMap<String, String?>)["bit_var"] = "公司大图"
                map["bitPosition_var"] = "1"
                Gio.track("homeClick",map)
                schoolCalendar?.let {
                    onWholeClick()
                }
            }
            ValueAnimator.ofFloat(0f,1f).apply {
                duration = 300
                addUpdateListener {
                    holder.view.alpha = it.animatedValue as Float
                }
                start()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecruitmentViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_home_recruiting_ad,parent,false)
            return HomeRecruitmentViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Fixed at 1 so the list shows only the front of recData; setHomeHeaderInfo hides the
            // list when the calendar has no companies.
            return 1
        }
    }
}
