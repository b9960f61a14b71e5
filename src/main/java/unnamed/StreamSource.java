/*
 * Supplies an input stream along with its MIME type and length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    InputStream in() throws IOException;

    String mimeType();

    long length() throws IOException;
}
