package unnamed;

/**
 * A chat message that exposes its text, which is never null.
 */
public interface TextProvider extends ChatMessage {
    @NonNull2
    String getText();
}
