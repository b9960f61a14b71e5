/*
 * Enumerates the six pages of a profile completion flow plus a closing finish entry. Each entry
 * holds its position, the page total and a view id for its page. The constants are shared
 * singletons whose step, total and destination id can be changed through setters, so a change made
 * by one caller is seen by every other caller.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info;

import androidx.annotation.IdRes;

import com.elvovel.app.florida.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum RegisterPageStep {
    USER_WANT_JOB(0, 6, R.id.fragment_user_want_job_v2, null, 8, null),
    USER_EDUCATION(1, 6, R.id.fragment_user_education_v2, null, 8, null),
    USER_JOB_STATUS(2, 6, R.id.fragment_user_job_status_v2, null, 8, null),
    USER_JOB_EXPERIENCE(3, 6, R.id.fragment_job_experience, null, 8, null),
    USER_WANT_COMPANY(4, 6, R.id.fragment_user_want_company_v2, null, 8, null),
    USER_NICKNAME_HEADER(5, 6, R.id.fragment_nickname_header_v2, null, 8, null),
    /**
     * Step -1 puts the finish entry outside the 0 to 5 range used by the pages, and its id of 0 is
     * Android's null resource id.
     */
    USER_COMPLETION_FINISH(-1, 6, 0, null, 8, null);

    private final int curResId;

    /**
     * Every constant passes mask 8, so this starts as null for all of them until setDesResId fills
     * it.
     */
    @Nullable
    private Integer desResId;
    private int step;
    private int stepTotal;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries<RegisterPageStep> ENTRIES = EnumEntriesKt.enumEntries(values());

    RegisterPageStep(int trimStep, int trimTotalStep, @IdRes int curResId, @IdRes Integer desResId) {
        this.step = trimStep;
        this.stepTotal = trimTotalStep;
        this.curResId = curResId;
        this.desResId = desResId;
    }

    @NotNull
    public static EnumEntries<RegisterPageStep> getEntries() {
        return ENTRIES;
    }

    public final int getCurResId() {
        return this.curResId;
    }

    @Nullable
    public final Integer getDesResId() {
        return this.desResId;
    }

    public final int getStep() {
        return this.step;
    }

    public final int getStepTotal() {
        return this.stepTotal;
    }

    public final void setDesResId(@Nullable Integer desResId) {
        this.desResId = desResId;
    }

    public final void setStep(int step) {
        this.step = step;
    }

    public final void setStepTotal(int stepTotal) {
        this.stepTotal = stepTotal;
    }

    // Kotlin default-argument bridge: bit 8 of the mask marks desResId as defaulted
    RegisterPageStep(int step, int stepTotal, int curResId, Integer desResId, int defaultsMask, DefaultConstructorMarker marker) {
        this(step, stepTotal, curResId, (defaultsMask & 8) != 0 ? null : desResId);
    }
}
