/*
 * Has no fields; the type of the instance alone carries the meaning.
 */
package com.elvovel.app.florida.event.score;

public class OpenAnswerCardEvent {

    public OpenAnswerCardEvent() {
    }


}
