package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.activity.common.provider.PictureServiceImpl;
import java.util.Map;

/** Services of the "picture" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$picture implements IProviderGroup {
  /**
   * The group name here is "picture", not a "...Service" name. Only its match with the path's
   * first segment matters.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key stays the interface name even though the path ends in "selector". The two are looked
    // up independently.
    providers.put("com.elvovel.app.router.app.service.PictureService", RouteMeta.build(RouteType.PROVIDER, PictureServiceImpl.class, "/picture/selector", "picture", null, -1, Integer.MIN_VALUE));
  }
}
