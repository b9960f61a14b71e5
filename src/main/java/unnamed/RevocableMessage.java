/*
 * A chat message that also supplies non-null revoke text.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * 可撤回的消息类型
 */
public interface RevocableMessage extends ChatMessage {

    @NotNull
    String getRevokeText();
}
