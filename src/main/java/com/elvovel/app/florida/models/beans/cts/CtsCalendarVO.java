/*
 * Wraps a list of CtsCalendar entries with two flags, hasPre and hasNext, for entries before and
 * after this list; the list is stored by reference and is null until set.
 */
package com.elvovel.app.florida.models.beans.cts;

import java.util.List;

public class CtsCalendarVO {

    private List<CtsCalendar> data;
    private boolean hasPre;
    private boolean hasNext;

    public List<CtsCalendar> getData() {
        return data;
    }

    public void setData(List<CtsCalendar> data) {
        this.data = data;
    }

    public boolean isHasPre() {
        return hasPre;
    }

    public void setHasPre(boolean hasPre) {
        this.hasPre = hasPre;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
