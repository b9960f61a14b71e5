/*
 * Lets EventBus tell whether it is on its main thread and create a poster that delivers events
 * there. LooperPosterFactory ties both to one given Looper.
 */
package unnamed;
import org.greenrobot.eventbus.Poster;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;

import android.os.Looper;

public interface PosterFactory {
    boolean isMainThread();
    Poster createPoster(EventBus eventDispatcher);

    class LooperPosterFactory implements PosterFactory {
        private final Looper looper;
        public LooperPosterFactory(Looper looper) {
            this.looper = looper;
        }
        @Override
        public boolean isMainThread() {
            // True only when the calling thread runs this Looper, because myLooper is per thread
            // and null on threads without one.
            return this.looper == Looper.myLooper();
        }
        @Override
        public Poster createPoster(EventBus eventDispatcher) {
            return new HandlerPoster(eventDispatcher, this.looper, 10);
        }
    }
}
