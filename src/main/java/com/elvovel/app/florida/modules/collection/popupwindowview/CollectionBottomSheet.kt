/*
 * Shows the user's tags in a bottom sheet with a flex-box list, leaving the tag data and the
 * adapter to CollectionBottomSheetViewModel. onCreateView inflates the binding. onViewCreated then
 * attaches the layout manager and adapter, wires the buttons and calls processLogic, which passes
 * the arguments and callbacks to the view model and loads the tags. LiveData signals from the view
 * model make the fragment open the rename dialog, open the delete dialog or close itself. The view
 * model's editState switches the sheet between browse mode and edit mode, and it changes what the
 * cancel button does.
 */
package com.elvovel.app.florida.modules.collection.popupwindowview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.bottomSheet.NCBottomSheetDialogFragment
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutCollectionBottomSheetBinding
import com.elvovel.app.florida.modules.collection.LinesFlexBoxLayoutManager
import com.elvovel.app.florida.modules.collection.viewmodel.CollectionBottomSheetViewModel
import com.elvovel.app.florida.utils.ToastUtils
import unnamed.CommonDialog
import unnamed.CommonInputDialog

class CollectionBottomSheet(
    private val callback:(String) -> Unit,
    private val dataListCallback: (List<String>) -> Unit,
)
: NCBottomSheetDialogFragment(R.layout.layout_collection_bottom_sheet) {

    /**
     * When the platform recreates the fragment it uses this no-argument constructor, so both
     * callbacks become empty lambdas that do nothing.
     */
    constructor() : this({}, {})

    private var _binding: LayoutCollectionBottomSheetBinding? = null

    /**
     * Created on first access and scoped to this fragment, using an AndroidViewModelFactory built
     * from the application.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        )[CollectionBottomSheetViewModel::class.java]
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding: LayoutCollectionBottomSheetBinding
        get() = _binding!!

    companion object {

        /**
         * Saves type and selectedTag in the arguments Bundle so that processLogic can read them
         * back later.
         */
        fun newInstance(
            type: Int,
            selectedTag: String,
            callback:(String) -> Unit,
            dataListCallback: (List<String>) -> Unit,
        ): CollectionBottomSheet {
            val fragment = CollectionBottomSheet(
                callback, dataListCallback
            )
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("selectedTag", selectedTag)
            fragment.arguments = bundle
            return fragment
        }
    }

    // LiveData订阅
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.editPopState.observe(this) {
            editTagDialog()
        }
        mViewModel.deletePopState.observe(this) {
            deleteTagDialog()
        }
        mViewModel.closePopState.observe(this) {
            dismiss()
        }
    }

    //删除标签弹窗
    private fun deleteTagDialog() {
        CommonDialog.with(requireActivity())
            .title("确定要删除？")
            .confirm("确认") {
                // Deletes whatever name the view model holds in deleteTagName when the user
                // confirms.
                mViewModel.deleteTag(mViewModel.deleteTagName)
                it.dismiss()
            }
            .cancel("取消")
            .dismissOnBtnClick(true)
            .show()
    }

    // 重命名弹窗
    private fun editTagDialog() {
        // dismissOnBtnClick(false) keeps the dialog open on button clicks, so each button must
        // dismiss it explicitly, and an empty confirm can show a toast without closing.
        CommonInputDialog.with(requireActivity())
            .title("重命名")
            .text(mViewModel.editTagName)
            .hint("请输入标签名称")
            .maxLength(100)
            .cancel(ValuesUtils.getString(R.string.btn_str_cancel)) {
                it.dismiss()
            }
            .dismissOnBtnClick(false)
            .backCancelAble(false)
            .touchOutsideCancelAble(false)
            .confirm("确定") { value, dialog ->
                if (StringUtil.isEmpty(value)) {
                    ToastUtils.showToast("请输入标签名称")
                } else {
                    dialog.dismiss()
                    // Sends the old name (editTagName) and the new value, after StringUtil.check,
                    // to the view model.
                    mViewModel.updateTag(mViewModel.editTagName, StringUtil.check(value))
                }
            }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutCollectionBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep views after its view has been destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.rvTagSift.layoutManager =
            LinesFlexBoxLayoutManager(mBinding.rvTagSift.context)
        // Must run before the next line, which reads mAdapter.
        mViewModel.configAdapter()
        mBinding.rvTagSift.adapter = mViewModel.mAdapter
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvEdit.setOnClickListener {
            editTrans(mViewModel.editState)
        }
        // In browse mode this button closes the sheet; in edit mode it only leaves edit mode.
        mBinding.tvCancel.setOnClickListener {
            if (!mViewModel.editState) {
                dismiss()
            } else {
                editTrans(mViewModel.editState)
            }
        }
        // Runs after the adapter is attached, so the getTags call inside it starts once the list
        // is set up.
        processLogic()
    }

    // 编辑标签转换
    private fun editTrans(editState: Boolean) {
        // Flips the state that is passed in: false enters edit mode and true leaves it. The
        // callback fires with an empty string only when entering edit mode.
        if (!editState) {
            mViewModel.editState = true
            // 进入编辑状态
            mViewModel.intoEdit(mViewModel.editState)
            callback.invoke("")
            mBinding.tvCancel.text = "取消"
            mBinding.tvEdit.text = "完成"
            mBinding.tvMyTags.text = "点击标签修改名称"
        } else {
            // 退出编辑状态
            mViewModel.editState = false
            mViewModel.intoEdit(mViewModel.editState)
            mBinding.tvCancel.text = "关闭"
            mBinding.tvEdit.text = "编辑"
            mBinding.tvMyTags.text = "我的标签"
        }
    }

    fun processLogic() {
        // The fallback of 1 applies only when arguments is null; if the Bundle exists but has no
        // "type" key, getInt returns 0.
        mViewModel.type = arguments?.getInt("type") ?: 1
        mViewModel.callback = callback
        mViewModel.dataListCallback = dataListCallback
        // An empty string is used both when the key is missing and when arguments is null.
        mViewModel.selectedTag = arguments?.getString("selectedTag", "")?:""
        mViewModel.getTags()
    }
}
