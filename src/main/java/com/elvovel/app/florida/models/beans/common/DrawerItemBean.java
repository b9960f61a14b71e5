/*
 * Describes one drawer entry with a name, an int icon, a url and a string imageIcon. The only
 * constructor needs all four values; each field can be replaced later through its setter, and
 * nulls are accepted.
 */
package com.elvovel.app.florida.models.beans.common;

public class DrawerItemBean {

    private String name;
    /**
     * Kept apart from imageIcon; the class does not choose one over the other.
     */
    private int icon;
    private String url;
    private String imageIcon;

    public DrawerItemBean(String name,int icon,String url,String imageIcon) {
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.imageIcon = imageIcon;
    }

    public int getIcon() {
        return icon;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
