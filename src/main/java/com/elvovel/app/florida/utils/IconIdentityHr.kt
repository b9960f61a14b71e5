/*
 * Supplies the identity_hr drawable on demand: callers invoke this singleton like a no-argument
 * function and get a Drawable or null.
 */
package com.elvovel.app.florida.utils

import android.graphics.drawable.Drawable

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

import kotlin.Function0

internal object IconIdentityHr : Function0<Drawable?> {
    override fun invoke(): Drawable? {
        return ValuesUtils.getDrawableById(R.drawable.ic_identity_hr)
    }
}
