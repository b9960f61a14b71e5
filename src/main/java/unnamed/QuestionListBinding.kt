package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.elvovel.app.ncquestionbank.databinding.FragmentExpoundListLayoutLevel1Binding

/**
 * The question list pages (BaseQuestionListFragment and BaseQuestionListFragmentLevel1) on their layout,
 * fragment_expound_list_layout_level1, under the names the pages use: the sort tabs, the job category
 * entry, the two sift entries with their arrows, and the sift strip that turns white once the header
 * is collapsed (tabBackground / vHeaderBg).
 */
class QuestionListBinding private constructor(val layout: FragmentExpoundListLayoutLevel1Binding) : ViewBinding {

    val rvExpoundList = layout.rvExpoundList
    val tabOrder = layout.ctiSortInd
    val appBarLayout = layout.appBar
    val tabBackground = layout.clSift
    val layoutJobCategory = layout.llJobCategory
    val ivJobCategory = layout.ivJobCategory
    val tvJobCategoryName = layout.tvJobCategory
    val tvPracticeCount = layout.tvLearn
    val layoutSiftCompany = layout.llSiftCompany
    val tvSiftCompany = layout.tvSiftCompany
    val ivSiftCompany = layout.acivArrowCompany
    val layoutSiftJob = layout.llSiftJob
    val tvSiftJob = layout.tvSiftJob
    val ivSiftJob = layout.acivArrowJob
    /**
     * llJobCategory, llSiftCompany and llSiftJob are the same views as layoutJobCategory,
     * layoutSiftCompany and layoutSiftJob, so a listener set through one name replaces one set
     * through the other.
     */
    val llJobCategory = layout.llJobCategory
    val llSiftCompany = layout.llSiftCompany
    val llSiftJob = layout.llSiftJob
    /**
     * The same view as tabBackground; a background set through either name shows on both.
     */
    val vHeaderBg = layout.clSift

    /**
     * Returns the layout's own root, so this binding can stand wherever a ViewBinding is expected.
     */
    override fun getRoot(): CoordinatorLayout = layout.root

    companion object {
        /**
         * Static for Java callers; the one-argument form inflates with no parent and does not
         * attach.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): QuestionListBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuestionListBinding =
            QuestionListBinding(FragmentExpoundListLayoutLevel1Binding.inflate(inflater, parent, attachToParent))
    }
}
