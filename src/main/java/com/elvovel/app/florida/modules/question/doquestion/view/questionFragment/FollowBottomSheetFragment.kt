/*
 * Shows a bottom sheet where the user toggles follow tags for a question, adds new tags through a
 * separate input screen, and submits the selected tag names. The tag list is shared by reference
 * with the flow adapter, so changes to it appear after notifyDataChanged. The save goes through an
 * activity-scoped view model, and this sheet closes when that model's saveTagsResult becomes true.
 */
package com.elvovel.app.florida.modules.question.doquestion.view.questionFragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.CommonInputActivity
import com.elvovel.app.florida.common.view.bottomSheet.NCBottomSheetDialogFragment
import com.elvovel.app.florida.common.viewmodel.NCCommonViewModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.databinding.LayoutFollowBottomSheetBinding
import com.elvovel.app.florida.models.beans.common.ChooseItem
import com.elvovel.app.florida.models.beans.question.FollowTag
import com.elvovel.app.florida.views.adapter.common.FollowTagFlowAdapterV2
import com.elvovel.app.ncquestionbank.common.entity.Question
import org.apache.commons.lang3.StringUtils

class FollowBottomSheetFragment : NCBottomSheetDialogFragment(R.layout.layout_follow_bottom_sheet) {

    /**
     * Both lateinit fields must be set before the view is created, because the adapter and the
     * submit handler read them.
     */
    lateinit var question: Question
    lateinit var followTags: ArrayList<FollowTag>

    override var isFullScreen: Boolean = false

    private var _binding: LayoutFollowBottomSheetBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    /**
     * Lazy, so it is built on first use in onViewCreated, and it keeps the same followTags list
     * that the handlers below change.
     */
    private val mFollowTagAdapter by lazy { FollowTagFlowAdapterV2(requireActivity() as BaseActivity, followTags) }

    /**
     * Scoped to the activity, so other fragments of the same activity share this model and its
     * saveTagsResult.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        ).get(NCCommonViewModel::class.java)
    }
    override fun dismiss() {
        // Resetting to false means a LiveData that still holds true cannot close the next sheet
        // that starts observing it.
        mViewModel.saveTagsResult.value = false
        super.dismiss()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.saveTagsResult.observe(this) {
            if (it == true) {
                dismiss()
                Toaster.showToast(resources.getString(R.string.followed_sucess))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a result with RESULT_OK from request 92, the code passed to startActivityForResult
        // below, adds a tag.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 92 && intent != null) {
            val inputItem: ChooseItem? = intent.getParcelableExtra("inputItem")
            if (inputItem != null) {
                val name = inputItem.name
                // StringUtils.length counts null as 0, so a name of 20 characters passes and one
                // of 21 is rejected with a toast.
                if (StringUtils.length(name) <= 20) {
                    var repeat = false
                    // The duplicate check compares exact names with a null-safe equals, so names
                    // that differ only in case count as different tags.
                    for (addEntity in followTags) {
                        if (StringUtils.equals(addEntity.tagName, name)) {
                            repeat = true
                            break
                        }
                    }
                    if (!repeat) {
                        // Adding at followTags.size appends the new tag, already selected.
                        followTags.add(followTags.size, FollowTag(name, true))
                        mFollowTagAdapter.notifyDataChanged()
                    } else {
                        Toaster.showToast("该标签已存在，请勿重复添加。")
                        return
                    }
                } else {
                    Toaster.showToast("标签长度在20个字符以内")
                    return
                }
            }
        }
        mBinding.llFollowBottomSheet.setOnClickListener { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LayoutFollowBottomSheetBinding.bind(view)
        mBinding.followTagFlowView.adapter = mFollowTagAdapter
        mBinding.followTagFlowView.setOnTagClickListener { _, position, _ ->
            if (position == followTags.size) {
                val intent = Intent(requireActivity(), CommonInputActivity::class.java).apply {
                    putExtra("inputItem", ChooseItem(0, "", "", true))
                    putExtra("title", "新增标签")
                }
                this.startActivityForResult(intent, 92)
            } else {
                val question = this.followTags[position]
                question.isSelected = !question.isSelected
                mFollowTagAdapter.notifyDataChanged()
            }
            // Returning true marks the click as handled.
            true
        }
        mBinding.tvFollowBottomSheetSubmit.setOnClickListener () {
            val followTags: MutableList<String> = ArrayList ()
            for (addEntity in this.followTags) {
                if (addEntity.isSelected) {
                    followTags.add(addEntity.tagName)
                }
            }
            // Sends only the names of selected tags; the sheet closes when saveTagsResult turns
            // true.
            mViewModel.saveFollowTags(question.id, followTags)
        }
        mBinding.tvFollowBottomSheetCancel.setOnClickListener {
            dismiss()
        }
    }
}
