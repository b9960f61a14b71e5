/*
 * Lets the user pick which tags apply to one collection item, add new tags and submit the choice.
 * getInstance packs the item id, type, selected tags and all tags into the arguments, which the
 * view model reads into followTags. Taps on the tag flow layout either flip a tag's selected flag
 * or open the input page, whose returned text is checked and appended as a selected tag. Submit is
 * handed to the view model, and the sheet dismisses itself only once saveTagsResultLiveData posts
 * true.
 */
package com.elvovel.app.nccollection.docollection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nccollection.databinding.FragmentCollectionChooseTagBinding
import com.elvovel.app.nccollection.docollection.entity.FollowTag
import com.zhy.view.flowlayout.FlowLayout
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.Dismissible
import unnamed.FollowTagAdapter
import unnamed.completion

class CollectionChooseTagFragment : NCBaseFragment<FragmentCollectionChooseTagBinding, CollectionChooseTagViewModel>(), Dismissible {

    companion object {
        /**
         * The bundle keys here must match the ones CollectionChooseTagViewModel.onInit reads, or
         * the view model falls back to empty or default values.
         */
        fun getInstance(
            itemType: Int,
            id: String,
            selectedTags: ArrayList<String>,
            allTags: ArrayList<String>
        ): CollectionChooseTagFragment {
            val args = Bundle().apply {
                putString("collectionItemId", id)
                putInt("collectionItemType", itemType)
                putStringArrayList("chooseTagSelected", selectedTags)
                putStringArrayList("chooseTagAll", allTags)
            }
            return CollectionChooseTagFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Built lazily on first use in buildView, and null when ac is null, so callers use ?. on it.
     * It is handed the view model's followTags list, so edits to that list followed by
     * notifyDataChanged redraw the tags.
     */
    private val followTagAdapter by lazy {
        ac?.let {
            FollowTagAdapter(it, mViewModel.followTags)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.saveTagsResultLiveData.observe(this) {
            // Only true dismisses; on false the sheet stays open and the view model has already
            // shown the failure toast.
            if (it == true) {
                Toaster.showToast("已收藏")
                dismiss()
            }
        }
    }

    override fun buildView() {
        super.buildView()
        // Without ac no adapter can be built, so the fragment dismisses instead of showing an
        // empty tag layout.
        if (ac != null) {
            mBinding.tflTags.adapter = followTagAdapter
            mBinding.tflTags.setOnTagClickListener { view, position, parent ->
                handleTagClick(
                    view,
                    position,
                    parent
                )
            }
        } else {
            dismiss()
        }
    }

    private fun handleTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // the slot after the last tag opens the input page for a new tag
        if (position == mViewModel.followTags.size) {
            val postcard = ARouter.getInstance().build("/app/common/input")
            // postcard.destination and postcard.extras are read on the next line, so this call has
            // to come first.
            postcard.completion()
            // Started from the fragment so the result comes back to this fragment's
            // onActivityResult; the request code must match the check there.
            startActivityForResult(Intent(ac!!, postcard.destination).also {
                it.putExtras(postcard.extras)
            }, 66)
        } else {
            val followTag = mViewModel.followTags[position]
            followTag.selected = !followTag.selected
            followTagAdapter?.notifyDataChanged()
        }
        // Returning true marks the tap as consumed.
        return true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        Logger.logE("collectionTest", "onActivityResult-requestCode=$requestCode  resultCode=$resultCode  tag = ${intent?.getStringExtra("inputString")}")
        super.onActivityResult(requestCode, resultCode, intent)
        // Checks run in order: empty input is ignored silently, input longer than 20 characters
        // and duplicate names each show a toast, and only then is the tag added. For example,
        // entering "abc" when no tag has that name appends FollowTag("abc", true), and the input
        // slot moves one position further right.
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            val inputTag = intent?.getStringExtra("inputString")
            if (inputTag.isNullOrEmpty()) {
                return
            }
            if (inputTag.length > 20) {
                Toaster.showToast("标签长度在20个字符以内")
                return
            }
            // forEach is inlined, so the return inside it leaves onActivityResult and skips the
            // add below.
            mViewModel.followTags.forEach {
                if (StringUtil.equals(it.tagName, inputTag)) {
                    Toaster.showToast("该标签已存在，请勿重复添加。")
                    return
                }
            }
            // Inserting at index size is the same as appending to the end.
            mViewModel.followTags.add(mViewModel.followTags.size, FollowTag(inputTag, true))
            followTagAdapter?.notifyDataChanged()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            mViewModel.submitCollectionTags()
        }
        // An empty click listener makes the root consume taps so they do not reach views behind
        // the sheet.
        mBinding.root.setOnClickListener {
            // do nothing
        }
    }

    override fun getCurrent(): Fragment {
        return this
    }
}
