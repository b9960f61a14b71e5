/*
 * Shows a KeywordFragment dialog for a keyword and type through the held FragmentManager, and
 * reports the show to VdsAgent.
 */
package com.elvovel.app.florida.fragments.flutter.keyword

import androidx.fragment.app.FragmentManager

import com.growingio.android.sdk.autoburry.VdsAgent

class Keyword(
    var fragmentManager: FragmentManager
) {
    /**
     * Set only by show, so reading it before the first show throws.
     */
    lateinit var fragment: KeywordFragment

    fun show(keyword: String, type: String) {
        fragment = KeywordFragment.newInstance(keyword, type)
        fragment.show(fragmentManager, "keyword")
        VdsAgent.showDialogFragment(fragment, fragmentManager, "keyword")
    }
}
