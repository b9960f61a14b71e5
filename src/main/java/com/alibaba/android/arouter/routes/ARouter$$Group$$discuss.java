package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.discuss.DiscussHotUserActivity;
import com.elvovel.app.florida.activity.discuss.DiscussReferralSearchActivity;
import com.elvovel.app.florida.activity.discuss.DiscussSalaryQueryActivity;
import com.elvovel.app.florida.activity.discuss.DiscussTerminalActivity;
import com.elvovel.app.florida.modules.mianjing.MianjingActivity;
import java.util.Map;

/** Route table of the "discuss" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$discuss implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All five pages register together when any one of these paths is first looked up. Each group
    // argument must be "discuss".
    atlas.put("/discuss/hotUser", RouteMeta.build(RouteType.ACTIVITY, DiscussHotUserActivity.class, "/discuss/hotUser", "discuss", null, -1, Integer.MIN_VALUE));
    atlas.put("/discuss/referralSearch", RouteMeta.build(RouteType.ACTIVITY, DiscussReferralSearchActivity.class, "/discuss/referralSearch", "discuss", null, -1, Integer.MIN_VALUE));
    atlas.put("/discuss/salaryQuery", RouteMeta.build(RouteType.ACTIVITY, DiscussSalaryQueryActivity.class, "/discuss/salaryQuery", "discuss", null, -1, Integer.MIN_VALUE));
    // put replaces an existing key, so a repeated path would silently overwrite the earlier
    // target.
    atlas.put("/discuss/item", RouteMeta.build(RouteType.ACTIVITY, DiscussTerminalActivity.class, "/discuss/item", "discuss", null, -1, Integer.MIN_VALUE));
    atlas.put("/discuss/experienceSearch", RouteMeta.build(RouteType.ACTIVITY, MianjingActivity.class, "/discuss/experienceSearch", "discuss", null, -1, Integer.MIN_VALUE));
  }
}
