/*
 * Gathers the data for a course home view in one object: advertisements, a course list, a
 * CareerTalkVO block, institute groups and a sign-up flag for the newest unfinished chapter.
 * Fields are plain references, set and returned as given, so lists may be null or shared with the
 * caller.
 */
package com.elvovel.app.florida.models.beans.course;

import com.elvovel.app.florida.models.beans.home.AdvertiseVo;

import java.io.Serializable;
import java.util.List;

public class CourseHomeVo implements Serializable {
    /**
     * Lists are stored by reference; a caller that changes a list after setAdvertises,
     * setAllCourses or setInstituteItems also changes what this object returns.
     */
    private List<AdvertiseVo> advertises;
    private List<NewCourseVO> allCourses;
    private CareerTalkVO careerTalk;
    private List<InstituteItemsVo> instituteItems;
    /**
     * Defaults to false until set, so a response that never sets it reads as not signed up.
     */
    private boolean newestNotEndChapterIsSignUP;

    public List<AdvertiseVo> getAdvertises() {
        return advertises;
    }

    public List<NewCourseVO> getAllCourses() {
        return allCourses;
    }

    public CareerTalkVO getCareerTalk() {
        return careerTalk;
    }

    public List<InstituteItemsVo> getInstituteItems() {
        return instituteItems;
    }

    public boolean isNewestNotEndChapterIsSignUP() {
        return newestNotEndChapterIsSignUP;
    }

    public void setAdvertises(List<AdvertiseVo> advertises) {
        this.advertises = advertises;
    }

    public void setAllCourses(List<NewCourseVO> allCourses) {
        this.allCourses = allCourses;
    }

    public void setCareerTalk(CareerTalkVO careerTalk) {
        this.careerTalk = careerTalk;
    }

    public void setInstituteItems(List<InstituteItemsVo> instituteItems) {
        this.instituteItems = instituteItems;
    }

    public void setNewestNotEndChapterIsSignUP(boolean newestNotEndChapterIsSignUP) {
        this.newestNotEndChapterIsSignUP = newestNotEndChapterIsSignUP;
    }
}
