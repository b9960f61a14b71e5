/*
 * Holds one clock-in record: its id and userId, a feeling text, a studyDay number, and three long
 * counters for done questions, submissions and VOD courses. createTime is kept as a plain String,
 * so this class does no date parsing or formatting. Every field is set independently, and nothing
 * links the counters to each other or to studyDay.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.io.Serializable;

public class ClockRecord implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Stored exactly as received, and any date logic has to parse it elsewhere.
     */
    private String createTime;
    /**
     * The three counters are long, while studyDay is int. An unset counter reads 0, not null, so
     * "missing" and "zero" cannot be told apart.
     */
    private long doneQuestionCount;
    private String feeling;
    private long id;
    /**
     * This field is an int rather than a long like the other numbers in this record.
     */
    private int studyDay;
    private long submissionCount;
    private long userId;
    private long vodCourseCount;

    public String getCreateTime() {
        return this.createTime;
    }

    public long getDoneQuestionCount() {
        return this.doneQuestionCount;
    }

    public String getFeeling() {
        return this.feeling;
    }

    public long getId() {
        return this.id;
    }

    public int getStudyDay() {
        return this.studyDay;
    }

    public long getSubmissionCount() {
        return this.submissionCount;
    }

    public long getUserId() {
        return this.userId;
    }

    public long getVodCourseCount() {
        return this.vodCourseCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoneQuestionCount(long doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }

    public void setFeeling(String feeling) {
        this.feeling = feeling;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStudyDay(int studyDay) {
        this.studyDay = studyDay;
    }

    public void setSubmissionCount(long submissionCount) {
        this.submissionCount = submissionCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVodCourseCount(long vodCourseCount) {
        this.vodCourseCount = vodCourseCount;
    }
}
