/*
 * Holds one feed paper item that Gson fills from JSON and Parcelize lets pass between Android
 * components. Identity rests on id and paperId alone, while toString prints every field. The
 * vCompany flag reads from either the "vcompany" or the "vCompany" key.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.nc_core.entity.company.SimpleCompany
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Paper(
    val avgTotal: Double = .0,
    val diffcult: Int = 0,
    val duration: Int = 0,
    val iconCode: Int = 0,
    val id: Long = 0L,
    val imgUrl: String = "",
    val isAuthorize: Boolean = false,
    val isIntelligentPaper: Boolean = false,
    val pageType: String? = null,
    val paperName: String = "",
    val personTotal: Int = 0,
    val hotValue: Int = 0,
    val questionCount: Int = 0,
    val score: Int = 0,
    val tagName: String = "",
    @SerializedName(value = "vcompany", alternate = ["vCompany"]) val vCompany: Boolean = false,
    val year: Int = 0,
    val jobName: String = "",
    val jobNameStr: String? = null,
    val paperId: String? = null,
    val companyTag: SimpleCompany? = null,
    val router: String? = null,
    val memberLevel: Int = 0, // 1支持购买  0不支持
    val company: String? = null,
    val position: String? = null,
    val testPaperYear: String? = null,
    val questionLevel1: String? = null,
    val mustDoAllQuestions: Boolean = false,//是否必须做完当前题目才能离开
    val mustCountDown: Boolean = true,      //是否强制倒计时
    val backAlertContent: String? = null,   //点击返回时弹窗的提示内容
) : NCExtraCommonItemBean(), Parcelable {

    /**
     * Only id and paperId decide equality, so two papers that differ in score, name or any other
     * field still count as equal if these two match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Paper

        if (id != other.id) return false
        if (paperId != other.paperId) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal papers hash alike; a null paperId adds 0, e.g.
     * id=5 with paperId=null gives 31*5+0=155.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (paperId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor property in declaration order.
     */
    override fun toString(): String = "Paper(avgTotal=$avgTotal, diffcult=$diffcult, duration=$duration, iconCode=$iconCode, id=$id, imgUrl=$imgUrl, isAuthorize=$isAuthorize, isIntelligentPaper=$isIntelligentPaper, pageType=$pageType, paperName=$paperName, personTotal=$personTotal, hotValue=$hotValue, questionCount=$questionCount, score=$score, tagName=$tagName, vCompany=$vCompany, year=$year, jobName=$jobName, jobNameStr=$jobNameStr, paperId=$paperId, companyTag=$companyTag, router=$router, memberLevel=$memberLevel, company=$company, position=$position, testPaperYear=$testPaperYear, questionLevel1=$questionLevel1, mustDoAllQuestions=$mustDoAllQuestions, mustCountDown=$mustCountDown, backAlertContent=$backAlertContent)"

    /**
     * True only when memberLevel is exactly 1; the default 0 or any other value gives false.
     */
    fun needPaid() = memberLevel == 1
}
