/*
 * Runs the profile-completion step where the user picks up to three desired jobs. The selection
 * lives in mViewModel.wantJobList, and after each change the chips are rebuilt (addRecommendView),
 * the input text and Next state are refreshed (updateJobs), and the card list is rebound.
 * Suggestions come in a cascade: recommended jobs are shown as cards; if there are none, jobs
 * matched by major are shown as chips, and if that is also empty, top jobs are. The search page
 * sends back a SelectJobsEvent through EventBus, which replaces the selection. nextPage saves the
 * joined IDs and, on success, navigates to the company step.
 */
package com.elvovel.app.florida.modules.userInfo.view

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentUserWantJobBinding
import com.elvovel.app.florida.databinding.ItemUserCompletionV2RecommendJobBinding
import com.elvovel.app.florida.modules.userInfo.bean.RecommendJobBean
import com.elvovel.app.florida.modules.userInfo.bean.UserWorkType
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.app.nc_core.trace.Gio
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import unnamed.NCRouter
import org.greenrobot.eventbus.Subscribe

class UserWantJobFragment : UserCompletionBaseFragment<FragmentUserWantJobBinding>() {

    /**
     * Lazy, so the context is read on first use in onCreateViewHolder, after the fragment is
     * attached, and not at construction.
     */
    private val dp4 by lazy {
        DensityUtils.dp2px(context, 4f)
    }

    /**
     * When this is non-empty, the card list is shown and addRecommendView does nothing, so no
     * chips are built.
     */
    private var recommendJobs: List<RecommendJobBean> = arrayListOf()

    private var mAdapter:JobListAdapter? = null
    /**
     * Fallback chip source, used only when both recommendJobs and mViewModel.matchedList are
     * empty.
     */
    private var hotJobs: List<CareerJob> = arrayListOf()

    private val mType: UserPageType = UserPageType.USER_WANT_JOB

    /**
     * Reusable buffer that getSelectedJobIds clears and refills on every call, so any list it
     * returned earlier changes on the next call.
     */
    private val selectedJobIdList = arrayListOf<Int>()

    private val mJobEdit: TextView
        get() = mBinding.llJobContainer.tvInput

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentUserWantJobBinding.inflate(inflater, container, false).let {
        _binding = it
        it.root
    }

    /**
     * updateJobs runs first so that jobs already held by the view model show in the input before
     * the recommendation cascade starts.
     */
    override fun buildView() {
        super.buildView()
        updateJobs()
        mViewModel.requestRecommendJobs()
        // Used only as the tracking label, chosen by whether the user is graduated (WORK_MAN) or
        // not.
        val pageView = if(mViewModel.userWorkType == UserWorkType.WORK_MAN){
            "已毕业意向职位"
        }
        else{
            "未毕业意向职位"
        }
        setData("选择意向职位", "为你推荐相关内容")
        Gio.track("informationPageClick", mapOf("pageName_var" to pageView))
    }

    override fun cantNextToast() {
        ToastUtils.showToast("期望职位不能为空")
    }

    override val pageView: UserCompletionV2CommonView get() = mBinding.bgView

    override val pageIndex: Int get() {
        return 3
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // Posted to the view so navigation runs after the current frame. It fires only when this
        // fragment is the current destination and the emitted page type is USER_WANT_JOB, so
        // successes from other steps sharing the view model do not navigate from here.
        mViewModel.updateProfileSuccessLiveData.observe(this){
            view?.post {
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.userWantJobFragment && it == mType) {
                    // 跳转到公司选择页面
                    findNavController().navigate(R.id.action_userWantJobFragment_to_userCompanyFragment)
                }
            }
        }

        // First level of the cascade: if the list is empty, jobs by major are requested; otherwise
        // the card container replaces the chip area.
        mViewModel.recommendJobLiveData.observe(this) {
            recommendJobs = it
            if(recommendJobs.isEmpty()){
                // 按专业拉取职位
                mViewModel.requestJobsByMajor()
            }else{
                mBinding.llRecommendV2Container.visibility =  View.VISIBLE
                mBinding.llWantJob.visibility = View.GONE

                mAdapter = JobListAdapter(recommendJobs)
                mBinding.rvRecommendV2.adapter = mAdapter
            }
        }

        // Null or empty falls through to top jobs; otherwise the matched list is stored in the
        // view model before addRecommendView reads it.
        mViewModel.majorJobLivaData.observe(this){
            if(it.isNullOrEmpty()){
                // 拉取热门职位并显示
                mViewModel.requestTopJobs()
            }else{
                mViewModel.matchedList = it
                addRecommendView()
            }
        }

