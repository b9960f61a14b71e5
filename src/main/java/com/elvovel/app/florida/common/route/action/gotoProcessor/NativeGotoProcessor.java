/*
 * Tries to open the business path through ARouter with the supplement's parameters and maps the
 * outcome onto the chain: arrival completes it, a lost route passes it to the next processor, and
 * a blocking interceptor stops it.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import unnamed.ChainProcessor;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.Supplement;

public final class NativeGotoProcessor extends ChainProcessor {
    @Override
    public void processed(@NotNull final Supplement supplement) {
        try {
            ARouter.getInstance().build(supplement.getBizPathSafely())
                    .with(supplement.getParamsSafely())
                    .navigation(null, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            processNext(supplement);
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            complete(supplement);
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                            // Stopped with no error object, so the chain ends without an
                            // exception.
                            intercept(supplement, null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or navigating is treated like a lost route, so later
            // processors still get a chance at the path.
            processNext(supplement);
        }
    }
}
