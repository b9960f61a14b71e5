/*
 * Serializable progress summary: keep days, counts of done questions and tags, an average score
 * and a list of ITestPaperMenu paper types. The serialVersionUID is fixed at 1.
 */
package com.elvovel.app.florida.models.beans.paper;

import java.io.Serializable;
import java.util.List;

public class ITestPaperMenuVO implements Serializable{

    private static final long serialVersionUID = 1L;

    private int testKeepDay;

    private int doneQuestionNum;

    /**
     * doneTagCount has no counterpart in ITestMenuVo or ITestWhole; the three classes share only
     * testKeepDay, doneQuestionNum and avgScore.
     */
    private int doneTagCount;

    private double avgScore;

    /**
     * Typed as List, unlike the ArrayList fields in ITestMenuVo; it is null until set and stored
     * by reference.
     */
    private List<ITestPaperMenu> paperTypes;

    public double getAvgScore() {
        return avgScore;
    }

    public int getDoneQuestionNum() {
        return doneQuestionNum;
    }

    public int getDoneTagCount() {
        return doneTagCount;
    }

    public List<ITestPaperMenu> getPaperTypes() {
        return paperTypes;
    }

    public int getTestKeepDay() {
        return testKeepDay;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setDoneQuestionNum(int doneQuestionNum) {
        this.doneQuestionNum = doneQuestionNum;
    }

    public void setDoneTagCount(int doneTagCount) {
        this.doneTagCount = doneTagCount;
    }

    public void setPaperTypes(List<ITestPaperMenu> paperTypes) {
        this.paperTypes = paperTypes;
    }

    public void setTestKeepDay(int testKeepDay) {
        this.testKeepDay = testKeepDay;
    }

}
