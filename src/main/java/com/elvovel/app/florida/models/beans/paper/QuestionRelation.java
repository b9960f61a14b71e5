/*
 * Ties a Question to a pos, a double score and a shielded flag, all set independently through
 * setters. No range or order is checked here: pos and score accept any value, and an instance
 * never touched by a setter holds 0, 0.0 and false.
 */
package com.elvovel.app.florida.models.beans.paper;

import com.elvovel.app.ncquestionbank.common.entity.Question;

import java.io.Serializable;

public class QuestionRelation implements Serializable {
    private static final long serialVersionUID = 1;
    private int pos;
    /**
     * Java serialization of this object also walks this reference, so it succeeds only if the
     * Question's runtime class is itself serializable.
     */
    private Question question;
    private double score;
    private boolean shielded;

    public int getPos() {
        return this.pos;
    }

    public Question getQuestion() {
        return this.question;
    }

    public double getScore() {
        return this.score;
    }

    public boolean isShielded() {
        return this.shielded;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setShielded(boolean shielded) {
        this.shielded = shielded;
    }
}
