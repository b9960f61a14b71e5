/*
 * Holds an eagerly created singleton that remembers the most recently set activity through a weak
 * reference, so the tracked activity can still be garbage collected.
 */
package com.elvovel.app.florida.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MyActivityManager {
	
	private static MyActivityManager sInstance = new MyActivityManager();
	
	private WeakReference<Activity> sCurrentActivityWeakRef;
	
	/**
	 * Returns null if nothing was set or the activity has been collected.
	 */
	public Activity getCurrentActivity() {
		Activity currentActivity = null;
        if(sCurrentActivityWeakRef != null && sCurrentActivityWeakRef.get()!=null){
        	currentActivity =  sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }
	
	private MyActivityManager() {
	}
	
	public static MyActivityManager getInstance() {
		return sInstance;
	}

    public void setCurrentActivity(Activity activity) {
    	sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }
	
}
