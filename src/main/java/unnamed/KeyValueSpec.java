/*
 * Empty generic interface that only fixes a key type and a value type.
 */
package unnamed;

public interface KeyValueSpec<K, V> {
}
