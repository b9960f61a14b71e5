package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

/**
 * Rounds each corner of a loaded bitmap by its own radius in px, clockwise from the top left;
 * a radius of 0 keeps that corner square.
 */
class CornerRadiusTransform(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) :
    Transformation<Bitmap> by GranularRoundedCorners(
        topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat()
    )
