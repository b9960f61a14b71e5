/*
 * Enumerates the resource package kinds, each carrying an integer code.
 */
package com.elvovel.app.florida.download.operation;

public enum ResourceType {
    RES_TYPE_H5(1),//h5包
    RES_TYPE_SLIM(2),//增量包
    ;

    public int value;

    ResourceType(int value) {
        this.value = value;
    }
}
