package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.live.LiveRoomActivity;
import java.util.Map;

/** Route table of the "live" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is an ACTIVITY route started through an intent, so LiveRoomActivity must be declared in
    // the manifest.
    atlas.put("/live/video", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/live/video", "live", null, -1, Integer.MIN_VALUE));
  }
}
