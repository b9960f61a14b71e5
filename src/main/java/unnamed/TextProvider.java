/*
 * Chat message that also provides its text, never null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface TextProvider extends ChatMessage {
    @NotNull
    String getText();
}
