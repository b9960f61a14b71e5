package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.pay.test.view.NCPayTestActivity;
import java.util.Map;

/** Route table of the "pay" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY route: NCPayTestActivity must be declared in the manifest to start.
    atlas.put("/pay/test", RouteMeta.build(RouteType.ACTIVITY, NCPayTestActivity.class, "/pay/test", "pay", null, -1, Integer.MIN_VALUE));
  }
}
