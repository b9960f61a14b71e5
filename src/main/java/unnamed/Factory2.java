/*
 * Supplier-style contract whose create() yields a value of type T.
 */
package unnamed;

public interface Factory2<T> {
    T create();
}
