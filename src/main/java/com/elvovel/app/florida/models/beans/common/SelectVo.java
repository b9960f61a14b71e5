package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

/**
 * One choice of a choose-one list: its label and whether it is chosen.
 */
public class SelectVo implements Serializable {

    private String name;

    /**
     * Mutable so the list can move the choice; keeping exactly one item selected is left to the
     * list code.
     */
    private boolean selected;

    public SelectVo(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
