package com.elvovel.app.router.builder;

import unnamed.GotoRouterBuilder;

/**
 * Entry point for building router commands.
 */
public final class Router {

    /**
     * Router only holds static builders and is never instantiated.
     */
    private Router() {
    }

    /**
     * A "goto" command that opens the page at path.
     */
    public static GotoRouterBuilder gotoBuilder(String path) {
        // Each call returns a new builder.
        return new GotoRouterBuilder(path);
    }
}
