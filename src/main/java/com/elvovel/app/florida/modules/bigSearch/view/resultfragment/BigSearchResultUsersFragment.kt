/*
 * Shows user search results under a header with four filter labels: identity, relationship, job
 * and major. Each label opens one shared TopListPopWindow, which is built in buildView and reused
 * for every label. handlePopMenu loads that label's item list, selected name and view model setter
 * into the window before showing it. Picking an item calls the setter, and the view model's
 * LiveData then sends back label text and a selected flag that recolor the header. The observers
 * write to headerBinding, so getHeaderView must run before any of them receives a value.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutBigsearchResultUsersHeadBinding
import com.elvovel.app.florida.modules.bigSearch.customview.TopListPopWindow
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchUserVM
import unnamed.BottomSheetItem

class BigSearchResultUsersFragment: BigSearchResultBaseFragment<BigSearchUserVM>() {

    private lateinit var headerBinding: LayoutBigsearchResultUsersHeadBinding

    private lateinit var mTopListPopWindow: TopListPopWindow
    /**
     * Holds the label whose menu was opened last. handlePopMenu compares against it by reference
     * to tell a second tap on the same filter from a tap on another. It is not cleared on dismiss,
     * so the isShowing check covers that case.
     */
    private var mPoppingMenuTv: TextView? = null

    private lateinit var mIdentityTv: TextView
    private lateinit var mJobTv: TextView
    private lateinit var mRelationshipTv: TextView
    private lateinit var mMajorTv: TextView

    /**
     * Creates the popup only once, with an empty list. Each label's items and callback are loaded
     * later, on its first open.
     */
    override fun buildView() {
        super.buildView()
        val itemList = ArrayList<BottomSheetItem>()
        // Placeholder callback; the real one is set on each menu open in handlePopMenu
        mTopListPopWindow = TopListPopWindow(ac!!, itemList, "") {

        }
    }

    override fun getHeaderView(parent: ViewGroup): View? {
        val viewBinding = LayoutBigsearchResultUsersHeadBinding.inflate(LayoutInflater.from(ac),parent, false)
        mIdentityTv = viewBinding.tvIdentity
        mRelationshipTv = viewBinding.tvRelationship
        mJobTv = viewBinding.tvJob
        mMajorTv = viewBinding.tvMajor
        // Posted so the height is read after layout, when it has a real value. The measured header
        // height is passed to the popup's anchor touch interceptor.
        viewBinding.root.post {
            val rootViewHeight = viewBinding.root.height
            mTopListPopWindow.setAnchorTouchInterceptorHeight(rootViewHeight)
        }
        viewBinding.llIdentity.setOnClickListener {
            handlePopMenu(mIdentityTv, mViewModel.mUiTypeList, mViewModel.mSelectedUiType) {
                mViewModel.setUiType(it)
            }
        }
        viewBinding.llRelationship.setOnClickListener {
            handlePopMenu(mRelationshipTv, mViewModel.mUmTypeList, mViewModel.mSelectedUmType) {
                mViewModel.setUmType(it)
            }
        }
        viewBinding.llJob.setOnClickListener {
            handlePopMenu(mJobTv, mViewModel.mUjTypeList, mViewModel.mSelectedUjType) {
                mViewModel.setUjType(it)
            }
        }
        viewBinding.llMajor.setOnClickListener {
            handlePopMenu(mMajorTv, mViewModel.mUsTypeList, mViewModel.mSelectedUsType) {
                mViewModel.setUsType(it)
            }
        }
        headerBinding = viewBinding
        return viewBinding.root
    }

    // Toggles the menu when the same filter is tapped again, otherwise shows it with the new data
    private fun handlePopMenu(
        popTextView: TextView,
        list: ArrayList<BottomSheetItem>,
        k: BottomSheetItem,
        callBack: (BottomSheetItem) -> Unit
    ) {
        if (mTopListPopWindow.isShowing && mPoppingMenuTv == popTextView) {
            mTopListPopWindow.dismiss()
        } else {
            // If the menu is already open for a different label, its contents are swapped in place
            // and it stays open instead of being dismissed and shown again.
            mTopListPopWindow.updateData(list, k.name) { callBack(it) }
            mPoppingMenuTv = popTextView
            if (!mTopListPopWindow.isShowing) {
                mTopListPopWindow.showAsDropDown(mHeaderView)
            }
        }
    }

    /**
     * A selected filter gets green text and a green icon. An unselected one goes back to the
     * standard text color with the weakest-text icon tint.
     */
    private fun refreshSelectedFilter(tv: TextView, iv: ImageView, isSelected: Boolean) {
        if (isSelected) {
            tv.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
            iv.setColorFilter(ValuesUtils.getColor(R.color.common_green_text))
        } else {
            tv.setTextColor(ValuesUtils.getColor(R.color.standardFontColor))
            iv.setColorFilter(ValuesUtils.getColor(R.color.common_weakest_text))
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // Closes the shared dropdown whenever the page switches, so it does not stay open over
        // another page.
        acViewModel.switchPageLiveData.observe(viewLifecycleOwner){
            if (mTopListPopWindow.isShowing) mTopListPopWindow.dismiss()
        }
        // Each filter LiveData carries a nullable pair of a selected flag and label text. A null
        // value is ignored and leaves the header as it was.
        mViewModel.typeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                headerBinding.tvIdentity.text = it.second
                refreshSelectedFilter(headerBinding.tvIdentity, headerBinding.ivIdentity, it.first)
            }
        }
        mViewModel.relationMeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                headerBinding.tvRelationship.text = it.second
                refreshSelectedFilter(headerBinding.tvRelationship, headerBinding.ivRelationship, it.first)
            }
        }
        mViewModel.jobLiveData.observe(viewLifecycleOwner) {
            it?.let {
                headerBinding.tvJob.text = it.second
                refreshSelectedFilter(headerBinding.tvJob, headerBinding.ivJob, it.first)
            }
        }
        mViewModel.specialLiveData.observe(viewLifecycleOwner) {
            it?.let {
                headerBinding.tvMajor.text = it.second
                refreshSelectedFilter(headerBinding.tvMajor, headerBinding.ivMajor, it.first)
            }
        }
    }
}
