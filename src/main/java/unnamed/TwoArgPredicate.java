/*
 * Boolean test over two arguments whose types may differ.
 */
package unnamed;

public interface TwoArgPredicate<A, B> {
    boolean test(A a, B b);
}
