/*
 * Menu entry for one paper that adds paper details to the state inherited from LoadingStatus. It
 * carries the id, name, image, tag name, counts, scores and three boolean flags, each behind a
 * plain getter and setter with no checks. The serialVersionUID is fixed at 1.
 */
package com.elvovel.app.florida.models.beans.paper;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;

public class CompanyPaperMenuVo extends LoadingStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * avgScore is a double while totalScore is an int; nothing here keeps avgScore within
     * totalScore.
     */
    private double avgScore;

    /**
     * diffcult and difficult are separate fields with separate accessors. Setting one leaves the
     * other at its old value, which is 0 by default.
     */
    private int diffcult;
    private int difficult;

    private int iconCode;

    private String imgUrl;

    /**
     * paperId is a long defaulting to 0, so an unset id reads as 0.
     */
    private long paperId;

    private String paperName;

    private int personTotal;

    private int questionCount;

    private String tagName;

    private int totalScore;

    /**
     * The accessors are isAuthorize and setAuthorize, so bean tooling sees a property named
     * authorize.
     */
    private boolean isAuthorize;

    /**
     * The accessors isvCompany and setvCompany keep the lowercase v after the prefix, and any
     * name-based mapping must use that exact spelling.
     */
    private boolean vCompany;

    private boolean hasAppQuestionType;

    public double getAvgScore() {
        return avgScore;
    }

    public int getDiffcult() {
        return diffcult;
    }

    public int getDifficult() {
        return difficult;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPersonTotal() {
        return personTotal;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public boolean isAuthorize() {
        return isAuthorize;
    }

    public boolean isHasAppQuestionType() {
        return hasAppQuestionType;
    }

    public boolean isvCompany() {
        return vCompany;
    }

    public void setAuthorize(boolean authorize) {
        isAuthorize = authorize;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setDiffcult(int diffcult) {
        this.diffcult = diffcult;
    }

    public void setDifficult(int difficult) {
        this.difficult = difficult;
    }

    public void setHasAppQuestionType(boolean hasAppQuestionType) {
        this.hasAppQuestionType = hasAppQuestionType;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPersonTotal(int personTotal) {
        this.personTotal = personTotal;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setvCompany(boolean vCompany) {
        this.vCompany = vCompany;
    }

}
