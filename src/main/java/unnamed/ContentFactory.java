/*
 * Builds ShapeContent from a drawable, a composition and a layer; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ContentFactory {
    @Nullable
    ShapeContent toContent(com.airbnb.lottie.p drawable, Composition composition, com.airbnb.lottie.model.layer.a layer);
}
