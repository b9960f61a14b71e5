/*
 * Describes one institute group with its list of InstituteItemDetail entries, plus an id, key,
 * title, intro, color, banner number and person count. Values are stored and returned as given;
 * the items list is held by reference and stays null if never set.
 */
package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;
import java.util.List;

public class InstituteItemsVo implements Serializable {
    /**
     * An int rather than an image address; this class gives it no meaning.
     */
    private int banner;
    private String color;
    private long id;
    private String intro;
    private List<InstituteItemDetail> items;
    private String key;
    /**
     * Stored as given; it is not computed from the items list.
     */
    private int personCount;
    private String title;

    public int getBanner() {
        return banner;
    }

    public String getColor() {
        return color;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public List<InstituteItemDetail> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public int getPersonCount() {
        return personCount;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setItems(List<InstituteItemDetail> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
