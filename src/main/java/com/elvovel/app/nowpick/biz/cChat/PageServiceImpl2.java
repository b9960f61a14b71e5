/*
 * Registers an NPPageService implementation under an ARouter path, so callers that hold only the
 * service interface can open pages. Each launch method checks its non-null arguments and then
 * passes them unchanged, in the same order, to the launch function on the target activity's
 * companion. init keeps no state and does nothing.
 */
package com.elvovel.app.nowpick.biz.cChat;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.nowpick.biz.resume.view.NPResumeBrowserActivity;
import com.elvovel.app.router.nowpick.service.NPPageService;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter resolves this path to this class when the NPPageService is requested.
 */
@Route(path = "/npService/page")
public final class PageServiceImpl2 implements NPPageService {

  @Override
  public void launchResumeBrowserPage(
      @NotNull Context ctx,
      @NotNull ArrayList<String> initializeResumeIds,
      @NotNull ArrayList<String> jobIds,
      int pageFrom,
      int jobIndex,
      int tabIndex,
      @NotNull HashMap<String, Object> siftParams,
      int interactMode,int interactSubMode, @Nullable String ext) {
      // Each check throws for a null argument, naming the parameter, before any activity is
      // launched. ext is nullable, so it is passed through unchecked.
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(initializeResumeIds, "initializeResumeIds");
      Intrinsics.checkNotNullParameter(jobIds, "jobIds");
      Intrinsics.checkNotNullParameter(siftParams, "siftParams");
      NPResumeBrowserActivity.Companion.launch(
        ctx,
        initializeResumeIds,
        jobIds,
        pageFrom,
        jobIndex,
        tabIndex,
        siftParams,
        interactMode,interactSubMode, ext
      );
  }

  /**
   * No setup is needed, so the context is ignored, including a null one.
   */
  @Override
  public void init(@Nullable Context context) {

  }

  @Override
  public void openNPCChatPage(
      @NotNull Context context,
      @NotNull String conversationId,
      @NotNull String hrId,
      @NotNull String hrName){
    // The same checks apply here: a null identifier or name throws before NPCChatActivity is
    // started.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    Intrinsics.checkNotNullParameter(hrId, "hrId");
    Intrinsics.checkNotNullParameter(hrName, "hrName");
    NPCChatActivity.Companion.launch(context,conversationId,hrId,hrName);
  }
}
