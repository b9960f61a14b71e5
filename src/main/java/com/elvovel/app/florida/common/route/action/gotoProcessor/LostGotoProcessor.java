/*
 * Last step of the goto chain when a path cannot be opened: it reports the original path as not
 * found, opens an empty placeholder screen, then completes the chain.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor;

import android.content.Intent;

import com.elvovel.app.florida.common.route.RouteHelper;
import com.elvovel.app.florida.common.route.activity.RouteEmptyActivity;
import com.elvovel.app.florida.commonlib.ability.AppKit;

import unnamed.ChainProcessor;
import org.jetbrains.annotations.NotNull;
import unnamed.Supplement;

public final class LostGotoProcessor extends ChainProcessor {
    @Override
    public void processed(@NotNull final Supplement supplement) {
        RouteHelper.INSTANCE.reportErrorMsg("LostGotoProcessor-processed", supplement.getGotoOriginPath(), "页面路径未找到");

        Intent intent = new Intent(AppKit.Companion.getContext(), RouteEmptyActivity.class);
        // The application context is not an activity, so Android needs a new task flag to start an
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppKit.Companion.getContext().startActivity(intent);

        complete(supplement);
    }
}
