/*
 * Captures the Int type as a Gson TypeToken for type lookups.
 */
package com.elvovel.app.florida.views.widgets

import com.google.gson.reflect.TypeToken

class FeedBottomLayoutInitTypeCapture : TypeToken<Int>() {
}
