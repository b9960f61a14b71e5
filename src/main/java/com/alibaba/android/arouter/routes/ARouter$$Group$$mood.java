package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.feed.mood.view.NCMoodHomeActivity;
import java.util.Map;

/** Route table of the "mood" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$mood implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Renaming the group requires changing the path prefix, the group argument and this class name
    // together.
    atlas.put("/mood/home", RouteMeta.build(RouteType.ACTIVITY, NCMoodHomeActivity.class, "/mood/home", "mood", null, -1, Integer.MIN_VALUE));
  }
}
