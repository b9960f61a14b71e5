/*
 * A TintedDrawable that fills its whole current bounds with one rectangle, painted with whatever
 * Paint the base class passes to doDraw.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class ColorStateRectDrawable extends TintedDrawable {
    public ColorStateRectDrawable(@NonNull ColorStateList colorStateList) {
        super(colorStateList);
    }

    @Override
    void doDraw(Canvas canvas, Paint paint) {
        canvas.drawRect(getBounds(), paint);
    }
}
