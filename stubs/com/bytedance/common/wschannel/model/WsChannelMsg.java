// Stand-in for the ByteDance WebSocket channel SDK: a message sent on a channel.
package com.bytedance.common.wschannel.model;

public class WsChannelMsg {
}
