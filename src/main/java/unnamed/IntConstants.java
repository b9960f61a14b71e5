/*
 * Defines two public integer constants, TYPE_ONE and TYPE_TWO, valued 1 and 2.
 */
package unnamed;

public class IntConstants {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
}
