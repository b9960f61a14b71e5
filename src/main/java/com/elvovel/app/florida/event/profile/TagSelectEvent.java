/*
 * Empty marker type; receivers react to its arrival, not to any data.
 */
package com.elvovel.app.florida.event.profile;

/**
 * 标签选择更新Event
 *
 */

public class TagSelectEvent {
    public TagSelectEvent() {
    }

}
