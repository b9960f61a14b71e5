/*
 * Serializable statistics record holding right and total answer counts, a right score, a display
 * value, a tag id, a type and the owning user id. Each setter stores its argument as given and
 * each getter returns it unchanged.
 */
package com.elvovel.app.florida.models.beans.test;

import java.io.Serializable;

public class NowcoderUserSkill implements Serializable{
	/**
	 * Stored as given; nothing in this class derives it from rightScore or from the two counts.
	 */
	private double displayValue;
    private int rightCount;
    private double rightScore;
    private int tagId;
    private int totalCount;
    private int type;
    private long userId;
	public double getDisplayValue() {
		return displayValue;
	}
	public void setDisplayValue(double displayValue) {
		this.displayValue = displayValue;
	}
	public int getRightCount() {
		return rightCount;
	}
	public void setRightCount(int rightCount) {
		this.rightCount = rightCount;
	}
	public double getRightScore() {
		return rightScore;
	}
	public void setRightScore(double rightScore) {
		this.rightScore = rightScore;
	}
	public int getTagId() {
		return tagId;
	}
	public void setTagId(int tagId) {
		this.tagId = tagId;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
