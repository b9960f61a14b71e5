/*
 * Mutable static defaults for timeouts, retries and queue size. Timeouts are 120000 ms (two
 * minutes), and their maxima are 240000 ms (four minutes).
 */
package unnamed;

public class TimeoutConfig {
   public static long defaultTimeoutMillis = 120000L;
   public static long defaultRetryCount = 5L;
   public static long maxTimeoutMillis = 240000L;
   public static int maxRetryCount = 5;
   public static int maxQueueSize = 10;
   public static long idleTimeoutMillis = 120000L;
   public static int idleRetryCount = 5;
   public static long idleMaxTimeoutMillis = 240000L;

   public TimeoutConfig() {
   }
}
