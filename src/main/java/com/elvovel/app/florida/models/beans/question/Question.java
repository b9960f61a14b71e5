/*
 * Carries one question with its answers, metadata and position counters, and can be serialized.
 * The title and content setters store values as given. When isEncrypt is true, getTitle and
 * getContent pass the stored values through CryptoHelper on every read, so the fields keep their
 * stored form while callers see the decrypted one. The answer and tag lists start empty rather
 * than null.
 */
package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import unnamed.CryptoHelper;

public class Question implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns content, passed through commonAESDec first when isEncrypt is true; content has no
	 * default, so it is null until set.
	 */
	@Nullable
	public String getContent() {
		if (isEncrypt) {
			return CryptoHelper.INSTANCE.commonAESDec(content);
		}
		return content;
	}

	/**
	 * Works like getContent: while isEncrypt is true the stored title is decrypted on every call,
	 * and nothing is cached.
	 */
	public String getTitle() {
		if (isEncrypt) {
			return CryptoHelper.INSTANCE.commonAESDec(title);
		}
		return title;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this question.
	 */
	public List<Answer> getAnswer() {
		return answer;
	}

	public String[] getContents() {
		return contents;
	}

	public int getId() {
		return id;
	}

	public String getKnowledgePoint() {
		return knowledgePoint;
	}

	public int getOnlyWrongCount() {
		return onlyWrongCount;
	}

	public int getOnlyWrongIndex() {
		return onlyWrongIndex;
	}

	public String getParentContent() {
		return parentContent;
	}

	public long getParentId() {
		return parentId;
	}

	public int getQuestionCount() {
		return questionCount;
	}

	public int getQuestionIndex() {
		return questionIndex;
	}

	public String getReferenceAnswer() {
		return referenceAnswer;
	}

	public int getType() {
		return type;
	}

	public String getUuid() {
		return uuid;
	}

	public List<String> getVipTagList() {
		return vipTagList;
	}

	public boolean isFollow() {
		return isFollow;
	}

	public boolean isMember() {
		return isMember;
	}

	public void setAnswer(List<Answer> answer) {
		this.answer = answer;
	}

	/**
	 * Stores the value unchanged; any decryption happens only in getContent.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	public void setContents(String[] contents) {
		this.contents = contents;
	}

	public void setFollow(boolean isFollow) {
		this.isFollow = isFollow;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKnowledgePoint(String knowledgePoint) {
		this.knowledgePoint = knowledgePoint;
	}

	public void setMember(boolean isMember) {
		this.isMember = isMember;
	}

	public void setOnlyWrongCount(int onlyWrongCount) {
		this.onlyWrongCount = onlyWrongCount;
	}

	public void setOnlyWrongIndex(int onlyWrongIndex) {
		this.onlyWrongIndex = onlyWrongIndex;
	}

	public void setParentContent(String parentContent) {
		this.parentContent = parentContent;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public void setQuestionCount(int questionCount) {
		this.questionCount = questionCount;
	}

	public void setQuestionIndex(int questionIndex) {
		this.questionIndex = questionIndex;
	}

	public void setReferenceAnswer(String referenceAnswer) {
		this.referenceAnswer = referenceAnswer;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setVipTagList(List<String> vipTagList) {
		this.vipTagList = vipTagList;
	}

	/**
	 * Starts empty so getAnswer returns a list before any setter runs; setAnswer(null) replaces it
	 * with null.
	 */
	private List<Answer> answer = new ArrayList<>();
	private String content;
	private String[] contents;
	private int id;
	/**
	 * No method in this class writes this flag; its value selects the decrypting path in
	 * getContent and getTitle.
	 */
	private boolean isEncrypt;
	private boolean isFollow;
	private boolean isMember;
	private String knowledgePoint;
	private int onlyWrongCount;
	private int onlyWrongIndex;
	private String parentContent;
	private long parentId;
	private int questionCount;
	private int questionIndex;
	private String referenceAnswer;
	private String title;
	private int type;
	private String uuid;
	private List<String> vipTagList = new ArrayList<>();
}
