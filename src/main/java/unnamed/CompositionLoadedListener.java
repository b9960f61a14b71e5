package unnamed;
import com.airbnb.lottie.LottieComposition;

import androidx.annotation.Nullable;

/**
 * Listener used to be notified when an animation has been loaded.
 */
@Deprecated
public interface CompositionLoadedListener {
  /**
   * The composition may be null, so implementations must handle a missing animation.
   */
  void onCompositionLoaded(@Nullable LottieComposition composition);
}
