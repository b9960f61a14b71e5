/*
 * Holds one user's account and profile data as a serializable value object: contact details, a
 * token, job choices, activity counters, honor level and privacy-policy prompt state. Most members
 * are plain getters and setters over private fields. Non-null string fields start as empty
 * strings, and their setters reject null through Kotlin Intrinsics checks. A few reads derive
 * their result instead: nicknames are HTML-unescaped on every read, education text is taken from
 * the nested UserSchoolInfo, work time prefers the host addition info, and isProgrammer scans the
 * selected jobs. getEducationInfo returns a school name only after setEducationInfo or
 * setUserSchoolInfo has supplied a UserSchoolInfo.
 */
package com.elvovel.app.nc_core.entity.account;

import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.nc_core.entity.job.AllJobsVO;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Serializable, so every non-transient field, including the nested lists and info
 * objects, is part of the serialized form, and those nested types must be serializable too for
 * writeObject to succeed.
 */
public final class UserInfoVo implements Serializable {

	/**
	 * Java serialization compares this value when reading; changing it makes data written with the
	 * old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 6L;

	/**
	 * Static, so it is not serialized with instances; it only holds an empty Companion built
	 * through the marker constructor with a null argument.
	 */
	@NonNull
	public static final Companion Companion = new Companion(null);

	@Nullable
	private String phone;

	@Nullable
	private String email;

	/**
	 * Starts as an empty string, and setHeadImg rejects null, so getHeadImg returns an empty
	 * string rather than null when no image was set.
	 */
	@NonNull
	private String headImg = "";

	/**
	 * Primitive long, so an object that never had setUserId called reports user id 0 rather than
	 * an absent value.
	 */
	private long userId;

	/**
	 * jobs, jobParents and jobItems are kept as three independent strings; no method here splits,
	 * parses or cross-checks them against selectedJobs.
	 */
	@NonNull
	private String jobs = "";

	@NonNull
	private String jobParents = "";

	@NonNull
	private String jobItems = "";

	@Nullable
	private String badgeIconUrl;

	@Nullable
	private String infos;

	/**
	 * Empty until setToken is called; because the setter rejects null, clearing the token means
	 * setting an empty string.
	 */
	@NonNull
	private String token = "";

	private int type;

	/**
	 * Stored exactly as given; the unescaping happens only in getRawNickname, so the stored text
	 * and the returned text can differ.
	 */
	@NonNull
	private String rawNickname = "";

	/**
	 * Returns the stored value with HTML entities decoded, so &amp; comes back as &, while
	 * setRawNickname stores its input unchanged.
	 */
	@NonNull
	public final String getRawNickname() {
		// unescapeHtml4 returns null only for null input; the field starts as an empty string and
		// the setter rejects null, so a value is expected here.
		String unescapeHtml4 = StringEscapeUtils.unescapeHtml4(this.rawNickname);
		// Throws if the unescape result is null, so callers of this non-null getter never receive
		// null.
		Intrinsics.checkNotNullExpressionValue(unescapeHtml4, "unescapeHtml4(...)");
		return unescapeHtml4;
	}

	public final void setRawNickname(@NonNull String rawNickname) {
		// Throws before the assignment when given null, so the field keeps its previous value on
		// that failure.
		Intrinsics.checkNotNullParameter(rawNickname, "<set-?>");
		this.rawNickname = rawNickname;
	}

	@NonNull
	public final String getGender() {
		return this.gender;
	}

	/**
	 * Gender is free text here; no value is checked, so any string, including an empty one, is
	 * accepted.
	 */
	public final void setGender(@NonNull String gender) {
		Intrinsics.checkNotNullParameter(gender, "<set-?>");
		this.gender = gender;
	}

	@NonNull
	private String gender = "";

	@Nullable
	private List<CareerJob> careerJobs;

	@Nullable
	private List<NPJob> newJobs;

	@Nullable
	private List<AllJobsVO> selectedJobs;

	/**
	 * The flag fields named with an is prefix use setters without it, such as setNew for isNew;
	 * match that pairing when adding a flag.
	 */
	private boolean isNew;

