/*
 * Adds two activity routes to the "course" group, one for a download list and one for a tutorial
 * list.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.interview.TutorialListActivity;
import com.elvovel.app.florida.activity.profile.MyDownloadListActivity;

import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/course/download", RouteMeta.build(RouteType.ACTIVITY, MyDownloadListActivity.class, "/course/download", "course", null, -1, Integer.MIN_VALUE));
    // The key "/course/interviewBooks" leads to TutorialListActivity, so the route name and the
    // class name differ, and the stored path lower-cases it to "/course/interviewbooks".
    atlas.put("/course/interviewBooks", RouteMeta.build(RouteType.ACTIVITY, TutorialListActivity.class, "/course/interviewbooks", "course", null, -1, Integer.MIN_VALUE));
  }
}
