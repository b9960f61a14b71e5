/*
 * Lets an item compare itself to another for same identity versus same contents.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DiffItemCallback<T> {
    boolean isItemTheSame(@NonNull T other);
    boolean isContentTheSame(@NonNull T other);
}
