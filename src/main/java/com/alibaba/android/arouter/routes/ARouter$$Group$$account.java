/*
 * Adds a single activity route for the user completion screen to the shared route map, keyed by
 * its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.userInfo.UserCompletionV2Activity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null declares no typed parameters, and -1 and Integer.MIN_VALUE are ARouter's @Route
    // default priority and extras.
    atlas.put("/account/user/completion", RouteMeta.build(RouteType.ACTIVITY, UserCompletionV2Activity.class, "/account/user/completion", "account", null, -1, Integer.MIN_VALUE));
  }
}
