/*
 * Declares five int constants with consecutive values zero through four.
 */
package unnamed;

public interface IntConstants3 {

    int VALUE_A = 0;
    int VALUE_B = 1;

    int VALUE_C = 2;
    int VALUE_D = 3, VALUE_E = 4;
}
