/*
 * Serializable summary of one completed test: the paper, the per-question DoneInfo list, score
 * figures, right counts and rates, tags, cost time and several flags. It holds no logic: each
 * setter stores its argument as is and each getter returns it, so fields that are never set keep
 * Java defaults of 0, false or null.
 */
package com.elvovel.app.florida.models.beans.test;

import com.elvovel.app.nc_core.entity.feed.v1.Paper;

import java.io.Serializable;
import java.util.List;

public class TestResultVo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
     * 测试的试卷信息
     * */
    private Paper paper;
    /**
     * 答题每个题的结果
     * <br>[questionId,resultCode]
     * <br>resultCode 0表示正确 1表示错误
     ***/
    private List<DoneInfo> doneInfo;
    /***
     * int score      by status=2
     * */
    private int changeScore;
    /***
     * 最后得分
     * 
     * **/
    private float score;
    /***
     * 正确率
     * 
     * ***/
    private int rate;
    /****
     * 本次测试是够第一次测试
     * ***/
    private boolean retryOneTest;
    /**
	 * by status=3
	 * **/
    private int rightTotal;
    
    /**
     * Kept separate from rate; no code here derives either one from the other or from rightTotal.
     */
    private int rightRate;
    /*
     * by status=3 
     * ***/
    private String tags;
    
    private boolean isIntelligent;
    
    /**
     * Held as text rather than a number, so its format is whatever the caller supplies.
     */
    private String costTime;
    
    /**
     * 是否通过最新算法计算得到套题
     * **/
    private boolean isWrongSetPaper;
    
	public Paper getPaper() {
		return paper;
	}
	public void setPaper(Paper paper) {
		this.paper = paper;
	}
	public List<DoneInfo> getDoneInfo() {
		return doneInfo;
	}
	public void setDoneInfo(List<DoneInfo> doneInfo) {
		this.doneInfo = doneInfo;
	}
	public int getChangeScore() {
		return changeScore;
	}
	public void setChangeScore(int changeScore) {
		this.changeScore = changeScore;
	}
	public float getScore() {
		return score;
	}
	/**
	 * Stores the value in score whatever the parameter is called; getScore returns it unchanged.
	 */
	public void setScore(float scoreAverage) {
		this.score = scoreAverage;
	}
	public int getRate() {
		return rate;
	}
	public void setRate(int rate) {
		this.rate = rate;
	}
	public boolean isRetryOneTest() {
		return retryOneTest;
	}
	public void setRetryOneTest(boolean retryOneTest) {
		this.retryOneTest = retryOneTest;
	}
	public int getRightTotal() {
		return rightTotal;
	}
	public void setRightTotal(int rightTotal) {
		this.rightTotal = rightTotal;
	}
	public int getRightRate() {
		return rightRate;
	}
	public void setRightRate(int rightRate) {
		this.rightRate = rightRate;
	}
	public String getTags() {
		return tags;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	public boolean isIntelligent() {
		return isIntelligent;
	}
	public void setIntelligent(boolean isIntelligent) {
		this.isIntelligent = isIntelligent;
	}
	public String getCostTime() {
		return costTime;
	}
	public void setCostTime(String costTime) {
		this.costTime = costTime;
	}
	public boolean isWrongSetPaper() {
		return isWrongSetPaper;
	}
	/**
	 * Both this method and setWrongSetPaper write the same isWrongSetPaper field, so either setter
	 * name reaches it.
	 */
	public void setIsWrongSetPaper(boolean isWrongSetPaper) {
		this.isWrongSetPaper = isWrongSetPaper;
	}
	public void setWrongSetPaper(boolean isWrongSetPaper) {
		this.isWrongSetPaper = isWrongSetPaper;
	}
    
    
}
