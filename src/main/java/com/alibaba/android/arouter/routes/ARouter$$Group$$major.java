package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.userInfo.MajorSelectActivity;
import java.util.Map;

/** Route table of the "major" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$major implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // null paramsType: no @Autowired fields are mapped for MajorSelectActivity.
    atlas.put("/major/search", RouteMeta.build(RouteType.ACTIVITY, MajorSelectActivity.class, "/major/search", "major", null, -1, Integer.MIN_VALUE));
  }
}
