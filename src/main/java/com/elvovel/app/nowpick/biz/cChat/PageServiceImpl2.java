package com.elvovel.app.nowpick.biz.cChat;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.nowpick.biz.resume.view.NPResumeBrowserActivity;
import com.elvovel.app.router.nowpick.service.NPPageService;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Registered with ARouter under this path, so callers reach it through the router and not by
 * direct construction.
 */
@Route(path = "/npService/page")
public final class PageServiceImpl2 implements NPPageService {

  @Override
  public void launchResumeBrowserPage(
      @NonNull2 Context ctx,
      @NonNull2 ArrayList<String> initializeResumeIds,
      @NonNull2 ArrayList<String> jobIds,
      int pageFrom,
      int jobIndex,
      int tabIndex,
      @NonNull2 HashMap<String, Object> siftParams,
      int interactMode,int interactSubMode, @Nullable2 String ext) {
      // Throws on a null required argument before any launch starts; ext alone may be null.
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(initializeResumeIds, "initializeResumeIds");
      Intrinsics.checkNotNullParameter(jobIds, "jobIds");
      Intrinsics.checkNotNullParameter(siftParams, "siftParams");
      // Arguments are forwarded in the same order the activity launcher takes them.
      NPResumeBrowserActivity.routeLauncher.launch(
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

  @Override
  public void init(@Nullable2 Context context) {

  }

  @Override
  public void openNPCChatPage(
      @NonNull2 Context context,
      @NonNull2 String conversationId,
      @NonNull2 String hrId,
      @NonNull2 String hrName){
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    Intrinsics.checkNotNullParameter(hrId, "hrId");
    Intrinsics.checkNotNullParameter(hrName, "hrName");
    // Fails fast on null arguments above, so the chat activity always receives all four strings.
    NPCChatActivity.Companion.launch(context,conversationId,hrId,hrName);
  }
}
