/*
 * Holds an account's log-off status: whether an apply record exists, plus optional details, stored
 * through plain accessors.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class LogOffStatusVo implements Serializable {
    private boolean hasApplyRecord;

    /**
     * Null until set, and the setter does not tie it to hasApplyRecord, so callers check both.
     */
    @Nullable
    private StatusDetail userCancelApply;

    public final boolean getHasApplyRecord() {
        return this.hasApplyRecord;
    }

    @Nullable
    public final StatusDetail getUserCancelApply() {
        return this.userCancelApply;
    }

    public final void setHasApplyRecord(boolean hasApplyRecord) {
        this.hasApplyRecord = hasApplyRecord;
    }

    public final void setUserCancelApply(@Nullable StatusDetail userCancelApply) {
        this.userCancelApply = userCancelApply;
    }
}
