/*
 * Serializable holder that pairs a book name with a NowcoderChapter and two int counts. Each
 * getter returns whatever the matching setter last stored; the ints start at 0 and the references
 * start at null.
 */
package com.elvovel.app.florida.models.beans.final_test;

import java.io.Serializable;

public class FinalTestVo implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable across compatible class changes; a stream
     * carrying any other value fails to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String bookName;

    private NowcoderChapter c;

    private int practiceCount;

    private int questionCount;

    public String getBookName() {
        return bookName;
    }

    public NowcoderChapter getC() {
        return c;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setC(NowcoderChapter c) {
        this.c = c;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
