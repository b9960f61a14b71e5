/*
 * Holds a ChooseItem reference as ChooseEvent does, but does not implement Serializable; the item
 * is stored uncopied.
 */
package com.elvovel.app.florida.event.common;

import com.elvovel.app.florida.models.beans.common.ChooseItem;

public class CommonInputEvent {
    private ChooseItem chooseItem;

    public CommonInputEvent(ChooseItem chooseItem) {
        this.chooseItem = chooseItem;
    }

    public ChooseItem getChooseItem() {
        return chooseItem;
    }
}
