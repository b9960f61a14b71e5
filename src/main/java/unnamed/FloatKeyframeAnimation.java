/*
 * Produces a float for the current point of a keyframe animation. getFloatValue reads the current
 * keyframe and its eased progress from the base class, and interpolateValue turns them into a
 * number: a value callback may supply it, otherwise start and end are blended with MiscUtils.lerp.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        Keyframe<Float> keyframe = getCurrentKeyframe();
        float progress = getInterpolatedCurrentKeyframeProgress();
        return interpolateValue(keyframe, progress);
    }

    float interpolateValue(Keyframe<Float> keyframe, float interpolatedKeyframeProgress) {
        // Both ends must be set, because the unboxed floats are needed for interpolation.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, interpolatedKeyframeProgress,
                    getLinearCurrentKeyframeProgress(), getProgress());
            // A null result from the callback means it declined, so normal interpolation is used.
            if (value != null) {
                return value;
            }
        }
        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), interpolatedKeyframeProgress);
    }

    @Override
    Float getValue(Keyframe<Float> keyframe, float interpolatedKeyframeProgress) {
        return interpolateValue(keyframe, interpolatedKeyframeProgress);
    }
}
