package com.elvovel.app.florida.models.beans.course;

/**
 * What a course section is: a video, a choice practice or a coding practice, as the server numbers
 * them in VodSection.type.
 */
public enum VodSectionType {
    VIDEO(1),
    CHOOSE(2),
    CODING(3);

    /**
     * Server number, one above ordinal(): VIDEO is 1 here but ordinal 0, so compare by value.
     */
    private final int value;

    VodSectionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
