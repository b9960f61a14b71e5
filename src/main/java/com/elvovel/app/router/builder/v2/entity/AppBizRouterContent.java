/*
 * Builds a router command under the key "biz" whose value is an insertion-ordered map holding the
 * builder's scene and the result of RouterUtils.jacksonString on its extra data.
 */
package com.elvovel.app.router.builder.v2.entity;

import java.util.LinkedHashMap;

import unnamed.BizRouterBuilder;
import unnamed.RouterUtils;

public class AppBizRouterContent extends IAppRouterContent<BizRouterBuilder> {

    public AppBizRouterContent(BizRouterBuilder builder) {
        super(builder);
    }

    @Override
    public String getCommandKey() {
        return "biz";
    }

    @Override
    public Object getCommandValue() {
        LinkedHashMap<String, Object> commandValue = new LinkedHashMap<>();
        // The superclass constructor calls this method, and the builder field is already set by
        // then; a null builder gives an empty map instead of an error.
        if (builder != null) {
            commandValue.put("scene", builder.getScene());
            commandValue.put("extra", RouterUtils.jacksonString(builder.getExtra()));
        }
        return commandValue;
    }

}
