/*
 * Declares one method that turns any non-null object into a String.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemFormatter {

    String formatItem(@NonNull Object position);
}