        // Last level of the cascade: hot jobs are always rendered as chips, even when empty.
        mViewModel.topJobLiveData.observe(this){
            hotJobs = it.allJobs
            addRecommendView()
        }

    }

    /**
     * Only the last field is sent; for example, selected IDs 12 and 45 are sent as "12,45".
     */
    override fun nextPage() {
        mViewModel.updateProfileV2(
            mType,
            null,
            null,
            null,
            null,
            null,
            getSelectedJobIds().joinToString(",")
        )
    }

    /**
     * Registered from onCreate to onDestroy, so a SelectJobsEvent posted by the search page
     * reaches this fragment while it sits behind that page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onEvent(event: SelectJobsEvent) {
        // 清空旧的
        getSelectedJobs().clear()
        addRecommendView()
        updateJobs()
        mAdapter?.notifyDataSetChanged()
        for(jobs in event.jobsDetail){
            addJob(jobs.level3)
        }
    }

    override fun setListener() {
        super.setListener()
        mJobEdit.setOnClickListener {
            openJobSelectActivity()
        }
    }

    /**
     * Rebuilt from wantJobList on each call, so it always reflects the latest add or remove.
     */
    private fun getSelectedJobIds(): ArrayList<Int> {
        selectedJobIdList.clear()
        for (id in getSelectedJobs()) {
            selectedJobIdList.add(id.id)
        }
        return selectedJobIdList
    }

    /**
     * Returns the view model's own list, so add, remove and clear change it directly.
     */
    private fun getSelectedJobs() = mViewModel.wantJobList

    /**
     * The current IDs are passed as a comma string under "selectedIds" so the search page can show
     * them as preselected.
     */
    private fun openJobSelectActivity() {
        val map = hashMapOf<String, String>()
        map["selectedIds"] = getSelectedJobIds().joinToString(",")
        NCRouter.open("job/search", map, context)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addJob(job: CareerJob) {
      // A duplicate below the limit is ignored silently; the toast appears only once three jobs
      // are already selected.
      if(!getSelectedJobIds().contains(job.id) && getSelectedJobIds().size < 3){
          getSelectedJobs().add(job)
          addRecommendView()
          updateJobs()
          if(mAdapter != null){
              mAdapter?.notifyDataSetChanged()
          }
      }
      else if( getSelectedJobIds().size >= 3){
            ToastUtils.showToast("最多可选3个岗位哟~")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeJob(job: CareerJob) {
        if (getSelectedJobIds().contains(job.id)) {
            // Matched by id and not by reference, because chips and cards build or hold their own
            // CareerJob instances.
            val index = getSelectedJobs().indexOfFirst {
                it.id == job.id
            }
            if (index != -1) {
                getSelectedJobs().removeAt(index)
            }
            addRecommendView()

            updateJobs()
            if(mAdapter != null){
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears and rebuilds every chip, so the selected state captured by each chip at creation
     * matches the current selection.
     */
    private fun addRecommendView() {
        val rcList = mBinding.flRecommendV1
       if(recommendJobs.isEmpty()){
           rcList.removeAllViews()
           mBinding.llRecommendV2Container.visibility = View.GONE
           mBinding.llWantJob.visibility = View.VISIBLE
           // 设置匹配过的专业职位
           if(mViewModel.matchedList.isNotEmpty()){
               // Major-matched jobs take priority over hot jobs.
               mBinding.tvWantJob.text = "推荐职位"

               for (job in mViewModel.matchedList) {
                   // Matched entries carry careerJobId, which becomes the CareerJob id compared
                   // against the selection.
                   rcList.addView(jobButtonView(CareerJob(id = job.careerJobId, name = job.name)))
               }
           }
           else{
               mBinding.tvWantJob.text = "热门职位"
               for (job in hotJobs) {
                   rcList.addView(jobButtonView(CareerJob(id = job.id, name = job.name)))
               }
           }

       }
    }

    private fun updateJobs() {
        val selectedJobs = getSelectedJobs()
        mViewModel.wantJobList = selectedJobs
        val jobTitles: MutableList<String> = java.util.ArrayList()
        for (job in selectedJobs) {
            jobTitles.add(job.name)
        }
        // Titles are joined with the default ", " separator.
        mJobEdit.text = jobTitles.joinToString()

        // Next is enabled only while at least one job is selected.
        setEnableNext(jobTitles.isNotEmpty())
    }

    private fun jobButtonView(job: CareerJob): TextView {
        val dp8 = DensityUtils.dp2px(context,8f)

        // The cast below requires buttonView's background to be a GradientDrawable.
        return buttonView().apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp8
                rightMargin = dp8
            }
            text = job.name

            // Read once when the chip is built. This stays correct because every add or remove
            // rebuilds all chips.
            val isSelected = getSelectedJobIds().contains(job.id)

            val bgColor = if (isSelected) {
                ValuesUtils.getColor(R.color.user_completionV2_graduated_common_btn_selected_bg)
            } else {
                ValuesUtils.getColor(R.color.user_completionV2_graduated_common_btn_bg)
            }

            setTextColor(if(isSelected){
                ValuesUtils.getColor(R.color.user_completionV2_graduated_common_btn_selected_text)
            }
            else{
                ValuesUtils.getColor(R.color.user_completionV2_graduated_common_btn_text)
            })

            (background as GradientDrawable).apply {
                this.setColor(bgColor)
            }

            // Toggles the job: a selected chip removes it, an unselected chip adds it, subject to
            // the limit of three.
            this.setOnClickListener {
                if (isSelected) {
                    this@UserWantJobFragment.removeJob(job)
                } else {
                    this@UserWantJobFragment.addJob(job)
                }
            }
        }
    }

    /**
     * Shows recommendJobs as cards. Highlighting is worked out at bind time from
     * getSelectedJobIds, so each notifyDataSetChanged after a change redraws the selection.
     */
    inner class JobListAdapter(val dataList: List<RecommendJobBean>) :
        RecyclerView.Adapter<JobItemHolder>() {

        override fun getItemCount(): Int {
            return dataList.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(mHolder: JobItemHolder, position: Int) {
            val data = dataList[position]
            mHolder.titleTextView.text = data.careerJobName
            mHolder.salaryTextView.text = data.careerSafaryByMonth  + "/月"
            mHolder.contentTextView.text = "工作内容：${data.careerJobDesc}"

            showTag(data.recommendType,mHolder)

            mHolder.containerView.apply {
                shadowAlpha = 0.15f
                shadowElevation = DensityUtils.dp2px(ac,40f)

                // A selected card gets the highlighted background; the others get the plain
                // rounded one.
                background = if(getSelectedJobIds().contains(data.careerJobId)){
                    ValuesUtils.getDrawableById(R.drawable.bg_user_completion_job_card_selected)
                }
                else{
                    ValuesUtils.getDrawableById(com.elvovel.app.nc_core.R.drawable.bg_common_radius10)
                }

            }
            // A card whose job is null does nothing when clicked.
            mHolder.itemView.setOnClickListener {
                if(getSelectedJobIds().contains(data.careerJobId)){
                    data.job?.let { it1 -> removeJob(it1) }
                }
                else{
                    data.job?.let { it1 -> addJob(it1) }
                }
            }
        }

        /**
         * Maps recommendType 0 to 3 to a label and color. Any other value leaves the text empty
         * and the color 0, giving a transparent 2px stroke and text.
         */
        private fun showTag(recommendType: Int,mHolder: JobItemHolder) {
            var text = ""
            var  textIconColor: Int  = 0

            when(recommendType){
                0 -> {
                    text = "最多人选"
                    textIconColor =  ValuesUtils.getColor(R.color.user_completionV2_recommend_job_item_icon_max_bg)
                }
                1 ->{
                    text = "专业对口"
                    textIconColor =  ValuesUtils.getColor(R.color.user_completionV2_recommend_job_item_icon_major_bg)
                }
                2 ->{
                    text = "前景好"
                    textIconColor =  ValuesUtils.getColor(R.color.user_completionV2_recommend_job_item_icon_feature_good_bg)
                }
                3 ->{
                    text = "近期热门"
                    textIconColor =  ValuesUtils.getColor(R.color.user_completionV2_recommend_job_item_icon_hot_bg)
                }
            }

            // This changes the holder's background drawable in place on every bind, so recycled
            // holders always get the stroke color for their new item.
            val drawable  = mHolder.tagFrameLayout.background as GradientDrawable
            drawable.setStroke(2,textIconColor)

            mHolder.tagTextView.text = text
            mHolder.tagTextView.setTextColor(textIconColor)

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): JobItemHolder {
            return JobItemHolder(
                ItemUserCompletionV2RecommendJobBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ).apply {
                    // Inflating with the parent and attachToRoot false gives the root
                    // RecyclerView.LayoutParams, which this cast relies on; dp4 adds vertical
                    // spacing between cards.
                    root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
                        topMargin = dp4
                        bottomMargin = dp4
                    }
                },
            )
        }
    }

    /**
     * Caches the card's child views so onBindViewHolder does not look them up on every bind.
     */
    inner class JobItemHolder(binding: ItemUserCompletionV2RecommendJobBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val containerView: QMUIConstraintLayout = binding.container

        val titleTextView: NCTextView = binding.tvJobTitle

        val salaryTextView: NCTextView = binding.tvJobSalary

        val contentTextView: NCTextView = binding.tvJobContent

        val tagFrameLayout: FrameLayout = binding.flJobTagContainer

        val tagTextView: NCTextView = binding.tvJobTag


    }
}
