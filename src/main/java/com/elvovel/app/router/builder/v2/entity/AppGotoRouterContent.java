/*
 * Builds a router command under the key "goto" whose value is an insertion-ordered map holding the
 * builder's path, auth flag and param, in that order.
 */
package com.elvovel.app.router.builder.v2.entity;

import java.util.LinkedHashMap;

import unnamed.GotoRouterBuilder;

public class AppGotoRouterContent extends IAppRouterContent<GotoRouterBuilder> {

    public AppGotoRouterContent(GotoRouterBuilder builder) {
        super(builder);
    }

    @Override
    public String getCommandKey() {
        return "goto";
    }

    @Override
    public Object getCommandValue() {
        LinkedHashMap<String, Object> commandValue = new LinkedHashMap<>();
        if (builder != null ) {
            commandValue.put("path",builder.getPath());
            // needAuth is stored as the text "true" or "false", not as a Boolean, so readers of
            // the map see a String.
            commandValue.put("needAuth",String.valueOf(builder.isNeedAuth()));
            commandValue.put("param",builder.getParam());
        }
        return commandValue;
    }
}
