package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

/**
 * One display module of a recommendation card: its type and its data.
 */
public class ViewObject implements Serializable {

    private String type;

    /**
     * Held as Object, so a reader has to cast it to whatever class this module's type carries.
     */
    private Object data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
