/*
 * Registers one activity route, "/chat/list", that points to the conversation list activity
 * NPConvsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.nowpick.chat.NPConvsActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path are identical here because the path contains no upper-case
    // letters.
    atlas.put("/chat/list", RouteMeta.build(RouteType.ACTIVITY, NPConvsActivity.class, "/chat/list", "chat", null, -1, Integer.MIN_VALUE));
  }
}
