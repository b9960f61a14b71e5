/*
 * Registers one activity route, "/discussCreate/index", that opens NewDiscussActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.discuss.NewDiscussActivity;

import java.util.Map;

public class ARouter$$Group$$discussCreate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta gets the lower-cased forms "/discusscreate/index" and "discusscreate", while the
    // map key keeps "discussCreate".
    atlas.put("/discussCreate/index", RouteMeta.build(RouteType.ACTIVITY, NewDiscussActivity.class, "/discusscreate/index", "discusscreate", null, -1, Integer.MIN_VALUE));
  }
}
