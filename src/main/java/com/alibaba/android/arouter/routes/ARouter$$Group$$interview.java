package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.question.interviewquestion.view.InterviewQuestionBankActivity;
import java.util.Map;

/** Route table of the "interview" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$interview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the first path segment, "interview". It is distinct from the
    // "interreview" group.
    atlas.put("/interview/question", RouteMeta.build(RouteType.ACTIVITY, InterviewQuestionBankActivity.class, "/interview/question", "interview", null, -1, Integer.MIN_VALUE));
  }
}
