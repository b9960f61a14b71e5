/*
 * Models one course chapter with its id, course id, position, counts, progress, three dates and a
 * list of VodSection. It can travel between Android components through Parcel, via writeToParcel
 * and the private Parcel constructor that CREATOR calls, and also through Java serialization.
 * isFree decides whether the chapter is a trial chapter by asking each section's isFree. The
 * parcel write and read sequences must list the fields in the same order and with the same types,
 * or every later field is read from the wrong bytes.
 */
package com.elvovel.app.florida.models.beans.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class VodChapter implements Parcelable, Serializable {
    // 课程模块id
    private long id;
    //课程模块名称
    private String title;
    // 课程id
    private long courseId;
    // 课程模块简介
    private String intro;
    // 课程模块位置
    private int position;
    // 课程模块练习数
    private int practiceCount;
    // 课程模块视频数
    private int videoCount;
    // 学习进度
    private int progress;
    // 创建时间
    private Date createTime;
    // 开始时间
    private Date beginTime;
    // 结束时间
    private Date endTime;
    // 小节列表
    private List<VodSection> sections;

    public Date getBeginTime() {
        return beginTime;
    }

    public long getCourseId() {
        return courseId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getPosition() {
        return position;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public int getProgress() {
        return progress;
    }

    public List<VodSection> getSections() {
        return sections;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoCount() {
        return videoCount;
    }

    /**
     * 判断是否为试看章节
     * 规则：
     * 1、如果该章节没有小节，则为非试看
     * 2、只要有一个小节为非试看小节，则为非试看
     * 3、所有小节为试看小节，则章节为试看章节
     */
    public boolean isFree() {
        // Covers a null list as well as an empty one, so neither reaches the loop.
        if (CollectionUtils.isEmpty(sections)) {
            return false;
        } else {
            // For sections that are free, not free, free, the loop stops at the second one and
            // returns false without looking at the third.
            for (VodSection section : sections) {
                if (!section.isFree()) {
                    // 只要有一个小节为非试看小节，则为非试看
                    return false;
                }
            }
        }

        // Reached only when the list is non-empty and no section reported false.
        return true;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSections(List<VodSection> sections) {
        this.sections = sections;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order here is id, title, courseId, intro, four ints, three dates, then sections; the
        // Parcel constructor reads in exactly this order.
        parcel.writeLong(id);
        // A null title or intro is written as an empty string, so after a round trip these fields
        // are non-null.
        parcel.writeString(title == null ? "" : title);
        parcel.writeLong(courseId);
        parcel.writeString(intro == null ? "" : intro);
        parcel.writeInt(position);
        parcel.writeInt(practiceCount);
        parcel.writeInt(videoCount);
        parcel.writeInt(progress);
        // A null date is written as 0, and the reader builds a Date from every stored value, so a
        // null date comes back as a Date at 0 milliseconds rather than null.
        parcel.writeLong(createTime == null ? 0 : createTime.getTime());
        parcel.writeLong(beginTime == null ? 0 : beginTime.getTime());
        parcel.writeLong(endTime == null ? 0 : endTime.getTime());
        // Uses Parcel's generic writeList, so each VodSection must be a type Parcel can write.
        parcel.writeList(sections);
    }

    /**
     * No-argument constructor for code that fills the object through setters.
     */
    public VodChapter() {
    }

    /**
     * Private so that instances built from a parcel come only through CREATOR.
     */
    private VodChapter(Parcel parcel) {
        id = parcel.readLong();
        title = parcel.readString();
        courseId = parcel.readLong();
        intro = parcel.readString();
        position = parcel.readInt();
        practiceCount = parcel.readInt();
        videoCount = parcel.readInt();
        progress = parcel.readInt();
        createTime = new Date(parcel.readLong());
        beginTime = new Date(parcel.readLong());
        endTime = new Date(parcel.readLong());

        // The list is created first because readList adds into an existing list; the chapter's own
        // class loader resolves the element classes.
        sections = new ArrayList<VodSection>();
        parcel.readList(this.sections, this.getClass().getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild VodChapter objects and arrays of them
     * from a parcel.
     */
    public static final Creator<VodChapter> CREATOR = new Creator<VodChapter>() {
        @Override
        public VodChapter createFromParcel(Parcel parcel) {
            return new VodChapter(parcel);
        }

        @Override
        public VodChapter[] newArray(int i) {
            return new VodChapter[i];
        }
    };
}
