package unnamed;

import android.os.Looper;

public interface PosterFactory {
    boolean isMainThread();
    EventPoster createPoster(EventDispatcher eventDispatcher);

    /**
     * Ties both the thread check and the posting to a single looper.
     */
    class LooperPosterFactory implements PosterFactory {
        private final Looper looper;
        public LooperPosterFactory(Looper looper) {
            this.looper = looper;
        }
        @Override
        public boolean isMainThread() {
            // True only when called on the thread that runs the wrapped looper.
            return this.looper == Looper.myLooper();
        }
        @Override
        public EventPoster createPoster(EventDispatcher eventDispatcher) {
            return new LooperPoster(eventDispatcher, this.looper, 10);
        }
    }
}
