/*
 * Describes one item inside an institute group: a title, goal and emphasis text, counts of
 * chapters, homework and hours, a coin amount, and both a course id and a product id.
 * InstituteItemsVo holds a list of these; each field is a plain value set and returned unchanged,
 * with zero as the default for unset numbers.
 */
package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;

public class InstituteItemDetail implements Serializable {
    private int chapterCount;
    /**
     * An int amount with no unit conversion in this class.
     */
    private int coin;
    private long courseId;
    private String emphasis;
    private String goal;
    private int homeworkCount;
    private int hours;
    /**
     * Kept apart from courseId; neither id is derived from the other.
     */
    private long productId;
    private String title;

    public int getChapterCount() {
        return chapterCount;
    }

    public int getCoin() {
        return coin;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getEmphasis() {
        return emphasis;
    }

    public String getGoal() {
        return goal;
    }

    public int getHomeworkCount() {
        return homeworkCount;
    }

    public int getHours() {
        return hours;
    }

    public long getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setEmphasis(String emphasis) {
        this.emphasis = emphasis;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setHomeworkCount(int homeworkCount) {
        this.homeworkCount = homeworkCount;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
