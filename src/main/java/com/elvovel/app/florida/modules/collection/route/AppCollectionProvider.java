/*
 * Registers the collection service under an ARouter path, so callers can open the collection page
 * through the router. Each launch passes the tab and uid straight to CollectionPageActivity.
 */
package com.elvovel.app.florida.modules.collection.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.modules.collection.view.CollectionPageActivity;
import com.elvovel.app.router.app.service.AppCollectionService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/appService/collection")
public final class AppCollectionProvider implements AppCollectionService {

  @Override
  public void init(@Nullable Context context) {
  }

  @Override
  public void launchCollectionPage(@NotNull Context ctx,
      @NotNull CollectionPageTabEnum tab, @Nullable String uid) {
    CollectionPageActivity.Companion.launch(ctx, tab, uid);
  }
}
