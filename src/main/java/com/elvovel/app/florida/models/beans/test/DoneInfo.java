/*
 * Serializable per-question record holding a question id, an answered flag, a parent id, a
 * question type, a position with its title, and a code. Each setter stores its argument unchecked
 * and each getter returns it, so unset fields stay 0, false or null. serialVersionUID is fixed at
 * 1L, so serialized forms keep matching while the fields stay unchanged.
 */
package com.elvovel.app.florida.models.beans.test;

import java.io.Serializable;

public class DoneInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private int questionId;// 题目id
    private boolean hasDone;//是否答过
    private long parentId;
    private int questionType;
    
    private String posTitle;
    private int position;
    private int code;
	public int getQuestionId() {
		return questionId;
	}
	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}
	public boolean isHasDone() {
		return hasDone;
	}
	public void setHasDone(boolean hasDone) {
		this.hasDone = hasDone;
	}
	public long getParentId() {
		return parentId;
	}
	public void setParentId(long parentId) {
		this.parentId = parentId;
	}
	public int getQuestionType() {
		return questionType;
	}
	public void setQuestionType(int questionType) {
		this.questionType = questionType;
	}
	public String getPosTitle() {
		return posTitle;
	}
	public void setPosTitle(String posTitle) {
		this.posTitle = posTitle;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
}
