/*
 * Serializable whole-test view: a list of ITestListItem rows plus the done-question count, keep
 * days and overall average score.
 */
package com.elvovel.app.florida.models.beans.paper;

import java.io.Serializable;
import java.util.ArrayList;

public class ITestWhole implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList, so getList is non-null until setList replaces it, possibly
     * with null. Callers that add to the returned list change this object.
     */
    private ArrayList<ITestListItem> list = new ArrayList<>();

    // 已做题目数
    private int doneQuestionNum;

    // 测评保有期
    private int testKeepDay;

    // 总平均分
    private double avgScore;

    public double getAvgScore() {
        return avgScore;
    }

    public int getDoneQuestionNum() {
        return doneQuestionNum;
    }

    public ArrayList<ITestListItem> getList() {
        return list;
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

    public void setList(ArrayList<ITestListItem> list) {
        this.list = list;
    }

    public void setTestKeepDay(int testKeepDay) {
        this.testKeepDay = testKeepDay;
    }

}
