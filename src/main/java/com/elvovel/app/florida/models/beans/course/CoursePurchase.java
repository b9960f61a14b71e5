package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;

/**
 * Purchase block of a course's settings. Held in CourseSetting; no caller reads its fields, so it
 * carries none and only keeps the setting serializable.
 */
public class CoursePurchase implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored settings readable if fields are added later.
     */
    private static final long serialVersionUID = 1L;
}
