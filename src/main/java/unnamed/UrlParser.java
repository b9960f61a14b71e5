/*
 * Maps app route paths to flags, ids or path segments with regular expressions, one method per
 * route. Blank input or no match gives a neutral value: false, 0, null, an empty string or three
 * empty strings. The methods share no state and compile their Pattern on every call. Only
 * parseSchoolScheduleItem is static; the others are reached through INSTANCE. Pattern.matches
 * needs the whole string to equal the pattern, while Matcher.find accepts it anywhere, so a path
 * inside a longer URL passes one style and fails the other.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;

import com.elvovel.app.florida.commonlib.utils.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Triple;

import org.apache.commons.lang3.StringUtils;

public final class UrlParser {
    /**
     * The constructor is private, so callers use this field, as in
     * UrlParser.INSTANCE.parseAccountUrl(url).
     */
    @NotNull
    public static final UrlParser INSTANCE = new UrlParser();

    private UrlParser() {
    }

    /**
     * Static, so it needs no INSTANCE. It reports only whether the path is present anywhere, so
     * "/school/schedule/12?x=1" is true, and the id is not returned.
     */
    @JvmStatic
    public static final boolean parseSchoolScheduleItem(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return false;
        }
        Pattern pattern = Pattern.compile("/school/schedule/(\\d+)");
        return pattern.matcher(url).find();
    }

    /**
     * "/profile/42/account" gives 42. Since \d+ has no length limit, a digit run beyond the long
     * range makes Long.parseLong throw NumberFormatException.
     */
    public final long parseAccountUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0L;
        }
        String regex = "/profile/(\\d+)/account";
        Matcher matcher = Pattern.compile(regex).matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return Long.parseLong(group);
        }
        return 0L;
    }

    public final boolean parseAllCircle(@Nullable String url) {
        // Pattern.matches compares the whole string, so only exactly "/circle/all" is true; a host
        // prefix or a query string makes it false.
        return !StringUtils.isBlank(url) && Pattern.matches("/circle/all", url);
    }

    public final boolean parseCampusJobRecommend(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/jobs/school/jobs", url);
    }

    public final boolean parseCircleFeed(@Nullable String url) {
        // Under whole-string matching this is true only for exactly "/circle", so "/circle/all" is
        // false.
        return !StringUtils.isBlank(url) && Pattern.matches("/circle$", url);
    }

    @Nullable
    public final String parseCircleHome(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // With find(), the $ needs the tab name to end the string: "/circle/abc/members" gives
        // "abc", but "/circle/abc/feed?x=1" gives null.
        Pattern pattern = Pattern.compile("/circle/([^?#/]+)/(feed|members|apply)$");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            // [^?#/]+ can capture a run of spaces, which isNotBlank rejects, so null is returned
            // then.
            if (StringUtils.isNotBlank(group)) {
                return group;
            }
        }
        return null;
    }

    @Nullable
    public final String parseCircleHomeV2(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // Not anchored: "/creation/circle/15/x" gives "15", returned as a string and not parsed.
        Pattern pattern = Pattern.compile("/creation/circle/(\\d+)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            if (StringUtils.isNotBlank(group)) {
                return group;
            }
        }
        return null;
    }

    @Nullable
    public final String parseColumnCover(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // "/zhuanlan/abc/cover" gives "abc"; the segment stops at ?, # or /.
        Pattern pattern = Pattern.compile("/zhuanlan/([^?#/]+)/cover");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            if (StringUtils.isNotBlank(group)) {
                return group;
            }
        }
        return null;
    }

    @Nullable
    public final String[] parseColumnDetail(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // Returns {id, slug}: "/zhuanlan/detail/12/intro?x=1" gives {"12", "intro"}.
        Pattern pattern = Pattern.compile("/zhuanlan/detail/(\\d+)/([^?#/]+)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find() && matcher.groupCount() > 1) {
            String group1 = matcher.group(1);
            String group2 = matcher.group(2);
            if (StringUtils.isNotBlank(group1) && StringUtils.isNotBlank(group2)) {
                return new String[]{group1, group2};
            }
        }
        return null;
    }

    @NotNull
    public final Triple<String, String, String> parseCompany(@Nullable String url) {
        // Only null or empty input returns early here; a whitespace-only string reaches both
        // patterns, matches neither and gives three empty strings.
        if (url == null || url.length() == 0) {
            return new Triple<>("", "", "");
        }

        // The second and third segments are optional groups, so group(2) and group(3) are null
        // when absent and are replaced by "". For example, "/enterprise/abc/jobs" gives ("abc",
        // "jobs", "").
        Pattern enterprisePattern = Pattern.compile("/enterprise/([^/?#]+)(?:/([^/?#]+))?(?:/([^/?#]+))?");
        Matcher enterpriseMatcher = enterprisePattern.matcher(url);
        if (enterpriseMatcher.find()) {
            String group1 = enterpriseMatcher.group(1);
            String second = group1 == null ? "" : group1;
            String third = enterpriseMatcher.groupCount() >= 2 ? enterpriseMatcher.group(2) : null;
            if (third == null) {
                third = "";
            }
            String fourth = enterpriseMatcher.groupCount() >= 3 ? enterpriseMatcher.group(3) : null;
            if (fourth == null) {
                fourth = "";
            }
            return new Triple<>(second, third, fourth);
        }

        // Tried only after the enterprise pattern fails: "/career/referral/xyz" gives ("xyz", "",
        // "").
        Pattern referralPattern = Pattern.compile("/career/referral/([^/?#]+)");
        Matcher referralMatcher = referralPattern.matcher(url);
        if (referralMatcher.find()) {
            String group = referralMatcher.group(1);
            return new Triple<>(group == null ? "" : group, "", "");
        }

        return new Triple<>("", "", "");
    }

    public final int parseCompanyOrDiscuss(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0;
        }
        // Integer.parseInt throws NumberFormatException above 2147483647, for example on an
        // 11-digit tag id.
        Pattern pattern = Pattern.compile("/discuss/tag/(\\d+)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return Integer.parseInt(group);
        }
        return 0;
    }

    @Nullable
    public final String[] parseCourseVedio(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // Video paths are tried before live paths. The first element is a fixed code string,
        // "1401" here and "1501" for live, followed by the three captured numbers, so
        // "/study/vod/1/2/3" gives {"1401", "1", "2", "3"}.
        Pattern pattern7 = Pattern.compile("/study/vod/(\\d+)/(\\d+)/(\\d+)");
        Matcher matcher7 = pattern7.matcher(url);
        if (matcher7.find()) {
            String group1 = matcher7.group(1);
            String group2 = matcher7.group(2);
            String group3 = matcher7.group(3);
            if (!StringUtil.isEmpty(group1) && !StringUtil.isEmpty(group2) && !StringUtil.isEmpty(group3)) {
                return new String[]{"1401", group1, group2, group3};
            }
        }
        Pattern pattern8 = Pattern.compile("/study/live/(\\d+)/(\\d+)/(\\d+)");
        Matcher matcher8 = pattern8.matcher(url);
        if (matcher8.find()) {
            String group1 = matcher8.group(1);
            String group2 = matcher8.group(2);
            String group3 = matcher8.group(3);
            if (!StringUtil.isEmpty(group1) && !StringUtil.isEmpty(group2) && !StringUtil.isEmpty(group3)) {
                return new String[]{"1501", group1, group2, group3};
            }
        }
        return null;
    }

    public final boolean parseDiscussReferral(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.compile("/discuss/referralAll").matcher(url).find();
    }

    public final long parseDiscussTerminalUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0L;
        }
        // "/discuss/tag/5" gives 0 here, because "tag" is not digits.
        Matcher matcher = Pattern.compile("/discuss/(\\d+)").matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            // toLongOrNull yields null for a digit run outside the long range, so an oversized id
            // gives 0 instead of the exception parseAccountUrl throws.
            Long l = kotlin.text.StringsKt.toLongOrNull(group);
            if (l != null) {
                return l;
            }
        }
        return 0L;
    }

    public final boolean parseExperience(@Nullable String url) {
        // Whole-string match: true only for exactly "/discuss/experience/index".
        return !StringUtils.isBlank(url) && Pattern.matches("/discuss/experience/index$", url);
    }

    public final boolean parseExperienceDetail(@Nullable String url) {
        // "/discuss/experience/index" is false here and true only in parseExperience.
        return !StringUtils.isBlank(url) && Pattern.matches("/discuss/experience$", url);
    }

    @Nullable
    public final String parseFeedDetailUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // The id stops at ?, # or /: "/feed/main/detail/a1b?from=x" gives "a1b".
        String pattern = "/feed/main/detail/([^?#/]+)";
        Matcher matcher = Pattern.compile(pattern).matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public final boolean parseFullTimeJobRecommend(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/jobs/fulltime/center", url);
    }

    public final boolean parseHomeIndex(@Nullable String url) {
        // True only for exactly "/index"; "/m/index" is false.
        return !StringUtils.isBlank(url) && Pattern.matches("/index$", url);
    }

    public final boolean parseHotRank(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/m/discuss/hot", url);
    }

    public final boolean parseIntelligentTest(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/intelligentTest$", url);
    }

    public final long parseInternJobUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0L;
        }
        // Reads the digits between /job/ and /detail, such as "/job/9/detail" giving 9; an id
        // beyond the long range throws.
        Matcher matcher = Pattern.compile("/job/(\\d+)/detail").matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return Long.parseLong(group);
        }
        return 0L;
    }

    public final boolean parseInternshipJobRecommend(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/jobs/intern/center", url);
    }

    public final boolean parseJobBlog(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/column/list", url);
    }

    public final boolean parseJobDetail(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/m/detail/index", url);
    }

    @NotNull
    public final String parseJobRecommend(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return "";
        }
        String patternString = "/recommend/([^?#/]+)";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            // Gives "" rather than null on no match, unlike parseFeedDetailUrl; group(1) is
            // non-null once find() succeeds.
            return matcher.group(1).toString();
        }
        return "";
    }

    public final boolean parseJobTutor(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/study/courses", url);
    }

    public final int parseLiveUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0;
        }
        String otherLiveRegex = "/live/\\d+/\\d+/live";
        // The whole-string check runs first, so exactly "/live/3/4/live" gives 0 even though the
        // room pattern below would read 3 from it. With a query string appended, this check fails
        // and 3 is returned.
        if (Pattern.matches(otherLiveRegex, url)) {
            return 0;
        }

        // ^ anchors at the start of the string, so "/m/live/5" gives 0 and "/live/5?x=1" gives 5.
        // Ids above 2147483647 throw NumberFormatException.
        String liveRegex = "^/live/(\\d+)";
        Pattern pattern = Pattern.compile(liveRegex);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String roomIdStr = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(roomIdStr, "group(...)");
            return Integer.parseInt(roomIdStr);
        }
        return 0;
    }

    public final long parseMessageListUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0L;
        }
        // parseMessageTerminalUrl uses the same shape ending in /msg-list, so each returns 0 for
        // the other's path.
        String pattern = "/sns/message/(\\d+)/conversation-list";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return Long.parseLong(group);
        }
        return 0L;
    }

    public final long parseMessageTerminalUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0L;
        }
        String pattern = "/sns/message/(\\d+)/msg-list";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(url);
        if (matcher.find()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return Long.parseLong(group);
        }
        return 0L;
    }

    @Nullable
    public final String parseMiniProgrameUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // "/miniprogram/abc/page" gives "abc".
        String pattern = "/miniprogram/([^?#/]+)";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public final boolean parseMyResume(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/resume/show-resumes", url);
    }

    public final boolean parseNowPickChat(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/nowpick/chat$", url);
    }

    public final boolean parseOfferIndex(@Nullable String url) {
        // find() accepts the path anywhere, so a full URL with host and query string still counts.
        return !StringUtils.isBlank(url) && Pattern.compile("/offer/show-v2/index").matcher(url).find();
    }

    public final boolean parsePaperList(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.compile("/contestRoom").matcher(url).find();
    }

    public final boolean parsePracticeResult(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/test/question/analytic", url);
    }

    public final long parseProfileUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0L;
        }
        // The $ after the optional slash means the id must end the string. "/users/42/" gives 42,
        // but "/profile/42/account" and "/profile/42?tab=1" both give 0.
        Pattern pattern = Pattern.compile("/(profile|users)/(\\d+)/?$");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find() && matcher.groupCount() >= 2) {
            String group = matcher.group(2);
            return group != null ? Long.parseLong(group) : 0L;
        }
        return 0L;
    }

    public final boolean parseQuestionTerminal(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.compile("/question/terminal").matcher(url).find();
    }

    @Nullable
    public final String parseQuestionTerminalUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // Letters and digits only, stopping at the first other character:
        // "/questionTerminal/ab12-x" gives "ab12".
        String pattern = "/questionTerminal/([0-9a-zA-Z]+)";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public final boolean parseSchoolCalendar(@Nullable String url) {
        // The whole string must include the trailing slash, so "/school/calendar" alone is false.
        return !StringUtils.isBlank(url) && Pattern.matches("/school/calendar/", url);
    }

    @Nullable
    public final String parseSearch(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        // Greedy .+ takes everything after /search/, query string included: "/search/java?type=1"
        // gives "java?type=1".
        Pattern compile = Pattern.compile("/search/(.+)");
        Matcher matcher = compile.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Nullable
    public final String parseSubjectIndexUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        String pattern = "/subject/index/([0-9a-zA-Z]+)";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    @NotNull
    public final String parseSubjectTerminal(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return "";
        }
        // Gives "" on no match, like parseJobRecommend, not null.
        String patternString = "/creation/subject/([^?#/]+)";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(1).toString();
        }
        return "";
    }

    public final boolean parseSystemNotice(@Nullable String url) {
        // A whole-string match needs the path to be exactly "/notice/system".
        return !StringUtils.isBlank(url) && Pattern.matches("/notice/system", url);
    }

    public final boolean parseTaListQuestionTag(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.compile("/talist/tag/question").matcher(url).find();
    }

    public final boolean parseTopic(@Nullable String url) {
        // Matches "/ta/" anywhere, as in "/x/ta/5". "/talist/tag/question" contains no "/ta/" and
        // is false here.
        return !StringUtils.isBlank(url) && Pattern.compile("/ta/").matcher(url).find();
    }

    public final boolean parseUserCompletion(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.matches("/usercompletion", url);
    }

    public final boolean parseUserLogin(@Nullable String url) {
        return !StringUtils.isBlank(url) && Pattern.compile("/user/login").matcher(url).find();
    }

    public final int parseVodUrl(@Nullable String url) {
        if (StringUtils.isBlank(url)) {
            return 0;
        }
        // /courses/ is tried first and accepted anywhere: "/courses/8/lesson" gives 8.
        String regex1 = "/courses/(\\d+)";
        Matcher matcher1 = Pattern.compile(regex1).matcher(url);
        if (matcher1.find()) {
            String group = matcher1.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return Integer.parseInt(group);
        }

        // The vod id must end the string, with an optional slash: "/study/vod/7/" gives 7.
        // "/study/vod/7/8/9", the form parseCourseVedio reads, gives 0.
        String regex2 = "/study/vod/(\\d+)/?$";
        Matcher matcher2 = Pattern.compile(regex2).matcher(url);
        if (matcher2.find()) {
            String group = matcher2.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return Integer.parseInt(group);
        }

        return 0;
    }
}
