/*
 * Callback through which a chosen school's name and numeric id are passed back.
 */
package com.elvovel.app.florida.fragments.profile.flutter;

public interface SchoolSave {
    void save(String school, int schoolId);
}
