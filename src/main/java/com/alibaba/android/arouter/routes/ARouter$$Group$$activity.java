/*
 * Registers one activity route that opens the common simple dialog activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.activities.common_dialog.ActivityCommonSimpleDialogActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps "/activity/simpleDialog" in mixed case, but the path stored in RouteMeta
    // is lower-cased to "/activity/simpledialog".
    atlas.put("/activity/simpleDialog", RouteMeta.build(RouteType.ACTIVITY, ActivityCommonSimpleDialogActivity.class, "/activity/simpledialog", "activity", null, -1, Integer.MIN_VALUE));
  }
}
