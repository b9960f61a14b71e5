/*
 * Holds one user's profile as a serializable bean, with counts, flags, contact strings and nested
 * job, identity, member and school objects. Most accessors pass a field straight through. A few
 * getters derive their result instead. Education text is read from the school object rather than
 * the educationInfo field, and setEducationInfo writes its value into that object, so the two are
 * linked. Work time prefers the host addition info whenever it is present, nicknames are
 * HTML-unescaped on read, and programmer status is computed from the selected jobs' parent ids.
 */
package com.elvovel.app.florida.models.beans.profile;

import androidx.annotation.Nullable;
import com.elvovel.app.nc_core.entity.account.UserAdditionInfo;
import com.elvovel.app.nc_core.entity.account.UserIdentity;

import com.elvovel.app.nc_core.entity.account.UserMemberInfo;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Java serialization of an instance also writes every non-null object it references, such as the
 * job lists, member, identity and school info, so each of those types must be serializable too.
 * Otherwise writing fails at runtime with NotSerializableException.
 */
public class UserInfoVo implements Serializable {
    /**
     * Java serialization compares this value when reading a stored instance. Changing it makes
     * previously serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 6L;

    private long userId;
    private int codingRightCount;
    private int doneRightCount;
    private int goodUgcScore;
    private String nickname;
    /**
     * Kept apart from nickname and unescaped on read in the same way by getRawNickname.
     */
    private String rawNickname;
    private List<NPJob> newJobs;
    private int followingCount;
    private int followedCount;
    private int totalAnswerCount;
    private int totalTestsCount;
    /**
     * Returned by getWorkTime only while hostAdditionInfo is null; otherwise it is ignored.
     */
    private String workTime;
    private int online;
    private String jobParents;
    private String jobItems;
    private int workType;
    private int type;
    private int referenceCount;
    private int discussCount;
    private int momentCount;
    private boolean isBlacked;
    private boolean isAnonymousUser;
    private int boughtCourseCount;
    private int status;
    private boolean discussAdmin;
    private int totalWrongCount;
    private int onlyWrongCount;
    private int clockCount;
    private String workInfo;
    private String phone;
    private String email;
    private String gender;
    private String token;
    private String livePlace;
    private int honorLevel;
    private String honorLevelColor;
    private int honorScore;
    private int forbiddenUpdateName;
    private boolean resumeIsDone;
    private boolean needAcceptPrivacyPolicy;
    private String privacyPoliceTitle;
    private String privacyPoliceContent;
    private String honorLevelName;
    private int followProblemTotalCount;
    private int followPaperTotalCount;
    private String headDecorateUrl;
    private int followPostTotalCount;
    /**
     * A boxed Long, so it can be null when never set, and unboxing it to a long would then throw
     * NullPointerException.
     */
    private Long registerTime;
    private int followType;
    private int likeAndFollowCount;
    private int likedCount;
    private int totalDiscussPost;
    private String fullBlogUrl;
    private boolean isCompleteInfo;
    private String introduction;
    private String jobs;
    private String headImg;
    /**
     * Stays null until it is set directly or setEducationInfo creates one. getEducationInfo takes
     * both the name and the type from this object.
     */
    @Nullable
    private UserSchoolInfo userSchoolInfo;
    /**
     * Written by setEducationInfo but only compared against the placeholder in getEducationInfo;
     * the text that getter returns comes from userSchoolInfo.
     */
    private String educationInfo;
    private List<CareerJob> careerJobs;
    /**
     * Held as a float, so amounts keep only about seven significant digits and decimal fractions
     * such as 0.1 are not stored exactly.
     */
    private float moneyBalance;
    private UserMemberInfo member;
    private List<UserIdentity> identity;
    private List<AllJobsVO> selectedJobs;
    private boolean isNew;
    private int additionInfoCompleteRateNum;
    private String infos;
    /**
     * May be null. getHostAdditionInfo hides that with an empty instance, while getWorkTime checks
     * for null itself.
     */
    private UserAdditionInfo hostAdditionInfo;
    private String userActivityIcon;
    private String userActivityTitle;
    private String userActivityGoto;
    private boolean isFollowedByHost;

    public int getAdditionInfoCompleteRateNum() {
        return additionInfoCompleteRateNum;
    }

    public int getBoughtCourseCount() {
        return boughtCourseCount;
    }

    public List<CareerJob> getCareerJobs() {
        return careerJobs;
    }

