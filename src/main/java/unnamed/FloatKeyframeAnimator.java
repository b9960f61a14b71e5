/*
 * Binds a list of float keyframes to the base keyframe class and builds a FloatKeyframeAnimation
 * over them on request.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimator extends KeyframeAnimation<Float, Float> {
    @Override
    public Animation2<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }

    public FloatKeyframeAnimator(List<Keyframe<Float>> list) {
        super(list);
    }
}
