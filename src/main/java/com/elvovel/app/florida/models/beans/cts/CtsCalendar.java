/*
 * Holds one calendar event: its time range, creator, reminder times, attendance and company
 * details, plus several boolean flags and a count. It adds these fields on top of LoadingStatus
 * and implements Serializable. Every member is a plain getter and setter pair with no checks, so
 * any mix of values is accepted, including nulls or an endTime before beginTime.
 */
package com.elvovel.app.florida.models.beans.cts;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CtsCalendar extends LoadingStatus implements Serializable {

    private long id;
    /**
     * beginTime and endTime hold the Date objects passed to the setters without copying them, so
     * changing such a Date later also changes this event.
     */
    private Date beginTime;
    private Date endTime;
    private String creatorName;
    private String creatorHeadUrl;
    private long creatorId;
    /**
     * Elements are Integer objects, so an entry may be null. The getter hands out this same list,
     * so edits made through it change the event.
     */
    private List<Integer> alarmTimeList;
    private Date createTime;
    private int status;
    /**
     * Read through isHasAttend, whose name keeps the Has from the field.
     */
    private boolean hasAttend;
    private int joinCount;
    /**
     * The field keeps its is prefix, but the accessors are isFirstEventOfTheDay and
     * setFirstEventOfTheDay. So the bean property is firstEventOfTheDay, while field-based mapping
     * sees isFirstEventOfTheDay; isMonthTitle follows the same pattern.
     */
    private boolean isFirstEventOfTheDay;
    private boolean isMonthTitle;
    private int count;
    private boolean placeHolder; //空白行
    private String company; //公司
    private int companyTagId; //公司打标id
    private String place; //地点
    /**
     * An int code with no meaning defined in this class; like status and companyTagId, it is
     * stored and returned unchanged.
     */
    private int examType;

    public Date getBeginTime() {
        return beginTime;
    }

    public int getCompanyTagId() {
        return companyTagId;
    }

    public void setCompanyTagId(int companyTagId) {
        this.companyTagId = companyTagId;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorHeadUrl() {
        return creatorHeadUrl;
    }

    public void setCreatorHeadUrl(String creatorHeadUrl) {
        this.creatorHeadUrl = creatorHeadUrl;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public List<Integer> getAlarmTimeList() {
        return alarmTimeList;
    }

    public void setAlarmTimeList(List<Integer> alarmTimeList) {
        this.alarmTimeList = alarmTimeList;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHasAttend() {
        return hasAttend;
    }

    public void setHasAttend(boolean hasAttend) {
        this.hasAttend = hasAttend;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isFirstEventOfTheDay() {
        return isFirstEventOfTheDay;
    }

    public void setFirstEventOfTheDay(boolean firstEventOfTheDay) {
        isFirstEventOfTheDay = firstEventOfTheDay;
    }

    public boolean isMonthTitle() {
        return isMonthTitle;
    }

    public void setMonthTitle(boolean monthTitle) {
        isMonthTitle = monthTitle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(boolean placeHolder) {
        this.placeHolder = placeHolder;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }
}
