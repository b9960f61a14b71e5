package unnamed;

/** Callback of a websocket channel; NoOpCallback implements it without overriding anything. */
public interface WsChannelCallback {
}
