/*
 * Wraps a VodSection, rejected at construction by Intrinsics.checkNotNullParameter if null, so
 * getSection always yields a non-null value; class and getter are final.
 */
package com.elvovel.app.florida.event.course;

import com.elvovel.app.florida.models.beans.course.VodSection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SectionEvent {

  @NotNull
  private final VodSection section;

  public SectionEvent(@NotNull VodSection section) {
    Intrinsics.checkNotNullParameter(section, "section");
    this.section = section;
  }

  @NotNull
  public final VodSection getSection() {
    return section;
  }
}
