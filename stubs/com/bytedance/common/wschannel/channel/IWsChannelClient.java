// Stand-in for the ByteDance WebSocket channel SDK: a connected channel.
package com.bytedance.common.wschannel.channel;

public interface IWsChannelClient {
}
