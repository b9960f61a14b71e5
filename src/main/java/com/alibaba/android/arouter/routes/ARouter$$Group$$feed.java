/*
 * Maps two publishing screens and a subject terminal screen into the caller's route map.
 * FeedPublishActivity, from the publish.v2 package, takes the plain "/feed/publish" key, while
 * PublishActivity sits under "/feed/publishv1".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.feed.publish.PublishActivity;
import com.elvovel.app.florida.modules.feed.publish.v2.view.FeedPublishActivity;
import com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity;

import java.util.Map;

/**
 * Route table for the "feed" group. It has three activity routes and all share the "feed" group.
 */
public class ARouter$$Group$$feed implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feed/publish", RouteMeta.build(RouteType.ACTIVITY, FeedPublishActivity.class, "/feed/publish", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/publishv1", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/feed/publishv1", "feed", null, -1, Integer.MIN_VALUE));
    // The key "/feed/subjectIndex" keeps camel case, while the stored path becomes
    // "/feed/subjectindex", so a lookup against this map must use the camel-case key exactly.
    atlas.put("/feed/subjectIndex", RouteMeta.build(RouteType.ACTIVITY, SubjectTerminalActivity.class, "/feed/subjectindex", "feed", null, -1, Integer.MIN_VALUE));
  }
}
