/*
 * A FrameLayout that serves as the content of an app bar refresh header: it inflates the header
 * layout into itself, has Glide load an animated GIF into the loading image, and reacts to refresh
 * state callbacks. IDLE stops the GIF and DRAGGING starts it, each only when the drawable is
 * already a GifDrawable, while RELEASE_TO_REFRESH plays a haptic pulse. The one-argument and
 * two-argument constructors pass through the default-argument constructor, which fills in null
 * attributes and a zero default style before reaching the three-argument constructor that does the
 * setup.
 */
package com.elvovel.app.nowcoderuilibrary.appbarRefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcRefreshHeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NCCommonAppBarRefreshHeaderContent extends FrameLayout implements NCAppBarRefreshHeader.RefreshHeaderContent {
    @NotNull
    private final LayoutNcRefreshHeaderBinding binding;

    @JvmOverloads
    public NCCommonAppBarRefreshHeaderContent(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the chained constructor replaces both the attributes and
        // the style with defaults: null and 0.
        this(context, null, 0, 6, null);
    }

    @Override
    public void onRefreshStateChanged(@NotNull NCAppBarRefreshHeader.State state) {
        Intrinsics.checkNotNullParameter(state, "state");

        GifDrawable gifDrawable = null;
        switch (state) {
            case IDLE:
                Drawable drawable = this.binding.ivNcRefreshLoading.getDrawable();
                // Glide sets the drawable asynchronously, so it may still be missing or not yet a
                // GIF; in that case it is treated as null and the state change is ignored.
                if (!(drawable instanceof GifDrawable)) {
                    drawable = null;
                }
                gifDrawable = (GifDrawable) drawable;
                // Stops only a running animation, so repeated IDLE callbacks do nothing.
                if (gifDrawable == null || !gifDrawable.isRunning()) {
                    return;
                }
                gifDrawable.stop();
                return;
            case DRAGGING:
                Drawable drawable2 = this.binding.ivNcRefreshLoading.getDrawable();
                if (!(drawable2 instanceof GifDrawable)) {
                    drawable2 = null;
                }
                gifDrawable = (GifDrawable) drawable2;
                // Starts only a stopped animation, so the many DRAGGING callbacks during one drag
                // don't restart the GIF from its first frame.
                if (gifDrawable == null || gifDrawable.isRunning()) {
                    return;
                }
                gifDrawable.start();
                return;
            case RELEASE_TO_REFRESH:
                // GESTURE_START exists only from API 30; older devices fall back to LONG_PRESS.
                if (Build.VERSION.SDK_INT >= 30) {
                    performHapticFeedback(HapticFeedbackConstants.GESTURE_START);
                    return;
                } else {
                    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    return;
                }
            // Any other state leaves the animation and haptics unchanged.
            default:
                break;
        }
    }

    @JvmOverloads
    public NCCommonAppBarRefreshHeaderContent(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NCCommonAppBarRefreshHeaderContent(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask drops the attributes and bit 4 drops the style; for example mask 4
        // from the two-argument constructor keeps the attributes and uses style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public NCCommonAppBarRefreshHeaderContent(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached to this view, so getContentView can return the view itself.
        LayoutNcRefreshHeaderBinding layoutNcRefreshHeaderBinding = LayoutNcRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);

        // The load is asynchronous, which is why the state handler tolerates a drawable that is
        // not yet a GifDrawable.
        Glide.with(context).asGif().load(Integer.valueOf(R.drawable.ic_loading_4)).into(layoutNcRefreshHeaderBinding.ivNcRefreshLoading);
        Intrinsics.checkNotNullExpressionValue(layoutNcRefreshHeaderBinding, "apply(...)");
        this.binding = layoutNcRefreshHeaderBinding;
    }

    @NotNull
    @Override
    public View getContentView() {
        return this;
    }
}
