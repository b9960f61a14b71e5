package unnamed

import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab

/** 题库当前选中的二级 tab，与 [QuestionBankPagerHelper] 记录的是同一个 */
object CurrentQuestionTabHolder {
    /**
     * Has no storage of its own; reads and writes go straight to QuestionBankPagerHelper.
     */
    var currSubQuestionTab: QuestionTabSubTab?
        get() = QuestionBankPagerHelper.INSTANCE.currSubQuestionTab
        set(value) {
            QuestionBankPagerHelper.INSTANCE.currSubQuestionTab = value
        }
}
