/*
 * Base class holding one integer loading status, 0 until set; ClockInfoVo and ChooseItem extend
 * it.
 */
package com.elvovel.app.florida.models.beans.common;

public class LoadingStatus {
    private int loadingStatus;

    public int getLoadingStatus() {
        return loadingStatus;
    }

    public void setLoadingStatus(int loadingStatus) {
        this.loadingStatus = loadingStatus;
    }
}
