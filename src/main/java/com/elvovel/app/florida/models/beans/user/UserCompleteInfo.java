/*
 * Holds five text fields of a user's profile: education level, job, name, school and work time.
 * Each sits behind a plain getter and setter with no parsing or checks, so workTime stays whatever
 * string was set and every field starts as null.
 */
package com.elvovel.app.florida.models.beans.user;

public class UserCompleteInfo {

    private String eduLevel;
    private String job;
    private String name;
    private String school;
    private String workTime;

    public String getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
