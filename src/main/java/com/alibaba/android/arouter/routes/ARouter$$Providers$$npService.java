package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.nowpick.biz.cChat.PageServiceImpl2;
import com.elvovel.app.nowpick.biz.mine.role.provider.NPRoleManageServiceImpl;
import com.elvovel.app.nowpick.biz.mine.role.provider.NPMainServiceImpl;
import java.util.Map;

/** Services of the "npService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$npService implements IProviderGroup {
  /**
   * Keys are interface binary names, because lookup by class compares against that string.
   * Renaming or moving an interface leaves its entry unreachable.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Priority -1 and extras Integer.MIN_VALUE are the Route annotation defaults. Null means no
    // typed parameters are declared.
    providers.put("com.elvovel.app.router.nowpick.service.NPPageService", RouteMeta.build(RouteType.PROVIDER, PageServiceImpl2.class, "/npService/page", "npService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.nowpick.service.NPRoleManageService", RouteMeta.build(RouteType.PROVIDER, NPRoleManageServiceImpl.class, "/npService/role", "npService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.nowpick.service.NPMainService", RouteMeta.build(RouteType.PROVIDER, NPMainServiceImpl.class, "/npService/main", "npService", null, -1, Integer.MIN_VALUE));
  }
}
