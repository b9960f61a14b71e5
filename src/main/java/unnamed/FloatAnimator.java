/*
 * Animates a float and reports each value to a FrameListener, with start, cancel, running-state
 * and duration controls. The create factory returns the default implementation; the immediate
 * variant jumps straight to the end value.
 */
package unnamed;

public abstract class FloatAnimator {
   /**
    * The package-private constructor limits subclasses to this package.
    */
   FloatAnimator() {
   }

   public static final FloatAnimator create(float from, float to, FrameListener listener) {
      return new DefaultFloatAnimator(from, to, listener);
   }

   public abstract void cancel();

   public abstract boolean isRunning();

   public abstract void setDuration(int duration);

   public abstract void start();

   private static class ImmediateFloatAnimator extends FloatAnimator {
      private final FrameListener listener;
      private final float value;

      /**
       * The start value is ignored; start reports only the target value, once, so duration and
       * cancel have nothing to act on.
       */
      public ImmediateFloatAnimator(float from, float to, FrameListener listener) {
         this.listener = listener;
         this.value = to;
      }

      public void cancel() {
      }

      public boolean isRunning() {
         return false;
      }

      public void setDuration(int duration) {
      }

      public void start() {
         this.listener.onAnimationFrame(this.value);
      }
   }

   public interface FrameListener {
      void onAnimationFrame(float value);
   }
}
