package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.message.follow.FollowActivity;
import java.util.Map;

/** Route table of the "follow" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$follow implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must match the first path segment. That segment is the group ARouter
    // derives when a caller gives only a path.
    atlas.put("/follow/new", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/follow/new", "follow", null, -1, Integer.MIN_VALUE));
  }
}
