// Stand-in for the Alibaba AppMonitor (UT analytics) SDK: measure values of a monitor point.
package com.alibaba.mtl.appmonitor.model;

public class MeasureValueSet {
}
