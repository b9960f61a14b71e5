package unnamed;

import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.bytedance.common.wschannel.model.WsChannelMsg;

import org.json.JSONObject;

/**
 * Callbacks for a socket channel: incoming JSON or binary messages with their type, send outcomes,
 * errors and resets.
 */
public interface WsChannelListener {

    void onError(com.bytedance.common.wschannel.model.b error);

    /**
     * Receive JSON Message
     *
     * @param msg     message
     * @param channel has connect channel
     */
    void onJsonMessage(IWsChannelClient channel, int type, JSONObject msg);

    /**
     * Receive Binary Message
     *
     * @param msg     byte[] message
     */
    void onBinaryMessage(int type, byte[] msg);

    /**
     * Send Message Result
     *
     * @param wsChannelMsg      message
     * @param success is success
     */
    void onSendResult(WsChannelMsg wsChannelMsg, boolean success);

    void onReset();
}
