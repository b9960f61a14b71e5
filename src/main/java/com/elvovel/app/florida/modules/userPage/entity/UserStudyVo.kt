/*
 * Groups a user's study data into five parts, each defaulting to a fresh instance, so any part can
 * be omitted.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class UserStudyVo(
    val allDoneQuestion: AllDoneQuestion = AllDoneQuestion(),
    val codingQuestion: CodingQuestion = CodingQuestion(),
    val companyQuestion: CompanyQuestion = CompanyQuestion(),
    val intelligentTest: IntelligentTest = IntelligentTest(),
    val userAllSkillGraph: UserAllSkillGraph = UserAllSkillGraph()
)
