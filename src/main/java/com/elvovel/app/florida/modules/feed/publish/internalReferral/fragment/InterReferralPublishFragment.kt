/*
 * Shows a form for publishing an internal referral: a link, a code, a company name and a recruit
 * type. The form sits inside a bottom sheet of fixed height. Text watchers and click listeners
 * pass every user action to InternalReferralPublishVM. The view model's LiveData streams then
 * drive the views back: they prefill the fields, reshape the company section, show errors, set the
 * selected radio row and close the sheet. All observers are bound to viewLifecycleOwner. A
 * suggestion popup is bound to the company-name field, and onStart focuses the link field and fits
 * the parent sheet's container to the soft keyboard.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentInternalReferralPublishPanelBinding
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralCompany
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralCompanyStatus
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.SuggestCompany
import com.elvovel.app.florida.modules.feed.publish.internalReferral.vm.InternalReferralPublishVM
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.utils.ImmersionIMEHelper
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputSuggestionPopup
import com.elvovel.app.router.pictureViewer.service.WebImageService
import unnamed.CommonDialog
import unnamed.Dismissible
import unnamed.ServiceRouter
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.gone
import unnamed.updateText
import unnamed.visible

class InterReferralPublishFragment : NCBaseFragment<FragmentInternalReferralPublishPanelBinding, InternalReferralPublishVM>(), Dismissible {
    companion object {
        /**
         * Argument key under which show stores the publication as a Parcelable; a null publication
         * is stored as is.
         */
        const val EXTRA_KEY_ENTITY = "extra_key_entity"

        /**
         * [FragmentActivity]打开BottomSheetDialog型[InterReferralPublishFragment]的方法
         */
        fun show(ac: FragmentActivity, publication: InternalReferralPublication?) {
            show(ac.supportFragmentManager, publication)
        }

        /**
         * [FragmentManager]打开BottomSheetDialog型[InterReferralPublishFragment]的方法
         */
        fun show(fm: FragmentManager, publication: InternalReferralPublication?) {
            // The sheet fills the screen below the status bar, e.g. 2400 px screen minus 80 px
            // status bar gives 2320 px. wrapHeight(false) keeps that fixed height instead of
            // sizing to the content.
            val dialogHeight = ScreenUtils.getScreenHeight(AppKit.context) - StatusBarUtils.getStatusBarHeight(AppKit.context)
            val contentFragment = InterReferralPublishFragment()
            contentFragment.arguments = Bundle().apply {
                putParcelable(EXTRA_KEY_ENTITY, publication)
            }
            val dialogFragment = NCBottomSheetDialog
                .withFixedHeight()
                .height(dialogHeight)
                .wrapHeight(false)
                .content(contentFragment)
                .build()

            dialogFragment.show(fm, "internalReferralPublishPanel")
        }
    }


    /**
     * Returns this fragment itself for the Dismissible contract.
     */
    override fun getCurrent(): Fragment = this

    override fun buildView() {
        super.buildView()

        // The recruit type section reuses the shared input title view and shows its required
        // marker.
        mBinding.vTypeTitle.tvInputTitle.setText("招聘类型")
        mBinding.vTypeTitle.vFlagRequired.visible()
    }

    override fun initLiveDataObserver() {
        mViewModel.let {
            it.companyInfoChangedLiveData.observe(viewLifecycleOwner) { company ->
                refreshForm(company)
            }
            // A null publication is ignored. Null fields are written as empty text, and then the
            // same object is passed to refreshForm as the company data. The text updates fire the
            // watchers below, but the code watcher forwards text only while its field has focus.
            it.internalReferralPublicationLiveData.observe(viewLifecycleOwner) { publication ->
                publication?.let {
                    mBinding.vInputUrl.editText.updateText(publication.url ?: "")
                    mBinding.vInputCode.editText.updateText(publication.code ?: "")
                    mBinding.vInputCompanyName.editText.updateText(publication.companyName ?: "")
                    refreshForm(publication)
                    refreshRecruitType(publication.recruitType)
                }
            }
            it.suggestCompanyListLiveData.observe(viewLifecycleOwner) { list ->
                val formatData = list?.map { item -> NCInputSuggestionPopup.InputSuggestionWrapper(item.companyName, item) }
                mBinding.vInputSuggestion.setData(formatData)
            }
            // Sets one field's error, while errorHintLiveData below rewrites all three fields at
            // once.
            it.toggleSingleErrorHintLiveData.observe(viewLifecycleOwner) { hintPair ->
                refreshSingleErrorHint(hintPair)
            }
            it.recruitTypeLiveData.observe(viewLifecycleOwner) { type ->
                refreshRecruitType(type!!)
            }
            it.errorHintLiveData.observe(viewLifecycleOwner) { errorHints ->
                refreshErrorHint(errorHints)
            }
            it.closeLiveData.observe(viewLifecycleOwner) {
                dismiss()
            }
            // A non-empty url shows the notice and routes to it on click. A non-empty image shows
            // the demo entry, which previews that single image at index 0 through WebImageService
            // when a provider is found. A null config hides both.
            it.configLiveData.observe(viewLifecycleOwner) { config ->
                config?.let {
                    if (config.url?.isNotEmpty() == true) {
                        mBinding.tvNotice.visible()
                        mBinding.llNotice.setOnClickListener {
                            launchRouter(config.url)
                        }
                    } else {
                        mBinding.tvNotice.gone()
                    }

                    if (config.image?.isNotEmpty() == true) {
                        mBinding.llDemoUrl.visible()
                        mBinding.llDemoUrl.setOnClickListener {
                            ServiceRouter.getServiceProvider(WebImageService::class.java)?.previewImgs(requireContext(), arrayOf(config.image), 0)
                        }
                    } else {
                        mBinding.llDemoUrl.gone()
                    }
                } ?: run {
                    mBinding.tvNotice.gone()
                    mBinding.llDemoUrl.gone()
                }

            }
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.let {
            it.ivClose.setOnClickListener { _ ->
                dismiss()
            }

            it.tvClear.setOnClickListener {
                // Confirmation dialog; mViewModel.reset() runs only on confirm, and cancel leaves
                // the form untouched.
                CommonDialog.with(requireContext()).title("提示").content("重置后所有的信息将清空")
                    .cancel(ValuesUtils.getString(R.string.btn_str_cancel)).confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) {
                        mViewModel.reset()
                    }.show()
            }

            it.tvSubmit.setOnClickListener {
                mViewModel.submit()
            }

            // Clicking a row does not select it directly; selection changes only when the view
            // model emits recruitTypeLiveData and refreshRecruitType runs.
            it.llRadioSchool.setOnClickListener {
                mViewModel.onRecruitTypeChanged(JobRecruitType.XIAOZHAO)
            }

            it.llRadioInternship.setOnClickListener {
                mViewModel.onRecruitTypeChanged(JobRecruitType.SHIXI)
            }

            // Tapping the content area closes the suggestion popup.
            it.clContent.setOnClickListener {
                mBinding.vInputSuggestion.hide()
            }

            it.vInputUrl.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewModel.onUrlInputChanged(s.toString())
                }

            })
            it.vInputCompanyName.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The field's current focus state is passed along with the text, so the view
                    // model gets it for both typed and programmatic changes.
                    mViewModel.onCompanyNameInputChanged(s.toString(), mBinding.vInputCompanyName.editText.hasFocus())
                }
            })
            it.vInputCode.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only edits made while the code field has focus reach the view model, so the
                    // updateText calls in the prefill observer and in refreshForm are not
                    // forwarded unless the field is focused.
                    if (mBinding.vInputCode.editText.hasFocus()) {
                        mViewModel.onCodeInputChanged(s.toString())
                    }
                }
            })

            it.vInputCompanyName.editText.setOnClickListener {
                // Opens the suggestion popup with the name currently typed.
                mBinding.vInputSuggestion.show(mBinding.vInputCompanyName.text)
            }

            it.vInputCode.editText.setOnClickListener {
                // After 200 ms the scroll view scrolls to the bottom of its first child and
                // focuses the code field. The isValid() check skips this if it no longer passes by
                // then.
                mBinding.nsContent.postDelayed({
                    if (isValid()) {
                        mBinding.nsContent.smoothScrollTo(0, mBinding.nsContent.getChildAt(0).bottom)
                        mBinding.vInputCode.editText.requestFocus()
                    }
                }, 200)
            }

            mBinding.vInputSuggestion.bindEditText(mBinding.vInputCompanyName.editText)
            // Order matters: the view model is told of the selection first, then the name is
            // filled in, then performClick on the code field starts its delayed scroll and focus.
            mBinding.vInputSuggestion.onItemClickListener = { _, item: Any? ->
                if (item is SuggestCompany) {
                    mViewModel.onCompanySelected(item)
                    mBinding.vInputCompanyName.editText.updateText(item.companyName ?: "")
                    mBinding.vInputCode.editText.performClick()
                }
            }

            // Text typed in the popup is copied into the company-name field, which in turn fires
            // that field's watcher.
            mBinding.vInputSuggestion.onInputChangedListener = { inputText ->
                mBinding.vInputCompanyName.editText.updateText(inputText ?: "")
            }

            // When the popup closes, the view model hears that the suggestion was cancelled, focus
            // returns to the name field, and nested scrolling, turned off in onShownListener while
            // the popup is showing, is turned back on.
            mBinding.vInputSuggestion.onDismissListener = {
                mViewModel.onCancelSuggestion()
                mBinding.vInputCompanyName.editText.requestFocus()
                mBinding.nsContent.isNestedScrollingEnabled = true
            }

            mBinding.vInputSuggestion.onShownListener = {
                mBinding.nsContent.isNestedScrollingEnabled = false
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Focus is set at once, but the keyboard is opened after 400 ms, and only if isValid()
        // still holds.
        mBinding.vInputUrl.editText.requestFocus()
        mBinding.root.postDelayed({
            if (isValid()) {
                KeyboardUtil.showKeyboard(mBinding.vInputUrl.editText)
            }
        }, 400)

        // 让外层BottomSheet弹窗的容器随输入法调整
        (parentFragment as? BottomSheetDialogFragment)?.dialog?.window?.let {
            // Runs only when the parent is a BottomSheetDialogFragment that has a dialog window.
            // If R.id.container is not found in the decor view, nothing is adapted.
            val container = it.decorView.findViewById<FrameLayout>(R.id.container)
            container?.apply {
                ImmersionIMEHelper.adapt(container, mBinding.root)
            }
        }

    }

    /**
     * A null pair is ignored; a null message in second is passed to setError as is.
     */
    private fun refreshSingleErrorHint(hintPair: Pair<InternalReferralPublication.InputItem, String?>?) {
        hintPair?.let {
            when(it.first) {
                InternalReferralPublication.InputItem.URL -> mBinding.vInputUrl.setError(hintPair.second)
                InternalReferralPublication.InputItem.CODE -> mBinding.vInputCode.setError(hintPair.second)
                InternalReferralPublication.InputItem.COMPANY_NAME -> mBinding.vInputCompanyName.setError(hintPair.second)
            }
        }
    }

    /**
     * All three fields are set on each call, so a field absent from the map, or every field when
     * the map is null, gets a null error.
     */
    private fun refreshErrorHint(errorHints: Map<InternalReferralPublication.InputItem, String?>?) {
        mBinding.vInputUrl.setError(errorHints?.get(InternalReferralPublication.InputItem.URL))
        mBinding.vInputCompanyName.setError(errorHints?.get(InternalReferralPublication.InputItem.COMPANY_NAME))
        mBinding.vInputCode.setError(errorHints?.get(InternalReferralPublication.InputItem.CODE))
    }

    /**
     * Any value other than JobRecruitType.XIAOZHAO.type selects the internship row, including
     * SHIXI and any unknown value.
     */
    private fun refreshRecruitType(type: Int) {
        if (type == JobRecruitType.XIAOZHAO.type) {
            mBinding.llRadioSchool.isSelected = true
            mBinding.llRadioInternship.isSelected = false
        } else {
            mBinding.llRadioSchool.isSelected = false
            mBinding.llRadioInternship.isSelected = true
        }
    }

    /**
     * A null or unparsed company hides both the name input and the official card, and hides and
     * clears the suggestions. OFFICIAL shows only the official card. OFFICIAL_UNCREATED shows the
     * name input, plus the card only when companyId is non-empty, and otherwise focuses the input.
     * Any other status shows the input without the card.
     */
    private fun refreshForm(company: InternalReferralCompany?) {
        if (company == null || !company.isCompanyParsed) {
            mBinding.vInputCompanyName.gone()
            mBinding.vOfficialInfo.gone()
            mBinding.vInputSuggestion.hide()
            mBinding.vInputSuggestion.clear()
        } else {
            if (company.status == InternalReferralCompanyStatus.OFFICIAL.value) {
                mBinding.vInputCompanyName.gone()
                mBinding.vOfficialInfo.visible()
                mBinding.vOfficialInfo.setData(company)
            } else if (company.status == InternalReferralCompanyStatus.OFFICIAL_UNCREATED.value) {
                mBinding.vInputCompanyName.visible()
                mBinding.vInputCompanyName.visible()
                if (company.companyId?.isNotEmpty() != true) {
                    mBinding.vOfficialInfo.gone()
                    mBinding.vInputCompanyName.editText.requestFocus()
                } else {
                    mBinding.vOfficialInfo.visible()
                    mBinding.vOfficialInfo.setData(company)
                }
            } else {
                mBinding.vInputCompanyName.visible()
                mBinding.vOfficialInfo.gone()
            }

            // The code is filled in only when the code input is empty and the company has a
            // non-empty code. For example, empty input and code "ABC" gives "ABC", while input
            // "X1" stays unchanged, so user text is never overwritten.
            if (mBinding.vInputCode.text.isNullOrEmpty() && company.code?.isNotEmpty() == true) {
                mBinding.vInputCode.editText.updateText(company.code ?: "")
            }
        }
    }
}
