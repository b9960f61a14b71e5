/*
 * Groups a user's study statistics into five parts, each defaulting to a no-argument instance, so
 * no field starts null.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserStudyVo(
    val allDoneQuestion: AllDoneQuestion = AllDoneQuestion(),
    val codingQuestion: CodingQuestion = CodingQuestion(),
    val companyQuestion: CompanyQuestion = CompanyQuestion(),
    val intelligentTest: IntelligentTest = IntelligentTest(),
    val userAllSkillGraph: UserAllSkillGraph = UserAllSkillGraph()
)
