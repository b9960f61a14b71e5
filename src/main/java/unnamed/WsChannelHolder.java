/*
 * Lazily creates one shared WebSocket channel per process, using double-checked locking on a
 * volatile field. The first call starts a handler thread and builds a connection state and a
 * config. It then creates the channel with an empty app map provider and a no-op callback.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;

/**
 * WsChannel 单例持有者，负责创建和管理全局唯一的 WebSocket 通道实例。
 */
public final class WsChannelHolder {
    /** 单例实例缓存 */
    private static volatile WsChannel instance = null;

    /**
     * Only the context from the first call is used. Later calls return the existing channel and
     * ignore their context argument.
     */
    public static WsChannel getInstance(Context context) {
        if (instance == null) {
            synchronized (WsChannel.class) {
                if (instance == null) {
                    HandlerThread handlerThread = new HandlerThread("wschannel");
                    // The thread must be started before getLooper is called below, because an
                    // unstarted HandlerThread yields no looper.
                    handlerThread.start();
                    WsConnectionState connectionState = new WsConnectionState();
                    WsChannelConfig wsChannelConfig = new WsChannelConfig(context, connectionState);
                    NoOpCallback callback = new NoOpCallback();
                    // One assignment stores the new channel both in the config and in the cached
                    // instance, so both refer to the same object.
                    instance = wsChannelConfig.channel = new WsChannel(context,
                            handlerThread.getLooper(),
                            new EmptyAppMapProvider(),
                            connectionState,
                            wsChannelConfig,
                            callback);
                }
            }
        }
        return instance;
    }
}
