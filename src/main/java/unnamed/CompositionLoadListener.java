/*
 * Callback interface whose one method receives a LottieComposition.
 */
package unnamed;
import com.airbnb.lottie.LottieComposition;

public interface CompositionLoadListener {
    void onCompositionLoaded(LottieComposition composition);
}
