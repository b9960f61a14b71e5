/*
 * Holds one course section as a bean that can travel through an Android Parcel or through Java
 * serialization. The int type is compared with VodSectionType values to sort sections into video
 * and practice kinds, and getVideoId chooses between two stored video ids. writeToParcel and the
 * private Parcel constructor walk the same fields in the same order, and CREATOR passes the parcel
 * to that constructor when a section is read back. Because of this, the two methods must always
 * change together.
 */
package com.elvovel.app.florida.models.beans.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class VodSection implements Parcelable, Serializable {

    private int id;

    private String title;

    private int groupId;

    private long chapterId;

    private boolean free;

    private int position;

    private long questionId;

    /**
     * Compared against VodSectionType values by isPractice, isCoding, isChoose and isVideo; a
     * value that matches none of them still counts as practice.
     */
    private int type;

    private String videoId;

    private String videoProgress;

    private boolean finished;

    private boolean requireLogin;

    private Date createTime;

    private String info;

    /**
     * Takes priority over videoId in getVideoId whenever it holds any non-whitespace text.
     */
    private String mobileVideoId;

    /** 视频源类型 */
    private int videoType;

    /** 是否app不支持 */
    private boolean notSupportApp;

    /** 扩展字段 */
    private String extraParameter;

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public boolean isNotSupportApp() {
        return notSupportApp;
    }

    public void setNotSupportApp(boolean notSupportApp) {
        this.notSupportApp = notSupportApp;
    }

    public String getMobileVideoId() {
        return mobileVideoId;
    }

    public void setMobileVideoId(String mobileVideoId) {
        this.mobileVideoId = mobileVideoId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True for every type other than VIDEO, including CODING, CHOOSE and any unrecognised code, so
     * it is always the opposite of isVideo.
     */
    public boolean isPractice() {
        return type != VodSectionType.VIDEO.getValue();
    }

    public boolean isCoding() {
        return type == VodSectionType.CODING.getValue();
    }

    public boolean isChoose() {
        return type == VodSectionType.CHOOSE.getValue();
    }

    public boolean isVideo() {
        return type == VodSectionType.VIDEO.getValue();
    }

    /**
     * StringUtils.isNotBlank rejects null, "" and whitespace-only text. So mobileVideoId "abc" is
     * returned as it is, while mobileVideoId " " falls back to videoId. The plain videoId field is
     * what setVideoId writes and what writeToParcel stores, so both ids survive a parcel round
     * trip.
     */
    public String getVideoId() {

        if(StringUtils.isNotBlank(mobileVideoId)){
            return mobileVideoId;
        }

        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(String videoProgress) {
        this.videoProgress = videoProgress;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getExtraParameter() {
        return extraParameter;
    }

    public void setExtraParameter(String extraParameter) {
        this.extraParameter = extraParameter;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as "", so a section read back from the parcel has "" where it had
     * null; a reader cannot tell an unset title from an empty one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title == null ? "" : this.title);
        dest.writeInt(this.groupId);
        dest.writeLong(this.chapterId);
        // Booleans go out as one byte, 1 or 0, and the constructor reads them back with != 0.
        dest.writeByte(this.free ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeLong(this.questionId);
        dest.writeInt(this.type);
        dest.writeString(this.videoId == null ? "" : this.videoId);
        dest.writeString(this.videoProgress == null ? "" : this.videoProgress);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.requireLogin ? (byte) 1 : (byte) 0);
        // A null createTime is written as 0, as VodChapter does, so the parcel layout is unchanged.
        dest.writeLong(this.createTime == null ? 0 : this.createTime.getTime());
        dest.writeString(this.info == null ? "" : this.info);
        dest.writeString(this.mobileVideoId == null ? "" : this.mobileVideoId);
        dest.writeInt(this.videoType);
        dest.writeByte(this.notSupportApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.extraParameter == null ? "" : this.extraParameter);
    }

    /**
     * Keeps a public no-argument way to build a section, since declaring the private Parcel
     * constructor removes the default one; every field starts at zero, false or null.
     */
    public VodSection() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Moving, adding or dropping one read shifts
     * every later field onto the wrong bytes.
     */
    private VodSection(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.groupId = in.readInt();
        this.chapterId = in.readLong();
        this.free = in.readByte() != 0;
        this.position = in.readInt();
        this.questionId = in.readLong();
        this.type = in.readInt();
        this.videoId = in.readString();
        this.videoProgress = in.readString();
        this.finished = in.readByte() != 0;
        this.requireLogin = in.readByte() != 0;
        // A Date is rebuilt from epoch milliseconds, so a section parcelled without a createTime
        // comes back with new Date(0).
        this.createTime = new Date(in.readLong());
        this.info = in.readString();
        this.mobileVideoId = in.readString();
        this.videoType = in.readInt();
        this.notSupportApp = in.readByte() != 0;
        this.extraParameter = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild sections from a parcel; newArray only
     * allocates an empty typed array of the given size.
     */
    public static final Creator<VodSection> CREATOR = new Creator<VodSection>() {
        @Override
        public VodSection createFromParcel(Parcel source) {
            return new VodSection(source);
        }

        @Override
        public VodSection[] newArray(int size) {
            return new VodSection[size];
        }
    };
}
