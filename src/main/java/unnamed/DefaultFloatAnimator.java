package unnamed;

import android.animation.ValueAnimator;

/**
 * Runs a ValueAnimator from one float to another and passes every frame's value to the listener.
 */
class DefaultFloatAnimator extends FloatAnimator {
    private final ValueAnimator animator;

    DefaultFloatAnimator(float from, float to, final FrameListener listener) {
        animator = ValueAnimator.ofFloat(from, to);
        // The cast holds because an ofFloat animator always reports a Float. Each frame's value
        // goes straight to the listener.
        animator.addUpdateListener(animation -> listener.onAnimationFrame((Float) animation.getAnimatedValue()));
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setDuration(int duration) {
        // The int widens to the long millisecond duration that ValueAnimator takes.
        animator.setDuration(duration);
    }

    @Override
    public void start() {
        animator.start();
    }
}
