// Stand-in for the ByteDance WebSocket channel SDK: one app's channel settings, under the short name the code uses.
package com.bytedance.common.wschannel.app;

public class a {
}
