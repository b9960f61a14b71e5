package unnamed;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueCallback2<T> {
  /**
   * One FrameInfo is reused for every call, so getValue must not keep it beyond the call.
   */
  private final LottieFrameInfo<T> frame = new LottieFrameInfo<>();
  @Nullable protected T value;
  @Nullable private BaseKeyframeAnimation<?, ?> animation;

  public ValueCallback2() {
    value = null;
  }

  public ValueCallback2(@Nullable T value) {
    this.value = value;
  }

  /**
   * The default ignores the frame and returns the stored value; subclass and override this for
   * values that change per frame.
   */
  @Nullable
  public T getValue(LottieFrameInfo<T> frame) {
    return value;
  }

  /**
   * Not intended to be called externally.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  @Nullable
  public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress,
                                  float overallProgress) {
    return getValue(frame.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
        interpolatedKeyframeProgress, overallProgress));
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }

  /**
   * Set a single, static value.
   *
   * If an animation is set, its listeners will be notified that a new value is available.
   *
   * If you have your own dynamic value that you would like to use, you will need to subclass
   * {@link ValueCallback2} and override {@link #getValue(FrameInfo)}.
   */
  public final void setValue(@Nullable T value) {
    this.value = value;
    // With no animation attached, the value is only stored and no listener is notified.
    if (animation != null) {
      animation.notifyListeners();
    }
  }
}
