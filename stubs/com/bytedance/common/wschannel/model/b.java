// Stand-in for the ByteDance WebSocket channel SDK: a channel error, under the short name the code uses.
package com.bytedance.common.wschannel.model;

public class b {
}
