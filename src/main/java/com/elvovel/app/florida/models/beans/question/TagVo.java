/*
 * Serializable pairing of a tag object with its question count and a user skill object, held in
 * plain fields with accessors. Serializing it also writes the tag and skill objects, so their
 * classes must be serializable too.
 */
package com.elvovel.app.florida.models.beans.question;

import com.elvovel.app.florida.models.beans.test.NowcoderUserSkill;

import java.io.Serializable;

public class TagVo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public int getQuestionNum() {
		return questionNum;
	}
	public NowcoderTag getTag() {
		return tag;
	}
	
	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}
	public void setTag(NowcoderTag tag) {
		this.tag = tag;
	}

	public NowcoderUserSkill getUserSkillInfo() {
		return userSkillInfo;
	}

	public void setUserSkillInfo(NowcoderUserSkill userSkillInfo) {
		this.userSkillInfo = userSkillInfo;
	}
	private NowcoderUserSkill userSkillInfo;
	/**
	 * 标签信息
	 **/
	private NowcoderTag tag;
	/**
	 * 题目数量
	 **/
	private int questionNum;
}
