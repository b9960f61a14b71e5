/*
 * A plain event that carries only a name, which is empty by default.
 */
package com.elvovel.app.florida.event

class CommonEvent(val name: String = "")
