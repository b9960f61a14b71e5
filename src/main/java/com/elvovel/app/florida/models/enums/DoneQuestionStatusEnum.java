package com.elvovel.app.florida.models.enums;

/**
 * How the user did on a question (ViewQuestionInfo.doneCode): answered right or wrong.
 */
public enum DoneQuestionStatusEnum {
    RIGHT(1),
    WRONG(2);

    /**
     * Matches doneCode; ordinal() is one lower, so RIGHT is 1 here but 0 by ordinal.
     */
    private final int value;

    DoneQuestionStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
