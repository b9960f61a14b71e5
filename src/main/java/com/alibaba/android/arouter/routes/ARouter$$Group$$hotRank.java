package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity;
import java.util.Map;

/** Route table of the "hotRank" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$hotRank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first segment, "hotRank", names this group. Keys are compared as exact, case-sensitive
    // strings.
    atlas.put("/hotRank/home", RouteMeta.build(RouteType.ACTIVITY, HotRankActivity.class, "/hotRank/home", "hotRank", null, -1, Integer.MIN_VALUE));
  }
}
