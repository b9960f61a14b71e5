/*
 * Defines one callback that receives an integer code and any number of untyped values.
 */
package com.elvovel.app.florida.models.callback;

public interface ICallBack {
	/**
	 * 回调接口
	 */
	void callback(int code, Object... object);
}
