package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.message.praiseCollect.PraiseAndCollectActivity;
import java.util.Map;

/** Route table of the "likeAndCollect" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$likeAndCollect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name is used exactly as written, mixed case included, in both the path and the
    // group argument.
    atlas.put("/likeAndCollect/list", RouteMeta.build(RouteType.ACTIVITY, PraiseAndCollectActivity.class, "/likeAndCollect/list", "likeAndCollect", null, -1, Integer.MIN_VALUE));
  }
}
