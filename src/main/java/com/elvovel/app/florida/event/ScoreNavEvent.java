/*
 * Carries a single int position, fixed at construction and read via getPos.
 */
package com.elvovel.app.florida.event;

public class ScoreNavEvent {
    private int pos;

    public ScoreNavEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
