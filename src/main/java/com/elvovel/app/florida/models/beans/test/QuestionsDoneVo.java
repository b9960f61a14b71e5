/*
 * Serializable container for one finished paper: the user's answers, the question relations, the
 * paper itself and its job info. It stores references exactly as they are set and returns them
 * unchanged, so callers share the same lists. Nothing here links userAnswers entries to
 * allQuestion entries.
 */
package com.elvovel.app.florida.models.beans.test;

import com.elvovel.app.florida.models.beans.paper.QuestionRelation;
import com.elvovel.app.nc_core.entity.feed.v1.Paper;

import java.io.Serializable;
import java.util.List;

public class QuestionsDoneVo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
     * 我的答案
     * **/
    private List<UserAnswer> userAnswers;
    /**
     *题目
     *  **/
    private List<QuestionRelation> allQuestion;
    
    /**
     * 
     *  试卷信息  **/
    private Paper paper;
    
    /**
     * May be null; QuestionJobInfo.getJobLevelNamesWrapper supplies its level names.
     */
    private QuestionJobInfo questionJobInfo;
    
	public List<UserAnswer> getUserAnswers() {
		return userAnswers;
	}
	public void setUserAnswers(List<UserAnswer> userAnswers) {
		this.userAnswers = userAnswers;
	}
	public List<QuestionRelation> getAllQuestion() {
		return allQuestion;
	}
	public void setAllQuestion(List<QuestionRelation> allQuestion) {
		this.allQuestion = allQuestion;
	}
	public Paper getPaper() {
		return paper;
	}
	public void setPaper(Paper paper) {
		this.paper = paper;
	}
	public QuestionJobInfo getQuestionJobInfo() {
		return questionJobInfo;
	}
	public void setQuestionJobInfo(QuestionJobInfo questionJobInfo) {
		this.questionJobInfo = questionJobInfo;
	}
   
}
