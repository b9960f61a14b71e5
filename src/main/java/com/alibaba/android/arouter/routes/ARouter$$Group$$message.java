package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.message.ChatMessageActivity;
import com.elvovel.app.florida.modules.chat.NCChatActivity;
import java.util.Map;

/** Route table of the "message" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two chat pages share one group, so both register when either path is first looked up.
    atlas.put("/message/chat", RouteMeta.build(RouteType.ACTIVITY, ChatMessageActivity.class, "/message/chat", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/subscribe", RouteMeta.build(RouteType.ACTIVITY, NCChatActivity.class, "/message/subscribe", "message", null, -1, Integer.MIN_VALUE));
  }
}
