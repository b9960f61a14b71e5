/*
 * Holds a recruiting-season style tag and answers whether it names the spring style, the autumn
 * style or either. The comparisons use Intrinsics.areEqual, which accepts null, so a null or
 * unknown tag makes all three checks return false.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 控制app整体样式
 */
public final class AppStyle implements Serializable {

    /**
     * applyJobTag must equal this text exactly, including case, for a style check to match.
     */
    public static final String JOB_TAB_ACTIVITY_2024_SPRING = "2024SpringRecruitStyle";
    public static final String JOB_TAB_ACTIVITY_2024_AUTUMN = "2024AutumnRecruitStyle";
    // Serializable是序列化接口，实现这个接口可以进项跨进程数据参数，即将对象转化为可存储可传输的状态
    private static final long serialVersionUID = 1L;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * 招聘季样式
     */
    @Nullable
    private String applyJobTag;

    @Nullable
    public final String getApplyJobTag() {
        return applyJobTag;
    }

    public final boolean isAutumnRecruitStyle() {
        // The constant comes first and areEqual accepts null, so a null tag returns false instead
        // of throwing.
        return Intrinsics.areEqual(JOB_TAB_ACTIVITY_2024_AUTUMN, applyJobTag);
    }

    /**
     * True when the tag matches either constant; for any other value, null included, both checks
     * are false.
     */
    public final boolean isRecruitStyle() {
        return (isSpringRecruitStyle() || isAutumnRecruitStyle());
    }

    public final boolean isSpringRecruitStyle() {
        return Intrinsics.areEqual(JOB_TAB_ACTIVITY_2024_SPRING, applyJobTag);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
