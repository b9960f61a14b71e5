// Stand-in for the Alibaba AppMonitor (UT analytics) SDK: dimension values of a monitor point.
package com.alibaba.mtl.appmonitor.model;

public class DimensionValueSet {
}
