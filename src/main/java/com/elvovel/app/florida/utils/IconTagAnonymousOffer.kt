/*
 * Gives callers the anonymous-offer post tag icon. Invoking the singleton resolves the drawable by
 * resource id and may yield null.
 */
package com.elvovel.app.florida.utils

import android.graphics.drawable.Drawable

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

import kotlin.Function0

internal object IconTagAnonymousOffer : Function0<Drawable?> {
    override fun invoke(): Drawable? {
        return ValuesUtils.getDrawableById(R.drawable.icon_post_tag_anonymousoffer)
    }
}
