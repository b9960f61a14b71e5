package unnamed;

/**
 * WebSocket 通道的无操作回调实现，不执行任何操作。
 */
final class NoOpCallback implements WsChannelCallback {
}
