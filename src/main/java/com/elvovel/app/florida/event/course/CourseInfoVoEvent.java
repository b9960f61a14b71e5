/*
 * Wraps a CourseInfoVo that cannot be null: the constructor calls Kotlin's
 * Intrinsics.checkNotNullParameter, which throws on null, so getCourseInfoVo never returns null.
 * The class and its getter are final.
 */
package com.elvovel.app.florida.event.course;

import com.elvovel.app.florida.models.beans.course.CourseInfoVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CourseInfoVoEvent {

  @NotNull
  private final CourseInfoVo courseInfoVo;

  public CourseInfoVoEvent(@NotNull CourseInfoVo courseInfoVo) {
    Intrinsics.checkNotNullParameter(courseInfoVo, "courseInfoVo");
    this.courseInfoVo = courseInfoVo;
  }

  @NotNull
  public final CourseInfoVo getCourseInfoVo() {
    return courseInfoVo;
  }
}
