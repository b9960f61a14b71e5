/*
 * Holds one check-in post as a plain data object: its author, the check-in day, like and comment
 * counters, the list of users who liked it, the written feeling, a share image link and counts of
 * submissions, videos watched and questions done. Each field is read and written only through its
 * own getter and setter, with no checks and no values derived from other fields. It also inherits
 * the integer loading status from LoadingStatus.
 */
package com.elvovel.app.florida.models.beans.clock;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * LoadingStatus does not implement Serializable, so Java serialization skips its loadingStatus
 * field and runs its no-argument constructor on restore; a deserialized copy comes back with
 * loadingStatus 0 whatever it held before.
 */
public class ClockInfoVo extends LoadingStatus implements Serializable {
    /**
     * Streams written with a different serialVersionUID fail to load with InvalidClassException,
     * so change this only when stored copies may be discarded.
     */
    private static final long serialVersionUID = 1;
    /**
     * Author of the post; it has the same User type as the entries in likeUsers.
     */
    private UserCommonSetting.User user;
    
    /**
     * 打卡日
     */
    private int clockDay;

    /**
     * 点赞数
     */
    private int likeCnt;

    /**
     * 内容id
     */
    private long id;

    /**
     * 是否已点赞
     */
    private boolean liked;

    /**
     * 点赞人列表
     */
    private List<UserCommonSetting.User> likeUsers;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建时间
     */
    private Date createTimeDate;
    /**
     * 心得
     */
    private String feeling;

    /**
     * 分享图片链接
     */
    private String shareImageUrl;

    private boolean hostComment;

    /**
     * 是否为自己的帖子
     */
    private boolean self;

    /**
     * 提交题目数
     */
    private int submissionCount;

    /**
     * vod观看数
     */
    private int vodCount;

    /**
     * 评论数
     */
    private int commentCount;

    /**
     * 已经完成题目数
     */
    private int doneQuestionCount;

    public int getClockDay() {
        return clockDay;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * createTime and createTimeDate are stored separately, and setting one never updates the
     * other, so code that needs both must set both.
     */
    public String getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeDate() {
        return createTimeDate;
    }

    public int getDoneQuestionCount() {
        return doneQuestionCount;
    }

    public String getFeeling() {
        return feeling;
    }

    public long getId() {
        return id;
    }

    /**
     * likeCnt is its own counter and is not computed from likeUsers, so nothing here keeps it
     * equal to the list size.
     */
    public int getLikeCnt() {
        return likeCnt;
    }

    /**
     * Returns the stored list itself, which is null until set; changes made through it change this
     * object.
     */
    public List<UserCommonSetting.User> getLikeUsers() {
        return likeUsers;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public int getSubmissionCount() {
        return submissionCount;
    }

    public UserCommonSetting.User getUser() {
        return user;
    }

    public int getVodCount() {
        return vodCount;
    }

    public boolean isHostComment() {
        return hostComment;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isSelf() {
        return self;
    }

    public void setClockDay(int clockDay) {
        this.clockDay = clockDay;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeDate(Date createTimeDate) {
        this.createTimeDate = createTimeDate;
    }

    public void setDoneQuestionCount(int doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }

    public void setFeeling(String feeling) {
        this.feeling = feeling;
    }

    public void setHostComment(boolean hostComment) {
        this.hostComment = hostComment;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeUsers(List<UserCommonSetting.User> likeUsers) {
        this.likeUsers = likeUsers;
    }

    /**
     * Only flips the flag; likeCnt and likeUsers are left as they are, so code that toggles a like
     * must update them itself.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setSubmissionCount(int submissionCount) {
        this.submissionCount = submissionCount;
    }

    public void setUser(UserCommonSetting.User user) {
        this.user = user;
    }

    public void setVodCount(int vodCount) {
        this.vodCount = vodCount;
    }
}
