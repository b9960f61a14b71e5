/*
 * Supplies a value of type T each time create is called.
 */
package unnamed;

public interface Factory<T> {
    T create();
}
