/*
 * Callback reporting that UMID initialization finished, with its value and a result code.
 */
package unnamed;

public interface UmidInitListener {
    void onUMIDInitFinished(String umid, int resultCode);
}
