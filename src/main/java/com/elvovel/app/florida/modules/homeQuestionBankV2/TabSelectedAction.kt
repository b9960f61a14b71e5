/*
 * Applies a choice from the bottom sheet: stores it as the selected tab, then moves the view
 * pager.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import unnamed.BottomSheetItem

class TabSelectedAction(private val fragment: QuestionBankV2Fragment) :
    (BottomSheetItem) -> Unit {
    override fun invoke(item: BottomSheetItem) {
        fragment.userSelectedTab = item
        // A null tab or a non-Int value selects page 0; a value of 2 shows the third page.
        fragment.mBinding.vpQuestionbankv2.currentItem = fragment.userSelectedTab?.value.let { if (it is Int) it else 0 }
    }
}
