/*
 * Registers one activity route, "/file/resume", that opens ResumeUploadActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.nowpick.resume.ResumeUploadActivity;

import java.util.Map;

public class ARouter$$Group$$file implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "file" matches the path's first segment, and null, -1 and
    // Integer.MIN_VALUE are the @Route defaults.
    atlas.put("/file/resume", RouteMeta.build(RouteType.ACTIVITY, ResumeUploadActivity.class, "/file/resume", "file", null, -1, Integer.MIN_VALUE));
  }
}
