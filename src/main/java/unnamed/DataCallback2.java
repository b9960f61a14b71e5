/*
 * Callback interface that receives a byte array through its single onData method.
 */
package unnamed;

public interface DataCallback2 {
    void onData(byte[] data);
}
