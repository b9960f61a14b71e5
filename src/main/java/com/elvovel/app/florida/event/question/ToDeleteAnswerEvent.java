/*
 * Carries an answer id and a qid, both long; the constructor takes the answer id first, so swapped
 * arguments still compile.
 */
package com.elvovel.app.florida.event.question;

public class ToDeleteAnswerEvent {

    private long answerId;

    private long qid;

    public ToDeleteAnswerEvent(long answerId, long qid) {
        this.answerId = answerId;
        this.qid = qid;
    }

    public long getAnswerId() {
        return answerId;
    }

    public long getQid() {
        return qid;
    }
}
