/*
 * Interpolates PointF values between a keyframe's start and end points. A registered value
 * callback may supply the point first. Otherwise the result is written into the single reused
 * tmpPoint, so callers get the same instance on each call and must copy it to keep a value.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {
    private final PointF tmpPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // Uses keyframeProgress for both axes and for the callback's progress.
        return this.interpolateValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }

    @Override
    protected PointF interpolateValue(Keyframe<PointF> keyframe, float keyframeProgress, float interpolator, float time) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            PointF startValue = (PointF)keyframe.startValue;
            PointF endValue = (PointF)keyframe.endValue;
            LottieValueCallback<PointF> callback = this.valueCallback;
            if (callback != null) {
                PointF value = callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.getProgress());
                // A null result from the callback falls through to the linear blend.
                if (value != null) {
                    return value;
                }
            }

            // x is blended by interpolator and y by time; e.g. start (0,0), end (10,20),
            // interpolator 0.5, time 0.25 gives (5, 5).
            this.tmpPoint.set(startValue.x + interpolator * (endValue.x - startValue.x), startValue.y + time * (endValue.y - startValue.y));
            return this.tmpPoint;
        } else {
            // Thrown when either end value is absent.
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
