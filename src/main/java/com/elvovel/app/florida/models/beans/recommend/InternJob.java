/*
 * Holds the flat, serializable description of one job posting: company identity and logo, job name
 * and city, processing averages, timing strings, boolean badges, salary text and an ncUser object.
 * Every field is written and read only through its one-line accessor, and nothing is validated,
 * parsed or derived. The boolean getters use the is prefix, so bean tools name those properties
 * bigChance, processQuick and hasFeedBack.
 */
package com.elvovel.app.florida.models.beans.recommend;

import com.elvovel.app.florida.models.beans.user.UserCommonSetting;

import java.io.Serializable;

public class InternJob implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible field changes; changing this
     * number makes older serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The four processing averages are plain ints with no range enforced here, and each defaults
     * to 0 when unset.
     */
    private int avgProcessDay;
    private int avgProcessRation;
    private int avgProjectProcessDay;
    private int avgProjectProcessRation;
    /**
     * city and jobCity are independent fields; setting one leaves the other unchanged.
     */
    private String city;

    private long companyId;
    /**
     * 公司logo
     */
    private String companyLogo;
    private String companyName;
    /**
     * deliverBegin and releaseTime are kept as raw strings, so any ordering or date comparison
     * must parse them first.
     */
    private String deliverBegin;
    private long id;
    private String jobCity;

    private String jobName;
    private long recruitProjectId;
    private String releaseTime;
    /**
     * Unset boolean badges default to false.
     */
    private boolean bigChance;

    private boolean processQuick;
    /**
     * Tags are one unsplit string; this class applies no separator or format.
     */
    private String tags;
    private boolean hasFeedBack;
    /**
     * salaryDay and salaryDayDisplay are stored separately, and neither is derived from the other.
     */
    private String salaryDay;

    private String salaryDayDisplay;
    /**
     * Object reference held as given and returned as the same instance.
     */
    private UserCommonSetting.User ncUser;

    public int getAvgProcessDay() {
        return avgProcessDay;
    }

    public int getAvgProcessRation() {
        return avgProcessRation;
    }

    public int getAvgProjectProcessDay() {
        return avgProjectProcessDay;
    }

    public int getAvgProjectProcessRation() {
        return avgProjectProcessRation;
    }

    public String getCity() {
        return city;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeliverBegin() {
        return deliverBegin;
    }

    public long getId() {
        return id;
    }

    public String getJobCity() {
        return jobCity;
    }

    public String getJobName() {
        return jobName;
    }

    public UserCommonSetting.User getNcUser() {
        return ncUser;
    }

    public long getRecruitProjectId() {
        return recruitProjectId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSalaryDay() {
        return salaryDay;
    }

    public String getSalaryDayDisplay() {
        return salaryDayDisplay;
    }

    public String getTags() {
        return tags;
    }

    public boolean isBigChance() {
        return bigChance;
    }

    /**
     * The getter is named isHasFeedBack for the field hasFeedBack, so the bean property name is
     * hasFeedBack.
     */
    public boolean isHasFeedBack() {
        return hasFeedBack;
    }

    public boolean isProcessQuick() {
        return processQuick;
    }

    public void setAvgProcessDay(int avgProcessDay) {
        this.avgProcessDay = avgProcessDay;
    }

    public void setAvgProcessRation(int avgProcessRation) {
        this.avgProcessRation = avgProcessRation;
    }

    public void setAvgProjectProcessDay(int avgProjectProcessDay) {
        this.avgProjectProcessDay = avgProjectProcessDay;
    }

    public void setAvgProjectProcessRation(int avgProjectProcessRation) {
        this.avgProjectProcessRation = avgProjectProcessRation;
    }

    public void setBigChance(boolean bigChance) {
        this.bigChance = bigChance;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeliverBegin(String deliverBegin) {
        this.deliverBegin = deliverBegin;
    }

    public void setHasFeedBack(boolean hasFeedBack) {
        this.hasFeedBack = hasFeedBack;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setNcUser(UserCommonSetting.User ncUser) {
        this.ncUser = ncUser;
    }

    public void setProcessQuick(boolean processQuick) {
        this.processQuick = processQuick;
    }

    public void setRecruitProjectId(long recruitProjectId) {
        this.recruitProjectId = recruitProjectId;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSalaryDay(String salaryDay) {
        this.salaryDay = salaryDay;
    }

    public void setSalaryDayDisplay(String salaryDayDisplay) {
        this.salaryDayDisplay = salaryDayDisplay;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
