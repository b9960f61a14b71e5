/*
 * A Set whose elements are the keys of a caller-supplied map, with every added key mapped to
 * Boolean.TRUE. Size, emptiness, add, remove and clear work on the map directly. Lookup,
 * iteration, comparison and array conversion go through the map's key-set view, so changes made
 * through either one show in the other.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapBackedSet<E> extends AbstractSet<E> {

	/**
	 * The map is shared with the caller, so changes made to it from outside also change this set.
	 */
	private final Map<E, Boolean> map;
	private transient Set<E> keySet;

	public MapBackedSet(Map<E, Boolean> map) {
		this.map = map;
		this.keySet = map.keySet();
	}

	@Override
	public boolean add(E element) {
		// Returns true when put reports no previous value, so a key that was already mapped to
		// null also counts as newly added.
		if (this.map.put(element, Boolean.TRUE) == null) {
			return true;
		}
		return false;
	}

	@Override
	public void clear() {
		this.map.clear();
	}

	@Override
	public boolean contains(Object o) {
		return this.keySet.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return this.keySet.containsAll(collection);
	}

	@Override
	public boolean equals(Object o) {
		return this.keySet.equals(o);
	}

	@Override
	public int hashCode() {
		return this.keySet.hashCode();
	}

	@Override
	public boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public Iterator<E> iterator() {
		return this.keySet.iterator();
	}

	@Override
	public boolean remove(Object o) {
		// Returns false when the key was absent and also when it was mapped to null.
		if (this.map.remove(o) != null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		// Removing keys through the key-set view also removes the matching map entries, as the Map
		// contract for keySet requires.
		return this.keySet.retainAll(collection);
	}

	@Override
	public int size() {
		return this.map.size();
	}

	@Override
	public Object[] toArray() {
		return this.keySet.toArray();
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return this.keySet.toArray(array);
	}

	@Override
	public String toString() {
		return this.keySet.toString();
	}
}
