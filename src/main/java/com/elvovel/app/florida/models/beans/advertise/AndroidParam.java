package com.elvovel.app.florida.models.beans.advertise;

import java.io.Serializable;

/**
 * One extra handed to the page an ad opens: its name, its value as text and its type ("string",
 * "int", "long" or "boolean").
 */
public class AndroidParam implements Serializable {

    private String name;

    /**
     * Always text; the page that receives it converts it according to type.
     */
    private String value;

    /**
     * Decides how value is read: "string", "int", "long" or "boolean".
     */
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
