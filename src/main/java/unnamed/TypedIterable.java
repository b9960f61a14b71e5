package unnamed;

import java.util.Iterator;

/**
 * Like Iterable, but iterator() must never return null.
 */
public interface TypedIterable<T> {
	@NonNull2
	Iterator<T> iterator();
}
