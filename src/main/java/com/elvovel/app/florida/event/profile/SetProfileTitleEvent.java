/*
 * Carries a name string and a boolean blacked flag, both set only in the constructor and read back
 * through getters.
 */
package com.elvovel.app.florida.event.profile;

public class SetProfileTitleEvent {

    private String name;

    private boolean isBlacked;

    public SetProfileTitleEvent(String name, boolean isBlacked)
    {
        this.name = name;
        this.isBlacked = isBlacked;
    }


    public String getName() {
        return name;
    }


    public boolean isBlacked() {
        return isBlacked;
    }
}
