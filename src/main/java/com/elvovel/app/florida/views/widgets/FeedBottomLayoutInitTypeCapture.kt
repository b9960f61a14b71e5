package com.elvovel.app.florida.views.widgets

import unnamed.TypeCapture

/**
 * Captures Int as the type argument through the TypeCapture subclass.
 */
class FeedBottomLayoutInitTypeCapture : TypeCapture<Int>() {
}
