/*
 * Carries one int position, set by the constructor and read via getPos.
 */
package com.elvovel.app.florida.event;

public class AddNewAnswerRefreshEvent {

    int pos;

    public AddNewAnswerRefreshEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
