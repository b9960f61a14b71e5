/*
 * Holds one page of a section's data: a Question, a page of comments, done answers, a done code, a
 * timestamp and paging counters. Each field is set and returned unchanged, so the paging values
 * are only as consistent as whoever fills them.
 */
package com.elvovel.app.florida.models.beans.course;

import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.models.beans.question.DoneAnswer;
import com.elvovel.app.ncquestionbank.common.entity.Question;

import java.io.Serializable;
import java.util.List;

public class SectionInfoVo implements Serializable {
    private List<Comment> comments;
    /**
     * Page number, page size, total count and total pages are independent fields; for example
     * totalCount 25 with pageSize 10 is not turned into totalPage 3 here, so a caller must set
     * totalPage itself.
     */
    private int curePage;
    private List<DoneAnswer> doneAnswers;
    /**
     * An int code with no meaning assigned in this class.
     */
    private int doneCode;
    private int pageSize;
    private Question question;
    /**
     * A long kept as supplied; nothing here converts it to a date.
     */
    private long timeStamp;
    private int totalCount;
    private int totalPage;

    public List<Comment> getComments() {
        return comments;
    }

    public int getCurePage() {
        return curePage;
    }

    public List<DoneAnswer> getDoneAnswers() {
        return doneAnswers;
    }

    public int getDoneCode() {
        return doneCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Question getQuestion() {
        return question;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setCurePage(int curePage) {
        this.curePage = curePage;
    }

    public void setDoneAnswers(List<DoneAnswer> doneAnswers) {
        this.doneAnswers = doneAnswers;
    }

    public void setDoneCode(int doneCode) {
        this.doneCode = doneCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
