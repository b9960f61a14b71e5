/*
 * Menu payload holding parent NowcoderTag and child TagVo lists, plus a done-question count, keep
 * days and an average score. Unlike its sibling beans, it is not Serializable.
 */
package com.elvovel.app.florida.models.beans.paper;

import com.elvovel.app.florida.models.beans.question.NowcoderTag;
import com.elvovel.app.florida.models.beans.question.TagVo;

import java.util.ArrayList;

public class ITestMenuVo {

    /**
     * Both lists are null until set and are typed as ArrayList, so the setters accept no other
     * List implementation.
     */
    private ArrayList<NowcoderTag> parentTags;

    private ArrayList<TagVo> childTagVos;

    private int doneQuestionNum;

    private int testKeepDay;

    /**
     * A double starting at 0.0, so an unset average looks like a real zero score.
     */
    private double avgScore;

    public double getAvgScore() {
        return avgScore;
    }

    public ArrayList<TagVo> getChildTagVos() {
        return childTagVos;
    }

    public int getDoneQuestionNum() {
        return doneQuestionNum;
    }

    public ArrayList<NowcoderTag> getParentTags() {
        return parentTags;
    }

    public int getTestKeepDay() {
        return testKeepDay;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setChildTagVos(ArrayList<TagVo> childTagVos) {
        this.childTagVos = childTagVos;
    }

    public void setDoneQuestionNum(int doneQuestionNum) {
        this.doneQuestionNum = doneQuestionNum;
    }

    public void setParentTags(ArrayList<NowcoderTag> parentTags) {
        this.parentTags = parentTags;
    }

    public void setTestKeepDay(int testKeepDay) {
        this.testKeepDay = testKeepDay;
    }

}
