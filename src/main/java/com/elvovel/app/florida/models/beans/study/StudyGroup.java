/*
 * Bundles a name, a drawable, an optional Intent and a login flag for one entry, all in public
 * mutable fields.
 */
package com.elvovel.app.florida.models.beans.study;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class StudyGroup {

    public String name;
    public Drawable drawable;
    public Intent intent;
    public boolean loginRequired; //true 跳转需要登录

    public StudyGroup(String name, Drawable drawable, Intent intent,boolean loginRequired) {
        this.name = name;
        this.drawable = drawable;
        this.intent = intent;
        this.loginRequired=loginRequired;
    }
    /**
     * Delegates with a null intent, so code reading intent must allow for it being absent.
     */
    public StudyGroup(String name, Drawable drawable,boolean loginRequired) {
        this(name,drawable,null,loginRequired);
    }
}
