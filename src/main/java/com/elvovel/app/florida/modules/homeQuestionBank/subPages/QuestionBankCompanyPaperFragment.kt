/*
 * Shows a header followed by a list of papers in a RecyclerView, fed by a QuestionBankViewModel
 * shared through the host activity. Loading starts in onResume while nothing is loaded yet. A page
 * refresh request reloads at once when resumed, or clears loaded so that the next onResume
 * reloads. During a load the adapter holds six Skeleton placeholder rows and no footer. A non-null
 * companyPaperLiveData value replaces them with real papers and adds a footer that opens the paper
 * list.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.subPages

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Paper
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.widget.NCCommonPaperItemProvider
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.homeQuestionBank.QuestionBankViewModel
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.views.adapter.common.ElasticPullLayout

class QuestionBankCompanyPaperFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity observe the same LiveData.
     */
    private val mQuestionBankViewModel by lazy { ViewModelProvider(ac, AndroidViewModelFactory.getInstance(ac.application)).get(QuestionBankViewModel::class.java) }
    /**
     * Created on first use; its init calls view!!, so the first access must come after
     * onCreateView has returned a view.
     */
    private val mAdapter by lazy { CompanyPaperAdapter(ac) }
    private var skeletonShowing = false
    /**
     * True once a non-null paper result has arrived; cleared by a refresh request made while the
     * fragment is not resumed.
     */
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_questionbank_companypaper, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            refresh()
        }
    }

    override fun buildView() {
        super.buildView()
        view!!.findViewById<RecyclerView>(R.id.rv_questionbank_companyPaper).apply {
            // These checks stop a repeated buildView from replacing an existing layout manager or
            // adapter.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(ac)
            }
            if (adapter == null) {
                adapter = mAdapter
            }
            addItemDecoration(CompanyPaperItemDecoration(ac))
        }

        view!!.findViewById<ElasticPullLayout>(R.id.elastic_questionbank_companypaper).apply {
            callback = {
                PageRouter.openPageByUrl(ac, "ncflutter://paper/paperList", null)
            }
            maxDistance = DensityUtil.dip2px(ac, 150f)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // velocityY is applied directly as a pixel scroll; the isResumed check keeps a page that
        // is not showing from moving.
        mQuestionBankViewModel.flingLiveData.observe(this) { velocityY ->
            if (isResumed) {
                view!!.findViewById<RecyclerView>(R.id.rv_questionbank_companyPaper).scrollBy(0, velocityY)
            }
        }
        mQuestionBankViewModel.companyPaperLiveData.observe(this) {
            // A null value is ignored, so the skeleton rows stay in place.
            if (it != null) {
                loaded = true
                // This only clears the flag; setList below is what removes the placeholder rows.
                showSkeleton(false)
                mAdapter.showFooter(true)
                mAdapter.setList(it.data)
            }
        }
        mQuestionBankViewModel.pageRefreshLiveData.observe(this) {
            if (isResumed) {
                refresh()
            } else {
                loaded = false
            }
        }
    }

    private fun refresh() {
        showSkeleton(true)
        mAdapter.showFooter(false)
        mQuestionBankViewModel.getCompanyPaperInfo()
    }

    private fun showSkeleton(show: Boolean) {
        // Six placeholder rows, which SkeletonItemProvider draws while the real data loads.
        val list = arrayListOf(Skeleton(), Skeleton(), Skeleton(), Skeleton(), Skeleton(), Skeleton())
        if (show) {
            skeletonShowing = true
            mAdapter.setList(list)
        } else {
            skeletonShowing = false
        }
    }

    /**
     * Inner so that the init block can reach the fragment's view and find the RecyclerView.
     */
    inner class CompanyPaperAdapter(mAc: BaseActivity) : BaseBinderAdapter() {
        private val headerView: View
        private val footerView: TextView

        init {
            // The RecyclerView is passed only to supply layout params; attachToRoot is false, and
            // addHeaderView below does the actual insertion.
            headerView = LayoutInflater.from(mAc).inflate(
                R.layout.layout_header_questionbank_companypaper_list, view!!.findViewById<RecyclerView>(
                    R.id.rv_questionbank_companyPaper),
                false
            )
            footerView = TextView(mAc).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                setPadding(0, DensityUtil.dip2px(mAc, 10f), 0, DensityUtil.dip2px(mAc, 10f))
                text = "查看更多试卷"
                textSize = 12f
                setTextColor(ValuesUtils.getColor(R.color.standard_font_weak))
                setOnClickListener {
                    PageRouter.openPageByUrl(mAc, "ncflutter://paper/paperList", null)
                }
            }
            headerView.findViewById<FrameLayout>(R.id.fl_header_questionbank_companypaper_more).setOnClickListener {
                PageRouter.openPageByUrl(mAc, "ncflutter://paper/paperList", null)
            }
            addHeaderView(headerView)
            addItemBinder(Paper::class.java, NCCommonPaperItemProvider(mAc))
            addItemBinder(Skeleton::class.java, SkeletonItemProvider(mAc))
        }

        /**
         * The hasFooterLayout checks make repeated calls idempotent, so two loads in a row never
         * add the footer twice.
         */
        fun showFooter(show: Boolean) {
            if (show) {
                if (!hasFooterLayout()) {
                    addFooterView(footerView)
                }
            } else {
                if (hasFooterLayout()) {
                    removeAllFooterView()
                }
            }
        }
    }

    class CompanyPaperItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val divider10 = DensityUtil.dip2px(context, 10f)
        private val divider1 = DensityUtil.dip2px(context, 1f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter
            if (adapter != null) {
                val position = parent.getChildAdapterPosition(view)
                // Position 0 is the header added by the adapter, so it gets a 1dp gap; every paper
                // or skeleton row, and a view with no adapter position (-1), gets 10dp.
                if (position == 0) {
                    outRect.bottom = divider1
                } else {
                    outRect.bottom = divider10
                }
            }
        }
    }
}
