/*
 * Declares a MAC engine: init takes parameter bytes, doFinal produces output bytes for text, and
 * getHLen gives a length.
 */
package unnamed;

interface MacEngine {
    void init(byte[] params);

    int getHLen();

    byte[] doFinal(byte[] text);
}
