/*
 * Holds a tracking event name and its variables. collect copies both into the inherited ordered
 * map under "eventName" and then "eventVariable".
 */
package com.elvovel.app.router.builder.v2.entity;

import java.util.LinkedHashMap;

public class AppRouterTrackEntity extends AppRouterSortedCollection{
    private String eventName;
    private LinkedHashMap<String, Object> eventVariable;

    /**
     * Call collect after the setters. The map holds the values from the last collect, so a later
     * setter call has no effect on the map until collect runs again.
     */
    @Override
    public void collect() {
        put("eventName"    , eventName);
        put("eventVariable", eventVariable);
    }

    public String getEventName() {
        return eventName;
    }

    public LinkedHashMap<String, Object> getEventVariable() {
        return eventVariable;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventVariable(LinkedHashMap<String, Object> eventVariable) {
        this.eventVariable = eventVariable;
    }
}
