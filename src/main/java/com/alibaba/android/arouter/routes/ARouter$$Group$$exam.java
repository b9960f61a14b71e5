/*
 * Registers one activity route, "/exam/index", that points to DoQuestionActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity;

import java.util.Map;

public class ARouter$$Group$$exam implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extras Integer.MIN_VALUE are the @Route defaults, so this route sets
    // neither, and null means it declares no typed parameters.
    atlas.put("/exam/index", RouteMeta.build(RouteType.ACTIVITY, DoQuestionActivity.class, "/exam/index", "exam", null, -1, Integer.MIN_VALUE));
  }
}
