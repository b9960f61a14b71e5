/*
 * Watches touch events for an upward swipe and runs an optional callback when one ends. The caller
 * must pass each MotionEvent to onTouchEvent, and a down must come before the up for the distance
 * to be measured.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.MotionEvent;

public final class SwipeUpDetector {
    /**
     * Y of the last down event; reset to 0 after each up.
     */
    private float swipeStartY;
    @Nullable
    private Function0<Unit> onSwapUp;

    public SwipeUpDetector(@Nullable Function0<Unit> onSwapUp) {
        this.onSwapUp = onSwapUp;
    }

    @Nullable
    public final Function0<Unit> getOnSwapUp() {
        return this.onSwapUp;
    }

    public final void onTouchEvent(@NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.swipeStartY = event.getY();
                return;
            case MotionEvent.ACTION_UP:
                // An upward movement of more than 20 counts as a swipe up.
                if (this.swipeStartY - event.getY() > 20.0f) {
                    Function0<Unit> callback = this.onSwapUp;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                // After the reset, an up with no new down measures 0 minus y, which is never above
                // 20 for on-screen touches.
                this.swipeStartY = 0.0f;
                return;
            default:
                return;
        }
    }

    public final void setOnSwapUp(@Nullable Function0<Unit> onSwapUp) {
        this.onSwapUp = onSwapUp;
    }
}
