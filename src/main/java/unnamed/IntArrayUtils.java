/*
 * Boxes each int of an array into a new ArrayList in order. A null array throws
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;

public class IntArrayUtils {

    public static ArrayList<Integer> asIntegerArrayList(int[] array) {
        ArrayList<Integer> paramList = new ArrayList<>();
        for (int item : array) {
            paramList.add(item);
        }
        return paramList;
    }
}