	private boolean isCompleteInfo;
	private boolean isNeedAcceptPrivacyPolicy;

	@Nullable
	private String privacyPoliceContent;

	@Nullable
	private String privacyPoliceTitle;

	private boolean isDiscussAdmin;

	/**
	 * Boxed Long so that an unknown time stays null instead of defaulting to 0; callers must
	 * null-check before unboxing.
	 */
	@Nullable
	private Long lastVisitTime;

	private int referenceCount;

	@Nullable
	private Long registerTime;

	private int status;

	private int goodUgcScore;

	private float moneyBalance;

	private int totalWrongCount;

	private int onlyWrongCount;

	private int honorLevel;

	private int honorScore;

	@Nullable
	private String honorLevelName;

	@Nullable
	private String honorLevelColor;

	private int recruitType;

	/**
	 * Values for workType; getIsUserWork tests only against USER_WORK_TYPE_WORK.
	 */
	public static final int USER_WORK_TYPE_SCHOOL = 1;
	public static final int USER_WORK_TYPE_WORK = 2;

	/**
	 * Defaults to 0, which matches neither constant, so a fresh object is treated as not working
	 * by getIsUserWork.
	 */
	private int workType;

	public final int getWorkType() {
		return this.workType;
	}

	public final void setWorkType(int workType) {
		this.workType = workType;
	}

	private int additionInfoCompleteRateNum;

	/**
	 * Stored as given with no range check; nothing here computes or clamps it.
	 */
	public final int getAdditionInfoCompleteRateNum() {
		return this.additionInfoCompleteRateNum;
	}

	public final void setAdditionInfoCompleteRateNum(int additionInfoCompleteRateNum) {
		this.additionInfoCompleteRateNum = additionInfoCompleteRateNum;
	}

	/**
	 * May stay null even after getHostAdditionInfo is called, because that getter hands out a new
	 * object without storing it.
	 */
	@Nullable
	private UserAdditionInfo hostAdditionInfo;

	/**
	 * Example: workType 2 gives true; workType 1 or the default 0 gives false.
	 */
	public final boolean getIsUserWork() {
		return this.workType == USER_WORK_TYPE_WORK;
	}

	/**
	 * Uses the field rather than getHostAdditionInfo; the getter never returns null, so reading
	 * through it would never fall back to workTime.
	 */
	@Nullable
	public final String getWorkTime() {
		// Reads the stored host info directly; when none is set, the workTime field is returned.
		return this.hostAdditionInfo != null ? this.hostAdditionInfo.getWorkTime() : this.workTime;
	}

	/**
	 * When the field is null, each call returns a separate new UserAdditionInfo; changes made to
	 * that object are not kept, and the field stays null until setHostAdditionInfo is called.
	 */
	@Nullable
	public final UserAdditionInfo getHostAdditionInfo() {
		return this.hostAdditionInfo == null ? new UserAdditionInfo() : this.hostAdditionInfo;
	}

	public final void setHostAdditionInfo(@Nullable UserAdditionInfo hostAdditionInfo) {
		this.hostAdditionInfo = hostAdditionInfo;
	}

	/**
	 * Returns true as soon as one selected job matches; a null or empty selectedJobs list gives
	 * false without a loop.
	 */
	public final boolean isProgrammer() {
		if (this.selectedJobs != null) {
			for(AllJobsVO it : selectedJobs) {
				// Only parent ids 0 and 1 count; for example, jobs with parent ids 4 and 1 give
				// true at the second job, while parent ids 2 and 3 give false.
				if (it.getParentId() == 0 || it.getParentId() == 1) {
					return true;
				}
			}
		}
		return false;
	}

	private int boughtCourseCount;

	private int likedCount;

	private int likeAndFollowCount;

	private int discussCount;

	private int contentCount;

	private int momentCount;

	@Nullable
	private String userActivityIcon;

	@Nullable
	private String userActivityTitle;

	@Nullable
	private String userActivityGoto;

	/**
	 * Kept as an int, not a boolean; the class attaches no meaning to its values.
	 */
	private int forbiddenUpdateName;

	private int followType;

	private int followedCount;

	private int followingCount;

	private int followProblemTotalCount;

