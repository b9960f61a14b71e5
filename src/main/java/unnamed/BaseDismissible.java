/*
 * Implementers offer one dismiss entry point that callers invoke without arguments.
 */
package unnamed;

/**
 * A single dismiss call with no arguments and no result.
 */
public interface BaseDismissible {
    void dismiss();
}
