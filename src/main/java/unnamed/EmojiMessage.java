package unnamed;

import androidx.annotation.NonNull;

/**
 * A chat message that shows one emoji image; the URL is empty, never null, when there is none.
 */
public interface EmojiMessage extends ChatMessage {
    /**
     * Test for an empty URL, never for null.
     */
    @NonNull
    String getMsgEmojiUrl();
}
