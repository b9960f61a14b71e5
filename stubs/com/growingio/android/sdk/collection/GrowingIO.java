// Stand-in for the GrowingIO analytics SDK: the tracker instance type.
package com.growingio.android.sdk.collection;

public class GrowingIO extends AbstractGrowingIO {
}
