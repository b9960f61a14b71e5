/*
 * Callbacks for submitting JSON parameters, reporting a checked state or an anonymous value, and
 * signalling destruction.
 */
package com.elvovel.app.florida.fragments.common;

import com.alibaba.fastjson.JSONObject;

/**
 * Input Fragment's listener
 *
 */
public interface OnInputOperationListener
{

    public void submit(JSONObject params);

    public void checked(boolean checked);

    public void onDestroy();

    public void switchAnonymous(int anonymous);
}
