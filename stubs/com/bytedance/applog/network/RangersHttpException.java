// Stand-in for the ByteDance AppLog (analytics) SDK: a failed upload request.
package com.bytedance.applog.network;

public class RangersHttpException extends Exception {
}
