/*
 * Builds an ellipse outline as an Android Path from animated size and position values, for a
 * Lottie drawable. The constructor registers both animations with the layer and listens to them.
 * Any value change clears the cached-path flag and invalidates the drawable. The next getPath call
 * then rebuilds four Bézier quarters around the origin, moves them to the position and applies the
 * collected trim paths. Trims only affect the path once setContents has gathered them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathContent, Animation2.AnimationListener, KeyPathElement {
    /**
     * Control-point distance as a fraction of each half-axis, the usual ratio for approximating a
     * quarter ellipse with one cubic Bézier.
     */
    private static final float KAPPA = 0.55228F;

    private final String contentName;
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    private final Animation2<?, PointF> sizeAnimation;
    private final Animation2<?, PointF> positionAnimation;
    private final EllipseShape ellipseData;

    private final Path path = new Path();

    private final TrimPathCollector trimHelper = new TrimPathCollector();

    /**
     * True while path holds a valid result for the current values; getPath returns it unchanged
     * until markDirty sets it back to false.
     */
    private boolean dirty;

    public EllipseContent(com.airbnb.lottie.LottieDrawable lottieDrawable,
                          com.airbnb.lottie.model.layer.BaseLayer layer,
                          EllipseShape ellipseData) {
        this.contentName = ellipseData.getName();
        this.lottieDrawable = lottieDrawable;
        this.sizeAnimation = ellipseData.getSize().createAnimation();
        this.positionAnimation = ellipseData.getPosition().createAnimation();
        this.ellipseData = ellipseData;

        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(this.positionAnimation);

        this.sizeAnimation.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    /**
     * Setting the flag to false makes the next getPath rebuild; the drawable is then asked to
     * redraw.
     */
    private void markDirty() {
        this.dirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(
            T property,
            @Nullable AnimatableValue<T> callback) {
        // Only ellipse size and position accept callbacks; any other property is ignored. The
        // casts are unchecked, so the callback must supply PointF values.
        if (property == AnimationProperties.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback((AnimatableValue<PointF>) callback);
        } else if (property == AnimationProperties.POSITION) {
            this.positionAnimation.setValueCallback((AnimatableValue<PointF>) callback);
        }
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }
        path.reset();

        // A hidden ellipse yields an empty path, and that empty path is also cached until a value
        // changes.
        if (ellipseData.isHidden()) {
            dirty = true;
            return path;
        }

        PointF pointF = sizeAnimation.getValue();

        float halfSizeX = pointF.x / 2.0f;
        float halfSizeY = pointF.y / 2.0f;

        // Example: size 100 by 60 gives half sizes 50 and 30 and control distances of about 27.6
        // and 16.6.
        float ctrlDistanceX = KAPPA * halfSizeX;
        float ctrlDistanceY = KAPPA * halfSizeY;

        path.reset();

        // Both branches start at the top point. Reversed runs top, left, bottom, right; the other
        // runs top, right, bottom, left. Only the winding direction differs.
        if (ellipseData.isReversed()) {
            // Top
            path.moveTo(0, -halfSizeY);
            // Left
            path.cubicTo(
                    0 - ctrlDistanceX,
                    -halfSizeY,
                    -halfSizeX,
                    0 - ctrlDistanceY,
                    -halfSizeX,
                    0
            );
            // Bottom
            path.cubicTo(
                    -halfSizeX,
                    0 + ctrlDistanceY,
                    0 - ctrlDistanceX,
                    halfSizeY,
                    0,
                    halfSizeY
            );
            // Right
            path.cubicTo(
                    0 + ctrlDistanceX,
                    halfSizeY,
                    halfSizeX,
                    0 + ctrlDistanceY,
                    halfSizeX,
                    0
            );
            // Top
            path.cubicTo(
                    halfSizeX,
                    0 - ctrlDistanceY,
                    0 + ctrlDistanceX,
                    -halfSizeY,
                    0,
                    -halfSizeY
            );
        } else {
            // Top
            path.moveTo(0, -halfSizeY);
            // Right
            path.cubicTo(
                    0 + ctrlDistanceX,
                    -halfSizeY,
                    halfSizeX,
                    0 - ctrlDistanceY,
                    halfSizeX,
                    0
            );
            // Bottom
            path.cubicTo(
                    halfSizeX,
                    0 + ctrlDistanceY,
                    0 + ctrlDistanceX,
                    halfSizeY,
                    0,
                    halfSizeY
            );
            // Left
            path.cubicTo(
                    0 - ctrlDistanceX,
                    halfSizeY,
                    -halfSizeX,
                    0 + ctrlDistanceY,
                    -halfSizeX,
                    0
            );
            // Top
            path.cubicTo(
                    -halfSizeX,
                    0 - ctrlDistanceY,
                    0 - ctrlDistanceX,
                    -halfSizeY,
                    0,
                    -halfSizeY
            );
        }

        // The outline is built centred on the origin, so offsetting every point makes the position
        // value its centre.
        PointF pointF2 = this.positionAnimation.getValue();
        path.offset(pointF2.x, pointF2.y);

        path.close();

        // Trims gathered in setContents are applied after closing, to the final positioned path.
        this.trimHelper.apply(path);

        dirty = true;
        return this.path;
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath,
            int depth,
            List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only trim contents that come before this one and trim simultaneously are collected, and
        // this object registers as each such trim's listener; contents after it are not examined.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            if (content instanceof TrimContent) {
                TrimContent trimPath = (TrimContent) content;
                if (trimPath.getTrimType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimHelper.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }
}
