/*
 * Pairs a position index with a total count, both set at construction; nothing checks that index
 * lies below totalCount.
 */
package com.elvovel.app.florida.event;

public class QuestionNavigatorEvent {
    private int index;
    private int totalCount;

    public QuestionNavigatorEvent(int index, int totalCount) {
        this.index = index;
        this.totalCount = totalCount;
    }

    public int getIndex() {
        return index;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
