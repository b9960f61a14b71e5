package com.elvovel.app.nc_core.emoji;

import android.content.Context;
import android.util.AttributeSet;

import jp.wasabeef.richeditor.RichEditor;

public class NkRichEditor extends RichEditor {
    public NkRichEditor(Context context) {
        super(context);
    }

    public NkRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NkRichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts markup at the editor's caret through two JavaScript calls.
     */
    public void insertText(String html) {
        // Escape the text so it stays inside the single-quoted JavaScript string literal.
        String escaped = html == null ? null : html.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Must run before insertHTML so the insert lands at the saved selection.
        this.exec("javascript:RE.prepareInsert();");
        // A null argument is concatenated as the text null inside the quotes.
        this.exec("javascript:RE.insertHTML('" + escaped + "');");
    }

    /** Focuses the editor; RE.focus collapses the selection to the end of the content. */
    public void moveCursorToEnd() {
        focusEditor();
    }
}
