package unnamed;

/**
 * 可撤回的消息类型
 */
public interface RevocableMessage extends ChatMessage {

    /**
     * Adds revoke text to the base message contract.
     */
    @t58
    String getRevokeText();
}
