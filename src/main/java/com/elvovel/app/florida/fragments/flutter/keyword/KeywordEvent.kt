/*
 * An empty class that holds no data and has no behavior.
 */
package com.elvovel.app.florida.fragments.flutter.keyword

class KeywordEvent {
}
