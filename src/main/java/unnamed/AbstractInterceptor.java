/*
 * Base GotoInterceptor that splits each intercepted request into a URL case or a path case and, by
 * default, lets both continue unchanged. onIntercept asks the Supplement whether it is an HTTP
 * URL; if so it passes the safe URL to onInterceptUrl, otherwise it passes the origin path and
 * goto params to onInterceptPath. Both hooks end by calling callback.onContinue(supplement), so a
 * subclass overrides only the branch it needs.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;

public abstract class AbstractInterceptor implements GotoInterceptor {

    /**
     * Fixed at 10 for every subclass, because the field is private and final and getPriority
     * returns it as is.
     */
    private final int priority = 10;

    @Override
    public int getPriority() {
        return priority;
    }


    @Override
    public void onIntercept(@NonNull Supplement supplement, @NonNull FlowListener callback) {
        Intrinsics.checkNotNullParameter(supplement, "supplement");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (supplement.isHttpUrl()) {
            String urlSafely = supplement.getUrlSafely();
            onInterceptUrl(urlSafely, supplement, callback);
        } else {
            String originPathSafely = supplement.getOriginPathSafely();
            Bundle gotoParams = supplement.getGotoParams();
            onInterceptPath(originPathSafely, gotoParams, supplement, callback);
        }
    }

    public void onInterceptUrl(@NonNull String url, @NonNull Supplement supplement, @NonNull FlowListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(supplement, "supplement");
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.onContinue(supplement);
    }


    public void onInterceptPath(@NonNull String originPath, @Nullable Bundle gotoParams, @NonNull Supplement supplement, @NonNull FlowListener callback) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(supplement, "supplement");
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.onContinue(supplement);
    }
}