	private int followPaperTotalCount;

	private int followPostTotalCount;

	private int totalTestsCount;

	private int totalAnswerCount;

	private int totalDiscussPost;

	@Nullable
	private String introduction;

	@Nullable
	private String fullBlogUrl;

	private int codingRightCount;

	private int doneRightCount;

	private boolean isFollowedByHost;

	private boolean isBlacked;

	/**
	 * Has a setter, but the getter reads host info first, so a value set here is what
	 * getWorkTime returns only when no host info is set.
	 */
	@Nullable
	private String workTime;

	private int clockCount;

	private int online;

	private boolean isAnonymousUser;

	private boolean homeMaskFlag;

	private boolean isResumeIsDone;

	@Nullable
	private String livePlace;

	@Nullable
	private String headDecorateUrl;

	@Nullable
	private UserMemberInfo member;

	/**
	 * Only a comparison input for getEducationInfo, which never returns this text itself;
	 * setEducationInfo also copies it into the school info name.
	 */
	@NonNull
	private String educationInfo = "";

	@Nullable
	private List<UserIdentity> identity;

	@NonNull
	private String workInfo = "";

	/**
	 * Both accessor names drop the is prefix in the setter; getter and setter read and write the
	 * same field.
	 */
	public final boolean isDiscussAdmin() {
		return this.isDiscussAdmin;
	}

	public final void setDiscussAdmin(boolean isDiscussAdmin) {
		this.isDiscussAdmin = isDiscussAdmin;
	}

	@Nullable
	public final String getBadgeIconUrl() {
		return this.badgeIconUrl;
	}

	public final void setBadgeIconUrl(@Nullable String badgeIconUrl) {
		this.badgeIconUrl = badgeIconUrl;
	}

	@Nullable
	public final Long getLastVisitTime() {
		return this.lastVisitTime;
	}

	public final int getReferenceCount() {
		return this.referenceCount;
	}

	public final void setReferenceCount(int referenceCount) {
		this.referenceCount = referenceCount;
	}

	@Nullable
	public final Long getRegisterTime() {
		return this.registerTime;
	}

	public final void setRegisterTime(@Nullable Long registerTime) {
		this.registerTime = registerTime;
	}

