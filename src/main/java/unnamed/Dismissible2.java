package unnamed;

/**
 * A single dismiss call with no arguments and no result.
 */
public interface Dismissible2 {
    void dismiss();
}
