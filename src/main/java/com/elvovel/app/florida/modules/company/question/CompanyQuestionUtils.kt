/*
 * Turns company question-bank filter selections into request parameter maps and a cache-style key,
 * and builds a star icon view and shortens strings for display. Both convert functions return an
 * empty map for null input. They add a key only when that part of the selection is present, and
 * join multiple ids with commas. The key builder starts from the company id and appends the tag
 * ids from the job, year and status lists in that order, joined by underscores.
 */
package com.elvovel.app.florida.modules.company.question

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.flutterbusiness.event.CompanyInterviewQueSiftData
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperSift
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperSiftTag

/**
 * 转换筛选参数
 * @param data CompanyInterviewQueSiftData?
 * @return [HashMap<String, Any?>]
 */
fun convertCompanyInterviewQueSiftParams(data: CompanyInterviewQueSiftData?): HashMap<String, Any?> {
    // The map is returned even when data is null, so callers always get a non-null map, possibly
    // empty.
    val map = HashMap<String, Any?>()
    if (data != null) {
        // 公司Id
        data.company?.apply {
            map["companyId"] = StringUtil.check(id)
        }
        // 职位Id
        data.questionJob?.apply {
            // Whenever questionJob is present, this key is added, because the id goes through
            // toString before check.
            map["questionJobId"] = StringUtil.check(questionJobId.toString())
        }
        // 标签Ids
        data.tagList?.let {
            if (ExpandFunction.isNotNullAndNotEmpty(it)) {
                // 标签列表
                map["tagIds"] = it.joinToString(",") {  tag ->
                    StringUtil.check(tag.tagId)
                }
            }
        }
        // 频率
        data.frequencyList?.let {
            if (ExpandFunction.isNotNullAndNotEmpty(it)) {
                // 频率列表
                map["frequency"] = it.joinToString(",") { frequencyTag ->
                    StringUtil.check(frequencyTag.id)
                }
            }
        }
    }
    return map
}

// 转换参数
fun convertCompanyOriginalPaperSiftParams(sift: CompanyOriginalPaperSift?): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    // A null sift gives an empty map rather than null.
    if (sift == null) return map
    // The key is added whenever the category object exists, even if its categoryId is null, since
    // check receives that value.
    if (sift.category != null) {
        // 分类Id
        map["categoryId"] = StringUtil.check(sift.category?.categoryId)
    }
    if (ExpandFunction.isNotNullAndNotEmpty(sift.jobList)) {
        // 职位
        map["jobIds"] = sift.jobList?.joinToString(",") { tag ->
            StringUtil.check(tag.id)
        }
    }
    if (ExpandFunction.isNotNullAndNotEmpty(sift.yearList)) {
        // 年份
        map["yearIds"] = sift.yearList?.joinToString(",") { tag ->
            StringUtil.check(tag.id)
        }
    }
    if (ExpandFunction.isNotNullAndNotEmpty(sift.statusList)) {
        // 状态Ids
        map["statusIds"] = sift.statusList?.joinToString(",") { tag ->
            StringUtil.check(tag.id)
        }
    }
    return map
}

// 生成 14dp 的星级图标
fun generateCompanyOriginalQuestionStarIv(context: Context?,
                                          iconRes: Int = 0): View? {
    // A null context gives a null view, so callers must handle a missing icon.
    if (context == null) return null
    val imageView = ImageView(context)
    // The icon is a 14dp square, and the 4dp end margin spaces icons placed side by side.
    val layoutParams = ViewGroup.MarginLayoutParams(
        DensityUtils.dp2px(context, 14f),
        DensityUtils.dp2px(context, 14f)
    )
    layoutParams.marginEnd = DensityUtils.dp2px(context, 4f)
    imageView.layoutParams = layoutParams
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    // With the default iconRes of 0, the image stays empty; only positive ids are loaded.
    if (iconRes > 0) {
        imageView.setImageResource(iconRes)
    }
    return imageView
}

// 拼接公司Id与筛选标签Id
fun getCompanyOriginalQuestionSiftMutilTags(companyId: String,
                                            sift: CompanyOriginalPaperSift?): String {
    // For example, companyId "12" with job id "5" and status id "9" gives "12_5_9"; with no tags
    // the result is just "12".
    val tar = StringBuilder(companyId)
    sift?.apply {
        val siftTags = arrayListOf<CompanyOriginalPaperSiftTag>()
        // Lists are added in a fixed order (job, year, status), so the same selection always
        // yields the same string.
        if (!jobList.isNullOrEmpty()) {
            siftTags.addAll(jobList!!)
        }
        if (!yearList.isNullOrEmpty()) {
            siftTags.addAll(yearList!!)
        }
        if (!statusList.isNullOrEmpty()) {
            siftTags.addAll(statusList!!)
        }
        if (siftTags.isNotEmpty()) {
            tar.append("_")
            tar.append(siftTags.joinToString("_") {
                StringUtil.check(it.id)
            })
        }
    }
    return tar.toString()
}

// 限制字符串
fun limitStrLength(str: String, limitLength: Int = 5): String {
    // For example, "abcdefg" with limit 5 becomes "abcde..."; a string no longer than the limit is
    // returned unchanged.
    return if (ExpandFunction.isNotNullAndNotEmpty(str) && str.length > limitLength) {
        str.substring(0, limitLength) + "..."
    } else str
}
