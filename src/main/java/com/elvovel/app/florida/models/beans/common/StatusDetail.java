/*
 * Holds the details of one record: ids for the record, user and admin, a status code, a reason id
 * with free-text detail, and creation, update and register times. Every numeric field defaults to
 * 0 and reasonDetail to an empty string. LogOffStatusVo holds one of these as its userCancelApply.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StatusDetail implements Serializable {
    private int adminId;
    private long createTime;

    private int id;

    /**
     * Kept non-null: it starts empty and its setter rejects null.
     */
    @NotNull
    private String reasonDetail = "";
    private int reasonId;
    private long registerTime;
    private int status;
    private long uid;
    private long updateTime;

    public final int getAdminId() {
        return this.adminId;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getReasonDetail() {
        return this.reasonDetail;
    }

    public final int getReasonId() {
        return this.reasonId;
    }

    public final long getRegisterTime() {
        return this.registerTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getUid() {
        return this.uid;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setReasonDetail(@NotNull String reasonDetail) {
        // Throws on null before the assignment, so reasonDetail keeps its previous value and the
        // getter never returns null.
        Intrinsics.checkNotNullParameter(reasonDetail, "<set-?>");
        this.reasonDetail = reasonDetail;
    }

    public final void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public final void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * Any int is accepted; the class defines no set of valid status codes.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
