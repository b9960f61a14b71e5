/*
 * Registers one activity route, "/flutter/message/chat", that opens ChatMessageActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.message.ChatMessageActivity;

import java.util.Map;

public class ARouter$$Group$$flutter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Despite the "flutter" group, this entry is RouteType.ACTIVITY with ChatMessageActivity as
    // its destination, so the group name does not set the route type.
    atlas.put("/flutter/message/chat", RouteMeta.build(RouteType.ACTIVITY, ChatMessageActivity.class, "/flutter/message/chat", "flutter", null, -1, Integer.MIN_VALUE));
  }
}
