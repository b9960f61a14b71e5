/*
 * Carries one feed entry with a nullable field for each payload kind, and the numeric rc_type
 * picks which field counts. getData maps that code to its field through the companion constants
 * and returns it as the shared NCCommonItemBean type, so callers can handle every payload alike.
 * rc_type is the only var, so the chosen payload can change after construction. The class and
 * getData are open, so a subclass can resolve codes that this table does not match.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.florida.modules.mianjing.bean.Company
import com.elvovel.app.nc_core.entity.feed.v1.TagToSubject

open class CommonItemData(

  var rc_type: Int = 0,
  val ad: Ad? = null,
  val feed: Feed? = null,
  val post: Post? = null,
  val contentComponent: ContentVo? = null,
  val paper: Paper? = null,
  val subject: Subject? = null,
  val question: Question? = null,
  val blog: Blog? = null,
  val tag: Tag? = null,
  val company: Company? = null,
  val refer_companies: ReferCompanies? = null,
  val video: Video? = null,
  val live: JobVideo? = null,

  val user: User? = null,
  val tagToSubject: TagToSubject? = null,

  val companyAd: CompanyAd? = null,
  val circleCard: CircleCard? = null,
  val subjectCard: SubjectCard? = null,
  val companyCard: CompanyCard? = null,
  val cursorScore: Double = 0.0
) {

  /**
   * Values for rc_type; 9 and 14 have no constant, and the card codes 100 to 102 and 211 sit apart
   * from the low range.
   */
  companion object {
    const val TYPE_POST = 1                         // 帖子
    const val TYPE_FEED = 2                         // 动态
    const val TYPE_AD = 3                           // 广告
    const val TYPE_PAPER = 4                        // 章节
    const val TYPE_SUBJECT = 5                      // 专题
    const val TYPE_QUESTION = 6                     // 问题
    const val TYPE_BLOG = 7                         // 博客
    const val TYPE_QUESTIONTAG = 8                  // 问题标签
    const val TYPE_COMPANY = 10                     // 企业
    const val TYPE_REFER_COMPANIES = 11             // 推荐企业
    const val TYPE_VIDEO = 12                       // 视频
    const val TYPE_USER = 13                        // 用户
    const val TYPE_TAG_TO_SUBJECT = 15              // CommonTagToSubject
    const val TYPE_CONTENT = 16                     // 内容（图文混排内容）
    const val TYPE_COMPANY_AD = 17                  // 企业广告
    const val TYPE_CIRCLE_CARD = 100                // 圈子卡片
    const val TYPE_SUBJECT_CARD = 101               // 专题卡片
    const val TYPE_COMPANY_CARD = 102               // 企业卡片
    const val TYPE_JOB_VIDEO = 211                  // 宣讲会
  }

  // 按 rc_type 返回对应的数据项
  open fun getData(): NCCommonItemBean? = when (rc_type) {
    // Each branch returns its field as is, so a matching code with a null field gives null, the
    // same as an unmatched code such as 9.
    TYPE_POST -> post
    TYPE_FEED -> feed
    TYPE_AD -> ad
    TYPE_PAPER -> paper
    TYPE_SUBJECT -> subject
    TYPE_QUESTION -> question
    TYPE_BLOG -> blog
    TYPE_QUESTIONTAG -> tag
    TYPE_COMPANY -> company
    TYPE_VIDEO -> video
    TYPE_USER -> user
    TYPE_TAG_TO_SUBJECT -> tagToSubject
    TYPE_CONTENT -> contentComponent
    TYPE_COMPANY_AD -> companyAd
    TYPE_REFER_COMPANIES -> refer_companies
    TYPE_JOB_VIDEO -> live
    // Matches code 100 only; the V2 subclass uses 215 for circle cards, which this table returns
    // null for.
    TYPE_CIRCLE_CARD -> circleCard
    TYPE_SUBJECT_CARD -> subjectCard
    TYPE_COMPANY_CARD -> companyCard
    else -> null
  }

}
