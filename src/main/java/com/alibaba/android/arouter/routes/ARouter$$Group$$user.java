package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.discuss.MyDiscussListActivity;
import com.elvovel.app.florida.modules.follow.FollowListActivity;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import java.util.Map;

/** Route table of the "user" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The segment "discussIndex" is matched exactly, including case, by lookups in the "user"
    // group.
    atlas.put("/user/discussIndex", RouteMeta.build(RouteType.ACTIVITY, MyDiscussListActivity.class, "/user/discussIndex", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/fans", RouteMeta.build(RouteType.ACTIVITY, com.elvovel.app.florida.activity.profile.FollowListActivity.class, "/user/fans", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/fans", RouteMeta.build(RouteType.ACTIVITY, FollowListActivity.class, "/user/fans", "user", null, -1, Integer.MIN_VALUE));
    // Opens UserPageActivity. With null params, no @Autowired field types are recorded for this
    // route's extras.
    atlas.put("/user/index", RouteMeta.build(RouteType.ACTIVITY, UserPageActivity.class, "/user/index", "user", null, -1, Integer.MIN_VALUE));
  }
}
