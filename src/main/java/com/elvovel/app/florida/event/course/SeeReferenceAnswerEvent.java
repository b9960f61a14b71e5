/*
 * Holds nothing; a bare instance is all it ever provides.
 */
package com.elvovel.app.florida.event.course;

public class SeeReferenceAnswerEvent {
    public SeeReferenceAnswerEvent() {
    }
}
