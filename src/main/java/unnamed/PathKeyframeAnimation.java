/*
 * Animates a point along a keyframe's Path. Progress within the keyframe becomes a distance along
 * the path's length, and PathMeasure turns that distance into coordinates. A value callback's
 * non-null result overrides this, and a keyframe without a path falls back to its start value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<PointF> {
    private final PointF point = new PointF();
    private final float[] pointBuffer = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    /**
     * This is the keyframe whose path is loaded in pathMeasure; it is compared by reference so the
     * path is not reloaded on each frame.
     */
    private PathKeyframe lastKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {

            return keyframe.startValue;
        }

        if (valueCallback != null) {
            PointF value = valueCallback
                .getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame,
                                  pathKeyframe.startValue, pathKeyframe.endValue, getLinearKeyframeProgress(),
                                  keyframeProgress, getProgress());
            if (value != null) {
                return value;
            }
        }

        if (lastKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastKeyframe = pathKeyframe;
        }
        pathMeasure
            .getPosTan(pathMeasure.getLength() * keyframeProgress, pointBuffer, null);
        point.set(pointBuffer[0], pointBuffer[1]);
        // The same PointF instance is returned on every call and is overwritten by the next call.
        return point;
    }
}
