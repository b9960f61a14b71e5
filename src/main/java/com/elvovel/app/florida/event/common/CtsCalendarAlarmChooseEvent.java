/*
 * Wraps one CtsCalendarAlarmSelectItem, kept as the same reference the constructor receives, so
 * later changes to that object show through getSelectItem; null is accepted unchecked.
 */
package com.elvovel.app.florida.event.common;

import com.elvovel.app.florida.models.beans.cts.CtsCalendarAlarmSelectItem;

public class CtsCalendarAlarmChooseEvent {
    private CtsCalendarAlarmSelectItem selectItem;

    public CtsCalendarAlarmChooseEvent(CtsCalendarAlarmSelectItem selectItem) {
        this.selectItem = selectItem;
    }

    public CtsCalendarAlarmSelectItem getSelectItem() {
        return selectItem;
    }
}
