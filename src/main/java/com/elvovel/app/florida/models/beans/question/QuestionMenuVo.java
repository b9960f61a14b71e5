/*
 * Plain bean holding a tag's name, id, question count and a parent tag id, with no validation.
 * Unlike QuestionTypeMenu, it has no child list and is neither Serializable nor Parcelable.
 */
package com.elvovel.app.florida.models.beans.question;

public class QuestionMenuVo {
	public int getParentTagId() {
		return parentTagId;
	}
	public int getQuestionNum() {
		return questionNum;
	}
	public int getTagId() {
		return tagId;
	}
	public String getTagName() {
		return tagName;
	}
	public void setParentTagId(int parentTagId) {
		this.parentTagId = parentTagId;
	}
	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}
	public void setTagId(int tagId) {
		this.tagId = tagId;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
	private String tagName; //必填
	private int tagId;
	private int questionNum; //必填
	private int parentTagId;
}
