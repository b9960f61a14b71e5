/*
 * Single-method callback that hands its implementer one boolean, isInSchool, through getIt.
 */
package com.elvovel.app.florida.fragments.profile.flutter;

public interface SchoolPermission {
    void getIt(boolean isInSchool);
}
