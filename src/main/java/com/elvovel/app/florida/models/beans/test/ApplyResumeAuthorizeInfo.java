package com.elvovel.app.florida.models.beans.test;

import java.io.Serializable;

/**
 * The résumé details a user authorises a company to see with a test paper application.
 */
public class ApplyResumeAuthorizeInfo implements Serializable {

    /**
     * Identifies the résumé; the other fields are the details shown to the company.
     */
    private String resumeId;

    private String banner;

    private String name;

    /**
     * Gender, education level and work time are free strings, not codes, so compare them as text.
     */
    private String gender;

    /**
     * Phone and email are kept exactly as sent, with no format checks here.
     */
    private String phone;

    private String email;

    private String school;

    private String major;

    private String edulevel;

    private String workTime;

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getEdulevel() {
        return edulevel;
    }

    public void setEdulevel(String edulevel) {
        this.edulevel = edulevel;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
