/*
 * Picks an ImageView target by the requested resource class: Bitmap gets a bitmap target and any
 * Drawable type gets a drawable target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class TargetFactory {
   @NonNull
   public <Z> ViewTarget<ImageView, Z> buildTarget(@NonNull ImageView view,
                                                   @NonNull Class<Z> clazz) {
      // Bitmap must match exactly, while Drawable also accepts subclasses such as BitmapDrawable.
      // Any other class throws IllegalArgumentException.
      if (Bitmap.class.equals(clazz)) {
         return (ViewTarget<ImageView, Z>) new BitmapImageViewTarget(view);
      } else if (Drawable.class.isAssignableFrom(clazz)) {
         return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(view);
      } else {
         throw new IllegalArgumentException("Unhandled class: " + clazz + ", try .as*(Class)" +
                ".transcode(ResourceTranscoder)");
      }
   }
}
