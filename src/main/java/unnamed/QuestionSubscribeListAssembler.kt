package unnamed

import com.elvovel.app.ncquestionbank.common.entity.QuestionAllTabs
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListDataWrapper
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListItemType
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListTitle
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListTitleType

/**
 * Flattens the subscribe data into the manage list rows: the "我的" header with the selected tabs,
 * then the "全部" header with every tab.
 */
object QuestionSubscribeListAssembler {

    /**
     * The only header with the drag hint; the "全部" header has no desc.
     */
    fun mineSubscribeTitle(): QuestionBankSubscribeListDataWrapper = QuestionBankSubscribeListDataWrapper(
        data = QuestionBankSubscribeListTitle(
            titleType = QuestionBankSubscribeListTitleType.SELECTED,
            title = "我的",
            desc = "长按拖动可调整顺序",
        ),
        type = QuestionBankSubscribeListItemType.TITLE
    )

    private fun allSubscribeTitle(showDividerTop: Boolean) = QuestionBankSubscribeListDataWrapper(
        data = QuestionBankSubscribeListTitle(
            titleType = QuestionBankSubscribeListTitleType.ALL,
            title = "全部",
            showDividerTop = showDividerTop,
        ),
        type = QuestionBankSubscribeListItemType.TITLE
    )

    /**
     * Rows run: "我的" header, selected tabs, "全部" header, all tabs. A null or empty list drops its
     * header as well, and both empty give an empty list. Example: 2 selected and 5 all tabs give 2
     * headers plus 7 rows, 9 in all.
     */
    fun assembleSubscribeListDataWrapper(tabs: QuestionAllTabs): List<QuestionBankSubscribeListDataWrapper> {
        val result = mutableListOf<QuestionBankSubscribeListDataWrapper>()
        val selected = tabs.selectedTabs
        if (!selected.isNullOrEmpty()) {
            result.add(mineSubscribeTitle())
            selected.forEach {
                result.add(QuestionBankSubscribeListDataWrapper(it, QuestionBankSubscribeListItemType.SELECTED))
            }
        }
        val all = tabs.allTabs
        if (!all.isNullOrEmpty()) {
            // The divider separates the "全部" section only when a "我的" section sits above it.
            result.add(allSubscribeTitle(result.isNotEmpty()))
            all.forEach {
                result.add(QuestionBankSubscribeListDataWrapper(it, QuestionBankSubscribeListItemType.ALL))
            }
        }
        return result
    }
}
