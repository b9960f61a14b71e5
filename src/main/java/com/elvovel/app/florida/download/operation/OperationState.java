/*
 * Success or failure of an operation, carrying integer codes 0 and 1.
 */
package com.elvovel.app.florida.download.operation;

/**
 * 操作结果状态
 */
public enum OperationState {

    SUCCESS(0),//成功
    FAILED(1);//失败

    public int value;

    OperationState(int s) {
        this.value = s;
    }

}
