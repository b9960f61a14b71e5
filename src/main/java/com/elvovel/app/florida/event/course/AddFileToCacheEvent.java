/*
 * Pairs a SimpleVodSection reference with a boolean add flag; both are set once by the constructor
 * and only read through getters afterwards.
 */
package com.elvovel.app.florida.event.course;

import com.elvovel.app.florida.models.beans.course.SimpleVodSection;

public class AddFileToCacheEvent {
    private SimpleVodSection section;
    private boolean add;

    public AddFileToCacheEvent(SimpleVodSection section, boolean add) {
        this.section = section;
        this.add = add;
    }

    public SimpleVodSection getSection() {
        return section;
    }

    public boolean isAdd() {
        return add;
    }
}
