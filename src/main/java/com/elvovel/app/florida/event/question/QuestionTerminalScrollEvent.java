/*
 * Carries one integer scroll direction code, with no range check on the value.
 */
package com.elvovel.app.florida.event.question;

public class QuestionTerminalScrollEvent {

    private int direction;

    public QuestionTerminalScrollEvent(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
