// Stand-in for the Alibaba AppMonitor (UT analytics) SDK: log record field names.
package com.alibaba.mtl.log.model;

public enum LogField {
    APPKEY
}
