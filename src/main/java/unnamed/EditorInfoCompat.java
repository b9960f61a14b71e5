/*
 * Assigns the given MIME type array straight to the EditorInfo's contentMimeTypes field.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
   public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
      editorInfo.contentMimeTypes = contentMimeTypes;
   }
}
