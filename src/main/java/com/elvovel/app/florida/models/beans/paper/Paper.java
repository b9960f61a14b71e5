/*
 * Serializable record of one test paper with its id, name, company, position, year, difficulty,
 * duration, scores, counts, icon, image and four boolean flags. The @Deprecated mark makes javac
 * warn wherever the type is used outside itself. The class has no behavior beyond getters and
 * setters, and no setter checks its value.
 */
package com.elvovel.app.florida.models.beans.paper;

import java.io.Serializable;

@Deprecated
public class Paper implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * avgTotal is a double and score is an int; nothing here relates the two or bounds either one.
     */
    private double avgTotal;

    private String company;

    /**
     * diffcult has no range check and starts at 0.
     */
    private int diffcult;

    /**
     * duration is a plain int; this class fixes no unit, and the value is 0 until set.
     */
    private int duration;

    private int iconCode;

    private long id;

    /**
     * The accessors isAuthorize and setAuthorize expose this field as the property authorize.
     */
    private boolean isAuthorize;

    /**
     * Two setters write this field, setIntelligentPaper and setIsIntelligentPaper, so either
     * property name stores the same value and the later call wins.
     */
    private boolean isIntelligentPaper;

    private String imgUrl;

    private String paperName;

    private int personTotal;

    private String position;

    private int questionCount;

    /**
     * questionLevel1 is kept as a String; the code does not parse it.
     */
    private String questionLevel1;

    private int score;

    /**
     * testPaperYear is a String, so no numeric year check applies and any text is accepted.
     */
    private String testPaperYear;

    /**
     * The accessors isvCompany and setvCompany keep the lowercase v after the prefix.
     */
    private boolean vCompany;

    private boolean hasAppQuestionType;

    public double getAvgTotal() {
        return avgTotal;
    }

    public String getCompany() {
        return company;
    }

    public int getDiffcult() {
        return diffcult;
    }

    public int getDuration() {
        return duration;
    }

    public int getIconCode() {
        return iconCode;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPersonTotal() {
        return personTotal;
    }

    public String getPosition() {
        return position;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getQuestionLevel1() {
        return questionLevel1;
    }

    public int getScore() {
        return score;
    }

    public String getTestPaperYear() {
        return testPaperYear;
    }

    public boolean isAuthorize() {
        return isAuthorize;
    }

    public boolean isHasAppQuestionType() {
        return hasAppQuestionType;
    }

    public boolean isIntelligentPaper() {
        return isIntelligentPaper;
    }

    public boolean isvCompany() {
        return vCompany;
    }

    public void setAuthorize(boolean authorize) {
        isAuthorize = authorize;
    }

    public void setAvgTotal(double avgTotal) {
        this.avgTotal = avgTotal;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDiffcult(int diffcult) {
        this.diffcult = diffcult;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHasAppQuestionType(boolean hasAppQuestionType) {
        this.hasAppQuestionType = hasAppQuestionType;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntelligentPaper(boolean intelligentPaper) {
        isIntelligentPaper = intelligentPaper;
    }

    public void setIsIntelligentPaper(boolean isIntelligentPaper) {
        this.isIntelligentPaper = isIntelligentPaper;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPersonTotal(int personTotal) {
        this.personTotal = personTotal;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionLevel1(String questionLevel1) {
        this.questionLevel1 = questionLevel1;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTestPaperYear(String testPaperYear) {
        this.testPaperYear = testPaperYear;
    }

    public void setvCompany(boolean vCompany) {
        this.vCompany = vCompany;
    }

}
