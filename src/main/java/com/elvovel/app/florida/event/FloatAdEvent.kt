/*
 * Wraps one mutable boolean flag, set when constructed and changeable afterward.
 */
package com.elvovel.app.florida.event

class FloatAdEvent(var isShow: Boolean)
