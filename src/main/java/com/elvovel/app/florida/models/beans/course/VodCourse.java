/*
 * Models one course with id, title, intro, teacher intro, learner count, creation time, price,
 * practice and video counts, entity type, a CourseSetting and a purchase flag. Accessors store and
 * return fields unchanged, except getEntityType, which replaces an unset 0 with the VOD_COURSE
 * value from EntityTypeEnum.
 */
package com.elvovel.app.florida.models.beans.course;

import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class VodCourse implements Serializable {

    /**
     * Fixing the id keeps serialized instances readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    // 课程id
    private long id;
    // 课程名称
    private String title;
    // 课程简介
    private String intro;
    // 老师简介
    private String teacherIntro;
    // 总学习人数
    private int totalLearnPeopleCount;
    // 创建时间
    private Date createTime;
    // 价格
    private BigDecimal price;
    // 实践课程数
    private int practiceCourseCount;
    // 视频课程数
    private int vodCourseCount;
    // 实体类型对应EntityType id
    private int entityType;
    // setting设置
    private CourseSetting setting;
    // 是否已购买
    private boolean isPurchased;

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * For example, if setEntityType is never called or is called with 0, this returns
     * EntityTypeEnum.VOD_COURSE.getValue(), while the field itself still holds 0; after
     * setEntityType(5) it returns 5.
     */
    public int getEntityType() {
        // 未设置实体类型时默认为VOD_COURSE
        if (entityType == 0) {
            return EntityTypeEnum.VOD_COURSE.getValue();
        }
        return entityType;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getPracticeCourseCount() {
        return practiceCourseCount;
    }

    /**
     * BigDecimal keeps exact decimal digits; the value is null if never set.
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Returned by reference, so changes made through it affect this course.
     */
    public CourseSetting getSetting() {
        return setting;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalLearnPeopleCount() {
        return totalLearnPeopleCount;
    }

    public int getVodCourseCount() {
        return vodCourseCount;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * setIsPurchased and setPurchased both write the same field, so a binder using either setter
     * name fills isPurchased.
     */
    public void setIsPurchased(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setPracticeCourseCount(int practiceCourseCount) {
        this.practiceCourseCount = practiceCourseCount;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setSetting(CourseSetting setting) {
        this.setting = setting;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalLearnPeopleCount(int totalLearnPeopleCount) {
        this.totalLearnPeopleCount = totalLearnPeopleCount;
    }

    public void setVodCourseCount(int vodCourseCount) {
        this.vodCourseCount = vodCourseCount;
    }
}
