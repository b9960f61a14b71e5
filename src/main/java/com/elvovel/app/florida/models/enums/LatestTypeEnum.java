/*
 * Kinds of recent activity, each tied to an int code; the codes jump from 1 to 10, so they are not
 * positions.
 */
package com.elvovel.app.florida.models.enums;

public enum LatestTypeEnum {
    PAPER(0),
    INTELLI(1),
    TUTORIAL(10),
    WRONG_QUESTION_VIEW(11),
    WRONG_QUESTION_PRACTICE(12),;

    private int type;

    LatestTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
