/*
 * Holds a judge result as two ints, a code and a costTime, both 0 until set.
 */
package com.elvovel.app.florida.models.beans.common;

public class JudgeResult {
    private int code;

    private int costTime;

    public int getCode() {
        return code;
    }

    public int getCostTime() {
        return costTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }
}
