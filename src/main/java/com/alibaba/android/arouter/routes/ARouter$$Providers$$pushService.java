package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.push.RecordAlinkCacheServiceImpl;
import java.util.Map;
import unnamed.PushServiceImpl;

/** Services of the "pushService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$pushService implements IProviderGroup {
  /**
   * Implementations may live in any package. Only the interface-name key and the class reference
   * tie them to this group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.elvovel.app.router.push.service.PushService", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/pushService/push", "pushService", null, -1, Integer.MIN_VALUE));
    // The path "recordAlink" and the interface name are separate lookups. Changing one does not
    // update the other.
    providers.put("com.elvovel.app.router.push.service.RecordAlinkCacheService", RouteMeta.build(RouteType.PROVIDER, RecordAlinkCacheServiceImpl.class, "/pushService/recordAlink", "pushService", null, -1, Integer.MIN_VALUE));
  }
}
