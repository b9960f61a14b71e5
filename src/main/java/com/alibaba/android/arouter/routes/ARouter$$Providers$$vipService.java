package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.modules.vip.VIPServiceImpl;
import java.util.Map;

/** Services of the "vipService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$vipService implements IProviderGroup {
  /**
   * Group "vipService" matches the first segment of "/vipService/main". Keep the two equal when
   * renaming.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.elvovel.app.router.vip.service.VIPService", RouteMeta.build(RouteType.PROVIDER, VIPServiceImpl.class, "/vipService/main", "vipService", null, -1, Integer.MIN_VALUE));
  }
}
