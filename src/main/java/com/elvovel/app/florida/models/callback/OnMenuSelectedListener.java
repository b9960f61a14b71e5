/*
 * Defines one notification method that receives the integer id of the selected view.
 */
package com.elvovel.app.florida.models.callback;

public interface OnMenuSelectedListener {
	public void menuSelected(int viewId);
}
