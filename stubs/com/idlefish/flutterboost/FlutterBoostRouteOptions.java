// Stand-in for FlutterBoost (Flutter page router; no Flutter engine in this build): one route request.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;

    public FlutterBoostRouteOptions(String pageName, Map<String, Object> arguments, String uniqueId) {
        this.pageName = pageName;
        this.arguments = arguments;
        this.uniqueId = uniqueId;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public String uniqueId() {
        return uniqueId;
    }
}
