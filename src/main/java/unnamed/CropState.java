/*
 * Holds one snapshot of a crop: the crop rectangle, the current image rectangle, and the current
 * scale and angle. All are set once in the constructor and read back only through getters.
 */
package unnamed;

import android.graphics.RectF;

public class CropState {

    private RectF cropRect;
    private RectF currentImageRect;
    private float currentScale;
    private float currentAngle;

    /**
     * Stores the given rectangles by reference, not as copies, and accepts any values, null
     * included.
     */
    public CropState(RectF cropRect, RectF currentImageRect, float currentScale, float currentAngle) {
        this.cropRect = cropRect;
        this.currentImageRect = currentImageRect;
        this.currentScale = currentScale;
        this.currentAngle = currentAngle;
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    public RectF getCurrentImageRect() {
        return currentImageRect;
    }

    public float getCurrentScale() {
        return currentScale;
    }
}
