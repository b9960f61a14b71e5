package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.userInfo.JobSelectActivity;
import java.util.Map;

/** Route table of the "job" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$job implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path and group must agree, since a lookup by path alone derives the group "job" from the
    // first segment.
    atlas.put("/job/search", RouteMeta.build(RouteType.ACTIVITY, JobSelectActivity.class, "/job/search", "job", null, -1, Integer.MIN_VALUE));
  }
}
