/*
 * A BaseHolder subtype that outside code cannot instantiate, since its only constructor is
 * private.
 */
package unnamed;

public final class EmptyHolder extends BaseHolder {
    private EmptyHolder() {
    }
}
