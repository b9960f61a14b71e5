package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.nowpick.biz.cChat.NPCChatActivity;
import java.util.Map;

/** Route table of the "nowpick" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$nowpick implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "nowpick" differs from "nowpickC" and "np". Each is loaded separately, by exact
    // name.
    atlas.put("/nowpick/chat", RouteMeta.build(RouteType.ACTIVITY, NPCChatActivity.class, "/nowpick/chat", "nowpick", null, -1, Integer.MIN_VALUE));
  }
}
