/*
 * Base class for router commands. The constructor stores the builder, asks the subclass for its
 * command key and value, builds a tracking entity when one applies, and then fills the ordered map
 * with commandKey, commandValue and, when present, commandTrack. Subclasses supply only the key
 * and the value.
 */
package com.elvovel.app.router.builder.v2.entity;

import unnamed.BaseRouterBuilder;
import unnamed.RouterUtils;

abstract public class IAppRouterContent<B extends BaseRouterBuilder<B>> extends AppRouterSortedCollection {
    protected B builder;
    private String commandKey;
    private Object commandValue;
    private AppRouterTrackEntity commandTrack;

    public IAppRouterContent(B builder) {
        this.builder = builder;
        // These abstract methods run inside the base constructor, before a subclass's own field
        // initialisers and constructor body. Only builder is assigned at this point, so an
        // override should read nothing else.
        this.commandKey = getCommandKey();
        this.commandValue = getCommandValue();
        initTrackInfo();
        collect();
    }

    abstract String getCommandKey();
    abstract Object getCommandValue();

    private void initTrackInfo() {
        // Tracking is added only when the builder has a non-empty event name. Otherwise
        // commandTrack stays null and collect leaves it out of the map.
        if (builder != null && !RouterUtils.isEmptyString(builder.getEventName())) {
            commandTrack = new AppRouterTrackEntity();
            commandTrack.setEventName(builder.getEventName());
            commandTrack.setEventVariable(builder.getEventVariable());
            commandTrack.collect();
        }
    }

    @Override
    public void collect(){
        put("commandKey"  , commandKey );
        put("commandValue", commandValue);
        if (commandTrack != null)
            put("commandTrack", commandTrack);
    }


}
