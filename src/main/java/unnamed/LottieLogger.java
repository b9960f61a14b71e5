/*
 * Sends Lottie's log calls to Android Log under the tag "LOTTIE": debug and error messages only
 * when L.DBG is set, warnings always but once per distinct message.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements com.airbnb.lottie.LottieLogger {
  /**
   * Static, so the set is shared by all instances and grows with each new message for the life of
   * the process.
   */
  private static final Set<String> warnedMessages = new HashSet<>();

  @Override public void debug(String message) {
    debug(message, null);
  }

  /**
   * Errors are written at debug level and are dropped unless L.DBG is set.
   */
  @Override public void error(String message, Throwable exception) {
    if (com.airbnb.lottie.L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override public void warning(String message) {
    warning(message, null);
  }

  @Override public void debug(String message, Throwable exception) {
    if (com.airbnb.lottie.L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }

  // Each distinct warning message is logged only once
  @Override public void warning(String message, Throwable exception) {
    if (warnedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    warnedMessages.add(message);
  }
}
