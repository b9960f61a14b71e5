/*
 * Wraps a ChooseItem reference and declares Serializable, so default Java serialization succeeds
 * only if the held item is itself serializable or null.
 */
package com.elvovel.app.florida.event.common;

import com.elvovel.app.florida.models.beans.common.ChooseItem;

import java.io.Serializable;

public class ChooseEvent implements Serializable {
    private ChooseItem chooseItem;

    public ChooseEvent(ChooseItem chooseItem) {
        this.chooseItem = chooseItem;
    }

    public ChooseItem getChooseItem() {
        return chooseItem;
    }
}
