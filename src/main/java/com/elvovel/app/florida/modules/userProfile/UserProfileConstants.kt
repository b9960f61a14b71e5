package com.elvovel.app.florida.modules.userProfile

object UserProfileConstants {

    /**
     * The entries of the "more services" grid of the profile page; title is the text under the
     * icon.
     */
    enum class UserMoreAction(val title: String) {
        /**
         * Declaration order sets each entry's ordinal, so inserting or reordering entries changes
         * ordinal() for the ones that follow.
         */
        NC_LIVE("直播"),
        SALARY_SEARCH("查工资"),
        STUDY_COURSES("学习课程"),
        AI_MOCK_INTERVIEW("AI模拟面试"),
        RESUME_REVIEW("简历诊断"),
        OFFER_SHOW("offer比较"),
        WALLET("钱包"),
        SHOP("商城"),
        DOWNLOAD("下载"),
        INTERVIEW_COLLECTION("面经合集"),
        INTER_REVIEW_HOME("面试复盘"),
        FEEDBACK("意见反馈"),
        SETTING("设置"),
        RECRUITING("我要招人"),
        OLD_DRIVER("老司机"),
        ANSWER("回答"),
        ERROR_BOOK("错题本"),
        TEST_PAPER("试卷"),
        PURCHASE("已购")
    }
}
