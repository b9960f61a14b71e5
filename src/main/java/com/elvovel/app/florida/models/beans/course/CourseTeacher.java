/*
 * Holds one teacher's display data: a head image address, an introduction and a name, all strings
 * returned exactly as set.
 */
package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;

public class CourseTeacher implements Serializable {
    private String headUrl;
    private String intro;
    private String name;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }
}