	public final int getStatus() {
		return this.status;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Two getters return the same field; both must keep reading isCompleteInfo if the field is
	 * renamed.
	 */
	public final boolean getIsCompleteInfo() {
		return this.isCompleteInfo;
	}

	public final boolean isCompleteInfo() {
		return this.isCompleteInfo;
	}

	public final void setCompleteInfo(boolean isCompleteInfo) {
		this.isCompleteInfo = isCompleteInfo;
	}

	public final int getGoodUgcScore() {
		return this.goodUgcScore;
	}

	public final void setGoodUgcScore(int goodUgcScore) {
		this.goodUgcScore = goodUgcScore;
	}

	/**
	 * A float, so amounts are approximate; adding or comparing balances can show rounding, for
	 * example 0.1f plus 0.2f not printing as exactly 0.3.
	 */
	public final float getMoneyBalance() {
		return this.moneyBalance;
	}

	public final void setMoneyBalance(float moneyBalance) {
		this.moneyBalance = moneyBalance;
	}

	public final boolean isNeedAcceptPrivacyPolicy() {
		return this.isNeedAcceptPrivacyPolicy;
	}

	public final void setNeedAcceptPrivacyPolicy(boolean needAcceptPrivacyPolicy) {
		this.isNeedAcceptPrivacyPolicy = needAcceptPrivacyPolicy;
	}

	@Nullable
	public final String getPrivacyPoliceContent() {
		return this.privacyPoliceContent;
	}

	public final void setPrivacyPoliceContent(@Nullable String privacyPoliceContent) {
		this.privacyPoliceContent = privacyPoliceContent;
	}

	@Nullable
	public final String getPrivacyPoliceTitle() {
		return this.privacyPoliceTitle;
	}

	public final void setPrivacyPoliceTitle(@Nullable String privacyPoliceTitle) {
		this.privacyPoliceTitle = privacyPoliceTitle;
	}

	/**
	 * Returns the stored object itself, so changes made through it also change what
	 * getEducationInfo reports.
	 */
	@Nullable
	public final UserSchoolInfo getUserSchoolInfo() {
		return this.userSchoolInfo;
	}

	public final void setUserSchoolInfo(@Nullable UserSchoolInfo userSchoolInfo) {
		this.userSchoolInfo = userSchoolInfo;
	}

	public final int getTotalWrongCount() {
		return this.totalWrongCount;
	}

	public final void setTotalWrongCount(int totalWrongCount) {
		this.totalWrongCount = totalWrongCount;
	}

	public final int getOnlyWrongCount() {
		return this.onlyWrongCount;
	}

	public final void setOnlyWrongCount(int onlyWrongCount) {
		this.onlyWrongCount = onlyWrongCount;
	}

	public final boolean isAnonymousUser() {
		return this.isAnonymousUser;
	}

	public final void setAnonymousUser(boolean isAnonymousUser) {
		this.isAnonymousUser = isAnonymousUser;
	}

	public final boolean isNew() {
		return this.isNew;
	}

	public final void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * List getters and setters hand over the same list reference with no copy made here, so
	 * callers can change this object's list contents.
	 */
	@Nullable
	public final List<CareerJob> getCareerJobs() {
		return this.careerJobs;
	}

	public final void setCareerJobs(@Nullable List<CareerJob> careerJobs) {
		this.careerJobs = careerJobs;
	}

	@Nullable
	public final List<NPJob> getNewJobs() {
		return this.newJobs;
	}

	public final void setNewJobs(@Nullable List<NPJob> newJobs) {
		this.newJobs = newJobs;
	}

	/**
	 * isProgrammer reads this list, so replacing it changes that result at once.
	 */
	@Nullable
	public final List<AllJobsVO> getSelectedJobs() {
		return this.selectedJobs;
	}

	public final void setSelectedJobs(@Nullable List<AllJobsVO> selectedJobs) {
		this.selectedJobs = selectedJobs;
	}

	@NonNull
	public final String getHeadImg() {
		return this.headImg;
	}

	/**
	 * Rejects null with an exception; to show no image, pass an empty string.
	 */
	public final void setHeadImg(@NonNull String headImg) {
		Intrinsics.checkNotNullParameter(headImg, "<set-?>");
		this.headImg = headImg;
	}

	public final long getUserId() {
		return this.userId;
	}

	/**
	 * Any long is accepted, including 0 and negatives.
	 */
	public final void setUserId(long userId) {
		this.userId = userId;
	}

	@NonNull
	public final String getJobItems() {
		return this.jobItems;
	}

	public final void setJobItems(@NonNull String jobItems) {
		Intrinsics.checkNotNullParameter(jobItems, "<set-?>");
		this.jobItems = jobItems;
	}

	@NonNull
	public final String getJobParents() {
		return this.jobParents;
	}

	public final void setJobParents(@NonNull String jobParents) {
		Intrinsics.checkNotNullParameter(jobParents, "<set-?>");
		this.jobParents = jobParents;
	}

	@NonNull
	public final String getJobs() {
		return this.jobs;
	}

	public final void setJobs(@NonNull String jobs) {
		Intrinsics.checkNotNullParameter(jobs, "<set-?>");
		this.jobs = jobs;
	}

	/**
	 * Same decoding as getRawNickname: the setter stores raw text and each read turns entities
	 * such as &lt; back into <.
	 */
	@NonNull
	public final String getNickname() {
		// unescapeHtml4方法用于将HTML转义字符转换为相应的字符。
		// 在HTML中，特殊字符（如<、>、&等）需要使用转义字符表示，比如&lt;表示<，&gt;表示>，&amp;表示&等。
		String nickname = StringEscapeUtils.unescapeHtml4(this.nickname);
		// Fails only if unescaping returned null, which cannot follow from the empty-string
		// default and the null-rejecting setter.
		Intrinsics.checkNotNullExpressionValue(nickname, "unescapeHtml4(...)");
		return nickname;
	}

	/**
	 * Stores the text unchanged; writing back a value read from getNickname can change it. For
	 * example, stored "&amp;lt;" reads as "&lt;", and once written back it reads as "<".
	 */
	public final void setNickname(@NonNull String nickname) {
		Intrinsics.checkNotNullParameter(nickname, "<set-?>");
		this.nickname = nickname;
	}

	@Nullable
	public final String getInfos() {
		return this.infos;
	}

	public final void setInfos(@Nullable String infos) {
		this.infos = infos;
	}

	public final int getType() {
		return this.type;
	}

	public final void setType(int type) {
		this.type = type;
	}

	@NonNull
	public final String getToken() {
		return this.token;
	}

	public final void setToken(@NonNull String token) {
		Intrinsics.checkNotNullParameter(token, "<set-?>");
		this.token = token;
	}

	/**
	 * Declared after its accessors; the field still starts as an empty string before any
	 * constructor code runs.
	 */
	@NonNull
	private String nickname = "";

	@Nullable
	public final String getPhone() {
		return this.phone;
	}

	public final void setPhone(@Nullable String phone) {
		this.phone = phone;
	}

	@Nullable
	public final String getEmail() {
		return this.email;
	}

	public final void setEmail(@Nullable String email) {
		this.email = email;
	}

	// 获取教育经历时，请使用getter方法
	@Nullable
	private UserSchoolInfo userSchoolInfo;

	/**
	 * Plain text holder with no link to hostAdditionInfo or workTime.
	 */
	@NonNull
	public final String getWorkInfo() {
		return this.workInfo;
	}

	public final void setWorkInfo(@NonNull String workInfo) {
		Intrinsics.checkNotNullParameter(workInfo, "<set-?>");
		this.workInfo = workInfo;
	}

	/**
	 * Example: educationInfo "A" with a school info of type 2 named "B" returns "B", not "A"; with
	 * no school info it returns an empty string.
	 */
	@NonNull
	public final String getEducationInfo() {
		// The fixed sentinel text, compared ignoring case, forces an empty result even when school
		// info is present.
		if (StringUtil.equalsIgnoreCase(this.educationInfo, "未填写教育信息")) {
			return "";
		} else {
			// No school info means nothing to report, so the result is empty rather than null.
			if (this.userSchoolInfo == null) {
				return "";
			} else {
				UserSchoolInfo schoolInfo = this.userSchoolInfo;
				Intrinsics.checkNotNull(schoolInfo);
				// School info of type 3 or type 5 yields an empty string; any other type returns
				// the stored name.
				if (schoolInfo.getType() != 3) {
					schoolInfo = this.userSchoolInfo;
					Intrinsics.checkNotNull(schoolInfo);
					if (schoolInfo.getType() != 5) {
						schoolInfo = this.userSchoolInfo;
						Intrinsics.checkNotNull(schoolInfo);
						// Returns the school info name exactly as stored, with no HTML unescaping,
						// unlike the nickname getters.
						return schoolInfo.getName();
					}
				}
				return "";
			}
		}
	}

	/**
	 * Writes both the educationInfo field and the school info name, so a later getEducationInfo
	 * returns this text unless the school type is 3 or 5 or the text is the sentinel.
	 */
	public final void setEducationInfo(@NonNull String educationInfo) {
		// The check runs before any write, so a null argument leaves both the field and the school
		// info unchanged.
		Intrinsics.checkNotNullParameter(educationInfo, "educationInfo");
		this.educationInfo = educationInfo;
		// Creates the school info on first use, so setting education text alone is enough for
		// getEducationInfo to find a name.
		if (this.userSchoolInfo == null) {
			this.userSchoolInfo = new UserSchoolInfo();
		}

		UserSchoolInfo schoolInfo = this.userSchoolInfo;
		Intrinsics.checkNotNull(schoolInfo);
		// Overwrites only the name; the type of an existing school info is kept, so a type 3 or 5
		// entry still hides this text.
		schoolInfo.setName(educationInfo);
	}

	public final int getClockCount() {
		return this.clockCount;
	}

	public final void setClockCount(int clockCount) {
		this.clockCount = clockCount;
	}

	public final int getOnline() {
		return this.online;
	}

	public final void setOnline(int online) {
		this.online = online;
	}

	/**
	 * Uses the get prefix even though the value is a boolean flag.
	 */
	public final boolean getHomeMaskFlag() {
		return this.homeMaskFlag;
	}

	public final void setHomeMaskFlag(boolean homeMaskFlag) {
		this.homeMaskFlag = homeMaskFlag;
	}

	/**
	 * The setter drops the is prefix from its parameter but writes the same field.
	 */
	public final boolean isResumeIsDone() {
		return this.isResumeIsDone;
	}

	public final void setResumeIsDone(boolean resumeIsDone) {
		this.isResumeIsDone = resumeIsDone;
	}

	public final int getRecruitType() {
		return this.recruitType;
	}

	public final void setRecruitType(int recruitType) {
		this.recruitType = recruitType;
	}

	@Nullable
	public final String getLivePlace() {
		return this.livePlace;
	}

	public final void setLivePlace(@Nullable String livePlace) {
		this.livePlace = livePlace;
	}

	@Nullable
	public final String getHeadDecorateUrl() {
		return this.headDecorateUrl;
	}

	public final void setHeadDecorateUrl(@Nullable String headDecorateUrl) {
		this.headDecorateUrl = headDecorateUrl;
	}

	@Nullable
	public final UserMemberInfo getMember() {
		return this.member;
	}

	public final void setMember(@Nullable UserMemberInfo member) {
		this.member = member;
	}

	@Nullable
	public final String getUserActivityIcon() {
		return this.userActivityIcon;
	}

	public final void setUserActivityIcon(@Nullable String userActivityIcon) {
		this.userActivityIcon = userActivityIcon;
	}

	@Nullable
	public final String getUserActivityTitle() {
		return this.userActivityTitle;
	}

	public final void setUserActivityTitle(@Nullable String userActivityTitle) {
		this.userActivityTitle = userActivityTitle;
	}

	@Nullable
	public final String getUserActivityGoto() {
		return this.userActivityGoto;
	}

	public final void setUserActivityGoto(@Nullable String userActivityGoto) {
		this.userActivityGoto = userActivityGoto;
	}

	public final int getBoughtCourseCount() {
		return this.boughtCourseCount;
	}

	public final void setBoughtCourseCount(int boughtCourseCount) {
		this.boughtCourseCount = boughtCourseCount;
	}

	public final int getLikedCount() {
		return this.likedCount;
	}

	public final void setLikedCount(int likedCount) {
		this.likedCount = likedCount;
	}

	public final int getLikeAndFollowCount() {
		return this.likeAndFollowCount;
	}

	public final void setLikeAndFollowCount(int likeAndFollowCount) {
		this.likeAndFollowCount = likeAndFollowCount;
	}

	public final int getDiscussCount() {
		return this.discussCount;
	}

	public final void setDiscussCount(int discussCount) {
		this.discussCount = discussCount;
	}

	public final int getContentCount() {
		return this.contentCount;
	}

	public final void setContentCount(int contentCount) {
		this.contentCount = contentCount;
	}

	public final int getMomentCount() {
		return this.momentCount;
	}

	public final void setMomentCount(int momentCount) {
		this.momentCount = momentCount;
	}

	/**
	 * An int returned as stored; callers decide which values mean a name change is blocked.
	 */
	public final int getForbiddenUpdateName() {
		return this.forbiddenUpdateName;
	}

	public final void setForbiddenUpdateName(int forbiddenUpdateName) {
		this.forbiddenUpdateName = forbiddenUpdateName;
	}

	/**
	 * Stored and returned unchanged; no other method here reads it.
	 */
	public final int getFollowType() {
		return this.followType;
	}

	public final void setFollowType(int followType) {
		this.followType = followType;
	}

	public final int getFollowedCount() {
		return this.followedCount;
	}

	public final void setFollowedCount(int followedCount) {
		this.followedCount = followedCount;
	}

	public final int getFollowingCount() {
		return this.followingCount;
	}

	public final void setFollowingCount(int followingCount) {
		this.followingCount = followingCount;
	}

	public final int getFollowProblemTotalCount() {
		return this.followProblemTotalCount;
	}

	public final void setFollowProblemTotalCount(int followProblemTotalCount) {
		this.followProblemTotalCount = followProblemTotalCount;
	}

	public final int getFollowPaperTotalCount() {
		return this.followPaperTotalCount;
	}

	public final void setFollowPaperTotalCount(int followPaperTotalCount) {
		this.followPaperTotalCount = followPaperTotalCount;
	}

	public final int getFollowPostTotalCount() {
		return this.followPostTotalCount;
	}

	public final void setFollowPostTotalCount(int followPostTotalCount) {
		this.followPostTotalCount = followPostTotalCount;
	}

	public final int getTotalTestsCount() {
		return this.totalTestsCount;
	}

	public final void setTotalTestsCount(int totalTestsCount) {
		this.totalTestsCount = totalTestsCount;
	}

	public final int getTotalAnswerCount() {
		return this.totalAnswerCount;
	}

	public final void setTotalAnswerCount(int totalAnswerCount) {
		this.totalAnswerCount = totalAnswerCount;
	}

	public final int getTotalDiscussPost() {
		return this.totalDiscussPost;
	}

	public final void setTotalDiscussPost(int totalDiscussPost) {
		this.totalDiscussPost = totalDiscussPost;
	}

	@Nullable
	public final String getIntroduction() {
		return this.introduction;
	}

	public final void setIntroduction(@Nullable String introduction) {
		this.introduction = introduction;
	}

	@Nullable
	public final String getFullBlogUrl() {
		return this.fullBlogUrl;
	}

	public final void setFullBlogUrl(@Nullable String fullBlogUrl) {
		this.fullBlogUrl = fullBlogUrl;
	}

	/**
	 * Returns the stored reference or null; an empty list and null are kept apart.
	 */
	@Nullable
	public final List<UserIdentity> getIdentity() {
		return this.identity;
	}

	public final void setIdentity(@Nullable List<UserIdentity> identity) {
		this.identity = identity;
	}

	public final int getCodingRightCount() {
		return this.codingRightCount;
	}

	public final void setCodingRightCount(int codingRightCount) {
		this.codingRightCount = codingRightCount;
	}

	public final int getDoneRightCount() {
		return this.doneRightCount;
	}

	public final void setDoneRightCount(int doneRightCount) {
		this.doneRightCount = doneRightCount;
	}

	public final boolean isFollowedByHost() {
		return this.isFollowedByHost;
	}

	public final void setFollowedByHost(boolean followedByHost) {
		this.isFollowedByHost = followedByHost;
	}

	public final boolean isBlacked() {
		return this.isBlacked;
	}

	public final void setBlacked(boolean blacked) {
		this.isBlacked = blacked;
	}

	/**
	 * Only affects getWorkTime while hostAdditionInfo is null; once host info is set, this value
	 * is shadowed.
	 */
	public final void setWorkTime(@Nullable String workTime) {
		this.workTime = workTime;
	}

	/**
	 * Name and color are separate strings with no format check, so a malformed color string is
	 * stored as is.
	 */
	@Nullable
	public final String getHonorLevelName() {
		return this.honorLevelName;
	}

	public final void setHonorLevelName(@Nullable String honorLevelName) {
		this.honorLevelName = honorLevelName;
	}

	@Nullable
	public final String getHonorLevelColor() {
		return this.honorLevelColor;
	}

	public final void setHonorLevelColor(@Nullable String honorLevelColor) {
		this.honorLevelColor = honorLevelColor;
	}

	/**
	 * Score and level are set independently; nothing here derives the level from the score.
	 */
	public final int getHonorScore() {
		return this.honorScore;
	}

	public final void setHonorScore(int honorScore) {
		this.honorScore = honorScore;
	}

	public final int getHonorLevel() {
		return this.honorLevel;
	}

	public final void setHonorLevel(int honorLevel) {
		this.honorLevel = honorLevel;
	}

	/**
	 * Holds no members beyond its constructors.
	 */
	public static final class Companion {
		/**
		 * Delegates to the private constructor and ignores the marker argument, which is why the
		 * static field can pass null.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Private, so outside code reaches a Companion only through the marker constructor.
		 */
		private Companion() {}
	}
}
