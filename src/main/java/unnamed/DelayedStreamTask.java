/*
 * A runnable that reports streaming state, request delay and priority.
 */
package unnamed;

public interface DelayedStreamTask extends Runnable {
   boolean isStreaming();

   int getRequestDelayTime();

   int priority();
}
