/*
 * Generic interface with one method that returns a non-null Iterator over elements of type T.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public interface TypedIterable<T> {
	@NotNull
	Iterator<T> iterator();
}
