package com.elvovel.app.florida.models.beans.chat;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * A system emoji: its name and the character text it inserts.
 */
public class Emojicon implements Serializable {

    private String name;

    private String value;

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

    /**
     * The emoji as the hybrid page reads it: its text as content, and its name.
     */
    public JSONObject getValueForHybrid() {
        // A new object on every call. The keys "content" and "name" are what the hybrid page
        // reads, so renaming them breaks it.
        JSONObject json = new JSONObject();
        json.put("content", value);
        json.put("name", name);
        return json;
    }
}
