/*
 * Pairs an int position with a String title, both set once by the constructor and read through
 * getters.
 */
package com.elvovel.app.florida.event.discuss;

public class UpdateMyDiscussTabEvent {
    private int pos;
    private String title;

    public UpdateMyDiscussTabEvent(int pos, String title) {
        this.pos = pos;
        this.title = title;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }
}
