/*
 * Holds one appkey and forwards counter, alarm and stat commits for it. Each public method returns
 * at once when b_2.checkInit() is false; otherwise it wraps a call to the matching method on
 * b_2.f_3 in a Runnable and hands it to b_2.c.a. The map a goes along with every one of those
 * calls.
 */
package com.alibaba.mtl.appmonitor;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;
import com.alibaba.mtl.log.model.LogField;

import java.util.HashMap;
import java.util.Map;

import unnamed.TrackLog;

public class a_2 {
	/**
	 * Holds only the appkey under the LogField.APPKEY key; built in the constructor and not
	 * changed afterwards.
	 */
	private Map<String, String> a;
	
	protected a_2(String appkey) {
		a = new HashMap<String, String>();
		a.put(LogField.APPKEY.toString(), appkey);
	}
	
	public void commit(final String module, final String monitorPoint, final double value) {
		
		// Nothing is queued or logged when the check fails, so commits made before initialization
		// are dropped.
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					// Only RemoteException is caught here; the alarm and tagged counter variants
					// catch any Throwable and log it under the APTrack tag.
					b_2.f_3.counter_commit1(module, monitorPoint, value, a);
				} catch (RemoteException e) {
					TrackLog.error("APTrack", null, e);
				}
			}
		};
		
		b_2.c.a(runnable);
	}
	
	public void commitFail(final String module, final String monitorPoint, final String errorCode, final String errorMessage) {
		
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					b_2.f_3.alarm_commitFail1(module, monitorPoint, errorCode, errorMessage, a);
				} catch (Throwable e) {
					TrackLog.error("APTrack", null, e);
				}
			}
		};
		b_2.c.a(runnable);
	}
	
	public void commitSuccess(final String module, final String monitorPoint) {
		
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					b_2.f_3.alarm_commitSuccess1(module, monitorPoint, a);
				} catch (Throwable e) {
					TrackLog.error("APTrack", null, e);
				}
			}
		};
		b_2.c.a(runnable);
	}
	
	
	
	/**
	 * Tagged overload: same flow as the untagged commit, with tag passed before the value to
	 * counter_commit2.
	 */
	public void commit(final String module, final String monitorPoint, final String tag, final double value) {
		
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					b_2.f_3.counter_commit2(module, monitorPoint, tag, value, a);
				} catch (Throwable e) {
					TrackLog.error("APTrack", null, e);
				}
			}
		};
		b_2.c.a(runnable);
	}
	
	public void commitFail(final String module, final String monitorPoint, final String errorCode, final String errorMessage, final String tag) {
		
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					b_2.f_3.alarm_commitFail2(module, monitorPoint, errorCode, errorMessage, tag, a);
				} catch (Throwable e) {
					TrackLog.error("APTrack", null, e);
				}
			}
		};
		b_2.c.a(runnable);
	}
	
	public void commitSuccess(final String module, final String monitorPoint, final String tag) {
		
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					b_2.f_3.alarm_commitSuccess2(module, monitorPoint, tag, a);
				} catch (Throwable e) {
					TrackLog.error("APTrack", null, e);
				}
			}
		};
		b_2.c.a(runnable);
	}
	
	
	
	
	public void commit(final String module, final String monitorPoint, final DimensionValueSet dimensionValues, final double value) {
		
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					// In both stat commits a RemoteException is caught without logging, and other
					// exceptions are not caught here.
					b_2.f_3.stat_commit2(module, monitorPoint, dimensionValues, value, a);
				} catch (RemoteException e) {
					
				}
			}
		}; 
		b_2.c.a(runnable);
	}
	
	public void commit(final String module, final String monitorPoint, final DimensionValueSet dimensionValues, final MeasureValueSet measureValues) {
		
		if(false == b_2.checkInit()) {
			return;
		}
		
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					b_2.f_3.stat_commit3(module, monitorPoint, dimensionValues, measureValues, a);
				} catch (RemoteException e) {
					
				}
			}
		};
		b_2.c.a(runnable);
	}

}
