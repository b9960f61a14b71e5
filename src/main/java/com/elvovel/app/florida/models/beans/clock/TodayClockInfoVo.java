/*
 * Describes today's check-in state: whether the check-in is done, the day count, a rank and honour
 * value, the written feeling, a share image link, the users who checked in, and counts of
 * submissions, videos and finished questions. All fields are plain values; the only logic is that
 * the list of users who checked in is never handed out as null. Field declarations are mixed in
 * among the getters, which has no effect on behaviour.
 */
package com.elvovel.app.florida.models.beans.clock;

import com.elvovel.app.florida.models.beans.user.UserCommonSetting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TodayClockInfoVo implements Serializable {
    private static final long serialVersionUID = 1;

    /**
     * 今天是否已打卡
     */
    private boolean clockToday = true;

    /**
     * 打卡日
     */
    private int clockDay;

    /**
     * id
     */
    private long id;

    /**
     * 排名
     */
    private int honorRank;

    /**
     * Paired with honorRank; both stay 0 until set.
     */
    private int honorValue;

    /**
     * 心得
     */
    private String feeling;

    /**
     * 分享图片链接
     */
    private String shareImageUrl;

    /**
     * 打卡者
     */
    private List<UserCommonSetting.User> clockUsers = new ArrayList<>();

    /**
     * String identifier held next to the numeric id; the class never relates the two.
     */
    private String uuid;

    public int getClockDay() {
        return clockDay;
    }

    /**
     * The field starts as an empty list, but setClockUsers(null) can clear it, and then each call
     * returns a new empty list, so items added to that list are not kept; when the field is
     * non-null the stored list itself is returned and edits reach this object.
     */
    public List<UserCommonSetting.User> getClockUsers() {
        return clockUsers == null ? new ArrayList<>() : clockUsers;
    }

    public int getDoneQuestionCount() {
        return doneQuestionCount;
    }

    public String getFeeling() {
        return feeling;
    }

    /**
     * 已经完成题目数
     */
    private int doneQuestionCount;

    public int getHonorRank() {
        return honorRank;
    }

    public int getHonorValue() {
        return honorValue;
    }

    public long getId() {
        return id;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public int getSubmissionCount() {
        return submissionCount;
    }

    /**
     * 提交题目数
     */
    private int submissionCount;

    /**
     * vod观看数
     */
    private int vodCount;

    public String getUuid() {
        return uuid;
    }

    public int getVodCount() {
        return vodCount;
    }

    /**
     * clockToday starts as true, so an instance whose flag was never set reports that today's
     * check-in is already done.
     */
    public boolean isClockToday() {
        return clockToday;
    }

    public void setClockDay(int clockDay) {
        this.clockDay = clockDay;
    }

    public void setClockToday(boolean clockToday) {
        this.clockToday = clockToday;
    }

    /**
     * Accepts null; getClockUsers hides that from readers by returning an empty list.
     */
    public void setClockUsers(List<UserCommonSetting.User> clockUsers) {
        this.clockUsers = clockUsers;
    }

    public void setDoneQuestionCount(int doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }

    public void setFeeling(String feeling) {
        this.feeling = feeling;
    }

    public void setHonorRank(int honorRank) {
        this.honorRank = honorRank;
    }

    public void setHonorValue(int honorValue) {
        this.honorValue = honorValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setSubmissionCount(int submissionCount) {
        this.submissionCount = submissionCount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVodCount(int vodCount) {
        this.vodCount = vodCount;
    }
}
