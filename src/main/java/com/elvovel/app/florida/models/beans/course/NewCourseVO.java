package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;

/**
 * One course of the course home page's course list (CourseHomeVo.allCourses). Nothing reads its fields yet, so it carries none.
 */
public class NewCourseVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized course lists readable if fields are added later.
     */
    private static final long serialVersionUID = 1L;
}
