/*
 * Mutable ad record with an id, start and end times, background colour, image link, main title,
 * subtitle, target link and a showDay count, each exposed through a plain getter and setter.
 * Unlike Ad, it can be changed after construction, and it names the colour backgroundColor.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

public class AdVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private int id;

    /**
     * 广告开始时间
     */
    private long startTime;

    /**
     * 广告结束时间
     */
    private long endTime;

    /**
     * 背景颜色
     */
    private String backgroundColor;

    /**
     * 广告图片链接
     */
    private String image;

    /**
     * 广告主标题
     */
    private String title;

    /**
     * 广告副标题
     */
    private String subTitle2;

    /**
     * Returns the colour exactly as stored; nothing here parses or validates it, and it is null
     * until set.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 广告url
     */
    private String url;

    /**
     * Defaults to 0, and no range check is applied when it is set.
     */
    private int showDay;

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getShowDay() {
        return showDay;
    }

    /**
     * startTime and endTime are raw longs with no ordering enforced, so endTime may be set below
     * startTime.
     */
    public long getStartTime() {
        return startTime;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShowDay(int showDay) {
        this.showDay = showDay;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubTitle2(String subTitle2) {
        this.subTitle2 = subTitle2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
