/*
 * Sorts in-app web URL paths into known pages and pulls ids out of them. Each method takes a
 * nullable path and returns a fallback (false, 0, null or an empty string) as soon as the path is
 * blank; otherwise it runs one regular expression. Some tests use Pattern.matches, which needs the
 * whole path to match, while others use find(), which accepts the pattern anywhere in the string,
 * so a query string or extra prefix only passes the find() kind. The object keeps no state and
 * every call compiles its own pattern, so the methods can be called in any order.
 */
package com.elvovel.app.florida.utils.webview

import com.elvovel.app.florida.commonlib.utils.StringUtil
import java.util.regex.Pattern
import org.apache.commons.lang3.StringUtils

object NCUrlParserUtil {

    /**
     * 解析课表主题页
     */
    @JvmStatic
    fun parseSchoolScheduleItem(path: String?): Boolean {
        // StringUtils.isBlank treats null, empty and whitespace-only paths alike, so all of them
        // return before any regex runs; the same guard opens every method below.
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            Pattern.compile("/school/schedule/(\\d+)")
        }

        // find() succeeds on any substring, so "/app/school/schedule/9?x=1" is true; the captured
        // digits are only tested for, never returned.
        val matcher = pattern.matcher(path)

        return matcher.find()
    }

    fun parseAccountUrl(path : String?): Long {
        // 0 doubles as the result for a blank path and for no match, so callers cannot tell the
        // two apart.
        var userId: Long = 0L
        val pattern = if (StringUtils.isBlank(path)) {
            return userId
        } else {
            Pattern.compile("/profile/(\\d+)/account")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            // The group is one or more digits, so toLong only fails when the run is longer than a
            // Long can hold, and then NumberFormatException reaches the caller.
            userId = matcher.group(1).toLong()
        }
        return userId
    }

    fun parseAllCircle(path : String?): Boolean {
        val matcher = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // A full match is needed: only the exact path "/circle/all" is true, and a query
            // string or trailing slash makes it false.
            Pattern.matches("/circle/all",path)
        }
        return matcher
    }

    fun parseCircleFeed(path: String?): Boolean {
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        }
        else {
            // Under a full match the $ adds nothing, so only "/circle" itself is true and
            // "/circle/abc/feed" is false here.
            Pattern.matches("/circle$", path)
        }
        return pattern
    }

    fun parseCircleHome(path: String?): String? {
        var circleId: String? = null
        val pattern = if (StringUtils.isBlank(path)) {
            return circleId
        } else {
            // The id is one segment free of ?, # and /, and $ pins the suffix to the end, so
            // "/circle/abc/members" gives "abc" while "/circle/abc/members?x=1" gives null.
            Pattern.compile("/circle/([^?#/]+)/(feed|members|apply)$")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            val group = matcher.group(1)
            // The character class also accepts spaces, so a whitespace-only segment is rejected
            // here and null is returned.
            if (StringUtils.isNotBlank(group)) {
                circleId = group
            }
        }
        return circleId
    }

    fun parseColumnCover(path: String?): String? {
        var columnId: String? = null
        val pattern = if (StringUtils.isBlank(path)) {
            return columnId
        } else {
            // find() allows text around the match, so "/m/zhuanlan/xyz/cover?s=1" gives "xyz"; the
            // segment stops at the first ?, # or /.
            Pattern.compile("/zhuanlan/([^?#/]+)/cover")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            val s = matcher.group(1)
            if (StringUtils.isNotBlank(s)) {
                columnId = s
            }
        }
        return columnId
    }

    fun parseColumnDetail(path : String?): Array<String?>? {
        val arrayOf: Array<String?>?
        val pattern = if (StringUtils.isBlank(path)) {
            return null
        } else {
            // A numeric id followed by one segment, e.g. "/zhuanlan/detail/12/ab" gives ["12",
            // "ab"].
            Pattern.compile("/zhuanlan/detail/(\\d+)/([^?#/]+)")
        }

        val matcher = pattern.matcher(path)
        // The pattern declares two groups, so groupCount() is 2 whenever find() succeeds; a null
        // result comes from no match or from a blank second segment.
        arrayOf = if (matcher.find() && matcher.groupCount() > 1) {
            val group = matcher.group(1)
            val group2 = matcher.group(2)
            if (StringUtils.isNotBlank(group) && StringUtils.isNotBlank(group2)) {
                arrayOf(group, group2)
            } else {
                null
            }
        } else {
            null
        }
        return arrayOf
    }

    fun parseCompany(path : String?): Int {
        var i = 0
        val pattern = if (StringUtils.isBlank(path)) {
            return i
        } else {
            // "/discuss/tag/7" gives 7; digits too many for an Int make toInt throw
            // NumberFormatException.
            Pattern.compile("/discuss/tag/(\\d+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            i = matcher.group(1).toInt()
        }
        return i
    }

    fun parseCompanyReferral(path : String?): Int {
        var tabIndex = 0
        val pattern = if (StringUtils.isBlank(path)) {
            return tabIndex
        } else
            Pattern.compile("/career/referral/(\\d+)")
        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            tabIndex = matcher.group(1).toInt()
        }
        return tabIndex
    }

    fun parseCourseVedio(path : String?): Array<String?>? {
        var arrayOf: Array<String?>?
        val pattern = if (StringUtils.isBlank(path)) {
            return null
        } else {
            // Three numeric segments, all required; a path with fewer, such as "/study/vod/5",
            // fails here.
            Pattern.compile("/study/vod/(\\d+)/(\\d+)/(\\d+)")
        }

        val matcher = pattern.matcher(path)
        // The result's first entry is a fixed code that marks which path shape matched, followed
        // by the three ids: "/study/vod/3/4/5" gives ["1401", "3", "4", "5"].
        arrayOf = if (matcher.find()) {
            val matcher1 = matcher.group(1)
            val matcher2 = matcher.group(2)
            val matcher3 = matcher.group(3)
            if (StringUtil.isEmpty(matcher1) || StringUtil.isEmpty(matcher2) || StringUtil.isEmpty(
                    matcher3
                )
            ) {
                null
            } else {
                arrayOf("1401", matcher1, matcher2, matcher3)
            }
        } else {
            null
        }

        // Fall back to the live course pattern when no complete vod match was found
        if (arrayOf == null) {
            // Reached only when the vod pattern gave nothing, so if both shapes appear in one path
            // the vod result wins; "/study/live/3/4/5" gives ["1501", "3", "4", "5"].
            val matcher4 =
                Pattern.compile("/study/live/(\\d+)/(\\d+)/(\\d+)").matcher(path)
            if (matcher4.find()) {
                val matcher5 = matcher4.group(1)
                val matcher6 = matcher4.group(2)
                val matcher7 = matcher4.group(3)
                if (StringUtil.isEmpty(matcher5) || StringUtil.isEmpty(matcher6) || StringUtil.isEmpty(
                        matcher7
                    )
                ) {
                    // Returns directly instead of leaving the array null, with the same outcome
                    // for the caller.
                    return null
                }
                arrayOf = arrayOf("1501", matcher5, matcher6, matcher7)
            }
        }
        return arrayOf
    }

    fun parseDiscussReferral(path: String?): Boolean {
        val b: Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // A substring test, so "/discuss/referralAll?page=2" is also true.
            Pattern.compile("/discuss/referralAll")
        }
        val matcher = pattern.matcher(path)
        b = matcher.find()
        return b
    }

    fun parseDiscussTerminalUrl(path : String?): Long {
        val needQuestionId: Long
        var pattern = if (StringUtils.isBlank(path)) {
            return 0L
        } else {
            // Digits must follow "/discuss/" directly, so "/discuss/88?from=x" gives 88 while
            // "/discuss/tag/7" does not match and gives 0.
            Pattern.compile("/discuss/(\\d+)")
        }

        val matcher = pattern.matcher(path)
        needQuestionId = if (matcher.find()) {
            val matcher2 = matcher.group(1)
            // Unlike the other numeric parsers, toLongOrNull turns a digit run too long for a Long
            // into 0 instead of throwing.
            val questionId = matcher2?.toLongOrNull()
            questionId ?: 0L
        } else {
            0L
        }
        return needQuestionId
    }

    fun parseExperience(path: String?): Boolean {
        val flag: Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // Whole-path match: only the exact "/discuss/experience/index" is true.
            Pattern.matches("/discuss/experience/index$", path)
        }

        flag = pattern
        return flag
    }

    fun parseExperienceDetail(path: String?): Boolean {
        val flag: Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // Only the exact "/discuss/experience" is true, so this and parseExperience never both
            // return true for one path.
            Pattern.matches("/discuss/experience$", path)
        }

        flag = pattern
        return flag
    }

    fun parseFeedDetailUrl(path: String?): String? {
        var feedId: String? = null
        val pattern = if (StringUtils.isBlank(path)) {
            return feedId
        } else {
            // The id ends at the first ?, # or /, so "/feed/main/detail/a1b2?x=1" gives "a1b2"; no
            // match yields null.
            Pattern.compile("/feed/main/detail/([^?#/]+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            feedId = matcher.group(1)
        }
        return feedId
    }

    fun parseHomeIndex(path : String?): Boolean {
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // Only the exact path "/index" is true; "/m/detail/index" is handled by
            // parseJobDetail.
            Pattern.matches("/index$", path)
        }
        return pattern
    }

    fun parseIntelligentTest(path: String?): Boolean {
        val flag : Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            Pattern.matches("/intelligentTest$", path)
        }

        flag = pattern
        return flag
    }

    fun parseInternJobUrl(path : String?): Long {
        val jobId: Long
        val pattern = if (StringUtils.isBlank(path)) {
            return 0L
        } else {
            // "/job/55/detail" gives 55; a path without "/detail" after the id gives 0.
            Pattern.compile("/job/(\\d+)/detail")
        }

        val matcher = pattern.matcher(path)
        jobId = if (matcher.find()) {
            matcher.group(1).toLong()
        } else {
            0L
        }
        return jobId
    }

    fun parseJobBlog(path : String?): Boolean {
        var matcher = false
        val pattern = if (StringUtils.isBlank(path)) {
            return matcher
        } else {
            // Each of these page tests needs the whole path to equal its literal, so any query
            // string or trailing slash makes it false.
            Pattern.matches("/column/list", path)
        }
        matcher = pattern
        return matcher
    }

    fun parseJobDetail(path : String?): Boolean {
        var pattern = false
        val matcher = if (StringUtils.isBlank(path)) {
            return pattern
        } else {
            Pattern.matches("/m/detail/index", path)
        }
        pattern = matcher
        return pattern
    }

    fun parseJobRecommend(path : String?): String {
        var recommendId = ""
        val pattern = if (StringUtils.isBlank(path)) {
            return recommendId
        } else {
            // Returns an empty string rather than null when nothing matches, so callers test for
            // emptiness; "/recommend/r9" gives "r9".
            Pattern.compile("/recommend/([^?#/]+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            recommendId = matcher.group(1).toString()
        }
        return recommendId
    }

    fun parseJobTutor(path : String?): Boolean {
        val flag : Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            Pattern.matches("/study/courses", path)
        }

        flag = pattern
        return flag
    }

    fun parseLiveUrl(path : String?): Int {
        var liveId = 0
        val pattern = if (StringUtils.isBlank(path)) {
            return liveId
        } else {
            // ^ anchors "/live/" to the start of the path, so "/x/live/5" yields no id.
            Pattern.compile("^/live/(\\d+)")
        }

        // A full "/live/<n>/<n>/live" path is excluded and returns 0: "/live/12" gives 12,
        // "/live/12/3/live" gives 0, but "/live/12/3/live?x" fails the full match and gives 12.
        if (Pattern.matches("/live/\\d+/\\d+/live", path)) {
            return liveId
        } else {
            val matcher = pattern.matcher(path)
            if (matcher.find()) {
                val matcher2 = matcher.group(1)
                liveId = matcher2.toInt()
            }
            return liveId
        }
    }

    fun parseMessageListUrl(path : String?): Long {
        val chatId: Long
        val pattern = if (StringUtils.isBlank(path)) {
            return 0L
        } else {
            // Differs from parseMessageTerminalUrl only in the suffix:
            // "/sns/message/8/conversation-list" gives 8 here and 0 there.
            Pattern.compile("/sns/message/(\\d+)/conversation-list")
        }
        val matcher = pattern.matcher(path)
        chatId = if (matcher.find()) {
            val matcher2 = matcher.group(1)
            matcher2.toLong()
        } else {
            0L
        }

        return chatId
    }

    fun parseMessageTerminalUrl(path : String?): Long {
        val chatId: Long
        val pattern = if (StringUtils.isBlank(path)) {
            return 0L
        } else {
            // "/sns/message/8/msg-list" gives 8; digits too many for a Long make toLong throw.
            Pattern.compile("/sns/message/(\\d+)/msg-list")
        }
        val matcher = pattern.matcher(path)
        chatId = if (matcher.find()) {
            val matcher2 = matcher.group(1)
            matcher2.toLong()
        } else {
            0L
        }

        return chatId
    }

    fun parseMiniProgrameUrl(path : String?): String? {
        var dateString: String? = null
        val pattern = if (StringUtils.isBlank(path)) {
            return dateString
        } else {
            // The segment after "/miniprogram/" is returned up to the first ?, # or /; no match
            // yields null.
            Pattern.compile("/miniprogram/([^?#/]+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            dateString = matcher.group(1)
        }
        return dateString
    }

    fun parseMyResume(path : String?): Boolean {
        val flag : Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            Pattern.matches("/resume/show-resumes", path)
        }

        flag = pattern
        return flag
    }

    fun parseNowPickChat(path: String?): Boolean {
        val flag: Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // Whole-path match, so only the exact "/nowpick/chat" is true.
            Pattern.matches("/nowpick/chat$", path)
        }

        flag = pattern
        return flag
    }

    fun parseOfferIndex(path : String?): Boolean {
        var isOfferHome = false
        val pattern = if (StringUtils.isBlank(path)) {
            return isOfferHome
        } else {
            // A substring test, so "/offer/show-v2/index?tab=1" is true.
            Pattern.compile("/offer/show-v2/index")
        }
        val matcher = pattern.matcher(path)

        isOfferHome = matcher.find()
        return isOfferHome
    }

    fun parsePaperList(path : String?): Boolean {
        var matcher = false
        val pattern = if (StringUtils.isBlank(path)) {
            return matcher
        } else {
            // A substring test with no boundary, so "/contestRoomList" is also true.
            Pattern.compile("/contestRoom")
        }
        matcher = pattern.matcher(path).find()
        return matcher
    }

    fun parsePracticeResult(path : String?): Boolean {
        val flag : Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            Pattern.matches("/test/question/analytic", path)
        }

        flag = pattern
        return flag
    }

    fun parseProfileUrl(path : String?): Long {
        var userId = 0L
        val pattern = if (StringUtils.isBlank(path)) {
            return userId
        } else {
            // The id must end the path, with an optional trailing slash: "/profile/42/" gives 42,
            // while "/profile/42/account" gives 0 here and is handled by parseAccountUrl.
            Pattern.compile("/profile/(\\d+)/?$")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            val group = matcher.group(1)
            userId = group.toLong()
        }
        return userId
    }

    /**
     * /question/terminal?previousPageSource=0&qid=1911022185&_k=nann5c
     */
    fun parseQuestionTerminal(path: String?): Boolean {
        var bl = false
        val pattern = if (StringUtils.isBlank(path)) {
            return bl
        } else {
            // Only the route is tested; the qid in the query is not extracted.
            Pattern.compile("/question/terminal")
        }
        bl = pattern.matcher(path).find()
        return bl
    }

    fun parseQuestionTerminalUrl(path : String?): String? {
        var questionId: String? = null
        val pattern = if (StringUtils.isBlank(path)) {
            return questionId
        } else {
            // Only letters and digits are captured, so "/questionTerminal/ab12-3" gives "ab12".
            Pattern.compile("/questionTerminal/([0-9a-zA-Z]+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            val questionId2 = matcher.group(1)
            questionId = questionId2
        }
        return questionId
    }

    fun parseSchoolCalendar(path : String?): Boolean {
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // The trailing slash is part of the full match, so "/school/calendar" without it is
            // false.
            Pattern.matches("/school/calendar/", path)
        }
        return pattern
    }

    fun parseSubjectIndexUrl(path: String?): String? {
        var subjectId: String? = null
        val pattern = if (StringUtils.isBlank(path)) {
            return subjectId
        } else {
            // The id is cut at the first character that is not a letter or digit, as in
            // parseQuestionTerminalUrl.
            Pattern.compile("/subject/index/([0-9a-zA-Z]+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            val subjectId2 = matcher.group(1)
            subjectId = subjectId2
        }
        return subjectId
    }

    fun parseSubjectTerminal(path : String?): String {
        var discussId = ""
        val pattern = if (StringUtils.isBlank(path)) {
            return discussId
        } else {
            // Returns an empty string when nothing matches; "/creation/subject/s7/x" gives "s7".
            Pattern.compile("/creation/subject/([^?#/]+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            discussId = matcher.group(1).toString()
        }
        return discussId
    }

    fun parseSystemNotice(path : String?): Boolean {
        var pattern = false
        val matcher = if (StringUtils.isBlank(path)) {
            return pattern
        } else {
            // A full match needs the path to be exactly "/notice/system".
            Pattern.matches("/notice/system", path)
        }
        pattern = matcher
        return pattern
    }

    fun parseTaListCompanyTag(path: String?): Boolean {
        val find: Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // A substring test, so text before or after "/talist/tag/company" is allowed.
            Pattern.compile("/talist/tag/company")
        }
        find = pattern.matcher(path).find()
        return find
    }

    fun parseTaListQuestionTag(path: String?): Boolean {
        val find: Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // Same substring rule as parseTaListCompanyTag, for the question tag.
            Pattern.compile("/talist/tag/question")
        }
        find = pattern.matcher(path).find()
        return find
    }

    fun parseTopic(path : String?): Boolean {
        var pattern = false
        val matcher = if (StringUtils.isBlank(path)) {
            return pattern
        } else {
            // "/ta/" needs a slash right after "ta", so "/talist/tag/company" is false here.
            Pattern.compile("/ta/")
        }
        pattern = matcher.matcher(path).find()
        return pattern
    }

    fun parseUserCompletion(path: String?): Boolean {
        val flag: Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            Pattern.matches("/usercompletion", path)
        }
        flag = pattern
        return flag
    }

    fun parseUserLogin(path: String?): Boolean {
        val isLoginPage : Boolean
        val pattern = if (StringUtils.isBlank(path)) {
            return false
        } else {
            // A substring test, so "/user/login?redirect=..." is true, and so is any longer path
            // that contains "/user/login".
            Pattern.compile("/user/login")
        }
        isLoginPage = pattern.matcher(path).find()
        return isLoginPage
    }

    fun parseVodUrl(path : String?): Int {
        var vodId = 0
        var pattern = if (StringUtils.isBlank(path)) {
            return vodId
        } else {
            // Checked first and anywhere in the path: "/m/courses/31" gives 31 without looking at
            // the vod form.
            Pattern.compile("/courses/(\\d+)")
        }

        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            val second = matcher.group(1)
            vodId = second.toInt()

            return vodId
        } else {
            // Fallback: the id must end the path, with an optional trailing slash, so
            // "/study/vod/5/" gives 5 but the three-id "/study/vod/3/4/5" gives 0.
            pattern = Pattern.compile("/study/vod/(\\d+)/?$")
            val matcher2 = pattern.matcher(path)
            if (matcher2.find()) {
                val matcher3 = matcher2.group(1)
                vodId = matcher3.toInt()
            }
            return vodId
        }
    }
}
