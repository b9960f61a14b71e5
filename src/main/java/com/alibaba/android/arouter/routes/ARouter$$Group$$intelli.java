package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.question.specializedexercise.view.SpecializedExerciseActivity;
import java.util.Map;

/** Route table of the "intelli" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$intelli implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Renaming "intelli" requires changing the path, the group argument and this class name
    // together.
    atlas.put("/intelli/test", RouteMeta.build(RouteType.ACTIVITY, SpecializedExerciseActivity.class, "/intelli/test", "intelli", null, -1, Integer.MIN_VALUE));
  }
}
