/*
 * Builds "file -> dest: msg", leaving out " -> dest" when dest is null and ": msg" when msg is
 * null, so a file "a" alone gives just "a".
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileMessagesKt {
    public static final String formatFileMessage(File file, File dest, String msg) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (dest != null) {
            sb.append(" -> " + dest);
        }

        if (msg != null) {
            sb.append(": " + msg);
        }

        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        return message;
    }
}
