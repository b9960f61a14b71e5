/*
 * Int constants named after their values; the _ALT names repeat values, so ZERO_ALT equals ZERO.
 */
package unnamed;

public interface IntConstants2 {
    int ZERO = 0;
    int EIGHT = 8;
    int NINETY_NINE = 99;
    int ONE = 1;
    int THREE = 3;
    int FIVE = 5;
    int SEVEN = 7;
    int NINE = 9;
    int MINUS_ONE = -1;
    int ZERO_ALT = 0;
    int NINETY_NINE_ALT = 99;
    int ONE_ALT = 1;
    int TWO = 2;
    int THREE_ALT = 3;
}
