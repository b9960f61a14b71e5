/*
 * Carries the data of one downloadable course item: course id, chapter and section positions,
 * video id, duration, size, bitrate, title, status, cover image, progress percent and a
 * list-selection flag. Instances are built either empty and filled through setters or all at once
 * through the long constructor. toString reports only the video id, duration and size.
 */
package com.elvovel.app.florida.models.beans.course;

public class DownloadInfo {
    private int entityType;
    private int courseId;
    private String vid;
    private String duration;
    private long fileSize;
    private int bitrate;
    private String title;
    private int status;
    private String imgSrc;
    private String chapterTitle;
    /**
     * The long constructor does not set this, so it stays 0 until setPercent is called.
     */
    private int percent;
    private int chapterPos;
    private int sectionPos;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Defaults to false and neither constructor touches it; only setSelect changes it.
     */
    private boolean select = false;//cell是否为选中状态

    public DownloadInfo(){}

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Widens the int argument to long, so a size passed here can't exceed 2147483647; larger sizes
     * need the long overload.
     */
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Takes chapterPos before sectionPos; percent and select keep their defaults of 0 and false.
     */
    public DownloadInfo(int entityType, int courseId, String vid,
                        String duration, long fileSize, int bitrate, String title, int status,
                        String imgSrc, String chapterTitle, int chapterPos, int sectionPos) {
        this.entityType = entityType;
        this.courseId = courseId;
        this.vid = vid;
        this.duration = duration;
        this.fileSize = fileSize;
        this.bitrate = bitrate;
        this.title = title;
        this.status = status;
        this.imgSrc = imgSrc;
        this.chapterTitle = chapterTitle;
        this.sectionPos = sectionPos;
        this.chapterPos = chapterPos;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getDuration() {
        return duration;
    }

    public int getEntityType() {
        return entityType;
    }

    /**
     * Returns whatever either setFileSize overload last wrote, always as a long.
     */
    public long getFileSize() {
        return fileSize;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public int getPercent() {
        return percent;
    }

    public int getSectionPos() {
        return sectionPos;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setSectionPos(int sectionPos) {
        this.sectionPos = sectionPos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Leaves out every other field, so two infos with equal vid, duration and size print
     * identically.
     */
    public String toString(){
        return "DownloadInfo [vid=" + vid + ", duration=" + duration+ ", fileSize=" + fileSize +"]";
    }
}
