package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.nowpick.biz.cChat.PageServiceImpl2;
import com.elvovel.app.nowpick.biz.mine.role.provider.NPRoleManageServiceImpl;
import com.elvovel.app.nowpick.biz.mine.role.provider.NPMainServiceImpl;
import java.util.Map;

/** Route table of the "npService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$npService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three PROVIDER routes, each instantiated once on its first lookup and reused afterwards.
    atlas.put("/npService/page", RouteMeta.build(RouteType.PROVIDER, PageServiceImpl2.class, "/npService/page", "npService", null, -1, Integer.MIN_VALUE));
    atlas.put("/npService/role", RouteMeta.build(RouteType.PROVIDER, NPRoleManageServiceImpl.class, "/npService/role", "npService", null, -1, Integer.MIN_VALUE));
    // put replaces a key that is already present, so each provider path must stay distinct here.
    atlas.put("/npService/main", RouteMeta.build(RouteType.PROVIDER, NPMainServiceImpl.class, "/npService/main", "npService", null, -1, Integer.MIN_VALUE));
  }
}
