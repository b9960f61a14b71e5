/*
 * An annotation whose only members are the integer constants 1, 2 and 3.
 */
package unnamed;

public @interface ContentKind {
    int TWO = 2;
    int THREE = 3;
    int ONE = 1;
}