    public int getClockCount() {
        return clockCount;
    }

    public int getCodingRightCount() {
        return codingRightCount;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public int getDoneRightCount() {
        return doneRightCount;
    }

    /**
     * 如果名称为“未填写教育信息”，或学校类型为 3 或 5，则进行置空处理
     */
    public String getEducationInfo() {
        // The comparison ignores case and accepts null, so a null educationInfo does not match and
        // falls through to the school check.
        if (StringUtils.equalsIgnoreCase(educationInfo, "未填写教育信息")) {
            return "";
        }

        if (null != userSchoolInfo) {
            // For example, a school of type 5 with any name gives "", while the same school with
            // type 2 gives its name.
            if (userSchoolInfo.getType() == 3 || userSchoolInfo.getType() == 5) {
                return "";
            }
            // Returns the school's name as stored, which can itself be null if no name was ever
            // set.
            return userSchoolInfo.getName();
        }

        // Without a school object the result is "", even when educationInfo holds text, because
        // that field is never returned.
        return "";
    }

    public String getEmail() {
        return email;
    }

    public int getFollowPaperTotalCount() {
        return followPaperTotalCount;
    }

    public int getFollowPostTotalCount() {
        return followPostTotalCount;
    }

    public int getFollowProblemTotalCount() {
        return followProblemTotalCount;
    }

    public int getFollowType() {
        return followType;
    }

    public int getFollowedCount() {
        return followedCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getForbiddenUpdateName() {
        return forbiddenUpdateName;
    }

    public String getFullBlogUrl() {
        return fullBlogUrl;
    }

    public String getGender() {
        return gender;
    }

    public int getGoodUgcScore() {
        return goodUgcScore;
    }

    public String getHeadDecorateUrl() {
        return headDecorateUrl;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getHonorLevel() {
        return honorLevel;
    }

    public String getHonorLevelColor() {
        return honorLevelColor;
    }

    public String getHonorLevelName() {
        return honorLevelName;
    }

    public int getHonorScore() {
        return honorScore;
    }

    public UserAdditionInfo getHostAdditionInfo() {
        // When the field is null, each call builds a new empty object and does not store it.
        // Changes made to the returned object are then lost, and two calls give different
        // instances.
        return hostAdditionInfo == null ? new UserAdditionInfo() : hostAdditionInfo;
    }

    public List<UserIdentity> getIdentity() {
        // Returns the stored list itself, so a caller that edits it changes this bean.
        return identity;
    }

    public String getInfos() {
        return infos;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Reads the same field as isCompleteInfo().
     */
    public boolean getIsCompleteInfo() {
        return isCompleteInfo;
    }

    public String getJobItems() {
        return jobItems;
    }

    public String getJobParents() {
        return jobParents;
    }

    public String getJobs() {
        return jobs;
    }

    public int getLikeAndFollowCount() {
        return likeAndFollowCount;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public String getLivePlace() {
        return livePlace;
    }

    public UserMemberInfo getMember() {
        return member;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public float getMoneyBalance() {
        return moneyBalance;
    }

    public List<NPJob> getNewJobs() {
        return newJobs;
    }

    public String getNickname() {
        // The stored value keeps its HTML entities and only the returned copy is unescaped, e.g.
        // "a&amp;b" is returned as "a&b". A null nickname gives null. Passing this result back to
        // setNickname stores the unescaped form, so a later read unescapes it a second time.
        return StringEscapeUtils.unescapeHtml4(nickname);
    }

    public int getOnline() {
        return online;
    }

    public int getOnlyWrongCount() {
        return onlyWrongCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrivacyPoliceContent() {
        return privacyPoliceContent;
    }

    public String getPrivacyPoliceTitle() {
        return privacyPoliceTitle;
    }

    public String getRawNickname() {
        // Unescapes HTML entities the same way getNickname does; a null value gives null.
        return StringEscapeUtils.unescapeHtml4(rawNickname);
    }

    public int getReferenceCount() {
        return referenceCount;
    }

    /**
     * Can return null when no register time was set.
     */
    public Long getRegisterTime() {
        return registerTime;
    }

    public List<AllJobsVO> getSelectedJobs() {
        return selectedJobs;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public int getTotalAnswerCount() {
        return totalAnswerCount;
    }

    public int getTotalDiscussPost() {
        return totalDiscussPost;
    }

    public int getTotalTestsCount() {
        return totalTestsCount;
    }

    public int getTotalWrongCount() {
        return totalWrongCount;
    }

    public int getType() {
        return type;
    }

    public String getUserActivityGoto() {
        return userActivityGoto;
    }

    public String getUserActivityIcon() {
        return userActivityIcon;
    }

    public String getUserActivityTitle() {
        return userActivityTitle;
    }

    public long getUserId() {
        return userId;
    }

    @Nullable
    public UserSchoolInfo getUserSchoolInfo() {
        return userSchoolInfo;
    }

    public String getWorkInfo() {
        return workInfo;
    }

    public String getWorkTime() {
        // A non-null hostAdditionInfo wins even if its own work time is null. In that case null is
        // returned and the workTime field is not consulted.
        if (hostAdditionInfo != null) {
            return hostAdditionInfo.getWorkTime();
        } else {
            return workTime;
        }
    }

    public int getWorkType() {
        return workType;
    }

    public boolean isAnonymousUser() {
        return isAnonymousUser;
    }

    public boolean isBlacked() {
        return isBlacked;
    }

    public boolean isCompleteInfo() {
        return isCompleteInfo;
    }

    public boolean isDiscussAdmin() {
        return discussAdmin;
    }

    public boolean isFollowedByHost() {
        return isFollowedByHost;
    }

    public boolean isNeedAcceptPrivacyPolicy() {
        return needAcceptPrivacyPolicy;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isProgrammer() {
        // A null or empty list yields false.
        if (this.selectedJobs != null) {
            // Stops at the first match. For parent ids [4, 1, 7] it returns true on the second
            // element without reading the third. A null element in the list would throw
            // NullPointerException here.
            for (AllJobsVO allJobVo : this.selectedJobs) {
                // 编程 parentId = 0 or 1
                if (allJobVo.getParentId() == 0 || allJobVo.getParentId() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isResumeIsDone() {
        return resumeIsDone;
    }

    public void setAdditionInfoCompleteRateNum(int additionInfoCompleteRateNum) {
        this.additionInfoCompleteRateNum = additionInfoCompleteRateNum;
    }

    public void setAnonymousUser(boolean anonymousUser) {
        isAnonymousUser = anonymousUser;
    }

    public void setBlacked(boolean blacked) {
        isBlacked = blacked;
    }

    public void setBoughtCourseCount(int boughtCourseCount) {
        this.boughtCourseCount = boughtCourseCount;
    }

    public void setCareerJobs(List<CareerJob> careerJobs) {
        this.careerJobs = careerJobs;
    }

    public void setClockCount(int clockCount) {
        this.clockCount = clockCount;
    }

    public void setCodingRightCount(int codingRightCount) {
        this.codingRightCount = codingRightCount;
    }

    public void setCompleteInfo(boolean completeInfo) {
        isCompleteInfo = completeInfo;
    }

    public void setDiscussAdmin(boolean discussAdmin) {
        this.discussAdmin = discussAdmin;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public void setDoneRightCount(int doneRightCount) {
        this.doneRightCount = doneRightCount;
    }

    public void setEducationInfo(String educationInfo) {
        // Stored only for the placeholder comparison in getEducationInfo; the name below is what
        // that getter actually returns.
        this.educationInfo = educationInfo;

        // Creates the school object on demand so that the name has somewhere to live. This happens
        // even when educationInfo is null.
        if (userSchoolInfo == null) {
            userSchoolInfo = new UserSchoolInfo();
        }
        // Overwrites the name of an existing school object in place. If that object was passed in
        // through setUserSchoolInfo, the caller's reference sees the new name as well. The later
        // result still depends on the school's type: types 3 and 5 give "" whatever name is
        // stored.
        userSchoolInfo.setName(educationInfo);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowPaperTotalCount(int followPaperTotalCount) {
        this.followPaperTotalCount = followPaperTotalCount;
    }

    public void setFollowPostTotalCount(int followPostTotalCount) {
        this.followPostTotalCount = followPostTotalCount;
    }

    public void setFollowProblemTotalCount(int followProblemTotalCount) {
        this.followProblemTotalCount = followProblemTotalCount;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setForbiddenUpdateName(int forbiddenUpdateName) {
        this.forbiddenUpdateName = forbiddenUpdateName;
    }

    public void setFullBlogUrl(String fullBlogUrl) {
        this.fullBlogUrl = fullBlogUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGoodUgcScore(int goodUgcScore) {
        this.goodUgcScore = goodUgcScore;
    }

    public void setHeadDecorateUrl(String headDecorateUrl) {
        this.headDecorateUrl = headDecorateUrl;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHonorLevel(int honorLevel) {
        this.honorLevel = honorLevel;
    }

    public void setHonorLevelColor(String honorLevelColor) {
        this.honorLevelColor = honorLevelColor;
    }

    public void setHonorLevelName(String honorLevelName) {
        this.honorLevelName = honorLevelName;
    }

    public void setHonorScore(int honorScore) {
        this.honorScore = honorScore;
    }

    /**
     * A non-null value makes getWorkTime read from it instead of the workTime field. Null restores
     * the field.
     */
    public void setHostAdditionInfo(UserAdditionInfo hostAdditionInfo) {
        this.hostAdditionInfo = hostAdditionInfo;
    }

    public void setIdentity(List<UserIdentity> identity) {
        this.identity = identity;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Pairs with isFollowedByHost(), although the names differ in form.
     */
    public void setIsFollowedByHost(boolean isFollowedByHost) {
        this.isFollowedByHost = isFollowedByHost;
    }

    public void setJobItems(String jobItems) {
        this.jobItems = jobItems;
    }

    public void setJobParents(String jobParents) {
        this.jobParents = jobParents;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public void setLikeAndFollowCount(int likeAndFollowCount) {
        this.likeAndFollowCount = likeAndFollowCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public void setLivePlace(String livePlace) {
        this.livePlace = livePlace;
    }

    public void setMember(UserMemberInfo member) {
        this.member = member;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }

    public void setMoneyBalance(float moneyBalance) {
        this.moneyBalance = moneyBalance;
    }

    public void setNeedAcceptPrivacyPolicy(boolean needAcceptPrivacyPolicy) {
        this.needAcceptPrivacyPolicy = needAcceptPrivacyPolicy;
    }

    /**
     * Pairs with isNew().
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNewJobs(List<NPJob> newJobs) {
        this.newJobs = newJobs;
    }

    /**
     * Stores the value as given, entities included. getNickname unescapes it on every read.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOnlyWrongCount(int onlyWrongCount) {
        this.onlyWrongCount = onlyWrongCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivacyPoliceContent(String privacyPoliceContent) {
        this.privacyPoliceContent = privacyPoliceContent;
    }

    public void setPrivacyPoliceTitle(String privacyPoliceTitle) {
        this.privacyPoliceTitle = privacyPoliceTitle;
    }

    /**
     * Stored escaped or not as given; only getRawNickname unescapes it.
     */
    public void setRawNickname(String rawNickname) {
        this.rawNickname = rawNickname;
    }

    public void setReferenceCount(int referenceCount) {
        this.referenceCount = referenceCount;
    }

    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }

    public void setResumeIsDone(boolean resumeIsDone) {
        this.resumeIsDone = resumeIsDone;
    }

    /**
     * isProgrammer reads this list on each call, so later edits to the passed list change its
     * answer.
     */
    public void setSelectedJobs(List<AllJobsVO> selectedJobs) {
        this.selectedJobs = selectedJobs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalAnswerCount(int totalAnswerCount) {
        this.totalAnswerCount = totalAnswerCount;
    }

    public void setTotalDiscussPost(int totalDiscussPost) {
        this.totalDiscussPost = totalDiscussPost;
    }

    public void setTotalTestsCount(int totalTestsCount) {
        this.totalTestsCount = totalTestsCount;
    }

    public void setTotalWrongCount(int totalWrongCount) {
        this.totalWrongCount = totalWrongCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserActivityGoto(String userActivityGoto) {
        this.userActivityGoto = userActivityGoto;
    }

    public void setUserActivityIcon(String userActivityIcon) {
        this.userActivityIcon = userActivityIcon;
    }

    public void setUserActivityTitle(String userActivityTitle) {
        this.userActivityTitle = userActivityTitle;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Replaces the object that setEducationInfo writes into, so any name set earlier is dropped.
     * Passing null makes getEducationInfo return "".
     */
    public void setUserSchoolInfo(@Nullable UserSchoolInfo userSchoolInfo) {
        this.userSchoolInfo = userSchoolInfo;
    }

    public void setWorkInfo(String workInfo) {
        this.workInfo = workInfo;
    }

    /**
     * Has no visible effect through getWorkTime while hostAdditionInfo is non-null.
     */
    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
