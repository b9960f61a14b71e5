/*
 * Supplies the ic_nc_common_tag_tang drawable on demand: invoking this singleton resolves it by
 * resource id and may return null.
 */
package com.elvovel.app.florida.utils

import android.graphics.drawable.Drawable

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

import kotlin.Function0

internal object IconTagTang : Function0<Drawable?> {
    override fun invoke(): Drawable? {
        return ValuesUtils.getDrawableById(R.drawable.ic_nc_common_tag_tang)
    }
}
