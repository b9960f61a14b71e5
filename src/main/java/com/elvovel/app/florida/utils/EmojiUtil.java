package com.elvovel.app.florida.utils;

/**
 * Emoji text helpers for the rich editor.
 */
public final class EmojiUtil {

    private EmojiUtil() {
    }

    /** The alt text of an emoji picture: its name in brackets, as it reads when pictures are off. */
    public static String getImgAlt(String name) {
        if (name == null) {
            return "";
        }
        // An already bracketed name is kept, so "[smile]" is not wrapped twice; "smile" becomes
        // "[smile]".
        return name.startsWith("[") ? name : "[" + name + "]";
    }
}
