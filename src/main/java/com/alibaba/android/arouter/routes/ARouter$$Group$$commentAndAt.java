/*
 * Adds one activity route, "/commentAndAt/list", that opens CommentAtActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.message.comment.CommentAtActivity;

import java.util.Map;

public class ARouter$$Group$$commentAndAt implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group stored in RouteMeta is "commentandat", the lower-cased form of the key's first
    // segment "commentAndAt", while the key itself keeps the camel case.
    atlas.put("/commentAndAt/list", RouteMeta.build(RouteType.ACTIVITY, CommentAtActivity.class, "/commentandat/list", "commentandat", null, -1, Integer.MIN_VALUE));
  }
}
