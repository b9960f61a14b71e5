/*
 * Callback for a crop frame that moves the view by a delta and receives the updated crop
 * rectangle.
 */
package unnamed;

import android.graphics.RectF;

/**
 * 主要用于裁剪框移动 view 的回调处理
 */
public interface CropCallback {
    void postTranslate(float deltaX, float deltaY);

    void onCropRectUpdated(RectF cropRect);
}
