/*
 * Serializable view of one question as shown to a user: the question object, its paper and
 * position data, tags, answer options with the user's choices, reference and host answers, and
 * flags such as followed and answered. All state lives in plain fields with getters and setters.
 * Nothing is computed, validated or kept consistent across fields; for example, doneCode,
 * hasAnswered and each DoneAnswer's flags are all set on their own.
 */
package com.elvovel.app.florida.models.beans.question;

import com.elvovel.app.ncquestionbank.common.entity.Question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewQuestionInfo implements Serializable{
	private static final long serialVersionUID = 1L;


	public int getCommentCnt() {
		return commentCnt;
	}
	public String getCompany() {
		return company;
	}
	public int getDifficulty() {
		return difficulty;
	}
	/**
	 * Returns the stored list itself, not a copy. Each DoneAnswer carries its own chosen and
	 * correctness flags, which this class never summarises into doneCode.
	 */
	public List<DoneAnswer> getDoneAnswers() {
		return doneAnswers;
	}
	/**
	 * Values other than the two documented codes pass through unchanged; nothing here maps or
	 * rejects them.
	 */
	public int getDoneCode() {
		return doneCode;
	}
	public String getHostAnswerContent() {
		return hostAnswerContent;
	}
	public int getHostAnswerId() {
		return hostAnswerId;
	}
	public int getHostId() {
		return hostId;
	}
	public int getPaperId() {
		return paperId;
	}
	public String getPaperName() {
		return paperName;
	}
	public String getPolyvVideoId() {
		return polyvVideoId;
	}
	/**
	 * pos and totalNum are independent ints; nothing keeps pos within the range of totalNum.
	 */
	public int getPos() {
		return pos;
	}
	public String getPosition() {
		return position;
	}
	public Question getQuestion() {
		return question;
	}
	public String getQuestionBank() {
		return questionBank;
	}
	public String getQuestionLevel1() {
		return questionLevel1;
	}
	public String getReferenceAnswer() {
		return referenceAnswer;
	}
	/**
	 * tagId is a String, while the tags list holds full tag objects; the two are never kept in
	 * sync by this class.
	 */
	public String getTagId() {
		return tagId;
	}
	/**
	 * Typed as ArrayList rather than List, so setTags accepts only an ArrayList, whereas
	 * setDoneAnswers accepts any List.
	 */
	public ArrayList<NowcoderTag> getTags() {
		return tags;
	}
	public String getTestPaperYear() {
		return testPaperYear;
	}
	/**
	 * Kept as a raw long; the class neither fills it in nor converts it to a date.
	 */
	public long getTimeStamp() {
		return timeStamp;
	}
	public String getTitle() {
		return title;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public boolean isFollowed() {
		return isFollowed;
	}
	public boolean isHasAnswered() {
		return hasAnswered;
	}
	public boolean isHasRecommendAnswer() {
		return hasRecommendAnswer;
	}
	public boolean isShield() {
		return shield;
	}
	public void setCommentCnt(int commentCnt) {
		this.commentCnt = commentCnt;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}
	public void setDoneAnswers(List<DoneAnswer> doneAnswers) {
		this.doneAnswers = doneAnswers;
	}
	public void setDoneCode(int doneCode) {
		this.doneCode = doneCode;
	}
	/**
	 * setFollowed and setIsFollowed both write the same isFollowed field, so either name sets it
	 * and the last call wins.
	 */
	public void setFollowed(boolean isFollowed) {
		this.isFollowed = isFollowed;
	}

	public void setHasAnswered(boolean hasAnswered) {
		this.hasAnswered = hasAnswered;
	}
	public void setHasRecommendAnswer(boolean hasRecommendAnswer) {
		this.hasRecommendAnswer = hasRecommendAnswer;
	}
	public void setHostAnswerContent(String hostAnswerContent) {
		this.hostAnswerContent = hostAnswerContent;
	}
	public void setHostAnswerId(int hostAnswerId) {
		this.hostAnswerId = hostAnswerId;
	}
	public void setHostId(int hostId) {
		this.hostId = hostId;
	}
	public void setIsFollowed(boolean isFollowed) {
		this.isFollowed = isFollowed;
	}

	public void setPaperId(int paperId) {
		this.paperId = paperId;
	}
	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}
	public void setPolyvVideoId(String polyvVideoId) {
		this.polyvVideoId = polyvVideoId;
	}
	public void setPos(int pos) {
		this.pos = pos;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	/**
	 * Stores the reference without copying it. The question is serialized along with this object,
	 * so its class must be serializable for that to succeed.
	 */
	public void setQuestion(Question question) {
		this.question = question;
	}
	public void setQuestionBank(String questionBank) {
		this.questionBank = questionBank;
	}
	public void setQuestionLevel1(String questionLevel1) {
		this.questionLevel1 = questionLevel1;
	}
	public void setReferenceAnswer(String referenceAnswer) {
		this.referenceAnswer = referenceAnswer;
	}
	public void setShield(boolean shield) {
		this.shield = shield;
	}
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	public void setTags(ArrayList<NowcoderTag> tags) {
		this.tags = tags;
	}
	public void setTestPaperYear(String testPaperYear) {
		this.testPaperYear = testPaperYear;
	}
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	/**
	 * 是否有推荐的答案
	 */
	private boolean hasRecommendAnswer;
	/**
	 * 是否有该题题目
	 */
	private boolean shield;
	/**
	 * 该题对应的问题
	 */
	private Question question;
	/**
	 * 题目序号
	 */
	private int pos;
	/**
	 * 试题总数
	 */
	private int totalNum;
	/** 公司 **/
	private String company;
	/**总评论数**/
	private int commentCnt;
	/**
	 * 问题所属的试卷ID
	 */
	private int paperId;
	/**
	 * 问题所属的试卷名称
	 */
	private String paperName;
	/**
	 * 经典题目
	 */
	private String questionBank;
	/**
	 * 一级分类
	 */
	private String questionLevel1;
	/**
	 * 时间戳
	 */
	private long timeStamp;
	/** 公司回答ID   **/
	private int hostAnswerId;
	/** 公司回答内容  **/
	private String hostAnswerContent;
	
	private String tagId; //设置tag,传null, 服务器自动解析tag
	
	/**
	 * 答案是否正确（1为正确，2为错误）
	 */
	private int doneCode;

	/**
	 * 题目标签
	 */
	private ArrayList<NowcoderTag> tags;
	/**
	 * 所有答案选项
	 */
	private List<DoneAnswer> doneAnswers;
	/** 难度级别 **/
	private int difficulty;
	
	private String position;
	
	/**是否关注**/
	private boolean isFollowed;
	
	/**试卷年份**/
	private String testPaperYear;
	
	/**答案解析 视屏id **/
	private String polyvVideoId;
	
	/**已回答**/
	private boolean hasAnswered;

	private String title;
	
	private int hostId;

	/**参考答案**/
	private String referenceAnswer;
}
