/*
 * Reports whether a string array is null or has no elements.
 */
package unnamed;

public class ArrayUtils {
    public static boolean isEmpty(String[] strList) {
        return strList == null || strList.length == 0;
    }
}
