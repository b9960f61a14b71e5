/*
 * Registers two activity routes under "/contentTerminal/feed", one for content and one for
 * moments, and each opens its own activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity;

import java.util.Map;

public class ARouter$$Group$$contentTerminal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share the lower-cased group "contentterminal", and only their last segment,
    // content or moment, tells them apart.
    atlas.put("/contentTerminal/feed/content", RouteMeta.build(RouteType.ACTIVITY, NCContentSpeedActivity.class, "/contentterminal/feed/content", "contentterminal", null, -1, Integer.MIN_VALUE));
    atlas.put("/contentTerminal/feed/moment", RouteMeta.build(RouteType.ACTIVITY, NCMomentSpeedActivity.class, "/contentterminal/feed/moment", "contentterminal", null, -1, Integer.MIN_VALUE));
  }
}
