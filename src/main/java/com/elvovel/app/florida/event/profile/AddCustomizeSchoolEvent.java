/*
 * Carries a school name in a public field that is not checked for null.
 */
package com.elvovel.app.florida.event.profile;

public class AddCustomizeSchoolEvent {
    public String name;

    public AddCustomizeSchoolEvent(String name){
        this.name = name;
    }
}
