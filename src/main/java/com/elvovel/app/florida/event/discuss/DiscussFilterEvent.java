/*
 * Carries one int order code; field mOrder is read through getOrder.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussFilterEvent {
    private int mOrder;

    public DiscussFilterEvent(int mOrder) {
        this.mOrder = mOrder;
    }

    public int getOrder() {
        return mOrder;
    }
}
