/*
 * Single-method callback that receives a width and a height as ints.
 */
package unnamed;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
