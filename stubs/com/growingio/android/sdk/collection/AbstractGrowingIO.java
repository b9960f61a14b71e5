// Stand-in for the GrowingIO analytics SDK: the tracker entry point; it records nothing.
package com.growingio.android.sdk.collection;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public abstract class AbstractGrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "stand-in";
    }

    /** No visitor is ever tracked, so there is no id. */
    @Nullable
    public String getVisitUserId() {
        return null;
    }

    @Nullable
    public String getDeviceId() {
        // Always null here; the GrowingIO SDK returns the device's id.
        return null;
    }

    public void setUserId(String userId) {
    }

    public void track(String eventName, JSONObject variables) {
    }

    public void setPeopleVariable(JSONObject variables) {
    }

    public void setPeopleVariable(String key, String value) {
    }

    public void setVisitor(JSONObject variables) {
    }
}
