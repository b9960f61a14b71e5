/*
 * Single callback that reports a chosen int type and returns a boolean whose meaning is left to
 * the implementer.
 */
package com.elvovel.app.florida.models.callback;

public interface ITypeCallBack {
    boolean typeSelectedCallBack(int type);
}
