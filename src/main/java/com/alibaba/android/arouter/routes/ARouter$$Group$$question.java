package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.profile.IntelliQuestionListActivity;
import com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity;
import com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity;
import com.elvovel.app.florida.modules.question.expound.ExpoundCommentFragment;
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2VideoActivity;
import java.util.Map;

/** Route table of the "question" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$question implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // -1 and Integer.MIN_VALUE are the @Route defaults for priority and extras, so these routes
    // declare neither.
    atlas.put("/question/user", RouteMeta.build(RouteType.ACTIVITY, IntelliQuestionListActivity.class, "/question/user", "question", null, -1, Integer.MIN_VALUE));
    atlas.put("/question/wrong", RouteMeta.build(RouteType.ACTIVITY, WrongQuestionViewActivity.class, "/question/wrong", "question", null, -1, Integer.MIN_VALUE));
    atlas.put("/question/type/settings", RouteMeta.build(RouteType.ACTIVITY, UserCustomQuestionBankActivity.class, "/question/type/settings", "question", null, -1, Integer.MIN_VALUE));
    // FRAGMENT route: navigation returns a new ExpoundCommentFragment instance instead of starting
    // a screen, so callers must attach it themselves.
    atlas.put("/question/expound/comment", RouteMeta.build(RouteType.FRAGMENT, ExpoundCommentFragment.class, "/question/expound/comment", "question", null, -1, Integer.MIN_VALUE));
    atlas.put("/question/terminalV2/video", RouteMeta.build(RouteType.ACTIVITY, QuestionTerminalV2VideoActivity.class, "/question/terminalV2/video", "question", null, -1, Integer.MIN_VALUE));
  }
}
