package unnamed;

import androidx.annotation.NonNull;

/**
 * A chat message that shows one image; the URL is empty, never null, when there is none.
 */
public interface ImageMessage extends ChatMessage {
    /**
     * Callers can test isEmpty() without a null check.
     */
    @NonNull
    String getMsgImageUrl();
}
